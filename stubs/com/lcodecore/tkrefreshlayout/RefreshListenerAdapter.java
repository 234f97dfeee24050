// Stand-in for tkrefreshlayout's RefreshListenerAdapter (not served): the callbacks of TwinklingRefreshLayout.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** Pulled down past the header height, or startRefresh() was called. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pulled up past the footer height, or scrolled to the end with auto load more on. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /** The header has gone back after finishRefreshing(). */
    public void onFinishRefresh() {
    }
}
