package com.melvotra.android.launch;

import com.melvotra.android.ApdexConfig;
import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.EventNames;
import com.melvotra.android.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Measures a cold launch between the app's start and end marks and reports it as a launch event.
 */
public class ColdLaunchTracker {
    private static long launchStart;
    private static long launchEnd;

    public static void onLaunchStart(long timeMillis) {
        launchStart = timeMillis;
        launchEnd = 0;
    }

    public static void onLaunchEnd(long timeMillis) {
        launchEnd = timeMillis;
    }

    /**
     * Reports once per launch, when both marks are set and the end follows the start.
     */
    public static void report() {
        AppInsightImpl impl = AppInsightImpl.getInstance();
        if (impl == null || launchStart == 0 || launchEnd < launchStart) {
            return;
        }
        long duration = launchEnd - launchStart;
        try {
            JSONObject properties = new JSONObject();
            properties.put("$launch_type", "cold");
            properties.put(EventNames.LOAD_TIME_PROPERTY, duration);
            properties.put(EventNames.APDEX_PROPERTY, ApdexConfig.instance.coldLaunchLevel(duration));
            impl.trackEvent(properties, EventNames.LAUNCH_TYPE);
        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }
        launchStart = 0;
    }
}
