/*
 * Both getItemOffsets and onDraw apply one rule to place dividers. A cell is in the last column
 * when its position plus one is a multiple of the span count. It is in the last row when it falls
 * among the final count%spanCount items, or among the final spanCount items when that remainder is
 * 0. getItemOffsets reserves the divider's intrinsic width on the right and its height below.
 * onDraw paints the divider into those same strips.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable between the cells of a grid: on the right of every cell but the last
 * column, and below every cell but the last row.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public GridItemDecoration(Drawable divider, Context context) {
        mDivider = divider;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Layouts other than GridLayoutManager count as one column, so every cell counts as last
        // in its row and gets no right divider.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        boolean lastColumn = (position + 1) % spanCount == 0;
        // With 7 items in 3 columns, 7%3 = 1, so only position 6 is in the last row. With 6 items,
        // positions 3 to 5 are.
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        outRect.set(0, 0, lastColumn ? 0 : mDivider.getIntrinsicWidth(), lastRow ? 0 : mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int spanCount = getSpanCount(parent);
            int position = parent.getChildAdapterPosition(child);
            int count = state.getItemCount();
            boolean lastColumn = (position + 1) % spanCount == 0;
            boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
            // Below the cell.
            int left = child.getLeft() - params.leftMargin;
            // Stretches the bottom strip across the right-hand gap too, so the horizontal and
            // vertical dividers meet at the corners.
            int right = child.getRight() + params.rightMargin + (lastColumn ? 0 : mDivider.getIntrinsicWidth());
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            if (!lastRow) {
                mDivider.draw(c);
            }
            // On its right.
            top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            left = child.getRight() + params.rightMargin;
            mDivider.setBounds(left, top, left + mDivider.getIntrinsicWidth(), bottom);
            if (!lastColumn) {
                mDivider.draw(c);
            }
        }
    }
}
