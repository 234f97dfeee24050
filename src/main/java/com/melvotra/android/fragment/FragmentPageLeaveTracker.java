/*
 * Measures how long each fragment stays visible and reports an $app_page_exit event when it
 * leaves. Visibility events start tracking by storing a property object with a start timestamp in
 * pendingPages, keyed by the fragment's hashCode. Hiding, losing the visible hint or pausing
 * removes that entry, computes the stay duration and tracks the event. The first start for a
 * fragment also writes its screen name and title into Session fields, which are cleared again just
 * before each exit event is sent.
 */
package com.melvotra.android.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.melvotra.android.AppInsight;
import com.melvotra.android.Session;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.DateUtils2;
import com.melvotra.android.util.PropertyBuilder;
import com.melvotra.android.util.ScreenState;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPageLeaveTracker implements FragmentLifecycleCallbacks {
    /**
     * An entry exists only between a start and the matching end, so fragments with equal hash
     * codes share one slot.
     */
    private final HashMap<Integer, JSONObject> pendingPages = new HashMap<>();
    private static final String TEMP_START_TIME_KEY = "temp_start_time";

    public FragmentPageLeaveTracker() {

    }

    @Override
    public void onCreate(Object fragment) {

    }

    @Override
    public void onViewCreated(Object fragment, View view, Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(Object fragment, boolean hidden) {
        AppLog.debug("AppInsight.Lifecycle", fragment.getClass().getName() + " FragmentPageLeaveCallbacks onHiddenChanged:" + hidden);
        // The hidden argument is only logged; FragmentVisibility.isVisible alone decides between
        // starting and ending.
        if (FragmentVisibility.isVisible(fragment)) {
            startPageTracking(fragment);
        } else {
            endPageTracking(fragment);
        }
    }

    @Override
    public void onStart(Object fragment) {

    }

    @Override
    public void onUserVisibleHintChanged(Object fragment, boolean isVisibleToUser) {
        AppLog.debug("AppInsight.Lifecycle", fragment.getClass().getName() + " FragmentPageLeaveCallbacks setUserVisibleHint:" + isVisibleToUser);
        if (FragmentVisibility.isVisible(fragment)) {
            startPageTracking(fragment);
        } else {
            endPageTracking(fragment);
        }
    }

    @Override
    public void onResume(Object fragment) {
        AppLog.debug("AppInsight.Lifecycle", "FragmentPageLeaveCallbacks onResume:" + fragment.getClass().getName());
        // Resume only starts tracking; a resume of an invisible fragment leaves any pending entry
        // untouched.
        if (FragmentVisibility.isVisible(fragment)) {
            AppLog.debug("AppInsight.Lifecycle", "fragment visible");
            startPageTracking(fragment);
        }

    }

    @Override
    public void onPause(Object fragment) {
        try {
            AppLog.debug("AppInsight.Lifecycle", "FragmentPageLeaveCallbacks onPause:" + fragment.getClass().getName());
            int fragmentHashCode = fragment.hashCode();
            if (pendingPages.containsKey(fragmentHashCode)) {
                endPageTracking(fragment);
            }
        } catch (Exception exception) {
            AppLog.warn("AppInsight.Lifecycle", "onPause", exception);
        }

    }

    @Override
    public void onDestroy(Object fragment) {

    }

    private void endPageTracking(Object fragment) {
        try {
            int fragmentHashCode = fragment.hashCode();
            if (pendingPages.containsKey(fragmentHashCode)) {
                JSONObject observerProperties = pendingPages.get(fragmentHashCode);
                // Removing before reporting means a second end for the same fragment finds no
                // entry and cannot report twice.
                pendingPages.remove(fragmentHashCode);
                if (observerProperties != null) {
                    trackPageExit(observerProperties);
                    // The last screen is updated only after the exit event, so that event's
                    // $pre_screen names the screen shown before this one.
                    ScreenState.setLastScreen(ScreenState.getScreenName(fragment));
                }
            }
        } catch (Exception e) {
            AppLog.warn("AppInsight.Lifecycle", "trackAppPageLeave", e);
        }

    }

    private void startPageTracking(Object fragment) {
        // A repeat start for an already pending fragment overwrites its entry and so restarts its
        // timer.
        try {
            JSONObject pageProperties = new JSONObject();

            // 1. 先塞临时的 temp_start_time（单位 ms）
            pageProperties.put(TEMP_START_TIME_KEY, SystemClock.elapsedRealtime());

            // 2. 填充页面相关属性（路径、title、referrer 等）
            PropertyBuilder.fillProperties(pageProperties, fragment, null);

            // 仅在首次记录该页面时更新当前页面信息
            if (!pendingPages.containsKey(fragment.hashCode())) {
                // getString throws if fillProperties left the key unset; the catch then skips the
                // put below, so the page is never tracked.
                Session.userId = pageProperties.getString("$screen_name");
                Session.deviceId = pageProperties.getString("$screen_title");
            }
            // 3. 存入待上报集合
            pendingPages.put(fragment.hashCode(), pageProperties);

        } catch (JSONException exception) {
            AppLog.logThrowable(exception);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackPageExit(JSONObject observerProperty) {
        try {

            // optLong yields 0 when the key is absent.
            long startTime = observerProperty.optLong(TEMP_START_TIME_KEY);
            observerProperty.remove(TEMP_START_TIME_KEY);

            // 若停留时间 < 0.05s，忽略
            Float stayTime =  DateUtils2.elapsedSeconds(startTime, SystemClock.elapsedRealtime());
            // Returning here also skips clearing the Session fields and sends no event.
            if (stayTime < 0.05) {
                return;
            }

            observerProperty.put("$screen_duration", stayTime);
            observerProperty.put("$pre_screen", ScreenState.getLastScreen());
            observerProperty.put("$is_web_page", false);
            AppLog.debug("fragment page exit, prop:" + observerProperty);
            Session.userId = "";
            Session.deviceId = "";
            AppInsight.track("$app_page_exit", observerProperty);
        } catch (Exception e) {
            AppLog.logThrowable( e);
        }
    }
}
