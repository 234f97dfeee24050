/*
 * Contract for an article list view and its presenter: article list loading, subscribe or
 * unsubscribe, and account info requests, each answered by the ViewModel handler of the matching
 * result type.
 */
package net.dravator.mobile.presenter.wx;

import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWechatInfoResult;
import mobile.dravator.model.wechat.WxContentListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface WxArticleListWrapper {
    interface ViewModel extends IBaseView<Presenter> {
        void handleGetWxArticleListRet(WxContentListResult wxContentListResult);

        void handleDoWxSubscribe(DoWxSubscribeResult doWxSubscribeResult);

        void handleGetWechatInfoResult(GetWechatInfoResult getWechatInfoResult);
    }

    interface Presenter extends IBasePresenter {
        void getWxArticleList(String wechatId, int page, int sizePage);

        /**
         * Spelled doWxSubscibe here, and the presenters in this package implement it with this
         * exact spelling.
         */
        void doWxSubscibe(String appid, String wechatId, int type, String userId);

        void getWechatInfo(String id, String userId, String appid);
    }
}
