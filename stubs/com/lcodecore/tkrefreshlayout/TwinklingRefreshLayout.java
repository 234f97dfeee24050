// Stand-in for tkrefreshlayout's TwinklingRefreshLayout (not served): pull down to refresh, pull up to load more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout of [extra header: pull header + fixed headers], the content (its first child
 * from XML) and the footer. Pulling the content at its top or bottom grows the header or footer;
 * releasing past their height calls the listener, and finishRefreshing/finishLoadmore close them.
 * RefreshUtils reads the enableRefresh and enableLoadmore fields by name.
 */
public class TwinklingRefreshLayout extends LinearLayout {

    private static final float DRAG_RATE = 0.5f;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean autoLoadMore = false;

    private final LinearLayout mExtraHeadLayout;
    private final FrameLayout mHeadLayout;
    private final FrameLayout mBottomLayout;
    private View mChildView;
    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mRefreshListener;

    private final float mHeadHeight;
    private final float mMaxHeadHeight;
    private float mBottomHeight;
    private float mMaxBottomHeight;
    private float mPullOffset;
    private final int mTouchSlop;

    private boolean isRefreshing;
    private boolean isLoadingMore;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mPullDirection;
    private float mTouchStartY;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (autoLoadMore && enableLoadmore && !isRefreshing && !isLoadingMore && mChildView != null
                    && mChildView.canScrollVertically(-1) && !mChildView.canScrollVertically(1)) {
                beginLoadMore();
            }
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // This stub never reads XML attributes, so sizes and switches keep these fixed defaults;
        // the library reads them from its tr_ attributes.
        float density = getResources().getDisplayMetrics().density;
        mHeadHeight = 80 * density;
        mMaxHeadHeight = 150 * density;
        mBottomHeight = 60 * density;
        mMaxBottomHeight = 120 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mExtraHeadLayout = new LinearLayout(context);
        mExtraHeadLayout.setOrientation(VERTICAL);
        mHeadLayout = new FrameLayout(context);
        mExtraHeadLayout.addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mExtraHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBottomLayout = new FrameLayout(context);
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Plain text views serve as defaults here, unlike the library, which installs animated
        // header and footer views.
        setHeaderView(new DefaultView(context, true));
        setBottomView(new DefaultView(context, false));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child from XML is the content; it takes the room left by header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mExtraHeadLayout && child != mBottomLayout) {
                mChildView = child;
                child.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
                break;
            }
        }
        removeView(mBottomLayout);
        addView(mBottomLayout);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        mHeaderView = headerView;
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView(),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) mHeadHeight, Gravity.BOTTOM));
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottomView == null) {
            return;
        }
        mBottomView = bottomView;
        mBottomLayout.removeAllViews();
        mBottomLayout.addView(bottomView.getView(),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) mMaxBottomHeight, Gravity.TOP));
    }

    /** The area above the content: the pull header and the fixed headers. */
    public View getExtraHeaderView() {
        return mExtraHeadLayout;
    }

    /** Adds a view that stays above the content, taking it from its former parent. */
    public void addFixedExHeader(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mExtraHeadLayout.addView(view);
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        // Only stored: this stub has no overscroll bounce, unlike the library, where it is on by
        // default.
        this.enableOverScroll = enableOverScroll;
    }

    /** Loads more as soon as the content is scrolled to its end. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Height of the footer while loading, in dp. */
    public void setBottomHeight(float bottomHeightDp) {
        mBottomHeight = bottomHeightDp * getResources().getDisplayMetrics().density;
        if (mMaxBottomHeight < mBottomHeight) {
            mMaxBottomHeight = mBottomHeight;
        }
    }

    /** Opens the header and calls onRefresh, once the layout has run its pending work. */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (!isRefreshing && !isLoadingMore) {
                    beginRefresh();
                }
            }
        });
    }

    public void finishRefreshing() {
        if (!isRefreshing) {
            return;
        }
        isRefreshing = false;
        mHeaderView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                // The header closes on the next frame, so onFinishRefresh comes after the caller
                // has put the new data in place.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The header snaps shut here with no animation, unlike the library, which
                        // animates it back.
                        setHeadOffset(0);
                        mHeaderView.reset();
                        if (mRefreshListener != null) {
                            mRefreshListener.onFinishRefresh();
                        }
                    }
                });
            }
        });
    }

    public void finishLoadmore() {
        if (!isLoadingMore) {
            return;
        }
        isLoadingMore = false;
        mBottomView.onFinish();
        // The footer snaps shut and no listener is told, unlike the library, which animates it
        // back and calls onFinishLoadMore.
        setBottomOffset(0);
        mBottomView.reset();
    }

    private void beginRefresh() {
        isRefreshing = true;
        setHeadOffset(mHeadHeight);
        mHeaderView.startAnim(mMaxHeadHeight, mHeadHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        isLoadingMore = true;
        setBottomOffset(mBottomHeight);
        mBottomView.startAnim(mMaxBottomHeight, mBottomHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    private void setHeadOffset(float offset) {
        mHeadLayout.getLayoutParams().height = (int) offset;
        mHeadLayout.requestLayout();
    }

    private void setBottomOffset(float offset) {
        mBottomLayout.getLayoutParams().height = (int) offset;
        mBottomLayout.requestLayout();
    }

    /** Starts a pull when the move goes past the slop and the content can't scroll that way. */
    private boolean startPull(float dy) {
        if (isRefreshing || isLoadingMore || mChildView == null) {
            return false;
        }
        if (dy > mTouchSlop && enableRefresh && !mChildView.canScrollVertically(-1)) {
            mPullDirection = 1;
        } else if (dy < -mTouchSlop && enableLoadmore && !mChildView.canScrollVertically(1)) {
            mPullDirection = -1;
        } else {
            return false;
        }
        mTouchStartY += dy;
        mPullOffset = 0;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchStartY = ev.getY();
            mPullDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPullDirection == 0) {
            return startPull(ev.getY() - mTouchStartY);
        }
        return mPullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchStartY;
                if (mPullDirection == 0) {
                    startPull(dy);
                } else if (mPullDirection > 0) {
                    // The listener gets no pulling callbacks in this stub, unlike the library's
                    // adapter, which reports each pull and release.
                    mPullOffset = Math.max(0, Math.min(dy * DRAG_RATE, mMaxHeadHeight));
                    setHeadOffset(mPullOffset);
                    mHeaderView.onPullingDown(mPullOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                } else {
                    mPullOffset = Math.max(0, Math.min(-dy * DRAG_RATE, mMaxBottomHeight));
                    setBottomOffset(mPullOffset);
                    mBottomView.onPullingUp(mPullOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullDirection > 0) {
                    if (mPullOffset >= mHeadHeight) {
                        beginRefresh();
                    } else {
                        mHeaderView.onPullReleasing(mPullOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                        // A short pull snaps back at once here, where the library animates the
                        // header back.
                        setHeadOffset(0);
                        mHeaderView.reset();
                    }
                } else if (mPullDirection < 0) {
                    if (mPullOffset >= mBottomHeight) {
                        beginLoadMore();
                    } else {
                        mBottomView.onPullReleasing(mPullOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                        setBottomOffset(0);
                        mBottomView.reset();
                    }
                }
                mPullDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Text header and footer used until the screen sets its own. */
    private static class DefaultView extends TextView implements IHeaderView, IBottomView {

        private final boolean isHeader;

        DefaultView(Context context, boolean isHeader) {
            super(context);
            this.isHeader = isHeader;
            setGravity(Gravity.CENTER);
            reset();
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
            setText(fraction < 1f ? "下拉刷新" : "释放立即刷新");
        }

        @Override
        public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
            setText(fraction < 1f ? "上拉加载更多" : "释放加载更多");
        }

        @Override
        public void onPullReleasing(float fraction, float maxHeight, float height) {
        }

        @Override
        public void startAnim(float maxHeight, float height) {
            setText(isHeader ? "正在刷新..." : "正在加载...");
        }

        @Override
        public void onFinish(OnAnimEndListener animEndListener) {
            animEndListener.onAnimEnd();
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void reset() {
            setText(isHeader ? "下拉刷新" : "上拉加载更多");
        }
    }
}
