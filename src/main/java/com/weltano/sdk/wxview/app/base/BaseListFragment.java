/*
 * Fragment version of the list view callbacks: it drives the TwinklingRefreshLayout and
 * EmptyRecyclerView that a subclass assigns, usually while binding views, and holds the presenter
 * for it. Each method does nothing while the view it needs is null. A single footer decoration is
 * made on first use and kept, so removeFooterDecoration takes off the same object that
 * addFooterDecoration added.
 */
package com.weltano.sdk.wxview.app.base;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.FooterDecoration;

/**
 * 封装Fragment基类
 */
public abstract class BaseListFragment<T extends PresentForList> extends BaseFragment implements ViewForList {
    protected EmptyRecyclerView mRecyclerView = null;//列表视图
    protected TwinklingRefreshLayout mRefreshLayout = null;//刷新控件
    protected T mPresent = null;
    protected FooterDecoration mFooterDecoration = null;//底部分割线


    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore) {
        if(mRefreshLayout == null) {
            return;
        }
        // Refresh and load more are finished independently, so either, both or neither may end.
        if(isRefresh) {
            mRefreshLayout.finishRefreshing();
        }
        if(isLoadMore) {
            mRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        if(mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setEnableLoadmore(enable);
    }

    @Override
    public void enableRefresh(boolean enable) {
        if(mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setEnableRefresh(enable);
    }

    /**
     * Puts the list back to its start state: load more on, the end-of-list footer gone, and the
     * rows redrawn from the presenter's list, which has just been emptied in place.
     */
    @Override
    public void reset() {
        enableLoadMore(true);
        removeFooterDecoration();
        // If reset runs before an adapter is set, only load more and the footer are changed.
        if(mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void addFooterDecoration() {
        if(mFooterDecoration == null) {
            // Built once with the current context and footer text; that text is not read again.
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
        }
        if(mRecyclerView == null) {
            return;
        }
        mRecyclerView.addItemDecoration(mFooterDecoration);
    }

    @Override
    public void removeFooterDecoration() {
        // If there is no recycler view, no decoration can have been added.
        if(mRecyclerView == null) {
            return;
        }
        if(mFooterDecoration != null) {
            mRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public String getFooterDesc() {
        return "没有更多了";
    }
}
