/*
 * Turns "yyyy-MM-dd HH:mm:ss" strings into relative labels and converts between such strings, Date
 * objects and epoch values. translateTime and translateToday both measure the gap to the current
 * clock but use different units and cutoffs. translateday instead buckets by calendar day against
 * the next local midnight. getTimeStrByStamp renders a duration as hours:minutes:seconds.
 * ParseException is caught and printed, and the fallback is 0, null or the input string.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final long HOUR_STEP = 86400000;  //一天的时间毫秒数
    private static final long JUST_STEP = 60000;  //一分钟的时间毫秒数
    private static final long MIN_STEP = 3600000;  //一小时的时间毫秒数

    public static String translateTime(String parse) {
        if (TextUtils.isEmpty(parse)) {
            return "";
        }
        String result = parse;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = df.parse(parse);
            if (date != null) {
                long atTime = date.getTime(); //获取发表文章的时间点
                long currentTime = System.currentTimeMillis(); //获取当前时间点
                long gapTime = currentTime - atTime;
                // Negative gaps, from timestamps in the future, also fall into this branch.
                if (gapTime <= JUST_STEP) {
                    result = "刚刚";
                } else if (gapTime > JUST_STEP && gapTime <= MIN_STEP) {
                    // Example: a gap of 150000 ms is over one minute, so minutes = 2 and the label
                    // is 2分钟前.
                    int minutes = (int) (gapTime / JUST_STEP);
                    result = minutes + "分钟前";
                } else if (gapTime > MIN_STEP && gapTime <= HOUR_STEP) {
                    int hours = (int) (gapTime / MIN_STEP);
                    result = hours + "小时前";
                } else {
                    // Anything older than 86400000 ms drops the relative wording and shows only
                    // the calendar date.
                    SimpleDateFormat df0 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    result = df0.format(date);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    //根据日期获取时间戳
    public static long dateToStamp(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        // Unlike translateTime, this formatter uses the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    /**
     * 获取将今天内的文章展示具体时间点，并过滤今天发表以前的时间
     *
     * @param parse
     * @return
     */
    public static String translateToday(String parse) {
        long currentTimeStamp = (System.currentTimeMillis()) / 1000L;
        long articleTime = dateToStamp(parse);
        // articleTime is in milliseconds and currentTimeStamp in seconds, so only articleTime is
        // divided. Unparsable input yields 0, a gap of decades, and the method returns parse
        // unchanged.
        long timeD = (currentTimeStamp - articleTime / 1000);//时间差转换为秒
        if (timeD < 60) {
            return "刚刚";
        } else if (timeD >= 60 && timeD < 3600) {
            return timeD / 60 + "分钟前";
        } else if (timeD >= 3600 && timeD < 86400) {
            return timeD / 3600 + "小时前";
        } else if (timeD >= 86400 && timeD < 86400 * 30) {
            int day = (int) (timeD / 3600 / 24);
            return day + "天前";
        } else {
            return parse;
        }
    }

    /**
     * 获取今天凌晨时间戳
     *
     * @return
     */
    public static long currentDay() {
        long timestamp = (System.currentTimeMillis()) / 1000L;
        // Adding 8 hours before the modulus aligns it to midnight in UTC+8, regardless of the
        // device time zone. Example: at 20:00 UTC, (28800 + t) % 86400 is 14400, so 4 hours are
        // subtracted, landing on 00:00 UTC+8 of the next day.
        timestamp -= (8 * 3600 + timestamp) % (24 * 3600);
        return timestamp;
    }

    /**
     * 获取明日凌晨时间戳
     *
     * @return
     */
    private static long currentDay1() {
        Calendar cal = Calendar.getInstance();
        // Rounds down to local midnight, then adds one day.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis() / 1000L;
    }

    /**
     * 获取将近期文章展示为近一天
     *
     * @param parse
     * @return
     */
    public static String translateday(String parse) {
        long tomorrow = currentDay1();
        long articleTime = dateToStamp(parse) / 1000;
        // An article from earlier today is under one day before tomorrow's midnight, so the result
        // is 0 (今天). Yesterday gives 1 (昨天). Times past tomorrow's midnight give negative values,
        // which also show 今天.
        long timeD3 = (tomorrow - articleTime) / 3600 / 24;
        if (timeD3 <= 0) {
            return "今天";
        } else if (timeD3 <= 1) {
            return "昨天";
        } else {
            // In the yyyy-MM-dd HH:mm:ss layout, characters 5 to 9 are the MM-dd part.
            return parse.substring(5, 10);
        }
    }
    public static String DateToStr(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);

    }

    /**
     * Returns null for unparsable input; isSameDay relies on that to return false.
     */
    public static Date StrToDate(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 判断是否同一天
     */
    public static boolean isSameDay(String epg_starttime, String epg_endtime) {
        Date startDate = StrToDate(epg_starttime);
        if (startDate == null) return false;
        Date endDate = StrToDate(epg_endtime);
        if (endDate == null) return false;
        Calendar calNew = Calendar.getInstance();
        calNew.setTime(endDate);
        Calendar calOld = Calendar.getInstance();
        calOld.setTime(startDate);
        // Both calendars use the default time zone, so the comparison follows the device's local
        // date.
        return (calNew.get(Calendar.YEAR) == calOld.get(Calendar.YEAR)) && (calNew.get(Calendar.MONTH) == calOld.get(Calendar.MONTH)) && (calNew.get(Calendar.DAY_OF_MONTH) == calOld.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 根据时间戳获取时间字符串
     *
     * @param milliSecond
     * @return 输出 01:05:50 形式
     */
    public static String getTimeStrByStamp(long milliSecond) {
        // Hours are not wrapped at 24, so 90061000 ms gives 25:01:01; each part below 10 is
        // zero-padded to two digits.
        long totalSeconds = milliSecond / 1000;
        long s = totalSeconds % 60;
        long m = totalSeconds / 60 % 60;
        long h = totalSeconds / 3600;

        String secStr = "";
        String minStr = "";
        String houStr = "";
        if (s < 10) {
            secStr = "0" + s;
        } else {
            secStr = s + "";
        }

        if (m < 10) {
            minStr = "0" + m;
        } else {
            minStr = m + "";
        }

        if (h < 10) {
            houStr = "0" + h;
        } else {
            houStr = h + "";
        }

        return houStr + ":" + minStr + ":" + secStr;
    }
}
