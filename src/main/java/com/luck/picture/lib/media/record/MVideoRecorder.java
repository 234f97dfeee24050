/*
 * Drives the Android Camera and MediaRecorder to show a preview on a SurfaceHolder and record
 * MPEG-4 video with H.264 and AAC into a file, reporting progress to an MVideoRecordListener.
 * startPreView or changeCamera opens a camera and applies parameters sized from a 720p
 * CamcorderProfile. startRecord must come after that, because it hands the open camera to a new
 * MediaRecorder and starts a one-second ticker on the Handler. stopRecord ends the recording and
 * is reached from the caller, from the ticker at the time limit, and from the recorder's error and
 * file-size callbacks. All of these share the camera, recorder, isRecording and recordTime fields.
 */
package com.luck.picture.lib.media.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.CameraProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import com.luck.picture.lib.media.play.Util;

import java.io.File;
import java.util.List;

@SuppressLint("InlinedApi")
public class MVideoRecorder {

	private static final String TAG = "MVideoRecorder";

	private MediaRecorder recorder;

	private Camera camera;

	private final Handler handler;

	private final SurfaceHolder holder;

	private boolean isRecording; // 是否正在录像

	private String recordFilePath; // 录像保存的文件路径，包含文件名

	private int recordTime; // 录制时间

	private final Activity activity;

	/**
	 * Counted in ticks of mRecordTimeRunable, one per second, and matching the 90000 ms passed to
	 * setMaxDuration.
	 */
	private final int MAX_RECORD_TIME = 90;// 最大录像时间为 1 分半钟

	private CamcorderProfile mProfile;

	private Camera.Parameters mParameters;

	public int mDesiredPreviewWidth;

	public int mDesiredPreviewHeight;

	private final int MAX_RECORD_FILE_SIZE = 1024 * 1024 * 3; // 最大文件大小 3M
	private MVideoRecordListener listener;

	/**
	 * Each tick adds one second, reports it, and either schedules itself again or stops.
	 */
	private final Runnable mRecordTimeRunable = new Runnable() {
		// 录制时间runnable
		@Override
		public void run() {
			recordTime++;
			if (listener != null && isRecording)
				listener.onRecording(recordTime);

			// After the 90th tick, recordTime is 90 and fails the check, so stopRecord runs. If
			// recording already stopped elsewhere, the pending tick lands here too, and the
			// stopRecord call does nothing.
			if (recordTime < MAX_RECORD_TIME && isRecording)
				handler.postDelayed(this, 1000);// 每隔1秒执行一次
			else {
				// 取消runable
				stopRecord();
				// Drops any other pending copy so no stray tick runs later.
				handler.removeCallbacks(this);
			}
		}
	};

