/*
 * Shows the current user's collected information items in a pull-to-refresh, paged list.
 * processLogic creates the presenter and asks for the first page. Pull-down resets the presenter
 * and loads again, and pull-up asks for the next page. Results come back through showData, which
 * builds the adapter once over the presenter's own data list and after that only tells it to
 * redraw.
 */
package com.weltano.sdk.wxview.app.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.app.base.adapter.InfoListAdapter;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

/**
 * @Description 我的收藏
 */
public class MyCollectionsActivity extends BaseListActivity<MyCollectionsContract.Present> implements MyCollectionsContract.View {

    /**
     * Created in processLogic and null before that, so the refresh callbacks rely on it already
     * being set.
     */
    private MyCollectionsContract.Present mPresent = null;
    private InfoListAdapter mAdapter = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_my_collections);
    }

    @Override
    protected void bindViews() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        // The refresh layout must be found before RefreshUtils configures it and before
        // setListener attaches the listener.
        RefreshUtils.init(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearDecoration(LinearLayout.VERTICAL));
        mRecyclerView.setEmptyView(R.drawable.icon_empty_order, R.string.txws_travel_empty_describe_collection);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new MyCollectionsPresent(this);
        mPresent.loadCollectionInfos(false, false);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting before the load lets a pull-down start again from the first page
                // instead of continuing paging.
                mPresent.reset();
                mPresent.loadCollectionInfos(true, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPresent.loadCollectionInfos(false, true);
            }
        });
    }

    @Override
    public void showData(List<?> data) {
        // The data argument is ignored. The adapter reads the presenter's list directly, so later
        // pages only need a redraw.
        if (mAdapter == null) {
            mAdapter = (InfoListAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // This is an unchecked cast, so the presenter's list must hold Information entries.
        return new InfoListAdapter(this, (List<Information>) mPresent.getDataSource());
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    public void onClick(View v) {
        // Fast repeated taps are dropped. The only handled click is the back icon, which closes
        // the screen.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        }
    }
}
