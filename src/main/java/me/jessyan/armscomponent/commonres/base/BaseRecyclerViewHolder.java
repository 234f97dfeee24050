/*
 * View holder that finds each view by id once and caches it in a SparseArray. The text, image and
 * click helpers all go through that cache.
 */
package me.jessyan.armscomponent.commonres.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of BaseRecyclerAdapter. Views found by id are kept, so each lookup runs once.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to view. The item view does not change when the holder is recycled, so the
     * cached entries stay valid.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    protected Context mContext;

    public BaseRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id not found in the layout caches null, so that id is looked up again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // result is used.
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BaseRecyclerViewHolder setText(int viewId, CharSequence text) {
        // The id must name a TextView in this item, or this call fails.
        getTextView(viewId).setText(text);
        // Returns this so that several setText calls can be chained.
        return this;
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
