/*
 * Pairs the contract for loading a channel's content list. Presenter takes the request, and
 * ViewModel receives the GetContentListResult that TopicListPresenter unparcels.
 */
package net.dravator.mobile.presenter.topic;

import mobile.dravator.model.content.GetContentListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface TopicListWrapper {
    interface Presenter extends IBasePresenter {
        void getTopicList(String channelId, int contentType, int pageSize, int pageNum);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleGetTopicListResult(GetContentListResult ret);
    }
}
