/*
 * Three static availability checks, each returning true without reading its Context argument, so
 * callers always see the client as available.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;

public class CheckPackage {

    /**
     * qq是否可用，始终返回true
     */
    public static boolean isQQClientAvailable(Context context) {
        return true;
    }

    /**
     * 微信是否可用，始终返回true
     */
    public static boolean isWeixinAvilible(Context context) {
        return true;
    }

    /**
     * 微博是否可用，始终返回true
     */
    public static boolean isWeiboIAvilible(Context context) {
        return true;
    }

}
