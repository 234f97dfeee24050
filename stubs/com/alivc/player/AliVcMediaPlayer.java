// Stand-in for the old Alivc player SDK (not served): decodes nothing; it keeps its state (URL,
// playing/paused/stopped, position, volume) and calls its listeners as it is driven.
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

public class AliVcMediaPlayer implements MediaPlayer {
    /** Error code of a source that cannot be opened. */
    private static final int ERROR_SOURCE = 510;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mUrl;
    private boolean mPlaying;
    private boolean mStopped = true;
    private int mPosition;
    private int mVolume;
    private int mErrorCode;
    private Surface mSurface;

    private MediaPlayerPreparedListener mPreparedListener;
    private MediaPlayerErrorListener mErrorListener;
    private MediaPlayerInfoListener mInfoListener;
    private MediaPlayerSeekCompleteListener mSeekCompleteListener;
    /**
     * Stored but never called, because no playback here reaches an end. The SDK calls onCompleted
     * when the media finishes.
     */
    private MediaPlayerCompletedListener mCompletedListener;
    private MediaPlayerVideoSizeChangeListener mVideoSizeChangeListener;
    private MediaPlayerBufferingUpdateListener mBufferingUpdateListener;
    private MediaPlayerStoppedListener mStoppedListener;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
        mSurface = surfaceView != null ? surfaceView.getHolder().getSurface() : null;
    }

    /** Opens the URL and plays it; onPrepared follows on the main thread, or onError for no URL. */
    public void prepareAndPlay(String url) {
        mUrl = url;
        mStopped = false;
        mErrorCode = 0;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mUrl)) {
                    mErrorCode = ERROR_SOURCE;
                    if (mErrorListener != null) {
                        mErrorListener.onError(ERROR_SOURCE, "no source");
                    }
                    return;
                }
                if (mStopped) {
                    return;
                }
                mPlaying = true;
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared();
                }
            }
        });
    }

    public void play() {
        if (!mStopped && !TextUtils.isEmpty(mUrl)) {
            mPlaying = true;
        }
    }

    public void pause() {
        mPlaying = false;
    }

    public void stop() {
        if (mStopped) {
            return;
        }
        mStopped = true;
        mPlaying = false;
        if (mStoppedListener != null) {
            mStoppedListener.onStopped();
        }
    }

    public void reset() {
        mPlaying = false;
        mStopped = true;
        mPosition = 0;
    }

    public void destroy() {
        reset();
        mHandler.removeCallbacksAndMessages(null);
        mSurface = null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    /** No media is decoded, so the length is not known: 0. */
    public int getDuration() {
        return 0;
    }

    public void seekTo(int position) {
        mPosition = Math.max(0, position);
        if (mSeekCompleteListener != null) {
            mSeekCompleteListener.onSeekCompleted();
        }
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setVolume(int volume) {
        mVolume = volume;
    }

    public void setVideoSurface(Surface surface) {
        mSurface = surface;
    }

    public void setSurfaceChanged() {
    }

    public void releaseVideoSurface() {
        mSurface = null;
    }

    /**
     * The decoder choice is ignored in this stub, which decodes nothing.
     */
    public void setDefaultDecoder(int decoder) {
    }

    /**
     * Does nothing here; the SDK turns on the player's native logging with it.
     */
    public void enableNativeLog() {
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        mErrorListener = listener;
    }

    public void setInfoListener(MediaPlayerInfoListener listener) {
        mInfoListener = listener;
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
        mSeekCompleteListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        mCompletedListener = listener;
    }

    public void setVideoSizeChangeListener(MediaPlayerVideoSizeChangeListener listener) {
        mVideoSizeChangeListener = listener;
    }

    public void setBufferingUpdateListener(MediaPlayerBufferingUpdateListener listener) {
        mBufferingUpdateListener = listener;
    }

    public void setStoppedListener(MediaPlayerStoppedListener listener) {
        mStoppedListener = listener;
    }
}
