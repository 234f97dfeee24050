/*
 * A SurfaceView that owns one MVideoPlayer drawing into its own holder and ties preparation to the
 * surface's life: a path given before the surface exists is prepared in surfaceCreated, one given
 * later is prepared at once, and surfaceDestroyed stops and releases the player. Playback itself
 * is started through getPlayer.
 */
package com.luck.picture.lib.media.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 覆写SurfaceView, showing the MVideoPlayer. The clip set with setPath is prepared once the
 * surface exists, and playback stops when it goes away.
 */
public class MVideoPlayerSurfaceView extends SurfaceView {

    private MVideoPlayer player;
    private String path;
    private boolean surfaceReady;

    public MVideoPlayerSurfaceView(Context context) {
        this(context, null);
    }

    public MVideoPlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new MVideoPlayer(getHolder());
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                // The last path is kept, so a recreated surface prepares it again from the
                // beginning and startPlay is needed once more.
                if (path != null) {
                    player.prePlay(path);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                player.stopPlay();
            }
        });
    }

    public void setPath(String path) {
        this.path = path;
        if (surfaceReady) {
            player.prePlay(path);
        }
    }

    public MVideoPlayer getPlayer() {
        return player;
    }
}
