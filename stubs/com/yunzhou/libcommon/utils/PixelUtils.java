// Stand-in for the yunzhou libcommon library (not served): dp to pixels on the device's display.
package com.yunzhou.libcommon.utils;

import android.content.res.Resources;

public class PixelUtils {
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
