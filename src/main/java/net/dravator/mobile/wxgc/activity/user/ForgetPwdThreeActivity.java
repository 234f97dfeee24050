/*
 * Last step of the password reset. It checks the two password fields and, when the network is up,
 * asks the presenter to set the new password for the user id from the intent. The presenter is
 * created in initData and is started and stopped in onStart and onStop. Its reply comes back
 * through handleReSetPwdResult, which shows the server message and, on success, returns RESULT_OK
 * and closes.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.dravator.model.user.ResetPasswordResult;

import net.dravator.mobile.presenter.user.ReSetPwdPresenter;
import net.dravator.mobile.presenter.user.ReSetPwdWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * <p>修改密码 第三步，设置新密码</p>
 * The "userId" comes from step two; a successful reset returns RESULT_OK so step two closes too.
 */
public class ForgetPwdThreeActivity extends HBaseActivity implements ReSetPwdWrapper.ViewModel {

    private EditText etSetPwd;
    private EditText etSurePwd;
    private ReSetPwdWrapper.Presenter presenter;
    /**
     * Read from the "userId" extra in initData; it is null when the extra is missing and is passed
     * on unchanged.
     */
    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        etSetPwd = (EditText) findViewById(R.id.etSetPwd);
        etSurePwd = (EditText) findViewById(R.id.etSurePwd);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.mine_pwd_return));
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishactivity(ForgetPwdThreeActivity.this);
            }
        });
        findViewById(R.id.tvNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is checked before the network, so a bad form shows its own message
                // even when the device is offline.
                if (checkInput()) {
                    if (NetWork.getNetworkStatus()) {
                        // Only the first field is sent; the confirmation field serves checkInput's
                        // comparison alone.
                        presenter.retPassword(userId, etSetPwd.getText().toString().trim());
                    } else {
                        ToastView.showToast(getString(R.string.network_error));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // onStart calls presenter.start(), so this assignment has to happen before the activity
        // starts.
        presenter = new ReSetPwdPresenter(this, this);
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPresenter(ReSetPwdWrapper.Presenter presenter) {
        // Lets the presenter replace the reference; later calls go to whichever presenter was set
        // last.
        this.presenter = presenter;
    }

    @Override
    public void handleReSetPwdResult(ResetPasswordResult result) {
        // A null result shows nothing; any other result shows its message, and only status "200"
        // closes the screen.
        if (result != null) {
            ToastView.showToast(result.msg);
            if (result.isSucc()) {
                setResult(RESULT_OK);
                finishactivity(this);
            }
        }
    }

    /**
     * Both passwords filled, 6 to 16 characters, and equal.
     */
    private boolean checkInput() {
        String pwd = etSetPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(pwd)) {
            ToastView.showToast(getString(R.string.pwd_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(surePwd)) {
            ToastView.showToast(getString(R.string.sure_pwd_not_empty));
            return false;
        }
        // Length counts the trimmed text: "  abc123  " counts as 6 and passes, while a
        // 17-character password fails.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        }
        if (!pwd.equals(surePwd)) {
            ToastView.showToast(getString(R.string.pwd_not_equal));
            return false;
        }
        return true;
    }
}
