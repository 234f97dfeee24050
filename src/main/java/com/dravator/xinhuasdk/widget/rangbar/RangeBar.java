/*
 * Draws a horizontal line with four evenly spaced tick marks and a round thumb on tick
 * mThumbIndex. Touch moves and releases snap the thumb to the nearest tick and call the listener
 * only when the tick changes; setThumbIndices moves it from code without calling the listener.
 */
package com.dravator.xinhuasdk.widget.rangbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar of evenly spaced ticks with one thumb that snaps to a tick; the font size picker of the
 * share board. A new thumb position goes to the listener.
 */
public class RangeBar extends View {

    /**
     * Told the tick the thumb moved to.
     */
    public interface OnRangeBarChangeListener {
        void onIndexChangeListener(RangeBar rangeBar, int newIndex);
    }

    private static final int TICK_COUNT = 4;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mThumbIndex;
    private OnRangeBarChangeListener mListener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(2 * density);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2 * density, 0, 0, Color.GRAY);
        setMinimumHeight((int) (40 * density));
    }

    public void setThumbIndices(int index) {
        // Clamps to 0..3, so 7 gives 3 and -2 gives 0.
        mThumbIndex = Math.max(0, Math.min(TICK_COUNT - 1, index));
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        mListener = listener;
    }

    private float tickX(int index) {
        // Inset by half the height at each end so the end thumbs, of radius a quarter of the
        // height, stay inside; width 400 and height 80 put ticks at 40, about 146.7, about 253.3
        // and 360.
        float padding = getHeight() / 2f;
        return padding + (getWidth() - 2 * padding) * index / (TICK_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(tickX(0), y, tickX(TICK_COUNT - 1), y, mLinePaint);
        for (int i = 0; i < TICK_COUNT; i++) {
            canvas.drawLine(tickX(i), y - y / 3, tickX(i), y + y / 3, mLinePaint);
        }
        // Thumb radius is half the center y, i.e. a quarter of the view's height.
        canvas.drawCircle(tickX(mThumbIndex), y, y / 2, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Strict < keeps the lower tick on an exact tie between two.
            int nearest = 0;
            for (int i = 1; i < TICK_COUNT; i++) {
                if (Math.abs(event.getX() - tickX(i)) < Math.abs(event.getX() - tickX(nearest))) {
                    nearest = i;
                }
            }
            if (nearest != mThumbIndex) {
                mThumbIndex = nearest;
                invalidate();
                if (mListener != null) {
                    mListener.onIndexChangeListener(this, nearest);
                }
            }
        }
        // Returning true for every event, including ACTION_DOWN, keeps the following moves and the
        // release coming to this view.
        return true;
    }
}
