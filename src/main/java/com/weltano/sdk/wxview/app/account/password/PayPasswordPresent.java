/*
 * Sends the bind-password request for a PayPasswordContract.View and reports the result through
 * toasts. The view's close is called only when the server answers true.
 */
package com.weltano.sdk.wxview.app.account.password;

import android.text.TextUtils;

import com.weltano.sdk.wxview.net.AccountNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.utils.ToastUtils;

public class PayPasswordPresent implements PayPasswordContract.Presenter {

    private PayPasswordContract.View mView;

    public PayPasswordPresent(PayPasswordContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void requestBindPassword(String token, String password) {
        // An empty token or password drops the request silently, so the user sees no feedback.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(password)) {
            return;
        }

        AccountNetWork.requestBindPassword(
                mView.getViewContext(),
                token,
                password,
                new ParseJsonCallback<Boolean>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        // Network failures get only ParseJsonCallback's default handling, and the
                        // view stays open.
                        super.onFailed(error);
                    }

                    @Override
                    protected void onSuccess(long code, Boolean data) {
                        // A false answer shows a failure toast but keeps the view open so the user
                        // can try again.
                        if (data) {
                            ToastUtils.show(mView.getViewContext(), "设置成功");
                            mView.close();
                        } else {
                            ToastUtils.show(mView.getViewContext(), "设置失败");
                        }
                    }

                    @Override
                    protected void onServerError(int code, String msg) {
                        // The server's own message is shown unchanged.
                        ToastUtils.show(mView.getViewContext(), msg);
                    }
                }
        );
    }
}
