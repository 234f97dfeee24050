package com.dravator.xinhuasdk.base.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Fragment that shows a refreshable list of T. The layout holds the list (refreshRecyclerView)
 * and its empty layout (error_empty_layout); subclasses give the adapter and answer the refresh
 * hooks. A tapped row goes to itemClick with its item; a tap on the empty layout reloads. With
 * enableSearch, a search bar above the list calls onSearchClick. btnDeleteCollection is a button
 * under the list for the subclass to use.
 */
public abstract class HBaseRecyclerViewFragment<T> extends HBaseFragment implements OnBothRefreshListener,
        RefreshRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {

    protected RefreshRecyclerView mRefreshView;
    protected BaseRecyclerAdapter<T> mAdapter;
    protected EmptyLayout mEmptyLayout;
    /** the adapter the list shows, to add header views to */
    protected RefreshRecyclerViewAdapter mAdapterMgr;
    /** button under the list (btnDeleteCollection), hidden until a subclass uses it */
    protected TextView btnDeleteCollection;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRefreshView = (RefreshRecyclerView) findViewById(R.id.refreshRecyclerView);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.error_empty_layout);
        btnDeleteCollection = (TextView) findViewById(R.id.btnDeleteCollection);
        if (btnDeleteCollection == null) {
            addBottomButton();
        }
        if (enableSearch()) {
            addSearchBar();
        }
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
                .into(mRefreshView, mContext);
        // Fresco pauses while the list is dragged or settling, so only rows at rest load images.
        mRefreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (HFresco.isPaused()) {
                        HFresco.resume();
                    }
                } else if (!HFresco.isPaused()) {
                    HFresco.pause();
                }
            }
        });
        mEmptyLayout.setOnLayoutClickListener(this);
    }

    protected abstract BaseRecyclerAdapter<T> getRecyclerAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.black), 2);
    }

    protected RecyclerMode getMode() {
        return RecyclerMode.BOTH;
    }

    protected boolean enableSearch() {
        return false;
    }

    protected void onSearchClick(View view) {
    }

    /**
     * Puts a search bar above the list when the list sits in a vertical LinearLayout.
     */
    private void addSearchBar() {
        ViewGroup parent = (ViewGroup) mRefreshView.getParent();
        if (!(parent instanceof LinearLayout)
                || ((LinearLayout) parent).getOrientation() != LinearLayout.VERTICAL) {
            return;
        }
        TextView searchBar = new TextView(mContext);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        searchBar.setPadding(padding, padding, padding, padding);
        searchBar.setGravity(Gravity.CENTER);
        searchBar.setText("搜索");
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchClick(v);
            }
        });
        parent.addView(searchBar, parent.indexOfChild(mRefreshView), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Puts the (hidden) button under the list when the layout has none.
     */
    private void addBottomButton() {
        btnDeleteCollection = new TextView(mContext);
        btnDeleteCollection.setId(R.id.btnDeleteCollection);
        btnDeleteCollection.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        btnDeleteCollection.setPadding(padding, padding, padding, padding);
        btnDeleteCollection.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) mRefreshView.getParent();
        if (parent instanceof LinearLayout) {
            parent.addView(btnDeleteCollection, parent.indexOfChild(mRefreshView) + 1, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (parent instanceof FrameLayout) {
            parent.addView(btnDeleteCollection, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        itemClick(position, mAdapter.getItemAtPosition(position));
    }

    /**
     * A tapped row with its item.
     */
    public void itemClick(int position, T item) {
    }

    @Override
    public void onClick(View v) {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        onPullDown();
    }

    @Override
    public void onPullDown() {
    }

    @Override
    public void onLoadMore() {
    }
}
