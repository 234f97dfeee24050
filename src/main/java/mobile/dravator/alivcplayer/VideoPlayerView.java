/*
 * A video player widget built on the AliVc media player: it inflates its own layout, hosts a
 * SurfaceView in a container, and handles play, pause, stop, seek, fullscreen, quality switching
 * and on-screen controls. Playback begins with initAndStart, which builds a surface; the surface's
 * creation callback creates the player in startToPlay, picks a URL by the current quality and
 * calls prepareAndPlay, and onPrepared then sets up the seek bar and the one-second progress
 * timer. Stopping destroys and nulls the player, so every quality change and reload goes through
 * stop, removeSurfaceView and initAndStart again. The host must forward its lifecycle calls and
 * back key, and the context must be an Activity for fullscreen.
 */
package mobile.dravator.alivcplayer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;

import java.util.List;

public class VideoPlayerView extends LinearLayout implements View.OnClickListener {

    /**
     * Status codes reported to StatusListener.notifyStatus and handled as message codes by
     * mTimerHandler.
     */
    public static final int TEST = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_STOP = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_RESUME = 4;

    /**
     * 原画
     */
    public static final int video_quality_original = 1;
    /**
     * 标清
     */
    public static final int video_quality_sd = 2;
    /**
     * 高清
     */
    public static final int video_quality_hd = 3;

    /**
     * CMD_VOLUME (5) and CMD_SEEK (6) sit above the status range 1 to 4, so mTimerHandler handles
     * both sets in one switch, with arg1 carrying the volume or seek position.
     */
    public static final int CMD_START = 1;
    public static final int CMD_STOP = 2;
    public static final int CMD_PAUSE = 3;
    public static final int CMD_RESUME = 4;
    public static final int CMD_SEEK = 6;
    public static final int CMD_VOLUME = 5;

    public static final String TAG = "VideoPlayerView";

    public Context mContext;
    private AliVcMediaPlayer mPlayer = null;
    private SurfaceHolder mSurfaceHolder = null;
    private SurfaceView mSurfaceView = null;
    private SeekBar seekBar = null;
    private TextView tvCurrentTime = null;
    private TextView mErrInfoView = null;
    private TextView mDecoderTypeView = null;
    private LinearLayout mTipLayout = null;
    private boolean mEnableUpdateProgress = true;
    private int mLastPercent = -1;
    private int mPlayingIndex = -1;
    /**
     * Playback position in milliseconds, saved before pausing on a network change and in
     * onDestroy; startToPlay seeks to it when it creates a new player and the value is non-zero.
     */
    private int mPosition = 0;
    /**
     * Volume level, kept in the range 0 to 100 by onVolumeSlide.
     */
    private int mVolumn = 50;
    private PlayerControl mPlayerControl = null;
    private PowerManager.WakeLock mWakeLock = null;
    private StatusListener mStatusListener = null;
    private boolean isLastWifiConnected = false;
    /**
     * Set when the back key is pressed outside fullscreen; once set, onPasue and onResume no
     * longer pause or resume the player.
     */
    private boolean isStopPlayer = false;
    /**
     * True after pause and false after start; the pause button toggles on it and the lifecycle
     * methods read it.
     */
    private boolean isPausePlayer = false;
    private boolean isCurrentRunningForeground = true;
    private boolean isFullScrenn = false;
    /**
     * Live-stream mode: hides the time labels and seek bar, and shows the quality spinner in
     * fullscreen.
     */
    private boolean isLiving = false;
    private RelativeLayout RlTitleBar;
    private LinearLayout llBottomBar;
    private TextView tvTitle;
    private Button ibtnFullScreen;
    private ImageView ivPause;
    private IVideoPlayerFullListener fullStatuListener;
    private ImageButton ibtnLeft;
    private Dialog dlgVolume;
    private int screenWidth;
    private int screenHeight;
    private int downVolume;
    private AudioManager mAudioManager;
    private ProgressBar dlgVolumeProgressBar;
    private ProgressBar progressBarLoading;
    private TextView tvJoinNum;
    private TextView tvToalDuration;

    /**
     * One of the video_quality_* values; startToPlay uses it to choose among the three URLs.
     */
    private int videoQuality;
    private String videoUrlOrigin;
    private String videoUrlSd;
    private String videoUrlHd;
    private SpinnerButton spImgQuality;

    /**
     * Built on first use and reused for each later network prompt.
     */
    private AlertDialog netWarmDig = null;


