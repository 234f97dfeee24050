/*
 * Keeps one shared pair of executors for the picker. Work passed to runWorker runs on a single
 * background thread, one task at a time and in the order it was submitted. Work passed to runUI
 * runs on the main thread.
 */
package com.dravator.xinhuasdk.bilibili.boxing.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the picker's loading on a worker thread and its results on the main thread.
 */
public class BoxingExecutor {

    /**
     * Built when the class loads, so every caller shares the same worker thread and main-thread
     * handler.
     */
    private static final BoxingExecutor INSTANCE = new BoxingExecutor();

    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    public static BoxingExecutor getInstance() {
        return INSTANCE;
    }

    public void runWorker(Runnable runnable) {
        mWorker.execute(runnable);
    }

    public void runUI(Runnable runnable) {
        // On the main thread already, the runnable runs at once, before runUI returns; from any
        // other thread it is queued to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mUiHandler.post(runnable);
        }
    }
}
