package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * Description:WXHSearchActivity的契约
 * ================================================
 */
public interface WXHSearchContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，提供各种提示类型如: 提示语,碎片提示,弹窗提示;
    interface View extends ViewForList {
        /**
         * Called for the no-network case, kept apart from weChatSearchFailResult so the two can be
         * shown differently.
         */
        void weChatSearchNoInterNetResult();

        /**
         * Gets the weChatSearch result for the keyword, type, pageSize and lastId that were asked
         * for.
         */
        void weChatSearchResult(WXHSearchResultBean data);

        void weChatSearchFailResult();

        /**
         * Reports both subscribeWeChat and unSubscribeWeChat; position tells which row to update.
         */
        void subscribeWeChatResult(int isSubscribe, int position);


    }

    //用来定义Model层的接口,外部不需要关心Model是如何实现的
    interface Model extends IModel {

        /**
         * 搜索公众号
         * @param appId
         * @param userId
         * @param keyword 关键字
         * @param type 0:图文  1：视频  2：公众号
         * @return
         */

        Observable<BaseResponse<WXHSearchResultBean>> weChatSearch(String appId, String userId,String keyword,String type,String from,String pageSize,Integer lastId);
        /**
         * 订阅公众号
         * @param userId
         * @param weChatId
         * @return
         */
        Observable<BaseResponse<String>> subscribeWeChat(String userId, String weChatId);

        /**
         * 取消订阅公众号
         * @param userId
         * @param weChatId
         * @return
         */
        Observable<BaseResponse<String>> unSubscribeWeChat(String userId,String weChatId);
    }
}
