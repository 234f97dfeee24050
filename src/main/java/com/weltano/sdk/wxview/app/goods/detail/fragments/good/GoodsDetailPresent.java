/*
 * Loads the goods page in two chained requests, the goods detail and then its comments, and hands
 * both to the view in one showGoodsSpec call. The loading indicator is shown at the start and
 * dismissed on each callback that ends the chain. A goods item not for sale is announced with a
 * GoodsUnderCarriageEvent on the EventBus before the comments load. destroy clears the view
 * reference.
 */
package com.weltano.sdk.wxview.app.goods.detail.fragments.good;

import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.bean.TravelGoodsComment;
import com.weltano.sdk.wxview.event.GoodsUnderCarriageEvent;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailPresent implements GoodsDetailContract.Present {

    private GoodsDetailContract.View mView;

    public GoodsDetailPresent(GoodsDetailContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void loadGoodsDetailById(final int goodsId) {
        mView.showLoading(true);

        MallNetWork.requestGoodsDetail(mView.getViewContext(), goodsId, new ParseJsonCallback<TravelGoods>(mView.getViewContext()) {
            @Override
            protected void onSuccess(long code, TravelGoods value) {
                if (value != null && ! value.isForSale()){  // 商品下架
                    EventBus.getDefault().post(new GoodsUnderCarriageEvent());
                }

                // Comments are requested even when value is null; the view then ignores the null
                // goods.
                loadGoodsCommentsById(goodsId, value);
            }

            @Override
            protected void onFailed(HttpError httpError) {
                // A failed detail request ends the chain, so nothing is shown on the page.
                super.onFailed(httpError);
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void loadGoodsCommentsById(int goodsId, final TravelGoods travelGoods) {
        MallNetWork.requestGoodsComment(mView.getViewContext(), goodsId, 1, new ParseJsonCallback<List<TravelGoodsComment>>(mView.getViewContext()) {
            @Override
            protected void onSuccess(long code, List<TravelGoodsComment> value) {
                mView.dismissLoading();
                mView.showGoodsSpec(travelGoods, value);
            }

            @Override
            protected void onFailed(HttpError httpError) {
                super.onFailed(httpError);
                mView.dismissLoading();
                // A failed comment load still shows the goods. The adapter treats the null
                // comments as zero comments and shows the placeholder row.
                mView.showGoodsSpec(travelGoods, null);
            }
        });
    }
}
