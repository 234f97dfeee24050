/*
 * Derives an even-valued image width from the SDK's configured width and the display's aspect
 * ratio, caching the display size in a static field.
 */
package com.melvotra.android.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.melvotra.android.SdkConfig;

public class ScreenUtils2 {

    public static final int DEFAULT_SCALE = 1;

    private static Point cachedSize;

    public static int scaledWidth;

    public static int getEvenDimension() {
        int width = SdkConfig.getInstance().getImageWidth();

        // Odd widths round up by one, so 719 becomes 720.
        if (width % 2 != 0) {
            ++width;
        }

        return width;
    }

    private static Point getRealDisplaySize() {
        // The size is fetched again while it is unset or its height is still 0.
        if (cachedSize == null || cachedSize.y == 0) {
            Context context = ReflectionUtils.getCurrentApplication();

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();

                Point size = new Point();
                display.getSize(size);

                cachedSize = size;
            }
        }

        return cachedSize;
    }

    public static int getScaledWidth() {
        int imageWidth = getEvenDimension();

        double requestWidth = imageWidth;
        double realWidth = getRealDisplaySize().x;
        // cachedSize is read directly, relying on the getRealDisplaySize call on the line above
        // having filled it.
        double realHeight = cachedSize.y;

        // Both branches compute the requested width times long side over short side: for 720 on a
        // 1080x2340 display, 720 / 1080 * 2340 = 1560, and the landscape branch gives the same
        // 1560 for 2340x1080.
        int fixedWidth = (int) (requestWidth / realWidth * realHeight);
        AppLog.debug("realwidth:" + realWidth + ", realHeight:" + realHeight);

        if (realWidth > realHeight) {
            fixedWidth = (int) (requestWidth / realHeight * realWidth);
        }

        if (fixedWidth % 2 != 0) {
            ++fixedWidth;
        }

        return fixedWidth;
    }
}
