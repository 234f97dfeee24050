/*
 * Confirms an order over the network for the confirmation screen and moves the user on to payment.
 * Each callback path hides the loading indicator that confirmOrder shows. A success that carries
 * data routes to the payment page and closes the confirm screen, and a server error shows its
 * message in a toast.
 */
package com.weltano.sdk.wxview.app.goods.confirm;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.OrderConfirm;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

public class OrderConfirmPresent implements OrderConfirmContract.Present{

    private OrderConfirmContract.View mView = null;

    public OrderConfirmPresent(OrderConfirmContract.View view) {
        this.mView = view;
    }

    @Override
    public void confirmOrder(String userId, String orderId) {
        // Empty ids return before the loading indicator is shown, so no request is made.
        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(orderId)) {
            return;
        }

        mView.showLoading(true);
        MallNetWork.confirmOrder(mView.getViewContext(), userId, orderId, new ParseJsonCallback<OrderConfirm>(mView.getViewContext()) {

            @Override
            protected void onFailed(HttpError error) {
                // The base callback's failure handling runs first, and then loading is hidden.
                super.onFailed(error);
                mView.dismissLoading();
            }

            @Override
            protected void onSuccess(long statusCode, OrderConfirm data) {
                mView.dismissLoading();
                // A success without a body only hides loading and leaves the screen open.
                if(data != null) {
                    ARouter.getInstance()
                            .build("/pay/info")
                            .withSerializable("order_confirm", data)
                            .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                            .navigation(mView.getViewContext());
                    mView.closeSelf();
                }
            }

            @Override
            protected void onServerError(int responseCode, String errMsg) {
                mView.dismissLoading();
                Toast.makeText(mView.getViewContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Releases the view reference when the screen goes away.
        mView = null;
    }
}
