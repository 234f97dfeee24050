/*
 * Draws group headers into a RecyclerView, with the callback deciding which positions start a
 * group and what each group is called. getItemOffsets reserves a band above each group's first
 * item. onDraw writes the group name into that band for the children on screen. Both rely on the
 * same isGroupFirst answers.
 */
package com.weltano.sdk.wxview.views.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按时间分组的列表头: above the first item of each group its name, such as a date, is drawn.
 */
public class TimeHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * isGroupFirst must give the same answer for a position in the offset pass and the draw pass,
     * or text lands where no band was reserved.
     */
    public interface TimeDecorationCallback {
        boolean isGroupFirst(int position);

        String getGroupName(int position);
    }

    private TimeDecorationCallback callback;
    private int headerHeight;
    private int textLeft;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeHeaderDecoration(TimeDecorationCallback callback) {
        this.callback = callback;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 36 dp is truncated, not rounded: at density 2.75 it becomes 99 px.
        headerHeight = (int) (36 * density);
        textLeft = (int) (15 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        // The text size uses scaledDensity, so it follows the user's font scale, unlike the dp
        // sizes above.
        textPaint.setTextSize(13 * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && callback.isGroupFirst(position)) {
            // The band is added to top rather than set, so any offset already in outRect is kept.
            outRect.top += headerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !callback.isGroupFirst(position)) {
                continue;
            }
            String name = callback.getGroupName(position);
            // Example: a child top of 300 and a band of 99 px give a band centre of 249.5.
            float centerY = child.getTop() - headerHeight / 2f;
            // ascent is negative, so subtracting (ascent + descent) / 2 moves the baseline down
            // until the middle of the text sits on centerY.
            c.drawText(name == null ? "" : name, textLeft, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }
}
