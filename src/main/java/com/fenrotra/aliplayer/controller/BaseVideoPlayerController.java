package com.fenrotra.aliplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenrotra.aliplayer.listener.InterVideoPlayer;

/**
 * 播放器控制器基类: the view laid over a VideoPlayer. The player reports its state, length and
 * position here; the controller drives the player through InterVideoPlayer.
 */
public abstract class BaseVideoPlayerController extends FrameLayout {

    protected InterVideoPlayer mVideoPlayer;

    public BaseVideoPlayerController(Context context) {
        super(context);
    }

    public void setVideoPlayer(InterVideoPlayer videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    public abstract void setTitle(String title);

    /**
     * @param length 视频时长, in milliseconds
     */
    public abstract void setSeekBarLength(long length);

    public abstract void updateBufferPosition(int position);

    /**
     * @param position 播放位置, in milliseconds
     */
    public abstract void updateVideoPosition(int position);

    public abstract void setLength(long length);

    public abstract void setLength(String text);

    public abstract void setImage(int res);

    public abstract void isVip(boolean isvip);

    public abstract void setVideoType(boolean isLongVideo);

    public abstract void setCenterPlayer(boolean showOrHide, int res);

    public abstract ImageView imageView();

    public abstract boolean getLock();

    /**
     * @param playState the player's state, one of IPlayer's: prepared 2, started 3, paused 4,
     *                  completion 6, error 7
     */
    public abstract void onPlayStateChanged(int playState);

    public abstract void reset();

    public abstract void destroy();

    public abstract void onkeyDown();
}
