package com.belrovio.util;

/** Number checks for form fields. */
public class NumberUtil {
    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isMobileNum(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
