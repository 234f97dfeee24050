/*
 * Resets a password. retPassword puts the user id and the MD5.getMD5 hash of the password into a
 * bundle tagged RESETPASSWORD and passes it to requestData. handleReply takes the
 * ResetPasswordResult from a reply with that tag and hands it to the view. start registers this
 * presenter with the view before calling onStart, and stop only calls onStop.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.xinhuamm.common.util.MD5;
import mobile.dravator.model.user.ResetPasswordResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class ReSetPwdPresenter extends BasePresenter implements ReSetPwdWrapper.Presenter {


    private ReSetPwdWrapper.ViewModel viewModel;

    public ReSetPwdPresenter(Context context, ReSetPwdWrapper.ViewModel viewModel) {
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
    public void retPassword(String userId, String password) {

        Bundle bundle = new Bundle();

        bundle.putString("requestCode", "RESETPASSWORD");

        bundle.putString("userId", userId);
        // Only the MD5.getMD5 output goes into the bundle, so callers pass the plain password and
        // must not hash it first.
        bundle.putString("password", MD5.getMD5(password));

        requestData(bundle);
    }


    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // The class loader is set first so getParcelable can rebuild the app's
            // ResetPasswordResult; replies with any other tag are ignored.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("RESETPASSWORD")) {
                ResetPasswordResult result = data.getParcelable("ret");
                viewModel.handleReSetPwdResult(result);
            }
        }
    }
}
