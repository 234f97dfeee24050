/*
 * Drives phone binding: requesting a verification code, binding a phone number to a user, and
 * checking a phone. Each call builds a Bundle with its own requestCode and passes it to
 * requestData. handleReply selects the result type by that code and forwards it to the view. start
 * hands this presenter to the view, logs, and then calls onStart.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import mobile.dravator.model.user.BindPhoneResult;
import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.VerifyPhoneResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class BindPhonePresenter extends BasePresenter implements
        BindPhoneWrapper.Presenter {

    private BindPhoneWrapper.ViewModel viewModel;

    public BindPhonePresenter(Context context, BindPhoneWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    public void start() {
        viewModel.setPresenter(this);
        // Error-level log line written on every start, before onStart.
        Log.e("BindPhonePresenter", "onViewClicked: 已走了2");
        onStart(context);
    }

    public void stop() {
        onStop(context);
    }

    @Override
    public void sendAuthorCode(String phone) {
        Bundle data = new Bundle();
        data.putString("requestCode", "SENDAUTHORCODE");
        data.putString("phone", phone);

        // Only the phone number is sent; the result arrives later through handleSendAuthorCode.
        requestData(data);
    }

    @Override
    public void bindPhone(String userId, String phone, String code) {
        Bundle data = new Bundle();
        data.putString("requestCode", "BINDPHONE");
        data.putString("userId", userId);
        data.putString("phone", phone);
        // The code argument travels under the key nonce.
        data.putString("nonce", code);
        requestData(data);
    }

    @Override
    public void verifyPhone(String phone) {
        Bundle data = new Bundle();
        // The request code is VERIFYPHONES, and handleReply compares against that exact spelling.
        data.putString("requestCode", "VERIFYPHONES");
        data.putString("phone", phone);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Needed before getParcelable so the app's result classes can be rebuilt from the
            // bundle.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("SENDAUTHORCODE")) {
                SendAuthorCodeResult ret = data.getParcelable("ret");
                viewModel.handleSendAuthorCode(ret);
            } else if (requestCode.equals("BINDPHONE")) {
                // Logs the whole reply bundle, and then the result, at info level before the view
                // sees them.
                Log.i("data:", data.toString());
                BindPhoneResult ret = data.getParcelable("ret");
                Log.i("ret:", ret.toString());
                viewModel.handleBindPhoneResult(ret);
            }else if (requestCode.equals("VERIFYPHONES")) {
                VerifyPhoneResult ret = data.getParcelable("ret");
                viewModel.handleVerifyPhoneResult(ret);
            }
        }
    }
}
