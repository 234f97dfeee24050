/*
 * Pairs the reply contracts: the presenter sends one reply, and the view model gets its result.
 */
package net.dravator.mobile.presenter.circle;

import mobile.dravator.model.replay.ReplayResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface SubjectReplyWrapper {

    public interface ViewModel extends IBaseView<Presenter> {
        void handleReplyResult(ReplayResult result);
    }

    public interface Presenter extends IBasePresenter {
        void reply(String userId, String subjectId, String content,String toUserId);
    }
}
