/*
 * Pairs the ask-bar view's two result handlers with the presenter's two request methods.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.content.GetListConChildResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface AskBarWrapper {

    interface ViewModel extends IBaseView<Presenter>{
        void handleGetListConChildResult(GetListConChildResult result);
        void handleChannelListResult(GetChannelListResult result);
    }

    interface Presenter extends IBasePresenter{
        /**
         * The parameters fill differently named bundle keys; AskBarPresenter shows the key each
         * one lands under.
         */
        void getListConChild(String pid, int appid, int pageNo, int pageSize, int _byte);
        void getChannelList(String pid);
    }
}
