/*
 * Turns Android activity lifecycle callbacks into analytics events. It tracks foreground and
 * background state, ends the session, reports screen views and page exits, and records soft
 * keyboard show and hide actions. Shared state (inForeground, paused, currentScreenName and the
 * static sessionStartTime) changes only inside these callbacks and inside runnables posted to the
 * main-thread handler. A pause posts a background check for backgroundCheckDelay ms, and any
 * resume before it runs cancels it. If the check finds the app still paused, it records a
 * background action and schedules endSession after backgroundTimeout ms. Per-activity work is
 * delegated to PageExitTracker and ActivityTimerRegistry, keyed by the activity's canonical class
 * name.
 */
package com.melvotra.android;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.melvotra.android.push.PushManager;
import com.melvotra.android.screen.ActionRecorder;
import com.melvotra.android.screen.ActionType;
import com.melvotra.android.screen.DisplayUtils;
import com.melvotra.android.util.AppLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppInsightActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Bound to the main looper, so posted runnables run on the same thread as the lifecycle
     * callbacks and can read and write the flags without locking.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final AppInsightImpl appInsight;
    /**
     * Milliseconds a pause must last, with no resume following, before the app counts as
     * backgrounded.
     */
    public static final int backgroundCheckDelay = 3000;
    protected static int backgroundTimeout;

    private static final double apdexFactor = 0.15;

    /**
     * Static, so it is shared by every instance; the constructor only fills it when null, and
     * onActivityResumed resets it on each return to the foreground.
     */
    private static Double sessionStartTime;

    /**
     * Becomes true on the first resume and goes back to false only when the background check fires
     * while the app is still paused.
     */
    private boolean inForeground = false;

    private static boolean statusInfoChecked = false;

    /**
     * Starts true; each resume sets it to false and each pause sets it to true, so the delayed
     * check can tell whether a resume happened in between.
     */
    private boolean paused = true;

    /**
     * Kept so that a later pause or resume can remove the pending check from the handler before it
     * runs.
     */
    private Runnable backgroundCheckTask;

    private Runnable backgroundTimeoutTask;

    protected String currentScreenName;

    /**
     * WeakReference does not override equals, so these keys match only by instance; lookups
     * instead iterate and compare the referenced activities.
     */
    final private HashMap<WeakReference<Activity>, WeakReference<ViewTreeObserver.OnGlobalLayoutListener> > layoutListeners;

    private final NetworkStateReceive networkReceiver;

    private final PageExitTracker tracker;


    /**
     * Builds the network receiver and page tracker once per instance; the same receiver object is
     * registered and unregistered on every resume and pause.
     */
    public AppInsightActivityLifecycleCallbacks(AppInsightImpl appInsight) {
        this.appInsight = appInsight;
        if (sessionStartTime == null) {
            sessionStartTime = (double)System.currentTimeMillis();
        }
        this.layoutListeners = new HashMap<>();

        this.networkReceiver = new NetworkStateReceive();
        this.tracker = new PageExitTracker(null);
    }


    @Override
    public void onActivityStarted(Activity activity) {
        try {
            AppLog.debug("AppInsight.Lifecycle", "Activity started: %s", activity.getClass().getSimpleName());
            // Runs on every start; attachKeyboardListener skips activities already present in
            // layoutListeners, so a restart adds no second listener.
            attachKeyboardListener(activity);
            this.tracker.onActivityStarted(activity);
            PushManager.getInstance().handleIntent(activity, activity.getIntent());
        }
        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to handle activity started: %s", activity.getClass().getSimpleName(), t);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            AppLog.debug("AppInsight.Lifecycle", "Activity created: %s", activity.getClass().getSimpleName());
            this.tracker.onActivityCreated(activity, bundle);
            PushManager.getInstance().handleIntent(activity, activity.getIntent());
        }
        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to handle activity created: %s", activity.getClass().getSimpleName(), t);
        }
    }

    
    @Override
    public void onActivityPaused(Activity activity) {
        try {
            AppLog.debug("AppInsight.Lifecycle", "Activity paused: %s", activity.getClass().getSimpleName());
            this.paused = true;
            this.currentScreenName = null;
            
            // Cancels any check left from an earlier pause so that only one check is ever pending;
            // the timeout task is removed only when a check task exists.
            if (this.backgroundCheckTask != null) {
                this.mainHandler.removeCallbacks(this.backgroundCheckTask);
                if (this.backgroundTimeoutTask != null) {
                    this.mainHandler.removeCallbacks(this.backgroundTimeoutTask);
                }
            }
            
            AppLog.verbose("AppInsight.Lifecycle", "Processing activity pause state");
            
            // If no activity resumes within the delay, the app is treated as backgrounded
            // and the session is ended after a further timeout
            this.backgroundCheckTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        AppLog.verbose("AppInsight.Lifecycle", "Background check: foreground=%s, paused=%s", 
                                     inForeground, paused);
                        
                        // inForeground being false means the background transition was already
                        // handled, and paused being false means a resume came in after this pause.
                        if (inForeground && paused) {
                            inForeground = false;
                            ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_APP_ONBACKGROUND, System.currentTimeMillis(), "");
                            AppLog.info("AppInsight.Lifecycle", "App moved to background");
                            
                            backgroundTimeoutTask = new Runnable() {
                                @Override
                                public void run() {
                                    AppLog.info("AppInsight.Lifecycle", "Ending session due to background timeout");
                                    endSession();
                                }
                            };
                            mainHandler.postDelayed(backgroundTimeoutTask, backgroundTimeout);
                        }
                    }
                    catch (Throwable t) {
                        AppLog.error("AppInsight.Lifecycle", "Failed to process background transition", t);
                    }
                }
            };
            
            this.mainHandler.postDelayed(this.backgroundCheckTask, backgroundCheckDelay);
            
            // Paired with registerNetworkReceiver in onActivityResumed, so a receiver is
            // registered only while an activity is resumed.
            this.unregisterNetworkReceiver(activity);
            this.tracker.onActivityPaused(activity);
            // Same canonical-name key that onActivityResumed, recordPageExit and onActivityStopped
            // use in ActivityTimerRegistry.
            ActivityTimerRegistry.setPauseTime(activity.getClass().getCanonicalName(), System.currentTimeMillis());
        }

        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to handle activity pause", t);
        }
    }


    /**
     * Collects session counters into one session event, ends the session, records and flushes the
     * event, and then clears session state. Session properties are read before endSession, while
     * the duration is read after it. The local duration, based on sessionStartTime, is only
     * logged.
     */
    public void endSession() {
        try {
            double duration = System.currentTimeMillis() - sessionStartTime.doubleValue();
            AppLog.info("AppInsight.Lifecycle", "Session ending, duration: %.0fms", duration);
            
            JSONObject sessionProperties = new JSONObject();
            
            // The is_first_open flag is added only when the session already reports itself as
            // ended.
            if (appInsight.getSession().isEnded()) {
                sessionProperties.put("is_first_open", 1);
            } else {
                AppLog.verbose("AppInsight.Lifecycle", "Session: not first app open");
            }

            // Marks SessionStats as uploading before the session event is built and flushed.
            SessionStats.instance.uploading = true;
            sessionProperties.put("$mark", appInsight.getSession().isReplayEnabled());
            sessionProperties.put("$screen_count", appInsight.getSession().getScreenCount());
            sessionProperties.put("$event_count", appInsight.getSession().getEventCount());
            sessionProperties.put("$action_count", appInsight.getSession().getActionCount());
            sessionProperties.put("$apdex", appInsight.getSession().getSatisfactionLevel());
            sessionProperties.put(EventNames.HAS_BIG_JANK_PROPERTY, appInsight.getSession().getNetworkFlag());
            sessionProperties.put(EventNames.HAS_BLOCK_PROPERTY, appInsight.getSession().getDebugFlag());
            
            AppLog.verbose("AppInsight.Lifecycle", "Processing session end");
            
            appInsight.getSession().endSession(EndSessionState.END_SESSION_STATE_NORMAL);
            // Added after endSession, so it reflects the duration the session computes when it
            // ends.
            sessionProperties.put(EventNames.DURATION_PROPERTY, appInsight.getSession().getDurationSeconds());
            appInsight.recordEvent(EventNames.EVENT_SESSION, sessionProperties);
            // Pending events are processed and flushed before the session is cleared, so the
            // session event goes out with the data of the session that produced it.
            AppInsightImpl.getInstance().processPendingEvents();
            AppInsight.flush();
            // The session id is cleared only when appInsight.sessionEnded is false and no activity
            // has brought the app back to the foreground.
            if (!appInsight.sessionEnded && !this.isInForeground()) {
                AppInsightImpl.getInstance().getSession().clearSessionId();
            }
            
            appInsight.clearSession();
        }
        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to end session", t);
            t.printStackTrace();
        }
    }

    /**
     * Removes the keyboard listener registered for this activity. It returns early when there is
     * no content view or no stored listener, in which case tracker.onActivityDestroyed is not
     * reached.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            AppLog.debug("AppInsight.Lifecycle", "Activity destroyed: %s", activity.getClass().getSimpleName());
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            if (viewGroup == null) {
                return;
            }

            View contentView = viewGroup.getChildAt(0);
            ViewTreeObserver.OnGlobalLayoutListener listener = this.removeLayoutListener(activity);
            if (listener == null) {
                return;
            }

            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);


            this.tracker.onActivityDestroyed(activity);

        }
        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to handle activity destroyed: %s", activity.getClass().getSimpleName(), t);
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        try {
            AppLog.debug("AppInsight.Lifecycle", "Activity resumed: %s (foreground=%s)", activity.getClass().getSimpleName(), inForeground);
            paused = false;

            // True when the app was not in the foreground before this resume, that is, on first
            // launch or on return from the background.
            boolean lastInForeground = !inForeground;
            inForeground = true;
            ActivityTimerRegistry.setResumeTime(activity.getClass().getCanonicalName(), System.currentTimeMillis());


            // Cancels a pending background check and session timeout, so a resume inside the
            // window keeps the session alive.
            if (this.backgroundCheckTask != null) {
                this.mainHandler.removeCallbacks(this.backgroundCheckTask);
                if (this.backgroundTimeoutTask != null) {
                    this.mainHandler.removeCallbacks(this.backgroundTimeoutTask);
                }
            }

            if (lastInForeground) {
                // The session clock restarts only on a return to the foreground, not when moving
                // between activities.
                sessionStartTime = (double) System.currentTimeMillis();
                appInsight.setCurrentScreen(activity.getClass().getCanonicalName());
            }

            if (activity != null) {
                currentScreenName = activity.getClass().getCanonicalName();
            } else {
                currentScreenName = "";
            }

            Session.setCurrentActivity(activity);

            // The screen name and title are set on the implementation before reportScreenView,
            // which reads the title back from it.
            AppInsightImpl impl = AppInsightImpl.getInstance();
            if (impl != null) {
                impl.setCurrentScreenName(currentScreenName);
                impl.setScreenTitle(ActionRecorder.getPageTitle(activity));
            }


            // Static flag, so notch detection and the status bar height lookup run once per
            // process, on the first resumed activity.
            if (!statusInfoChecked) {
                ActionRecorder.fullScreen = DisplayUtils.hasNotch(activity);
                if (ActionRecorder.fullScreen) {
                    ActionRecorder.statusBarHeight = DisplayUtils.getStatusBarHeight();
                    AppLog.verbose("AppInsight.Screen", "Status bar height: %d", ActionRecorder.statusBarHeight);
                }

                AppLog.verbose("AppInsight.Screen", "Notch screen detected: %s", ActionRecorder.fullScreen);
                statusInfoChecked = true;
            }

            this.registerNetworkReceiver(activity);

            reportScreenView(currentScreenName);
            this.tracker.onActivityResumed(activity);

        }
        catch (Throwable t)
        {
            AppLog.error("AppInsight.Lifecycle", "Failed to handle activity resumed: %s", activity.getClass().getSimpleName(), t);
        }
    }


    /**
     * Listens for the connectivity-change broadcast action on the resumed activity's context.
     */
    private void registerNetworkReceiver(Activity activity) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            activity.registerReceiver(this.networkReceiver, filter);
        }
        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to register broadcast receiver", t);
        }
    }

    private void unregisterNetworkReceiver(Activity activity) {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException on
            // Android; the catch logs it instead of failing the pause.
            if (this.networkReceiver != null) {
                activity.unregisterReceiver(this.networkReceiver);
            }
        }
        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to unregister broadcast receiver", t);
        }
    }

    /**
     * Delegates to ActivityTimerRegistry, keyed by the canonical class name stored in
     * currentScreenName.
     */
    public long getPageLoadTime(String screenName) {
        return ActivityTimerRegistry.getLoadTime(screenName);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            AppLog.debug("AppInsight.Lifecycle", "Activity stopped: %s", activity.getClass().getSimpleName());
            // The page exit is recorded before resetTimer, because the reset would discard the
            // timings that the duration is computed from.
            this.recordPageExit(activity.getClass().getCanonicalName(), System.currentTimeMillis());
            ActivityTimerRegistry.resetTimer(activity.getClass().getCanonicalName());
            this.tracker.onActivityStopped(activity);
            AppInsightImpl.getInstance().recordStopTime(System.currentTimeMillis());
        }
        catch (Throwable t) {
            AppLog.error("AppInsight.Lifecycle", "Failed to handle activity stopped: %s", activity.getClass().getSimpleName(), t);
        }
    }

    /**
     * Forwards uncaught exceptions to the page tracker so it can handle the page that was open
     * when the crash happened.
     */
    public void handleUncaughtException(Thread t, Throwable e) {
        this.tracker.uncaughtException(t, e);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    private void recordPageExit(String canonicalName, long timestamp) {
        // The stop time is stored first, and then the duration is read from the same registry
        // entry.
        ActivityTimerRegistry.setStopTime(canonicalName, timestamp);
        Map<String, Object> properties = new HashMap<>();
        properties.put("$screen_duration", ActivityTimerRegistry.getDuration(canonicalName));
        AppInsight.addEvent("$app_page_exit", properties);
    }

    /**
     * Sends a "screen" event with the load time, name, title and an apdex score derived from the
     * load time by ApdexConfig.screenLoadingLevel.
     */
    private void reportScreenView(final String screenName) {
        Map<String, Object> properties = new HashMap<>();
        long loadTime = getPageLoadTime(screenName);
        properties.put("$load_time", loadTime);
        properties.put("$screen_name", screenName);
        String title = AppInsightImpl.getInstance().getScreenTitle();
        properties.put("$screen_title", title);

        double apidex = ApdexConfig.instance.screenLoadingLevel(loadTime);
        properties.put("$apdex", apidex);

        AppInsightImpl.getInstance().trackEvent(new JSONObject(properties), "screen");
    }

    /**
     * Attaches one global layout listener per activity to the first child of the content view to
     * detect soft keyboard changes. The listener object is built before the duplicate check, and
     * it is attached and stored only when the activity is not already in the map.
     */
    private void attachKeyboardListener(final Activity activity) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        if (viewGroup == null) {
            return;
        }

        final View rootView = viewGroup.getChildAt(0);

        if (rootView == null) {
            AppLog.info("AppInsight.Lifecycle", "Activity root view is null: %s", activity);
            return;
        }

        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a first layout without a keyboard records nothing.
            private boolean keyboardVisible;
            private final int baseThresholdDp = 100;
            // 100 dp plus 48 dp gives 148 dp; at density 3.0 applyDimension turns this into 444
            // px.
            private final int thresholdDp = baseThresholdDp + 48;
            private final Rect visibleFrame = new Rect();

            @Override
            public void onGlobalLayout() {
                AppLog.verbose("AppInsight.Lifecycle", "Global layout changed at: %d", System.currentTimeMillis());

                int thresholdPixels = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.thresholdDp, activity.getResources().getDisplayMetrics());
                rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
                int height = rootView.getRootView().getHeight();
                // A large gap between the root height and the visible frame means the soft keyboard is shown
                boolean currentState = height - (this.visibleFrame.bottom - this.visibleFrame.top) >= thresholdPixels;
                // Only changes of state are recorded, so repeated layouts with the same keyboard
                // state produce no actions.
                if (currentState == this.keyboardVisible) {
                    return;
                }

                this.keyboardVisible = currentState;
                long timestamp = System.currentTimeMillis();
                if (currentState) {
                    ActionRecorder.getInstance().recordSimpleAction(ActionType.ACTION_KEYBOARD_SHOW, timestamp);
                } else {
                    ActionRecorder.getInstance().recordSimpleAction(ActionType.ACTION_KEYBOARD_HIDE, timestamp);
                }
            }
        };
        // Compares the referenced activities, not the keys; a cleared reference gives null, which
        // never equals a live activity.
        for (Map.Entry<WeakReference<Activity>, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> entry : this.layoutListeners.entrySet())
        {

            Activity ac = entry.getKey().get();
            if (activity.equals(ac)) {
                return;
            }
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        this.layoutListeners.put(new WeakReference<>(activity), new WeakReference<>(layoutListener));
    }

    /**
     * Returns the listener stored for the activity and removes its entry. Entries with collected
     * activities found before the match are dropped too; the loop stops at the match, so later
     * stale entries remain. It returns null when the map is empty, the activity is absent, or the
     * listener reference was cleared.
     */
    private ViewTreeObserver.OnGlobalLayoutListener removeLayoutListener(Activity activity) {
        if (this.layoutListeners == null || this.layoutListeners.size() == 0)
        {
            return null;
        }
        Set<Map.Entry<WeakReference<Activity>, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>> entrySet = layoutListeners.entrySet();
        Iterator<Map.Entry<WeakReference<Activity>, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>> iterator = entrySet.iterator();
        ViewTreeObserver.OnGlobalLayoutListener returnValue = null;

        // Also drops entries whose activity has already been collected
        List<WeakReference> toRemove = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry<WeakReference<Activity>, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> next = iterator.next();
            WeakReference<Activity> ak = next.getKey();
            if (ak.get() == null) {
                toRemove.add(ak);
                continue;
            }
            Activity ac = ak.get();
            if (ac.equals(activity)) {
                returnValue = next.getValue().get();
                toRemove.add(ak);
                break;
            }
        }
        Iterator its = toRemove.iterator();

        while (its.hasNext()) {
            WeakReference ww = (WeakReference)its.next();
            // Removal works because the same WeakReference instance taken from the map is used as
            // the key.
            this.layoutListeners.remove(ww);
        }

        return returnValue;
    }

    /**
     * Read by endSession to decide whether the session id may be cleared.
     */
    public boolean isInForeground() {
        return inForeground;
    }

    public boolean isPaused() { return paused; }



}
