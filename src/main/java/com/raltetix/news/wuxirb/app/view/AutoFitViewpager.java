package com.raltetix.news.wuxirb.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as high as the content of its current page. Each page hands over its view with
 * setViewForPosition; resetHeight re-measures a page when it is selected.
 */
public class AutoFitViewpager extends ViewPager {
    private final SparseArray<View> mViews = new SparseArray<>();
    private int mHeight = 0;

    public AutoFitViewpager(Context context) {
        super(context);
    }

    public AutoFitViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes the height of the page's view. Does nothing until that page has handed its view.
     */
    public void resetHeight(int position) {
        View view = mViews.get(position);
        if (view == null) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (view.getMeasuredHeight() != mHeight) {
            mHeight = view.getMeasuredHeight();
            requestLayout();
        }
    }

    /**
     * A page's content changed: keeps its view and, when it is the page shown, fits to it.
     */
    public void setViewForPosition(View view, int position) {
        mViews.put(position, view);
        if (position == getCurrentItem()) {
            resetHeight(position);
        }
    }
}
