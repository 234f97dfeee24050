/*
 * Turns the sensor's angle in degrees into one of four screen orientations and tells the listener
 * only when that orientation changes, keeping the last result in screenOrientation to suppress
 * repeats.
 */
package com.luck.picture.lib.media.gallery;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 屏幕方向监听 from the sensor: the listener hears each change of the four orientations.
 */
public class OrientationManager extends OrientationEventListener {

    public enum ScreenOrientation {
        PORTRAIT, REVERSED_PORTRAIT, LANDSCAPE, REVERSED_LANDSCAPE
    }

    public interface OrientationListener {
        void onOrientationChange(ScreenOrientation screenOrientation);
    }

    private final OrientationListener listener;
    private ScreenOrientation screenOrientation;

    public OrientationManager(Context context, int rate, OrientationListener listener) {
        super(context, rate);
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        ScreenOrientation newOrientation;
        // Ranges are tested in order, so shared bounds go to the first match: 140 gives
        // REVERSED_LANDSCAPE, 220 REVERSED_PORTRAIT, 300 LANDSCAPE, and every angle from 301 round
        // to 59 gives PORTRAIT.
        if (orientation >= 60 && orientation <= 140) {
            newOrientation = ScreenOrientation.REVERSED_LANDSCAPE;
        } else if (orientation >= 140 && orientation <= 220) {
            newOrientation = ScreenOrientation.REVERSED_PORTRAIT;
        } else if (orientation >= 220 && orientation <= 300) {
            newOrientation = ScreenOrientation.LANDSCAPE;
        } else {
            newOrientation = ScreenOrientation.PORTRAIT;
        }
        // screenOrientation starts null, so the first known reading is always reported, even when
        // the listener is null and nothing is called.
        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation;
            if (listener != null) {
                listener.onOrientationChange(newOrientation);
            }
        }
    }
}
