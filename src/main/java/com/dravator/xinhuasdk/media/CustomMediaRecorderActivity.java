/*
 * Runs a full-screen camera screen with a photo tab and a video tab in a two-page pager, and
 * returns the captured file to the caller through setResult under "Boxing.selected_media".
 * initData copies the launch config into static MediaRecorderBase fields, and initWidget wires the
 * views and both fragment command objects. onResume builds or re-prepares the native recorder, and
 * onPrepared sizes the preview surface. The record and stop buttons branch on selectingPosition. A
 * photo goes through the camera picture callback to doSavePicture. A video is recorded into the
 * parts of mMediaObject, watched by the Handler progress loop, then encoded, and onEncodeComplete
 * finishes the activity. The orientation callback keeps the last device angle, which takePhoto
 * reads when rotating the picture.
 */
package com.dravator.xinhuasdk.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;

import android.support.design.widget.TabLayout;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.CustomOrientationEventListener;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.VideoMedia;
import com.dravator.xinhuasdk.media.fragment.PhotoFragment;
import com.dravator.xinhuasdk.media.fragment.VideoFragment;
import com.dravator.xinhuasdk.widget.NoScrollViewPager;
import com.dravator.xinhuasdk.widget.dialog.ConfirmDialog;
import com.yixia.videoeditor.adapter.UtilityAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import mabeijianxi.camera.MediaRecorderBase;
import mabeijianxi.camera.MediaRecorderNative;
import mabeijianxi.camera.MediaRecorderSystem;
import mabeijianxi.camera.VCamera;
import mabeijianxi.camera.model.MediaObject;
import mabeijianxi.camera.model.MediaRecorderConfig;
import mabeijianxi.camera.util.DeviceUtils;
import mabeijianxi.camera.util.FileUtils;
import mabeijianxi.camera.util.Log;
import mabeijianxi.camera.util.StringUtils;

import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.MD5Utils;

/**
 * Acts as its own recorder error, prepare and encode listener, click listener for every button,
 * and orientation callback.
 */
