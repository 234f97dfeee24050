/*
 * Presenter for the order-filling screen: it loads a goods spec by id and hands it to the view to
 * render, or sends the view back when the spec can't be had, and it submits orders. createOrder
 * joins the chosen travellers' ids into a comma-separated string before calling the network layer.
 * A returned order is opened on "/goods/orderConfirm" through ARouter, and an OUT_OF_AMOUNT server
 * error triggers a fresh spec load. Each request shows the view's loading state and dismisses it
 * in its callbacks, and destroy() clears the view reference.
 */
package com.weltano.sdk.wxview.app.goods.order;

import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.common.ErrorCode;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.ArrayList;
import java.util.Date;

public class GoodsOrderPresent implements GoodsOrderContract.Present {

    /**
     * The view is the presenter's only state; it is set in the constructor and cleared by
     * destroy(), and every method and network callback reaches the screen through it.
     */
    private GoodsOrderContract.View mView = null;

    public GoodsOrderPresent(GoodsOrderContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public String getUserPhone() {
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        // Returns an empty string rather than null when no user is stored, so the caller can put
        // the result straight into a text field.
        return user != null ? user.getMobile() : "";
    }

    @Override
    public void loadGoodSpecById(int goodSpecId) {
        // Loading is shown before the request, and both the failure and success paths dismiss it.
        mView.showLoading(true);
        MallNetWork.requestGoodsSpecDetail(mView.getViewContext(), goodSpecId, new ParseJsonCallback<GoodsSpec>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError errorInfo) {
                super.onFailed(errorInfo);
                mView.dismissLoading();
                // Without a spec the screen can't go on, so a failed request or a null result both
                // send the view back.
                mView.backToFront();
            }

            @Override
            protected void onSuccess(long id, GoodsSpec data) {
                mView.dismissLoading();
                if (data != null) {
                    mView.renderGoodSpec(data);
                } else {
                    mView.backToFront();
                }
            }
        });
    }

    @Override
    public void createOrder(GoodsSpec goodsSpec, String phone, int buyNum, Date travelDate, ArrayList<Guider> guiderList) {
        // Each traveller id is followed by a comma, so ids 3 and 7 first give "3,7,".
        StringBuilder travelerIdsStr = new StringBuilder("");
        if (!CommonUtils.isListEmpty(guiderList)) {
            for (Guider guider : guiderList) {
                travelerIdsStr.append(guider.getTravelerId());
                travelerIdsStr.append(",");
            }
        }
        // Drops the trailing comma only when at least one id was appended, turning "3,7," into
        // "3,7"; an empty or null list sends "".
        if (travelerIdsStr.toString().contains(",")) {
            travelerIdsStr.deleteCharAt(travelerIdsStr.length() - 1);
        }
        mView.showLoading(true);
        MallNetWork.createOrder(mView.getViewContext(), phone, goodsSpec.getGoodsId(), goodsSpec.getGoodsSpecId(), buyNum, travelDate, travelerIdsStr.toString(), new ParseJsonCallback<Order>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError errorInfo) {
                super.onFailed(errorInfo);
                mView.dismissLoading();
            }

            @Override
            protected void onSuccess(long id, Order data) {
                mView.dismissLoading();
                if (data != null) {
                    // Only a non-null order opens the confirm page, passing the Order as a
                    // Serializable extra; null data just clears the loading state with no message.
                    ARouter.getInstance().build("/goods/orderConfirm")
                            .withSerializable("order", data)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(mView.getViewContext());

                }
            }

            @Override
            protected void onServerError(int code, String msg) {
                Toast.makeText(mView.getViewContext(), msg, Toast.LENGTH_SHORT).show();
                mView.dismissLoading();
                // the spec data is stale for this error code, so reload it
                if (ErrorCode.OUT_OF_AMOUNT == code) {
                    // Reloading goes back through loadGoodSpecById, which shows loading again and
                    // either re-renders the spec or sends the view back.
                    loadGoodSpecById(goodsSpec.getGoodsSpecId());
                }
            }
        });

    }

    @Override
    public void destroy() {
        mView = null;
    }
}
