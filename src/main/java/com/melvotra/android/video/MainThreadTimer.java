package com.melvotra.android.video;

import android.os.Handler;
import android.os.Looper;

public class MainThreadTimer extends PeriodicTask {

    public MainThreadTimer(int delayMillis) {
        super(delayMillis);
    }

    @Override
    protected Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
