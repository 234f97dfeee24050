/*
 * Keeps one screen's lifecycle timestamps and derives two figures from them: a load time in
 * milliseconds from create or start to resume, and a visible duration in whole seconds from start
 * or resume to stop. A zero field means the stamp was not recorded, and both figures fall back to
 * the AppInsight session start when the earlier stamps are zero. Results that are out of range or
 * negative come back as 0 rather than as errors.
 */
package com.melvotra.android;

import com.melvotra.android.util.AppLog;

public class ActivityTimer {
    private long createTime;
    private long startTime;
    private long resumeTime;
    private long pauseTime;
    private long stopTime;
    /**
     * Seven days in seconds, 604800; any longer duration is reported as 0.
     */
    private static final long MAX_DURATION_SECONDS = 60*60*24*7;//秒

    public ActivityTimer() {
        reset();
    }

    public long getLoadTime() {
        AppLog.debug( "onCreateTImeStamp:" + createTime + ", onStartTimeStamp:" + startTime + ", onResumeStamp:" + resumeTime);
        long loadTime;
        // With a create stamp the load spans create to resume, e.g. create 1000 and resume 1800
        // give 800; once a pause has cleared it, start to resume is used instead.
        if (hasCreateTime()) {
            loadTime = resumeTime - createTime;
        } else {
            loadTime = resumeTime - startTime;
        }
        if (createTime == 0 && startTime == 0) {
            loadTime = resumeTime -AppInsight.getSessionStartTime();
        }

        long maxLoadTime = 20 * 1000;//最大20秒
        // A load above 20000 ms becomes 0, e.g. create 1000 and resume 25000 give 24000 and so 0.
        if(loadTime > maxLoadTime){
            loadTime = 0;
        }

        return loadTime >= 0 ? loadTime : 0;
    }

    public long getDuration() {
        if (stopTime < startTime) {
            AppLog.warn("error onStopTimestamp < onStartTimestamp");
            return 0;
        }
        if (stopTime == 0) {
            AppLog.warn("error onStopTimeStamp is 0");
            return 0;
        }


        long startTimestamp = getStartTimestamp();

        AppLog.debug("duration ms is:" + (stopTime - startTimestamp));
        // Integer division truncates, so 120400 ms becomes 120 seconds.
        long seconds = (stopTime - startTimestamp) / 1000;
        //数据有效性判断，防止统计出异常数据
        if(seconds > MAX_DURATION_SECONDS){
            seconds = 0;
        }
        return seconds;
    }

    public long getStartTimestamp() {
        // Falls back from start to resume to session start, and gives 0 only when all three are
        // zero.
        long startTimestamp = startTime == 0 ? resumeTime : startTime;
        if(startTimestamp == 0){
            startTimestamp = AppInsight.getSessionStartTime();
        }

        if (startTimestamp == 0) {
            AppLog.warn("error onStartTimeStamp or onResumeTimeStamp is 0");
            return 0;
        } else {
            return startTimestamp;
        }
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("onCreate:")
                .append(createTime)
                .append("onStart:")
                .append(startTime)
                .append("onResume:")
                .append(resumeTime)
                .append("onPause:")
                .append(pauseTime)
                .append("onStop:")
                .append(stopTime);
        return sb.toString();
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean hasCreateTime(){
        return createTime > 0;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
        // As a result hasCreateTime turns false and the next load time is measured from the start
        // stamp.
        this.createTime = 0;//pause的时候，清空create time
    }

    public void reset() {
        this.createTime = 0;
        this.startTime = 0;
        this.resumeTime = 0;
        this.pauseTime = 0;
        this.stopTime = 0;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }
}
