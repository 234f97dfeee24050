package com.melvotra.android.video;

class RecordingRunnable implements Runnable {
    final VideoRecorder owner;

    @Override
    public void run() {
        // processorThread is cleared whether the loop returns or throws, so setRecording never
        // interrupts a finished thread.
        try {
            owner.captureLoop();
            owner.processorThread = null;
        } catch (Throwable e) {
            owner.processorThread = null;
        }
    }

    RecordingRunnable(VideoRecorder recorder) {
        this.owner = recorder;
    }
}
