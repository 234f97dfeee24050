package com.melvotra.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.melvotra.android.http.HttpClient;
import com.melvotra.android.launch.ColdLaunchTracker;
import com.melvotra.android.network.OkHttpInterceptor;
import com.melvotra.android.network.OldOkHttpInterceptor;
import com.melvotra.android.screen.ActionRecorder;
import com.melvotra.android.screen.ActionType;
import com.melvotra.android.screen.ScreenTracker;
import com.melvotra.android.screen.ScreenType;
import com.melvotra.android.screen.SensitiveViewManager;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;
import com.melvotra.android.util.StringUtils2;
import com.melvotra.android.video.AppInsightTransaction;
import com.melvotra.android.webview.CustomWebChromeClient;
import com.melvotra.android.webview.JsNetworkListener;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public entry point of the AppInsight SDK: initialization, event tracking,
 * user properties, session handling, video replay and network/WebView monitoring.
 */
public final class AppInsight {

    static {
        // Runs once when the class is first used, before any of the static methods below.
        StateFlags.initFlags();
    }

    /**
     * Becomes true only once a session was started in the main process, and this class never
     * resets it.
     */
    private static boolean sdkStarted = false;
    /**
     * Holds a user id given before the SDK instance exists. It is written only by setUserId, and
     * only with an id of valid length.
     */
    public static String userIdPreSet = "";

    /**
     * Sets the user's location.
     *
     * @param latitude  latitude
     * @param longitude longitude
     */
    public static void setLocation(double latitude, double longitude) {
        try {
            AppInsightImpl instance = AppInsightImpl.getInstance();
            if (instance != null) {
                AppLog.info("AppInsight.Core", "Location set: lat=%f, lng=%f", latitude, longitude);
                instance.setLocation(latitude, longitude);
            }
        } catch (Throwable e) {
            AppLog.warn("AppInsight.Core", "Failed to set location", e);
        }
    }

    /**
     * Marks a view as sensitive so its content is masked in recordings.
     *
     * @param o the view to mark
     */
    public static void markViewAsSensitive(View o) {
        try {
            AppInsightImpl instance = AppInsightImpl.getInstance();
            if (instance != null) {
                AppLog.info("AppInsight.Security", "Marking view as sensitive: %s", o);
                instance.addSensitiveView(o);
            }
        } catch (Throwable e) {
            AppLog.warn("AppInsight.Security", "Failed to mark view as sensitive", e);
        }
    }

    /**
     * Removes the sensitive mark from a view.
     *
     * @param o the view to unmark
     */
    public static void unmarkViewAsSensitive(View o) {
        try {
            AppInsightImpl instance = AppInsightImpl.getInstance();
            if (instance != null) {
                AppLog.info("AppInsight.Security", "Unmarking view as sensitive: %s", o);
                instance.removeSensitiveView(o);
            }
        } catch (Throwable e) {
            AppLog.warn("AppInsight.Security", "Failed to unmark view as sensitive", e);
        }
    }

    /**
     * Marks every instance of the given class as sensitive.
     *
     * @param c the class to mark
     */
    public static void markClassAsSensitive(Class c) {
        try {
            AppInsightImpl instance = AppInsightImpl.getInstance();
            if (instance != null) {
                AppLog.info("AppInsight.Security", "Marking class as sensitive: %s", c.getName());
                SensitiveViewManager.getInstance().addSensitiveClass(c);
            }
        } catch (Throwable e) {
            AppLog.warn("AppInsight.Security", "Failed to mark class as sensitive", e);
        }
    }

    /**
     * Removes the sensitive mark from the given class.
     *
     * @param c the class to unmark
     */
    public static void unmarkClassAsSensitive(Class c) {
        try {
            AppInsightImpl instance = AppInsightImpl.getInstance();
            if (instance != null) {
                AppLog.info("AppInsight.Security", "Unmarking class as sensitive: %s", c.getName());
                SensitiveViewManager.getInstance().removeSensitiveClass(c);
            }
        } catch (Throwable e) {
            AppLog.warn("AppInsight.Security", "Failed to unmark class as sensitive", e);
        }
    }

    /**
     * Starts the SDK with a default configuration built from the app key.
     *
     * @param appKey the application key
     * @see #startWithConfiguration
     */
    @Deprecated
    public static void start(String appKey) {
        try {
            AppLog.info("AppInsight.Core", "Starting AppInsight with API key: %s", appKey);
            AppInsightConfiguration appInsightConfiguration = new AppInsightConfiguration.Builder(appKey).build();
            startWithConfiguration(appInsightConfiguration);
        } catch (Throwable e) {
            AppLog.warn("AppInsight.Core", "Failed to start AppInsight", e);
        }
    }

    /**
     * Starts the SDK with the given configuration. Only runs once and only in the main process.
     *
     * @param configuration the configuration; a null value is logged and ignored
     */
    public static void startWithConfiguration(AppInsightConfiguration configuration) {
        try {
            // Repeat calls after a successful start are ignored, whatever configuration they pass.
            if (sdkStarted) {
                AppLog.warn("AppInsight.Core", "SDK already started with configuration");
                return;
            }

            if (configuration == null) {
                AppLog.error("AppInsight.Core", "StartWithConfiguration parameter is null");
                return;
            }

            long begin = System.currentTimeMillis();
            AppLog.debug("AppInsight.Core", "Starting configuration at: %d", begin);

            // If getCurrentApplication returns null, this dereference throws, the catch below logs
            // it, and nothing is started.
            Context context = ReflectionUtils.getCurrentApplication().getApplicationContext();

            // Secondary processes return here without setting sdkStarted, so every start call in
            // them logs and returns the same way.
            boolean isMainProcess = isMainProcess(context);
            if (!isMainProcess) {
                AppLog.debug("AppInsight.Core", "Not main process, skipping initialization");
                return;
            }

            // Stored before init. The replay and WebView methods read it through
            // AppInsightImpl.getConfiguration, and it stays stored even if no session gets started
            // below.
            AppInsightImpl.setConfiguration(configuration);

            HttpClient.setServerUrl(configuration.getServerURL());

            // The second init argument is the configuration's opt-out-by-default flag.
            boolean debugMode = configuration.isOptOutTrackingByDefault();

            AppInsightImpl hdm = AppInsightImpl.init(configuration.getToken(), debugMode);

            Session metaData = hdm.getSessionMetadata();

            // sdkStarted is set only after the starter ran. With no session metadata nothing is
            // started, and a later call may try again.
            if (metaData != null) {
                String sessionID = metaData.getSessionId();
                long sessionTime = metaData.getStartTime();
                hdm.getStarter(configuration.getToken()).start(configuration.getToken(), sessionID, sessionTime,  true);
                sdkStarted = true;
            }

        } catch (Throwable e) {
            AppLog.error("AppInsight.Core", "Failed to start with configuration", e);
        }
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String processName = getProcessName(android.os.Process.myPid());
        String packageName = context.getPackageName();
        AppLog.debug("AppInsight.Core", "Process: %s, Package: %s", processName, packageName);
        // An unreadable process name counts as the main process, so initialization is not skipped.
        // A secondary process such as "com.example.app:push" differs from the package name
        // "com.example.app" and is rejected.
        return processName == null || processName.equals(packageName);
    }

