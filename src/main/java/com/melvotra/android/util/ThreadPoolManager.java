/*
 * Runs submitted Runnables on a lazily created, process-wide fixed-size thread pool. getInstance
 * builds the singleton with double-checked locking, and its constructor builds the executor.
 * execute rebuilds a shut-down executor before submitting, while shutdown stops the pool and
 * clears the singleton so the next getInstance creates a fresh one.
 */
package com.melvotra.android.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private static ThreadPoolManager instance;

    private ExecutorService executor;

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private ThreadPoolManager() {
        initExecutor();
    }

    private void initExecutor() {
        // Four or fewer processors give 2 threads; e.g. 8 processors give 8.
        int nThreads = Runtime.getRuntime().availableProcessors();
        if (nThreads <= 4) {
            nThreads = 2;
        }
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
        // queue instead of adding threads.
        executor = new ThreadPoolExecutor(nThreads, nThreads,
                0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void execute(Runnable r) {
        try {
            if (executor != null) {
                if (executor.isShutdown() || executor.isTerminated()) {
                    initExecutor();
                }
                executor.execute(r);
            }
        } catch (Throwable t) {
            AppLog.warn("error executeRunnable", t);
        }
    }

    public void shutdown() {
        try {
            executor.shutdownNow();
            // Clearing instance makes isReleased return true and lets getInstance build a new
            // manager.
            instance = null;
        } catch (Throwable t) {
            AppLog.warn("APThreadExecutor stop failed", t);
        }
    }

    public static synchronized boolean isReleased() {
        return instance == null;
    }


}
