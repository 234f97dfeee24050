/*
 * Caches the default display's orientation and two screen sizes for 500 ms, refreshing through
 * DisplayUtils when a read finds its timestamp too old or the caller forces it. getSizes refreshes
 * both sizes and the orientation and stamps both times. getSize rewrites only the second size
 * through updateSize and restamps only the orientation time. ScreenSize getters read this cache's
 * orientation, so refreshing sizes can itself trigger an orientation read.
 */
package com.melvotra.android.screen;

import android.view.Display;

public class ScreenInfoCache {

    private static final int CACHE_TTL_MS = 500;
    /**
     * Both slots are created in the constructor and then mutated in place, never reassigned, so
     * callers can keep references to them.
     */
    private final ScreenSize[] sizes = new ScreenSize[2];
    private long sizeTime;
    private long orientationTime;
    private DeviceOrientation orientation;

    public ScreenSize getSize(boolean forceUpdate) {
        // Example: with the last refresh at 1000 ms, a call at 1400 ms returns the cached size,
        // while a call at 1600 ms (600 > 500) refreshes.
        if (forceUpdate || DisplayUtils.getElapsedRealtime() - sizeTime > CACHE_TTL_MS) {
            refreshSize();
        }
        return sizes[1];
    }

    public DeviceOrientation getOrientation() {
        return getOrientation(false);
    }

    void refreshSizes() {
        Display display = DisplayUtils.getDisplay();
        orientation = DisplayUtils.getOrientation(display);
        DisplayUtils.refreshSizes(sizes, display, orientation);
        orientationTime = sizeTime = DisplayUtils.getElapsedRealtime();
    }

    ScreenSize[] getSizes(boolean forceUpdate) {
        if (forceUpdate || DisplayUtils.getElapsedRealtime() - sizeTime > CACHE_TTL_MS) {
            refreshSizes();
        }
        return sizes;
    }

    public void refreshOrientation() {
        orientation = DisplayUtils.getOrientation(DisplayUtils.getDisplay());
        orientationTime = DisplayUtils.getElapsedRealtime();
    }

    public DeviceOrientation getOrientation(boolean forceUpdate) {
        if (forceUpdate || DisplayUtils.getElapsedRealtime() - orientationTime > CACHE_TTL_MS) {
            refreshOrientation();
        }
        return orientation;
    }

    public boolean isLandscape(boolean forceUpdate) {
        return DisplayUtils.isLandscape(getOrientation(forceUpdate));
    }

    ScreenInfoCache() {
        sizes[0] = new ScreenSize();
        sizes[1] = new ScreenSize();
    }

    public void refreshSize() {
        Display display = DisplayUtils.getDisplay();
        orientation = DisplayUtils.getOrientation(display);
        boolean landscape = DisplayUtils.isLandscape(orientation);
        DisplayUtils.updateSize(sizes[1], display, landscape);
        orientationTime = DisplayUtils.getElapsedRealtime();
    }

    ScreenSize getCurrentSize() {
        return getSize(false);
    }

    ScreenSize[] getCurrentSizes() {
        return getSizes(false);
    }

}
