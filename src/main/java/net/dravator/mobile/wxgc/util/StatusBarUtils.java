/*
 * Lets a header picture run under the status bar on Lollipop and later. The window draws the bar
 * itself with a black tint of the given alpha, content is laid out behind the bar, and the toolbar
 * is pushed down by the bar's height so it stays clear of it.
 */
package net.dravator.mobile.wxgc.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Status bar over a picture header.
 */
public class StatusBarUtils {

    /**
     * Makes the status bar see-through (alpha 0-255 of black over the picture) and moves the
     * toolbar below it.
     */
    public static void setTranslucentImageHeader(Activity activity, int alpha, Toolbar toolbar) {
        // Below Lollipop the call does nothing, since setStatusBarColor needs API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content start at the top of the screen behind the bar, and
        // LAYOUT_STABLE keeps the insets steady.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha 0 gives a fully clear bar and 255 gives solid black.
        activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (toolbar != null) {
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The height comes from the system dimen; if that is not found it is 0 and the margin
            // stays as it was.
            int statusBarHeight = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            // The margin is added to rather than set, so calling this twice on one toolbar pushes
            // it down twice.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += statusBarHeight;
                toolbar.setLayoutParams(params);
            }
        }
    }
}
