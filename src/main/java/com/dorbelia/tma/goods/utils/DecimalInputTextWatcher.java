/*
 * afterTextChanged splits the text at the first point, trims each side with cut, and writes the
 * result back only when it differs.
 */
package com.dorbelia.tma.goods.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most the given digits before and after the point: extra digits
 * are dropped as they are typed, and a leading point becomes "0.".
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String fixed = text;
        // A leading point gets a "0" prefix, so ".5" becomes "0.5"; the fraction is trimmed on the
        // next pass.
        if (dot == 0) {
            fixed = "0" + text;
        } else if (dot > 0) {
            // Points after the first are dropped from the fraction. With 2 decimals, "1.2.3" gives
            // "1.23".
            String frac = text.substring(dot + 1).replace(".", "");
            fixed = cut(text.substring(0, dot), integerDigits) + "." + cut(frac, decimalDigits);
        } else {
            // Without a point only the integer limit applies: with 3 digits, "12345" becomes
            // "123".
            fixed = cut(text, integerDigits);
        }
        // replace calls afterTextChanged again. That pass finds the text already fixed, so this
        // check ends the loop.
        if (!fixed.equals(text)) {
            s.replace(0, s.length(), fixed);
            // The caret is put back at the end after the whole text is replaced.
            editText.setSelection(s.length());
        }
    }

    private static String cut(String s, int max) {
        return s.length() > max ? s.substring(0, max) : s;
    }
}
