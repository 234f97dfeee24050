/*
 * Reads the device release and model strings from Build and converts between dp and px using the
 * system display density. The dp-to-px conversion rounds to nearest by adding 0.5 before
 * truncating, while px-to-dp returns the unrounded float.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.content.res.Resources;
import android.os.Build;

public class DensityUtil {

    public static String getDeviceSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 一种简单的分辨率转换方法
     * dp = px/(hdpi/160)即dp = px/(dpi/160)
     * dp转换为px： px = dp*(dpi/160)
     * px转换为dp： dp = px/(dpi/160)
     * 不同密度下的dp与px的个数转换关系： px = dp*(dpi/160),160是默认的标准密度，独立像素
     * 不同密度下的密度独立像素转换关系: dpi420/dpi320 = 每英寸点数420/每英寸点数320
     *
     * @param dp dp
     * @return int
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Example: with density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dp * density + 0.5f);
    }

    public static float px2dp(float px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (px / density);
    }

    /**
     * Instance counterpart of dp2px with identical arithmetic; it needs a DensityUtil object to
     * call.
     */
    public int dip2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public float px2dip(final float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return pxValue / scale;
    }
}
