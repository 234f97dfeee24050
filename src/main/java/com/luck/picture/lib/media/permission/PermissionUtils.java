/*
 * Checks and requests single runtime permissions through the androidx compat helpers, and probes
 * whether the camera and microphone really open.
 */
package com.luck.picture.lib.media.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限工具
 */
public class PermissionUtils {
    /**
     * checkPermission: held
     */
    public static final int STATUS_GRANTED = 1;
    /**
     * checkPermission: not held, may be asked for
     */
    public static final int STATUS_DENIED = 2;
    /**
     * checkPermission: refused with "don't ask again"
     */
    public static final int STATUS_DENIED_FOREVER = 4;

    public static int checkPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return STATUS_GRANTED;
        }
        // A permission never requested yet also has no rationale to show, so it reads as
        // STATUS_DENIED_FOREVER just like one refused for good; only a permission refused once
        // without that choice gives STATUS_DENIED.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                ? STATUS_DENIED : STATUS_DENIED_FOREVER;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        // The answer arrives later in the activity's onRequestPermissionsResult under requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * Whether the camera can really be opened, on systems that report a grant without one.
     */
    public static boolean isCameraUseable() {
        Camera camera = null;
        try {
            // Camera.open or setParameters throwing, for example while another app holds the
            // camera, gives false.
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                // Released in finally on every path, so the probe does not keep the camera open.
                camera.release();
            }
        }
    }

    /**
     * Whether the microphone can really record.
     */
    public static boolean isAudioUseable() {
        // 44100 Hz mono 16-bit PCM; an error code from getMinBufferSize makes the AudioRecord
        // constructor throw, which the catch turns into false.
        int bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
            // startRecording can return without throwing while the microphone is held elsewhere,
            // so the recording state is checked instead.
            return audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
        } catch (Exception e) {
            return false;
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }
}
