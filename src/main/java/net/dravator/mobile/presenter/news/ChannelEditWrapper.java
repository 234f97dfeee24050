/*
 * Contract for the channel editing screen. The presenter loads channels for a user, adds one
 * subscription or saves a set of them, and the view has one handler per result type.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.channel.AddSubscribeResult;
import mobile.dravator.model.channel.AddSubscribeShowWxResult;
import mobile.dravator.model.channel.SaveSubscribeResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface ChannelEditWrapper {

    interface ViewModel extends IBaseView<Presenter> {
        /**
         * Receives the reply to getAllChannelList.
         */
        void handleAllChannelList(AddSubscribeShowWxResult item);
        void handleAddSubscribeRet(AddSubscribeResult item);
        void handleSaveSubscribeRet(SaveSubscribeResult item);
    }

    interface Presenter extends IBasePresenter {
        void getAllChannelList(String appid, String pid, String userId);
        void addSubscribe(String channelId, String appid, String userId);
        void saveSubscribe(String channelIds, String appid, String userId);
    }
}
