/*
 * Contract for sending and verifying a phone code: the presenter calls sendAuthorCode and
 * doVerifyPhone, and the view gets handleSendAuthorCode and handleVerifyPhoneResult for the
 * matching replies.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.VerifyCodeResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface SendCodeWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleSendAuthorCode(SendAuthorCodeResult result);

        void handleVerifyPhoneResult(VerifyCodeResult result);

    }

    interface Presenter extends IBasePresenter {

        void sendAuthorCode(String phone);

        void doVerifyPhone(String phone, String nonce);

    }
}
