/*
 * Puts header views before another adapter's rows and maps positions between the two: header i
 * sits at position i, and inner item n at n plus the header count. Each header gets its own view
 * type, counting down from TYPE_HEADER_BASE, and onCreateViewHolder uses it to tell a header from
 * an inner row. An observer on the inner adapter forwards its change events shifted by the header
 * count, so the view stays in step with it.
 */
package com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that a RefreshRecyclerView shows: header views first, then the rows of the list's own
 * adapter. It reports taps on rows whose adapter sets no click of its own, with the row's
 * position in the list's own adapter.
 */
public class RefreshRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told which row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    /** view types of the headers count down from here, below any type the inner adapter uses */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaders = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public RefreshRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // Range events are shifted past the headers, and a move becomes a full refresh instead of
        // being forwarded with positions. With two headers, an insert at inner 0 is reported at 2.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Adds a view above the rows.
     */
    public void addHeaderView(View header) {
        mHeaders.add(header);
        // The new header is last among the headers, so it goes in at index size - 1, just before
        // the first inner row.
        notifyItemInserted(mHeaders.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types run from TYPE_HEADER_BASE down to TYPE_HEADER_BASE - (count - 1). With
        // three headers that is BASE, BASE-1 and BASE-2, and the header's index is BASE minus the
        // type.
        if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_HEADER_BASE - mHeaders.size()) {
            View header = mHeaders.get(TYPE_HEADER_BASE - viewType);
            // A view can have only one parent, so a header still attached from an earlier holder
            // is detached before it is wrapped again.
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // ViewHolder is abstract, hence the empty subclass.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Headers carry their own content, so binding them does nothing and sets no click.
        if (position < mHeaders.size()) {
            return;
        }
        // Set first, so a click that the row's own adapter sets wins.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header count is subtracted at tap time. A tap while the holder has no
                    // position gives a negative value and is dropped.
                    int pos = holder.getAdapterPosition() - mHeaders.size();
                    if (pos >= 0) {
                        mOnItemClickListener.onItemClick(holder, pos);
                    }
                }
            });
        }
        mInnerAdapter.onBindViewHolder(holder, position - mHeaders.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER_BASE - position;
        }
        return mInnerAdapter.getItemViewType(position - mHeaders.size());
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mInnerAdapter.getItemCount();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only inner rows go back to the inner adapter; header holders, whose types are at or
        // below the base, never reach it.
        if (holder.getItemViewType() > TYPE_HEADER_BASE) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }
}
