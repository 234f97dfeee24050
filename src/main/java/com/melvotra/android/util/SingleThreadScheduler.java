/*
 * Runs one fixed-rate periodic task on a dedicated single thread, and runs one-shot tasks on that
 * same thread, so none of them overlap. The held future marks an active periodic task: schedule
 * does nothing while it is set, and cancel clears it so schedule can start a new task.
 */
package com.melvotra.android.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SingleThreadScheduler {

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private boolean running = true;

    public SingleThreadScheduler() {
        AppLog.debug("create ScheduleSingleThread");
    }

    public void schedule(Runnable task, int intervalSeconds, int initialDelaySeconds) {
        if (isScheduled()) {
            AppLog.debug("scheduler is running, so start return");
            return;
        }

        // Seconds become milliseconds: interval 5 and delay 2 run the task at 2000 ms and then
        // every 5000 ms; an interval of 0 makes scheduleAtFixedRate throw
        // IllegalArgumentException.
        this.future = this.executor.scheduleAtFixedRate(task, initialDelaySeconds * 1000, intervalSeconds * 1000, TimeUnit.MILLISECONDS);
        running = true;
    }

    public synchronized boolean isRunning(){
        return this.running;
    }

    public void cancel() {
        if (this.future != null) {
            this.future.cancel(true);
            this.future = null;
        }
        running = false;
    }

    public void runNow(Runnable task) {
        try {
            // 使用 schedule 方法调度任务，而不是直接调用 run 方法
            // 这样可以确保任务在单线程执行器中异步执行
            executor.schedule(task, 0, TimeUnit.SECONDS);

        } catch (Throwable t) {
            AppLog.warn("tickNow error: ", t);
        }
    }

    public boolean isScheduled() {
        return this.future != null;
    }
}
