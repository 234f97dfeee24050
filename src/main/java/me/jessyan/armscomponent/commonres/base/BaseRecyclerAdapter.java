/*
 * Generic RecyclerView adapter that keeps its items in mData. Subclasses give a layout id per view
 * type and bind each item into a BaseRecyclerViewHolder built from the context and the inflated
 * row. An optional item-click listener and a bounds-checked item lookup are exposed for callers.
 */
package me.jessyan.armscomponent.commonres.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected final Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mData = new ArrayList<>();
    protected RecyclerViewItemClick itemClick;

    /**
     * The given inflater is only stored in mInflater; onCreateViewHolder always inflates through
     * LayoutInflater.from(mContext).
     */
    public BaseRecyclerAdapter(Context context, LayoutInflater mInflater) {
        this.mInflater = mInflater;
        this.mContext = context;
    }

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public BaseRecyclerAdapter(Context context, List<T> data) {
        // A null list becomes an empty ArrayList; a non-null list is kept as the backing list.
        this.mData = (data == null) ? new ArrayList<>() : data;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        return new BaseRecyclerViewHolder(mContext, view);
    }


    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        // The position indexes mData directly, so mData must not shrink between the count being
        // read and rows being bound.
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // This gives the same result as mData.size(), with 0 for an empty list.
        return mData.isEmpty() ? 0 : mData.size();
    }

    /**
     * 返回该 viewType 对应的布局 id
     *
     * @param viewType view type
     * @return layout id
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * 绑定数据到view上
     *
     * @param viewHolder BaseRecyclerViewHolder
     * @param position   position
     * @param data       数据
     */
    public abstract void bindData(BaseRecyclerViewHolder viewHolder, int position, T data);

    public RecyclerViewItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(RecyclerViewItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public List<T> getmData() {
        return mData;
    }

    public void setmData(List<T> mData) {
        // The list is swapped without a null check or notify; a null list makes getItemCount
        // throw, and rows change only after the caller notifies.
        this.mData = mData;
    }

    public T getItemAtPosition(int position) {
        // An out-of-range position returns null instead of throwing; e.g. with 3 items, positions
        // -1 and 3 both give null.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }
}
