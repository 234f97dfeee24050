/*
 * Callbacks reporting a SurfaceTexture's lifecycle as it becomes available, changes size, is
 * updated or is destroyed; only the destroy callback returns a value.
 */
package com.fenrotra.aliplayer.listener;

import android.graphics.SurfaceTexture;

public interface OnSurfaceListener {

    /**
     * 回调相关函数
     */
    void onSurfaceAvailable(SurfaceTexture surface);

    void onSurfaceSizeChanged(SurfaceTexture surface, int width, int height);

    boolean onSurfaceDestroyed(SurfaceTexture surface);

    void onSurfaceUpdated(SurfaceTexture surface);

}
