/*
 * Measures each visible child with its margins and starts a new row whenever the next child would
 * overflow the width inside the padding. Rows are laid out top to bottom, each with its children
 * left to right. onMeasure and onLayout walk the children with the same breaking rule, so they
 * agree on the rows as long as the laid-out width matches the measured one. With limit on, rows
 * after maxLine add no height and their children get an empty frame, but they are still measured
 * and counted for the listener.
 */
package com.raltetix.news.wuxirb.app.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit. With a limit set, only the first maxLine rows are shown, and the listener is told how many
 * rows all children would take.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Only read when limit is true, so setMaxLine alone changes nothing while limit is false.
     */
    private int maxLine = Integer.MAX_VALUE;
    private boolean limit = false;
    private itLineAccount lineAccount;

    /**
     * Receives the number of rows that all children need, after each measure.
     */
    public interface itLineAccount {
        void setItlineAccount(int linecount);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLimit(boolean limit, itLineAccount lineAccount) {
        this.limit = limit;
        this.lineAccount = lineAccount;
        requestLayout();
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int lineWidthMax = widthSize - getPaddingLeft() - getPaddingRight();
        int lineCount = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int shownHeight = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Zero width used means each child is measured against the whole spec, with only its
            // own margins and this layout's padding taken off.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wider than the row always takes a row of its own, and the child after it
            // starts another. If the spec size is 0, lineWidthMax is negative and every child gets
            // its own row.
            if (lineCount == 0 || lineWidth + childWidth > lineWidthMax) {
                // lineCount is still the number of the row just finished. With maxLine 2 and three
                // rows of 40 px, only the first two add height, so shownHeight is 80.
                if (lineCount > 0 && (!limit || lineCount <= maxLine)) {
                    shownHeight += lineHeight;
                }
                lineCount++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // maxWidth counts rows past the limit too, so a wrap_content width can be set by a row
            // that is not shown.
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        if (lineCount > 0 && (!limit || lineCount <= maxLine)) {
            shownHeight += lineHeight;
        }
        // Called on every measure pass with the full row count, which can exceed maxLine.
        if (limit && lineAccount != null) {
            lineAccount.setItlineAccount(lineCount);
        }
        // Any width that is not exact, AT_MOST included, becomes the widest row plus padding,
        // without being clamped to the spec size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize
                : maxWidth + getPaddingLeft() + getPaddingRight();
        int height = shownHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineWidthMax = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineCount = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineCount == 0 || lineWidth + childWidth > lineWidthMax) {
                if (lineCount > 0) {
                    top += lineHeight;
                }
                lineCount++;
                lineWidth = 0;
                lineHeight = 0;
            }
            // lineCount is already the row this child falls in, since any new row was opened just
            // above.
            if (limit && lineCount > maxLine) {
                // Rows past the limit are not shown.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int childLeft = left + lineWidth + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Only MarginLayoutParams pass, so ViewGroup converts other params through
     * generateLayoutParams(LayoutParams). That is why the casts in onMeasure and onLayout cannot
     * fail.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
