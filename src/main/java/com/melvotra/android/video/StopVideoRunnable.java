package com.melvotra.android.video;

import com.melvotra.android.AppInsight;
import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.util.AppLog;

class StopVideoRunnable implements Runnable{
    final ScreenRecorder recorder;

    StopVideoRunnable(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    // 达到最长录制时间后结束录制
    @Override
    public void run() {
        try {
            AppLog.debug("StopVideoRunnable");
            //开启了录制回放
            if (AppInsightImpl.getConfig().isAutoTrackReplay()) {
                recorder.stopRecording();
            } else {
                //未开启录制回放
                AppInsightImpl.getInstance().stopReplay(false, false, AppInsight.getSessionID());
            }
        }catch (Throwable e) {
            AppLog.warn("StopVideoRunnable error", e);
        }
    }
}
