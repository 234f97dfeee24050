/*
 * Connects native crash capture to the Java crash pipeline. installNativeCrashHandler first checks
 * by reflection that the native interface class can be loaded, and only then initializes it,
 * logging rather than rethrowing any failure. reportNativeCrash forwards a crash's message, type
 * and stack trace to CrashHandler when an AppInsightImpl instance exists. getNativeContext returns
 * the current application's context, or null if that lookup throws.
 */
package com.melvotra.android.crash;

import android.content.Context;

import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.CrashHandler;
import com.melvotra.android.nativecrash.NativeInterface;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;

public class NativeCrashHelper {

    public static Context getNativeContext() {
        try {
            return ReflectionUtils.getCurrentApplication().getApplicationContext();
        } catch (Throwable e) {
            AppLog.error("getNativeContext error");
        }
        return null;
    }

    public static void reportNativeCrash(String message, String type, String crashStackTrace) {
        AppLog.debug("processNativeCrsh message:" + message + ", type:" + type + ", crashStackTrace:" + crashStackTrace);
        AppInsightImpl instance = AppInsightImpl.getInstance();
        // Without an instance the crash is only logged and then dropped.
        if (instance != null) {
            CrashHandler.recordNativeCrash(instance, message, type, crashStackTrace);
        }
    }

    public static void installNativeCrashHandler() {
        boolean nativeCrashAvailable = isNativeCrashAvailable();
        if (nativeCrashAvailable) {
            try {
                NativeInterface.initNativeCrash();
            } catch (Throwable e) {
                AppLog.error("initNativeCrash failed: ", e);
            }
        }
    }

    private static boolean isNativeCrashAvailable() {
        try {
            Class.forName("com.melvotra.android.nativecrash.NativeInterface");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
