/*
 * Implements the list view callbacks for an activity by driving a TwinklingRefreshLayout and an
 * EmptyRecyclerView that subclasses assign, and holds the presenter for them. Each method returns
 * quietly while the view it needs is null. One footer decoration is built once and reused: it is
 * added when the list has no more items and removed again by reset. initReceiver is left empty, so
 * no broadcasts are registered unless a subclass overrides it.
 */
package com.weltano.sdk.wxview.app.base;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.FooterDecoration;

/**
 * 封装Activity基类
 * 扩展列表功能
 */
public abstract class BaseListActivity<T extends PresentForList> extends ReceiverActivity implements ViewForList {
    protected EmptyRecyclerView mRecyclerView = null;//列表视图
    protected TwinklingRefreshLayout mRefreshLayout = null;//刷新控件
    protected T mPresent = null;
    protected FooterDecoration mFooterDecoration = null;//底部分割线


    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore) {
        if(mRefreshLayout == null) {
            return;
        }
        // Both flags may be true, which ends a refresh and a load more in one call.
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
     * Restores the list for a fresh load: load more is enabled again, the no-more footer is
     * removed, and the rows are redrawn from the presenter's list, which has just been emptied in
     * place.
     */
    @Override
    public void reset() {
        enableLoadMore(true);
        removeFooterDecoration();
        // Without an adapter, only the load-more flag and the footer change.
        if(mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void addFooterDecoration() {
        if(mFooterDecoration == null) {
            // The footer text is read once here, so a later change to getFooterDesc does not reach
            // the stored decoration.
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
        }
        if(mRecyclerView == null) {
            return;
        }
        mRecyclerView.addItemDecoration(mFooterDecoration);
    }

    @Override
    public void removeFooterDecoration() {
        if(mRecyclerView == null) {
            return;
        }
        // There is nothing to remove if the footer was never built.
        if(mFooterDecoration != null) {
            mRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public String getFooterDesc() {
        return "没有更多了";
    }

    @Override
    protected void initReceiver() {

    }
}
