/*
 * Phone verification presenter: sendAuthorCode asks for a code to be sent to a phone, and
 * doVerifyPhone submits that phone with the nonce the user entered. Both build a bundle tagged by
 * requestCode and pass it to requestData. handleReply reads the same tag from the reply and gives
 * the parcelled result to handleSendAuthorCode or handleVerifyPhoneResult. Replies with any other
 * tag are dropped.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.VerifyCodeResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class SendCodePresenter extends BasePresenter implements SendCodeWrapper.Presenter {

    private SendCodeWrapper.ViewModel viewModel;

    public SendCodePresenter(Context context, SendCodeWrapper.ViewModel viewModel) {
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
        // The SENDAUTHORCODE tag and the phone key are the same as in RegisterPresenter, so both
        // presenters send the same request shape.
        bundle.putString("requestCode", "SENDAUTHORCODE");
        bundle.putString("phone", phone);

        requestData(bundle);

    }

    @Override
    public void doVerifyPhone(String phone, String nonce) {

        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "VERIFYPHONE");
        bundle.putString("phone", phone);
        bundle.putString("nonce", nonce);
        // The two log lines bracket requestData, marking when the call is entered and when it
        // returns.
        Log.i("++++++++++++++", "doVerifyPhone: 发起网络请求1");
        requestData(bundle);
        Log.i("++++++++++++++", "doVerifyPhone: 发起网络请求2");
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // setClassLoader lets getParcelable resolve the app's own result classes, which custom
            // Parcelable unmarshalling needs.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("SENDAUTHORCODE")) {
                SendAuthorCodeResult reuslt = data.getParcelable("ret");
                viewModel.handleSendAuthorCode(reuslt);
            } else if (requestCode.equals("VERIFYPHONE")) {
                VerifyCodeResult reuslt = data.getParcelable("ret");
                viewModel.handleVerifyPhoneResult(reuslt);
            }
        }
    }
}
