// Stand-in for SmartRefreshLayout 1.x (com.scwang, not served): pull down to refresh and up to load more, with text header and footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A vertical layout of [header, content (its first child from XML), footer]. Pulling the content
 * at its top or bottom past the trigger height calls the listener; finishRefresh/finishLoadMore
 * close the header or footer.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final TextView mHeader;
    private final TextView mFooter;
    private View mContent;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private final int mTriggerHeight;
    private final int mTouchSlop;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mPullDirection;
    private float mTouchStartY;
    private int mPullOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Fixed trigger height; XML attributes are not read here, unlike the library, which takes
        // its srl attributes.
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Plain text header and footer here, unlike the library, whose defaults are animated
        // header and footer views.
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                mContent = child;
                child.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
                break;
            }
        }
        removeView(mFooter);
        addView(mFooter);
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Closes at once with no animation, unlike the library, which keeps the header open for a
        // short minimum time and animates it shut.
        mRefreshing = false;
        setHeight(mHeader, 0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        setHeight(mFooter, 0);
        return this;
    }

    private static void setHeight(View view, int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    private boolean startPull(float dy) {
        if (mRefreshing || mLoading || mContent == null) {
            return false;
        }
        if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
            mPullDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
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
                } else {
                    mPullOffset = (int) Math.max(0, Math.min(mPullDirection * dy * DRAG_RATE, 2 * mTriggerHeight));
                    boolean past = mPullOffset >= mTriggerHeight;
                    if (mPullDirection > 0) {
                        mHeader.setText(past ? "释放立即刷新" : "下拉可以刷新");
                        setHeight(mHeader, mPullOffset);
                    } else {
                        mFooter.setText(past ? "释放立即加载" : "上拉加载更多");
                        setHeight(mFooter, mPullOffset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean past = mPullOffset >= mTriggerHeight;
                if (mPullDirection > 0) {
                    if (past) {
                        mRefreshing = true;
                        mHeader.setText("正在刷新...");
                        setHeight(mHeader, mTriggerHeight);
                        if (mListener != null) {
                            mListener.onRefresh(this);
                        }
                    } else {
                        setHeight(mHeader, 0);
                    }
                } else if (mPullDirection < 0) {
                    // Loading starts only by a pull past the trigger height here; the library can
                    // also load more automatically when the content reaches its end.
                    if (past) {
                        mLoading = true;
                        mFooter.setText("正在加载...");
                        setHeight(mFooter, mTriggerHeight);
                        if (mListener != null) {
                            mListener.onLoadMore(this);
                        }
                    } else {
                        setHeight(mFooter, 0);
                    }
                }
                mPullDirection = 0;
                mPullOffset = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
