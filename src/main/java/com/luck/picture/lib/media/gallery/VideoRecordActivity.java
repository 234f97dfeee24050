/*
 * Runs a full-screen screen that records a video clip from a chosen camera, then lets the user
 * replay it, re-record it or return it to the caller. One status field, mStatus, drives the
 * screen: changeStatusLayout sets it and swaps between the recording surface and the playback
 * surface and their controls, while handleAction, onBackPressed and onPause branch on it. The
 * recorder and player report back through listener callbacks, and those callbacks, not the click
 * handlers, move the status forward. A countdown timer and a screen wake lock run alongside
 * recording or playback. Device orientation is tracked separately and passed to the recorder when
 * recording starts.
 */
package com.luck.picture.lib.media.gallery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.R;
import com.luck.picture.lib.media.play.MVideoPlayListener;
import com.luck.picture.lib.media.play.MVideoPlayer;
import com.luck.picture.lib.media.play.MVideoPlayerSurfaceView;
import com.luck.picture.lib.media.record.MVideoRecordListener;
import com.luck.picture.lib.media.record.MVideoRecorder;
import com.luck.picture.lib.media.record.MVideoRecorderSurfaceView;
import com.luck.picture.lib.media.utils.AndroidUtil;
import com.luck.picture.lib.media.widget.DeleteOprationDialog;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;

/**
 * 视频录制Activity
 */
