/*
 * Pairs the detail screen with its presenter: the presenter loads, cancels, deletes or pays
 * orders, and the screen renders results and reacts to cancel and delete.
 */
package com.weltano.sdk.wxview.app.order.detail;

import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

public class OrderDetailContract {
    interface View extends BaseView {
        void renderOrderDetail(Order order);

        void doForCancel();

        void doForDelete();
    }

    interface Present extends BasePresent {
        void requestOrderDetailById(String orderId);

        void cancelOrder(String userId, String orderId);

        void deleteOrder(String userId, String orderId);

        void confirmOrder2Pay(String userId, String orderId);

        /**
         * Cancels without a confirmation dialog; the activity calls it when the payment time runs
         * out.
         */
        void cancelOrderSilence(String userId, String orderId);
    }
}
