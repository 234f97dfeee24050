// Stand-in for Aliyun's svideo common utils (not served): tells a click that follows the last one too soon.
package com.aliyun.svideo.common.utils;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    /** True when this click comes less than 500 ms after the last one that was let through. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < MIN_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
