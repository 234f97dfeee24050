/*
 * Drives phone registration in two steps: sendAuthorCode asks for a code for a phone number, then
 * register submits the phone, nonce, password and an optional invite code. Each request is a
 * bundle whose requestCode string names the operation, and it is handed to requestData.
 * handleReply reads the same string from the reply and calls the matching view callback with the
 * parcelled result. register passes the password as given.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.user.RegisterResult;
import mobile.dravator.model.user.SendAuthorCodeResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class RegisterPresenter extends BasePresenter implements RegisterWrapper.Presenter {

    private RegisterWrapper.ViewModel viewModel;

    public RegisterPresenter(Context context, RegisterWrapper.ViewModel viewModel) {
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
    public void sendAuthorCode(String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "SENDAUTHORCODE");
        bundle.putString("phone", phone);

        requestData(bundle);
    }

    @Override
    public void register(String phone, String nonce, String password, String inviteCode) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "REGISTER");
        bundle.putString("phone", phone);
        bundle.putString("password", password);
        bundle.putString("nonce", nonce);
        // appid is the device identifier returned by PhoneUtils.getPhoneIMEI, read from context on
        // each call.
        bundle.putString("appid", PhoneUtils.getPhoneIMEI(context));
        // A null or empty inviteCode leaves the key out of the bundle entirely instead of sending
        // an empty value.
        if (!TextUtils.isEmpty(inviteCode)) {
            bundle.putString("inviteCode", inviteCode);
        }
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Set the class loader before getParcelable so the app's result classes can be
            // unmarshalled. Every reply must carry requestCode, because equals is called on it
            // directly.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("SENDAUTHORCODE")) {
                SendAuthorCodeResult result = data.getParcelable("ret");
                viewModel.handleSendAuthorCode(result);
            } else if (requestCode.equals("REGISTER")) {
                RegisterResult result = data.getParcelable("ret");
                viewModel.handleRegisterResult(result);
            }
        }
    }
}
