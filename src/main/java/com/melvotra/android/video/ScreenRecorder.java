package com.melvotra.android.video;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.melvotra.android.SdkConfig;
import com.melvotra.android.StateFlags;
import com.melvotra.android.screen.ActionRecorder;
import com.melvotra.android.screen.ActionType;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;

public class ScreenRecorder {

    private static final String recordActionLabel = "开始录制回放";

    private final Runnable stopRunnable = new StopVideoRunnable(this); // 结束视频录制

    private Handler handler;

    public void pauseRecording() {
        if (!VideoRecorder.getInstance().getPaused()) {
            AppLog.debug("Pausing Video");
            VideoRecorder.getInstance().setPaused(true);
        }
    }

    public void stopRecording(){
        AppLog.debug("stop recording");
        VideoRecorder.getInstance().stopRecording();

        cancelStopTimer();
    }

    public void resumeRecording() { // resume video
        if (VideoRecorder.getInstance().getPaused()) {
            VideoRecorder.getInstance().setPaused(false);
        }
    }

    private String readApiKey() {
        final Context context = ReflectionUtils.getCurrentApplication();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager. GET_META_DATA );
            return appInfo.metaData.getString("com.melvotra.ApiKey");
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.error("Please configure com.melvotra.ApiKey in the app manifest file");
            return null;
        }
    }

    public void startRecording(final String sessionId, final boolean force) {
        AppLog.debug("start record");
        try {

            if (force) {
                ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_CUSTOM, System.currentTimeMillis(), recordActionLabel);
            }
            beginCapture(sessionId, force);

            if (SdkConfig.getInstance().getMaxRecordTime() > 0 && !StateFlags.isFirstFlagSet()) {
                final int delayInMillis = SdkConfig.getInstance().getMaxRecordTime() * 1000;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.postDelayed(stopRunnable, delayInMillis);
            }
        } catch (Throwable e) {
            AppLog.error("Failed to start video recording!" + e);
            e.printStackTrace();
        }
    }

    protected void beginCapture (String sessionID, boolean force) {
        VideoRecorder.getInstance().setRecording(force);
    }

    public synchronized void cancelStopTimer() {
        if (handler != null && stopRunnable != null) {
            AppLog.debug("remove stop video timer");
            handler.removeCallbacks(stopRunnable);
        }
    }

    public void scheduleStop(long spendTime) {
        if (spendTime > 0 && SdkConfig.getInstance().getMaxRecordTime() > 0 && !StateFlags.isFirstFlagSet()) {
            final int delayInMillis = SdkConfig.getInstance().getMaxRecordTime() * 1000;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(stopRunnable, delayInMillis - spendTime);
        }
    }

}
