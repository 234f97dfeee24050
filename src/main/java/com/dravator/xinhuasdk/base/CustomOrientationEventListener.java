/*
 * Wraps the platform orientation sensor listener and forwards each valid device angle to a
 * Callback, dropping ORIENTATION_UNKNOWN readings.
 */
package com.dravator.xinhuasdk.base;

import android.content.Context;
import android.view.OrientationEventListener;

@SuppressWarnings("unused")
public class CustomOrientationEventListener extends OrientationEventListener {

    private Callback callback;

    /**
     * The callback may be null, in which case readings are dropped; no readings arrive until
     * enable() is called.
     */
    public CustomOrientationEventListener(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) { //手机平放时，检测不到有效的角度
            return;
        }
        if (null != this.callback) {
            // The angle is in degrees from 0 to 359, as delivered by OrientationEventListener.
            this.callback.orientation(orientation);
        }
    }

    /**
     * 实现这个回调的类必须实现这个orientation方法，或者父类必须已经实现，否则编译无法通过
     */
    public interface Callback {

        void orientation(int angle);

    }

}
