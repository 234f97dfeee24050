/*
 * Turns the screen's requests into SSONetWork calls and sends the results back to the view. A
 * successful bind stores the returned login result in UserManager, then requests the user's detail
 * info; when that arrives, the details are stored too and the view is closed. Server errors from
 * any of the three calls are shown as error tips.
 */
package com.weltano.sdk.wxview.app.bindphone;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.LoginMobileResult;
import com.weltano.sdk.wxview.bean.UpdateUserInfo;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.yunzhou.libcommon.net.http.HttpError;

public class BindPhonePresent implements BindPhoneContract.Presenter {

    /**
     * Supplies both the Context for the network calls and the target for tips and closing.
     */
    private BindPhoneContract.View mView;

    public BindPhonePresent(BindPhoneContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void sendVerifyCode(String phoneNo) {
        // An empty number is ignored here, as well as by the activity's regex check.
        if (TextUtils.isEmpty(phoneNo)){
            return;
        }
        SSONetWork.sendSingleSMS(mView.getViewContext(), phoneNo, "02",
                new ParseJsonCallback<Boolean>(mView.getViewContext()) {
                    @Override
                    protected void onSuccess(long timestamp, Boolean bean) {

                    }

                    @Override
                    protected void onServerError(int code, String msg) {
                        mView.showTips(msg, true);
                    }

                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                    }
                });
    }

    @Override
    public void bindPhone(String phoneNo, String verifyCode) {
        if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(verifyCode)){
            return;
        }
        SSONetWork.wxgcBindPhone(mView.getViewContext(), phoneNo, verifyCode,
                new ParseJsonCallback<LoginMobileResult>(mView.getViewContext()) {
                    @Override
                    protected void onSuccess(long timestamp, LoginMobileResult bean) {
                        // A null result neither stores anything nor shows a tip, so the screen
                        // stays open.
                        if (bean != null){
                            UserManager.getInstance().setUser(mView.getViewContext(), bean);
                            // The user is stored first, so detail info is requested only for a
                            // bound account.
                            requestDetailInfo(bean.getUserId());
                        }
                    }

                    @Override
                    protected void onServerError(int code, String msg) {
                        mView.showTips(msg, true);
                    }

                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                    }
                });
    }

    @Override
    public void requestDetailInfo(String userId) {
        SSONetWork.requestDetailInfo(mView.getViewContext(), userId,
                new ParseJsonCallback<UpdateUserInfo>(mView.getViewContext()) {
                    @Override
                    protected void onSuccess(long timestamp, UpdateUserInfo bean) {
                        // The screen closes only after the detail info has been stored; a null
                        // result leaves it open.
                        if (bean != null){
                            UserManager.getInstance().updateUserInfo(mView.getViewContext(), bean);
                            mView.close();
                        }
                    }

                    @Override
                    protected void onServerError(int code, String msg) {
                        mView.showTips(msg, true);
                    }

                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                    }
                });
    }

    @Override
    public void destroy() {

    }

}
