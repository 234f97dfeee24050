/*
 * Contract for password reset: the presenter's retPassword starts the request, and the view gets
 * the outcome through handleReSetPwdResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.ResetPasswordResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface ReSetPwdWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleReSetPwdResult(ResetPasswordResult result);
    }

    interface Presenter extends IBasePresenter {

        void retPassword(String userId,String password);
    }
}
