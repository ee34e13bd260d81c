package com.belrovio.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Formats epoch milliseconds and splits durations. */
public class TimeUtils {

    public static String getTimeString(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String getTimeNianYueRi(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getTimeStringOnlyYueRi(long time) {
        return format("MM-dd HH:mm:ss", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** {days, hours, minutes, seconds} of a duration in milliseconds. */
    public static long[] getReduceDayHourMinitusSecond(long millis) {
        long s = millis / 1000;
        return new long[]{s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60};
    }

    /** Epoch milliseconds of now less the given number of months. */
    public static long beforeSomeMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return calendar.getTimeInMillis();
    }
}
