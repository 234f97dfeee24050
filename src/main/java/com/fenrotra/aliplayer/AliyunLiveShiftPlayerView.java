/*
 * Wraps an AliPlayer in a FrameLayout with a full-size SurfaceView and hands the surface to the
 * player as it is created, resized and destroyed. The caller sets a source with setURL and then
 * calls prepare. The prepared callback starts playback and then tells the caller's listener.
 * destroy stops and releases the player, and nothing in this class creates a new one afterward.
 */
package com.fenrotra.aliplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;

/**
 * 直播播放器: an AliPlayer for a live stream URL, drawing into a SurfaceView. It starts as soon
 * as it is prepared.
 */
public class AliyunLiveShiftPlayerView extends FrameLayout {
    private AliPlayer mAliPlayer;
    private SurfaceView mSurfaceView;
    private IPlayer.OnPreparedListener mOnPreparedListener;

    public AliyunLiveShiftPlayerView(Context context) {
        this(context, null);
    }

    public AliyunLiveShiftPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunLiveShiftPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The application context is passed rather than the view's, so this argument ties no
        // activity to the player.
        mAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mAliPlayer.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mAliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player is detached before the surface goes away, so it is not left drawing
                // into a destroyed surface.
                mAliPlayer.setSurface(null);
            }
        });
        mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Playback starts here, so prepare alone is enough to play; the caller's listener
                // runs after start.
                mAliPlayer.start();
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
    }

    public void setURL(String url) {
        // Each call sets a new source, which plays only after prepare.
        UrlSource source = new UrlSource();
        source.setUri(url);
        mAliPlayer.setDataSource(source);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void destroy() {
        mAliPlayer.stop();
        mAliPlayer.release();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }
}
