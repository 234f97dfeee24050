/*
 * A SurfaceView that owns an MVideoRecorder bound to its own holder and ties the camera's life to
 * the surface. The preview starts when the surface is created, and recording and preview stop when
 * it is destroyed. init must be called before the surface appears; until then getRecorder returns
 * null.
 */
package com.luck.picture.lib.media.record;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 覆写SurfaceView，为了处理回调
 * 
 */
public class MVideoRecorderSurfaceView extends SurfaceView {

    private MVideoRecorder recorder;
    /**
     * Passed to Camera.open as the camera id.
     */
    private int cameraPosition;// 摄像头

    public MVideoRecorderSurfaceView(Context context) {
        super(context);
    }

    public MVideoRecorderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("deprecation")
    public void init(final Activity activity, final int cameraPosition) {
        SurfaceHolder holder = getHolder();
        recorder = new MVideoRecorder(holder, activity);
        this.cameraPosition = cameraPosition;
        holder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops recording before the preview, the order stopPreView's note asks for.
                recorder.stopRecord();
                recorder.stopPreView();
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The display orientation is fixed at 90 degrees.
                recorder.startPreView(90, MVideoRecorderSurfaceView.this.cameraPosition);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

        });
    }

    public MVideoRecorder getRecorder() {
        return recorder;
    }

    /**
     * Only stores the id for the next surfaceCreated; switching the open camera is done by
     * MVideoRecorder.changeCamera.
     */
    public void changeCamera(int cameraPosition){
        this.cameraPosition = cameraPosition;
    }


}
