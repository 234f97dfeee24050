/*
 * Holds the data list and builds one view per item on request. The TagFlowLayout it is given to
 * registers as its change listener and rebuilds all views when notified.
 */
package com.raltetix.news.wuxirb.app.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tag views of a TagFlowLayout from a list of data.
 */
public abstract class TagAdapter<T> {
    /**
     * Kept by reference and never null: a null list becomes an empty one, so getCount returns 0.
     */
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<>();
    }

    /**
     * Does not notify; call notifyDataChanged afterwards to rebuild the views.
     */
    public void setData(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<>();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Rebuilds the layout's tag views from the data.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
