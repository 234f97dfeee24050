/*
 * Pairs the order confirmation screen's view, which can close itself, with a presenter that
 * confirms an order by user id and order id.
 */
package com.weltano.sdk.wxview.app.goods.confirm;

import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

public class OrderConfirmContract {

    interface View extends BaseView{

        void closeSelf();
    }

    interface Present extends BasePresent {

        void confirmOrder(String userId, String orderId);
    }
}
