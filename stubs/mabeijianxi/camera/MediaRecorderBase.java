// Stand-in for the small-video recorder (mabeijianxi, not served): no camera or encoder is driven
// here; the recorder keeps its state (prepared, recording parts, camera side, flash) and calls its
// listeners. Encoding reports onEncodeError, as no encoder is present.
package mabeijianxi.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.File;

import mabeijianxi.camera.model.BaseMediaBitrateConfig;
import mabeijianxi.camera.model.MediaObject;

public abstract class MediaRecorderBase {
    public static int SMALL_VIDEO_WIDTH = 480;
    public static int SMALL_VIDEO_HEIGHT = 360;
    public static int MAX_FRAME_RATE = 20;
    public static int MIN_FRAME_RATE = 8;
    public static int mVideoBitrate = 580000;
    public static int CAPTURE_THUMBNAILS_TIME = 1;
    public static boolean doH264Compress;
    public static BaseMediaBitrateConfig mediaRecorderConfig;
    public static BaseMediaBitrateConfig compressConfig;

    public int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    protected MediaObject mMediaObject;
    protected SurfaceHolder mSurfaceHolder;
    protected boolean mPrepared;
    protected boolean mPreviewing;
    protected boolean mRecording;
    protected boolean mFlashOn;
    protected OnErrorListener mOnErrorListener;
    protected OnPreparedListener mOnPreparedListener;
    protected OnEncodeListener mOnEncodeListener;

    public interface OnErrorListener {
        void onVideoError(int what, int extra);

        void onAudioError(int what, String message);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnEncodeListener {
        void onEncodeStart();

        void onEncodeProgress(int progress);

        void onEncodeComplete();

        void onEncodeError();
    }

    public static boolean isSupportFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnEncodeListener(OnEncodeListener listener) {
        mOnEncodeListener = listener;
    }

    public MediaObject setOutputDirectory(String key, String path) {
        new File(path).mkdirs();
        mMediaObject = new MediaObject(key, path);
        return mMediaObject;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
    }

    /**
     * Here prepare only sets flags and calls onPrepared; the library opens the camera and starts
     * its preview on the surface holder.
     */
    public void prepare() {
        mPrepared = true;
        mPreviewing = true;
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
    }

    /** No camera device is opened here. */
    public Camera getCamera() {
        return null;
    }

    /**
     * Empty in this stub, so the callback is never called; the library asks the open camera to
     * focus.
     */
    public void autoFocus(Camera.AutoFocusCallback callback) {
    }

    public void startPreview() {
        mPreviewing = true;
    }

    public void stopPreview() {
        mPreviewing = false;
    }

    public void setDisplayOrientation(Activity activity) {
    }

    /** Starts a new part; null when the recorder is not prepared. */
    public MediaObject.MediaPart startRecord() {
        if (!mPrepared || mMediaObject == null) {
            return null;
        }
        mRecording = true;
        return mMediaObject.buildMediaPart();
    }

    public void stopRecord() {
        mRecording = false;
        if (mMediaObject != null && mMediaObject.getCurrentPart() != null) {
            mMediaObject.getCurrentPart().stop();
        }
    }

    /**
     * Unlike the library, which encodes the recorded parts and reports progress and completion,
     * this stub never calls onEncodeProgress or onEncodeComplete.
     */
    public void startEncoding() {
        if (mOnEncodeListener != null) {
            mOnEncodeListener.onEncodeStart();
            mOnEncodeListener.onEncodeError();
        }
    }

    public void switchCamera() {
        mCameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        mFlashOn = false;
    }

    public boolean isFrontCamera() {
        return mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** The back camera's flash light goes on or off. */
    public boolean toggleFlashMode() {
        if (!isFrontCamera()) {
            mFlashOn = !mFlashOn;
        }
        return mFlashOn;
    }

    public void release() {
        stopRecord();
        mPrepared = false;
        mPreviewing = false;
    }
}
