/*
 * Shows a scrollable list of travel notes with pull-to-refresh and load-more, and hands all
 * loading to a TravelPresent created in processLogic. Both refresh-layout callbacks call the
 * presenter. The presenter fetches a page and then calls showData. The adapter is built once over
 * the presenter's own data-source list and afterwards only notified, so rows appear only if the
 * presenter keeps appending to that same list object.
 */
package com.weltano.sdk.wxview.app.travel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.bean.TravelNote;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

public class TravelActivity extends BaseListActivity <TravelContract.Present>implements TravelContract.View {

    /**
     * Set in processLogic; the refresh callbacks and getAdapter both read it.
     */
    private TravelContract.Present mPresent = null;
    private TravelInfoAdapter mAdapter = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_travel);
    }

    @Override
    protected void bindViews() {
        // Assigns view fields declared on the base class, which the refresh listener and showData
        // use later.
        mRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.recyclerview);
        RefreshUtils.init(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearDecoration(RecyclerView.VERTICAL));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new TravelPresent(this);
        // The first load passes false for both flags because no pull-to-refresh or load-more
        // indicator is running yet.
        mPresent.loadTravelNotes(false, false);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // reset is called before the fetch, so the fetch sees the reset state instead of
                // continuing from the earlier paging state.
                mPresent.reset();
                mPresent.loadTravelNotes(true, false);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPresent.loadTravelNotes(false, true);
            }
        });
    }

    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped; only the back button is
        // handled here.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int vid = view.getId();
        if (R.id.iv_back == vid) {
            finish();
        }
    }

    @Override
    public void showData(List<?> data) {
        // The first call wraps the presenter's list in a new adapter. Later calls only notify,
        // which works because the adapter still holds that same list instance.
        if (mAdapter == null) {
            mAdapter = (TravelInfoAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerView.Adapter getAdapter() {
        // The unchecked cast assumes the presenter's data source holds TravelNote items; the list
        // is passed by reference, not copied.
        TravelInfoAdapter adapter = new TravelInfoAdapter(this, (List<TravelNote>) mPresent.getDataSource());
        return adapter;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
