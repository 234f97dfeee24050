/*
 * Holds one captured screen: a bitmap canvas, the orientation at capture, the wall-clock creation
 * time, and a lazily created list of item rectangles.
 */
package com.melvotra.android.screen;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class ScreenSnapshot {

    private List<Rect> itemRects;
    private BitmapCanvas bitmapCanvas;
    private DeviceOrientation orientation;
    private final long createdTime = System.currentTimeMillis();

    public void addRects(ArrayList<Rect> rects, boolean isListView) {
        // Null or empty input returns early and leaves any existing rectangles untouched.
        if (rects == null || rects.isEmpty()) return;
        // For a list view each new batch replaces the previous one; otherwise batches accumulate.
        // Either way the list is created on the first non-empty call, so getItemRects returns null
        // until then.
        if (isListView && itemRects != null) {
            itemRects.clear();
        } else if (itemRects == null) {
            itemRects = new ArrayList<>();
        }
        itemRects.addAll(rects);
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setBitmapCanvas(BitmapCanvas bitmapCanvas) {
        this.bitmapCanvas = bitmapCanvas;
    }

    public void setOrientation(DeviceOrientation orientation) {
        this.orientation = orientation;
    }

    public List<Rect> getItemRects() {
        return itemRects;
    }

    public DeviceOrientation getOrientation() {
        return orientation;
    }

    public BitmapCanvas getBitmapCanvas() {
        return bitmapCanvas;
    }
}
