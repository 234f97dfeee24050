package com.dravator.xinhuasdk.base.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerViewManager;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RefreshRecyclerView;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnBothRefreshListener;

/**
 * Titled screen that shows a refreshable list of T. The content layout holds the list
 * (refreshRecyclerView) and its empty layout (error_empty_layout); subclasses give the adapter and
 * answer the refresh hooks. A tap on the empty layout reloads as a pull down does.
 */
public abstract class HBaseRecyclerViewActivity<T> extends HBaseTitleActivity implements OnBothRefreshListener,
        RefreshRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {

    protected RefreshRecyclerView mRefreshView;
    protected BaseRecyclerAdapter<T> mAdapter;
    protected EmptyLayout mEmptyLayout;
    /** the adapter the list shows, to add header views to */
    protected RefreshRecyclerViewAdapter mAdapterMgr;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mRefreshView = (RefreshRecyclerView) findViewById(R.id.refreshRecyclerView);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.error_empty_layout);
    }

    @Override
    protected void initData() {
        super.initData();
        mAdapter = getRecyclerAdapter();
        mAdapterMgr = RecyclerViewManager.getInstance()
                .with(mAdapter, getLayoutManager())
                .addItemDecoration(getDividerItemDecoration())
                .setMode(getMode())
                .setOnItemClickListener(this)
                .setOnBothRefreshListener(this)
                .into(mRefreshView, this);
        mEmptyLayout.setOnLayoutClickListener(this);
    }

    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(this, 1, getResources().getColor(R.color.black), 2);
    }

    protected RecyclerMode getMode() {
        return RecyclerMode.BOTH;
    }

    /**
     * Sets the width and the left offset of the empty layout, e.g. to cover only the part of the
     * screen right of a side column.
     */
    protected void setRootLayoutParams(int width, int leftMargin) {
        ViewGroup.LayoutParams params = mEmptyLayout.getLayoutParams();
        params.width = width;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = leftMargin;
        }
        mEmptyLayout.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        onPullDown();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onPullDown() {
    }

    @Override
    public void onLoadMore() {
    }
}
