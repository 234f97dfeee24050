// Stand-in for BannerViewPager (com.zhpan, not served): a ViewPager2 banner with autoplay, page clicks and an IndicatorView.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * Options are set through the chained setters and applied by create(); refreshData() then gives
 * the pages. Autoplay moves to the next page every interval and from the last back to the first;
 * it pauses while the banner is touched or detached.
 */
public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(android.view.View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private IndicatorView mIndicatorView;
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;
    private OnPageClickListener mPageClickListener;
    private boolean mAutoPlay = true;
    private int mInterval = 3000;
    private boolean mDisallowParentInterceptDownEvent;
    private int mIndicatorNormalColor = 0x88FFFFFF;
    private int mIndicatorCheckedColor = 0xFFFFFFFF;
    private float mIndicatorGap = -1;
    private float mIndicatorNormalRadius = -1;
    private float mIndicatorCheckedRadius = -1;
    private boolean mLooping;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getData().size();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                // From the last page this jumps back to page 0 without animation; the zhpan
                // BannerViewPager loops by default over a very large item count, so its autoplay
                // keeps moving forward.
                mViewPager.setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageChangeCallback != null) {
                    mPageChangeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
                if (mPageChangeCallback != null) {
                    mPageChangeCallback.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageChangeCallback != null) {
                    mPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /** Autoplay interval in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** ViewPager2 pages at its own speed; the duration is not read. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        mViewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    /** The indicator always draws round-rect sliders; the style is not read. */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    /** Sliders move between pages at once; the slide mode is not read. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /** Only the indicator given by setIndicatorView is shown; it is placed by its own layout. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mIndicatorNormalRadius = normalRadius;
        mIndicatorCheckedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        return this;
    }

    /** Keeps the parent from taking the touch from its first event on. */
    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        mDisallowParentInterceptDownEvent = disallow;
        return this;
    }

    /** Replaces the page change callback. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mPageChangeCallback = callback;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    /** Applies the options: sets the adapter on the pager and styles the indicator. */
    public void create() {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.setPageClickListener(mPageClickListener);
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        }
        if (mIndicatorView != null) {
            mIndicatorView.setSliderColor(mIndicatorNormalColor, mIndicatorCheckedColor);
            if (mIndicatorGap >= 0) {
                mIndicatorView.setSliderGap(mIndicatorGap);
            }
            if (mIndicatorNormalRadius >= 0) {
                mIndicatorView.setSliderRadius(mIndicatorNormalRadius, mIndicatorCheckedRadius);
            }
        }
        refreshData(getData());
    }

    /** Shows these pages from the first one on. */
    public void refreshData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        stopLoop();
        mAdapter.setData(list);
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(mAdapter.getItemCount());
            mIndicatorView.onPageSelected(0);
        }
        // This always opens on item 0. When the library is looping, it opens on an item near the
        // middle of its large count that maps to the first page.
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    public List<T> getData() {
        return mAdapter == null ? new java.util.ArrayList<T>() : mAdapter.getData();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    private void startLoop() {
        if (mAutoPlay && !mLooping && getData().size() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mDisallowParentInterceptDownEvent && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
