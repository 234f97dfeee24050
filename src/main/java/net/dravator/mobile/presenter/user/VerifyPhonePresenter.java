/*
 * Presenter that sends a phone check request and passes the resulting VerifyPhoneResult back to
 * its view.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import mobile.dravator.model.user.VerifyPhoneResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class VerifyPhonePresenter extends BasePresenter implements  VerifyPhoneWrapper.Presenter{

    private VerifyPhoneWrapper.ViewModel viewModel;
    public VerifyPhonePresenter(Context context, VerifyPhoneWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }
    @Override
    public void start() {
        // Registers itself with the view first, so the view already has its presenter by the time
        // onStart(context) runs.
        viewModel.setPresenter(this);
        Log.e("VerfityPhonePresenter","onViewClicked: "+"已走了2");
        onStart(context);

    }
    @Override
    public void stop() {
        onStop(context);
    }
    @Override
    public void verifyPhone(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","VERIFYPHONES");
        // The argument is named userId but is sent under the key "phone".
        bundle.putString("phone",userId);
        requestData(bundle);
    }
    @Override
    protected void handleReply(Bundle replyBundle) {
        if(null != replyBundle) {
            // The class loader must be set before getParcelable so the app's VerifyPhoneResult
            // class can be found when the bundle is unparcelled.
            replyBundle.setClassLoader(context.getClassLoader());
            String requestCode = replyBundle.getString("requestCode");
            if(requestCode.equals("VERIFYPHONES")){
                VerifyPhoneResult result = replyBundle.getParcelable("ret");
                viewModel.handleVerifyPhoneResult(result);

            }
        }
    }
}