public class VideoRecordActivity extends BaseActivity implements View.OnClickListener,
		MVideoPlayListener, MVideoRecordListener, View.OnTouchListener {
	public static final String VIDEOOBJ = "VIDEOOBJ";
	/**
	 * Recording limit in milliseconds; the countdown timer below runs for this plus one extra
	 * second.
	 */
	private int MAX_TIME = 90 * 1000;//90秒
    /**
     * RECORD_PRE and RECORDING show the recording surface; PLAY_PRE, PLAYING and PAUSE show the
     * playback surface of the finished clip.
     */
    private final static int  STATUS_RECORD_PRE = 1;//准备录制
    private final static int STATUS_RECORDING = 2;//正在录制
    private final static int STATUS_PLAY_PRE = 3;//准备播放
    private final static int STATUS_PLAYING = 4;//正在播放
    private final static int STATUS_PAUSE = 5;//暂停播放

    //图标
    private View mRecordParent;
    private Button mRecord;

    //重拍 + 播放特效
    private View mPlayParent;
    private TextView mReRecord;
    private Button mPlay;

    //照相摄像结果
    private View mResultParent;
    private TextView mResultTime;
    private TextView mResultSize;

    private TextView mRecordingTime;
    //预览VideoView
    private MVideoRecorderSurfaceView mRecordSurfaceView;
    private MVideoPlayerSurfaceView mPlaySurfaceView;

    private Button mChangeCamera;
    private CountDownTimer timer;
    private TextView mRecordAudioOver;

    private MVideoPlayer player;//VideoPlayer
    private MVideoRecorder recorder;//VideoRecorder

    private String recordFilePath;//视频路径
    private int recordTime;//视频录制时间
    private int mStatus;//当前状态

    private View bottomLayout;

    /**
     * Text for the duration label once the camera preview is ready.
     */
    private String RECORDER_PRE_TIME = "0:00";

    //相机选择，默认后置摄像头
    private int cameraPosition;
    private boolean mirror;
    /**
     * Picks the first back-facing camera before onCreate, so initView can open it; if there is
     * none, cameraPosition keeps its default of 0 and mirror stays false.
     */
    public VideoRecordActivity() {
    	Camera.CameraInfo info = new Camera.CameraInfo();
		// Use the first back-facing camera.
		int numCameras = Camera.getNumberOfCameras();
		for (int i = 0; i < numCameras; i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				cameraPosition = i;
				mirror = false;
				break;
			}
		}
    }

	private static final int ORIENTATION_HYSTERESIS = 5;
    private int orientation;

	/**
	 * Snaps an angle to the nearest multiple of 90, but only once it is at least 50 degrees (45
	 * plus the hysteresis) from the previous snapped value. Example: history 90 and input 130
	 * gives a distance of 40, so 90 is kept; input 145 gives 55, so ((145+45)/90*90)%360 = 180.
	 * The min with 360 - dist handles wraparound: 350 against 0 is a distance of 10, not 350.
	 */
	private static int roundOrientation(int orientation, int orientationHistory) {
		boolean changeOrientation = false;

		if (orientationHistory == OrientationEventListener.ORIENTATION_UNKNOWN) {
			changeOrientation = true;
		} else {
			int dist = Math.abs(orientation - orientationHistory);
			dist = Math.min(dist, 360 - dist);
			changeOrientation = (dist >= 45 + ORIENTATION_HYSTERESIS);
		}

		if (changeOrientation) {
			int ors = ((orientation + 45) / 90 * 90) % 360;
			return ors;
		}
		return orientationHistory;
	}

	/**
	 * Non-null only while the lock is held; acquireWakeLock and releaseWakeLock keep this pairing.
	 */
	PowerManager.WakeLock wakeLock = null;
	private OrientationManager orientationManager;

	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * Releases the wake lock, stops the camera preview and detaches the orientation listener so
	 * none of them outlive the screen.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseWakeLock();
		if (recorder != null) {
			recorder.stopPreView();
		}
		if (null != orientationManager) {
			orientationManager.disable();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Maps each screen orientation to degrees in the orientation field, which handleAction
		// later hands to the recorder; an unmatched value keeps the previous angle, and the field
		// reads 0 until the first callback.
		orientationManager = new OrientationManager(this, 3, new OrientationManager.OrientationListener() {
		    @Override
		    public void onOrientationChange(OrientationManager.ScreenOrientation screenOrientation) {
		    	switch (screenOrientation) {
		    		case PORTRAIT:
		    			orientation = 90;
		    			break;
		    		case REVERSED_PORTRAIT:
		    			orientation = 270;
		    			break;
		    		case LANDSCAPE:
		    			orientation = 0;
		    			break;
		    		case REVERSED_LANDSCAPE:
		    			orientation = 180;
	    				break;
                    default:
                        break;
		    	}
		    }
		});
		orientationManager.enable();
	}

	private Vibrator vibrator;
	@Override
	public void initData(Bundle savedInstanceState) {
		vibrator = (android.os.Vibrator)getSystemService( VIBRATOR_SERVICE);
	}

	/**
	 * Both control parents are hidden first, then one is shown for the new status. Surfaces change
	 * only when their visibility differs, so setPath loads recordFilePath once, when playback is
	 * first entered, and not on every move between PLAY_PRE, PLAYING and PAUSE.
	 */
	private void changeStatusLayout(int status){
		mStatus = status;

        mRecordParent.setVisibility(View.GONE);
        mPlayParent.setVisibility(View.GONE);

		if (mStatus == STATUS_RECORD_PRE || mStatus == STATUS_RECORDING) {
            mRecordParent.setVisibility(View.VISIBLE);

            if(mPlaySurfaceView.getVisibility() != View.GONE){
				mPlaySurfaceView.setVisibility(View.GONE);
			}

			if(mRecordSurfaceView.getVisibility() != View.VISIBLE){
				mRecordSurfaceView.setVisibility(View.VISIBLE);
			}


			if (mStatus == STATUS_RECORD_PRE) {
                mRecord.setBackgroundResource(R.drawable.gallery_record_start);
                mRecordingTime.setVisibility(View.INVISIBLE);
                mResultParent.setVisibility(View.INVISIBLE);
                mChangeCamera.setVisibility(View.VISIBLE);
                mResultParent.setVisibility(View.INVISIBLE);
			} else if (mStatus == STATUS_RECORDING) {
                mRecordingTime.setVisibility(View.VISIBLE);
                mChangeCamera.setVisibility(View.INVISIBLE);
                mRecord.setBackgroundResource(R.drawable.gallery_record_stop);
			}
		}
		else{
            mPlayParent.setVisibility(View.VISIBLE);

			mRecordingTime.setVisibility(View.INVISIBLE);

			mChangeCamera.setVisibility(View.INVISIBLE);

			mResultParent.setVisibility(View.VISIBLE);

			if(mRecordSurfaceView.getVisibility() != View.GONE){
                mRecordSurfaceView.setVisibility(View.GONE);
            }

			if(mPlaySurfaceView.getVisibility() != View.VISIBLE){
                mPlaySurfaceView.setPath(recordFilePath);
                mPlaySurfaceView.setVisibility(View.VISIBLE);
            }

			// The re-record button is disabled while playing; it is enabled in PLAY_PRE and PAUSE.
			if (mStatus == STATUS_PLAY_PRE||mStatus == STATUS_PAUSE) {
                mReRecord.setEnabled(true);
                mPlay.setVisibility(View.VISIBLE);
                mPlay.setBackgroundResource(R.drawable.video_record_play);
			}
			else if (mStatus == STATUS_PLAYING) {
                mReRecord.setEnabled(false);
                mPlay.setVisibility(View.VISIBLE);
                mPlay.setBackgroundResource(R.drawable.video_record_pause);
			}
		}
	}

	private void initListener(){
        findViewById(R.id.send).setOnClickListener(this);
        mReRecord.setOnClickListener(this);
        mRecord.setOnClickListener(this);
        mPlay.setOnClickListener(this);
	}

	@Override
	public int getContentViewId() {
		return R.layout.gallery_activity_video_record;
	}

	@Override
	public void initView() {
		//声明全屏
	    WindowManager.LayoutParams lp = getWindow().getAttributes();  
	    // Full screen plus no layout limits lets the preview extend under the system bars.
	    lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;  
	    getWindow().setAttributes(lp);  
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS); // 允许布局超出屏幕范围

	  //预览
        mRecordParent = findViewById(R.id.record_parent);
		mRecord = (Button) findViewById(R.id.record);
        mReRecord = (TextView) findViewById(R.id.rerecord);

        mPlayParent = findViewById(R.id.play_parent);
        mPlay = (Button) findViewById(R.id.play);

        mChangeCamera = (Button) findViewById(R.id.action_bar_change_camera_bt);
        mChangeCamera.setOnClickListener(this);

		mResultParent = findViewById(R.id.action_bar_result_parent);
		mResultTime = (TextView) findViewById(R.id.action_bar_result_time);
		mResultSize = (TextView) findViewById(R.id.action_bar_result_size);

		mRecordSurfaceView = (MVideoRecorderSurfaceView) findViewById(R.id.recordSurfaceView);

		//调整预览窗口的大小
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams sLp = mRecordSurfaceView.getLayoutParams();
        int parentheight = dm.heightPixels;
        int parentwidth = dm.widthPixels;
        float parentScale = Float.valueOf(parentwidth)/parentheight;
        float scale = 2.f/3;
        // Fits a 2:3 portrait box into the screen. Example: 1080x1920 has a ratio of 0.5625, which
        // is below 2/3, so width 1080 and height 1620; a 1200x1600 screen (0.75) gives height 1600
        // and width 1066.
        if(scale > parentScale){
			sLp.width = parentwidth ;
			sLp.height = parentwidth * 3 / 2;
		}else{
			sLp.height = parentheight;
			sLp.width = parentheight * 2 / 3;
		}
		// Opens the camera chosen in the constructor; onRecordPre later resizes this surface to
		// the real preview size.
		mRecordSurfaceView.init(this, cameraPosition);

		// 播放
        mPlaySurfaceView = (MVideoPlayerSurfaceView)findViewById(R.id.playSurfaceView);
        mRecordingTime = (TextView) findViewById(R.id.action_bar_duration_recording_tv);
		mPlaySurfaceView.setOnTouchListener(this);
		dm = getResources().getDisplayMetrics();
		ViewGroup.LayoutParams lp1 = mPlaySurfaceView.getLayoutParams();
        lp1.height = dm.heightPixels;
        // Temporary 2:3 size at full height; onPlayPre replaces it with the clip's own aspect
        // ratio.
        lp1.width = dm.heightPixels * 2 / 3;

        bottomLayout = findViewById(R.id.bottomLayout);
        mRecordAudioOver = (TextView) findViewById(R.id.tv_record_audio_over);

        // The player and recorder belong to the surface views; the listeners are set here so every
        // callback below reaches this activity.
        player = mPlaySurfaceView.getPlayer();
        player.setPlayListener(this);

		recorder = mRecordSurfaceView.getRecorder();
		recorder.setRecordListener(this);

        // Counts down from MAX_TIME plus one second, one tick per second. During the last ten
        // seconds the label shows what is left (millisUntilFinished 9800 shows 9); the timer does
        // not stop the recorder itself.
        timer = new CountDownTimer(MAX_TIME + 1000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                if(time <= 10) {
                    if(!mRecordAudioOver.isShown()){
                        mRecordAudioOver.setVisibility(View.VISIBLE);
                    }
                    mRecordAudioOver.setText(time + "\" ●");
                }
            }

            @Override
            public void onFinish() {
                mRecordAudioOver.setVisibility(View.INVISIBLE);
            }
        };

		initListener();
		//设置初始页
		changeStatusLayout(STATUS_RECORD_PRE);
	}

	@Override public void initTitle() {
		super.initTitle();
		getActionBar().hide();
	}

	public void onClick(View view) {
		int id = view.getId();
		// Returns the path and duration under "VIDEO_PATH" and "VIDEO_DURATION"; both are set only
		// by onRecordFinish, so before that they are null and 0.
		if (id == R.id.send) {
			Intent intent = new Intent();
			intent.putExtra("VIDEO_PATH", recordFilePath);
			intent.putExtra("VIDEO_DURATION", recordTime);
			setResult(RESULT_OK, intent);
			finish();
		} else if (id == R.id.record) {
			handleAction();
		} else if (id == R.id.rerecord) {
			reRecord();
		} else if (id == R.id.play) {
			handleAction();
		} else if (view.getId() == R.id.btn_action_bar_base_back) {
			AndroidUtil.onTitleBackPressed(this);
		} else if (view.getId() == R.id.action_bar_change_camera_bt) {
			// Change camera source.
			Camera.CameraInfo info = new Camera.CameraInfo();
			int numCameras = Camera.getNumberOfCameras();
			Camera.getCameraInfo(cameraPosition, info);
			int currentDircetion = info.facing;
			for (int i = 0; i < numCameras; i++) {
				Camera.getCameraInfo(i, info);
				if (currentDircetion == Camera.CameraInfo.CAMERA_FACING_BACK) {
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
						cameraPosition = i;
						mirror = true;
						break;
					}
				} else {
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						cameraPosition = i;
						mirror = false;
						break;
					}
				}
			}
			mRecordSurfaceView.changeCamera(cameraPosition);
			recorder.changeCamera(90, cameraPosition);
		}
	}

	/**
	 * Asks for confirmation and calls sendVideo only when the positive button is pressed.
	 */
	private void showSendDialog() {
		DeleteOprationDialog dialog = new DeleteOprationDialog(this, "提醒", "移动网络环境下，发送文件可能会产生较多手机流量，确定发送？");
		dialog.setPositiveName("发送");
		dialog.show();
		dialog.setOnDeleteClickListener(new DeleteOprationDialog.OnDeleteClickListener() {
			@Override
			public void onClick() {
				sendVideo();
			}
		});
	}

	/**
	 * 重录，恢复为准备录制状态
	 */
	private void reRecord() {
		DeleteOprationDialog dialog = new DeleteOprationDialog(this, getString(R.string.common_dialog_title),getString(R.string.gallery_video_is_rerecord));
		dialog.setButtonOKText("放弃");
		dialog.setButtonColor(R.color.message_unread_count_bg);
		dialog.show();
		dialog.setOnDeleteClickListener(new DeleteOprationDialog.OnDeleteClickListener() {
			@Override
			public void onClick() {
				//重录
				if(recordFilePath != null && recordFilePath.length() != 0){
					File file = new File(recordFilePath);
					if(file.exists()){
                        file.delete();
                    }
				}
				changeStatusLayout(STATUS_RECORD_PRE);
			}
		});
	}

    @Override
    public void onBackPressed() {
		// 如果正在录制则停止录制，并恢复为预览状态
		// 如果正在播放则暂停播放，并恢复为开始状态
       if(mStatus == STATUS_RECORD_PRE){
            finish();
        }else if(mStatus == STATUS_RECORDING){
			releaseWakeLock();
			// 录制结束
			recorder.stopRecord() ;
			timer.cancel();
			mRecordAudioOver.setVisibility(View.INVISIBLE);
		}
		// 准备播放时则重录
		else if(mStatus == STATUS_PLAY_PRE){
			//重录
			reRecord();
		}else if(mStatus == STATUS_PLAYING){
			///暂停
			player.pause();
		}else if(mStatus == STATUS_PAUSE){
			///重录
			reRecord();
		}
    }
    
	/**
	 * None of these branches set mStatus; each status change comes from the recorder or player
	 * callbacks.
	 */
	private void handleAction() {
		// 准备录制状态，点击开始录制
		// 正在录制，点击则停止录制
		// 准备播放，点击开始播放
		// 正在播放，点击暂停播放
		// 停止播放，点击开始播放
		if(mStatus == STATUS_RECORD_PRE){
			acquireWakeLock() ;
			mRecordingTime.setText("");
			timer.start();
			// 开始录制
			recorder.startRecord(getRecordFilePath(), mirror ? (orientation == 90 || orientation == 270 ? 360 - orientation : orientation) : orientation);
		} else if (mStatus == STATUS_RECORDING) {
			releaseWakeLock();
			// 录制结束
			recorder.stopRecord() ;
			timer.cancel();
			mRecordAudioOver.setVisibility(View.INVISIBLE);
		}
		else if (mStatus == STATUS_PLAY_PRE){
			// 播放
			acquireWakeLock() ;
			player.startPlay();
		}else if (mStatus == STATUS_PLAYING){
			releaseWakeLock();
			// 暂停
			player.pause();
		}else if (mStatus == STATUS_PAUSE){
			acquireWakeLock();
			// 播放
			player.startPlay();
		}
	}

	@SuppressLint("InvalidWakeLockTag")
	private void acquireWakeLock() {
        // A new lock is created only when none is held, so repeated calls do not stack
        // acquisitions that one release could not undo.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "PostLocationService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
        	wakeLock.release();
            wakeLock = null;
        }
    }

	private String getRecordFilePath(){
		// Each call creates a new .mp4 file, so every take is written to a fresh path.
		return PictureFileUtils.createCameraFile(this,2,"",".mp4").getAbsolutePath();
    }

	private void sendVideo() {
		File file = new File(recordFilePath);
		long fileSize = file.length();
		// If the file is empty and no time was recorded, the screen closes without setting a
		// result.
		if(fileSize == 0 && recordTime == 0){
			finish();
			return;
		}

		Intent intent = new Intent();
		MediaSet temp = new MediaSet();
		MediaItem item = new MediaItem(recordFilePath, 1);
		item.setDuration(recordTime);
		item.setFileLength(fileSize);
		temp.addMediaItem(item);
		temp.addSelectedMediaItem(0);
		setResult(RESULT_OK, intent);
		finish();
	}
    
    @Override
    public void onRecordPre() {
        // Fits the preview into the screen at the camera's aspect ratio, using the shorter preview
        // side as the width. Example: preview 1280x720 on a 1080x1920 screen gives 720/1280 =
        // 0.5625, which equals the screen ratio and is not greater, so height 1920 and width
        // 1920*720/1280 = 1080.
        final DisplayMetrics dm = getResources().getDisplayMetrics();ViewGroup.LayoutParams sLp = mRecordSurfaceView.getLayoutParams();
		int parentheight = dm.heightPixels;
		int parentwidth = dm.widthPixels;
		int width = Math.min(mRecordSurfaceView.getRecorder().mDesiredPreviewHeight, mRecordSurfaceView.getRecorder().mDesiredPreviewWidth);
		int height = Math.max(mRecordSurfaceView.getRecorder().mDesiredPreviewHeight, mRecordSurfaceView.getRecorder().mDesiredPreviewWidth);

		if((float)width/height > (float)parentwidth/parentheight){
			sLp.width = parentwidth;
			sLp.height = parentwidth * height / width;
		}else{
			sLp.height = parentheight;
			sLp.width = parentheight * width / height;
		}
		
        changeStatusLayout(STATUS_RECORD_PRE);
		bottomLayout.setVisibility(View.VISIBLE);
		
        mRecordingTime.setTextColor(0xFFFFFFFF);
        mRecordingTime.setText(RECORDER_PRE_TIME);
    }
    
    @Override
    public void onRecordStart() {
    	changeStatusLayout(STATUS_RECORDING);
    }
    
    /**
     * Receives the file path and the recorder's own duration, then measures the real length from
     * the file.
     */
    @Override
    public void onRecordFinish(String recordFilePath,int recordTime) {
    	this.recordFilePath = recordFilePath;
		this.recordTime = recordTime;
		File file = new File(recordFilePath);
		long fileSize = file.length();
		// A zero-byte file with a positive time means the recorder ran but wrote nothing.
		if (fileSize == 0 && recordTime > 0) {
			Toast.makeText(this, R.string.gallery_video_record_error_open_pre, Toast.LENGTH_SHORT).show();
		}
		int realTime = 0;
		if(fileSize > 0){
			MediaPlayer mediaPlayer = new MediaPlayer();
			FileInputStream fileInputStream = null;
			try {
	            file = new File(recordFilePath);
				if (file.exists()) {
					fileInputStream = new FileInputStream(file);
					mediaPlayer.setDataSource(fileInputStream.getFD());
					mediaPlayer.prepare();
					// Rounds milliseconds to the nearest second: 12499 gives 12 and 12500 gives
					// 13. If prepare throws, realTime stays 0 and the label reads 0:00.
					realTime = (int)((mediaPlayer.getDuration()+500)/1000);
				}else {
					realTime = recordTime;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
				// Runs whether or not prepare succeeded, so the MediaPlayer and the file
				// descriptor are always freed.
				mediaPlayer.release();
				try {
					if (fileInputStream != null) {
						fileInputStream.close();
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
        }else{
        	// With a zero-byte file, the duration reported by the recorder is shown instead.
        	realTime = recordTime;
        }
		if (fileSize == 0 && recordTime == 0) {
			Toast.makeText(this, R.string.gallery_video_record_error, Toast.LENGTH_SHORT).show();
		}

        mResultSize.setText(Formatter.formatFileSize(this,fileSize));
        mResultTime.setText(getRecordTime(realTime));

        changeStatusLayout(STATUS_PLAY_PRE);
    }
    
    @Override
    public void onPlayPre(int videoTime) {
        final DisplayMetrics dm = getResources().getDisplayMetrics();
		ViewGroup.LayoutParams sLp = mPlaySurfaceView.getLayoutParams();
		int parentheight = dm.heightPixels;
		int parentwidth = dm.widthPixels;
		int width = player.getPlayerWidth();
		int height = player.getPlayerHeight();
		
		// Same aspect-ratio fit as onRecordPre, but using the decoded video's width and height.
		if((float)width/height > (float)parentwidth/parentheight){
			sLp.width = parentwidth;
			sLp.height = parentwidth * height / width;
		}else{
			sLp.height = parentheight;
			sLp.width = parentheight * width / height;
		}

		changeStatusLayout(STATUS_PLAY_PRE);
		bottomLayout.setVisibility(View.VISIBLE);
		
        mRecordingTime.setTextColor(0xFFFFFFFF);
        mRecordingTime.setText("0:00");
    }
    
    @Override
    public void onPlayPause() {
    	changeStatusLayout(STATUS_PAUSE);
    }
    
    @Override
    public void onPlayStart() {
    	changeStatusLayout(STATUS_PLAYING);
    }
    
    @Override
    public void onRecordStopError() {
		Toast.makeText(this, "拍摄失败", Toast.LENGTH_SHORT).show();
    	// Restarts the preview on the same camera so the user can try again while staying in the
    	// recording states.
    	recorder.stopPreView();
    	recorder.startPreView(90,cameraPosition);
    }
    
    @Override
    public void onPlayFinish() {
        changeStatusLayout(STATUS_PLAY_PRE);
        // Prepares the same file again so the next play press starts from the beginning.
        player.prePlay(recordFilePath);
    }
    
    @Override
    public void onPlaying(int videoTime) {
    }
    
    @Override
    public void onRecording(int recordTime) {
    	// Ignores progress ticks before onRecordStart has switched the status, so the "0:00" set
    	// by onRecordPre stays.
    	if (STATUS_RECORD_PRE == mStatus) {
    		return;
    	}
        mRecordingTime.setText(getRecordTime(recordTime));
    }
    
    /**
     * Converts seconds to m:ss: 75 gives "1:15" and 5 gives "0:05"; zero or negative gives "0:00".
     */
    private String getRecordTime(int recordTime){
    	if (recordTime <= 0) {
    		return "0:00";
    	}
    	int min = recordTime/60;
        int sec = recordTime%60;
        String second = (min<10?"":"")+min + ":" + (sec<10?"0":"") + sec;
        return second;
    }

    @Override
    protected void onPause() {
        // Leaving the screen mid-recording stops it the same way the stop button does; the result
        // still arrives through onRecordFinish.
        if(mStatus == STATUS_RECORDING){
            releaseWakeLock();
            recorder.stopRecord();
            timer.cancel();
            mRecordAudioOver.setVisibility(View.INVISIBLE);
        }
        super.onPause();
    }

	/**
	 * 按比例换算并四舍五入为整数
	 */
	private int getCurrentTime(double durationTime, double dblTime, double value) {
		// Returns dblTime as a share of durationTime scaled by value, rounded half up: (90, 30,
		// 100) gives 33.33, which rounds to 33.
		BigDecimal bgSystem = new BigDecimal(dblTime * 1.0 / durationTime * value);
		return (int)bgSystem.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == mPlaySurfaceView.getId()) {
            if (mStatus == STATUS_PLAYING) {
            }
        }
        // Returning false leaves touches on the playback surface to the default handling.
        return false;
    }

	@Override
	public void onRecordPreError() {
		// Preview could not start, so the camera is released and the screen closes.
		if (recorder != null) {
			recorder.stopPreView();
		}
		Toast.makeText(this, "获取相机资源失败", Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	public void onPlayStop() {
	}

	@Override
	public void onPlayError(Exception exception) {
	}

	@Override
	public void registerObserver() {
		// Subscribes to screen on and off events; onReceiverNotify acts only on screen off.
		ObserverManager.getInstance().registerObserver(ObserverManager.ACTION_SCREEN_ON, this);
		ObserverManager.getInstance().registerObserver(ObserverManager.ACTION_SCREEN_OFF, this);
	}

	@Override
	public void onReceiverNotify(int status, Object data, int flag) {

		if (status == ObserverManager.ACTION_SCREEN_OFF) {
			// Pausing triggers onPlayPause, which moves the status to PAUSE.
			if (mStatus == STATUS_PLAYING) {
				player.pause();
			}
		} 
	}

}
