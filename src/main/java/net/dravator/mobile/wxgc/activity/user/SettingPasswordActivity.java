/*
 * Lets a user set a new password by typing it twice and submitting it for the userId passed in the
 * launching intent. The two text watchers keep the next button enabled only while both fields hold
 * text. checkInput enforces the real rules on tap, and a connectivity check then gates the call to
 * the presenter's retPassword. The presenter reports back through handleReSetPwdResult, which
 * closes the screen on success. Both the back arrow and the system back key go through a confirm
 * dialog before the activity is finished.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.widget.dialog.ConfirmDialog;

import mobile.dravator.model.user.ResetPasswordResult;

import net.dravator.mobile.presenter.user.SettingPwdPresenter;
import net.dravator.mobile.presenter.user.SettingPwdWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * description:设置新密码页面
 */
public class SettingPasswordActivity extends HBaseActivity implements SettingPwdWrapper.ViewModel {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlTopTitleLayout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tvSetPwdLabel)
    TextView tvSetPwdLabel;
    @BindView(R.id.etSetPwd)
    EditText etSetPwd;
    @BindView(R.id.tvSurePwdLabel)
    TextView tvSurePwdLabel;
    @BindView(R.id.etSurePwd)
    EditText etSurePwd;
    @BindView(R.id.llInputLayout)
    LinearLayout llInputLayout;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.llSetPwdLayout)
    LinearLayout llSetPwdLayout;
    /**
     * Created in initData and started and stopped with the activity lifecycle. setPresenter can
     * replace it, so onStart relies on one of the two having run first.
     */
    private SettingPwdWrapper.Presenter presenter;
    /**
     * Stays null when the intent has no userId extra, and that null is still passed to
     * retPassword.
     */
    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting_password;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new SettingPwdPresenter(this, this);
        tvTitle.setText("设置密码");
        if (getIntent().hasExtra("userId")) {
            userId = getIntent().getStringExtra("userId");
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setBackEnable(false);
        etSetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The edited field is measured untrimmed while the other field is trimmed. So a
                // lone space typed here, with "a" in the confirm field, enables the button;
                // checkInput later rejects it after trimming.
                if (s.toString().length() > 0 && etSurePwd.getText().toString().trim().length() > 0) {
                    tvNext.setEnabled(true);
                    tvNext.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });
        etSurePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the first watcher with the fields swapped. Both watchers must apply
                // the same rule, or the button state would depend on which field was typed in
                // last.
                if (s.toString().length() > 0 && etSetPwd.getText().toString().trim().length() > 0) {
                    tvNext.setEnabled(true);
                    tvNext.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvNext.setEnabled(false);
                    tvNext.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });
    }

    @Override
    public void setPresenter(SettingPwdWrapper.Presenter presenter) {
        this.presenter = presenter;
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
    public void handleReSetPwdResult(ResetPasswordResult resultData) {
        // A null result is ignored, leaving the screen open with no message.
        if (resultData != null) {
            // Success shows the server message and finishes the activity. Failure shows the
            // message and keeps the form so the user can retry.
            if (resultData.isSucc()) {
                ToastView.showToast(resultData.msg);
                finishactivity(this);
            } else {
                ToastView.showToast(resultData.msg);
            }
        }
    }

    @OnClick({R.id.ivLeft, R.id.tvNext})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                back();
                break;
            case R.id.tvNext:
                // Validation runs before the network check, so input errors are reported even when
                // offline.
                if (checkInput()) {
                    if (NetWork.getNetworkStatus()) {
                        // The trimmed password is sent, matching what checkInput validated;
                        // etSurePwd is only used for the comparison.
                        presenter.retPassword(userId, etSetPwd.getText().toString().trim());
                    } else {
                        ToastView.showToast(getString(R.string.network_error));
                    }

                }
                break;
        }

    }

    /**
     * Asks for confirmation before leaving. Confirming finishes the activity, while cancelling
     * only dismisses the dialog and keeps the typed input.
     */
    void back() {
        final ConfirmDialog clearDialog = new ConfirmDialog(SettingPasswordActivity.this);
        clearDialog.setDigViewTxt("提示", "退出此次编辑？", "确定", "取消");
        clearDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                finishactivity(SettingPasswordActivity.this);
            }

            @Override
            public void onCancel() {
                clearDialog.dismiss();
            }
        });

        clearDialog.show();
    }

    /**
     * Checks in a fixed order and reports only the first failure as a toast. Both trimmed fields
     * must be non-empty, each must be 6 to 16 characters inclusive, and then they must be equal.
     * For example, "abc12" fails the length check at 5 characters, while "abcdef" typed in both
     * fields passes.
     */
    private boolean checkInput() {
        String pwd = etSetPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastView.showToast(getString(R.string.pwd_not_empty));
            return false;
        }
        if (TextUtils.isEmpty(surePwd)) {
            ToastView.showToast(getString(R.string.sure_pwd_not_empty));
            return false;
        }
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        }
        if (surePwd.length() < 6 || surePwd.length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        }
        if (!pwd.equals(surePwd)) {
            ToastView.showToast(getString(R.string.pwd_not_equal));
            return false;
        }
        return true;
    }

    /**
     * Routes the system back key through the same confirm dialog as the back arrow, instead of
     * closing at once.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
