/*
 * Shows the user's invalid vouchers in a pull-to-refresh list backed by VoucherDisablePresent.
 * processLogic creates the presenter and makes the first request. Pull-to-refresh resets the
 * presenter and requests again, and load-more requests without resetting. The presenter calls back
 * into showData with its list. The first call builds the adapter over the presenter's
 * getDataSource list, and later calls only notify it, so adapter and presenter share one list.
 * setListener uses mPresent from its callbacks, which only fire after processLogic has set it.
 */
package com.weltano.sdk.wxview.app.voucher.disable;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.FirstTopDecoration;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

/**
 * description: 已失效代金券
 */
public class VoucherDisableActivity extends BaseListActivity<VoucherDisableContract.Present>
    implements VoucherDisableContract.View{

    private VoucherDisableAdapter mAdapter = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_voucher_disable);
    }

    @Override
    protected void bindViews() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);

        RefreshUtils.init(this,mRefreshLayout);

        // Shows this image and text in place of the list when there are no items.
        mRecyclerView.setEmptyView(R.drawable.icon_empty_voucher, R.string.txws_travel_empty_describe_voucher);
        // The first decoration adds space above the first item, and the second spaces the items
        // apart.
        mRecyclerView.addItemDecoration(new FirstTopDecoration(12));
        mRecyclerView.addItemDecoration(new LinearDecoration(6));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new VoucherDisablePresent(this);

        // The initial load passes both flags false, so it is neither a refresh nor a load-more.
        mPresent.requestDisableCouponList(mPresent.getUserId(),false,false);
    }

    @Override
    protected void setListener() {

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPresent.reset();
                // isRefresh is true so the presenter passes it to endRefreshOrLoadMore when the
                // request finishes.
                mPresent.requestDisableCouponList(mPresent.getUserId(),true,false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // No reset here, so new results are appended to the existing list.
                mPresent.requestDisableCouponList(mPresent.getUserId(),false,true);
            }
        });
    }

    public void onClick(View view) {

        if(CommonUtils.isFastDoubleClick()){
            return;
        }

        int id = view.getId();
        if(R.id.iv_back == id){
            finish();
        }
    }

    @Override
    public void showData(List<?> datas) {
        // The datas argument is not read, because the adapter reads the presenter's list by
        // reference, so notifying is enough to show appended items.
        if(null == mAdapter){
            mAdapter = (VoucherDisableAdapter) getAdapter();
            ((RecyclerView)mRecyclerView).setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Builds a new adapter on each call, and showData calls this only once.
        return new VoucherDisableAdapter(this,mPresent.getDataSource());
    }

    @Override
    public Context getViewContext() {
        // Supplies the context the presenter uses for network calls and the user lookup.
        return VoucherDisableActivity.this;
    }
}
