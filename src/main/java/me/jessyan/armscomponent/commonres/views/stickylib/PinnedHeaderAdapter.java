package me.jessyan.armscomponent.commonres.views.stickylib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose items at some positions are section headers that stay pinned at the top of the
 * list while their section scrolls, drawn by PinnedHeaderItemDecoration.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Whether the item at this position is a header to pin.
     */
    public abstract boolean isPinnedPosition(int position);
}