	/**
	 * Returns QUALITY_480P on Honeycomb and later, and QUALITY_LOW before it.
	 */
	private static int getLowVideoQuality() {
		int quality;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			quality = CamcorderProfile.QUALITY_480P;
		} else {
			quality = CamcorderProfile.QUALITY_LOW;
		}
		return quality;
	}

	/**
	 * @param holder：SurfaceHolder视频录制界面的holder以及
	 */
	public MVideoRecorder(SurfaceHolder holder, Activity activity) {
		this.holder = holder;
		this.activity = activity;
		handler = new Handler();
		// This profile is for the first back-facing camera, and it fixes the preview size and
		// frame rate even when another camera is opened.
		mProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
	}

	public void setRecordListener(MVideoRecordListener listener) {
		this.listener = listener;
	}

	/**
	 * 开启相机预览
	 * 
	 * @param cameraFacing:前摄像头或后摄像头
	 */
	public void startPreView(int angle, int cameraFacing) {
		try {
			// Does nothing while a camera is held, so a repeated call neither reopens the camera
			// nor notifies the listener again.
			if (camera == null) {
				camera = Camera.open(cameraFacing);
				// Must run before setCameraParameters, which works on the mParameters loaded here.
				getDesiredPreviewSize();
				setCameraParameters();
				camera.stopPreview();
				camera.setPreviewDisplay(holder);
				camera.setDisplayOrientation(angle);
				camera.startPreview();
				if (listener != null)
					listener.onRecordPre();
			}
		} catch (Exception e) {
			// Any failure, including Camera.open throwing, reports onRecordPreError.
			if (listener != null)
				listener.onRecordPreError();
		}
	}

	/**
	 * 开启相机预览
	 * 
	 * @param cameraFacing:前摄像头或后摄像头
	 */
	public void changeCamera(int angle, int cameraFacing) {
		try {
			// Frees the held camera first so the requested one can be opened.
			if (camera != null) {
				camera.setPreviewCallback(null);
				camera.stopPreview();
				camera.release();
				camera = null;
			}
			if (camera == null) {
				camera = Camera.open(cameraFacing);
				getDesiredPreviewSize();
				setCameraParameters();
				camera.stopPreview();
				camera.setPreviewDisplay(holder);
				camera.setDisplayOrientation(angle);
				camera.startPreview();
				if (listener != null)
					listener.onRecordPre();
			}
		} catch (Exception e) {
			if (listener != null)
				listener.onRecordPreError();
		}
	}

	/**
	 * Caches the camera's parameters and takes the profile frame size, e.g. 1280x720, as the
	 * desired preview size on both branches.
	 */
	private void getDesiredPreviewSize() {
		mParameters = camera.getParameters();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mDesiredPreviewWidth = mProfile.videoFrameWidth;
			mDesiredPreviewHeight = mProfile.videoFrameHeight;
		} else {
			mDesiredPreviewWidth = mProfile.videoFrameWidth;
			mDesiredPreviewHeight = mProfile.videoFrameHeight;
		}
		Log.v(TAG, "mDesiredPreviewWidth=" + mDesiredPreviewWidth + ". mDesiredPreviewHeight="
				+ mDesiredPreviewHeight);
	}

	/**
	 * Removes a partial output file after a failed start or stop; an absent file is left alone.
	 */
	private void deleteFile(String path) {
		File file = new File(path);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 停止预览的时候要注意先停止录制然后再停止预览最后再释放camera,这是正确的做法
	 */
	public void stopPreView() {
		if (camera != null) {
			try {
				camera.setPreviewCallback(null);
				camera.stopPreview();
				camera.release();
				camera = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 开始录像
	 * 
	 * @param filePath
	 *            录像文件路径
	 * @param degree
	 *            录像文件旋转角度
	 */
	public void startRecord(String filePath, int degree) {
		// A null or empty path returns without any listener callback.
		if (filePath == null || filePath.equals(""))
			return;
		recordFilePath = filePath;
		try {

			// Needs the camera opened by startPreView; when it is null, the exception lands in the
			// catch below.
			initializeRecorder(recordFilePath, degree);
			recorder.prepare();
			recorder.start();
			isRecording = true;
			if (listener != null)
				listener.onRecordStart();
			// Reports 0 right away; the ticker's first run, one second later, reports 1.
			recordTime = 0;
			if (listener != null)
				listener.onRecording(recordTime);
			// Clearing before posting keeps only one ticker running.
			handler.removeCallbacks(mRecordTimeRunable);
			handler.postDelayed(mRecordTimeRunable, 1000);
		} catch (Exception e) {
			// The recorder is released and the partial file deleted. The failure is reported with
			// the same callback used for preview errors.
			releaseMediaRecorder();
			deleteFile(recordFilePath);
			if (listener != null)
				listener.onRecordPreError();
		}
	}

	/**
	 * 初始化录像设置
	 * 
	 * @param filePath
	 *            录像文件路径
	 * @param degree
	 *            录像文件旋转角度
	 * @throws Exception
	 */
	private void initializeRecorder(String filePath, int degree) throws Exception {
		Log.v(TAG, "initializeRecorder");
		recorder = new MediaRecorder();
		// The camera must be unlocked before MediaRecorder can take it.
		camera.unlock();
		recorder.setCamera(camera);
		// MediaRecorder needs sources before the output format, and the format before the
		// encoders.
		recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
		recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

		recorder.setVideoEncodingBitRate(1153433);
		recorder.setAudioChannels(1);
		recorder.setAudioSamplingRate(44100);
		recorder.setAudioEncodingBitRate(64 * 1024);
		// The size is fixed here, apart from the profile values used for the preview.
		recorder.setVideoSize(1280, 720);


		recorder.setMaxDuration(90000);
		recorder.setOutputFile(filePath);
		recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
			@Override
			public void onError(MediaRecorder mr, int arg1, int arg2) {
				Log.e(TAG, "arg1 = " + arg1 + ",arg2 = " + arg2);
				// Ends recording on any recorder error. If stop then throws, stopRecord's error
				// path deletes the file.
				stopRecord();
			}
		});

		recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
			@Override
			public void onInfo(MediaRecorder mr, int arg1, int arg2) {
				Log.e(TAG, "arg1 = " + arg1 + ",arg2 = " + arg2);
				// Only the file-size info stops recording here; the 90-second limit is enforced by
				// the ticker.
				if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED == arg1)
					stopRecord();
			}
		});

		// The preview surface and orientation hint are set before prepare, which startRecord calls
		// next.
		setupMediaRecorderPreviewDisplay();
		recorder.setOrientationHint(degree);
	}

	/**
	 * 设置视频预览
	 * 
	 * @throws Exception
	 */
	private void setupMediaRecorderPreviewDisplay() throws Exception {
		recorder.setPreviewDisplay(holder.getSurface());
	}

	/**
	 * 停止录像
	 */
	public void stopRecord() {
		// The guard makes repeat calls do nothing, since isRecording is cleared on both paths.
		if (recorder != null && isRecording) {
			try {
				// MediaRecorder.stop throws when no valid data was recorded, such as a stop right
				// after start. The catch below then deletes the file and reports
				// onRecordStopError.
				recorder.stop();
				releaseMediaRecorder();
				isRecording = false;
				if (listener != null)
					listener.onRecordFinish(recordFilePath, recordTime);
			} catch (Exception e) {
				releaseMediaRecorder();
				isRecording = false;
				deleteFile(recordFilePath);
				if (listener != null)
					listener.onRecordStopError();
			}
		}
	}

	/**
	 * reset and then release, then null, so stopRecord's guard and later calls see no recorder;
	 * with none held this does nothing.
	 */
	public void releaseMediaRecorder() {
		Log.v("CAM_VideoModule", "Releasing com.zhkj.video.media recorder.");
		if (recorder != null) {
			recorder.reset();
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * Works on mParameters loaded by getDesiredPreviewSize, so it must run after that method.
	 */
	private void setCameraParameters() {
		mParameters.setPreviewSize(mDesiredPreviewWidth, mDesiredPreviewHeight);
		mParameters.setPreviewFrameRate(mProfile.videoFrameRate);
		List<String> flashModes = mParameters.getSupportedFlashModes();
		if (flashModes != null && flashModes.contains("auto"))
			mParameters.setFlashMode("auto");
		mParameters.set("recording-hint", "true");

		List<String> focusModes = mParameters.getSupportedFocusModes();
		if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
			mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);

		mParameters.getSupportedVideoSizes();

		mParameters.set("video-size", mDesiredPreviewWidth + "x" + mDesiredPreviewHeight);

		// 支持时开启视频防抖
		if ("true".equals(mParameters.get("video-stabilization-supported"))) {
			mParameters.set("video-stabilization", "true");
		}
		List<Camera.Size> sizes = mParameters.getSupportedPictureSizes();
		// Picks a picture size close to the preview aspect ratio, 1280/720 ≈ 1.78 for the 720p
		// profile.
		Camera.Size optimalSize = Util.getOptimalVideoSnapshotPictureSize(sizes,
				(double) mDesiredPreviewWidth / mDesiredPreviewHeight);
		Camera.Size original = mParameters.getPictureSize();
		if (!original.equals(optimalSize)) {
			mParameters.setPictureSize(optimalSize.width, optimalSize.height);
		}
		Log.v("CAM_VideoModule",
				"Video snapshot size is " + optimalSize.width + "x" + optimalSize.height);
		int quality = CameraProfile.getJpegEncodingQualityParameter(2);
		mParameters.setJpegQuality(quality);
		// A rejected parameter set is only logged, so the preview still starts with the camera's
		// previous settings.
		try {
			camera.setParameters(mParameters);
		} catch (Exception e) {
			Log.v("CAM_VideoModule", e.toString());
		}
	}

}
