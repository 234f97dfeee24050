package com.dravator.xinhuasdk.widget.refresh_recyclerview;

/**
 * Which refresh gestures a RefreshRecyclerView offers: none, pull down (TOP), load more at the
 * end (BOTTOM), or both.
 */
public enum RecyclerMode {
    NONE, TOP, BOTTOM, BOTH
}
