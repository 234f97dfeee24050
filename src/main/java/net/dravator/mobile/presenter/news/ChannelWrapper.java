/*
 * Contract for the channel screen: five request methods on the presenter, each answered by one
 * ViewModel handler taking the matching result type. getChannelList pairs with
 * handleChannelListResult and checkUpdate with handleCheckUpdateResult. The three lookups pair
 * with the handlers named after them.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.app.UpdateVersionResult;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface ChannelWrapper {
    interface ViewModel extends IBaseView<Presenter> {
        void handleChannelListResult(GetChannelListResult item);
        void handleCheckUpdateResult(UpdateVersionResult item);
        void handleGetDetailByCode(GetDetailByCodeResult item);
        void handleGetChildChannelByCode(GetChildChannelByCodeResult item);
        void handleGetAllChannelByCode(GetAllChannelByCodeResult item);
    }

    interface Presenter extends IBasePresenter {
        void getChannelList(String pid);
        void checkUpdate(String version);
        void getDetailByCode(String alias);
        void getChildChannelByCode(String code);
        void getAllChannelByCode(String code);
    }
}
