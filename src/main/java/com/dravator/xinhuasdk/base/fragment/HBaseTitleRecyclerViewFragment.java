/*
 * Base fragment that shows a pull-to-refresh RecyclerView with an empty or error layout under a
 * title. initWidget looks up both views, then initData asks the subclass for an adapter and hands
 * it to RecyclerViewManager, together with the layout manager, divider, mode and listeners from
 * the overridable getters, which binds them into mRefreshView. A scroll listener pauses HFresco
 * while the list moves and resumes it when the list is idle, unless isPauseWhenScroll is false.
 * Tapping the empty layout triggers onPullDown, which does nothing here until a subclass overrides
 * it.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerViewManager;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RefreshRecyclerView;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnBothRefreshListener;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnLoadMoreListener;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.listener.OnPullDownListener;

public abstract class HBaseTitleRecyclerViewFragment<T> extends HBaseTitleFragment implements OnBothRefreshListener, RefreshRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {

    protected RefreshRecyclerView mRefreshView;
    protected BaseRecyclerAdapter<T> mAdapter;
    /**
     * Defaults to the runtime subclass's fully qualified class name, so each subclass gets its own
     * value.
     */
    protected String CACHE_NAME = getClass().getName();
    protected EmptyLayout mEmptyLayout;
    protected boolean isPauseWhenScroll = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mRefreshView = (RefreshRecyclerView) findViewById(R.id.refreshRecyclerView);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.error_empty_layout);
    }

    @Override
    public void initData() {
        // Depends on initWidget having run first: mRefreshView and mEmptyLayout are used below and
        // would be null otherwise, throwing NullPointerException.
        mAdapter = getRecyclerAdapter();
        RecyclerViewManager.getInstance()
                .with(mAdapter, getLayoutManager())
                .addItemDecoration(getDividerItemDecoration())
                .setMode(getMode())
                .setOnItemClickListener(this)
                .setOnBothRefreshListener(getOnBothRefreshListener())
                .setOnLoadMoreListener(getOnLoadMoreListener())
                .setOnPullDownListener(getOnPullDownListener())
                .into(mRefreshView, mContext);
        mRefreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked on every state change, so setPauseWhenScroll takes effect mid-scroll
                // without re-adding the listener.
                if (isPauseWhenScroll) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // The isPaused checks avoid repeated pause or resume calls, since
                            // dragging and then settling fires two non-idle states in a row.
                            if (HFresco.isPaused()) {
                                HFresco.resume();
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            if (!HFresco.isPaused()) {
                                HFresco.pause();
                            }
                            break;
                    }
                }
            }
        });
        mEmptyLayout.setOnLayoutClickListener(this);
    }


    protected    RecyclerView.LayoutManager getLayoutManager() {
       return  new LinearLayoutManager(getActivity());
    }

    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.black), 2);
    }

    protected  RecyclerMode getMode(){
        return RecyclerMode.BOTH;
    }

    @Override
    public void onClick(View v) {
        // Sets error type 2 on the empty layout, then starts a reload through onPullDown.
        mEmptyLayout.setErrorType(2);
        onPullDown();
    }

    public boolean isPauseWhenScroll() {
        return isPauseWhenScroll;
    }

    public void setPauseWhenScroll(boolean isPauseWhenScroll) {
        this.isPauseWhenScroll = isPauseWhenScroll;
    }
    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    /**
     * Returning this routes pull-down and load-more to this fragment's onPullDown and onLoadMore;
     * the two getters below return null, so no separate listener is supplied unless a subclass
     * overrides them.
     */
    public OnBothRefreshListener getOnBothRefreshListener() {
        return this;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return null;
    }

    public OnPullDownListener getOnPullDownListener() {
        return null;
    }

    @Override
    public void onPullDown() {

    }

    @Override
    public void onLoadMore() {
    }

}
