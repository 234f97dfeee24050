/*
 * Runs the recorder's capture loop, logs any Throwable it raises, and clears the recorder's
 * processorThread field whether the loop returns or fails.
 */
package com.melvotra.android.video;

import com.melvotra.android.util.AppLog;

class RecordingRunnable implements Runnable {
    final VideoRecorder owner;

    @Override
    public void run() {
        try {
            // Runs on the calling thread until captureLoop returns or throws.
            owner.captureLoop();
            owner.processorThread = null;
        } catch (Throwable e) {
            AppLog.error(AppLog.TAG_VIDEO, "Recording capture loop failed", e);
            owner.processorThread = null;
        }
    }

    RecordingRunnable(VideoRecorder recorder) {
        this.owner = recorder;
    }
}
