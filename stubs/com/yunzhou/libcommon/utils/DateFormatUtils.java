// Stand-in for the yunzhou libcommon library (not served): date parsing and formatting. Date texts
// are read as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd".
package com.yunzhou.libcommon.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    public static final String FORMAT_YMD_1 = "yyyy-MM-dd";
    public static final String FORMAT_YMD_3 = "yyyy.MM.dd";
    public static final String FORMAT_YMD_HM_1 = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YMD_HMS_1 = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_MD_HM_1 = "MM-dd HH:mm";
    public static final String FORMAT_MD_2 = "MM月dd日";

    private static final String[] PARSE_FORMATS = {FORMAT_YMD_HMS_1, FORMAT_YMD_HM_1, FORMAT_YMD_1};

    /** The date of the text, or null when it is empty or not a date. */
    public static Date toDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : PARSE_FORMATS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** "" for a null date. */
    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** A date text in another pattern; a text that is not a date is returned as it is. */
    public static String format(String text, String pattern) {
        Date date = toDate(text);
        return date == null ? (text == null ? "" : text) : format(date, pattern);
    }

    /** A date-time text shown to the minute, e.g. "2021-03-01 08:05:09" gives "2021-03-01 08:05". */
    public static String date2TimeStamp(String text) {
        return format(text, FORMAT_YMD_HM_1);
    }

    /** A date-time text shown to the second. */
    public static String date2TimeStampWithSeconds(String text) {
        return format(text, FORMAT_YMD_HMS_1);
    }

    /** A date-time text shown as month, day and time, e.g. "03-01 08:05". */
    public static String dateTimeToMD(String text) {
        return format(text, FORMAT_MD_HM_1);
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour on; e.g. 75 gives "01:15". */
    public static String secondsConvertToHMS(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /** Now in milliseconds, as text. */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTimeReal() {
        return format(new Date(), FORMAT_YMD_HMS_1);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentTime1() {
        return format(new Date(), FORMAT_YMD_1);
    }

    /** Whether the first date is before the second; false when either is not a date. */
    public static boolean compareDate(String first, String second) {
        Date firstDate = toDate(first);
        Date secondDate = toDate(second);
        return firstDate != null && secondDate != null && firstDate.before(secondDate);
    }
}
