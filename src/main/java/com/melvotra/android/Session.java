/*
 * Holds the state of one user session: a random id, start and end times, per-session counters,
 * feature switches, event-kind bit flags and a satisfaction tracker. reset gives a fresh id and
 * start time and clears everything else, and the constructor calls it. The metadata methods turn
 * the id and times into JSON; endSession stamps the end time and notifies the SDK and channel
 * singletons. Static members hold the current activity weakly, plus shared user and device ids.
 */
package com.melvotra.android;

import android.app.Activity;

import com.melvotra.android.screen.DisplayUtils;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.webview.JsNetworkListener;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Session {

    private long startTime = 0;
    private long endTime = 0;
    private String sessionId = "";
    private boolean ended = false;
    private boolean replayEnabled = false;
    private int screenCount = 0;
    private int errorCount = 0;
    private int eventCount = 0;
    private int actionCount = 0;
    private SatisfactionTracker satisfactionTracker;
    private boolean networkEnabled = false;
    private boolean debugEnabled = false;
    public static String userId;
    public static String deviceId;
    private byte flags = 0;
    /**
     * Volatile so a reference set on one thread is seen by others; the weak reference does not
     * keep the activity alive, and getCurrentActivity returns null once the activity is collected
     * or if none was ever set.
     */
    private static volatile WeakReference<Activity> currentActivity = null;

    public static Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
    }

    /**
     * Both static readers delegate to ActivityTimerRegistry using the key s.
     */
    public static long readLong(String s) {
        return ActivityTimerRegistry.getLoadTime(s);
    }

    public static boolean readBoolean(String s) {
        return ActivityTimerRegistry.isLoadPending(s);
    }

    public Session() {
        this.reset();
        AppLog.info("session init startTime is :" + String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Resets all the Session Variables
     */
    public void reset() {
        this.sessionId = this.generateSessionId();
        this.startTime = System.currentTimeMillis();
        this.endTime = 0;
        this.ended = false;
        this.replayEnabled = false;
        this.screenCount = 0;
        this.errorCount = 0;
        this.eventCount = 0;
        this.actionCount = 0;
        // A new tracker on each reset, so satisfaction samples never carry across sessions;
        // SessionStats is not cleared here.
        this.satisfactionTracker = new SatisfactionTracker();
        this.networkEnabled = false;
        this.debugEnabled = false;
        this.flags = 0;
    }

    /**
     * Generates a new random session id
     *
     * @return sessionId
     */
    protected String generateSessionId() {
        // A UUID has 32 hex digits once its dashes are removed, so the id is its first 16 digits.
        final String baseId = UUID.randomUUID().toString().replaceAll("-", "");
        if (baseId.length() > 16) {
            return baseId.substring(0, 16);
        } else {
            // Shouldn't happen, but just in case...
            return baseId;
        }
    }

    /**
     * Returns the Metadata context for the session
     *
     * @return Metadata JSONObject
     */
    public JSONObject getMetaData() {
        return buildMetaData(true);
    }

    /**
     * Returns basic metadata for the session
     *
     * @return Metadata JSONObject with session id, start and end time
     */
    public JSONObject getBasicMetaData() {
        return buildMetaData(false);
    }

    /**
     * Writes the id, start and end in milliseconds; the end stays 0 until endSession or
     * markSessionEnd sets it.
     */
    private JSONObject buildMetaData(boolean includeEndTime) {
        JSONObject metaData = new JSONObject();

        try {
            metaData.put("$mp_session_id", getSessionId());
            metaData.put("$mp_session_start_ms", startTime);
            metaData.put("$mp_session_end_ms", endTime);
        } catch (JSONException e) {
            AppLog.error("Cannot create session metadata JSON object", e);
        }
        return metaData;
    }

    /**
     * Returns the metadata context for the session end event
     *
     * @return Metadata JSONObject for session end event
     */
    public JSONObject getMetaDataForSessionEnd() {
        JSONObject metaData = new JSONObject();
        try {
            metaData.put("$mp_session_id", getSessionId());
            metaData.put("$mp_session_start_ms", startTime);
            // Before any end time is recorded, the current time serves as the end, so the event
            // carries a usable duration.
            if (endTime <= 0) {
                metaData.put("$mp_session_end_ms", System.currentTimeMillis());
            } else
                metaData.put("$mp_session_end_ms", endTime);

        } catch (JSONException e) {
            AppLog.error("getMetaDataForSessionEnd Cannot create session metadata JSON object", e);
        }
        return metaData;
    }

    /**
     * Sets endTime but not the ended flag, which markEnded sets separately; the SDK and channel
     * singletons are notified only if they exist.
     */
    public void endSession(EndSessionState endSessionState) {
        this.endTime = System.currentTimeMillis();
        AppLog.info("end session, end time is:" + String.valueOf(this.endTime));
        AppInsightImpl appInsightImpl = AppInsightImpl.getInstance();
        if (appInsightImpl != null) {
            appInsightImpl.onSessionEnd(endSessionState);
        }
        ChannelInfo channelInfo = ChannelInfo.getInstance();
        if (channelInfo != null) {
            channelInfo.onSessionEnd();
        }
        JsNetworkListener.resetCurrentPageValue();
    }

    /**
     * Records the end time without notifying anyone, unlike endSession.
     */
    public void markSessionEnd() {
        this.endTime = System.currentTimeMillis();
        AppLog.debug("set session end at:" + String.valueOf(this.endTime));
    }

    public void addFlag(EventFlag flag) {
        // OR keeps earlier flags, so adding the same flag twice changes nothing.
        flags |= flag.getBits();
    }

    public long getElapsedTime() {
        // 返回从启动到当前经过的毫秒数
        return System.currentTimeMillis() - startTime;
    }

    public void recordAction() {
        this.actionCount++;
        // The global SessionStats counter is incremented too and, unlike actionCount, is not
        // cleared by reset.
        SessionStats.instance.actionCount++;
    }

    public int getNetworkFlag() {
        return networkEnabled ? 1 : 0;
    }

    public int getDebugFlag() {
        return debugEnabled ? 1 : 0;
    }

    public long getDurationSeconds() {
        // For example, with start 10000, end 0 and now 74500, duration falls back to 64500 ms and
        // 64 seconds are returned; with end 25000 the result is 15 seconds.
        long duration = endTime > 0 ? (endTime - startTime) : 0;
        if (duration <= 0) {
            duration = System.currentTimeMillis() - startTime;
        }
        return duration > 0 ? duration / 1000 : 0;
    }

    public void setNetworkEnabled(boolean enabled) {
        this.networkEnabled = enabled;
        // Network capture state is mirrored into SessionStats.recording.
        SessionStats.instance.recording = enabled;
    }

    public void setReplayEnabled(boolean value) {
        this.replayEnabled = value;
    }

    public void setDebugEnabled(boolean value) {
        this.debugEnabled = value;
    }

    public void incrementScreenCount() {
        screenCount++;
    }

    public int getScreenCount() {
        return screenCount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void markEnded() {
        this.ended = true;
    }

    public boolean isEnded() {
        return ended;
    }

    public boolean isReplayEnabled() {
        return replayEnabled;
    }

    public void clearSessionId() {
        // Leaves an empty id until the next reset generates a new one.
        this.sessionId = "";
    }

    public boolean hasEndTime() {
        return this.endTime != 0;
    }

    public int getActionCount() {
        return actionCount;
    }

    public int getEventCount() {
        return eventCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void incrementEventCount() {
        this.eventCount++;
    }

    public void incrementErrorCount() {
        this.errorCount++;
    }

    public SatisfactionTracker getSatisfactionTracker() {
        return satisfactionTracker;
    }

    public int getSatisfactionLevel() {
        if (!SdkConfig.getInstance().isApmEnabled()) {
            // 3 lies outside the ordinals 0 Satify, 1 Tolerant and 2 Disappoint, so it is distinct
            // from every tracked level; these ordinals match the codes SatisfactionTracker.record
            // accepts.
            return 3;
        }
        return satisfactionTracker.getSatisfaction().ordinal();
    }
}