public class CustomMediaRecorderActivity extends HBaseActivity implements
		MediaRecorderBase.OnErrorListener, View.OnClickListener,
		MediaRecorderBase.OnPreparedListener, MediaRecorderBase.OnEncodeListener,
		CustomOrientationEventListener.Callback{
	public static final String OUTPUT_DIRECTORY = "output_directory";
	/**
	 * goCustomVideoRecorder stores its overActivityName argument under this key.
	 */
	public static final String OVER_ACTIVITY_NAME = "over_activity_name";

	/** 录制最小时间 */
	public static final String MEDIA_RECORDER_MIN_TIME_KEY = "media_recorder_min_time_key";
	/** 录制最大时间 */
	public static final String MEDIA_RECORDER_MAX_TIME_KEY = "media_recorder_max_time_key";
	/** 自定义配置类 */
	public static final String MEDIA_RECORDER_CONFIG_KEY = "media_recorder_config_key";
	/** 录制结束，返回的视频 */
	public static final String VIDEO_URI = "video_uri";
	/** 录制结束，返回的视频截图 */
	public static final String VIDEO_SCREENSHOT = "video_screenshot";
	/**
	 * Maximum recording length in milliseconds, 6000 by default. It is static, so the value
	 * initData writes stays in place for later instances in the same process.
	 */
	private static int RECORD_TIME_MAX = 6 * 1000;
	/**
	 * Minimum length in milliseconds: 15 * 100 = 1500. The stop button rejects shorter videos, and
	 * its toast shows 1500 / 1000 = 1 second through integer division.
	 */
	private static int RECORD_TIME_MIN = 15 * 100;
	private MediaRecorderBase mMediaRecorder;
	private SurfaceView mSurfaceView;

	private MediaObject mMediaObject;

	private CheckBox mCameraSwitch;
	private CheckBox mRecordLed;

	/**
	 * True while a recording runs; the handler's progress loop re-posts itself only while this is
	 * set.
	 */
	private volatile boolean mPressedStatus; // 判断长按时候松开
	/**
	 * onPause releases the recorder only while this is false, and resets it to false afterwards.
	 */
	private volatile boolean mReleased;

	private NoScrollViewPager viewPagerMenu;
	private TabLayout tabLayout;
	private VideoFragment videoFragment;
	private PhotoFragment photoFragment;
	/**
	 * Index of the selected pager page: 0 is photo and 1 is video. Set by onPageSelected and read
	 * by the record and stop buttons.
	 */
	private int selectingPosition;
	/**
	 * Last rotated capture, written in the picture callback and saved by savePhoto.
	 */
	private Bitmap photo;
	/**
	 * Blocking dialog shown around doSavePicture; it is separate from mProgressDialog, which is
	 * used during encoding.
	 */
	private ProgressDialog progressDialog;
	private ImageButton startRecordBtn, stopRecordBtn;

	private static final int HANDLE_INVALIDATE_PROGRESS = 0;
	/**
	 * Posted with a delay by handleStartRecord, and removed by handleStopRecord and by every
	 * click.
	 */
	private static final int HANDLE_STOP_RECORD = 1;
	private CustomOrientationEventListener orientationEventListener;
	/**
	 * Raw device angle from the orientation callback; takePhoto overwrites it with the snapped
	 * value.
	 */
	private int orientations;


	/**
	 * Results go to the fragment's onActivityResult when a fragment is given, otherwise to the
	 * activity's.
	 */
	public static void goCustomVideoRecorder(Activity activity, Fragment fragment, String overActivityName, MediaRecorderConfig config, int requestCode) {
		Intent intent = new Intent(activity, CustomMediaRecorderActivity.class)
				.putExtra(OVER_ACTIVITY_NAME, overActivityName)
				.putExtra(MEDIA_RECORDER_CONFIG_KEY, config);
		if (fragment == null) {
			activity.startActivityForResult(intent, requestCode);
		} else {
			fragment.startActivityForResult(intent, requestCode);
		}

	}

	@Override
	protected int getContentView() {
		return R.layout.activity_customvideo_recorder;
	}

	@Override
	protected void initData() {


		orientationEventListener = new CustomOrientationEventListener(this, this);
		// Without a config extra the method returns early, leaving the static limits and the
		// recorder settings unchanged.
		MediaRecorderConfig mediaRecorderConfig = getIntent().getParcelableExtra(MEDIA_RECORDER_CONFIG_KEY);
		if (mediaRecorderConfig == null)
			return;
		// All of these are static fields, so they must be set before initMediaRecorder builds the
		// recorder in onResume.
		RECORD_TIME_MAX = mediaRecorderConfig.getRecordTimeMax();
		RECORD_TIME_MIN = mediaRecorderConfig.getRecordTimeMin();
		// 最大帧频
		MediaRecorderBase.MAX_FRAME_RATE = mediaRecorderConfig.getMaxFrameRate();
		MediaRecorderBase.MIN_FRAME_RATE = mediaRecorderConfig.getMinFrameRate();
		// 压缩视频的尺寸
		MediaRecorderBase.SMALL_VIDEO_HEIGHT = mediaRecorderConfig.getSmallVideoHeight();
		MediaRecorderBase.SMALL_VIDEO_WIDTH = mediaRecorderConfig.getSmallVideoWidth();
		// 视频码率
		MediaRecorderBase.mVideoBitrate = mediaRecorderConfig.getVideoBitrate();
		MediaRecorderBase.mediaRecorderConfig = mediaRecorderConfig.getMediaBitrateConfig();
		MediaRecorderBase.compressConfig = mediaRecorderConfig.getCompressConfig();
		// 设置视频缩略和bitmap裁切处理的时间位置，毫秒单位。其作用域是视频时长,主要用于视频截图
		MediaRecorderBase.CAPTURE_THUMBNAILS_TIME = mediaRecorderConfig.getCaptureThumbnailsTime();
		// 录好的视频是否进行compress
		MediaRecorderBase.doH264Compress = mediaRecorderConfig.isDoH264Compress();
	}

	@Override
	protected void initWidget() {
		// Keeps the screen on and goes full screen while the camera is open.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		mSurfaceView = findViewById(R.id.record_preview);
		mCameraSwitch = findViewById(R.id.record_camera_switcher);
		startRecordBtn = findViewById(R.id.startRecord);
		startRecordBtn.setOnClickListener(this);
		stopRecordBtn = findViewById(R.id.stopRecord);
		stopRecordBtn.setOnClickListener(this);
		mRecordLed = findViewById(R.id.record_camera_led);
		findViewById(R.id.ibtn_back_vcr).setOnClickListener(this);

		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);

		// The camera switcher and the flash toggle are hidden on devices that lack a front camera
		// or a flash.
		if (MediaRecorderBase.isSupportFrontCamera()) {
			mCameraSwitch.setOnClickListener(this);
		} else {
			mCameraSwitch.setVisibility(View.GONE);
		}

		if (DeviceUtils.isSupportCameraLedFlash(getPackageManager())) {
			mRecordLed.setOnClickListener(this);
		} else {
			mRecordLed.setVisibility(View.GONE);
		}


		photoFragment = new PhotoFragment();
		// Photo flow: takePhoto captures and freezes the preview, then savePhoto keeps the picture
		// or retry restarts the preview.
		photoFragment.setCommand(new PhotoFragment.Command() {
			@Override
			public void takePhoto() {
				final Camera camera = mMediaRecorder.getCamera();
				if (camera == null)
					return;

				// Autofocus is requested with an empty callback, and takePicture is called at once
				// without waiting for focus to finish.
				mMediaRecorder.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(boolean success, Camera camera) {

					}
				});
				// Only the JPEG callback is given, so data holds the encoded picture bytes.
				camera.takePicture(null, null,
						new Camera.PictureCallback() {
							@Override
							public void onPictureTaken(byte[] data,
													   Camera camera) {
								try {
									Bitmap bitmap = BitmapFactory.decodeByteArray(
											data, 0, data.length);
									Matrix matrix = new Matrix();


									// Snaps the angle to the nearest allowed value. In portrait it
									// becomes 0 or 180 (for example 300 gives 0); in landscape it
									// becomes 90 or 270 (for example 100 gives 90, and 0 gives
									// 270).
									boolean isVideoSquare = CustomMediaRecorderActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
									if (isVideoSquare) {
										if (orientations > 270 || orientations <= 90) {
											orientations = 0;
										} else {
											orientations = 180;
										}
									} else {
										if (orientations > 0 && orientations < 180) {
											orientations = 90;
										} else {
											orientations = 270;
										}
									}
									// Maps 0, 90 and 180 to 90, 180 and 270 degrees; 270 leaves
									// the rotation at 0.
									int rotage = 0;
									if (orientations == 0) {
										rotage = 90;
									} else if (orientations == 90) {
										rotage = 180;
									} else if (orientations == 180) {
										rotage = 270;
									}
									// The front camera turns the opposite way, so 90 becomes 270
									// and 0 becomes 360, a full turn.
									if (mMediaRecorder.mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
										matrix.setRotate(360 - rotage);
									} else {
										matrix.setRotate(rotage);
									}


									photo = Bitmap.createBitmap(bitmap, 0,
											0, bitmap.getWidth(),
											bitmap.getHeight(), matrix, true);
									// UI work is posted to the main thread: the preview shows, and
									// stopping the camera preview keeps the frame on screen.
									CustomMediaRecorderActivity.this.runOnUiThread(new Runnable() {
										@Override
										public void run() {

											if (photoFragment != null) {
												photoFragment.showPreview(photo);
												photoFragment.showMenuContainer();
											}

											mMediaRecorder.stopPreview();
										}
									});
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
				// Page swiping stays locked until savePhoto or retry unlocks it.
				viewPagerMenu.setNoScroll(true);
			}

			@Override
			public void savePhoto() {
				// doSavePicture runs on this thread between show and dismiss. On success it
				// finishes the activity with RESULT_OK; on a null bitmap or a write failure the
				// screen stays open.
				progressDialog.show();
				doSavePicture(photo);
				progressDialog.dismiss();
				viewPagerMenu.setNoScroll(false);
			}

			@Override
			public void retry() {
				// Unlocks rotation, brings back the shutter button and restarts the preview for
				// another shot.
				setScreenRotatable(true);
				startRecordBtn.setVisibility(View.VISIBLE);
				mMediaRecorder.startPreview();
				viewPagerMenu.setNoScroll(false);
			}
		});

		videoFragment = new VideoFragment();
		// The fragment gets the limit values in place at this moment.
		videoFragment.setRecordMaxTime(RECORD_TIME_MAX);
		videoFragment.setRecordMinTime(RECORD_TIME_MIN);

		videoFragment.setCommand(new VideoFragment.Command() {
			@Override
			public void handleTimeTooLong() {
				final ConfirmDialog confirmDialog = new ConfirmDialog(CustomMediaRecorderActivity.this);
				// Shows a one-button notice that can't be cancelled.
				confirmDialog.setDigShowOneBtn("提示", "录像限制时长为5分钟!", "确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				});
				confirmDialog.setCancelable(false);
				confirmDialog.show();
			}

			@Override
			public void stopRecordAndFinish() {
				// Deletes the recorded parts, then closes the screen without setting a result.
				if(mMediaObject != null)
					mMediaObject.delete();
				finish();
			}

			@Override
			public void startRecord() {
				handleStartRecord();

				viewPagerMenu.setNoScroll(true);
			}

			@Override
			public void stopRecord() {
				handleStopRecord();
			}

			@Override
			public void saveVideo() {
				// 录完了，就直接生成视频吧，这个过程可能会耗时较长，最好是在后台来处理
				mMediaRecorder.startEncoding();
				viewPagerMenu.setNoScroll(false);
			}

			@Override
			public void retry() {
				// Marks the current part removed and drops it from the media object. checkStatus
				// shows the camera switcher again once the total duration falls to zero.
				setScreenRotatable(true);

				if (mMediaObject != null) {

					MediaObject.MediaPart part = mMediaObject.getCurrentPart();
					if (part != null) {
						part.remove = true;
						mMediaObject.removePart(part, true);
					}
					checkStatus();
				}

				mMediaRecorder.startPreview();

				startRecordBtn.setVisibility(View.VISIBLE);
				stopRecordBtn.setVisibility(View.GONE);
				tabLayout.setVisibility(View.VISIBLE);
				viewPagerMenu.setNoScroll(false);
			}

			@Override
			public void slicePieces() {

				// Stopping and then starting again closes the current part and begins a new one in
				// the same media object.
				mMediaRecorder.stopRecord();
				mMediaRecorder.startRecord();
			}
		});

		viewPagerMenu = findViewById(R.id.viewPagerMain);
		tabLayout = findViewById(R.id.tabLayout);
		// Page 0 is the photo fragment and page 1 the video fragment; getCount is 2, so the null
		// return is never reached.
		viewPagerMenu.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {

				if (position == 0) {
					return photoFragment;
				} else if (position == 1) {
					return videoFragment;
				}

				return null;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				String title = "";
				switch (position) {
					case 0:
						title = getResources().getString(R.string.type_photo_title);
						break;
					case 1:
						title = getResources().getString(R.string.type_video_title);
						break;
				}

				return title;
			}

			@Override
			public int getCount() {
				return 2;
			}
		});

		viewPagerMenu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// The record and stop buttons read this to choose between photo and video actions.
				selectingPosition = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		tabLayout.setupWithViewPager(viewPagerMenu);
	}

	/**
	 * A ratio within 0.2 of 1.33 counts as "4:3". For example, 1440x1080 is 1.333 and gives "4:3";
	 * 1920x1080 is 1.778 and gives "16:9".
	 */
	public String getSurfaceViewSize(int width, int height) {
		if (equalRate(width, height, 1.33f)) {
			return "4:3";
		} else {
			return "16:9";
		}
	}

	public boolean equalRate(int width, int height, float rate) {
		// Float division, so a zero height gives infinity or NaN instead of an exception; both
		// fail the test and fall to false.
		float r = (float) width / (float) height;
		if (Math.abs(r - rate) <= 0.2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Stretches the preview so that it covers the whole screen at the width/height ratio of
	 * SMALL_VIDEO_WIDTH to SMALL_VIDEO_HEIGHT. For example, with a 480/360 ratio of 1.333 on a
	 * 1080x1920 portrait screen, the height first comes to 810, which is below 1920, so the height
	 * becomes 1920 and the width 2560.
	 */
	private void initSurfaceView() {
		float previewSize = (float) mMediaRecorder.SMALL_VIDEO_WIDTH / (float) mMediaRecorder.SMALL_VIDEO_HEIGHT;
		if (null != mSurfaceView) {
			int width = DeviceUtils.getScreenWidth(this);
			int height = DeviceUtils.getScreenHeight(this);
			ViewGroup.LayoutParams layoutParams = mSurfaceView.getLayoutParams();
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				layoutParams.width = width;
				layoutParams.height = (int) (width * previewSize);
				if (layoutParams.height < height) {
					layoutParams.height = height;
					layoutParams.width = (int) (height / previewSize);
				}
			} else {
				layoutParams.width = width;
				layoutParams.height = (int) (width / previewSize);
				if (layoutParams.height < height) {
					layoutParams.height = height;
					layoutParams.width = (int) (height * previewSize);
				}
			}
			mSurfaceView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * 初始化拍摄SDK必要的参数
	 */
	private void initMediaRecorder() {
		// 视频缓存目录放在 SD 卡下
		String key = Environment.getExternalStorageDirectory() + File.separator + this.getPackageName();
		File f = new File(key);
		// On ZTE devices, if the folder does not exist, the cache path is moved from /sdcard/ to
		// /sdcard-ext/.
		if (DeviceUtils.isZte()) {
			if (f.exists()) {
				VCamera.setVideoCachePath(f + "/video/");
			} else {
				VCamera.setVideoCachePath(f.getPath().replace("/sdcard/", "/sdcard-ext/") + "/video/");
			}
		} else {
			VCamera.setVideoCachePath(f + "/video/");
		}
		// 开启log输出,ffmpeg输出到logcat
		VCamera.setDebugMode(true);
		// 初始化拍摄SDK，必须
		VCamera.initialize(this);
		mMediaRecorder = new MediaRecorderNative(this);
		mMediaRecorder.setOnErrorListener(this);
		mMediaRecorder.setOnEncodeListener(this);
		mMediaRecorder.setOnPreparedListener(this);
		File f1 = new File(VCamera.getVideoCachePath());
		if (!FileUtils.checkFile(f1)) {
			f1.mkdirs();
		}
		// Each recorder session writes into a folder named after the current milliseconds.
		// mMediaObject tracks the parts recorded there.
		String key2 = String.valueOf(System.currentTimeMillis());
		mMediaObject = mMediaRecorder.setOutputDirectory(key2, VCamera.getVideoCachePath() + key2);
		mMediaRecorder.setSurfaceHolder(mSurfaceView.getHolder());
		// 准备录制
		mMediaRecorder.prepare();
	}


	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The filter parser is freed and set up again on every resume, and freed in onPause.
		UtilityAdapter.freeFilterParser();
		UtilityAdapter.initFilterParser();

		// The first resume creates the recorder. Later resumes re-prepare the same recorder, reset
		// the flash checkbox and give the existing media object back to the fragment.
		if (mMediaRecorder == null) {
			initMediaRecorder();
		} else {
			mRecordLed.setChecked(false);
			mMediaRecorder.prepare();
			videoFragment.setMediaObject(mMediaObject);
		}
		orientationEventListener.enable();

	}

	@Override
	public void onPause() {
		super.onPause();
		// Leaving the screen always stops the preview and any recording before the recorder is
		// released.
		handleStopRecord();
		UtilityAdapter.freeFilterParser();
		if (!mReleased && mMediaRecorder != null) {
			mMediaRecorder.release();
		}
		mReleased = false;
		orientationEventListener.disable();
	}

	/**
	 * 开始录制视频
	 */
	private void handleStartRecord() {
		if (mMediaRecorder != null) {
			// 开始录制视频
			if (mMediaRecorder.startRecord() == null) {
				return;
			}
			if (mMediaRecorder instanceof MediaRecorderSystem)
				mCameraSwitch.setVisibility(View.GONE);
			videoFragment.setMediaObject(mMediaObject);
		}

		mPressedStatus = true;
		if (mHandler != null) {
			mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
			mHandler.sendEmptyMessage(HANDLE_INVALIDATE_PROGRESS);

			mHandler.removeMessages(HANDLE_STOP_RECORD);
			// Schedules the stop for the time still left, for example 6000 - 2500 = 3500 ms after
			// two and a half seconds are already recorded.
			mHandler.sendEmptyMessageDelayed(HANDLE_STOP_RECORD, RECORD_TIME_MAX - mMediaObject.getDuration());
		}

		// The camera switch and flash stay disabled until handleStopRecord enables them again.
		mCameraSwitch.setEnabled(false);
		mRecordLed.setEnabled(false);



		tabLayout.setVisibility(View.GONE);
	}


	@Override
	public void onBackPressed() {
		// Anything recorded, more than 1 ms, asks for confirmation first: the "取消" button only
		// closes the dialog, and "确定" hands back handling to the video fragment.
		if (mMediaObject != null && mMediaObject.getDuration() > 1) {
			new android.app.AlertDialog.Builder(this)
					.setMessage("是否停止录像?\n退出后将无法保存")
					.setPositiveButton("取消", null)
					.setNegativeButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							videoFragment.handleBack();
						}
					})
					.create()
					.show();
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	/**
	 * Stops the preview, then the recording. It clears any pending timed stop and refreshes the
	 * switcher visibility through checkStatus.
	 */
	private void handleStopRecord() {
		mPressedStatus = false;
		if (this.mMediaRecorder != null) {
			mMediaRecorder.stopPreview();
			mMediaRecorder.stopRecord();
		}
		mCameraSwitch.setEnabled(true);
		mRecordLed.setEnabled(true);
		mHandler.removeMessages(HANDLE_STOP_RECORD);
		checkStatus();
	}

	/**
	 * Progress loop: every 30 ms while mPressedStatus is set, it redraws the fragment's progress,
	 * and it stops recording once the total duration reaches RECORD_TIME_MAX. With 6000 ms that is
	 * about 200 ticks.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case HANDLE_INVALIDATE_PROGRESS:
					if (mMediaRecorder != null && !CustomMediaRecorderActivity.this.isFinishing()) {
						if (mMediaObject != null && mMediaObject.getMedaParts() != null
								&& mMediaObject.getDuration() >= RECORD_TIME_MAX) {
							handleStopRecord();
							break;
						} else {
							videoFragment.updateProgress();
						}
						if (mPressedStatus) {
							// The literal 0 equals HANDLE_INVALIDATE_PROGRESS, so the loop posts
							// itself again.
							this.sendEmptyMessageDelayed(0, 30);
						}
					}
					break;
			}


		}
	};

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Any click cancels a pending timed stop.
		if (mHandler.hasMessages(HANDLE_STOP_RECORD)) {
			mHandler.removeMessages(HANDLE_STOP_RECORD);
		}
		// Any click except record_delete clears a pending removal mark on the current part.
		if (R.id.record_delete != id && mMediaObject != null) {
			MediaObject.MediaPart part = mMediaObject.getCurrentPart();
			if (part != null && part.remove) {
				part.remove = false;
				videoFragment.updateProgress();
			}
		}
		if (id == R.id.ibtn_back_vcr) {
			onBackPressed();
		} else if (id == R.id.record_camera_switcher) {
			// Turns the flash off before switching cameras, and disables the flash toggle while
			// the front camera is active.
			if (mRecordLed.isChecked()) {
				if (null != mMediaRecorder) {
					mMediaRecorder.toggleFlashMode();
				}
				mRecordLed.setChecked(false);
			}
			if (null != mMediaRecorder) {
				mMediaRecorder.switchCamera();
			}
			if (mMediaRecorder.isFrontCamera()) {
				mRecordLed.setEnabled(false);
			} else {
				mRecordLed.setEnabled(true);
			}
		} else if (id == R.id.record_camera_led) {
			if (null != mMediaRecorder && mMediaRecorder.isFrontCamera()) {
				return;
			}
			if (null != mMediaRecorder) {
				mMediaRecorder.toggleFlashMode();
			}
		} else if (v.getId() == R.id.startRecord) {
			// Locks the current orientation during capture, so the snapped photo angle and the
			// recording match the screen.
			setScreenRotatable(false);
			startRecordBtn.setVisibility(View.GONE);
			if (selectingPosition == 0) {
				photoFragment.takePhoto();
			} else if (selectingPosition == 1) {
				stopRecordBtn.setVisibility(View.VISIBLE);
				videoFragment.startRecordVideo();
			}
		} else if (v.getId() == R.id.stopRecord) {
			if (selectingPosition == 1) {
				// 没有录制够最小的时长不给点下一步

				int time = mMediaObject.getDuration();
				if (time < RECORD_TIME_MIN) {
					HToast.showShort("视频录制不能少于" + (RECORD_TIME_MIN / 1000) + "秒");
					return;
				}
				// Both buttons are hidden only when the fragment reports that the stop took
				// effect.
				if(videoFragment.stopRecordVideo()){
					startRecordBtn.setVisibility(View.GONE);
					stopRecordBtn.setVisibility(View.GONE);
				}
				setScreenRotatable(false);
			}
		}
	}

	/**
	 * true frees rotation; false pins the screen to whichever orientation it is in now.
	 */
	private void setScreenRotatable(boolean isRotable){
		if(isRotable){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}else{
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}else{
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}


	/**
	 * Works like the removal-mark reset in onClick, but returns whether a mark was actually
	 * cleared.
	 */
	private boolean cancelDelete() {
		if (mMediaObject != null) {
			MediaObject.MediaPart part = mMediaObject.getCurrentPart();
			if (part != null && part.remove) {
				part.remove = false;
				videoFragment.updateProgress();
				return true;
			}
		}
		return false;
	}

	/**
	 * 检查录制状态
	 *
	 * @return 已录制的时长
	 */
	private int checkStatus() {
		if (this.isFinishing() || mMediaObject == null)
			return 0;

		int duration = mMediaObject.getDuration();
		if (duration < RECORD_TIME_MIN) {
			if (duration == 0)
				mCameraSwitch.setVisibility(View.VISIBLE);

		}
		return duration;
	}


	@Override
	public void onVideoError(int what, int extra) {

	}

	@Override
	public void onAudioError(int what, String message) {

	}

	@Override
	public void onEncodeStart() {
		// Shows the shared spinner until onEncodeComplete or onEncodeError hides it.
		showProgress("", getString(mabeijianxi.camera.R.string.record_camera_progress_message));
	}

	@Override
	public void onEncodeProgress(int progress) {
		Log.d("Encode", "Encode process : " + progress);
	}

	/**
	 * Reads the duration in milliseconds by preparing a MediaPlayer; it returns 0 on an
	 * IOException, and the player is released in every case.
	 */
	private int getPlayTime(String path) {
		MediaPlayer player = new MediaPlayer();
		int duration = 0;
		try {
			player.setDataSource(path);
			player.prepare();
			duration = player.getDuration();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			player.release();
		}
		return duration;
	}

	@Override
	public void onEncodeComplete() {
		hideProgress();

		// Asks the media scanner to index the encoded file, then returns one VideoMedia with path,
		// thumbnail, duration string and byte size as a successful result.
		String videoPath = mMediaObject.getRealVideoPath();
		File file = new File(videoPath);
		Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(file);
		scannerIntent.setData(uri);
		this.sendBroadcast(scannerIntent);

		ArrayList viedoList = new ArrayList<>();
		VideoMedia videoMedia = new VideoMedia();
		videoMedia.setPath(videoPath);
		videoMedia.setVideoThumb(mMediaObject.getOutputVideoThumbPath());
		videoMedia.setDuration(Integer.toString(getPlayTime(videoPath)));
		videoMedia.setSize(Long.toString(file.length()));
		viedoList.add(videoMedia);
		Intent intent = new Intent();
		intent.putParcelableArrayListExtra("Boxing.selected_media", viedoList);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onEncodeError() {
		hideProgress();
	}

	@Override
	public void onPrepared() {
		// Sizes the preview and sets its orientation once the recorder reports it is ready.
		initSurfaceView();
		mMediaRecorder.setDisplayOrientation(this);
	}


	/**
	 * Created lazily by showProgress and set back to null in onStop.
	 */
	protected ProgressDialog mProgressDialog;

	public ProgressDialog showProgress(String string, String message) {
		return showProgress(string, message, -1);
	}

	/**
	 * Style and cancel settings are applied only when the dialog is created. A later call reuses
	 * it, sets the title only when the string is non-empty, and always sets the message.
	 */
	public ProgressDialog showProgress(String string, String message, int themeId) {
		if (mProgressDialog == null) {
			if (themeId > 0) {
				mProgressDialog = new ProgressDialog(this, themeId);
			} else {
				mProgressDialog = new ProgressDialog(this);
			}
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.setIndeterminate(true);
		}
		if (!StringUtils.isEmpty(string)) {
			mProgressDialog.setTitle(string);
		}
		mProgressDialog.setMessage(message);
		mProgressDialog.show();
		return mProgressDialog;
	}

	public void hideProgress() {
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
	}

	@Override
	protected void onStop() {
		super.onStop();
		hideProgress();
		// Dropping the reference makes the next showProgress build a fresh dialog.
		mProgressDialog = null;
	}

	private void updataMedia(File file) {

		// From KitKat on, the file is scanned first and the broadcast carries the Uri the scanner
		// returns; older versions send a MEDIA_MOUNTED broadcast for the file instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			MediaScannerConnection.scanFile(this,
					new String[]{file.getPath()}, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						@Override
						public void onScanCompleted(String path, Uri uri) {
							Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
							mediaScanIntent.setData(uri);
							sendBroadcast(mediaScanIntent);
						}
					});
		} else {
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file)));
		}

	}

	public void doSavePicture(Bitmap bitmap) {

		if (bitmap == null)
			return;

		try {
			String key = Environment.getExternalStorageDirectory() + File.separator + this.getPackageName();
			// The timestamp path is used only as MD5 input; the file is actually written in the
			// same photo folder under the hex digest name.
			String path = key + File.separator + "photo"
					+ File.separator + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
					+ ".jpg";

			// 判断文件夹是否存在,如果不存在则创建文件夹
			String picDir = path.substring(0, path.lastIndexOf("/"));
			File file = new File(picDir);
			if (!file.exists()) {
				file.mkdirs();
			}

			String picMD5Name = MD5Utils.getMD5(path);
			String p = picDir + "/" + picMD5Name + ".jpg";
			File mediaFile = new File(p);
			try {
				FileOutputStream fos = new FileOutputStream(mediaFile);
				// JPEG at quality 100. A failed open or write returns without setting a result.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri uri = Uri.fromFile(mediaFile);
			scannerIntent.setData(uri);
			this.sendBroadcast(scannerIntent);


			ArrayList images = new ArrayList<>();
			images.add(new ImageMedia(new File(p)));
			Intent intent = new Intent();
			intent.putParcelableArrayListExtra("Boxing.selected_media", images);
			setResult(RESULT_OK, intent);
			finish();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reapplies the camera display orientation and resizes the surface for the new screen
		// shape.
		mMediaRecorder.setDisplayOrientation(this);
		initSurfaceView();

	}

	@Override
	public void orientation(int orientation) {
		// Stores the raw angle; takePhoto snaps it when a picture arrives.
		this.orientations = orientation;
	}


}
