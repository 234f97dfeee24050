/*
 * Collects a payment password twice on one PasswordView and, when both entries match, asks the
 * presenter to bind it using the token passed in the launching intent. The first entry is held in
 * a field while the step counter waits for the confirmation. The presenter, token, target router
 * and service info are all read in processLogic and used later by the input listener and by close.
 * After a successful bind the presenter calls close, which finishes the screen and opens either
 * the H5 service or the router target.
 */
package com.weltano.sdk.wxview.app.account.password;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.weltano.sdk.pwdkeyboard.OnPasswordInputFinish;
import com.weltano.sdk.pwdkeyboard.widget.PasswordView;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

public class PayPasswordActivity extends BaseActivity implements PayPasswordContract.View {

    private static final long serialVersionUID = -4443139600885129749L;

    private PasswordView passwordView;

    private String targetRouter = null;
    private ServiceInfo serviceInfo = null;

    /**
     * Step is 1 while waiting for the first entry and 2 while waiting for the confirmation; it
     * goes back to 1 after every confirmation, so a mismatch restarts from the first entry.
     */
    private int step = 1;
    private String token;
    private String password;
    private String confirmPwd;

    private PayPasswordContract.Presenter mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_account_pay_password);
    }

    @Override
    protected void bindViews() {
        passwordView = (PasswordView) findViewById(R.id.passwordView);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new PayPasswordPresent(this);
        targetRouter = getIntent().getStringExtra("target_router");
        serviceInfo = (ServiceInfo) getIntent().getSerializableExtra("service_info");
        token = getIntent().getStringExtra("password_token");
    }

    @Override
    protected void setListener() {
        passwordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pwd) {
                if (step == 1) {
                    password = pwd;
                    // Clearing lets the same widget take the confirmation entry.
                    passwordView.clearPwd();
                    step++;
                } else {
                    confirmPwd = pwd;
                    step = 1;
                    passwordView.clearPwd();
                    // The mismatch check runs only after the step reset and clear, so a failed
                    // match leaves an empty view ready for a fresh first entry.
                    doCommit();
                }
            }
        });
    }

    @Override
    public void close() {
        finish();
        // The service info takes priority over the router target; with neither set, the screen
        // only finishes.
        if (serviceInfo != null) {
            WxViewSdk.startH5(getViewContext(),
                    UserManager.getInstance().getWxgcUserId(),
                    "",
                    serviceInfo.getUri(),
                    serviceInfo
            );
        } else if (!TextUtils.isEmpty(targetRouter)) {
            ARouter.getInstance()
                    .build(targetRouter)
                    .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                    .navigation(getViewContext());
        }
    }

    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) return;
        int viewId = v.getId();
        if (R.id.iv_back == viewId) {
            finish();
        }
    }

    private boolean checkPassword() {
        if (StringUtils.equals(password, confirmPwd)) {
            return true;
        } else {
            ToastUtils.show(this, "两次密码输入不一致，请重新输入");
            return false;
        }
    }

    private void doCommit() {
        if (checkPassword()) {
            // The token may be null if the intent lacked it; the presenter then returns without
            // sending anything or showing a message.
            mPresent.requestBindPassword(token, password);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
