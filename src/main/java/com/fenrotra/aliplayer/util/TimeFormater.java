/*
 * Formats a millisecond duration as MM:SS, and adds a leading hour field only once the duration
 * reaches one hour.
 */
package com.fenrotra.aliplayer.util;

/**
 * 视频 播放时间格式化 工具类
 */

public class TimeFormater {
    public static String formatMs(long ms) {

        int second = (int) (ms / 1000);
        // hh holds the seconds field, not hours: 3,725,000 ms gives 3725 s, so hh is 5, mm is 2
        // and hour is 1, printed as 01:02:05.
        int hh = second % 60;
        int mm = second / 60 % 60;
        int hour = second / 60 / 60;

        StringBuilder sbTime = new StringBuilder("");

        // Hours from 10 upward print without padding, and zero hours leave the field out.
        if (hour > 9) {
            sbTime = sbTime.append(hour).append(":");
        } else if (hour > 0) {
            sbTime = sbTime.append("0").append(hour).append(":");
        }
        if (mm > 9) {
            sbTime.append(mm).append(":");
        } else if (mm > 0) {
            sbTime.append("0").append(mm).append(":");
        } else {
            sbTime.append("00:");
        }

        if (hh > 9) {
            sbTime.append(hh);
        } else if (hh > 0) {
            sbTime.append("0").append(hh);
        } else {
            sbTime.append("00");
        }
        return sbTime.toString();
    }
}
