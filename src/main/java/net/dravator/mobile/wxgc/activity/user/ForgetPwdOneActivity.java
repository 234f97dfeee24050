/*
 * First step of the password reset. It checks the phone number and opens step two for a result,
 * passing the number and this screen's request code in the bundle. When step two comes back with
 * RESULT_OK under that code, this screen closes as well, so no earlier step of the flow stays
 * open.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.xinhuamm.common.util.ValidateInputUtil;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * <p>修改密码 第一步，输入手机号</p>
 * The phone number goes on to step two; when the password was reset there, this screen closes.
 */
public class ForgetPwdOneActivity extends HBaseActivity {

    /**
     * onActivityResult closes this screen only for this code, and the same value travels to step
     * two under "requestCode" in the bundle.
     */
    private static final int REQUEST_CODE_FORGETPWDONE = 1303;

    private EditText etPhoneNum;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd_one;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        etPhoneNum = (EditText) findViewById(R.id.etPhoneNum);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.mine_pwd_return));
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishactivity(ForgetPwdOneActivity.this);
            }
        });
        findViewById(R.id.tvNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is trimmed before the check, so " 13912345678 " passes and the
                // trimmed form is the one sent on.
                String phone = etPhoneNum.getText().toString().trim();
                // A number that is not a 1, then a digit from 3 to 9, then nine more digits stops
                // here with a toast, so step two is never opened with it.
                if (!ValidateInputUtil.checkMobile(phone)) {
                    ToastView.showToast("请输入正确的手机号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt("requestCode", REQUEST_CODE_FORGETPWDONE);
                launcherForResult(ForgetPwdOneActivity.this, ForgetPwdTwoActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both tests are needed: a cancel or another request's result leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FORGETPWDONE) {
            finishactivity(this);
        }
    }
}
