// Stand-in for the yunzhou advertswitcher library (not served): shows its children one after another.
package com.yunzhou.advertswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class AdvertSwitcher extends ViewFlipper {
    public AdvertSwitcher(Context context) {
        this(context, null);
    }

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void start() {
        startFlipping();
    }

    public void stop() {
        stopFlipping();
    }
}
