/*
 * Shows the current user's available vouchers as a refreshable list, and opens the screen for
 * unusable ones. A VoucherAblePresent is built in processLogic. Every onResume calls its start;
 * pull-to-refresh resets it and asks again with the refresh flag, and load-more asks for more
 * without a reset. Results come back through showData, which wires the adapter to the presenter's
 * data source on the first call and only notifies it after that.
 */
package com.weltano.sdk.wxview.app.voucher.able;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.bean.Voucher;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.FirstTopDecoration;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

/**
 * @name VoucherAbleActivity
 * @desc 可用券页面
 */
public class VoucherAbleActivity extends BaseListActivity<VoucherAbleContract.Present> implements VoucherAbleContract.View {
    /**
     * Stays null until the first showData, which is how that method tells the first delivery from
     * later ones.
     */
    private VoucherAbleAdapter mAdapter = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_voucher_able);
    }

    @Override
    protected void bindViews() {
        mRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.recyclerview);

        RefreshUtils.init(this, mRefreshLayout);
        mRecyclerView.setEmptyView(R.drawable.icon_empty_voucher, R.string.txws_travel_empty_describe_voucher);
        mRecyclerView.addItemDecoration(new FirstTopDecoration(12));
        mRecyclerView.addItemDecoration(new LinearDecoration(6));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The presenter must exist before onResume and the refresh listener reach it through
        // mPresent.
        mPresent = new VoucherAblePresent(this);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Refresh resets first, as start does, so it reloads from scratch; load more below
                // skips the reset and adds to what is already held.
                mPresent.reset();
                mPresent.requestAvailableCouponList(mPresent.getUserId(), true, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                mPresent.requestAvailableCouponList(mPresent.getUserId(), false, true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the unusable-voucher screen or a detail page
        // reloads the list from a reset state.
        mPresent.start();
    }

    public void onClick(View view) {
        // Taps that CommonUtils.isFastDoubleClick flags are dropped, so one double tap cannot open
        // a screen twice.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = view.getId();

        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.tv_check_disable == id) {
            //查看不可用代金券
            ARouter.getInstance().build("/voucher/disable")
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(VoucherAbleActivity.this);
        }
    }

    @Override
    public void showData(List<?> list) {
        if (null == mAdapter) {
            // The adapter keeps the list reference returned by getDataSource, so later calls only
            // notify it; new rows show only if that same list is changed in place.
            mAdapter = (VoucherAbleAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new VoucherAbleAdapter(VoucherAbleActivity.this, getSupportFragmentManager(), (List<Voucher>) mPresent.getDataSource());
    }

    @Override
    public Context getViewContext() {
        return VoucherAbleActivity.this;
    }
}
