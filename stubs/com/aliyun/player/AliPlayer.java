// Stand-in for the Aliyun player SDK (not served): decodes nothing; it keeps its state (source,
// idle/prepared/started/paused/stopped, position, loop) and calls its listeners as it is driven.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliPlayer implements IPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mState = idle;
    private Object mSource;
    private long mPosition;
    private boolean mLoop;
    private boolean mMute;
    private Surface mSurface;
    private String mTraceId;

    private OnPreparedListener mOnPreparedListener;
    private OnErrorListener mOnErrorListener;
    private OnCompletionListener mOnCompletionListener;
    private OnInfoListener mOnInfoListener;
    /**
     * Stored but never called, since this stub never buffers. The SDK reports loading begin,
     * progress and end through it.
     */
    private OnLoadingStatusListener mOnLoadingStatusListener;
    private OnStateChangedListener mOnStateChangedListener;

    AliPlayer(Context context) {
    }

    public void setDataSource(UrlSource source) {
        setSource(source);
    }

    public void setDataSource(VidSts source) {
        setSource(source);
    }

    private void setSource(Object source) {
        mSource = source;
        mPosition = 0;
        setState(initalized);
    }

    /** Prepares the source; onPrepared follows on the main thread. */
    public void prepare() {
        if (mSource == null) {
            setState(error);
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(new ErrorInfo(-1, "no data source"));
            }
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != initalized && mState != stopped) {
                    return;
                }
                setState(prepared);
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (mState == prepared || mState == paused || mState == completion || mState == started) {
            setState(started);
        }
    }

    public void pause() {
        if (mState == started) {
            setState(paused);
        }
    }

    public void stop() {
        if (mState != idle && mState != stopped) {
            setState(stopped);
        }
    }

    /** Drops the source and the listeners. */
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mState = idle;
        mSource = null;
        mSurface = null;
        mOnPreparedListener = null;
        mOnErrorListener = null;
        mOnCompletionListener = null;
        mOnInfoListener = null;
        mOnLoadingStatusListener = null;
        mOnStateChangedListener = null;
    }

    /** Moves to the position (ms, at least 0) and reports it as CurrentPosition. */
    public void seekTo(long position) {
        mPosition = Math.max(0, position);
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, mPosition));
        }
    }

    /** No media is decoded, so the length is not known: 0. */
    public long getDuration() {
        return 0;
    }

    /**
     * Only the flag is kept. No playback here reaches its end, so nothing starts over, whereas the
     * SDK replays from the start when looping.
     */
    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    /** Nothing is heard anyway; the flag is kept. */
    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    /**
     * Empty here; the SDK redraws the video for the changed surface.
     */
    public void surfaceChanged() {
    }

    public void setTraceId(String traceId) {
        mTraceId = traceId;
    }

    private void setState(int state) {
        mState = state;
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        mOnLoadingStatusListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }
}
