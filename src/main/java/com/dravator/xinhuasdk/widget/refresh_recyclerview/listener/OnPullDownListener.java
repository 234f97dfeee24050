package com.dravator.xinhuasdk.widget.refresh_recyclerview.listener;

/**
 * Told when the list is pulled down to refresh.
 */
public interface OnPullDownListener {
    void onPullDown();
}
