/*
 * Contract for paging a user's replies: the presenter is asked for one page by user id, target id,
 * page number and page size, and the view receives a MyReplayListResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.replay.MyReplayListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：我的回复
 *
 */
public interface MyAnswerListWrapper {
    interface Presenter extends IBasePresenter {
        void getMyReplyListResult(String userId, String targetId, int pageNum, int pageSize);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleMyReplyListResult(MyReplayListResult result);
    }
}
