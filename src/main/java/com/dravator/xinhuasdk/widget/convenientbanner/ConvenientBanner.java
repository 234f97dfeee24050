/*
 * Shows one page per item of mDatas in a ViewPager, each page's view made by a new Holder from the
 * creator, with a row of dots at the bottom marking the current item. In loop mode with two or
 * more items the adapter reports LOOP_PAGES pages and maps each to an item by modulo, starting
 * near the middle so both directions can be swiped. mTurnTask, posted on this view, moves one page
 * forward every mTurningTime ms. setCanLoop should come before setPages, since only setPages moves
 * to the middle page.
 */
package com.dravator.xinhuasdk.widget.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dravator.xinhuasdk.widget.convenientbanner.holder.CBViewHolderCreator;
import com.dravator.xinhuasdk.widget.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages made by holders, with page dots; it can loop and turn pages by itself.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * Where the page dots sit.
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * Virtual page count in loop mode; from the start page the user can swipe about 500 pages each
     * way.
     */
    private static final int LOOP_PAGES = 1000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<ImageView> mDots = new ArrayList<>();
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    private int[] mIndicatorIds;
    private boolean mCanLoop;
    private long mTurningTime;
    private boolean mTurning;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mTurning && getRealCount() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                // Wrapping to 0 restarts at the first page; with three items and no loop, page 2
                // goes to 0.
                if (next >= mViewPager.getAdapter().getCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
                // Reposts itself only after a turn, so once turning stops because there is at most
                // one item, it stays stopped until startTurning is called again.
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        indicatorParams.bottomMargin = margin;
        addView(mIndicator, indicatorParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions are virtual in loop mode, so the dots get the item index.
                updateDots(toRealPosition(position));
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        // A null list becomes empty, so getRealCount is 0 and the banner shows no pages.
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mViewPager.setAdapter(new BannerAdapter());
        if (mCanLoop && getRealCount() > 1) {
            // % binds before -, so with three items this is 500 - 500 % 3 = 498, a multiple of 3
            // that shows item 0.
            mViewPager.setCurrentItem(LOOP_PAGES / 2 - LOOP_PAGES / 2 % getRealCount(), false);
        }
        buildDots();
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        if (mViewPager.getAdapter() != null) {
            // Makes the pager ask getCount again; the current page is not moved to the middle.
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Turns to the next page every turningTime ms.
     */
    public ConvenientBanner<T> startTurning(long turningTime) {
        // Removing the pending task first keeps repeated calls from running two turn loops at
        // once.
        removeCallbacks(mTurnTask);
        mTurningTime = turningTime;
        mTurning = true;
        postDelayed(mTurnTask, turningTime);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * @param pageIndicatorIds the dot of other pages, then the dot of the current page
     */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        mIndicatorIds = pageIndicatorIds;
        buildDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        // All three horizontal rules are cleared first so an earlier choice can't conflict with
        // the new one; ALIGN_PARENT_BOTTOM stays.
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.removeRule(CENTER_HORIZONTAL);
        params.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(params);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Turning does not resume on reattach; startTurning must be called again.
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private int getRealCount() {
        return mDatas.size();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        // An empty list maps every position to 0 instead of dividing by zero; with three items,
        // position 499 gives 1.
        return count == 0 ? 0 : position % count;
    }

    private void buildDots() {
        mIndicator.removeAllViews();
        mDots.clear();
        // Dots need both drawables, the other-page one at index 0 and the current-page one at
        // index 1; with fewer, none are built.
        if (mIndicatorIds == null || mIndicatorIds.length < 2) {
            return;
        }
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(margin, 0, margin, 0);
            mIndicator.addView(dot);
            mDots.add(dot);
        }
        updateDots(toRealPosition(mViewPager.getCurrentItem()));
    }

    private void updateDots(int current) {
        for (int i = 0; i < mDots.size(); i++) {
            mDots.get(i).setImageResource(i == current ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCanLoop && getRealCount() > 1 ? LOOP_PAGES : getRealCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = toRealPosition(position);
            // A new holder per page, so pages don't share views; the creator's result must be a
            // Holder for the banner's data type.
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), realPosition, mDatas.get(realPosition));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
