package com.fenrotra.aliplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.listener.InterVideoPlayer;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;

/**
 * 视频播放器: an AliPlayer drawing into a SurfaceView, with a VideoPlayerController over it. Its
 * state is the AliPlayer's (IPlayer.idle ... IPlayer.error), passed on to the controller. Only
 * one plays at a time (VideoPlayerManager). Full screen moves the picture into the activity's
 * content in landscape.
 */
public class VideoPlayer extends FrameLayout implements InterVideoPlayer {

    /**
     * 全屏切换回调: 0 when the player went full screen (landscape), 1 when it came back.
     */
    public interface PlayerDirection {
        void playerDirectionChange(int direction);
    }

    public interface playCompletion {
        void onCompletion();
    }

    public interface playState {
        void isPlaying(boolean state);
    }

    /**
     * 视频时长, in milliseconds, known once prepared.
     */
    public long mTime;

    private FrameLayout mContainer;
    private SurfaceView mSurfaceView;
    private AliPlayer mAliPlayer;
    private VideoPlayerController mController;
    private String mPlayUrl;
    private VidSts mVidSts;
    private int mCurrentState = IPlayer.idle;
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;

    private PlayerDirection mPlayerDirection;
    private playCompletion mPlayCompletion;
    private IPlayer.OnErrorListener mErrorListener;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(0xFF000000);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView = new SurfaceView(context);
        mContainer.addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mAliPlayer != null) {
                    mAliPlayer.setSurface(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (mAliPlayer != null) {
                    mAliPlayer.surfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mAliPlayer != null) {
                    mAliPlayer.setSurface(null);
                }
            }
        });
    }

    public void setController(VideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            controller.reset();
            controller.setVideoPlayer(this);
            mContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public VideoPlayerController getmController() {
        return mController;
    }

    @Override
    public void setUp(VidSts vidSts) {
        mVidSts = vidSts;
        mPlayUrl = null;
    }

    @Override
    public void setPlayUrl(String url) {
        mPlayUrl = url;
        mVidSts = null;
    }

    public String getPlayUrl() {
        return mPlayUrl;
    }

    public void setPlayCompletion(playCompletion playCompletion) {
        mPlayCompletion = playCompletion;
    }

    public void setPlayerDirection(PlayerDirection playerDirection) {
        mPlayerDirection = playerDirection;
    }

    public void setErrorListener(IPlayer.OnErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void getPlayState(playState state) {
        if (state != null) {
            state.isPlaying(isPlaying());
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    public boolean isIdle() {
        return mCurrentState == IPlayer.idle;
    }

    @Override
    public boolean isPreparing() {
        return mCurrentState == IPlayer.initalized;
    }

    @Override
    public boolean isPrepared() {
        return mCurrentState == IPlayer.prepared;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState == IPlayer.completion;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == IPlayer.started;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == IPlayer.paused;
    }

    @Override
    public boolean isError() {
        return mCurrentState == IPlayer.error;
    }

    /**
     * Plays from the beginning: this player becomes the current one, and the source is prepared
     * and started.
     */
    @Override
    public void start() {
        if (mPlayUrl == null && mVidSts == null) {
            return;
        }
        VideoPlayerManager.instance().setCurrentVideoPlayer(this);
        if (mAliPlayer == null) {
            initPlayer();
        }
        if (mVidSts != null) {
            mAliPlayer.setDataSource(mVidSts);
        } else {
            UrlSource source = new UrlSource();
            source.setUri(mPlayUrl);
            mAliPlayer.setDataSource(source);
        }
        mAliPlayer.prepare();
    }

    private void initPlayer() {
        mAliPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        mAliPlayer.setMute(VideoPlayerManager.isMute(getContext()));
        // The host (Robolectric) gives a surface view no surface.
        if (mSurfaceView.getHolder().getSurface() != null && mSurfaceView.getHolder().getSurface().isValid()) {
            mAliPlayer.setSurface(mSurfaceView.getHolder().getSurface());
        }
        mAliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                mCurrentState = newState;
                if (mController != null) {
                    mController.onPlayStateChanged(newState);
                }
            }
        });
        mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mTime = mAliPlayer.getDuration();
                if (mController != null) {
                    mController.setSeekBarLength(mTime);
                }
                mAliPlayer.start();
            }
        });
        mAliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition && mController != null) {
                    mController.updateVideoPosition((int) infoBean.getExtraValue());
                }
            }
        });
        mAliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mPlayCompletion != null) {
                    mPlayCompletion.onCompletion();
                }
            }
        });
        mAliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                mCurrentState = IPlayer.error;
                if (mController != null) {
                    mController.onPlayStateChanged(IPlayer.error);
                }
                if (mErrorListener != null) {
                    mErrorListener.onError(errorInfo);
                }
            }
        });
    }

    /**
     * Goes on after a pause, or plays again after the end or an error.
     */
    @Override
    public void restart() {
        if (mAliPlayer == null) {
            start();
        } else if (isPaused() || isPrepared()) {
            mAliPlayer.start();
        } else if (isCompleted() || isError()) {
            mAliPlayer.stop();
            mAliPlayer.prepare();
        }
    }

    @Override
    public void pause() {
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
    }

    public void setMute(boolean mute) {
        if (mAliPlayer != null) {
            mAliPlayer.setMute(mute);
        }
    }

    /**
     * Stops and frees the AliPlayer; the player can be started again.
     */
    @Override
    public void release() {
        if (mScreenMode == AliyunScreenMode.Full) {
            scrollChangeListener(AliyunScreenMode.Small);
        }
        if (mAliPlayer != null) {
            mAliPlayer.stop();
            mAliPlayer.release();
            mAliPlayer = null;
        }
        mCurrentState = IPlayer.idle;
        mTime = 0;
        VideoPlayerManager.instance().clearCurrentVideoPlayer(this);
    }

    /**
     * Frees the AliPlayer and resets the controller.
     */
    @Override
    public void releasePlayer() {
        release();
        if (mController != null) {
            mController.reset();
        }
    }

    /**
     * 回到普通(小屏)播放.
     */
    @Override
    public void initNormal() {
        if (mScreenMode == AliyunScreenMode.Full) {
            scrollChangeListener(AliyunScreenMode.Small);
        }
    }

    @Override
    public void onkeyDown() {
        if (mController != null) {
            mController.onkeyDown();
        }
    }

    /**
     * 全屏或小屏: full screen moves the picture and its controller into the activity's content in
     * landscape; small puts them back here in portrait.
     */
    @Override
    public void scrollChangeListener(AliyunScreenMode aliyunScreenMode) {
        Activity activity = getActivity();
        if (activity == null || aliyunScreenMode == mScreenMode) {
            return;
        }
        mScreenMode = aliyunScreenMode;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (aliyunScreenMode == AliyunScreenMode.Full) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            removeView(mContainer);
            content.addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mPlayerDirection != null) {
                mPlayerDirection.playerDirectionChange(0);
            }
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            content.removeView(mContainer);
            addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mPlayerDirection != null) {
                mPlayerDirection.playerDirectionChange(1);
            }
        }
    }

    /**
     * While the seek bar is dragged the controller shows the time itself; the player moves on
     * onSeekEnd.
     */
    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void onSeekStart(int position) {
    }

    @Override
    public void onSeekEnd(int position) {
        if (mAliPlayer != null) {
            mAliPlayer.seekTo(position);
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
