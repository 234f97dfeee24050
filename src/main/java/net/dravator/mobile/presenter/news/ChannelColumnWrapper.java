/*
 * Contract for the channel column screen: two request methods, each answered through the ViewModel
 * handler for its result type.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.channel.GetAllChannelResult;
import mobile.dravator.model.channel.SubscribeShowWxResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface ChannelColumnWrapper {
    interface ViewModel extends IBaseView<Presenter>{
        void handleAllChannelList(GetAllChannelResult item);
        void handleSubscibeShowWxRet(SubscribeShowWxResult item);
    }

    interface Presenter extends IBasePresenter {
        void getAllChannelList();
        void subscibeShowWx(String appid, String pid, String userId);
    }
}
