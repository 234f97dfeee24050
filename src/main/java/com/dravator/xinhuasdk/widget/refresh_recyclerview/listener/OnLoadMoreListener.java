package com.dravator.xinhuasdk.widget.refresh_recyclerview.listener;

/**
 * Told when the list is scrolled to its end to load the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
