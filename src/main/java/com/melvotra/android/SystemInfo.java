/*
 * Lazily built, process-wide snapshot of the app's version name and code and the default display's
 * metrics. getInstance creates it once under LOCK. The constructor finds the current Application
 * through ReflectionUtils and reads everything at that moment, so later display changes are not
 * reflected.
 */
package com.melvotra.android;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;

public class SystemInfo {

    private static final String TAG = "AppInsight.Core";
    private static final Object LOCK = new Object();
    private static SystemInfo instance;

    private final String versionName;
    private final Integer versionCode;
    private final DisplayMetrics displayMetrics;

    public static SystemInfo getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new SystemInfo();
            }
        }

        return instance;
    }

    private SystemInfo() {
        final Application application = ReflectionUtils.getCurrentApplication();
        PackageManager packageManager = application.getPackageManager();

        String versionNameToSet = null;
        Integer versionCodeToSet = null;
        // If the package lookup fails, the version name and code stay null rather than throwing,
        // so callers of the getters must allow for null.
        try {
            PackageInfo pi = packageManager.getPackageInfo(application.getPackageName(), 0);
            versionNameToSet = pi.versionName;
            versionCodeToSet = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.warn(TAG, "System information constructed with a context that apparently doesn't exist.");
        }
        versionName = versionNameToSet;
        versionCode = versionCodeToSet;

        // The metrics are filled in place from the WindowManager's default display, and
        // getDisplayMetrics hands out this same object.
        displayMetrics = new DisplayMetrics();
        WindowManager.class.cast(application.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(displayMetrics);
    }

    public String getVersionName() {
        return versionName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

}
