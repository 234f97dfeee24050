/*
 * Sends a password-change request for a user and forwards the ChangePasswordResult reply to the
 * view model. doChangePass puts MD5.getMD5 forms of the old and new passwords into a Bundle tagged
 * "CHANGEPASSWORD" and calls requestData. handleReply acts only on replies with that tag, after
 * setting the app class loader so the result can be unparcelled.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.xinhuamm.common.util.MD5;
import mobile.dravator.model.user.ChangePasswordResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：修改密码Presenter
 *
 */
public class ModifyPwdPresenter extends BasePresenter implements ModifyPwdWrapper.Presenter {
    private ModifyPwdWrapper.ViewModel viewModel;

    public ModifyPwdPresenter(Context context, ModifyPwdWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        viewModel.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void doChangePass(String userId, String oldPass, String newPass) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "CHANGEPASSWORD");
        bundle.putString("userId", userId);
        // The old password is sent twice: as MD5.getMD5 of a fixed prefix joined to it, and as
        // MD5.getMD5 of it alone. This is the same pair login sends. The new password is sent only
        // in the plain MD5.getMD5 form.
        bundle.putString("saltPass", MD5.getMD5("SALT_PLACEHOLDER" + oldPass));
        bundle.putString("oldPass", MD5.getMD5(oldPass));
        bundle.putString("newPass", MD5.getMD5(newPass));
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            if (requestCode.equals("CHANGEPASSWORD")) {
                ChangePasswordResult modifyPwdResult = (ChangePasswordResult) bundle.getParcelable("ret");
                viewModel.handleModifyPwdResult(modifyPwdResult);
            }
        }
    }
}
