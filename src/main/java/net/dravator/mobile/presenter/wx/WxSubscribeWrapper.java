/*
 * Contract for a subscription screen: the presenter loads a class list for an app and user and
 * toggles a subscription, and the view receives GetWxClassListResult and DoWxSubscribeResult
 * through one handler each.
 */
package net.dravator.mobile.presenter.wx;

import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWxClassListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface WxSubscribeWrapper {
    interface ViewModel extends IBaseView<Presenter> {
        void handleGetWxClassListRet(GetWxClassListResult getWxListResult);

        void handleDoWxSubscribe(DoWxSubscribeResult doWxSubscribeResult);
    }

    interface Presenter extends IBasePresenter {
        void getWxClassList(String appid, String userId);

        void doWxSubscibe(String appid, String wechatId, int type, String userId);

    }
}
