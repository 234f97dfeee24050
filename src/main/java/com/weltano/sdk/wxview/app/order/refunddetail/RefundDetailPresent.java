/*
 * Fetches an order by id for the refund-detail view and hands a non-null result to
 * renderOrderDetail. The view reference is kept from construction until destroy clears it.
 */
package com.weltano.sdk.wxview.app.order.refunddetail;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

public class RefundDetailPresent implements RefundDetailContract.Present {

    private RefundDetailContract.View mView = null;

    public RefundDetailPresent(RefundDetailContract.View view){
        mView = view;
    }

    @Override
    public void requestOrderDetailById(String orderId) {
        // An empty id, a missing user or an empty user id returns silently, so the view gets no
        // callback and keeps its current content.
        if(TextUtils.isEmpty(orderId)){
            return;
        }
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if(user == null || TextUtils.isEmpty(user.getUserId())){
            return;
        }
        MallNetWork.requestOrderDetailById(mView.getViewContext(), user.getUserId(), orderId,
            new ParseJsonCallback<Order>(mView.getViewContext()) {
                @Override
                protected void onSuccess(long timestamp, Order order) {
                    if(mView == null) return;
                    // A null order is ignored as well, so the view is only asked to render a real
                    // order.
                    if(order != null){
                        mView.renderOrderDetail(order);
                    }
                }

                @Override
                protected void onFailed(HttpError error) {
                    // Failures go only to the base callback; the view is not told.
                    super.onFailed(error);
                }
            });
    }

    /**
     * No work on start; the activity drives the request.
     */
    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the view reference when the page is destroyed. A reply that comes later finds no
        // view and is dropped.
        mView = null;
    }
}
