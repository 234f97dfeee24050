package com.raltetix.news.wuxirb.app.utils;

import android.text.TextUtils;

/**
 * Masks personal data for display.
 */
public class MosaicUtil {

    /**
     * Hides the middle four digits of a mobile number: 13812345678 shows as 138****5678. Shorter
     * values come back unchanged.
     */
    public static String transMobile(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
