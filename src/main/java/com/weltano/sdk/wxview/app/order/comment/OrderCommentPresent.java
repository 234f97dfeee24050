/*
 * Sends an order comment to the mall API and relays the outcome to the screen. A successful call
 * with a true result shows a toast and tells the view. A network failure only hides the loading
 * indicator. A server error shows the server's message in a toast. Each callback checks mView
 * first, since destroy may have cleared it before the reply arrives.
 */
package com.weltano.sdk.wxview.app.order.comment;

import android.text.TextUtils;
import android.widget.Toast;

import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

public class OrderCommentPresent implements OrderCommentContract.Present {

    private OrderCommentContract.View mView = null;

    public OrderCommentPresent(OrderCommentContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {}

    @Override
    public void uploadComment(String userId, String orderId, int goodsId, String content) {
        // A missing user id, order id or content returns silently, with no loading shown and no
        // message.
        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(orderId) || TextUtils.isEmpty(content)) {
            return;
        }

        mView.showLoading(true);
        // goodsId is sent as a string.
        MallNetWork.orderComment(mView.getViewContext(), userId, orderId, String.valueOf(goodsId), content, new ParseJsonCallback<Boolean>(mView.getViewContext()) {
            @Override
            protected void onSuccess(long code, Boolean result) {
                if (mView == null) return;
                mView.dismissLoading();
                // A false result hides the loading with no message, and the screen stays open for
                // another try.
                if (result) {
                    Toast.makeText(mView.getViewContext(), "评论成功", Toast.LENGTH_SHORT).show();
                    mView.doForCommentSuccess();
                }
            }

            @Override
            protected void onFailed(HttpError e) {
                super.onFailed(e);
                if (mView == null) return;
                mView.dismissLoading();
            }

            @Override
            protected void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                if (mView == null) return;
                Toast.makeText(mView.getViewContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void destroy() {
        // Releases the view reference when the screen is destroyed. A reply that comes later finds
        // no view and is dropped.
        mView = null;
    }
}
