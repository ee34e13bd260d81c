/*
 * A number field that regroups its own text on every edit. afterTextChanged runs
 * StringUtils.addSpaceByCredit on the content and, if the result differs, replaces the whole text,
 * which makes afterTextChanged run again. Only a pass that finds the text already grouped reaches
 * the listener, which gets the digits with spaces removed.
 */
package com.dorbelia.tma.goods.widget.editext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dorbelia.tma.goods.utils.StringUtils;

/**
 * Card number entry that shows the digits in groups of four, e.g. "6222 0200 1234". The listener
 * gets the digits without spaces after each change.
 */
public class BankCardEditText extends AppCompatEditText {
    private TextChangeListener textChangeListener;

    public BankCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits and spaces only, so the spaces inserted by the regrouping are accepted when the
        // text is replaced.
        setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789 "));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String grouped = StringUtils.addSpaceByCredit(s.toString());
                // The return avoids reporting twice: replace re-enters this method, and that
                // nested pass, finding the text already grouped, does the reporting.
                if (!grouped.equals(s.toString())) {
                    s.replace(0, s.length(), grouped);
                    return;
                }
                // Spaces are stripped, e.g. "6222 0200" is reported as "62220200".
                if (textChangeListener != null) textChangeListener.textChange(grouped.replace(" ", ""));
            }
        });
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public interface TextChangeListener {
        void textChange(String text);
    }
}
