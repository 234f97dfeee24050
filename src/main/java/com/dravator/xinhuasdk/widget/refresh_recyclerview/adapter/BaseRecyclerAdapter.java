/*
 * Keeps a list of items for a RecyclerView. onCreateViewHolder inflates the row layout a subclass
 * names for the view type, and onBindViewHolder hands the item at that position to the subclass's
 * bindData. The list changes through addList, add and clear, and each of them notifies the view.
 * When a click listener is set, binding also gives the row a click handler that looks up the item
 * at the moment of the tap.
 */
package com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a list of T: subclasses give the row layout and bind one item to a row. A tap on a
 * row goes to the item click listener with the row's item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Told which row was tapped and its item.
     */
    public interface OnItemClickListener {
        void itemClick(int position, Object data);
    }

    protected Context mContext;
    /** whether the last addList replaced the items (a refresh) */
    protected boolean isRefresh;
    /**
     * The caller's list is copied in. getDataList returns this list itself, and changes made on it
     * are not reported to the view by this class.
     */
    private final List<T> mDataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        mContext = context;
        if (list != null) {
            mDataList.addAll(list);
        }
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final T item = getItemAtPosition(position);
        if (mOnItemClickListener != null) {
            // When this adapter is wrapped, as by RefreshRecyclerViewAdapter with headers, the
            // holder's adapter position counts in the outer adapter and differs from position by
            // the header count. offset records that gap, or 0 when the holder has no position yet.
            // With two headers, binding item 3 gives bound 5 and offset 2.
            final int bound = holder.getAdapterPosition();
            final int offset = bound == RecyclerView.NO_POSITION ? 0 : bound - position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read again at tap time so inserts made since binding are followed: a tap at
                    // outer position 6 with offset 2 reports item 4. NO_POSITION, as during
                    // removal, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.itemClick(pos - offset, getItemAtPosition(pos - offset));
                    }
                }
            });
        }
        bindData(holder, position, item);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * @param isRefresh true replaces the items, false appends to them
     */
    public void addList(boolean isRefresh, List<T> list) {
        // Passing a null list with isRefresh true just empties the adapter.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            mDataList.clear();
        }
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        mDataList.add(item);
        // Reports one insertion at the new last index rather than a full change.
        notifyItemInserted(mDataList.size() - 1);
    }

    public void add(int position, T item) {
        mDataList.add(position, item);
        notifyItemInserted(position);
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public T getItemAtPosition(int position) {
        // Out-of-range positions give null instead of throwing, so the click path cannot fail on a
        // stale index.
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
