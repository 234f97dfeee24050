/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and turns two gestures into listener calls. The
 * layout's own refresh swipe calls notifyPullDown, and a downward scroll that reaches the list's
 * end calls notifyLoadMore. The mode decides which gestures are active. mLoadingMore and the
 * layout's refreshing flag keep a second request from firing while one is open, and
 * onRefreshCompleted clears both. A listener for a single gesture takes precedence over the
 * both-gestures listener.
 */
package com.dravator.xinhuasdk.widget.refresh_recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnBothRefreshListener;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnLoadMoreListener;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnPullDownListener;

/**
 * A list with pull-down refresh and load-more at its end, as its mode allows. The owner calls
 * onRefreshCompleted when the data has arrived.
 */
public class RefreshRecyclerView extends SwipeRefreshLayout {

    private final RecyclerView mRecyclerView;
    private RecyclerMode mMode = RecyclerMode.BOTH;
    private OnBothRefreshListener mOnBothRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnPullDownListener mOnPullDownListener;
    /**
     * True from a load-more call until onRefreshCompleted, so repeated scroll events at the end do
     * not ask for the same page again.
     */
    private boolean mLoadingMore;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        // Vertical by default so the list works before setLayoutManager; the end check below looks
        // only at vertical scrolling.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyPullDown();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll toward the end (dy > 0) counts, and only when the list cannot
                // scroll further down, no load is open and no pull-down refresh is showing.
                if (dy > 0 && !mLoadingMore && !isRefreshing() && !recyclerView.canScrollVertically(1)) {
                    notifyLoadMore();
                }
            }
        });
    }

    /**
     * The RecyclerView inside.
     */
    public RecyclerView real() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * Scrolls the list, not this layout.
     */
    @Override
    public void scrollBy(int x, int y) {
        mRecyclerView.scrollBy(x, y);
    }

    public void setMode(RecyclerMode mode) {
        // A null mode is taken as NONE. The swipe is on only for TOP and BOTH; the BOTTOM and BOTH
        // check for load-more happens later, in notifyLoadMore.
        mMode = mode == null ? RecyclerMode.NONE : mode;
        setEnabled(mMode == RecyclerMode.TOP || mMode == RecyclerMode.BOTH);
    }

    public void setOnBothRefreshListener(OnBothRefreshListener listener) {
        mOnBothRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setOnPullDownListener(OnPullDownListener listener) {
        mOnPullDownListener = listener;
    }

    /**
     * Shows the refresh circle and refreshes as a pull down would.
     */
    public void autoRefresh() {
        // The circle shows only where the mode allows pull down, but the pull-down listener is
        // told in every mode, NONE included.
        if (mMode == RecyclerMode.TOP || mMode == RecyclerMode.BOTH) {
            setRefreshing(true);
        }
        notifyPullDown();
    }

    /**
     * Ends the pull-down or load-more in progress.
     */
    public void onRefreshCompleted() {
        setRefreshing(false);
        // Clearing both flags lets the next swipe or scroll to the end start a new request.
        mLoadingMore = false;
    }

    private void notifyPullDown() {
        // The pull-down-only listener wins; the both-gestures listener is told only when none is
        // set.
        if (mOnPullDownListener != null) {
            mOnPullDownListener.onPullDown();
        } else if (mOnBothRefreshListener != null) {
            mOnBothRefreshListener.onPullDown();
        }
    }

    private void notifyLoadMore() {
        if (mMode != RecyclerMode.BOTTOM && mMode != RecyclerMode.BOTH) {
            return;
        }
        // Set before the listener runs, so a listener that finishes at once by calling
        // onRefreshCompleted inside leaves it false. With no listener at all it is reset, so a
        // later scroll can try again.
        mLoadingMore = true;
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
        } else if (mOnBothRefreshListener != null) {
            mOnBothRefreshListener.onLoadMore();
        } else {
            mLoadingMore = false;
        }
    }
}