    private static String getProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // /proc/<pid>/cmdline holds NUL-terminated arguments with no newline, so readLine
            // returns the whole content. trim strips the trailing NULs because it removes every
            // char up to U+0020, e.g. "com.example.app\0" becomes "com.example.app".
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            AppLog.error("AppInsight.Core", "Error getting process name: %s", throwable.getMessage());
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (Exception e) {
                AppLog.error("AppInsight.Core", "Error reading /proc/self/cmdline: %s", e.getMessage());
            }
        }
        return null;
    }

    /**
     * Tracks a custom event. Ignored while the SDK is disabled or not running.
     *
     * @param eventName  the event name
     * @param properties the event properties, may be null
     */
    public static void track(String eventName, JSONObject properties) {
      try {
        // Unlike addEvent, events are dropped rather than queued while the SDK is not running.
        if (SdkConfig.getInstance().isDisabled() || !isSdkRunning()) {
          return;
        }

        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {
          hdm.track(eventName, properties);
        }
      } catch (Throwable e) {
        AppLog.verbose("track error", e);
      }
    }

    /**
     * Tracks a custom event whose properties are given as a map.
     */
    public static void trackMap(String eventName, Map<String, Object> properties) {
      try {
        // Only the disabled flag is checked here; whether the SDK is running is not.
        if (SdkConfig.getInstance().isDisabled()) {
          return;
        }

        AppInsightImpl hdm = AppInsightImpl.getInstance();

        if (hdm != null) {
          AppLog.debug("trackMap eventName:" + eventName + ", properties:" + properties);
          hdm.trackMap(eventName, properties);
        }
      } catch (Throwable e) {
        AppLog.verbose("trackMap error", e);
      }
    }


    /**
     * Records a user action.
     *
     * @param actionName the action name
     * @param values     the action properties, may be null
     */
    public static void recordAction(String actionName, JSONObject values) {
      try {
        if (SdkConfig.getInstance().isDisabled()) {
          return;
        }

        AppInsightImpl hdm = AppInsightImpl.getInstance();

        if (hdm != null) {
          hdm.recordAction(actionName, values, false);
        }
      } catch (Throwable e) {
        AppLog.verbose("recordAction error", e);
      }
    }

    /**
     * Uploads the locally cached data now.
     */
    public static void flush() {
      try {
        if (SdkConfig.getInstance().isDisabled()) {
          return;
        }

        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {
          hdm.flush();
        }
      } catch (Throwable e) {
        AppLog.verbose("flush error", e);
      }
    }

    /**
     * @return {@code true} if the SDK is enabled, initialized and running
     */
    public static boolean isSdkRunning() {
      try {
        if (SdkConfig.getInstance().isDisabled()) {
          return false;
        }

        AppInsightImpl hdm = AppInsightImpl.getInstance();
        return hdm != null && hdm.running;

      } catch (Throwable e) {
        AppLog.verbose("isSdkRunning error", e);
      }
      return false;
    }

    /**
     * Returns null when the SDK is disabled or not initialized.
     */
    public static AppInsightImpl.People getPeople() throws NullPointerException {
      try {
        if (SdkConfig.getInstance().isDisabled()) {
          return null;
        }

        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {
          return hdm.getPeople();
        }
      } catch (Throwable e) {
        AppLog.verbose("getPeople error", e);
      }
      return null;
    }

    /**
     * Sets the name of the current screen.
     *
     * @param screenName the screen name
     * @see #addScreen(String)
     */
    @Deprecated
    public static void setScreenName(String screenName) {
            addScreen(screenName, "");
    }

    /**
     * Sets the name and title of the current screen.
     *
     * @param screenName the screen name
     * @param title      the screen title
     * @see #addScreen(String, String)
     */
    @Deprecated
    public static void setScreenName(String screenName, String title) {
        addScreen(screenName, title);
    }

    /**
     * Adds a screen to the current session
     * @param screenName The name of the screen
     */
    public static void addScreen(String screenName) {
        addScreen(screenName, "");
    }

    /**
     * Adds a screen to the current session. Names longer than 255 characters are cut.
     * @param screenName The name of the screen
     * @param title      The title of the screen
     */
    public static void addScreen(String screenName, String title) {
        try {
            if (screenName == null || screenName.isEmpty()) {
                return;
            }
            if (title == null) {
                title = "";
            }
            // This cuts by UTF-16 chars, not UTF-8 bytes: a 300-char name keeps its first 255.
            if (screenName.length() > 255) {
                screenName = screenName.substring(0, 255);
            }

            AppInsightImpl hdm = AppInsightImpl.getInstance();
            if (hdm == null) {
                return;
            }
            try {
                ScreenTracker screenTracker = ScreenTracker.getInstance();
                screenTracker.recordScreen(screenName, 0, ScreenType.SCREEN_CUSTOM, null, null, title);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Throwable e) {
            AppLog.verbose("addScreen error", e);
        }
    }

    /** Same as {@link #pauseReplay()}. */
    public static void pauseTransactionReplay() {pauseReplay();}

    /** Same as {@link #resumeReplay()}. */
    public static void resumeTransactionReplay() {resumeReplay();}

    /**
     * Starts video replay manually. Not allowed when auto track replay is enabled.
     */
    public static void startReplay() {
        try {
            AppInsightImpl hdm = AppInsightImpl.getInstance();
            if (hdm == null) {
                return;
            }

            // If no configuration was stored, this dereference throws and the catch logs it. Auto
            // track replay is checked before the disabled flag, so that is the reason logged when
            // both apply.
            AppInsightConfiguration videoConfig = AppInsightImpl.getConfiguration();
            if (videoConfig.isAutoTrackReplay()) {
                AppLog.error("AppInsight.Video", "Cannot start replay: auto track replay is enabled");
                return;
            }
            if (SdkConfig.getInstance().isDisabled()) {
                AppLog.error("AppInsight.Video", "Cannot start replay: SDK is disabled");
                return;
            }

            AppLog.warn("AppInsight.Video", "Starting video replay");
            hdm.startReplay();

        } catch (Throwable throwable) {
            AppLog.error("AppInsight.Video", "Failed to start replay", throwable);
        }
    }

    /**
     * Stops video replay and uploads the recording.
     */
    public static void stopReplay() {
        // A non-null callback is always passed, so this overload replaces any callback set before.
        stopReplay(true, new EmptyVideoCallback());
    }


    /**
     * Stops video replay manually. Not allowed when auto track replay is enabled.
     *
     * @param uploadImmediately     whether the recording is uploaded
     * @param callback              upload callback, may be null
     */
    public static void stopReplay(boolean uploadImmediately, VideoUploadCallback callback) {
        try {
            AppInsightImpl hdm = AppInsightImpl.getInstance();
            if (hdm == null) {
                return;
            }

            AppInsightConfiguration videoConfig = AppInsightImpl.getConfiguration();
            if (videoConfig.isAutoTrackReplay()) {
                AppLog.error("AppInsight.Video", "Cannot stop replay: auto track replay is enabled");
                return;
            }
            if (SdkConfig.getInstance().isDisabled()) {
                AppLog.error("AppInsight.Video", "Cannot stop replay: SDK is disabled");
                return;
            }

            AppLog.warn("AppInsight.Video", "Stopping video replay");
            // A null callback keeps whatever callback was set before.
            if (callback != null) {
                hdm.setVideoUploadCallback(callback);
            }
            // The session id is null when there is no session metadata.
            hdm.stopReplay(uploadImmediately, true, getSessionID());



        } catch (Throwable throwable) {
            AppLog.error("AppInsight.Video", "Failed to stop replay", throwable);
        }
    }

    /**
     * Pauses video replay manually.
     */
    public static void pauseReplay() {
        try {
            AppInsightImpl hdm = AppInsightImpl.getInstance();
            if (hdm == null) {
                return;
            }

            AppInsightConfiguration videoConfig = AppInsightImpl.getConfiguration();
            if (videoConfig.isAutoTrackReplay()) {
                AppLog.error("AppInsight.Video", "Cannot pause replay: auto track replay is enabled");
                return;
            }
            if (SdkConfig.getInstance().isDisabled()) {
                AppLog.error("AppInsight.Video", "Cannot pause replay: SDK is disabled");
                return;
            }
            AppLog.debug("call pauseReplay method.");

            hdm.pauseReplay(true);


        } catch (Throwable e) {
            AppLog.debug("stopReplay error", e);
        }
    }

    /**
     * Resumes video replay manually.
     */
    public static void resumeReplay() {
        try {
            AppInsightImpl hdm = AppInsightImpl.getInstance();

            if (hdm == null) {
                return;
            }

            AppInsightConfiguration videoConfig = AppInsightImpl.getConfiguration();
            if (videoConfig.isAutoTrackReplay()) {
                AppLog.debug("video is autoTrackReplay, so you can not call resumeReplay");
                return;
            }
            if (SdkConfig.getInstance().isDisabled()) {
                AppLog.debug("sdk is disable, resumeReplay return");
                return;
            }

            AppLog.debug("call resumeReplay method.");
            hdm.resumeReplay();

        } catch (Throwable e) {
            AppLog.debug("resumeReplay error", e);
        }
    }

    /**
     * Starts a transaction replay and reports its start event.
     *
     * @param identifier the transaction identifier
     * @return the started transaction, or null if the SDK is not initialized or starting failed
     * @see #stopTransactionReplay(boolean, VideoUploadCallback)
     * @see #getCurrentTransaction()
     */
    public static AppInsightTransaction startTransactionReplayWithIdentifier(String identifier) {
        try {
            long startTime = System.currentTimeMillis();

            AppInsightImpl hdm = AppInsightImpl.getInstance();
            if (hdm == null) {
                AppLog.info("Cannot start transaction replay - SDK not initialized, identifier: " + identifier);
                return null;
            }

            AppInsightTransaction existingTransaction = hdm.getCurrentTransaction();
            // An existing transaction is only logged here. setCurrentTransaction below replaces it
            // without any end event of its own.
            if (existingTransaction != null) {
                AppLog.info("Transaction replay already in progress, identifier: " + existingTransaction.getOrderId() + ", stopping existing transaction");

            }

            AppInsightTransaction transaction = new AppInsightTransaction(identifier);
            // The transaction becomes current before startReplay runs, and startReplay reports no
            // failure. So it stays current and gets a start event even when auto track replay or a
            // disabled SDK keeps recording from starting.
            hdm.setCurrentTransaction(transaction);
            

            String sessionID = getSessionID();
            AppLog.debug("=== Starting Transaction Replay === identifier: " + identifier +
                    ", sessionId: " + sessionID +
                    ", startTime: " + startTime);

            startReplay();
            ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_CUSTOM,
                    System.currentTimeMillis(),
                    "\u5f00\u59cb\u5f55\u5236\u4e1a\u52a1\u56de\u653e");
            
            transaction.setStatus(AppInsightTransaction.TransactionStatus.AppInsightTransactionStart);
            
            // This goes through track, so the start event is dropped while the SDK is disabled or
            // not running.
            reportTransaction(transaction);

            AppLog.debug("Transaction replay started successfully, identifier: " + identifier);
            return transaction;

        } catch (Exception e) {

            AppLog.debug("startTransactionReplayWithIdentifier failed, identifier: " + identifier, e);
            return null;
        }
    }

    // Tracks the transaction's current status as an event under its identifier.
    private static void reportTransaction(AppInsightTransaction transaction) {
        // Transactions without an order id are not reported at all. A missing status is reported
        // as cancel.
        if (transaction == null) return;
        String orderId = transaction.getOrderId();
        if (TextUtils.isEmpty(orderId)) return;

        AppInsightTransaction.TransactionStatus status = transaction.getStatus();
        if (status == null) status = AppInsightTransaction.TransactionStatus.AppInsightTransactionCancel;


        // $tx is the constant 1 on every report. $tx_number carries the order id, while the event
        // name is the transaction identifier.
        transaction.addProperties("$tx", 1);
        transaction.addProperties("$tx_status", status.getValue());
        transaction.addProperties("$tx_number", orderId);
        transaction.addProperties("$tx_start_time", transaction.getTransactionStartTime());

        track(transaction.getTransactionIdentifier(), transaction.asJsonObject());
    }

    /**
     * @return the transaction replay in progress, or null if there is none
     */
    public static AppInsightTransaction getCurrentTransaction() {
        AppInsightImpl hdm = AppInsightImpl.getInstance();
        return hdm != null ? hdm.getCurrentTransaction() : null;
    }
    

    

    
    /**
     * Stops the current transaction replay, optionally after the configured replay extra time.
     *
     * @param uploadImmediately     whether the recording is uploaded; also decides success or cancel status
     * @param callback              upload callback
     * @see #startTransactionReplayWithIdentifier(String)
     * @see #getCurrentTransaction()
     */
    public static void stopTransactionReplay(boolean uploadImmediately, VideoUploadCallback callback) {
        try {
            long endTime = System.currentTimeMillis();

            if (SdkConfig.getInstance().isDisabled()) {
                AppLog.info("Cannot stop transaction replay - SDK is disabled");
                return;
            }

            AppInsightImpl hdm = AppInsightImpl.getInstance();
            if (hdm == null) {
                AppLog.warn("Cannot stop transaction replay - instance is null");
                return;
            }
            
            AppInsightTransaction transaction = hdm.getCurrentTransaction();
            if (transaction != null) {
                AppLog.debug("=== Stopping Transaction Replay === identifier: " + transaction.getOrderId() +
                        ", uploadVideo: " + uploadImmediately + ", duration: " + (endTime - transaction.getTransactionStartTime()) + " ms" +
                        ", sessionId: " + getSessionID());
                
                AppInsightConfiguration config = AppInsightImpl.getConfiguration();
                long delayTime = 0;
                if (config != null) {
                    delayTime = config.getReplayExtraTime();
                    if (delayTime > 0) {
                        AppLog.verbose("Replay extra time configured: " + delayTime + " ms");
                    }
                }else {
                    AppLog.verbose("configuration is null, replayExtratime is not set, use default value 0");
                }
                
                transaction.setStatus(uploadImmediately ? 
                    AppInsightTransaction.TransactionStatus.AppInsightTransactionSuccess : 
                    AppInsightTransaction.TransactionStatus.AppInsightTransactionCancel);
                
                // The end status is reported before the replay stops. With an extra time
                // configured, the event goes out that many milliseconds before the recording ends.
                reportTransaction(transaction);

                final AppInsightTransaction finalTransaction = transaction;
                final VideoUploadCallback finalCallback = callback;
                final boolean finalUploadImmediately = uploadImmediately;

                // Extra time is in milliseconds. For example, 3000 runs the stop, flush and
                // clearing 3 s later on the main thread. With 0 or less they run at once on the
                // calling thread. Until they run, getCurrentTransaction still returns this
                // transaction.
                if (delayTime > 0) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        finishTransactionStop(hdm, finalTransaction, finalUploadImmediately, finalCallback);
                    }, delayTime);
                } else {
                    finishTransactionStop(hdm, finalTransaction, finalUploadImmediately, finalCallback);
                }


                AppLog.debug("Transaction replay stop initiated, identifier: " + transaction.getOrderId() +
                        ", status: " + (uploadImmediately ? "SUCCESS" : "CANCEL"));
            } else {
                AppLog.info("Cannot stop transaction replay - no active transaction found");
            }


        } catch (Exception e) {
            AppLog.debug("stopTransactionReplay failed", e);
        }
    }
    /**
     * Stops the replay, flushes the data and clears the current transaction.
     */
    private static void finishTransactionStop(AppInsightImpl hdm, AppInsightTransaction transaction, boolean uploadImmediately, VideoUploadCallback callback) {
        try {
            // stopReplay checks auto track replay and the disabled flag again. When either blocks
            // the stop, the flush and the clearing of the transaction still happen.
            boolean stillCurrent = hdm.getCurrentTransaction() == transaction;
            if (stillCurrent) {
                stopReplay(uploadImmediately, callback);
            }
            flush();
            AppLog.verbose("stop transaction replay with delay");
            // When delayed, a transaction started during the extra-time window is left current
            // and its replay keeps running.
            if (stillCurrent) {
                hdm.setCurrentTransaction((AppInsightTransaction) null);
            }
        } catch (Exception e) {
            AppLog.debug("uploadEventAndStopReplay\u53d1\u751f\u5f02\u5e38\uff1a", e);
        }
    }

    /**
     * Sets the user id. If the SDK is not initialized yet, the id is kept for later.
     * A login event is tracked, carrying the previous user id if there was one.
     *
     * @param userId the user id
     */
    public static void setUserId(String userId) {
      try {
        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {
          AppLog.debug("setUserId userId:" + userId);
          if (StringUtils2.isValidLength(userId)) {
            String oldUserId = hdm.getUserId();

            // The new id is stored before the login event is tracked.
            hdm.setUserId(userId);

            // The first login goes through addEvent, which queues while the SDK is not running. A
            // change of id goes through track, which drops the event in that state. Setting the
            // same id again still tracks a login, with $pre_user_id equal to that id.
            if (TextUtils.isEmpty(oldUserId)) {
              addEvent(EventNames.EVENT_LOGIN);
            }else {
              JSONObject obj = new JSONObject();
              obj.put("$pre_user_id", oldUserId);
              track(EventNames.EVENT_LOGIN, obj);
            }
            
            ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_CUSTOM,
                    System.currentTimeMillis(),
                    "setUserId:" + userId);
          }
        }else {
          // With no instance yet, only the id is kept. No login event and no action are recorded
          // for it.
          if (StringUtils2.isValidLength(userId)) {
            userIdPreSet = userId;
          }
        }

      } catch (Throwable e) {
        AppLog.verbose("setUserId error", e);
      }
    }

    /**
     * Removes the locally stored user id.
     */
    public static void clearUserId() {
        try {
            AppInsightImpl hdm = AppInsightImpl.getInstance();
            if (hdm != null) {
                AppLog.debug("clearUserId: \u5f00\u59cb\u79fb\u9664\u672c\u5730\u5b58\u50a8\u7684userId");
                // This stores an empty id rather than null. TextUtils.isEmpty treats it as no
                // user, so the next setUserId tracks a first login without $pre_user_id.
                hdm.setUserId("");
                AppLog.debug("clearUserId: \u672c\u5730\u5b58\u50a8\u7684userId\u5df2\u79fb\u9664");
            } else {
                AppLog.info("clearUserId: AppInsightImpl\u5b9e\u4f8b\u672a\u521d\u59cb\u5316\uff0c\u65e0\u6cd5\u79fb\u9664userId");
            }
        } catch (Throwable e) {
            AppLog.debug("clearUserId: \u79fb\u9664userId\u65f6\u53d1\u751f\u5f02\u5e38", e);
        }
    }

    /**
     * This method has no try block, so exceptions from identify reach the caller. Ids of invalid
     * length are ignored.
     */
    public static void identify(String userId) {
        if (!StringUtils2.isValidLength(userId)) {
            return;
        }

        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {
            hdm.identify(userId);
        }
    }

    /**
     * Sets user properties. Invalid values are skipped; while the SDK is not running
     * the properties are queued.
     *
     * @param userProperties property names mapped to values
     */
    public static void setUserProperties(Map userProperties) {
      try {
        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {

          AppLog.debug("setUserProperties userProperties:" + userProperties);

          // While running, valid entries are copied into a new map and the caller's map is left
          // unchanged. An array that fails validation drops only its own key.
          if (hdm.running) {
            Map validProperties = new HashMap();
            for (Object entry : userProperties.entrySet()) {
              // A non-String key throws ClassCastException here and the outer catch drops the
              // whole call. A null map does the same through NullPointerException.
              String key = (String) ((Map.Entry) entry).getKey();
              Object value = ((Map.Entry) entry).getValue();
              if (value != null && (
                    value.getClass().isArray() || value instanceof List 
                            || value instanceof JSONArray)) {
                try {
                  JSONArray jsonArray = toJsonArray(value);
                  validProperties.put(key, jsonArray);
                } catch (JSONException e) {
                  AppLog.debug("Invalid array property, property not set: " + key + 
                          ", error: " + e.getMessage());
                }
              } else {
                if (AppInsightImpl.isValidPropertyValue(value)) {
                  validProperties.put(key, value);
                } else {
                  AppLog.debug("Invalid property value, property not set: " + key);
                }
              }
            }
            hdm.setUserProperties(validProperties);
          } else {
            // While not running, the map is queued as given, without the validation above.
            EventQueue.addProperties(userProperties);
          }
        }

      } catch (Throwable e) {
        AppLog.verbose("setUserProperties error", e);
      }
    }

    /**
     * Increments a numeric user property. Queued while the SDK is not running.
     *
     * @param propertyName  the property name
     * @param propertyValue the amount to add
     */
    public static void incUserProperty(String propertyName, Number propertyValue) {
      try {
        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {
          AppLog.debug("incUserProperty propertyName:" + propertyName+", propertyValue:"+propertyValue);

          if (hdm.running) {
            hdm.incUserProperty(propertyName, propertyValue);
          } else {
            EventQueue.addNumberEvent(propertyName, propertyValue);
          }
        }
      } catch (Throwable e) {
        AppLog.verbose("incUserProperty error", e);
      }
    }

    /**
     * Removes a user property. Queued while the SDK is not running.
     *
     * @param propertyName the property name
     */
    public static void removeUserProperty(String propertyName) {
        try {
          AppInsightImpl hdm = AppInsightImpl.getInstance();
          if (hdm != null) {
            AppLog.debug("removeUserProperty propertyName:" + propertyName);

            if (hdm.running) {
              hdm.removeUserProperty(propertyName);
            } else {
              EventQueue.addPendingName(propertyName);
            }
          }
        } catch (Throwable e) {
          AppLog.verbose("removeUserProperty error", e);
        }
    }

    /**
     * Validates an array property and converts it to a JSONArray.
     *
     * @param property an array, List or JSONArray of strings
     * @return the validated values as a JSONArray
     * @throws JSONException if validation fails
     */
    private static JSONArray toJsonArray(Object property) throws JSONException {
            List<String> list = processArrayProperty(property);
            if (list == null) {
                throw new JSONException("Array property validation failed");
            }
            return new JSONArray(list);
    }

    /**
     * Validate the UTF-8 byte length of a string element <= 255 bytes.
     * This is a more precise validation that accounts for actual byte encoding.
     * @param stringValue The string to validate
     * @return true if string is valid and within length limits, false otherwise
     */
    private static boolean isValidStringLength(String stringValue) {
            if (stringValue == null) {
                return false;
            }
            
            try {
                // This counts bytes, not chars. 255 ASCII chars pass. 86 chars that each take 3
                // bytes in UTF-8 make 258 bytes and fail, while 85 make exactly 255 and pass.
                int utf8Length = stringValue.getBytes("UTF-8").length;
                return utf8Length <= 255;
            } catch (Exception e) {
                AppLog.debug("Error checking string element UTF-8 length", e);
                return false;
            }
    }

    /**
     * Sets a single user property. Array values are validated first; queued while the SDK is not running.
     *
     * @param propertyName  the property name
     * @param propertyValue the property value
     */
    public static void setUserProperty(String propertyName, Object propertyValue) {
        try {
          AppInsightImpl hdm = AppInsightImpl.getInstance();
          if (hdm != null) {
            AppLog.debug("setUserProperty propertyName:" + propertyName
                + ", propValue:" + propertyValue);

            if (hdm.running) {
              // Non-array values go to the instance without the isValidPropertyValue check that
              // setUserProperties applies.
              if (propertyValue != null && (
                    propertyValue.getClass().isArray() || propertyValue instanceof List 
                            || propertyValue instanceof JSONArray)) {
                try {
                  JSONArray jsonArray = toJsonArray(propertyValue);
                  hdm.setUserProperty(propertyName, jsonArray);
                } catch (JSONException e) {
                  AppLog.debug("Invalid array property, property not set: " + propertyName + 
                          ", error: " + e.getMessage());
                }
              } else {
                hdm.setUserProperty(propertyName, propertyValue);
              }
            } else {
              EventQueue.addObjectEvent(propertyName, propertyValue);
            }
          }
        } catch (Throwable e) {
          AppLog.verbose("setUserProperty error", e);
        }
    }

    /**
     * Validates and processes an array property.
     * Checks array validity and converts it to a List<String>.
     * @param property The value to be processed (Array, List or JSONArray)
     * @return A list of valid String elements if validations pass,
     *         null otherwise (to indicate that array processing failed)
     */
    public static List<String> processArrayProperty(Object property) {
            // All or nothing: one bad element discards the whole array. It accepts 1 to 500
            // elements, each a String of at most 255 UTF-8 bytes. A list of 501 valid strings is
            // rejected as a whole.
            List<String> validStrings = new ArrayList<>();
            
            try {
                // Check if it's an array type
                int length = 0;
                boolean isArray = property.getClass().isArray();
                boolean isList = property instanceof List;
                boolean isJSONArray = property instanceof JSONArray;
                
                // A value of any other type keeps length 0 and is rejected as empty. A null
                // property throws and ends in the catch, which also returns null.
                if (isArray) {
                    length = Array.getLength(property);
                } else if (isList) {
                    length = ((List<?>) property).size();
                } else if (isJSONArray) {
                    length = ((JSONArray) property).length();
                }
                
                // Check 1: Array cannot be empty
                if (length == 0) {
                    AppLog.debug("Array property is empty. Empty arrays are not supported. Entire array property will be discarded.");
                    return null;
                }
                
                // Check 2: Array size limit
                if (length > 500) {
                    AppLog.debug("Array property exceeds maximum size limit of 500 elements (current: " + length + "). Entire array property will be discarded.");
                    return null;
                }
                
                // Check 3: All elements must be String type
                // Check 4: String element length <= 255 bytes (UTF-8)
                boolean isArrayType = property.getClass().isArray();
                boolean isListType = property instanceof List;
                
                if (isArrayType) {
                    int arrayLength = Array.getLength(property);
                    for (int i = 0; i < arrayLength; i++) {
                        // Array.get boxes primitives, so an int[] fails the String check at its
                        // first element.
                        Object element = Array.get(property, i);
                        
                        if (!(element instanceof String)) {
                            String errorMsg = "Array property contains non-string element at index " + i + ": " + element + 
                                    " (type: " + (element != null ? element.getClass().getSimpleName() : "null") + "). " +
                                    "Only String elements are allowed. Entire array property will be discarded.";
                            AppLog.debug(errorMsg);
                            return null;
                        }
                        
                        String stringValue = (String) element;
                        if (stringValue == null) {
                            AppLog.debug("Array property contains null element at index " + i + ". Null elements are not allowed. Entire array property will be discarded.");
                            return null;
                        }
                        
                        // Check string element length <= 255 bytes (UTF-8)
                        if (!isValidStringLength(stringValue)) {
                            AppLog.debug("Array property contains string element at index " + i + " that exceeds maximum length of 255 bytes. Entire array property will be discarded.");
                            return null;
                        }
                        
                        validStrings.add(stringValue);
                    }
                } else if (isListType) {
                    List<?> listValue = (List<?>) property;
                    for (int i = 0; i < listValue.size(); i++) {
                        Object element = listValue.get(i);
                        
                        if (!(element instanceof String)) {
                            String errorMsg = "Array property contains non-string element at index " + i + ": " + element + 
                                    " (type: " + (element != null ? element.getClass().getSimpleName() : "null") + "). " +
                                    "Only String elements are allowed. Entire array property will be discarded.";
                            AppLog.debug(errorMsg);
                            return null;
                        }
                        
                        String stringValue = (String) element;
                        if (stringValue == null) {
                            AppLog.debug("Array property contains null element at index " + i + ". Null elements are not allowed. Entire array property will be discarded.");
                            return null;
                        }
                        
                        // Check string element length <= 255 bytes (UTF-8)
                        if (!isValidStringLength(stringValue)) {
                            AppLog.debug("Array property contains string element at index " + i + " that exceeds maximum length of 255 bytes. Entire array property will be discarded.");
                            return null;
                        }
                        
                        validStrings.add(stringValue);
                    }
                } else if (isJSONArray) {
                    JSONArray jsonArrayValue = (JSONArray) property;
                    for (int i = 0; i < jsonArrayValue.length(); i++) {
                        try {
                            // A JSON null is JSONObject.NULL, not a String, so it fails the type
                            // check.
                            Object element = jsonArrayValue.get(i);
                            
                            if (!(element instanceof String)) {
                                String errorMsg = "Array property contains non-string element at index " + i + ": " + element + 
                                        " (type: " + (element != null ? element.getClass().getSimpleName() : "null") + "). " +
                                        "Only String elements are allowed. Entire array property will be discarded.";
                                AppLog.debug(errorMsg);
                                return null;
                            }
                            
                            String stringValue = (String) element;
                            if (stringValue == null) {
                                AppLog.debug("Array property contains null element at index " + i + ". Null elements are not allowed. Entire array property will be discarded.");
                                return null;
                            }
                            
                            // Check string element length <= 255 bytes (UTF-8)
                            if (!isValidStringLength(stringValue)) {
                                AppLog.debug("Array property contains string element at index " + i + " that exceeds maximum length of 255 bytes. Entire array property will be discarded.");
                                return null;
                            }
                            
                            validStrings.add(stringValue);
                        } catch (JSONException e) {
                            AppLog.debug("Error processing JSONArray element at index " + i, e);
                            return null;
                        }
                    }
                }
                
                // All validations passed
                AppLog.debug("Array property validation successful, element count: " + validStrings.size() + ". All elements are valid strings.");
                return validStrings;
                
            } catch (Exception e) {
                AppLog.debug("Error processing array property", e);
                return null;
            }
    }

    /**
     * Records a custom event with properties. Null and invalid values are dropped
     * from the given map, array values are validated, and string values are truncated.
     * Queued while the SDK is not running.
     *
     * @param eventId    the event id
     * @param properties the event properties
     */
    public static void addEvent(String eventId, Map<String, Object> properties) {
      try {
        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm == null) {
          return;
        }

        // Only this overload checks isValidIdentifier. The single-argument form checks length only
        // and forwards here.
        if (!StringUtils2.isValidLength(eventId) || !StringUtils2.isValidIdentifier(eventId)) {
          AppLog.debug("eventId is not valid, eventId:" + eventId);
          return;
        }

        // This cleans the caller's map in place. The "" key, null values and invalid values are
        // removed, arrays become List<String> and strings are truncated. An unmodifiable or null
        // map throws, and the catch below drops the event.
        try {

          properties.remove("");
          List<String> delKey = new ArrayList<>();

          for (Map.Entry<String, Object> entry : properties.entrySet()) {
            String key = entry.getKey();

            // One overlong key drops the whole event, not just that entry.
            if (!StringUtils2.isValidLength(key)) {
              AppLog.debug("error add event properties length over size, please check");
              return;
            }

            if (entry.getValue() == null) {
              // Removal waits until after the loop, because removing during the entrySet iteration
              // would throw ConcurrentModificationException. setValue on the entry is allowed
              // during iteration.
              delKey.add(key);
            } else {
              // Array, List and JSONArray values
              if (entry.getValue().getClass().isArray() ||
                      entry.getValue() instanceof List ||
                      entry.getValue() instanceof JSONArray) {
                try {
                  List<String> processedArray = processArrayProperty(entry.getValue());
                  if (processedArray != null) {
                    entry.setValue(processedArray);
                    AppLog.debug("Array property validation successful for key: " + key + 
                            ", element count: " + processedArray.size());
                  } else {
                    AppLog.debug("Array property validation failed for key: " + key + ". Entire array property will be discarded.");
                    delKey.add(key);
                  }
                } catch (Exception e) {
                  AppLog.debug("Error processing array property, key:" + key, e);
                  delKey.add(key);
                }
              } else if (!AppInsightImpl.isValidPropertyValue(entry.getValue())) {
                AppLog.debug("event properties value is wrong, key:" + key + ", value:" + entry.getValue());
                delKey.add(key);
              }
              
              // A String value that failed validation is still truncated here, but its key is
              // already queued for removal.
              if (entry.getValue() instanceof String) {
                entry.setValue(AppInsightImpl.truncateValue((String)entry.getValue()));
              }
            }
          }

          for (String key : delKey) {
            properties.remove(key);
          }

          if (hdm.running) {
            // If nothing is left after filtering, the event is sent without properties.
            if (properties.size() > 0) {
              hdm.track(eventId, new JSONObject(properties));
            } else {
              hdm.trackEvent(eventId);
            }
          } else {
            // While not running, the filtered properties are queued, even when empty.
            EventQueue.addEvent(eventId, new JSONObject(properties));
          }
        } catch (Exception e) {
          AppLog.warn("add event exception: " + e.getMessage());
        }
      } catch (Throwable e) {
        AppLog.verbose("addEvent failed", e);
      }
    }

    /**
     * Adds the value to the list if it is a string of valid length.
     * @param value The value to add
     * @param validStrings The list to add the string to
     * @param arrayClass Not used
     * @return true if the string was added, false if it was skipped
     */
    private static boolean addStringIfValid(Object value, List<Object> validStrings, Class<?> arrayClass) {
            if (value instanceof String) {
                String stringValue = (String) value;
                if (isValidStringLength(stringValue)) {
                    validStrings.add(stringValue);
                    return true;
                }
            }
            return false;
    }

    /**
     * Records a custom event without properties.
     *
     * @param eventId the event id
     */
    public static void addEvent(String eventId) {
      try {
        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm == null) {
          return;
        }

        if (StringUtils2.isValidLength(eventId)) {
          // A fresh map, so the in-place cleaning in the two-argument addEvent touches nothing of
          // the caller's.
          addEvent(eventId, new HashMap<>());
        }
      } catch (Throwable e) {
        AppLog.verbose("addEvent failed", e);
      }
    }

    /**
     * Reports a log message as an event.
     *
     * @param tag
     *            the log tag
     * @param level
     *            1 DEBUG, 2 INFO, 3 WARNING, 4 ERROR, 5 CRITICAL; other values set no level
     * @param message
     *            the log message
     */
    public static void reportLog(String tag, int level, String message) {
      Map<String, Object> properties = new HashMap<String, Object>();
      properties.put("$log_message", message);
      properties.put("$log_tag", tag);
      // Any other level leaves $log_level out. A null message or tag is dropped by addEvent's null
      // filter.
      switch (level) {
        case 1:
          properties.put("$log_level", "DEBUG");
          break;
        case 2:
          properties.put("$log_level", "INFO");
          break;
        case 3:
          properties.put("$log_level", "WARNING");
          break;
        case 4:
          properties.put("$log_level", "ERROR");
          break;
        case 5:
          properties.put("$log_level", "CRITICAL");
          break;
      }

      addEvent("$ae_log", properties);
    }

    /**
     * Marks the current session for replay.
     */
    public static void markSession() {
      markSession(true);
    }

    /**
     * Sets whether the current session takes part in replay.
     *
     * @param enabled whether replay is enabled for the session
     * @see Session#setReplayEnabled(boolean)
     */
    public static void markSession(boolean enabled) {
        try {

          AppInsightImpl hdm = AppInsightImpl.getInstance();
          if (hdm != null) {
            AppLog.debug("markSession is:" + enabled);
            // With no session metadata this throws; the catch logs it and nothing changes.
            hdm.getSessionMetadata().setReplayEnabled(enabled);

          }

        } catch (Throwable e) {
          AppLog.verbose("markSession error", e);
        }
    }

    /**
     * @return the current page name, or an empty string
     */
    public static String getCurrentPageName() throws NullPointerException {
        String name = "";
        try {
          AppInsightImpl hdm = AppInsightImpl.getInstance();
          if (hdm != null) {
            name = hdm.getCurrentPageName();
          }
        } catch (Throwable e) {
          AppLog.verbose("getCurrentPageName error", e);
        }
        return name;
    }

    /**
     * @return the session start time, or the current time if the SDK is not initialized
     */
    public static long getSessionStartTime() {
      try {
        AppInsightImpl hdm = AppInsightImpl.getInstance();
        if (hdm != null) {
          return hdm.getSessionMetadata().getStartTime();
        }
        AppLog.info("getSessionStartTime instance is not init complete");
      } catch (Throwable e) {
        AppLog.verbose("getSessionStartTime error", e);
      }
      // Falls back to the current time, so callers cannot tell this apart from a real start time.
      return System.currentTimeMillis();
    }

    /**
     * Ends the current session.
     */
    public static void endSession() {
        try {
          AppInsightImpl hdm = AppInsightImpl.getInstance();
          if (hdm != null) {
            AppLog.debug("AppInsight endSession called");
            Session metadata = hdm.getSessionMetadata();
            if (metadata != null) {
              metadata.endSession(EndSessionState.END_SESSION_STATE_NORMAL);
            }
          }
        } catch (Throwable e) {
          AppLog.verbose("endSession error", e);
        }
    }

    /**
     * @return the current session, or null
     */
    public static Session getSessionMetadata() throws NullPointerException {
        try {
          AppInsightImpl hdm = AppInsightImpl.getInstance();
          if (hdm != null) {
            return hdm.getSessionMetadata();
          }
        } catch (Throwable e) {
          AppLog.verbose("getSessionMetadata error", e);
        }
        return null;
    }

    /**
     * @return the current session id, or null
     */
    public static String getSessionID() throws NullPointerException {
        try {
          AppInsightImpl hdm = AppInsightImpl.getInstance();
          if (hdm != null) {
            Session metadata = hdm.getSessionMetadata();
            if (metadata != null) {
              return metadata.getSessionId();
            }
          }
        } catch (Throwable e) {
          AppLog.verbose("getSessionID error", e);
        }
        return null;
    }

    /**
     * Sets how long the app may stay in the background before the session ends.
     *
     * @param timeoutInSeconds timeout in seconds
     */
    public static void setSessionBackgroundTime(int timeoutInSeconds) {
      AppLog.debug("setSessionBackgroundTime:"+timeoutInSeconds);
      // Seconds become milliseconds, e.g. 30 becomes 30000. The product is an int, so values above
      // 2147483 seconds overflow. No instance is needed, so this can be set before start.
      AppInsightActivityLifecycleCallbacks.backgroundTimeout = timeoutInSeconds * 1000;
    }

    /** Marks the start of a cold launch. **/
    public static void coldLaunchStart() {
        long ts = System.currentTimeMillis();
        ColdLaunchTracker.onLaunchStart(ts);
        AppLog.debug("coldLaunchStart invoke at "+ts);
    }

    /** Marks the end of a cold launch and reports it. **/
    public static void coldLaunchEnd() {
        long ts = System.currentTimeMillis();
        ColdLaunchTracker.onLaunchEnd(ts);
        // Reported right after the end mark, using whatever start was recorded.
        ColdLaunchTracker.report();
        AppLog.debug("coldLaunchEnd invoke at "+ts);
    }

  /**
   * Adds the network logging interceptor to an OkHttp 3 builder, unless it is already there.
   *
   * @param builder The OkHttpClient Builder to add network logging code into.
   * @return The same builder that was provided
   */
  public static OkHttpClient.Builder addNetworkLoggingToOkHttpBuilder(OkHttpClient.Builder builder) {
    try {
      AppLog.debug("addNetworkLoggingToOkHttpBuilder");

      // Only application interceptors are checked and added; one added with addNetworkInterceptor
      // is not seen here. Repeated calls on the same builder still leave a single interceptor.
      for (Interceptor interceptor : builder.interceptors()) {
        if (interceptor instanceof OkHttpInterceptor) {
          return builder;
        }
      }
      builder.addInterceptor(new OkHttpInterceptor());
    }catch (Throwable e) {
      AppLog.verbose("error addNetworkLoggingToOkHttpBuilder", e);
    }
    return builder;
  }
  /**
   * Adds the network logging interceptor to an OkHttp 2 client, unless it is already there.
   *
   * @param client The OkHttpClient to add hook code into.
   */
  public static void addNetworkLoggingToOkHttpClient(com.squareup.okhttp.OkHttpClient client) {
    try {
      AppLog.debug("addNetworkLoggingToOkHttpBuilder OldOkHttpInterceptor");
      for (com.squareup.okhttp.Interceptor i : client.interceptors()) {
        if (i instanceof OldOkHttpInterceptor) {
          return;
        }
      }
      // In OkHttp 2, interceptors() is the client's live list, so adding to it registers the
      // interceptor.
      client.interceptors().add(new OldOkHttpInterceptor());
    }catch (Throwable e) {
      AppLog.verbose("error addNetworkLoggingToOkHttpClient", e);
    }
  }

  /**
   * Adds the network logging interceptor by calling every "addInterceptor" method of the given builder.
   *
   * @param o      builder
   * @param loader not used
   */
  public static void addObjectToOkHttpBuilder(Object o, ClassLoader loader) {
    try {
      Method[] methodAry = o.getClass().getMethods();
      for (Method method : methodAry) {
        // This matches every public method named addInterceptor in any letter case, with no
        // duplicate check, so each call adds another interceptor. A method whose parameter can't
        // take an OkHttpInterceptor makes invoke throw IllegalArgumentException. These catches
        // don't handle it, so the outer catch ends the loop.
        if (method.getName().equalsIgnoreCase("addInterceptor")) {
          try {
            method.invoke(o, new OkHttpInterceptor());
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          } catch (InvocationTargetException e) {
            e.printStackTrace();
          }
        }
      }
    }catch (Throwable e) {
      AppLog.verbose("error addObjectToOkHttpBuilder", e);
    }
  }

  /**
   * Attaches an identifying tag to a view.
   *
   * @param view
   *            the view to tag
   * @param flag
   *            the tag value
   */
  public static void setViewTag(View view, String flag) {
    try {
      if (!StringUtils2.isValidLength(flag)) {
        AppLog.verbose("viewId is not valid, eventId:" + flag);
        return;
      }

      if (view != null) {
        AppLog.debug("setViewTag viewId:" + flag + ", view is:" + view);
        // The keyed tag leaves the view's plain tag from setTag(Object) untouched.
        view.setTag(R.id.android_view_tag, flag);

      }
    }catch (Throwable e) {
      AppLog.verbose("setViewTag error", e);
    }

  }

  /**
   * Enables JavaScript and DOM storage on the WebView and adds the JS bridge,
   * when a configuration exists and WebView injection is not enabled in it.
   *
   * @param webView The Webview you want to monitor.
   */
  public static void trackWebView(WebView webView) {
    try {
      if (SdkConfig.getInstance().isDisabled()) {
        return;
      }
      AppInsightConfiguration configuration = AppInsightImpl.getConfiguration();
      // The bridge is set up only when a configuration exists and isEnableWebViewInject is false.
      // With injection enabled, this call does nothing.
      if (configuration == null || configuration.isEnableWebViewInject()) {
        AppLog.debug("getInitConfigure is null or isEnableWebViewInject is true");
      } else {
        AppLog.debug("webviewMonitor config javascript");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Page scripts reach the listener under this global name, so renaming it cuts them off.
        webView.addJavascriptInterface(new JsNetworkListener(), "AppInsightJSBridge");
      }
    }catch (Throwable e) {
      AppLog.verbose("webviewMonitor error", e);
    }
  }
  /**
   * Injects the monitoring JS into the WebView, when a configuration exists
   * and WebView injection is not enabled in it.
   *
   * @param webView The Webview you want to monitor.
   */
  public static void injectWebViewJs(WebView webView, int second) {
    try {
      if (SdkConfig.getInstance().isDisabled()) {
        return;
      }
      AppInsightConfiguration configuration = AppInsightImpl.getConfiguration();
      // Same condition as trackWebView: nothing is injected without a configuration or with
      // injection enabled.
      if (configuration == null || configuration.isEnableWebViewInject()) {
        AppLog.debug("not config injectWebViewJs");
      } else {
        CustomWebChromeClient.injectJs(webView, second);
      }
    }catch (Throwable e) {
      AppLog.verbose("injectWebViewJs error", e);
    }
  }

  /**
   * Registers super properties. Invalid values are dropped from the given map
   * and string values are truncated.
   *
   * @param superProperties the super properties to register
   */
  public static void registerSuperProperties(Map<String, Object> superProperties) {
    try {
      AppInsightImpl hdm = AppInsightImpl.getInstance();
      if (hdm == null) {
        AppLog.debug("AppInsightImpl is not init, please check");
        return;
      }

      if (SdkConfig.getInstance().isDisabled()) {
        AppLog.debug("sdk is disabled");
        return;
      }

      // Like addEvent, this cleans the caller's map in place, and one overlong key aborts the
      // whole registration. Values are checked with isValidSuperPropertyValue, not
      // isValidPropertyValue.
      superProperties.remove("");
      
      List<String> delKey = new ArrayList<>();
      for (Map.Entry<String, Object> entry : superProperties.entrySet()) {
        String key = entry.getKey();

        if (!StringUtils2.isValidLength(key)) {
          AppLog.debug("error registerSuperProperties properties leng over size, please check");
          return;
        }

        if (!AppInsightImpl.isValidSuperPropertyValue(entry.getValue())) {
          AppLog.verbose("add registerSuperProperties properties value is invalid, drop this key value");  
          delKey.add(key);
        }else if (entry.getValue() instanceof String)
          entry.setValue(AppInsightImpl.truncateValue((String)entry.getValue()));
      }
      // keySet().removeAll removes from the map itself, once iteration has ended.
      superProperties.keySet().removeAll(delKey);

      hdm.registerSuperProperties(superProperties);

    } catch (Throwable e) {
      AppLog.debug("registerSuperProperties exception: ", e);
    }

  }
  /**
   * Removes the super property with the given name.
   *
   * @param superPropertyName the super property name
   */
  public static void unregisterSuperProperty(String superPropertyName) {
    try {
      AppInsightImpl hdm = AppInsightImpl.getInstance();
      if (hdm == null) {
        AppLog.debug("AppInsightImpl is not init, please check");
        return;
      }

      if (SdkConfig.getInstance().isDisabled()) {
        AppLog.debug("sdk is disabled");
        return;
      }

      if (superPropertyName == null || superPropertyName.equals("")) {
        AppLog.debug("superPropertyName is empty");
        return;
      }

      hdm.unregisterSuperProperty(superPropertyName);

    } catch (Throwable e) {
      AppLog.debug("unregisterSuperProperty exception: ", e);
    }
  }
  /**
   * Removes all super properties.
   */
  public static void clearSuperProperties() {
    try {
      AppInsightImpl hdm = AppInsightImpl.getInstance();
      if (hdm == null) {
        AppLog.debug("AppInsightImpl is not init, please check");
        return;
      }

      if (SdkConfig.getInstance().isDisabled()) {
        AppLog.debug("sdk is disabled");
        return;
      }

      hdm.clearSuperProperties();
    } catch (Throwable e) {
      AppLog.debug("clearSuperProperties exception: ", e);
    }
  }

  /**
   * Adds a flag to the current session.
   *
   * @param sessionFlag the flag to add
   */
  public static void setSessionFlag(EventFlag sessionFlag) {
    try {
      if (sessionFlag == null) {
        AppLog.debug("sessionFlag is null, please check");
        return;
      }

      AppInsightImpl hdm = AppInsightImpl.getInstance();
      if (hdm == null) {
        AppLog.debug("AppInsightImpl is not init, please check");
        return;
      }
      Session metaData = hdm.getSessionMetadata();
      if (metaData != null) {
        metaData.addFlag(sessionFlag);
      }
    } catch (Throwable e) {
      AppLog.debug("setSessionFlag exception: ", e);
    }
  }


  /**
   * Sets a custom device id.
   *
   * @param customDeviceID the custom device id
   */
  public static void setCustomDeviceID(String customDeviceID) {
    try {
      if (customDeviceID == null || TextUtils.isEmpty(customDeviceID)) {
        AppLog.debug("customDeviceID is empty, please check");
        return;
      }

      AppInsightImpl hdm = AppInsightImpl.getInstance();
      if (hdm == null) {
        AppLog.debug("AppInsightImpl is not init, please check");
        return;
      }
      hdm.setCustomDeviceID(customDeviceID);

    } catch (Throwable e) {
      AppLog.debug("setCustomDeviceID", e);
    }
  }

  /**
   * @return the channel, or an empty string if the SDK is not initialized
   */
  public static String getChannel() {
    try {
      AppInsightImpl hdm = AppInsightImpl.getInstance();
      if (hdm != null) {
        AppLog.debug("channel is: " + ChannelInfo.getInstance().getChannel());
        return ChannelInfo.getInstance().getChannel();
      }
    }catch (Throwable e) {
      AppLog.verbose("getChannel error", e);
    }
    return "";
  }

  public static void logJsResult(String result) {
    try {
      JsNetworkListener.logJsResult(result);
    }catch (Throwable e) {
      AppLog.verbose("logJsResult error", e);
    }
  }

  public static void sensitiveView(String sensitive_health_view) {
    try {
      JsNetworkListener.sensitiveView(sensitive_health_view);
    }catch (Throwable e) {
      AppLog.verbose("sensitiveView error", e);
    }
  }

  public static void setFlutterProject(boolean b) {
  }

  /**
   * Static-only class; it is never instantiated.
   */
  private AppInsight() {
  }
}
