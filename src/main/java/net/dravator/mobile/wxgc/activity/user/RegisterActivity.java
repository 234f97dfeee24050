/*
 * Runs the phone registration screen. The user enters a phone number, a verification code, the
 * password twice and an optional invite code, then asks for a code and submits. Text watchers on
 * three fields keep the send-code and register buttons enabled only while the input could pass.
 * The click handler validates fully and then passes the request to the presenter, whose results
 * come back through handleSendAuthorCode and handleRegisterResult. A successful code request
 * starts a countdown that keeps the send-code button locked. isCounting and isTurnback are shared
 * by the watchers, the timer callbacks and onDestroy, so late timer callbacks leave the views
 * alone.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.xinhuamm.common.util.MD5;
import mobile.xinhuamm.common.util.ValidateInputUtil;
import mobile.dravator.model.user.RegisterResult;
import mobile.dravator.model.user.SendAuthorCodeResult;

import net.dravator.mobile.presenter.user.RegisterPresenter;
import net.dravator.mobile.presenter.user.RegisterWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.util.MyCountDownTimer;
import net.dravator.mobile.wxgc.view.ToastView;

public class RegisterActivity extends HBaseActivity implements RegisterWrapper.ViewModel {


    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.etCodeNum)
    EditText etCodeNum;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.tvPhoneLabel)
    TextView tvPhoneLabel;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etTwicePwd)
    EditText etTwicePwd;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvCodeLabel)
    TextView tvCodeLabel;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.tvPwdLabel)
    TextView tvPwdLabel;
    @BindView(R.id.etInvite)
    EditText etInvite;
    @BindView(R.id.llinputLayout)
    LinearLayout llinputLayout;


    /**
     * Created in initData and used by onStart, onStop and the click handler; setPresenter may
     * replace it.
     */
    private RegisterWrapper.Presenter presenter;


    /**
     * Built once in initData, reused for every successful code request, and cancelled in
     * onDestroy.
     */
    private MyCountDownTimer countDownTimer;

    //true 说明该页面要销毁
    private boolean isTurnback = false;

    //true 说明验证码倒计时进行中
    private boolean isCounting = false;

    @BindView(R.id.tv_selected)
    TextView mTvSelected;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText(getString(R.string.mine_register));

        presenter = new RegisterPresenter(this, this);
        //验证码定时发送
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        countDownTimer.setCountDownTimerListener(new MyCountDownTimer.MyCountDownTimerListener() {
            @Override
            public void start(long time) {
                // Both guards keep a tick that arrives after onDestroy, or after tvSendCode was
                // cleared, from touching the view. The value is divided by 1000 for display, so
                // 45000 appears as 45 in the resend text.
                if (!isTurnback && tvSendCode != null) {
                    tvSendCode.setText(String.format(getResources().getString(R.string.resend_code), time / 1000 + ""));
                    tvSendCode.setEnabled(false);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }

            @Override
            public void onFinish() {
                // Cleared unconditionally, so later phone edits can re-enable the button even when
                // the view update below is skipped.
                isCounting = false;
                if (!isTurnback && tvSendCode != null) {
                    tvSendCode.setText(getString(R.string.mine_send_code));
                    tvSendCode.setEnabled(true);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_red_new);
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Eleven trimmed characters is the threshold. With ten, both buttons are disabled.
                // An eleventh character enables send-code unless a countdown is running, while
                // register also needs a non-empty code and password.
                String str = s.toString().trim();
                if (str.length() >= 11) {
                    if (!isCounting) {
                        tvSendCode.setEnabled(true);
                        tvSendCode.setBackgroundResource(R.drawable.bg_txt_red_new);
                    }
                    if (etCodeNum.getText().toString().trim().length() > 0 && etPwd.getText().toString().trim().length() > 0) {
                        tvRegister.setEnabled(true);
                        tvRegister.setBackgroundResource(R.drawable.bg_txt_red_new);
                    } else {
                        tvRegister.setEnabled(false);
                        tvRegister.setBackgroundResource(R.drawable.bg_txt_gray_new);
                    }
                } else {//长度不够  都不可以点击
                    tvSendCode.setEnabled(false);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_gray_new);
                    tvRegister.setEnabled(false);
                    tvRegister.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });

        etCodeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // The same three-field condition is recomputed in each watcher, because whichever
                // field is edited last decides the register button's state.
                if (str.length() > 0 && etPhoneNum.getText().toString().trim().length() >= 11 && etPwd.getText().toString().trim().length() > 0) {
                    tvRegister.setEnabled(true);
                    tvRegister.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvRegister.setEnabled(false);
                    tvRegister.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });


        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (str.length() > 0 && etPhoneNum.getText().toString().trim().length() >= 11 && etCodeNum.getText().toString().trim().length() > 0) {
                    tvRegister.setEnabled(true);
                    tvRegister.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvRegister.setEnabled(false);
                    tvRegister.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });

        // Send-code starts disabled until the phone watcher sees eleven characters.
        tvSendCode.setEnabled(false);
        tvSendCode.setBackgroundResource(R.drawable.bg_txt_gray_new);

    }

    @Override
    protected void onDestroy() {
        // Set before cancel so any timer callback still delivered skips its view updates.
        isTurnback = true;
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void setPresenter(RegisterWrapper.Presenter presenter) {
        this.presenter = presenter;
    }



    @Override
    public void handleSendAuthorCode(SendAuthorCodeResult result) {
        // Re-enabled on every outcome so a failed request can be retried. On success the countdown
        // starts, and the listener's start callback is the code that disables the button while
        // counting.
        tvSendCode.setEnabled(true);
        if (result != null) {
            if (result.isSucc()) {
                isCounting = true;
                countDownTimer.start();
                ToastView.showToast(getString(R.string.send_code_success));
            } else {
                // The server's message is shown as is; a null result gets the generic failure text
                // instead.
                ToastView.showToast(result.msg);
            }
        } else {
            ToastView.showToast(getString(R.string.get_code_fail));
        }
    }

    @Override
    public void handleRegisterResult(RegisterResult result) {
        if (result != null) {
            if (result.isSucc()) {
                ToastView.showToast(getString(R.string.register_success));
                // Only a successful result closes the screen; a failure keeps the entered data for
                // another attempt.
                finishactivity(this);
            } else {
                ToastView.showToast(result.msg);
            }
        } else {
            ToastView.showToast(getString(R.string.register_fail));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // presenter must already be set here; it is assigned in initData.
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @OnClick({R.id.tvRegister, R.id.tvSendCode, R.id.ivLeft, R.id.tv_terms, R.id.tv_privacy,R.id.tv_selected})
    void onViewClicked(View view) {
        // Filled only in the two web page cases, with the page address under the key url.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivLeft:
                KeyBoardUtil.closeKeybord(this);
                finishactivity(this);
                break;
            case R.id.tvSendCode:
                if (checkCodeInput()) {
                    // Disabled before the request so repeated taps cannot ask for several codes
                    // while it is pending; handleSendAuthorCode re-enables it.
                    tvSendCode.setEnabled(false);
                    presenter.sendAuthorCode(etPhoneNum.getText().toString().trim());
                }
                break;
            case R.id.tvRegister:
                if (checkRegisInput()) {
                    // Phone, code and invite code are trimmed. The trimmed password goes through
                    // MD5.getMD5 before it reaches the presenter. The invite code is passed even
                    // when empty.
                    presenter.register(etPhoneNum.getText().toString().trim(), etCodeNum.getText().toString().trim(),
                            MD5.getMD5(etPwd.getText().toString().trim()), etInvite.getText().toString().trim());
                }
                break;
            case R.id.tv_terms:
                bundle.putString("url", "http://mobile.example/html/agreement.html");
                launcher(this, SimpeWebViewActivity.class, bundle);
                break;
            case R.id.tv_selected:
                // Toggles the agreement mark; checkRegisInput refuses registration while it is
                // unselected.
                mTvSelected.setSelected(!mTvSelected.isSelected());
                break;
            case R.id.tv_privacy:
                bundle.putString("url", "http://mobile.example/html/privacyStatement.html");
                launcher(this, SimpeWebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * Checks only the phone for a code request, first for emptiness and then for format, with one
     * toast per failure. These checks use the untrimmed text, while the value sent to the
     * presenter is trimmed.
     */
    private boolean checkCodeInput() {
        if (TextUtils.isEmpty(etPhoneNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_input_phone));
            return false;
        }
        if (!ValidateInputUtil.checkMobile(etPhoneNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_phone_error));
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: phone
     * empty, code empty, phone format, password empty, password length, confirmation match,
     * agreement selected.
     */
    private boolean checkRegisInput() {
        if (TextUtils.isEmpty(etPhoneNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_input_phone));
            return false;
        }
        if (TextUtils.isEmpty(etCodeNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_input_code));
            return false;
        }
        if (!ValidateInputUtil.checkMobile(etPhoneNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_phone_error));
            return false;
        }
        String pwdStr = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwdStr)) {
            ToastView.showToast(getString(R.string.mine_input_pwd));
            return false;
        }
        // The length bounds are inclusive and measured after trimming: 5 characters fail, 6 and 16
        // pass, 17 fail.
        if (pwdStr.length() < 6 || pwdStr.length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        }
        String indeedPwdStr = etTwicePwd.getText().toString().trim();
        // The confirmation is trimmed too, so spaces around either field do not cause a mismatch.
        if (!indeedPwdStr.equals(pwdStr)) {
            ToastView.showToast(getString(R.string.mine_checkpwd_error));
            return false;
        }
        if(!mTvSelected.isSelected()){
            ToastView.showToast(getResources().getString(R.string.register_msg));
            return  false;
        }
        return true;

    }

}
