package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that takes the height of all its rows, for a list inside a scrolling page; it doesn't
 * scroll by itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
