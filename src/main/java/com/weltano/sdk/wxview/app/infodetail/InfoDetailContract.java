/*
 * Defines the contract between the information detail screen and its presenter. InfoDetailActivity
 * implements View and only displays what it is given. The presenter holds the loaded Information
 * and the login check, and it decides likes, collections and subscriptions: the do methods choose
 * between the request and cancel calls.
 */
package com.weltano.sdk.wxview.app.infodetail;

import com.weltano.sdk.wxview.bean.Comment;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.List;

public class InfoDetailContract {

    /**
     * Every method is called by the presenter to push state into the screen; initWebView is also
     * called by the activity itself during view binding.
     */
    interface View extends BaseView {

        void initWebView();

        void setTitle(String title);

        void showCommentCount(int acount);

        void showLikeCount(int acount,boolean selected);

        void showCollection(boolean selected);

        void showComments(List<Comment> list);

        void loadContent(String url);

        void showSubscribeState(boolean isSubscribe);

        void enableDoLike(boolean enable);

        void enableDoCollection(boolean enable);

        void showGoodsCount(int count);

        void showGoodsList(List<TravelGoods> list);
    }

    interface Present extends BasePresent{

        /**
         * Returns null until the detail has loaded; doShare depends on that and shares nothing in
         * that case.
         */
        Information getInformation();

        boolean isUserLogin();

        void loadInfoDetail(int infoId);

        //加载评论
        void loadComments(int infoId);

        //请求点赞
        void requestLike(int infoId);

        //取消点赞
        void requestCancelLike(int infoId);

        //请求收藏
        void requestCollect(int infoId);

        //取消收藏
        void requestCancelCollect(int infoId);

        //点赞
        void doLike();

        //收藏
        void doCollect();

        //请求关注
        void requestSubscribe(String publisherId);

        //取消关注
        void requestCancelSubscribe(String publisherId);

        //关注
        void doSubscribe(String publisherId);

        //请求商品列表
        void requestGoodsList(int infoId);
    }
}
