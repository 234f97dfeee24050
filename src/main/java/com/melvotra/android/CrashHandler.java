/*
 * Turns uncaught Java exceptions and native crash reports into a crashed event carrying session
 * counters, a bounded call stack and the session duration. It then flushes, saves state and ends
 * the session as crashed. install registers one handler as the process-wide default and keeps the
 * previous default so the crash can be handed on. On a Java crash the lifecycle callbacks hear of
 * it first, then the event is recorded. After a one-second wait the previous handler runs, or the
 * process is killed when there was none.
 */
package com.melvotra.android;

import com.melvotra.android.util.AppLog;

import org.json.JSONObject;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final int DEFAULT_DELAY_MS = 1000;
    
    /**
     * This is the default handler that was in place before this one; it is null when none was set.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler instance;

    /**
     * The old default must be captured before it is replaced: reading it afterwards would return
     * this handler and make the delegation call itself. Every construction installs itself, so
     * calling this constructor directly, outside install, chains a further handler.
     */
    public CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The check is doubled so that concurrent first calls create and install only one handler.
     */
    public static void install() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AppInsightImpl insightImpl = AppInsightImpl.getInstance();
        if (insightImpl != null) {
            AppInsightActivityLifecycleCallbacks lifecycleCallbacks =
                insightImpl.getActivityLifecycleCallbacks();
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.handleUncaughtException(thread, throwable);
            }
        }

        // recordCrash catches its own exceptions, so a failure while recording still leads on to
        // the delegation below.
        AppInsightImpl.runWithInstance(impl -> recordCrash(impl, throwable));

        if (defaultHandler != null) {
            try {
                // The wait comes before delegation. If the thread is interrupted during it, the
                // previous handler is not called.
                Thread.sleep(DEFAULT_DELAY_MS);
                defaultHandler.uncaughtException(thread, throwable);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            killProcess();
        }
    }

    public void recordCrash(AppInsightImpl insightImpl, Throwable throwable) {
        try {
            SessionStats.instance.dirty = true;

            StringBuilder callStack = new StringBuilder();
            JSONObject props = new JSONObject();
            
            // 获取真正的异常
            Throwable realException = throwable;
            // Only one level of wrapping is removed, so the type and reason come from the direct
            // cause when there is one.
            if (realException.getCause() != null) {
                realException = realException.getCause();
            }
            String crashReason = realException.getMessage();
            
            // 记录异常类型和原因
            String crashType = realException.getClass().getName();
            props.put(EventNames.CRASHED_TYPE_PROPERTY, crashType);
            props.put(EventNames.CRASHED_REASON_PROPERTY, crashReason);

            props.put(EventNames.SCREEN_COUNT_PROPERTY, insightImpl.getSession().getErrorCount());
            props.put(EventNames.EVENT_COUNT_PROPERTY, insightImpl.getSession().getEventCount());
            props.put(EventNames.ACTION_COUNT_PROPERTY, insightImpl.getSession().getActionCount());
            props.put(EventNames.APDEX_PROPERTY, insightImpl.getSession().getSatisfactionLevel());
            props.put(EventNames.HAS_BIG_JANK_PROPERTY, insightImpl.getSession().getNetworkFlag());
            props.put(EventNames.HAS_BLOCK_PROPERTY, insightImpl.getSession().getDebugFlag());

            // 记录堆栈信息
            int stackLimit = 50;
            int stackIndex = 0;

            Throwable cause = realException;
            while (cause != null) {
                callStack.append("Caused by: " + cause + "\n");
                final StackTraceElement[] stackTrace = cause.getStackTrace();

                for (int i = 0; i < stackTrace.length; i++) {
                    if (stackIndex >= stackLimit) {
                        callStack.append("\t... ");
                        callStack.append(stackTrace.length - i);
                        callStack.append(" more\n");
                        break;
                    }

                    callStack.append("\tat " + stackTrace[i] + "\n");
                    stackIndex++;
                }
                cause = cause.getCause();
            }

            props.put(EventNames.CALL_STACK_PROPERTY, callStack.toString());
            // 是否开启回放
            props.put("$mark", insightImpl.getSession().isReplayEnabled());
            // The session end is marked before the duration is read, so the reported duration runs
            // up to the crash.
            insightImpl.getSession().markSessionEnd();
            props.put(EventNames.DURATION_PROPERTY, insightImpl.getSession().getDurationSeconds());

            AppLog.debug("track crash event:" + props);
            // The event is tracked, flushed and saved before endSession, so it is stored before
            // the session is closed as crashed.
            insightImpl.trackEvent(EventNames.EVENT_CRASHED, props);
            insightImpl.flush();
            AppInsightImpl.getInstance().saveState();
            insightImpl.getSession().endSession(EndSessionState.END_SESSION_STATE_CRASH);
        } catch (Exception ex) {
            AppLog.error("AppInsight.Performance", "uncaughtException: " + ex.getMessage());
        }
    }

    /**
     * Follows the same steps as recordCrash for a crash reported with ready-made text. Here
     * crashReason fills the type property and errorMsg fills the reason property. The call stack
     * is stored as given, with no frame limit.
     */
    public static void recordNativeCrash(AppInsightImpl insightImpl, String errorMsg, String crashReason, String callStack) {
        try {
            AppLog.debug("processNativeCrsh begin");
            SessionStats.instance.dirty = true;
            JSONObject props = new JSONObject();
            props.put(EventNames.CRASHED_TYPE_PROPERTY, crashReason);
            props.put(EventNames.CRASHED_REASON_PROPERTY, errorMsg);
            props.put(EventNames.SCREEN_COUNT_PROPERTY, insightImpl.getSession().getErrorCount());
            props.put(EventNames.EVENT_COUNT_PROPERTY, insightImpl.getSession().getEventCount());
            props.put(EventNames.ACTION_COUNT_PROPERTY, insightImpl.getSession().getActionCount());
            props.put(EventNames.APDEX_PROPERTY, insightImpl.getSession().getSatisfactionLevel());
            props.put(EventNames.HAS_BIG_JANK_PROPERTY, insightImpl.getSession().getNetworkFlag());
            props.put(EventNames.HAS_BLOCK_PROPERTY, insightImpl.getSession().getDebugFlag());

            props.put(EventNames.CALL_STACK_PROPERTY, callStack);
            //是否开启回放
            props.put("$mark", insightImpl.getSession().isReplayEnabled());
            insightImpl.getSession().markSessionEnd();
            props.put(EventNames.DURATION_PROPERTY, insightImpl.getSession().getDurationSeconds());

            AppLog.debug("track crash event:" + props);
            insightImpl.trackEvent(EventNames.EVENT_CRASHED, props);
            insightImpl.flush();
            AppInsightImpl.getInstance().saveState();
            insightImpl.getSession().endSession(EndSessionState.END_SESSION_STATE_CRASH);
        } catch (Exception ex) {
            AppLog.error("AppInsight.Performance", "uncaughtException: " + ex.getMessage());
        }
    }

    /**
     * Runs only when no previous handler exists. It waits the same delay, kills the process by its
     * own pid, and calls System.exit as a further step in case the kill returns.
     */
    private void killProcess() {
        try {
            AppLog.debug("sleep process 400ms");
            Thread.sleep(DEFAULT_DELAY_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AppLog.debug("kill current process");
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
