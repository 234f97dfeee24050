package com.fenrotra.aliplayer.manager;

import android.content.Context;

import com.fenrotra.aliplayer.video.VideoPlayer;

/**
 * 视频播放管理: at most one VideoPlayer plays at a time. Starting one releases the one before.
 */
public class VideoPlayerManager {
    private static VideoPlayerManager sInstance;
    private VideoPlayer mVideoPlayer;

    private VideoPlayerManager() {
    }

    public static synchronized VideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new VideoPlayerManager();
        }
        return sInstance;
    }

    public VideoPlayer getCurrentVideoPlayer() {
        return mVideoPlayer;
    }

    public void setCurrentVideoPlayer(VideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) {
            releaseVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    /**
     * Forgets the player without releasing it, when it has released itself.
     */
    public void clearCurrentVideoPlayer(VideoPlayer videoPlayer) {
        if (mVideoPlayer == videoPlayer) {
            mVideoPlayer = null;
        }
    }

    public void suspendVideoPlayer() {
        if (mVideoPlayer != null && (mVideoPlayer.isPlaying() || mVideoPlayer.isPreparing())) {
            mVideoPlayer.pause();
        }
    }

    public void resumeVideoPlayer() {
        if (mVideoPlayer != null && mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
    }

    public void releaseVideoPlayer() {
        if (mVideoPlayer != null) {
            VideoPlayer videoPlayer = mVideoPlayer;
            mVideoPlayer = null;
            videoPlayer.release();
        }
    }

    /**
     * 静音: applies the sound setting stored under "isMute" in "VolumeSp" to the current player.
     */
    public void jingyin() {
        if (mVideoPlayer != null) {
            mVideoPlayer.setMute(isMute(mVideoPlayer.getContext()));
        }
    }

    public static boolean isMute(Context context) {
        return context.getSharedPreferences("VolumeSp", Context.MODE_PRIVATE).getBoolean("isMute", false);
    }
}
