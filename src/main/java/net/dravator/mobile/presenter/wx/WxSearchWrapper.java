/*
 * Contract for an account search view: the presenter's keyword search is answered by
 * handleGetWxListRet, and its subscribe toggle by handleDoWxSubscribe, each with its own result
 * type.
 */
package net.dravator.mobile.presenter.wx;

import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWechatListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface WxSearchWrapper {
    interface ViewModel extends IBaseView<Presenter> {
        void handleGetWxListRet(GetWechatListResult getWxListResult);

        void handleDoWxSubscribe(DoWxSubscribeResult doWxSubscribeResult);
    }

    interface Presenter extends IBasePresenter {
        void searchWxList(String appid, String userId, String keyword);

        void doWxSubscibe(String appid, String wechatId, int type, String userId);
    }
}
