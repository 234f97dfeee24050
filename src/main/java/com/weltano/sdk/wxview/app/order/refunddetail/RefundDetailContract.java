/*
 * Pairs the refund-detail presenter, which fetches an order by id, with the view that renders the
 * order it gets back on success.
 */
package com.weltano.sdk.wxview.app.order.refunddetail;

import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

public class RefundDetailContract {

    interface Present extends BasePresent {

        /**
         * 根据订单id请求订单详情信息
         * @param orderId 订单id
         */
        void requestOrderDetailById(String orderId);
    }

    interface View extends BaseView {

        void renderOrderDetail(Order order);
    }

}
