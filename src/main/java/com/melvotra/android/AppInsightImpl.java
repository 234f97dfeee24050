/*
 * Holds the SDK's single runtime state and turns each public call into a JSON event row: record
 * merges the super properties, the call's own properties, the location and the screen name, adds
 * the session, user and device ids, and inserts the row into the EventStore under the token.
 * Starter.start sets running and schedules flushRunnable on the main looper, which hands
 * sendStoredEvents to a pool thread every interval until onSessionEnd cancels it and flushes once
 * more. Replay calls forward to the ScreenRecorder and VideoUploader with the session id, token
 * and start time. setConfiguration must precede init for crash tracking to be installed.
 */
package com.melvotra.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.melvotra.android.http.HttpClient;
import com.melvotra.android.http.HttpResponse;
import com.melvotra.android.screen.SensitiveViewManager;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;
import com.melvotra.android.util.StringUtils2;
import com.melvotra.android.util.ThreadPoolManager;
import com.melvotra.android.video.AppInsightTransaction;
import com.melvotra.android.video.ScreenRecorder;
import com.melvotra.android.video.VideoUploader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * Core of the SDK, made by AppInsight.startWithConfiguration. It keeps the session, the user and
 * the super properties, stores every event in the EventStore, and sends the stored events to the
 * server ("track", with the token and the events as a JSON array) on flush and every flush
 * interval while running.
 */
public class AppInsightImpl {
    private static final String TAG = "AppInsight.Core";
    private static final String PREFS_NAME = "appinsight";
    /**
     * The generated device id is kept under this key in the PREFS_NAME file, so later launches
     * reuse it.
     */
    private static final String DEVICE_ID_KEY = "device_id";

    /**
     * Set by the first init call and never cleared; until then getInstance returns null and
     * runWithInstance does nothing.
     */
    private static AppInsightImpl instance;
    /**
     * Static and independent of the instance: init reads it once for crash tracking and
     * getFlushIntervalMillis reads it on each tick, so a later change alters the interval but not
     * the crash handler.
     */
    private static AppInsightConfiguration configuration;

    /**
     * True from the start of a session; events are tracked only while it is.
     */
    public volatile boolean running;
    /**
     * Set once the session's end event is recorded.
     */
    public boolean sessionEnded;

    private final Context context;
    private final String token;
    private final Session session = new Session();
    private final People people = new People();
    private final Monitor monitor = new Monitor();
    private final SessionStore sessionStore = new SessionStore();
    private final ScreenRecorder screenRecorder = new ScreenRecorder();
    /**
     * Bound to the main looper, so the flush loop is timed on the main thread whatever thread
     * starts it; the network work runs on a pool thread through flush.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copied into every event first, so an event property with the same key replaces the super
     * value for that event only.
     */
    private final JSONObject superProperties = new JSONObject();
    /**
     * Local mirror of the profile values set through this class; incUserProperty reads it to
     * compute sums, and it is not sent by itself.
     */
    private final JSONObject userProperties = new JSONObject();
    private String userId;
    private String deviceId;
    private double latitude;
    private double longitude;
    /**
     * Needed because 0.0, 0.0 is a real coordinate; $latitude and $longitude are added to events
     * only after setLocation has been called once.
     */
    private boolean hasLocation;
    private String currentScreen;
    private String currentScreenName;
    private String screenTitle;
    private AppInsightTransaction currentTransaction;
    /**
     * Starts as an empty callback and setVideoUploadCallback replaces null with another, so
     * getVideoUploadListener never returns null.
     */
    private VideoUploadCallback videoUploadCallback = new EmptyVideoCallback();
    /**
     * The most recent action from recordAction; each new action replaces it.
     */
    private QueuedEvent tapInteraction;
    /**
     * Only a flag kept beside the recorder: pauseReplay sets it to its argument, startReplay and
     * resumeReplay clear it.
     */
    private boolean recordingSuspended;
    private AppInsightActivityLifecycleCallbacks activityLifecycleCallbacks;

