/*
 * Static helpers over the current application's default display. They derive a DeviceOrientation
 * from rotation and shape, fill ScreenSize pairs from the display's real size, convert pixels to
 * dp, and report memory use, font scale, notch presence and status bar height. The single
 * ScreenInfoCache held here calls back into these helpers to refresh, and ScreenSize getters read
 * that cache's orientation. Static buffers and the lazily loaded density are shared by all
 * callers.
 */
package com.melvotra.android.screen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.melvotra.android.util.ReflectionUtils;

public class DisplayUtils {

    /**
     * Reused by readRealSize on every call instead of allocating a new Point.
     */
    private static final Point sizeBuffer = new Point();
    private static final DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Zero means not loaded yet; initDensity fills it from the application's display metrics on
     * first use.
     */
    private static float density = 0;
    private static int densityDpi = 0;
    private static final ScreenInfoCache cache = new ScreenInfoCache();
    public static ScreenInfoCache getCache(){
        return cache;
    }

    public static long getElapsedRealtime(){
        return SystemClock.elapsedRealtime();
    }

    public static boolean isLandscape(DeviceOrientation orientation){
        return orientation == DeviceOrientation.DEV_ORIENT_LANDSCAPE_LEFT ||
                orientation == DeviceOrientation.DEV_ORIENT_LANDSCAPE_RIGHT;
    }
    /**
     * 返回内存使用量占总内存的百分比
     *
     * @return memory percentage
     */
    public static float getMemoryUsagePercent() {
    	// Example: a total of 200 MB with 50 MB free gives 150/200 = 0.75, returned as 75; any
    	// exception yields -1 instead.
    	try {
    		Runtime currentRunTime = Runtime.getRuntime();
    		long totalMemory = currentRunTime.totalMemory();
    		long freeMemory = currentRunTime.freeMemory();
    		long usedMemory = totalMemory - freeMemory;
    		float percentage = usedMemory * 1f / totalMemory;
    		return percentage * 100 ;
    	}catch (Exception e) {
    		return (float) -1.0;
    	}
    }
    @SuppressWarnings("SuspiciousNameCombination")
    public static DeviceOrientation getOrientation(Display display){
        // Shape overrides rotation when the two disagree, so the result follows the display's
        // actual width and height.
        final boolean isWide = display.getWidth() > display.getHeight();
        // Example: a 1920x1080 display at ROTATION_0 is wide, so it is reported as LANDSCAPE_LEFT
        // rather than PORTRAIT; a 1080x1920 display at ROTATION_90 becomes PORTRAIT_UPSIDEDOWN.
        DeviceOrientation orientation;
        //noinspection deprecation
        switch (display.getRotation()){
            case Surface.ROTATION_0: // portrait
                orientation = DeviceOrientation.DEV_ORIENT_PORTRAIT;
                if(isWide) orientation = DeviceOrientation.DEV_ORIENT_LANDSCAPE_LEFT;
                break;
            case Surface.ROTATION_90:
                orientation = DeviceOrientation.DEV_ORIENT_LANDSCAPE_LEFT;
                if(!isWide) orientation = DeviceOrientation.DEV_ORIENT_PORTRAIT_UPSIDEDOWN;
                break;
            case Surface.ROTATION_180: // upside-down
                orientation = DeviceOrientation.DEV_ORIENT_PORTRAIT_UPSIDEDOWN;
                if(isWide) orientation = DeviceOrientation.DEV_ORIENT_LANDSCAPE_RIGHT;
                break;
            case Surface.ROTATION_270:
                orientation = DeviceOrientation.DEV_ORIENT_LANDSCAPE_RIGHT;
                if(!isWide) orientation = DeviceOrientation.DEV_ORIENT_PORTRAIT;
                break;
            default:
                orientation = DeviceOrientation.DEV_ORIENT_UNKNOWN;
        }
        return orientation;
    }


    public static float pxToDp(float pixels){
        // With density 2.0, 100 px gives 50 dp.
        initDensity();
        return (pixels / density);
    }

    public static float getFontScale(){
        return ReflectionUtils.getCurrentApplication().getResources().getConfiguration().fontScale;
    }

    public static Display getDisplay() {
        return ((WindowManager)ReflectionUtils.getCurrentApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public static void refreshSizes(ScreenSize[] sizes, Display display, DeviceOrientation orientation) {
        fillSizes(sizes, display, orientation);
        // The loop pre-decrements, so starting at 3 it refills at most twice, sleeping 100 ms
        // before each refill: up to three fills and 200 ms of waiting.
        int count = 3;
        // retry a few times while a size still reads as wider than tall
        while (--count > 0 && (sizes[0].getAspectRatio() > 1 || sizes[1].getAspectRatio() > 1)) {
            // An interrupt only cuts the sleep short; the flag is not restored and the refill
            // still runs.
            try { Thread.sleep(100); } catch (InterruptedException ignored) {}
            fillSizes(sizes, display, orientation);
        }
    }

    @SuppressWarnings("deprecation")
    public static void updateSize(ScreenSize result, Display display, boolean landscape) {
        display.getMetrics(metrics);
        Point p = new Point();
        display.getRealSize(p);

        result.setSize(p.x, p.y);
        // The swap goes through getHeight and getWidth, which consult the shared cache's
        // orientation, so the stored order depends on both the landscape flag and that cached
        // value.
        if (landscape) result.setSize(result.getHeight(), result.getWidth());
    }

    private static void readRealSize(ScreenSize result, Display display, boolean landscape) {
        Point p = sizeBuffer;
        display.getRealSize(p);

        result.setSize(p.x, p.y);
        if (landscape) result.setSize(result.getHeight(), result.getWidth());
    }

    DisplayUtils(){}

    private static void fillSizes(ScreenSize[] sizes, Display display, DeviceOrientation orientation) {
        final boolean landscape = isLandscape(orientation);
        // Slot 0 is filled by updateSize and slot 1 by readRealSize; both read the display's real
        // size.
        updateSize(sizes[0], display, landscape);
        readRealSize(sizes[1], display, landscape);
    }

    private static void initDensity() {
        if (density == 0) {
            density = ReflectionUtils.getCurrentApplication().getResources().getDisplayMetrics().density;
            densityDpi = ReflectionUtils.getCurrentApplication().getResources().getDisplayMetrics().densityDpi;
        }
    }

    /**
     * The notch and the status bar, which move what a screenshot shows down from the top.
     */
    public static boolean hasNotch(Activity activity) {
        // Display cutouts can only be queried from API 28, so older devices report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null when the decor view is not attached, which also yields false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looks up the platform's status_bar_height dimension by name; if it is missing the id is
        // 0 and the height is 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
