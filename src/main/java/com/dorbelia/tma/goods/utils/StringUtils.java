package com.dorbelia.tma.goods.utils;

import android.text.InputFilter;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Text helpers for amounts, weights, picture paths and bank card numbers.
 */
public class StringUtils {

    /** Keeps only letters, digits and Chinese characters, e.g. for a plate number. */
    public static InputFilter filter = (source, start, end, dest, dstart, dend) ->
            source.subSequence(start, end).toString().replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");

    /**
     * Formats a number with at most scale decimals and no trailing zeros, e.g. 12.50 gives "12.5"
     * and 100.00 gives "100". round rounds half up; otherwise the extra decimals are cut off.
     * A missing amount (null or blank) reads as 0.
     */
    public static String strDeleteDecimalPoint(String value, boolean round, int scale) {
        String number = value == null || value.trim().isEmpty() ? "0" : value.trim();
        return new BigDecimal(number).setScale(scale, round ? RoundingMode.HALF_UP : RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }

    public static String strDeleteDecimalPoint(String value, boolean round) {
        return strDeleteDecimalPoint(value, round, 2);
    }

    public static String strDeleteDecimalPoint(double value, boolean round, int scale) {
        return strDeleteDecimalPoint(BigDecimal.valueOf(value).toPlainString(), round, scale);
    }

    public static String strDeleteDecimalPoint(double value, boolean round) {
        return strDeleteDecimalPoint(value, round, 2);
    }

    /** Drops trailing zeros and a trailing point: "30.500" gives "30.5", "30.0" gives "30". */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /** Joins the items with commas, e.g. [a, b] gives "a,b". */
    public static String listChangeDotString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /** The part before the first comma, i.e. the first of comma-joined paths. */
    public static String subBeforeDotString(String s) {
        return s == null || !s.contains(",") ? s : s.substring(0, s.indexOf(','));
    }

    /**
     * The last num "/"-separated parts, e.g. ("http://host/a/b.jpg", 2) gives "a/b.jpg": a picture
     * url turned back into the path the server stored.
     */
    public static String getSubStr(String s, int num) {
        int i = s.length();
        for (int n = 0; n < num; n++) {
            i = s.lastIndexOf('/', i - 1);
            if (i < 0) return s;
        }
        return s.substring(i + 1);
    }

    /** Masks a card number down to its last four digits, e.g. "**** 1234". */
    public static String bankNum(String num) {
        if (TextUtils.isEmpty(num)) return "";
        return num.length() <= 4 ? num : "**** " + num.substring(num.length() - 4);
    }

    /** Groups the digits by four with spaces, e.g. "6222020012345678" gives "6222 0200 1234 5678". */
    public static String addSpaceByCredit(String num) {
        return num.replaceAll(" ", "").replaceAll("(.{4})(?=.)", "$1 ");
    }
}