    /**
     * Each run flushes and reposts itself after the current interval, so the loop stops by itself
     * once running is false.
     */
    private final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                flush();
                handler.postDelayed(this, getFlushIntervalMillis());
            }
        }
    };

    private AppInsightImpl(Context context, String token, boolean optOutByDefault) {
        // Only the application context is kept, so no activity is held for the life of the
        // singleton.
        this.context = context.getApplicationContext();
        this.token = token;
        // A user id given before the SDK started is picked up here, so the first events already
        // carry it.
        this.userId = AppInsight.userIdPreSet;
        // With optOutByDefault true the SdkConfig is disabled and record drops every event until
        // it is enabled again.
        SdkConfig.getInstance().setSdkDisabled(optOutByDefault);
    }

    /**
     * Makes the instance once; later calls return it.
     *
     * @param optOutByDefault when true the SDK starts disabled
     */
    public static synchronized AppInsightImpl init(String token, boolean optOutByDefault) {
        // Only the first call builds the instance; the token and optOutByDefault of later calls
        // are ignored.
        if (instance == null) {
            Application application = ReflectionUtils.getCurrentApplication();
            instance = new AppInsightImpl(application, token, optOutByDefault);
            instance.activityLifecycleCallbacks = new AppInsightActivityLifecycleCallbacks(instance);
            // The lifecycle callbacks are registered once, on the application, and hold this
            // instance.
            application.registerActivityLifecycleCallbacks(instance.activityLifecycleCallbacks);
            // The crash handler is installed only when setConfiguration ran earlier with crash
            // tracking on; a configuration set after init has no effect here.
            if (configuration != null && configuration.isTrackCrashes()) {
                CrashHandler.install();
            }
        }
        return instance;
    }

    public static AppInsightImpl getInstance() {
        return instance;
    }

    public interface InstanceAction {
        void run(AppInsightImpl impl);
    }

    /**
     * Runs the action with the instance, if there is one.
     */
    public static void runWithInstance(InstanceAction action) {
        // The static is read once into a local, so the action gets the same instance that was
        // checked for null.
        AppInsightImpl impl = instance;
        if (impl != null) {
            action.run(impl);
        }
    }

    public static void setConfiguration(AppInsightConfiguration config) {
        configuration = config;
    }

    public static AppInsightConfiguration getConfiguration() {
        return configuration;
    }

    public static AppInsightConfiguration getConfig() {
        return configuration;
    }

    /**
     * Property values may be strings of a valid length, numbers, booleans or JSON values.
     */
    public static boolean isValidPropertyValue(Object value) {
        // Strings must pass the length check; any other type outside number, boolean, JSONObject
        // and JSONArray, null included, is rejected.
        if (value instanceof String) {
            return StringUtils2.isValidLength((String) value);
        }
        return value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray;
    }

    /**
     * Narrower than isValidPropertyValue: JSON objects and arrays are rejected and string length
     * is not checked.
     */
    public static boolean isValidSuperPropertyValue(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    public static String truncateValue(String value) {
        return StringUtils2.truncateUtf8(value);
    }

    /**
     * Starts a session for a token.
     */
    public class Starter {
        public void start(String token, String sessionId, long sessionTime, boolean isNewSession) {
            running = true;
            // Cleared so a restarted session is no longer seen as ended.
            sessionEnded = false;
            AppLog.info(TAG, "Session %s started at %d", sessionId, sessionTime);
            // Only a new session records the app-open event, with the session's metadata as its
            // properties.
            if (isNewSession) {
                trackEvent(EventNames.EVENT_APP_OPEN, session.getMetaData());
            }
            EventQueue.processEvents();
            // Removing any queued run first keeps a single flush loop when start is called again,
            // instead of stacking two.
            handler.removeCallbacks(flushRunnable);
            handler.postDelayed(flushRunnable, getFlushIntervalMillis());
        }
    }

    public Starter getStarter(String token) {
        // Each call returns a new Starter bound to this instance.
        return new Starter();
    }

    private long getFlushIntervalMillis() {
        int seconds = configuration == null ? AppInsightConfiguration.DEFAULT_FLUSH_INTERVAL : configuration.getFlushInterval();
        // At least one second, in milliseconds, computed as a long: a configured 0 gives 1000 and
        // 30 gives 30000.
        return Math.max(seconds, 1) * 1000L;
    }

    // ---- events ----

    public void track(String eventName, JSONObject properties) {
        record(eventName, "track", properties);
    }

    public void trackMap(String eventName, Map<String, Object> properties) {
        // A null map is passed on as no properties; otherwise the map is wrapped in a JSONObject.
        record(eventName, "track", properties == null ? null : new JSONObject(properties));
    }

    public void trackEvent(String eventName) {
        record(eventName, "track", null);
    }

    public void trackEvent(String eventName, JSONObject properties) {
        record(eventName, "track", properties);
    }

    /**
     * An event whose name is its type, such as "network" or "screen".
     */
    public void trackEvent(JSONObject properties, String type) {
        // Unlike the other overloads the properties come first, and the row's type is the given
        // type rather than track.
        record(type, type, properties);
    }

    public void recordEvent(String eventName, JSONObject properties) {
        record(eventName, "track", properties);
    }

    public void recordAction(String actionName, JSONObject values) {
        recordAction(actionName, values, false);
    }

    /**
     * @param internal true for actions that the SDK records itself
     */
    public void recordAction(String actionName, JSONObject values, boolean internal) {
        // The session's action count is updated before anything else, even when recording is
        // disabled and no row is stored.
        session.recordAction();
        // A copy, so adding $internal and $time leaves the caller's object unchanged.
        JSONObject properties = copy(values);
        try {
            properties.put("$internal", internal);
            // $time is read separately from the row's own time field, so the two can differ by a
            // few milliseconds.
            properties.put("$time", System.currentTimeMillis());
        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }
        // The same properties, with $internal and $time, become the latest tap interaction before
        // the row is stored.
        tapInteraction = new QueuedEvent(new ChannelInfo.TrackedEvent(actionName, properties));
        record(actionName, "action", properties);
    }

    public void recordWebPerformance(JSONObject performance, String type) {
        record(type, type, performance);
    }

    public QueuedEvent getTapInteraction() {
        return tapInteraction;
    }

    /**
     * Writes the event to the EventStore: name, type, time, session, user, device, and the super
     * properties with the event's own properties.
     */
    private void record(String eventName, String type, JSONObject properties) {
        // When disabled nothing is stored and the session's event count does not change.
        if (SdkConfig.getInstance().isDisabled()) {
            return;
        }
        try {
            // Order of merging sets precedence: super properties, then the call's properties, then
            // location and screen name, each later put replacing an earlier key; a call property
            // named $latitude is replaced by the stored location when one is set.
            JSONObject props = copy(superProperties);
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    props.put(key, properties.get(key));
                }
            }
            if (hasLocation) {
                props.put("$latitude", latitude);
                props.put("$longitude", longitude);
            }
            if (currentScreenName != null) {
                props.put(EventNames.SCREEN_NAME_PROPERTY, currentScreenName);
            }
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("type", type);
            event.put("time", System.currentTimeMillis());
            event.put("session_id", session.getSessionId());
            // A missing user id is sent as an empty string, so the field is always present.
            event.put("user_id", userId == null ? "" : userId);
            // The device id is created and stored on first use.
            event.put("device_id", getDeviceId());
            event.put("properties", props);
            // Counting and the dirty flag happen only after the row is fully built; a
            // JSONException above skips them and the event.
            session.incrementEventCount();
            SessionStats.instance.dirty = true;
            // Rows go to the EVENTS table under this instance's token; sending happens later in
            // sendStoredEvents.
            EventStore.getInstance(context).insert(event, token, EventStore.Table.EVENTS);
            AppLog.debug(TAG, "Recorded event: %s", event);
        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }
    }

    private static JSONObject copy(JSONObject source) {
        try {
            // The copy is made by serialising and parsing, so nested objects are new and edits to
            // it never reach the source; null or unparsable input gives an empty object.
            return source == null ? new JSONObject() : new JSONObject(source.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Sends the stored events to the server on a pool thread, 200 at a time; each batch the
     * server accepts is deleted from the store.
     */
    public void flush() {
        // Returns at once; the upload runs on a ThreadPoolManager thread.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                sendStoredEvents();
            }
        });
    }

    /**
     * Synchronized on the instance, so flush and saveState never send the same stored batch at the
     * same time.
     */
    private synchronized void sendStoredEvents() {
        EventStore store = EventStore.getInstance(context);
        String[] batch;
        // Each loop fetches the next batch; batch[1] is sent as the data parameter and batch[0] is
        // later passed to deleteSentRecords, and the loop ends when the fetch returns null.
        while ((batch = store.fetchRecordsByToken(EventStore.Table.EVENTS, token)) != null) {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("data", batch[1]);
            HttpResponse response = new HttpClient().post("track", params);
            // Status codes are compared by hundreds: 200 or 204 give 2 and continue, 404 gives 4
            // and stops. A null response stops too, and the failed batch and all later ones stay
            // stored.
            if (response == null || response.getStatusCode() / 100 != 2) {
                AppLog.warn(TAG, "Upload failed, events kept for the next flush");
                return;
            }
            // Deleted only after the server accepted it, so a crash before this line resends the
            // batch on the next flush.
            store.deleteSentRecords(batch[0], EventStore.Table.EVENTS, token);
            SessionStats.instance.dirty = false;
        }
    }

    /**
     * Stores what a crash would lose: the pending events are sent at once.
     */
    public void saveState() {
        // Unlike flush, this sends on the calling thread and returns only when the loop is done.
        sendStoredEvents();
    }

    public void processPendingEvents() {
        EventQueue.processEvents();
    }

    // ---- user ----

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void identify(String userId) {
        // The id is set before the login event, so that event already carries the new user.
        setUserId(userId);
        trackEvent(EventNames.EVENT_LOGIN);
    }

    public void setCustomDeviceID(String customDeviceID) {
        // Overrides the generated id for the rest of this run; it is not written to the
        // preferences.
        this.deviceId = customDeviceID;
    }

    private String getDeviceId() {
        // On first use the id comes from the preferences, or a new random UUID is made and stored
        // there.
        if (deviceId == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            deviceId = prefs.getString(DEVICE_ID_KEY, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                prefs.edit().putString(DEVICE_ID_KEY, deviceId).apply();
            }
        }
        return deviceId;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.hasLocation = true;
    }

    /**
     * The user profile; its properties are set through AppInsightImpl.
     */
    public class People {
    }

    public People getPeople() {
        return people;
    }

    public void setUserProperty(String propertyName, Object propertyValue) {
        try {
            // The local mirror is updated first; if JSONObject rejects the value, for example a
            // NaN double, nothing is recorded.
            userProperties.put(propertyName, propertyValue);
            JSONObject change = new JSONObject();
            change.put(propertyName, propertyValue);
            // Only the changed property goes into the $profile_set row, with type profile.
            record("$profile_set", "profile", change);
        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }
    }

    public void setUserProperty(String propertyName, JSONArray propertyValue) {
        setUserProperty(propertyName, (Object) propertyValue);
    }

    public void setUserProperties(Map properties) {
        for (Object entry : properties.entrySet()) {
            // Each key is turned into text with String.valueOf, so a null key becomes the name
            // null; each entry records its own row.
            setUserProperty(String.valueOf(((Map.Entry) entry).getKey()), ((Map.Entry) entry).getValue());
        }
    }

    public void incUserProperty(String propertyName, Number value) {
        // An unset or non-numeric property counts as 0.
        double current = userProperties.optDouble(propertyName, 0);
        double sum = current + value.doubleValue();
        // A whole sum is stored as a long, else as a double: 2 plus 3 stores 5, while 2 plus 0.5
        // stores 2.5.
        setUserProperty(propertyName, sum == Math.rint(sum) ? (Object) (long) sum : (Object) sum);
    }

    public void removeUserProperty(String propertyName) {
        userProperties.remove(propertyName);
        try {
            JSONObject change = new JSONObject();
            // JSONObject.NULL is the value carried by the $profile_unset row, while the local
            // mirror has already dropped the key.
            change.put(propertyName, JSONObject.NULL);
            record("$profile_unset", "profile", change);
        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }
    }

    /**
     * These apply methods forward to incUserProperty, setUserProperty, setUserProperties and
     * removeUserProperty, so they record the same rows.
     */
    public void applyNumberProperty(String name, Number value) {
        incUserProperty(name, value);
    }

    public void applyObjectProperty(String name, Object value) {
        setUserProperty(name, value);
    }

    public void applyProperties(Map properties) {
        setUserProperties(properties);
    }

    /**
     * A property removed before the SDK ran.
     */
    public void applyPendingName(String name) {
        removeUserProperty(name);
    }

    public void registerSuperProperties(Map<String, Object> properties) {
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            try {
                // org.json removes the key when the value is null, so a null entry unregisters
                // that super property.
                superProperties.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                AppLog.logThrowable(e);
            }
        }
    }

    public void unregisterSuperProperty(String name) {
        superProperties.remove(name);
    }

    public void clearSuperProperties() {
        // Each key is removed through the iterator, leaving the same object empty for later
        // events.
        Iterator<String> keys = superProperties.keys();
        while (keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }

    // ---- screens ----

    public void setCurrentScreen(String screen) {
        this.currentScreen = screen;
    }

    public String getCurrentPageName() {
        // The screen name wins over the screen when both are set.
        return currentScreenName != null ? currentScreenName : currentScreen;
    }

    public void setCurrentScreenName(String currentScreenName) {
        this.currentScreenName = currentScreenName;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getCurrentTitle() {
        // Never null: a missing title reads as an empty string.
        return screenTitle == null ? "" : screenTitle;
    }

    public void addSensitiveView(View view) {
        SensitiveViewManager.getInstance().addSensitiveView(view);
    }

    public void removeSensitiveView(View view) {
        SensitiveViewManager.getInstance().removeSensitiveView(view);
    }

    // ---- session ----

    public Session getSession() {
        return session;
    }

    public Session getSessionMetadata() {
        return session;
    }

    /**
     * The start of the session, which names its replay files.
     */
    public class SessionStore {
        public long getId() {
            // The session start time serves as this id.
            return session.getStartTime();
        }
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }

    /**
     * The token the replay files are recorded under.
     */
    public String getRecordInfo() {
        return token;
    }

    /**
     * When the app went to the background; the session end event is recorded from the lifecycle.
     */
    public void recordStopTime(long stopTime) {
        AppLog.debug(TAG, "App stopped at %d", stopTime);
    }

    /**
     * Called by Session.endSession: tracking stops until the next session starts.
     */
    public void onSessionEnd(EndSessionState endSessionState) {
        // running turns false before the callbacks are removed, so a flush run already under way
        // does not repost; one final flush then sends what is stored.
        sessionEnded = true;
        running = false;
        handler.removeCallbacks(flushRunnable);
        AppLog.info(TAG, "Session %s ended: %s", session.getSessionId(), endSessionState);
        flush();
    }

    /**
     * Starts a new session after the old one ended in the background.
     */
    public void clearSession() {
        // The session is reset first so the new start carries the new session id and start time,
        // and isNewSession true records an app-open event.
        session.reset();
        sessionEnded = false;
        getStarter(token).start(token, session.getSessionId(), session.getStartTime(), true);
    }

    public AppInsightActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    // ---- performance ----

    /**
     * Collects the Apdex levels of network calls and screen loads for the session.
     */
    public class Monitor {
        /**
         * Both getters return the same tracker, taken from the current session.
         */
        public SatisfactionTracker getApdexPoint() {
            return session.getSatisfactionTracker();
        }

        public SatisfactionTracker getApdexStats() {
            return session.getSatisfactionTracker();
        }
    }

    public Monitor getMonitorManager() {
        return monitor;
    }

    public Monitor getMonitor() {
        return monitor;
    }

    // ---- replay ----

    public void startReplay() {
        // Suspension is cleared and replay is marked on the session before the recorder starts
        // under the session id.
        recordingSuspended = false;
        session.setReplayEnabled(true);
        screenRecorder.startRecording(session.getSessionId(), true);
    }

    /**
     * @param uploadImmediately whether the recorded periods are sent now
     * @param stopRecorder      whether the recorder itself stops
     */
    public void stopReplay(boolean uploadImmediately, boolean stopRecorder, String sessionId) {
        // The two flags are independent: the recorder can keep running while recorded periods are
        // uploaded, and nothing is uploaded without a session id.
        if (stopRecorder) {
            screenRecorder.stopRecording();
        }
        if (uploadImmediately && sessionId != null) {
            VideoUploader.uploadSessionVideos(context, sessionId);
        }
    }

    /**
     * Called by StopVideoRunnable when the longest recording time is reached.
     */
    public void stopSession() {
        stopReplay(true, true, session.getSessionId());
    }

    public void pauseReplay(boolean suspend) {
        // The flag takes the argument, while the recorder is paused either way.
        recordingSuspended = suspend;
        screenRecorder.pauseRecording();
    }

    public void resumeReplay() {
        recordingSuspended = false;
        screenRecorder.resumeRecording();
    }

    public boolean isRecordingEnabled() {
        return session.isReplayEnabled();
    }

    public boolean isRecordingSuspended() {
        return recordingSuspended;
    }

    public void setLastFrameTime(long lastFrameTime) {
        AppLog.verbose(TAG, "Frame captured at %d", lastFrameTime);
    }

    /**
     * How long after a touch its frame is captured, in milliseconds.
     */
    public long getTouchDelay() {
        return 100;
    }

    /**
     * A period of 15 frames is complete: its file, named as VideoRecorder names it, is uploaded.
     */
    public void onPeriodComplete(int period) {
        // The upload is keyed by session id, period number, token and session start time.
        VideoUploader.uploadPeriodVideo(context, session.getSessionId(), period, getRecordInfo(), sessionStore.getId());
    }

    public void setVideoUploadCallback(VideoUploadCallback callback) {
        // Null is replaced by an empty callback.
        this.videoUploadCallback = callback == null ? new EmptyVideoCallback() : callback;
    }

    public VideoUploadCallback getVideoUploadListener() {
        return videoUploadCallback;
    }

    public AppInsightTransaction getCurrentTransaction() {
        return currentTransaction;
    }

    public void setCurrentTransaction(AppInsightTransaction transaction) {
        this.currentTransaction = transaction;
    }
}
