/*
 * Sends the two card-binding requests for whichever screen created it, and reports back only
 * through the View contract. On success it sets the matching bind flag in UserManager and shows a
 * toast. For the SSO bind it then closes the view. For the card-and-password bind it either asks
 * whether to change the password now or goes straight to the pay-password page, passing along the
 * view's forwarding targets. Server errors become red tips, and other failures go to the base
 * callback's handling.
 */
package com.weltano.sdk.wxview.app.account.bindcard;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.weltano.sdk.dialog.TxwsDialog;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.CardNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.Map;

public class BindXbCardPresent implements BindXbCardContract.Presenter {
    private BindXbCardContract.View mView = null;

    public BindXbCardPresent(BindXbCardContract.View view) {
        this.mView = view;
    }

    /**
     * 绑定禧宝卡
     *
     * @param cardNo  禧宝卡号
     * @param cardPwd 禧宝卡密码
     */
    @Override
    public void requestBindXbCard(String cardNo, String cardPwd) {
        // Empty arguments return silently with no tip. The activity validates its inputs before
        // calling this.
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(cardPwd)) {
            return;
        }

        CardNetWork.requestBindXbCard(mView.getViewContext(), cardNo, cardPwd, new ParseJsonCallback<String>(mView.getViewContext()) {
            @Override
            protected void onSuccess(long code, String data) {
                // The flag is stored before any dialog or navigation, so the view's onResume check
                // sees the card as bound on return.
                UserManager.getInstance().setBindXbCard(mView.getViewContext(), true);

                ToastUtils.show(mView.getViewContext(),
                        mView.getViewContext().getResources().getString(R.string.txws_travel_card_bind_success));

                // The success payload is parsed as a JSON object. A "hasPwd" value of "1" opens a
                // dialog: "现在修改" goes to the pay-password page with the returned token, and "暂不修改"
                // closes the view.
                Map rtnMap = JSON.parseObject(data);
                if (rtnMap.get("hasPwd").equals("1")) {
                    new TxwsDialog.Builder(mView.getViewContext()).setMessage(mView.getViewContext().getText(R.string.txws_travel_card_bind_xb_pwd_tips)
                        ).setPositiveButton("现在修改", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            toPayPassword((String) rtnMap.get("token"));
                        }
                    }).setNegativeButton("暂不修改", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mView.close();
                        }
                    }).show();
                } else {
                    // Any other "hasPwd" value goes straight to the pay-password page with the
                    // token, without closing the bind screen.
                    toPayPassword((String) rtnMap.get("token"));
                }
            }

            @Override
            protected void onFailed(HttpError error) {
                // Transport-level failures are left to ParseJsonCallback's default handling.
                super.onFailed(error);
            }

            @Override
            protected void onServerError(int code, String msg) {
                // The server's message is shown as a red tip, and the form stays open for another
                // try.
                mView.showTips(msg, true);
            }
        });
    }

    @Override
    public void requestBindYlCard(String name, String idCard) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            return;
        }

        // The request is sent only when a stored user with a non-empty id exists. Otherwise the
        // call does nothing, and no tip is shown.
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            SSONetWork.bindCardByPaper(mView.getViewContext(), user.getUserId(), idCard, name, new ParseJsonCallback<String>(mView.getViewContext()) {
                @Override
                protected void onSuccess(long code, String data) {
                    // The flag is set before close(), so a later onResume on any screen that
                    // checks it also sees the card as bound.
                    UserManager.getInstance().setBindScard(mView.getViewContext(), true);

                    ToastUtils.show(mView.getViewContext(),
                            mView.getViewContext().getResources().getString(R.string.txws_travel_card_bind_success));
                    mView.close();
                }

                @Override
                protected void onFailed(HttpError error) {
                    super.onFailed(error);
                }

                @Override
                protected void onServerError(int code, String msg) {
                    mView.showTips(msg, true);
                }
            });
        }
    }

    /**
     * The token goes under "password_token", and the view's route and ServiceInfo go under the
     * same "target_router" and "service_info" keys the bind activities read.
     */
    private void toPayPassword(String token) {
        ARouter.getInstance().build("/user/account/payPassword")
                .withString("password_token", token)
                .withString("target_router", mView.getTargetRouter())
                .withSerializable("service_info", mView.getServiceInfo())
                .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                .navigation(mView.getViewContext());
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
    }
}
