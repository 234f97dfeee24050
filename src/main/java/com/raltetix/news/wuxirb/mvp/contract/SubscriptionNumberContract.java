/*
 * Declares a subscription search View and Model. weChatSearch returns a WXHSearchResultBean, and
 * subscribeWeChat and unSubscribeWeChat return String payloads. The View has a status and position
 * callback, a failure callback and noInterNet.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link SubscriptionNumberContract} 的契约类
 * <p>
 * ================================================
 */
public interface SubscriptionNumberContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void subscribeWeChatResult(int status, int position);

        void subscribeWeChatFailResult();

        void noInterNet();
    }

    interface Model extends IModel {

        /**
         * pageNum is a boxed Integer, unlike the six String filters before it, so it alone may be
         * null.
         */
        Observable<BaseResponse<WXHSearchResultBean>> weChatSearch(String keyword, String type, String userId, String category, String sort, String datatype, Integer pageNum);

        Observable<BaseResponse<String>> subscribeWeChat(String accessToken, String wxhId);

        Observable<BaseResponse<String>> unSubscribeWeChat(String userId, String nodeUuid);
    }

}
