/*
 * Date helpers built on Calendar and SimpleDateFormat: formatting under several alias names, age
 * in whole years, the Chinese constellation name for a yyyy-MM-dd string, and a relative time
 * label for chat lists. Every formatter goes through format with the default locale and time zone.
 */
package com.yy.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates: formatting, age, constellation, and the time label of a chat. */
public final class DateUtils {

    /**
     * For each month, the first day that belongs to the next sign.
     */
    private static final int[] DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Thirteen entries, so SIGNS[month] still exists for December and repeats the first sign.
     */
    private static final String[] SIGNS = {"魔羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};

    private DateUtils() {
    }

    public static String format(long millis, String pattern) {
        // A new SimpleDateFormat is built on each call because instances are not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTimestamp(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date.getTime(), pattern);
    }

    public static String toDateString(Date date, String pattern) {
        return format(date.getTime(), pattern);
    }

    /** The day, as yyyy-MM-dd. */
    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static long toTimestamp(Date date) {
        return date.getTime();
    }

    /** Whole years from birth to now. */
    public static int getAge(long birth) {
        // Age counts calendar years, then subtracts one if this year's birthday day-of-year hasn't
        // been reached. For example, someone born in June and checked in March gets the year
        // difference minus one.
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(birth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    /** The constellation of a yyyy-MM-dd date. */
    public static String getConstellation(String date) {
        // Expects at least three dash-separated numeric parts; any other input throws from split
        // indexing or parseInt.
        String[] p = date.split("-");
        int month = Integer.parseInt(p[1]);
        int day = Integer.parseInt(p[2]);
        // Example: 03-25 gives month 3 and day 25, and 25 is at least DAYS[2] = 21, so the result
        // is SIGNS[3], 白羊座. 03-10 gives SIGNS[2], 双鱼座.
        return day < DAYS[month - 1] ? SIGNS[month - 1] : SIGNS[month];
    }

    public static String constellation(String date) {
        return getConstellation(date);
    }

    /** HH:mm today, 昨天 HH:mm yesterday, MM-dd HH:mm this year, else yyyy-MM-dd HH:mm. */
    public static String formatTime(long millis) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Any other year, including the previous year's last day, gets the full date.
        if (t.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return format(millis, "yyyy-MM-dd HH:mm");
        }
        // The difference is counted within the same year. A later time this year gives a negative
        // value and falls through to MM-dd HH:mm.
        int days = now.get(Calendar.DAY_OF_YEAR) - t.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return format(millis, "HH:mm");
        }
        return days == 1 ? "昨天 " + format(millis, "HH:mm") : format(millis, "MM-dd HH:mm");
    }
}
