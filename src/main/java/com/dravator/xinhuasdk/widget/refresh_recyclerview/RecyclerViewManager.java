/*
 * Collects a list's setup in a shared singleton and applies it to a RefreshRecyclerView. with
 * stores the adapter and layout manager and resets each option, and the setters fill in options.
 * into copies them onto the view and wraps the adapter in a RefreshRecyclerViewAdapter. Because
 * the one instance keeps its options between calls, a setup must begin with with, or options from
 * the previous setup carry over.
 */
package com.dravator.xinhuasdk.widget.refresh_recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnBothRefreshListener;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnLoadMoreListener;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnPullDownListener;

/**
 * Sets up a RefreshRecyclerView in one chain: with(adapter, layoutManager), the options, then
 * into(view, context). Each with starts a new setup.
 */
public class RecyclerViewManager {

    /**
     * Created lazily under the class lock, so the whole process shares one set of pending options.
     */
    private static RecyclerViewManager instance;

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration mItemDecoration;
    private RecyclerMode mMode;
    private RefreshRecyclerViewAdapter.OnItemClickListener mOnItemClickListener;
    private OnBothRefreshListener mOnBothRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private OnPullDownListener mOnPullDownListener;

    public static synchronized RecyclerViewManager getInstance() {
        if (instance == null) {
            instance = new RecyclerViewManager();
        }
        return instance;
    }

    public RecyclerViewManager with(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        mAdapter = adapter;
        mLayoutManager = layoutManager;
        // Clears everything from a previous setup so it cannot reach this one; the mode goes back
        // to BOTH.
        mItemDecoration = null;
        mMode = RecyclerMode.BOTH;
        mOnItemClickListener = null;
        mOnBothRefreshListener = null;
        mOnLoadMoreListener = null;
        mOnPullDownListener = null;
        return this;
    }

    public RecyclerViewManager addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
        return this;
    }

    public RecyclerViewManager setMode(RecyclerMode mode) {
        mMode = mode;
        return this;
    }

    public RecyclerViewManager setOnItemClickListener(RefreshRecyclerViewAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public RecyclerViewManager setOnBothRefreshListener(OnBothRefreshListener listener) {
        mOnBothRefreshListener = listener;
        return this;
    }

    public RecyclerViewManager setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        return this;
    }

    public RecyclerViewManager setOnPullDownListener(OnPullDownListener listener) {
        mOnPullDownListener = listener;
        return this;
    }

    /**
     * @return the adapter the list shows, to add header views to
     */
    public RefreshRecyclerViewAdapter into(RefreshRecyclerView view, Context context) {
        // With no layout manager given (null passed to with), a vertical LinearLayoutManager is
        // made from the context.
        view.setLayoutManager(mLayoutManager != null ? mLayoutManager : new LinearLayoutManager(context));
        if (mItemDecoration != null) {
            view.addItemDecoration(mItemDecoration);
        }
        // The listeners are passed on even when null, which replaces any the view held before.
        view.setMode(mMode);
        view.setOnBothRefreshListener(mOnBothRefreshListener);
        view.setOnLoadMoreListener(mOnLoadMoreListener);
        view.setOnPullDownListener(mOnPullDownListener);
        // The caller's adapter is wrapped, so the view's adapter is the wrapper. The item click
        // listener gets positions in the caller's adapter, with headers excluded.
        RefreshRecyclerViewAdapter adapter = new RefreshRecyclerViewAdapter(mAdapter);
        adapter.setOnItemClickListener(mOnItemClickListener);
        view.setAdapter(adapter);
        return adapter;
    }
}
