package com.melvotra.android.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DateUtils
 */
public class DateUtils2 {

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * One SimpleDateFormat per thread per pattern, because a SimpleDateFormat holds mutable parse
     * state and cannot be shared across threads. The map itself is only read and written inside
     * the synchronized getFormat.
     */
    private static final Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * Formats epoch milliseconds. A null or empty pattern falls back to DATE_TIME_FORMAT. A
     * pattern that builds no formatter, or a formatting error, yields "" instead of throwing.
     */
    public static String formatMillis(long time, String format) {
        format = TextUtils.isEmpty(format) ? DATE_TIME_FORMAT : format;
        SimpleDateFormat dateFormat = getFormat(format, Locale.getDefault());
        if (dateFormat == null)
            return "";
        String dateString = "";
        try {
            dateString = dateFormat.format(time);
        } catch (IllegalArgumentException e) {
            AppLog.logThrowable(e);
        }
        return dateString;
    }

    public static String formatDate(Date date) {
        return formatDate(date, DATE_TIME_FORMAT);
    }

    public static String formatDate(Date date, String format) {
        return formatDate(date, format, Locale.getDefault());
    }

    public static String formatDate(Date date, Locale locale) {
        return formatDate(date, DATE_TIME_FORMAT, locale);
    }

    public static String formatDate(Date date, String format, Locale locale) {
        format = TextUtils.isEmpty(format) ? DATE_TIME_FORMAT : format;
        SimpleDateFormat dateFormat = getFormat(format, locale);
        if (dateFormat == null)
            return "";
        String dateString = "";
        try {
            dateString = dateFormat.format(date);
        } catch (IllegalArgumentException e) {
            AppLog.logThrowable(e);
        }
        return dateString;
    }

    public static boolean isAfterCutoff(Date date) {
        SimpleDateFormat df = getFormat(DATE_TIME_FORMAT, Locale.getDefault());
        try {
            // The cutoff text is parsed in the device's default time zone, so the instant it
            // denotes moves with that zone.
            Date cutoffDate = df.parse("2015-05-15 10:24:00.000");
            return date.after(cutoffDate);
        } catch (ParseException e) {
            AppLog.logThrowable(e);
        }
        return false;
    }

    public static boolean isBeforeCutoff(long timestamp) {
        SimpleDateFormat df = getFormat(DATE_TIME_FORMAT, Locale.getDefault());
        try {
            Date date = df.parse("2015-05-15 10:24:00.000");
            if (date == null) {
                return false;
            }
            return timestamp < date.getTime();
        } catch (ParseException e) {
            AppLog.logThrowable(e);
        }
        return false;
    }

    /**
     * Replaces Date values with strings in the default pattern and CHINA locale, in place, and
     * returns the same object. Values of other types are left as they are. A null input returns a
     * new empty object.
     */
    public static JSONObject formatDatesInJson(JSONObject json) {
        if (json == null) {
            return new JSONObject();
        }

        try {
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                Object object = json.get(key);

                Date date = null;
                if (object instanceof Date) {
                    date = (Date) object;
                    json.put(key, formatDate(date, Locale.CHINA));
                }
            }

        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }

        return json;
    }

    /**
     * The offset is negated, so zones west of UTC are positive. For UTC+8 without DST, (28800000 +
     * 0) / 60000 = 480, returned as -480. Returns null if the calendar lookup throws.
     */
    public static Integer getTimezoneOffsetMinutes() {
        Integer tz;
        try {
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            tz = -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000;
        } catch (Exception e) {
            AppLog.logThrowable(e);
            tz = null;
        }
        return tz;
    }

    /**
     * Returns this thread's formatter for the pattern, or null when the pattern cannot be built.
     */
    private synchronized static SimpleDateFormat getFormat(final String format, final Locale locale) {
        final String cacheKey = format + "\u0000" + (locale == null ? Locale.getDefault() : locale);
        ThreadLocal<SimpleDateFormat> sdfThreadLocal = formatCache.get(cacheKey);
        if (sdfThreadLocal == null) {
            sdfThreadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    return createFormat();
                }

                protected SimpleDateFormat createFormat() {
                    SimpleDateFormat dateFormat = null;
                    try {
                        if (locale == null) {
                            dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                        } else {
                            dateFormat = new SimpleDateFormat(format, locale);
                        }
                    } catch (Exception e) {
                        AppLog.logThrowable(e);
                    }
                    return dateFormat;
                }
            };

            // Only a pattern that produced a formatter is cached. A pattern that fails is rebuilt,
            // and fails again, on every call.
            if (sdfThreadLocal.get() != null) {
                formatCache.put(cacheKey, sdfThreadLocal);
            }
        }
        return sdfThreadLocal.get();
    }

    /**
     * Negative gaps, and gaps longer than one day (86400000 ms), report 0. For example, start 1000
     * and end 3500 give 2.5.
     */
    public static Float elapsedSeconds(long start, long end) {
        long elapsedMillis = end - start;
        float elapsedSeconds;
        try {
            if (elapsedMillis < 0l || elapsedMillis > 86400000l)
                elapsedSeconds = 0.0f;
            else
                elapsedSeconds = (Math.round(elapsedMillis)) / 1000.0f;
        } catch (Exception e) {
            AppLog.logThrowable(e);
            elapsedSeconds = 0.0f;
        }
        return elapsedSeconds;
    }
}
