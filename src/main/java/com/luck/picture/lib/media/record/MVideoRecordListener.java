package com.luck.picture.lib.media.record;

/**
 * 录制状态回调 of MVideoRecorder.
 */
public interface MVideoRecordListener {
    void onRecordPre();

    void onRecordPreError();

    void onRecordStart();

    /**
     * @param recordTime 已录制时长, in seconds
     */
    void onRecording(int recordTime);

    void onRecordFinish(String recordFilePath, int recordTime);

    void onRecordStopError();
}
