/*
 * Presenter for an order detail screen. Each action checks its inputs, may show the view's loading
 * indicator, calls the matching MallNetWork request and handles the reply in a ParseJsonCallback.
 * Callbacks reach the view only through mView, which destroy clears, so those that touch the view
 * check it for null first. Cancel and delete call doForCancel or doForDelete only when the server
 * answers true. Confirming opens the pay route with the returned OrderConfirm, and the detail
 * request hands the Order to renderOrderDetail.
 */
package com.weltano.sdk.wxview.app.order.detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.bean.OrderConfirm;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

public class OrderDetailPresent implements OrderDetailContract.Present {

    /**
     * Set by the constructor and cleared by destroy; the request methods dereference it directly,
     * so they are only to be called while the view is attached.
     */
    private OrderDetailContract.View mView = null;

    public OrderDetailPresent(OrderDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void cancelOrder(String token, String orderNo) {
        // A null or empty token or order number returns before any loading indicator or request,
        // so the view gets no feedback at all.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(orderNo)) {
            return;
        }
        // Loading is shown before the request and each of the three callbacks below dismisses it.
        mView.showLoading(true);
        MallNetWork.cancelOrder(mView.getViewContext(), token, orderNo, new ParseJsonCallback<Boolean>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                // super.onFailed still runs after destroy; only the view work is skipped.
                if (mView == null) return;
                mView.dismissLoading();
            }

            @Override
            protected void onSuccess(long tag, Boolean data) {
                if (mView == null) return;
                mView.dismissLoading();
                // A false reply only dismisses the indicator: doForCancel is not called and no
                // toast appears.
                if (data) {
                    mView.doForCancel();
                    Toast.makeText(mView.getViewContext(), "取消成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onServerError(int code, String message) {
                if (mView == null) return;
                mView.dismissLoading();
                // The server's message is shown as it is; the error code is not used.
                Toast.makeText(mView.getViewContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as cancelOrder, but it calls the delete endpoint and reports through doForDelete.
     */
    @Override
    public void deleteOrder(String token, String orderNo) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(orderNo)) {
            return;
        }
        mView.showLoading(true);
        MallNetWork.deleteOrder(mView.getViewContext(), token, orderNo, new ParseJsonCallback<Boolean>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                if (mView == null) return;
                mView.dismissLoading();
            }

            @Override
            protected void onSuccess(long tag, Boolean data) {
                if (mView == null) return;
                mView.dismissLoading();
                if (data) {
                    mView.doForDelete();
                    Toast.makeText(mView.getViewContext(), "删除成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onServerError(int code, String message) {
                if (mView == null) return;
                mView.dismissLoading();
                Toast.makeText(mView.getViewContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void cancelOrderSilence(String token, String orderNo) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(orderNo)) {
            return;
        }
        // Cancels with no loading indicator and a null callback, so the presenter neither observes
        // nor shows the outcome.
        MallNetWork.cancelOrder(mView.getViewContext(), token, orderNo, null);
    }

    @Override
    public void confirmOrder2Pay(String token, String orderNo) {

        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(orderNo)) {
            return;
        }
        mView.showLoading(false);
        MallNetWork.confirmOrder(mView.getViewContext(), token, orderNo, new ParseJsonCallback<OrderConfirm>(mView.getViewContext()) {

            @Override
            protected void onFailed(HttpError error) {
                // The null check comes before super.onFailed here, so after destroy the base
                // failure handling is skipped as well, unlike in cancelOrder and deleteOrder.
                if (mView == null) return;
                mView.dismissLoading();
                super.onFailed(error);
            }

            @Override
            protected void onSuccess(long tag, OrderConfirm data) {
                if (mView == null) return;
                mView.dismissLoading();
                // A null OrderConfirm only closes the indicator; otherwise it goes as the
                // serializable extra "order_confirm" to the "/pay/info" route, with a slide
                // transition and the view's context.
                if (null != data) {
                    ARouter.getInstance().build("/pay/info").withSerializable("order_confirm", data)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(mView.getViewContext());
                }
            }

            @Override
            protected void onServerError(int code, String message) {
                // The base handler runs first, then the message is toasted if the view is still
                // attached.
                super.onServerError(code, message);
                if (mView == null) return;
                Toast.makeText(mView.getViewContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void requestOrderDetailById(String orderNo) {

        if (TextUtils.isEmpty(orderNo)) {
            return;
        }

        // The stored user's id is sent with the order number; with no user or an empty id the
        // method returns silently.
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if (null == user || TextUtils.isEmpty(user.getUserId())) {
            return;
        }
        // No loading indicator is shown for this request, and failures only reach the base
        // callback.
        MallNetWork.requestOrderDetailById(mView.getViewContext(), user.getUserId(), orderNo, new ParseJsonCallback<Order>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }

            @Override
            protected void onSuccess(long tag, Order data) {
                if (mView == null) return;
                // A null Order leaves whatever the view already shows unchanged.
                if (null != data) {
                    mView.renderOrderDetail(data);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Drops the view reference so the presenter no longer holds it after the screen is
        // destroyed. A reply that comes later finds no view and is dropped.
        mView = null;
    }
}
