/*
 * Contract for the feedback screen: one submit request and one handler for its FeedbackResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.FeedbackResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface FeedBackWrapper {
    interface Presenter extends IBasePresenter {
        void feedback(String txt, String contactWay);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleFeedbackResult(FeedbackResult ret);
    }
}
