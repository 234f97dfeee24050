/*
 * Contract between the phone-binding screen and BindPhonePresenter. There are three requests, and
 * each has a ViewModel handler for its result type.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.BindPhoneResult;
import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.VerifyPhoneResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface BindPhoneWrapper {
    interface Presenter extends IBasePresenter {
        void sendAuthorCode(String phone);

        /**
         * code is the value that BindPhonePresenter sends under the key nonce.
         */
        void bindPhone(String userID,String phone, String code);

        void verifyPhone(String phone);
    }

    /**
     * Each handler receives the Parcelable that BindPhonePresenter reads from the reply's "ret"
     * entry.
     */
    interface ViewModel extends IBaseView<Presenter> {
        void handleSendAuthorCode(SendAuthorCodeResult ret);

        void handleBindPhoneResult(BindPhoneResult ret);

        void handleVerifyPhoneResult(VerifyPhoneResult ret);
    }
}
