/*
 * Contract between a phone verification view and its presenter: the presenter's verifyPhone
 * request is answered through the view's handleVerifyPhoneResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.VerifyPhoneResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface VerifyPhoneWrapper {
    interface ViewModel extends IBaseView<Presenter> {
        void handleVerifyPhoneResult(VerifyPhoneResult verifyPhoneResult);

    }
    interface Presenter extends IBasePresenter{
        void verifyPhone(String userId);
    }
}
