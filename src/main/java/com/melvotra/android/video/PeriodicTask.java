package com.melvotra.android.video;

import android.os.Handler;

import com.melvotra.android.util.ScreenUtils2;

abstract public class PeriodicTask {

    private boolean running = false;
    public final Object lock = new Object();

    public Handler handler;
    protected Runnable tickRunnable;

    public PeriodicTask(int delayMillis) {
        handler = createHandler();
        tickRunnable = new ScreenshotRunnable(this, delayMillis);
    }

    protected abstract Handler createHandler();

    public synchronized void stop() {
        synchronized (lock) {
            if (running) {
                running = false;
                handler.removeCallbacks(tickRunnable);
            }
        }
    }

    public synchronized void start() {
        synchronized (lock) {
            if (!running) {
                running = true;
                ScreenUtils2.scaledWidth = 0;
                handler.postDelayed(tickRunnable, 100);
            }
        }
    }

    public Handler getHandler() {
        return handler;
    }
}
