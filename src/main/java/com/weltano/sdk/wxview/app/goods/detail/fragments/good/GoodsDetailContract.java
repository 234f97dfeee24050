package com.weltano.sdk.wxview.app.goods.detail.fragments.good;

import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.bean.TravelGoodsComment;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.List;

/**
 * Pairs the view and presenter of the goods detail page.
 */
public class GoodsDetailContract {

    interface View extends BaseView {
        /**
         * 显示商品的规格内容
         * @param goods             商品内容
         * @param commentList       评论列表
         */
        void showGoodsSpec(TravelGoods goods, List<TravelGoodsComment> commentList);
    }

    interface Present extends BasePresent {
        /**
         * 根据商品ID，获取商品的规格
         * @param goodsId       商品ID
         */
        void loadGoodsDetailById(int goodsId);

        /**
         * 加载评论列表
         * @param goodsId       商品ID
         * @param goods         商品规格内容
         */
        void loadGoodsCommentsById(int goodsId, TravelGoods goods);
    }

}
