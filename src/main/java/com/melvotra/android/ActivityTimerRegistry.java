/*
 * Holds one ActivityTimer per activity name in a static map and forwards lifecycle stamps and
 * queries to it. Each setter creates a timer the first time it sees a name, so the callbacks may
 * arrive in any order. A query on a null or unknown name returns a default instead of creating a
 * timer. The first resume of a name that has no timer yet also ends the cold launch in AppInsight,
 * and resetTimer zeroes a timer without removing it, so that signal is not sent again for the same
 * name.
 */
package com.melvotra.android;

import com.melvotra.android.util.AppLog;

import java.util.HashMap;
import java.util.Map;

public class ActivityTimerRegistry {

    /**
     * Keyed by activity name; entries are never removed, only reset.
     */
    private static final Map<String, ActivityTimer> timers;

    static {
        timers = new HashMap<>();
    }

    private static void putTimer(String activityName, ActivityTimer timer){
        if(timer == null || activityName == null){
            return;
        }
        timers.put(activityName, timer);
    }

    /**
     * A null name or one with no timer counts as pending, so an unseen screen is treated as still
     * loading; otherwise pending means a create stamp is set and no pause has cleared it.
     */
    public static boolean isLoadPending(String activityName) {
        if (activityName == null) {
            return true;
        }
        ActivityTimer timer = timers.get(activityName);
        if (timer != null) {
            return timer.hasCreateTime();
        }
        return true;
    }

    public static long getLoadTime(String activityName) {
        if (activityName == null) {
            return 0;
        }
        ActivityTimer timer = timers.get(activityName);
        long loadTime = 0;
        if(timer != null){
            loadTime = timer.getLoadTime();
            AppLog.debug("loadTime activityName:" + activityName + ", loadTime:" + loadTime);
        }
        return loadTime;
    }

    public static long getDuration(String activityName) {
        if (activityName == null) {
            return 0;
        }

        ActivityTimer timer = timers.get(activityName);
        long duration = 0;
        if(timer != null){
            duration = timer.getDuration();
        }
        return duration;
    }

    /**
     * Unlike the other queries, a null or unknown name yields the current wall-clock time rather
     * than 0.
     */
    public static long getStartTime(String activityName) {
        if (activityName == null) {
            return System.currentTimeMillis();
        }

        long startTimeStamp;
        ActivityTimer timer = timers.get(activityName);
        if(timer != null){
            startTimeStamp = timer.getStartTimestamp();
        }else{
            startTimeStamp = System.currentTimeMillis();
        }
        return startTimeStamp;
    }

    public static void setCreateTime(String activityName, long stamp) {
        if (activityName == null) {
            return;
        }
        ActivityTimer timer = timers.get(activityName);
        if(timer == null){
            timer = new ActivityTimer();
            putTimer(activityName, timer);
        }
        timer.setCreateTime(stamp);
    }

    public static void setStartTime(String activityName, long stamp) {
        if (activityName == null) {
            return;
        }
        ActivityTimer timer = timers.get(activityName);
        if(timer == null){
            timer = new ActivityTimer();
            putTimer(activityName, timer);
        }
        timer.setStartTime(stamp);
    }

    public static void setResumeTime(String activityName, long stamp) {
        if (activityName == null) {
            return;
        }
        ActivityTimer timer = timers.get(activityName);
        // coldLaunchEnd runs only when this name has no timer yet; if setCreateTime or
        // setStartTime ran first for the name, a timer already exists and the call is skipped.
        if(timer == null){
            AppLog.debug( "lifetime is null");
            AppInsight.coldLaunchEnd();
            timer = new ActivityTimer();
            putTimer(activityName, timer);
        }
        AppLog.debug( "set onresume timestamp:" + stamp);
        timer.setResumeTime(stamp);
    }

    public static void setPauseTime(String activityName, long stamp) {
        if (activityName == null) {
            return;
        }
        ActivityTimer timer = timers.get(activityName);
        if(timer == null){
            timer = new ActivityTimer();
            putTimer(activityName, timer);
        }
        timer.setPauseTime(stamp);
    }

    public static void setStopTime(String activityName, long stamp) {
        if (activityName == null) {
            return;
        }
        ActivityTimer timer = timers.get(activityName);
        if(timer == null){
            timer = new ActivityTimer();
            putTimer(activityName, timer);
        }
        timer.setStopTime(stamp);
    }

    public static void resetTimer(String activityName) {
        if(activityName == null){
            return;
        }
        ActivityTimer timer = timers.get(activityName);
        if(timer != null){
            timer.reset();
        }
    }
}
