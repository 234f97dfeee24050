/*
 * Static hooks run at the start and end of application and activity lifecycle steps, feeding times
 * to ActivityTimerRegistry and launch markers to AppInsight. Every hook that does work wraps it in
 * a try that catches Throwable and only logs, so no hook throws into the lifecycle method calling
 * it. Resume is split in two: the begin hook stores the activity name in a shared static field and
 * the end hook reads it, so the begin call must come first.
 */
package com.melvotra.android.forplugin;

import android.content.Context;

import com.melvotra.android.ActivityTimerRegistry;
import com.melvotra.android.AppInsight;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.StringUtils2;

public class AppInstrument {
    /**
     * Empty, as are applicationCreateEndIns and attachBaseContextEndIns.
     */
    public static void applicationCreateBeginIns() {
    }

    public static void applicationCreateEndIns() {
    }

    /**
     * Pairs with AppInsight.coldLaunchEnd in activityResumeEndIns; the context is not used.
     */
    public static void attachBaseContextBeginIns(Context context) {
        try {
            AppInsight.coldLaunchStart();
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    public static void attachBaseContextEndIns() {
    }

    public static void activityCreateBeginIns(String name) {
        try {
            // Each activity hook returns before recording anything when isInvokedTwice(6) is true.
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }
            AppLog.debug("activityCreateBeginIns, create activity name:" + name);
            ActivityTimerRegistry.setCreateTime(name, System.currentTimeMillis());
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    public static void activityCreateEndIns() {
        try {
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    /**
     * Records through setCreateTime, the same call activityCreateBeginIns makes, not a separate
     * restart time.
     */
    public static void activityRestartBeginIns(String name) {
        try {
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }
            AppLog.debug("activityRestartBeginIns begin name:" + name);
            ActivityTimerRegistry.setCreateTime(name, System.currentTimeMillis());
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    public static void activityRestartEndIns() {
        try {
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    /**
     * Empty until the first resume begins; each resume begin overwrites it, so the end hook
     * records under the latest name.
     */
    private static  String resumeActivityName = "";
    public static void activityResumeBeginIns(String name) {
        try {
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }
            resumeActivityName = name;
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    public static void activityResumeEndIns() {
        try {
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }

            AppLog.debug("activityResumeEndIns, resume activity name:" + resumeActivityName);

            // Called on every resume end that passes the check, not only the first.
            AppInsight.coldLaunchEnd();
            ActivityTimerRegistry.setResumeTime(resumeActivityName, System.currentTimeMillis());
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    public static void activityStartBeginIns(String name) {
        try {
            // Logged before the early-return check, so it appears even when no time is recorded.
            AppLog.debug("activity start begin:" + name);
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }
            ActivityTimerRegistry.setStartTime(name, System.currentTimeMillis());
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    public static void activityStartEndIns() {
        try {
            if (isInvokedTwice(6)) {
                AppLog.debug("invoke in parent");
                return;
            }
        } catch (Throwable e) {
            AppLog.error("error", e);
        }
    }

    /**
     * Every caller passes 6.
     */
    public static boolean isInvokedTwice(int num) {
        return StringUtils2.isInvokedByParent(num);
    }
}
