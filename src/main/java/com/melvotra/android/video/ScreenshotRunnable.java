package com.melvotra.android.video;

import android.os.Handler;
import android.os.SystemClock;

import com.melvotra.android.AppInsight;
import com.melvotra.android.util.AppLog;

public class ScreenshotRunnable implements Runnable {

    final PeriodicTask owner;
    final int intervalMs;

    long lastCaptureTime;

    protected ScreenshotRunnable(PeriodicTask owner, int delayMillis) {
        this.owner = owner;
        this.intervalMs = delayMillis;
        lastCaptureTime = 0L;
    }

    @Override
    public void run() {

        synchronized (owner.lock) {
            try {
                final long startTime = System.currentTimeMillis();

                captureScreenshot();

                final int elapsed = (int) (System.currentTimeMillis() - startTime);

                final Handler handler = owner.handler;

                if(!AppInsight.isSdkRunning()){
                    AppLog.debug("screenshot thread exit");
                    return;
                }
                handler.postDelayed(this, intervalMs - elapsed);
            }
            catch (Throwable e) {
                e.printStackTrace();
                AppLog.warn("ScreenShotRunnable failed,", e);
            }
        }
    }

    public boolean captureScreenshot()  throws Exception{
        if (lastCaptureTime == 0L) {
            // first run
            lastCaptureTime = SystemClock.elapsedRealtime();
        }

        lastCaptureTime = SystemClock.elapsedRealtime();

        VideoRecorder.getInstance().captureScreen();
        return VideoRecorder.getInstance().isRecording();
    }
}
