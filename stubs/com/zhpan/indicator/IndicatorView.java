// Stand-in for BannerViewPager's IndicatorView (not served): one slider per page, the checked one drawn longer and in its own color.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mNormalColor = 0x88FFFFFF;
    private int mCheckedColor = 0xFFFFFFFF;
    private float mGap;
    private float mNormalRadius;
    private float mCheckedRadius;
    private int mPageSize;
    private int mCurrentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mGap = 4 * density;
        mNormalRadius = 3 * density;
        mCheckedRadius = 3 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderGap(float gap) {
        mGap = gap;
        requestLayout();
    }

    /** A normal slider is a dot of normalRadius; the checked one is 2 * checkedRadius long. */
    public void setSliderRadius(float normalRadius, float checkedRadius) {
        mNormalRadius = normalRadius;
        mCheckedRadius = checkedRadius;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrentPosition >= pageSize) {
            mCurrentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * The checked slider jumps straight to the given page, while the library's IndicatorView can
     * also move it along as the pager scrolls.
     */
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = mPageSize <= 0 ? 0
                : (mPageSize - 1) * (2 * mNormalRadius + mGap) + 2 * Math.max(mNormalRadius, mCheckedRadius);
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * mNormalRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 2f - mNormalRadius;
        float left = 0;
        for (int i = 0; i < mPageSize; i++) {
            float length = 2 * (i == mCurrentPosition ? Math.max(mNormalRadius, mCheckedRadius) : mNormalRadius);
            mRect.set(left, top, left + length, top + 2 * mNormalRadius);
            mPaint.setColor(i == mCurrentPosition ? mCheckedColor : mNormalColor);
            canvas.drawRoundRect(mRect, mNormalRadius, mNormalRadius, mPaint);
            left += length + mGap;
        }
    }
}
