/*
 * Registration contract: the presenter offers sendAuthorCode and register, and the view gets one
 * callback for each, handleSendAuthorCode and handleRegisterResult, chosen by the reply's
 * requestCode.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.RegisterResult;
import mobile.dravator.model.user.SendAuthorCodeResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface RegisterWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleSendAuthorCode(SendAuthorCodeResult result);

        void handleRegisterResult(RegisterResult result);
    }

    interface Presenter extends IBasePresenter {

        void sendAuthorCode(String phone);

        void register(String phone, String nonce, String password, String inviteCode);
    }
}