    /**
     * The flag is set once wifi is connected, and it is cleared on a change to
     * mobile-only. So the pause and prompt happen once per change to mobile, not on every
     * broadcast. If getNetworkInfo returns null for either type, the broadcast is ignored.
     */
    private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (mobNetInfo != null && wifiNetInfo != null) {

                Log.d("VideoPlayerView", "mobile " + mobNetInfo.isConnected()
                        + " wifi " + wifiNetInfo.isConnected());

                if (!isLastWifiConnected) {
                    if (wifiNetInfo.isConnected()) {
                        isLastWifiConnected = true;
                    }
                }

                if (isLastWifiConnected
                        && mobNetInfo.isConnected()
                        && !wifiNetInfo.isConnected()) {
                    isLastWifiConnected = false;

                    // The position is saved before pausing, so if the player is later rebuilt,
                    // startToPlay seeks back to it.
                    if (null != mPlayer && mPlayer.isPlaying()) {
                        mPosition = mPlayer.getCurrentPosition();
                        pause();
                        showDialog();
                    }
                    // The listener is told of the change even when nothing was playing.
                    if (statusListener != null) {
                        statusListener.networkChange();
                    }
                }
            }
        }
    };

    /**
     * Asks whether to keep playing on the mobile network. Continuing calls start to resume the
     * paused player; declining stops the player and runs onDestroy, which also releases the wake
     * lock and unregisters the network receiver.
     */
    protected void showDialog() {

        if (netWarmDig == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("当前网络为3G，继续播放吗？");
            builder.setTitle("提示");
            builder.setPositiveButton("继续播", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    start();
                }
            });
            builder.setNegativeButton("不播啦", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    stop();
                    onDestroy();
                    dialog.dismiss();
                }
            });
            netWarmDig = builder.create();
        }
        netWarmDig.show();
    }

    /**
     * @brief 播放器控制的监听器
     */
    private PlayerControl.ControllerListener mController = new PlayerControl.ControllerListener() {
        @Override
        public void notifyController(int type, int param) {
            Message msg = Message.obtain();
            switch (type) {
                case CMD_START:
                    msg.what = STATUS_START;
                    break;

                case CMD_STOP:
                    msg.what = STATUS_STOP;
                    break;

                case CMD_PAUSE:
                    msg.what = STATUS_PAUSE;
                    break;

                case CMD_RESUME:
                    msg.what = STATUS_RESUME;
                    break;

                case CMD_SEEK:
                    msg.what = CMD_VOLUME;
                    msg.arg1 = param;
                    break;

                case CMD_VOLUME:
                    msg.what = CMD_SEEK;
                    msg.arg1 = param;
                    break;
            }
        }
    };

    /**
     * Receives STATUS_START, STATUS_PAUSE, STATUS_RESUME and STATUS_STOP as playback changes.
     */
    public void setStatusListener(StatusListener listener) {
        mStatusListener = listener;
    }

    /**
     * Both constructors run initView, which registers the network receiver, so onDestroy must be
     * called to unregister it.
     */
    public VideoPlayerView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflates the layout, wires the buttons, schedules the controls to hide after five seconds
     * and loads the saved quality. Playback is not started here; setVideoUrl and then initAndStart
     * do that.
     */
    public void initView() {
        IntentFilter f = new IntentFilter();
        f.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the given context; onDestroy unregisters it.
        mContext.registerReceiver(connectionReceiver, f);

        View view = LayoutInflater.from(mContext).inflate(R.layout.video_player_view, null);
        RlTitleBar = (RelativeLayout) view.findViewById(R.id.rl_titleBar);
        llBottomBar = (LinearLayout) view.findViewById(R.id.ll_bottom_bar);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvJoinNum = (TextView) view.findViewById(R.id.tvJoinNum);
        ibtnLeft = (ImageButton) view.findViewById(R.id.ibtnLeft);
        ibtnLeft.setOnClickListener(this);
        ivPause = (ImageView) view.findViewById(R.id.pause_button);

        spImgQuality = (SpinnerButton) view.findViewById(R.id.sp_img_quality);
        // Switching quality rebuilds the whole player: stop destroys it, removeSurfaceView drops
        // the old surface, and initAndStart makes a new surface whose creation callback starts a
        // player on the URL for the new quality.
        spImgQuality.setOnSpinnerClickListener(new SpinnerButton.OnSpinnerClickListener() {
            @Override
            public void onspinnerClick(int position) {
                // The spinner position is stored as the quality, so positions must match the
                // video_quality_* values 1 to 3, or startToPlay finds no URL.
                videoQuality = position;
                progressBarLoading.setVisibility(View.VISIBLE);
                report_error("", false);
                stop();
                removeSurfaceView();
                initAndStart();
            }
        });
        ivPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on isPausePlayer; the resume path goes through onResume, which also
                // reports STATUS_RESUME.
                if (isPausePlayer) {
                    onResume();
                } else {
                    pause();
                }

            }
        });


        ibtnFullScreen = (Button) view.findViewById(R.id.ibtn_full_screen);
        ibtnFullScreen.setOnClickListener(this);

        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        tvCurrentTime = (TextView) view.findViewById(R.id.tvCurrentTime);
        mErrInfoView = (TextView) view.findViewById(R.id.error_info);
        mDecoderTypeView = (TextView) view.findViewById(R.id.decoder_type);
        tvToalDuration = (TextView) view.findViewById(R.id.tvTotalDuration);

        mPlayingIndex = -1;
        addView(view);
        // Hides the title bar, bottom bar and quality spinner after five seconds; onTouchEvent
        // restarts this timer.
        handler.postDelayed(hideViewRunnable, 5000);


        SharedPreferences sp = mContext.getSharedPreferences("Setting.config", Context.MODE_PRIVATE);

        // A saved video_quality value wins when present; otherwise the fallback is hd if an hd URL
        // is already set when this runs, and original if not.
        if (!TextUtils.isEmpty(videoUrlHd)) {
            //设置默认画质
            videoQuality = sp.getInt("video_quality", video_quality_hd);
        } else {
            videoQuality = sp.getInt("video_quality", video_quality_original);
        }

        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Screen height scales drag distance into a volume change in showVolumnDialog.
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;

        progressBarLoading = (ProgressBar) view.findViewById(R.id.progressBarLoading);
    }

    /**
     * INVISIBLE hides these widgets but keeps their space in the bottom bar.
     */
    private void hideProgressView() {
        tvCurrentTime.setVisibility(INVISIBLE);
        seekBar.setVisibility(INVISIBLE);
        tvToalDuration.setVisibility(INVISIBLE);

    }

    public boolean isPausePlayer() {
        return isPausePlayer;
    }

    /**
     * Stores the URLs for the three qualities; any may be null, and startToPlay shows a toast when
     * the chosen one is empty. Call before initAndStart, because the URL is read only when the
     * player starts.
     */
    public void setVideoUrl(String videoUrlOrigin, String videoUrlSd, String videoUrlHd, boolean isLiving) {
        this.videoUrlOrigin = videoUrlOrigin;
        this.videoUrlSd = videoUrlSd;
        this.videoUrlHd = videoUrlHd;
        this.isLiving = isLiving;

        if (isLiving) {
            hideProgressView();

        }

    }


    /**
     * 设置视频点播地址，只会显示一个视频，不显示清晰度
     */
    public void setVideoUrl(String url) {
        // Only the original slot is filled, so a URL is found only while videoQuality is
        // video_quality_original.
        setVideoUrl(url, null, null, false);
    }

    public boolean isFullScrenn() {
        return isFullScrenn;
    }

    public void setText(String text) {

        tvTitle.setText(text);
    }


    public void setIvLeftClickListener(OnClickListener listener) {
        ibtnLeft.setOnClickListener(listener);
    }


    /**
     * Creates the volume dialog on first use, then sets the music stream volume from a vertical
     * drag of deltaY pixels relative to downVolume; a drag of one third of the screen height spans
     * the full range. Example: maxVolume 15, screenHeight 1920, deltaY 200, downVolume 5 gives
     * deltaVolume (int)(15*200*3/1920) = 4, so volume 9, and percent 100*5/15 = 33 (integer
     * division) plus 3*100*200/1920 = 31.25, which truncates to 64.
     */
    private void showVolumnDialog(float deltaY) {
        if (dlgVolume == null) {
            View volumeView = LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.al_jc_volume_dialog,
                            null);
            dlgVolumeProgressBar = ((ProgressBar) volumeView
                    .findViewById(R.id.volume_progressbar));
            dlgVolume = new Dialog(getContext(),
                    R.style.al_jc_style_dialog_progress);
            dlgVolume.setContentView(volumeView);
            dlgVolume.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Not touch-modal, so touches outside the dialog still reach the window behind it
            // during the drag.
            dlgVolume.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            dlgVolume.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = dlgVolume
                    .getWindow().getAttributes();
            layoutParams.gravity = 19;
            layoutParams.x = getContext().getResources()
                    .getDimensionPixelOffset(
                            R.dimen.al_jc_volume_dialog_margin_left);
            dlgVolume.getWindow().setAttributes(layoutParams);

        }

        if (!dlgVolume.isShowing()) {
            dlgVolume.show();
        }


        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int deltaVolume = (int) (maxVolume * deltaY * 3 / screenHeight);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, downVolume + deltaVolume, 0);
        int volumePercent = (int) (100 * downVolume / maxVolume + 3.0F * (100.0F * deltaY) / screenHeight);
        dlgVolumeProgressBar.setProgress(volumePercent);
    }

    /**
     * Adds volume to mVolumn and clamps the sum to 0 to 100; for example, 90 plus 25 becomes 100.
     * Nothing changes when no player exists.
     */
    private void onVolumeSlide(int volume) {
        if (mPlayer != null) {
            mVolumn += volume;
            if (mVolumn > 100) {
                mVolumn = 100;
            } else if (mVolumn < 0) {
                mVolumn = 0;
            }
        }
    }

    //keep the screen on while playing video
    private void acquireWakeLock() {
        // The lock is created lazily and acquired only if not already held, so a single
        // releaseWakeLock call balances it.
        if (null == mWakeLock) {
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "SmsSyncService.sync() wakelock.");
        }
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }

    /**
     * Nulls the lock after releasing, so the next acquireWakeLock creates a fresh one and a second
     * release does nothing.
     */
    private void releaseWakeLock() {
        if (null != mWakeLock) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Skipped while the user drags the seek bar, so the timer does not move the thumb under the
     * finger; VideoSeekCompletelistener turns updates back on.
     */
    private void update_progress(int progress) {
        if (mEnableUpdateProgress) {
            seekBar.setProgress(progress);
        }
    }


    private void update_second_progress(int sec_progress) {
        if (mEnableUpdateProgress) {
            seekBar.setSecondaryProgress(sec_progress);
        }
    }

    /**
     * Shows or hides the bottom bar together with the title text; the title bar itself is handled
     * separately.
     */
    private void show_progress_ui(boolean is_show) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        if (is_show) {
            llBottomBar.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(VISIBLE);

        } else {
            llBottomBar.setVisibility(View.GONE);
            tvTitle.setVisibility(GONE);
        }
    }

    /**
     * The left button only leaves fullscreen; the fullscreen button toggles between the two
     * states.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibtnLeft) {
            closeFullScreen();
        } else if (v.getId() == R.id.ibtn_full_screen) {
            if (isFullScrenn) {
                closeFullScreen();
            } else {
                fullScreen();
            }
        }
    }


    /**
     * The context must be an Activity, or the casts throw ClassCastException, and the view must
     * have a parent. Asking the parent not to intercept touches keeps fullscreen gestures with
     * this view. The activity is then forced to landscape, and the status and navigation bars are
     * hidden in sticky immersive mode; the listener's enter is called last.
     */
    public void fullScreen() {
        isFullScrenn = true;
        this.getParent().requestDisallowInterceptTouchEvent(true);


        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ibtnFullScreen.setBackgroundResource(R.mipmap.full_screen_btn_bg_close);
        // Quality choice is offered only for live streams, and its list starts closed.
        if (isLiving) {
            spImgQuality.setVisibility(VISIBLE);
            spImgQuality.closeSpinner();

        }

        WindowManager.LayoutParams attrs = ((Activity) mContext).getWindow()
                .getAttributes();
        attrs.flags = attrs.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ((Activity) mContext).getWindow().setAttributes(attrs);
        ((Activity) mContext).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) mContext).getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        RlTitleBar.setVisibility(VISIBLE);

        if (null != fullStatuListener) {
            fullStatuListener.enter(this);
        }


    }

    /**
     * Undoes fullScreen. The parent may intercept touches again, the activity goes to portrait,
     * and the fullscreen flag is cleared on both the attributes and the window. System UI becomes
     * visible, and the quality spinner and title bar are hidden; the listener's exit is called
     * last.
     */
    public void closeFullScreen() {
        isFullScrenn = false;
        this.getParent().requestDisallowInterceptTouchEvent(false);
        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ibtnFullScreen.setBackgroundResource(R.mipmap.full_screen_btn_bg_open);
        spImgQuality.setVisibility(GONE);

        //退出全屏显示状态栏
        WindowManager.LayoutParams attrs = ((Activity) mContext).getWindow()
                .getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) mContext).getWindow().setAttributes(attrs);
        ((Activity) mContext).getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) mContext).getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        RlTitleBar.setVisibility(GONE);

        if (null != fullStatuListener) {
            fullStatuListener.exit(this);
        }
    }


    /**
     * Called on prepare with the duration in milliseconds, so seek bar units are milliseconds and
     * the key increment of 10000 moves ten seconds. Each prepare installs a new change listener in
     * place of the earlier one.
     */
    private void update_total_duration(int duration) {
        tvToalDuration.setText(formatTime(duration));
        seekBar.setMax(duration);
        seekBar.setKeyProgressIncrement(10000);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for both timer updates and user drags, so the time label follows either.
                tvCurrentTime.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // set mEnableUpdateProgress flag to false when user begin dragging seek bar
                mEnableUpdateProgress = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress updates are not turned back on here; VideoSeekCompletelistener does
                // that when the player reports the seek done.
                int progress = seekBar.getProgress();
                if (mPlayer != null) {
                    mPlayer.seekTo(progress);
                }
            }
        });
    }

    /**
     * Rounds milliseconds to the nearest second and formats the result as mm:ss. Example: 65499 ms
     * gives 65.999, truncated to 65, so 01:05, while 65500 ms gives 66, so 01:06. Minutes are not
     * split into hours, so 3725000 ms prints 62:05.
     */
    private String formatTime(int msec) {
        int seconds = (int) ((float) msec / 1000 + 0.5F);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return ((minutes < 10) ? ("0" + minutes) : String.valueOf(minutes)) + ":" + ((seconds < 10) ? ("0" + seconds) : String.valueOf(seconds));
    }


    /**
     * Showing an error also hides the loading spinner; hiding the error leaves the spinner as it
     * is.
     */
    private void report_error(String text, boolean is_show) {
        if (is_show) {
            mErrInfoView.setVisibility(View.VISIBLE);
            progressBarLoading.setVisibility(View.GONE);
            mErrInfoView.setText(text);
        } else {
            mErrInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once the player has prepared the source. It sets the seek bar to the duration and
     * starts the one-second progress timer. It then shows the controls, schedules them to hide
     * three seconds later and reports STATUS_START.
     */
    private class VideoPreparedListener implements MediaPlayer.MediaPlayerPreparedListener {
        @Override
        public void onPrepared() {
            Log.d(TAG, "onPrepared");
            if (mPlayer != null) {
                update_total_duration(mPlayer.getDuration());
                mTimerHandler.postDelayed(mRunnable, 1000);
                progressBarLoading.setVisibility(GONE);
                show_progress_ui(true);
                report_error("", false);
                mTimerHandler.postDelayed(mUIRunnable, 3000);
                if (mStatusListener != null) {
                    mStatusListener.notifyStatus(STATUS_START);
                }
            }
        }
    }

    /**
     * Handles info codes from the player: 102 and 3 clear any error text, 100 is only logged, and
     * 104 schedules a reload through reloadPlayer.
     */
    private class VideoInfolistener implements MediaPlayer.MediaPlayerInfoListener {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case 102:
                    Log.d(TAG, "MEDIA_INFO_BUFFERING_END");
                    report_error("", false);
                    break;
                case 3:
                    if (mPlayer != null) {
                       report_error("", false);
                    }
                    break;
                case 100:
                    Log.d(TAG, "MEDIA_INFO_UNKNOW");
                    break;
                case 104:
                    reloadPlayer();
                    break;
                default:
                    break;
            }
        }
    }

    private class VideoSizeChangelistener implements MediaPlayer.MediaPlayerVideoSizeChangeListener {
        @Override
        public void onVideoSizeChange(int width, int height) {
        }
    }

    /**
     * On completion, notifies the IVideoPlayerStatusListener and leaves fullscreen, so the
     * activity returns to portrait.
     */
    private class VideoCompletelistener implements MediaPlayer.MediaPlayerCompletedListener {
        @Override
        public void onCompleted() {
            if (statusListener != null) {
                statusListener.complete();
            }
            if (isFullScrenn()) {
                closeFullScreen();
            }
        }
    }

    /**
     * Ends the drag lock set in onStartTrackingTouch, so the timer moves the seek bar again.
     */
    private class VideoSeekCompletelistener implements MediaPlayer.MediaPlayerSeekCompleteListener {
        @Override
        public void onSeekCompleted() {
            mEnableUpdateProgress = true;
        }
    }

    private class VideoErrorListener implements MediaPlayer.MediaPlayerErrorListener {
        @Override
        public void onError(int what, String msg) {
            if (mPlayer == null) {
                return;
            }
            // Switches on the player's own error code rather than its what argument. 511 shows a message,
            // resets and schedules a bounded reload. 510 shows a message and resets without
            // retrying.
            switch (mPlayer.getErrorCode()) {
                case 511:
                    report_error("缓冲超时,请确认网络连接正常后重试", true);
                    mPlayer.reset();
                    reloadPlayer();
                    break;
                case 510:
                    report_error("资源访问失败,请重试", true);
                    mPlayer.reset();
                    break;

                default:
                    break;
            }
        }
    }

    private class VideoBufferUpdatelistener implements MediaPlayer.MediaPlayerBufferingUpdateListener {
        @Override
        public void onBufferingUpdateListener(int percent) {

        }
    }

    /**
     * frameContainer is null until initSurface first runs, hence the check. Nulling mSurfaceView
     * means the next initSurface creates a fresh surface.
     */
    public void removeSurfaceView() {
        if (null != frameContainer) {
            frameContainer.removeAllViews();
        }
        mSurfaceView = null;
    }

    /**
     * Ties player creation to the surface lifecycle: a new surface is either attached to an
     * existing player or, when there is none, triggers startToPlay.
     */
    private SurfaceHolder.Callback mSurfaceHolderCB = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
            holder.setKeepScreenOn(true);
            Log.d(TAG, "AlivcPlayer onSurfaceCreated.");
            if (mPlayer != null) {
                // An existing player is kept and only gets the new surface attached.
                mPlayer.setVideoSurface(mSurfaceView.getHolder().getSurface());
            } else {
                startToPlay();
            }

            if (mPlayerControl != null) {
                mPlayerControl.start();
            }
            Log.d(TAG, "AlivcPlayeron SurfaceCreated over.");
        }


        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.d(TAG, "onSurfaceChanged is valid ? " + holder.getSurface().isValid());
            if (mPlayer != null) {
                mPlayer.setSurfaceChanged();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.d(TAG, "onSurfaceDestroy.");
            if (mPlayer != null) {
                // Detaches the surface without destroying the player, so playback state survives
                // until a surface is created again.
                mPlayer.releaseVideoSurface();
            }
        }
    };

    /**
     * Entry point for playback: keeps the screen on and builds a surface, and the player is
     * created later in surfaceCreated. Call setVideoUrl first.
     */
    public void initAndStart() {
        acquireWakeLock();
        initSurface();
    }

    /**
     * Counts reloads scheduled by reloadPlayer; it is only ever incremented, so after ten
     * schedules further calls do nothing.
     */
    int reloadCount = 0;

    /**
     * Schedules a full rebuild five seconds later. For example, the eleventh call finds
     * reloadCount at 10 and posts nothing.
     */
    private void reloadPlayer() {
        if (reloadCount < 10) {
            handler.postDelayed(reloadPlayerRunnable, 5 * 1000);
            reloadCount++;
        }
    }

    /**
     * Shared by the auto-hide timer and the reload runnable; onDestroy removes only the reload
     * runnable from it.
     */
    Handler handler = new Handler();

    /**
     * Same rebuild sequence as a quality switch: destroy the player, drop the surface, then build
     * both anew.
     */
    Runnable reloadPlayerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "reload-----------");
            stop();
            removeSurfaceView();
            initAndStart();
        }
    };

    /**
     * Maps STATUS_* and CMD_* message codes to player actions; the volume and seek cases read arg1
     * and need a non-null player.
     */
    private Handler mTimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STATUS_START:
                    startToPlay();
                    break;

                case STATUS_STOP:
                    stop();
                    break;

                case STATUS_PAUSE:
                    pause();
                    break;

                case STATUS_RESUME:
                    start();
                    break;

                case CMD_VOLUME:
                    mPlayer.setVolume(msg.arg1);
                    break;

                case CMD_SEEK:
                    mPlayer.seekTo(msg.arg1);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Polls the position every second while playing and always reposts itself, so it keeps running
     * while paused or stopped until onDestroy removes it.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                int position = mPlayer.getCurrentPosition();
                update_progress(position);
            }
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Hides the bottom controls after the three-second delay set in onPrepared.
     */
    Runnable mUIRunnable = new Runnable() {
        @Override
        public void run() {
            show_progress_ui(false);
        }
    };


    /**
     * Replaces any child of the container with a new full-size, centred SurfaceView and registers
     * the callback; surfaceCreated runs later, once the surface is ready. Always returns true.
     */
    private boolean initSurface() {
        frameContainer = (FrameLayout) findViewById(R.id.GLViewContainer);


        frameContainer.setBackgroundColor(Color.rgb(0, 0, 0));

        mSurfaceView = new SurfaceView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mSurfaceView.setLayoutParams(params);
        frameContainer.removeAllViews();
        frameContainer.addView(mSurfaceView);

        mSurfaceView.setZOrderOnTop(false);
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        mSurfaceHolder.addCallback(mSurfaceHolderCB);

        return true;
    }


    private FrameLayout frameContainer;

    /**
     * Creates and configures a player only when none exists, then always prepares the URL for the
     * current quality. It is called from surfaceCreated when there is no player, and from
     * mTimerHandler on STATUS_START.
     */
    private boolean startToPlay() {
        Log.d(TAG, "start play.");
        resetUI();

        // Listeners are registered on each new player, because stop discards the old one.
        if (mPlayer == null) {
            try {
                mPlayer = new AliVcMediaPlayer(mContext, mSurfaceView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mPlayer.setPreparedListener(new VideoPreparedListener());//视频缓冲完毕的消息回调设置
            mPlayer.setErrorListener(new VideoErrorListener());//视频播放失败的回调设置
            mPlayer.setInfoListener(new VideoInfolistener());//视频信息消息回调设置
            mPlayer.setSeekCompleteListener(new VideoSeekCompletelistener());//视频seek完成的被回调设置
            mPlayer.setCompletedListener(new VideoCompletelistener());//视频正常播放完成的消息回调设置
            mPlayer.setVideoSizeChangeListener(new VideoSizeChangelistener());//视频分辨率变化回调设置
            mPlayer.setBufferingUpdateListener(new VideoBufferUpdatelistener());//视频缓冲状态的回调设置
            mPlayer.setStoppedListener(new MediaPlayer.MediaPlayerStoppedListener() {
                @Override
                public void onStopped() {
                    mPlayer.stop();//视频stop播放的回调
                }
            });

            mPlayer.setDefaultDecoder(1);//设置解码器

            //手动开启日志
            mPlayer.enableNativeLog();
            // A position saved on a network pause or in onDestroy is applied before the new source
            // is prepared.
            if (mPosition != 0) {
                mPlayer.seekTo(mPosition);
            }
        }

        String url = "";
        // Quality 1 selects original, 2 selects sd and 3 selects hd; any other value leaves url
        // empty.
        int videoQuality = this.videoQuality;
        if (video_quality_original == videoQuality) {
            url = videoUrlOrigin;
        } else if (video_quality_sd == videoQuality) {
            url = videoUrlSd;
        } else if (video_quality_hd == videoQuality) {
            url = videoUrlHd;
        }
        // An empty URL is reported by a toast but still passed to the player, and null is turned
        // into an empty string.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mContext, "播放地址为空", Toast.LENGTH_SHORT).show();
        }
        mPlayer.prepareAndPlay(url == null ? "" : url);//设置播放源链接
        return true;

    }


    /**
     * Clears the seek bar and hides the controls before a new source loads.
     */
    private void resetUI() {
        seekBar.setProgress(0);
        show_progress_ui(false);
    }


    /**
     * Does nothing without a player. Shows the play icon and keeps the controls visible while
     * paused.
     */
    public void pause() {
        if (null == mPlayer) {
            return;
        }

        mPlayer.pause();
        isPausePlayer = true;
        if (mStatusListener != null) {
            mStatusListener.notifyStatus(STATUS_PAUSE);
        }
        ivPause.setImageResource(R.mipmap.play_icon);
        show_progress_ui(true);

    }

    /**
     * Resumes a paused player. With no player it does nothing, so it cannot begin playback from
     * scratch; initAndStart does that.
     */
    public void start() {
        if (null == mPlayer) {
            return;
        }
        isPausePlayer = false;

        mPlayer.play();
        if (mStatusListener != null) {
            mStatusListener.notifyStatus(STATUS_START);
        }
        ivPause.setImageResource(R.mipmap.pasue_icon);
        show_progress_ui(false);

    }

    /**
     * Notifies STATUS_STOP, then destroys and nulls the player, so pause, start and stop do
     * nothing until a new player is created.
     */
    public void stop() {
        Log.d(TAG, "AudioRender: stop play");
        if (mPlayer != null) {
            mPlayer.stop();
            if (mStatusListener != null) {
                mStatusListener.notifyStatus(STATUS_STOP);
            }

            mPlayer.destroy();
            mPlayer = null;
        }
    }


    /**
     * Stops the progress timer and any pending reload, then releases the wake lock. It saves the
     * position and destroys the player, stops the control and unregisters the network receiver.
     * Unregistering a receiver that is not registered throws; the catch absorbs it, so a second
     * call does not crash.
     */
    public void onDestroy() {
        mTimerHandler.removeCallbacks(mRunnable);
        handler.removeCallbacks(reloadPlayerRunnable);
        releaseWakeLock();
        // release player.
        if (mPlayer != null) {
            mPosition = mPlayer.getCurrentPosition();
            stop();
        }
        if (mPlayerControl != null) {
            mPlayerControl.stop();
        }

        //销毁网络监听状态
        try {
            if (connectionReceiver != null) {
                mContext.unregisterReceiver(connectionReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes only a player that is paused and was not closed by the back key; STATUS_RESUME is
     * reported either way.
     */
    public void onResume() {
        Log.e(TAG, "onResume");

        if (null != mPlayer && !isStopPlayer && isPausePlayer) {
            start();  //程序回到前台调用start()
        }
        if (mStatusListener != null) {
            mStatusListener.notifyStatus(STATUS_RESUME);
        }
    }

    /**
     * Only logs the return to the foreground; the flag is set in onStop.
     */
    public void onStart() {
        Log.e(TAG, "onStart.");
        if (!isCurrentRunningForeground) {
            Log.d(TAG, ">>>>>>>>>>>>>>>>>>>切到前台 activity process");
        }
    }

    /**
     * Pauses a playing player when the host pauses, unless the back key has already marked it
     * stopped.
     */
    public void onPasue() {
        Log.e(TAG, "onPause.");
        if (!isStopPlayer && !isPausePlayer && mPlayer != null) {
            pause();
        }
    }

    public void onStop() {
        Log.e(TAG, "onStop.");
        // Records whether the app is still in the foreground, so onStart can tell a return from
        // the background.
        isCurrentRunningForeground = isRunningForeground();
        if (!isCurrentRunningForeground) {
            Log.d(TAG, ">>>>>>>>>>>>>>>>>>>切到后台 activity process");
        }
    }

    /**
     * In fullscreen, back exits fullscreen and consumes the key; otherwise it marks the player
     * stopped and passes the key on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFullScrenn) {
                closeFullScreen();
                return true;
            }
            isStopPlayer = true;  // 关闭窗口时设置stop标志
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * APP前后台状态
     */
    public boolean isRunningForeground() {
        // Returns true only if a process with importance FOREGROUND has the same name as this
        // application's process.
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcessInfo.processName.equals(mContext.getApplicationInfo().processName)) {
                    Log.d(TAG, "EntryActivity isRunningForeGround");
                    return true;
                }
            }
        }
        Log.d(TAG, "EntryActivity isRunningBackGround");
        return false;

    }

    /**
     * Receives the STATUS_* codes; the returned int is not read in this class.
     */
    public interface StatusListener {

        public int notifyStatus(int status);
    }

    /**
     * complete is called when playback ends, and networkChange when wifi drops to mobile only; set
     * through setCompleteListener.
     */
    public interface IVideoPlayerStatusListener {
        void complete();

        void networkChange();

    }

    public IVideoPlayerFullListener getFullStatuListener() {
        return fullStatuListener;
    }

    public void setFullStatuListener(IVideoPlayerFullListener fullStatuListener) {
        this.fullStatuListener = fullStatuListener;
    }

    /**
     * enter and exit are called with this view at the end of fullScreen and closeFullScreen.
     */
    public interface IVideoPlayerFullListener {
        void enter(View view);

        void exit(View view);
    }

    private IVideoPlayerStatusListener statusListener;

    public void setCompleteListener(IVideoPlayerStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Hides all overlay controls, including the quality spinner, and closes the spinner's list as
     * well.
     */
    Runnable hideViewRunnable = new Runnable() {
        @Override
        public void run() {
            RlTitleBar.setVisibility(GONE);
            llBottomBar.setVisibility(GONE);
            spImgQuality.setVisibility(GONE);
            spImgQuality.closeSpinner();
        }
    };

    /**
     * A touch down while the bottom bar is hidden shows the controls, plus the title bar in
     * fullscreen. It also restarts the five-second hide timer and consumes the event; when the
     * controls are visible, the touch gets the default handling. Moves are consumed only in
     * fullscreen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Handler handler = VideoPlayerView.this.handler;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (llBottomBar.getVisibility() == GONE) {
                if (isFullScrenn) {
                    RlTitleBar.setVisibility(VISIBLE);
                }
                show_progress_ui(true);
                handler.removeCallbacks(hideViewRunnable);
                handler.postDelayed(hideViewRunnable, 5000);
                return true;
            } else {
                return super.onTouchEvent(event);
            }

        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
            if(!isFullScrenn){
                return super.onTouchEvent(event);
            }
            return  true;
        }

        return super.onTouchEvent(event);
    }

    private boolean isPressDown = false;

    /**
     * Passes the event straight on to the default dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return super.dispatchTouchEvent(event);

    }





}
