/*
 * Pairs the comment screen with its presenter: the presenter uploads a comment for one goods item
 * of an order, and the view is told only on success.
 */
package com.weltano.sdk.wxview.app.order.comment;

import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

/**
 * Description: OrderCommentActivity MVP契约
 */
public class OrderCommentContract {

    interface View extends BaseView{
        void doForCommentSuccess();
    }

    interface Present extends BasePresent{
        void uploadComment(String userId, String orderId, int goodsId, String content);
    }
}
