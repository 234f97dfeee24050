/*
 * Ties the invite-code presenter to its view: the presenter sends an invite code for a user id,
 * and the view gets back a SetInviteCodeResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.user.SetInviteCodeResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：邀请码Wrapper
 *
 */
public interface InviteCodeWrapper {
    interface Presenter extends IBasePresenter {
        public abstract void setInviteCode(String inviteCode, String userId);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleSetInviteCodeResult(SetInviteCodeResult codeResult);
    }
}
