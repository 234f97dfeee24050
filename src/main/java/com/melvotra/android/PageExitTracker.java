/*
 * Measures how long each tracked activity stays in the foreground and reports it as a
 * $app_page_exit event. On resume it stores the screen name, the title and an elapsedRealtime
 * start in a map keyed by the activity's hashCode. On pause it takes that entry out, adds the
 * previous screen, works out the duration and sends the event. If an uncaught exception reaches
 * this handler, every entry still open is reported the same way. An empty or null class list means
 * every activity is tracked.
 */
package com.melvotra.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.DateUtils2;
import com.melvotra.android.util.PropertyBuilder;
import com.melvotra.android.util.ScreenState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PageExitTracker implements Application.ActivityLifecycleCallbacks, Thread.UncaughtExceptionHandler {

    private static final String START_TIME_KEY = "sa_start_time";

    private final HashMap<Integer, JSONObject> activityData;
    /**
     * Null when trackAll is true, and read only when trackAll is false.
     */
    private List<Class<?>> trackedClasses;
    private final boolean trackAll;

    public PageExitTracker(List<Class<?>> trackedClasses) {
        activityData = new HashMap<>();

        if (trackedClasses == null || trackedClasses.isEmpty()) {
            trackAll = true;
        } else {
            this.trackedClasses = trackedClasses;
            trackAll = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!isTracked(activity)) {
            return;
        }

        startTracking(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            // Uses the same hashCode key as startTracking, so only an activity that was resumed
            // while tracked has an entry here.
            int key = activity.hashCode();
            if (activityData.containsKey(key)) {
                JSONObject props = activityData.get(key);
                String newScreenName = ScreenState.getScreenName(activity);
                // Order matters: $pre_screen takes the last screen before this one is recorded,
                // and this screen then becomes the last screen for the next exit.
                props.put("$pre_screen", ScreenState.getLastScreen());
                ScreenState.setLastScreen(newScreenName);

                reportPageExit(props);
                activityData.remove(key);
            }
        } catch (Exception e) {
            AppLog.logThrowable(e);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void uncaughtException(Thread t, Throwable throwable) {
        try {
            // Reports each page still open at the moment of the crash and removes it through the
            // iterator, so the map can change during the loop; the last screen is not advanced
            // here.
            Iterator<Integer> iter = activityData.keySet().iterator();
            while (iter.hasNext()) {
                int key = iter.next();
                JSONObject props = activityData.get(key);
                if (props == null) {
                    continue;
                }
                props.put("$pre_screen", ScreenState.getLastScreen());
                reportPageExit(props);
                iter.remove();
            }
        } catch (Exception e) {
            AppLog.logThrowable(e);
        }
    }

    private void startTracking(Activity activity) {
        try {
            JSONObject props = new JSONObject();
            props.put("$screen_name", ScreenState.getScreenName(activity));
            props.put("$screen_title", PropertyBuilder.getScreenTitle(activity));
            // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so a
            // time change does not skew the duration.
            props.put(START_TIME_KEY, SystemClock.elapsedRealtime());
            activityData.put(activity.hashCode(), props);
        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }
    }

    private void reportPageExit(JSONObject props) {
        try {
            // optLong gives 0 if the key is missing; the internal start key is removed so that it
            // is not sent with the event.
            long startTimeMillis = props.optLong(START_TIME_KEY);
            props.remove(START_TIME_KEY);
            long endTimeMillis = SystemClock.elapsedRealtime();

            Float durationTime = DateUtils2.elapsedSeconds(startTimeMillis, endTimeMillis);
            // Visits shorter than 0.05 seconds are dropped and send no event.
            if (durationTime < 0.05) {
                return;
            }

            props.put("$screen_duration", durationTime);
            props.put("$is_web_page", false);
            AppLog.debug("activity page exit, prop:" + props);

            AppInsight.track("$app_page_exit", props);
        } catch (Exception ex) {
            AppLog.logThrowable(ex);
        }
    }

    private boolean isTracked(Object o) {
        if (!trackAll) {
            // Matches the exact runtime class, so subclasses of a listed class are not tracked.
            return trackedClasses.contains(o.getClass());
        }

        return true;
    }
}
