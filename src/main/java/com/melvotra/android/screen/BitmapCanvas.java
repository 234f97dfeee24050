/*
 * Owns an ARGB_8888 bitmap together with a Canvas that draws into it. setBitmap swaps only the
 * bitmap reference, so the canvas keeps drawing into the bitmap it was built with.
 */
package com.melvotra.android.screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;

@SuppressWarnings("unused")
public class BitmapCanvas {
    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * Creates an <code>ARGB_8888</code> bitmap of the given size and wraps it by <code>android.graphics.Canvas</code>
     */
    public BitmapCanvas(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    public synchronized Canvas getCanvas() {
        return canvas;
    }

    /**
     * After recycle both getters return null, and a second call only re-nulls the fields.
     */
    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
        canvas = null;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
