/*
 * Shows a paged, pull-to-refresh list of information items for one thematic, identified by the
 * intent extras "thematic_id" and "title". The overridden hooks of the base list activity set the
 * layout, find and configure the views, create ThematicListPresent and request the first page, and
 * wire refresh and load-more. The presenter owns the data. On first delivery showData wraps it in
 * a ThematicAdapter, and on later deliveries it only notifies that adapter.
 */
package com.weltano.sdk.wxview.app.thematiclist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

public class ThematicListActivity extends BaseListActivity<ThematicListContract.Present>
        implements ThematicListContract.View{

    private TextView mTitleView = null;

    private ThematicAdapter mAdapter = null;

    private String mThematicName = null;
    /**
     * A value of -1 marks that no thematic id has been read yet. It is also the fallback when the
     * extra is absent.
     */
    private int mThematicId = -1;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_thematic_list);
    }

    @Override
    protected void bindViews() {
        mTitleView = findViewById(R.id.tv_title);
        // mRefreshLayout and mRecyclerView are inherited fields that the base list activity works
        // with.
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.recyclerview);

        RefreshUtils.init(this, mRefreshLayout);
        //设置 RecyclerView 管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearDecoration(6));
        mRecyclerView.setEmptyView(R.drawable.icon_empty_order, R.string.txws_travel_empty_describe_information);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The presenter must exist before any load, because the refresh listener and getAdapter
        // both call it.
        this.mPresent = new ThematicListPresent(this);
        mThematicName = getIntent().getStringExtra("title");
        // A missing "thematic_id" extra yields -1, which is passed unchanged to the presenter.
        mThematicId = getIntent().getIntExtra("thematic_id",-1);
        mTitleView.setText(mThematicName);
        // The initial load sets neither the refresh flag nor the load-more flag.
        mPresent.loadThematicList(mThematicId,false,false);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh resets the presenter before loading with isRefresh true. Load-more
                // skips the reset and asks for the presenter's current page with isLoadMore true.
                mPresent.reset();
                mPresent.loadThematicList(mThematicId,true,false);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                mPresent.loadThematicList(mThematicId,false,true);
            }
        });
    }

    @Override
    public void showData(final List<?> datas) {
        // The datas argument is not read. The adapter is built once over mPresent.getDataSource(),
        // and later calls only trigger a redraw of that list.
        if (mAdapter == null) {
            mAdapter = (ThematicAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Each call creates a new adapter, so it should be called only when the adapter is first
        // attached.
        return new ThematicAdapter(this, mPresent.getDataSource());
    }

    public void onClick(View v) {
        // Rapid repeat taps are dropped, and only the back button is handled.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        final int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
