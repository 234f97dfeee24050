/*
 * Contract between the topic screen and TopicPresenter. Each of the four Presenter requests has
 * one ViewModel handler that receives the result type unparcelled for it.
 */
package net.dravator.mobile.presenter.topic;

import mobile.dravator.model.topic.GetTopicChannelContentResult;
import mobile.dravator.model.topic.GetTopicContentListResult;
import mobile.dravator.model.topic.GetTopicContentsResult;
import mobile.dravator.model.topic.GetTopicInfoResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface TopicWrapper {
    interface Presenter extends IBasePresenter {
        void getTopicInfo(String contentId, int count);

        /**
         * Spelled getTopicChannelConetent, matching the ViewModel handler and the implementation.
         * All three must be renamed together.
         */
        void getTopicChannelConetent(String contentId, int count);

        void getTopicContents(String contentId, int pageSize, int pageNum);

        void getTopicContentList(String groupId, int pageSize, int pageNum);

    }

    /**
     * The view gets its Presenter through the setPresenter call that TopicPresenter.start makes.
     */
    interface ViewModel extends IBaseView<Presenter> {
        void handleGetTopicInfo(GetTopicInfoResult ret);

        void handleGetTopicChannelConetent(GetTopicChannelContentResult ret);

        void handleGetTopicContents(GetTopicContentsResult ret);

        void handleGetTopicContentList(GetTopicContentListResult ret);
    }
}
