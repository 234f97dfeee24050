/*
 * Runs the SMS login sequence for an AuthorityContract.View. sendVerifyCode requests a code. login
 * exchanges the phone and code for a LoginMobileResult and stores it in UserManager, then chains
 * into requestDetailInfo. That call stores the user details before telling the view to return its
 * result. A network failure at either login step clears the stored user. Server-side errors at any
 * step only show the server's message as an error tip.
 */
package com.weltano.sdk.wxview.app.authority;

import com.weltano.sdk.wxview.bean.LoginMobileResult;
import com.weltano.sdk.wxview.bean.UpdateUserInfo;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.yunzhou.libcommon.net.http.HttpError;

public class AuthorityPresent implements AuthorityContract.Present {

    private AuthorityContract.View mView;

    public AuthorityPresent(AuthorityContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void sendVerifyCode(String phoneNum) {
        SSONetWork.sendSingleSMS(
                mView.getViewContext(),
                phoneNum, "01",
                new ParseJsonCallback<Boolean>(mView.getViewContext()) {

                    @Override
                    public void onFailed(HttpError httpError) {
                        super.onFailed(httpError);
                        // After the default failure handling, the view stops its countdown and
                        // re-enables the request button. A server error instead only shows a tip,
                        // and the countdown keeps running.
                        mView.doForSendMsgError();
                    }

                    @Override
                    public void onSuccess(long code, Boolean data) {

                    }

                    @Override
                    protected void onServerError(int code, String msg) {
                        mView.showTips(msg, true);
                    }
                });
    }

    @Override
    public void login(String phoneNum, String smsCode) {
        SSONetWork.loginByMobile(mView.getViewContext(), phoneNum, smsCode,
                new ParseJsonCallback<LoginMobileResult>(mView.getViewContext()) {

                    @Override
                    protected void onFailed(HttpError httpError) {
                        super.onFailed(httpError);
                        UserManager.getInstance().clear(mView.getViewContext());
                    }

                    @Override
                    protected void onSuccess(long code, LoginMobileResult loginMobileResult) {
                        // A null result ends the flow quietly: nothing is stored, no details are
                        // requested and the screen stays open.
                        if (null == loginMobileResult) {
                            return;
                        }
                        UserManager.getInstance().setUser(mView.getViewContext(), loginMobileResult);
                        // The details request uses the id from the login just stored. The view is
                        // told to finish only after that second call succeeds.
                        requestDetailInfo(loginMobileResult.getUserId());
                    }

                    @Override
                    protected void onServerError(int code, String msg) {
                        mView.showTips(msg, true);
                    }
                });
    }

    @Override
    public void requestDetailInfo(String userId) {
        SSONetWork.requestDetailInfo(mView.getViewContext(), userId,
                new ParseJsonCallback<UpdateUserInfo>(mView.getViewContext()) {

                    @Override
                    protected void onFailed(HttpError httpError) {
                        super.onFailed(httpError);
                        // Clears the user stored by login, so doForResult cannot run with a
                        // half-completed login.
                        UserManager.getInstance().clear(mView.getViewContext());
                    }

                    @Override
                    protected void onSuccess(long code, UpdateUserInfo updateUserInfo) {
                        if (null == updateUserInfo) {
                            // With null details, the user stored by login remains, but the view is
                            // not finished.
                            return;
                        }
                        UserManager.getInstance().updateUserInfo(mView.getViewContext(), updateUserInfo);
                        // doForResult reads the access token from the user stored above.
                        mView.doForResult();
                    }

                    @Override
                    protected void onServerError(int code, String msg) {
                        mView.showTips(msg, true);
                    }
                });
    }
}
