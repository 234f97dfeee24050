/*
 * Draws a drawable between adjacent items of a RecyclerView and reserves room for it.
 * getItemOffsets adds the drawable's intrinsic height below each item in VERTICAL mode, or its
 * intrinsic width to the right of each item otherwise. onDraw paints the drawable into that gap,
 * picking the direction from the same mOrientation value. Both draw passes refill one shared Rect
 * with each child's decorated bounds.
 */
package com.raltetix.news.wuxirb.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

public class CustomDivider extends RecyclerView.ItemDecoration {

    /**
     * Only VERTICAL is ever tested against mOrientation, so any other int, not just HORIZONTAL,
     * takes the horizontal path.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Drawable mDivider;

    private int mOrientation;

    /**
     * Scratch rectangle refilled for each child in both draw loops, so no Rect is allocated per
     * frame.
     */
    private final Rect mBounds = new Rect();

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration}.
     *
     * @param context     Current context, it will be used to access resources.
     * @param drawableRes A drawable to be used as a divider.
     * @param orientation Divider orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    public CustomDivider(Context context, int orientation, @DrawableRes int drawableRes) {
        mOrientation = orientation;
        // The drawable's intrinsic height (vertical) or width (horizontal) sets both the gap
        // reserved in getItemOffsets and the thickness drawn into it.
        mDivider = context.getResources().getDrawable(drawableRes);
        setOrientation(orientation);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @SuppressLint("NewApi")
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save is needed because the clip below changes canvas state. The matching restore at
        // the end keeps that clip from affecting later drawing on the same canvas.
        canvas.save();

        final int left;
        final int right;
        // When the list clips to its padding, dividers span only the padded content width and are
        // clipped to the padded area. Otherwise they span the full view width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // The loop stops at childCount - 1, so the last attached child gets no divider drawn,
        // though getItemOffsets still reserves space after it. With 5 children, dividers are drawn
        // under children 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // The bounds include decoration insets and margins, so mBounds.bottom is the bottom
            // edge of the gap reserved by getItemOffsets.
            parent.getDecoratedBoundsWithMargins(child,mBounds);
            // Adding translationY keeps the divider under an animating item, and the divider fills
            // upward from that edge. Example: bounds bottom 300, translation 0 and drawable height
            // 2 give top 298 and bottom 300.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @SuppressLint("NewApi")
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();

        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // Same bounds as the vertical pass, fetched here through the layout manager.
            // mBounds.right is the right edge of the reserved gap.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            // The divider fills the strip of intrinsic width ending at the translated right edge.
            // Example: right 200 and width 1 give left 199.
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and left stay 0, so only the trailing side of each item gets the divider's
        // thickness.
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

}
