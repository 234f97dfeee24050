/*
 * Plays one clip at a time: prePlay builds and synchronously prepares a fresh MediaPlayer on the
 * given holder, startPlay starts it and a self-rescheduling runnable reports the position each
 * second, and pause, completion and stopPlay cancel that runnable. startPlay, pause and stopPlay
 * do nothing while no player exists, which is the case before prePlay, after a failed prepare and
 * after stopPlay.
 */
package com.luck.picture.lib.media.play;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;

/**
 * 视频播放器 over MediaPlayer, drawing into the holder of MVideoPlayerSurfaceView. Reports its
 * state and, once a second while playing, the position to the MVideoPlayListener.
 */
public class MVideoPlayer {
    private MediaPlayer player;
    private final SurfaceHolder holder;
    /**
     * new Handler() takes the looper of the thread that builds the player, so position reports run
     * on that thread.
     */
    private final Handler handler = new Handler();
    private MVideoPlayListener listener;

    /**
     * Reposts only while playing, so the chain ends by itself; positions are whole seconds, 2500
     * ms reporting 2.
     */
    private final Runnable mPlayTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                if (listener != null)
                    listener.onPlaying(player.getCurrentPosition() / 1000);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public MVideoPlayer(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setPlayListener(MVideoPlayListener listener) {
        this.listener = listener;
    }

    /**
     * 准备播放: the clip is prepared and its length reported with onPlayPre.
     */
    public void prePlay(String path) {
        // Any earlier player and pending tick are released before the new clip is set up.
        release();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setDisplay(holder);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    handler.removeCallbacks(mPlayTimeRunnable);
                    if (listener != null)
                        listener.onPlayFinish();
                }
            });
            // prepare blocks the calling thread until the clip is ready, and onPlayPre follows
            // only on success.
            player.prepare();
            if (listener != null)
                listener.onPlayPre(player.getDuration() / 1000);
        } catch (Exception e) {
            // On failure player is null again, so later startPlay calls are ignored until a
            // prePlay succeeds.
            release();
            if (listener != null)
                listener.onPlayError(e);
        }
    }

    public void startPlay() {
        if (player == null)
            return;
        player.start();
        handler.post(mPlayTimeRunnable);
        if (listener != null)
            listener.onPlayStart();
    }

    public void pause() {
        if (player == null || !player.isPlaying())
            return;
        player.pause();
        handler.removeCallbacks(mPlayTimeRunnable);
        if (listener != null)
            listener.onPlayPause();
    }

    public void stopPlay() {
        if (player == null)
            return;
        // The player is released, so the clip must be prepared again with prePlay before it can
        // play.
        release();
        if (listener != null)
            listener.onPlayStop();
    }

    public int getPlayerWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    public int getPlayerHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    private void release() {
        // Ticks are cancelled before release so no pending tick runs against a released player.
        handler.removeCallbacks(mPlayTimeRunnable);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
