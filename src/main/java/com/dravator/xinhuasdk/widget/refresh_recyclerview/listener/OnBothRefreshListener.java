package com.dravator.xinhuasdk.widget.refresh_recyclerview.listener;

/**
 * Told of both refresh gestures: pull down and load more.
 */
public interface OnBothRefreshListener {
    void onPullDown();

    void onLoadMore();
}
