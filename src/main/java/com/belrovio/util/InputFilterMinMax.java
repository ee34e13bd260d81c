/*
 * filter builds the text the field would hold after the edit, then accepts the edit by returning
 * null or rejects it by returning an empty string.
 */
package com.belrovio.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps a number field within [min, max] with at most `digits` decimals (0: whole numbers). */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;
    private final int digits;

    /**
     * Throws NumberFormatException if min or max is not a number.
     */
    public InputFilterMinMax(String min, String max, int digits) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (s.isEmpty()) {
            return null;
        }
        int dot = s.indexOf('.');
        // Too many decimals are refused: with digits 2, 12.345 has 3 after the dot.
        if (dot >= 0 && (digits == 0 || s.length() - dot - 1 > digits)) {
            return "";
        }
        try {
            double value = Double.parseDouble(s);
            // A non-negative value below min is let through as a number still being typed. With
            // min 10 and max 100, 5 passes and 150 does not.
            boolean partial = value >= 0 ? value < min : value > max;
            return (value >= min && value <= max) || partial ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
