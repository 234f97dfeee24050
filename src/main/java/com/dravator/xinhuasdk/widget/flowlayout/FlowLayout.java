/*
 * Arranges children in rows that wrap when the next child no longer fits the width, with per-child
 * horizontal and vertical gaps supplied through its own LayoutParams. onMeasure measures every
 * visible child and stores the tallest child plus its vertical gap in line_height as one shared
 * line height. It then sizes the view from the number of wrapped rows. onLayout places the
 * children according to flowtag: packed from the left, mirrored from the right, or gathered per
 * row and centred. GONE children are skipped in both passes.
 */
package com.dravator.xinhuasdk.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {


    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        super(context, null, 0);
    }

    /**
     * onLayout compares flowtag with equals, and has branches for left, right, and flow or center.
     */
    public static String LAYOUT_FLOW = "flow";//居中左右对齐
    public static String LAYOUT_FLOW_LEFT = "flow.left";
    public static String LAYOUT_FLOW_RIGHT = "flow.right";
    public static String LAYOUT_FLOW_CENTER = "flow.center";
    public static String LAYOUT_FLOW_TOP = "flow.top";
    public static String LAYOUT_FLOW_BOTTOM = "flow.bottom";

    /**
     * Defaults to packing from the left.
     */
    protected String flowtag = LAYOUT_FLOW_LEFT;
    /**
     * Tallest child height plus its vertical gap from the last measure pass; the right-aligned
     * layout advances rows by this value.
     */
    private int line_height;

    public String getFlowtag() {
        return flowtag;
    }

    public void setFlowtag(String flowtag) {
        this.flowtag = flowtag;
    }

    /**
     * Returns 0 for children whose params are not this class's LayoutParams, such as views added
     * with plain ViewGroup params.
     */
    private static int horizontalSpacingOf(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).horizontal_spacing : 0;
    }

    /**
     * Carries only spacing. The width and height passed to super are 0, and onMeasure measures
     * children with their own content size, bounded by the content width.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public final int horizontal_spacing;
        public final int vertical_spacing;

        /**
         * @param horizontal_spacing 水平间隔
         * @param vertical_spacing   竖直间隔
         */
        public LayoutParams(int horizontal_spacing, int vertical_spacing) {
            super(0, 0);
            this.horizontal_spacing = horizontal_spacing;
            this.vertical_spacing = vertical_spacing;
        }

    }

    @SuppressWarnings("unused")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /** 获取自定义FlowLayout的宽度(如果父容器为其设定了宽度值或者具体的dp值则可以直接获取，但是如果设置的是match_parent或者wrap_content则需要进行如下计算才可以) **/
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // This padding-free height serves only as the AT_MOST bound for children and is
        // overwritten before setMeasuredDimension.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();


        /** 获取子View的数量 **/
        int mChildCount = getChildCount();


        int maxLineWidth = 0;

        /** 所有子View中最大的高度(含竖直间隔)，作为行高 **/
        int mMaxLineHeight = 0;


        /** 储存每个子View位置的参数 **/
        int mChildLeft = getPaddingLeft();
        int mChildTop = getPaddingTop();


        /** 初始化 **/
        int mMeasureSpecHeight;
        //计算高度使用
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            mMeasureSpecHeight = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        } else {
            mMeasureSpecHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }


        for (int mChildIndex = 0; mChildIndex < mChildCount; mChildIndex++) {
            View mChildView = getChildAt(mChildIndex);
            if (mChildView.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.LayoutParams mLayoutParams = mChildView.getLayoutParams();
            View child = mChildView;
            // Each child may use up to the full content width, whatever is left of the current
            // row.
            child.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST), mMeasureSpecHeight);
            int childMeasureWidth = child.getMeasuredWidth();
            int childMeasureHeight = child.getMeasuredHeight();

            int vertical_spacing = 0;
            int horizontal_spacing = 0;
            if (mLayoutParams instanceof LayoutParams) {
                vertical_spacing = ((LayoutParams) mLayoutParams).vertical_spacing;
                horizontal_spacing = ((LayoutParams) mLayoutParams).horizontal_spacing;
            }
            // The line height is one maximum across all children, not per row, so a single tall
            // child makes every row as tall. Heights 40, 60 and 40 with a vertical gap of 10 give
            // 70 for every row.
            mMaxLineHeight = Math.max(mMaxLineHeight, childMeasureHeight + vertical_spacing);


            // A child whose right edge would pass the content edge starts a new row, and the gap
            // after the previous child counts as used width. With width 300, no padding and gap
            // 20, two children of 120 end at 260 with the next left at 280, so a third child of 60
            // would reach 340 and wraps.
            if (mChildLeft + childMeasureWidth > widthSize + getPaddingLeft()) {
                mChildLeft = getPaddingLeft();
                mChildTop += mMaxLineHeight;
                // maxLineWidth tracks the rightmost child edge, including the left padding.
                maxLineWidth = Math.max(maxLineWidth, mChildLeft + childMeasureWidth);
            } else {
                maxLineWidth = Math.max(maxLineWidth, mChildLeft + childMeasureWidth);
            }
            mChildLeft += (childMeasureWidth + horizontal_spacing);
        }
        /** 如果是wrap_content还需要设置具体的宽度为所有行中最大宽度,高度则使用所有行的高度和 **/
        line_height = mMaxLineHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Height is the last row's top plus one line height plus the bottom padding. Three
            // rows of 70 with no vertical padding give 140 + 70 = 210.
            heightSize = mChildTop + mMaxLineHeight + getPaddingBottom();
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // AT_MOST takes the smaller of the content height and the parent limit; content of 210
            // under a limit of 180 gives 180.
            heightSize = (mChildTop + mMaxLineHeight + getPaddingBottom()) < MeasureSpec.getSize(heightMeasureSpec) ? (mChildTop + mMaxLineHeight + getPaddingBottom()) : MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // EXACTLY uses the parent size as given.
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize);
        } else {
            // For wrap_content the width is the widest row seen, at least the suggested minimum
            // and at most the available width.
            setMeasuredDimension(Math.min(Math.max(maxLineWidth + getPaddingRight(), getSuggestedMinimumWidth()), MeasureSpec.getSize(widthMeasureSpec)), heightSize);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions are relative to this view, so only the width derived from l and r is
        // needed.
        int width = r - l;
        int childcount = getChildCount();
        // Starts as the top padding; the centred branch uses it as the first row's top.
        int mmchildright = getPaddingTop();
        int lineHeight = 0;
        Log.i("test", "onLayoutonLayoutonLayout");
        if (flowtag.equals(FlowLayout.LAYOUT_FLOW_LEFT)) {
            int mLeft = getPaddingLeft();
            int mTop = getPaddingTop();
            for (int i = 0; i < childcount; i++) {
                View mChildView = getChildAt(i);
                if (mChildView.getVisibility() == View.GONE) {
                    continue;
                }
                int childMeasureWidth = mChildView.getMeasuredWidth();
                int childMeasureHeight = mChildView.getMeasuredHeight();
                ViewGroup.LayoutParams mLayoutParams = mChildView.getLayoutParams();
                // Rows wrap on the same test as in onMeasure, but here a row advances by the
                // tallest child of the current row, without the vertical gap.
                if (mLeft + childMeasureWidth > width - getPaddingRight()) {
                    mLeft = getPaddingLeft();
                    mTop += lineHeight;
                    lineHeight = 0;
                }
                lineHeight = Math.max(lineHeight, childMeasureHeight);
                View child = mChildView;
                int mMmchildtop = mTop;
                int mMmchildright = mLeft + child.getMeasuredWidth();
                int mMmchildleft = mLeft;
                int mMmchildbottom = child.getMeasuredHeight() + mTop;
                child.layout(mMmchildleft, mMmchildtop, mMmchildright, mMmchildbottom);


                if (mLayoutParams instanceof LayoutParams) {
                    mLeft += (childMeasureWidth + ((LayoutParams) mLayoutParams).horizontal_spacing);
                } else {
                    mLeft += childMeasureWidth;
                }
            }
        } else if (flowtag.equals(FlowLayout.LAYOUT_FLOW_RIGHT)) {
            // mRight is the distance from the right edge, and each child is placed leftwards from
            // it, so the first child of a row sits at the far right.
            int mRight = getPaddingRight();
            int mTop = getPaddingTop();
            for (int i = 0; i < childcount; i++) {
                View mChildView = getChildAt(i);
                if (mChildView.getVisibility() == View.GONE) {
                    continue;
                }
                int childMeasureWidth = mChildView.getMeasuredWidth();
                int childMeasureHeight = mChildView.getMeasuredHeight();
                ViewGroup.LayoutParams mLayoutParams = mChildView.getLayoutParams();
                if (mRight + childMeasureWidth > width - getPaddingLeft()) {
                    mRight = getPaddingRight();
                    // Rows advance by the shared line_height from onMeasure, which includes the
                    // vertical gap.
                    mTop += line_height;
                }
                View child = mChildView;
                int mMmchildtop = mTop;
                int mMmchildright = width - mRight;
                int mMmchildleft = mMmchildright - childMeasureWidth;
                int mMmchildbottom = child.getMeasuredHeight() + mTop;
                child.layout(mMmchildleft, mMmchildtop, mMmchildright, mMmchildbottom);

                if (mLayoutParams instanceof LayoutParams) {
                    mRight += (childMeasureWidth + ((LayoutParams) mLayoutParams).horizontal_spacing);
                } else {
                    mRight += childMeasureWidth;
                }
            }
        } else if (flowtag.equals(FlowLayout.LAYOUT_FLOW) || flowtag.equals(LAYOUT_FLOW_CENTER)) {

            // 保存每行控件，一行放满后按该行总宽度统一计算居中位置。

            int currHeight = mmchildright; // 当前行顶部
            // Holds the summed child widths, each followed by its spacing. The last child's
            // spacing is left out when centering.
            int tempWidth = 0; // 当前行总宽度

            List<View> viewBuffer = new ArrayList<>(); // 保存我们的一行控件

            View child;
            int childMeasureWidth; // 默认控件的宽度

            for (int i = 0; i < childcount; i++) {
                child = getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                childMeasureWidth = child.getMeasuredWidth();
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());

                //　满一行了
                if (tempWidth + childMeasureWidth > width) {
                    if (viewBuffer.size() <= 0) {
                        break; // 解决第一个txt时，直接宽度已经大于最大宽度
                    }

                    // 左右居中
                    int mmchildleft = (width - tempWidth + horizontalSpacingOf(viewBuffer.get(viewBuffer.size() - 1))) / 2;
                    for (View mChildView : viewBuffer) {
                        mChildView.layout(mmchildleft, currHeight, mmchildleft + mChildView.getMeasuredWidth(), currHeight + mChildView.getMeasuredHeight());
                        mmchildleft += mChildView.getMeasuredWidth();
                        ViewGroup.LayoutParams mLayoutParams = mChildView.getLayoutParams();
                        if (mLayoutParams instanceof LayoutParams) {
                            mmchildleft += ((LayoutParams) mLayoutParams).horizontal_spacing;
                        }
                    }

                    // lineHeight is never reset in this branch, so each row advances by the
                    // tallest child seen so far, including the one that wrapped.
                    currHeight += lineHeight;
                    viewBuffer.clear();
                    // The child that did not fit is tried again on the next pass with an empty
                    // buffer, so it becomes the first child of the new row.
                    i--;
                    tempWidth = 0;
                } else {
                    tempWidth += childMeasureWidth + horizontalSpacingOf(child); // 加上childMeasureWidth
                    viewBuffer.add(child);
                }
            }

            // Places the last, partly filled row with the same centring.
            if (viewBuffer.size() > 0) {
                // 左右居中
                int mmchildleft = (width - tempWidth + horizontalSpacingOf(viewBuffer.get(viewBuffer.size() - 1))) / 2;
                for (View mChildView : viewBuffer) {
                    mChildView.layout(mmchildleft, currHeight, mmchildleft + mChildView.getMeasuredWidth(), currHeight + mChildView.getMeasuredHeight());
                    mmchildleft += mChildView.getMeasuredWidth();
                    ViewGroup.LayoutParams mLayoutParams = mChildView.getLayoutParams();
                    if (mLayoutParams instanceof LayoutParams) {
                        mmchildleft += ((LayoutParams) mLayoutParams).horizontal_spacing;
                    }
                }

                viewBuffer.clear();
            }

        }
    }


}
