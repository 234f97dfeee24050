/*
 * Loads pages of orders for one order state through MallNetWork and keeps them in the base class's
 * mDatas, handing the whole list to the view. The three flags decide whether a loading dialog is
 * shown and dismissed, which refresh or load-more indicator the view ends, and whether the list is
 * reset before the new results are added. Once destroy clears mView, both network callbacks return
 * early and drop late responses.
 */
package com.weltano.sdk.wxview.app.order.list.fragment;

import android.util.Log;

import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class OrderListFragmentPresent extends OrderListFragmentContract.Present {

    private final static String TAG = "OrderListFragmentPresen";

    public OrderListFragmentPresent(OrderListFragmentContract.View mView) {
        super(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    void loadOrderList(final int orderState, final boolean isRefresh, final boolean loadMore, final boolean needLoading) {
        if (needLoading) {
            mView.showLoading(true);
        }
        // mPageNum from the base class selects the page to request.
        MallNetWork.requestOrderList(mView.getViewContext(), orderState, mPageNum, new ParseJsonCallback<List<Order>>(mView.getViewContext()) {

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                if (mView == null) return;
                if (needLoading) {
                    mView.dismissLoading();
                }
                mView.endRefreshOrLoadMore(isRefresh, loadMore);
                // After a failure the list is handed to the view only when nothing is loaded yet,
                // so the adapter still gets attached over the empty list.
                if (CommonUtils.isListEmpty(mDatas)) {
                    mView.showData(mDatas);
                }
            }

            @Override
            protected void onSuccess(long code, List<Order> data) {
                if (mView == null) return;
                if (needLoading) {
                    mView.dismissLoading();
                }
                mView.endRefreshOrLoadMore(isRefresh, loadMore);
                // A plain load, with neither refresh nor load-more, resets before adding results,
                // so it replaces the list instead of appending to it.
                if (!isRefresh && !loadMore) {
                    reset();
                }
                handleResult(data);
                if (orderState == 0)
                    Log.e(TAG, "orderState : " + orderState + "; pageNum : " + mPageNum + "; size :" + mDatas.size());
            }
        });
    }

    /**
     * Appends one batch of results to mDatas and pushes the whole list to the view.
     */
    @Override
    public void finalShowResult(List resultInThread) {
        mDatas.addAll(resultInThread);
        mView.showData(mDatas);
    }
}
