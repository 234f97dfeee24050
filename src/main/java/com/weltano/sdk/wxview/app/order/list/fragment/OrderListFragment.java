/*
 * Shows one tab of orders, chosen by the "order_state" argument, in a pull-to-refresh list backed
 * by OrderListAdapter. The presenter owns paging and the data list. The fragment forwards refresh
 * and load-more gestures to it, attaches the adapter on the first showData call and afterwards
 * only notifies it. Order changes made on other screens arrive as OrderItemUpdate events on the
 * main thread and are applied only when their order type matches this tab. The EventBus
 * registration made in processLogic is removed in onDestroy.
 */
package com.weltano.sdk.wxview.app.order.list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListFragment;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.event.OrderItemUpdate;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListFragment<OrderListFragmentContract.Present>
        implements OrderListFragmentContract.View {

    private View mRootView = null;
    private OrderListFragmentContract.Present mPresent = null;

    private OrderListAdapter mAdapter = null;
    private int orderState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once per fragment instance and returned again on later calls.
        if (mRootView == null) {
            mRootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return mRootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_order_list;
    }

    @Override
    protected void loadViews(View rootView) {
        mRefreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.recyclerview);

        RefreshUtils.init(getContext(), (TwinklingRefreshLayout) mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new LinearDecoration(6));
        mRecyclerView.setEmptyView(R.drawable.icon_empty_order, R.string.txws_travel_empty_describe_order);
    }

    @Override
    protected void setListener(View rootView) {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh clears the presenter's paging state before the request and passes
                // isRefresh, so the presenter does not reset again on success; load-more keeps the
                // current state.
                mPresent.reset();
                mPresent.loadOrderList(orderState,true, false, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                mPresent.loadOrderList(orderState, false, true, false);
            }
        });
    }

    @Override
    protected void processLogic() {
        EventBus.getDefault().register(this);

        Bundle arguments = getArguments();
        // Arguments must be set when the fragment is created; a missing "order_state" falls back
        // to 0.
        orderState = arguments.getInt("order_state", 0);
        // mPresent stays null until this point, which is why refreshAll checks it.
        mPresent = new OrderListFragmentPresent(this);
        mPresent.loadOrderList(orderState,false, false, false);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showData(List<?> sources) {
        // The showData argument is not read: the first call builds and attaches the adapter over
        // the presenter's data source, and later calls only notify it.
        if (mAdapter == null) {
            mAdapter = (OrderListAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter keeps the list returned here, so later notifications show new data only
        // while the presenter keeps filling that same list.
        return new OrderListAdapter(getContext(), getChildFragmentManager(), (List<Order>) mPresent.getDataSource(), orderState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderItem(OrderItemUpdate update) {
        // Events with a negative position or order type, or without an order, are dropped.
        if (update.getPosition() < 0 || update.getOrderType() < 0 || update.getOrder() == null) {
            return ;
        }
        if (update.getOrderType() != orderState) {
            // 不在当前维护的订单列表内，返回
            return ;
        }
        if (mAdapter != null) {
            // mAdapter is null until the first showData, so updates that arrive before the first
            // load are ignored.
            mAdapter.updateOrderItem(update.getPosition(), update.getOrder(), update.isRemove());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears paging state and reloads as a plain load, which replaces the list on success;
     * needLoading decides whether the loading dialog shows.
     */
    public void refreshAll(boolean needLoading) {
        if (mPresent != null) {
            mPresent.reset();
            mPresent.loadOrderList(orderState, false, false, needLoading);
        }
    }
}
