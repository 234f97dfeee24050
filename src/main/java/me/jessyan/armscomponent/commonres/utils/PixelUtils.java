package me.jessyan.armscomponent.commonres.utils;

import android.content.res.Resources;

/**
 * Unit conversion with the system display metrics.
 */
public class PixelUtils {

    public static int dip2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
