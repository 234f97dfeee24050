package com.luck.picture.lib.media.play;

/**
 * 播放状态回调 of MVideoPlayer.
 */
public interface MVideoPlayListener {
    /**
     * @param videoTime 视频时长, in seconds
     */
    void onPlayPre(int videoTime);

    void onPlayStart();

    void onPlaying(int videoTime);

    void onPlayPause();

    void onPlayStop();

    void onPlayFinish();

    void onPlayError(Exception exception);
}
