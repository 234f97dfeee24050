/*
 * Ties the password-change presenter to its view: doChangePass takes a user id and the old and new
 * passwords, and the view gets a ChangePasswordResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.ChangePasswordResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：修改密码wrapper
 *
 */
public interface ModifyPwdWrapper {
    interface Presenter extends IBasePresenter {
        void doChangePass(String userId, String oldPass, String newPass);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleModifyPwdResult(ChangePasswordResult loginResult);
    }
}
