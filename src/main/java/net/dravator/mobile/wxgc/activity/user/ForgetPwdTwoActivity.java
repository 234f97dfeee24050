/*
 * Second step of password recovery: shows the phone number passed in the launching Intent, lets
 * the user request a verification code and enter it, then passes both steps to a
 * SendCodeWrapper.Presenter. The presenter answers through handleSendAuthorCode and
 * handleVerifyPhoneResult. A successful send starts a 60-second countdown that locks the resend
 * button, and a successful check opens step three with the returned user id. The flags isTurnback
 * and pendingFinish stop countdown callbacks from redrawing the button while the screen is
 * stopped, and replay a finish missed in that time on restart. When step three returns RESULT_OK,
 * this screen passes it up and closes.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.VerifyCodeResult;

import net.dravator.mobile.presenter.user.SendCodePresenter;
import net.dravator.mobile.presenter.user.SendCodeWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.util.MyCountDownTimer;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * <p>修改密码 第二步，输入验证码</p>
 */

public class ForgetPwdTwoActivity extends HBaseActivity implements SendCodeWrapper.ViewModel {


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
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.etCodeNum)
    EditText etCodeNum;
    @BindView(R.id.tvNext)
    TextView tvNext;


    /**
     * Stays empty if the Intent has no "phone" extra, and that empty string is then what the
     * presenter receives for both sending and verifying.
     */
    private String phone = ""; //手机号码

    private SendCodeWrapper.Presenter presenter;
    private MyCountDownTimer countDownTimer;

    private boolean isTurnback = false;  //页面是否跳转，true：跳转
    /**
     * Set only when the countdown finishes while isTurnback is true; onRestart consumes it once to
     * restore the send button.
     */
    private boolean pendingFinish = false;  //倒计时在页面不可见时结束

    /**
     * Request code for step three; onActivityResult acts only on results carrying this code.
     */
    public static final int REQUEST_CODE_FORGETPWDTWO = 1304;

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd_two;
    }

    @Override
    protected void initData() {
        super.initData();
        // Created here with this activity as its view; setPresenter may replace it later.
        presenter = new SendCodePresenter(this, this);
        tvTitle.setText(getString(R.string.mine_pwd_return));
        if (getIntent().hasExtra("phone")) {
            phone = getIntent().getStringExtra("phone");
            tvPhone.setText(phone);
        }

        // 60 seconds in 1-second ticks; each tick shows whole seconds left, so 59,500 ms remaining
        // reads as 59.
        countDownTimer = new MyCountDownTimer(60 * 1000L, 1000L);
        countDownTimer.setCountDownTimerListener(new MyCountDownTimer.MyCountDownTimerListener() {
            @Override
            public void start(long millisUntilFinished) {
                // Ticks while the screen is stopped are dropped; the next tick after onRestart
                // redraws the label.
                if (!isTurnback) {
                    tvSendCode.setText(String.format(getResources().getString(R.string.resend_code), millisUntilFinished / 1000 +
                            ""));
                    tvSendCode.setEnabled(false);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }

            @Override
            public void onFinish() {
                if (!isTurnback) {
                    tvSendCode.setText(getString(R.string.mine_send_code));
                    tvSendCode.setEnabled(true);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    // The finish can't be drawn now, so it is recorded for onRestart to apply.
                    pendingFinish = true;
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        etCodeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any character, even a space, enables Next; the trimmed empty check in
                // onViewClicked catches blank input.
                if (editable.toString().length() > 0) {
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
    public void setPresenter(SendCodeWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleSendAuthorCode(SendAuthorCodeResult result) {
        // Re-enabled on every reply because the click handler disabled it. On success the
        // countdown ticks disable it again, and a null result leaves it enabled with no toast.
        tvSendCode.setEnabled(true);
        if (result != null) {
            if (result.isSucc()) {
                countDownTimer.start();
                ToastView.showToast(getString(R.string.send_code_success));
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    public void handleVerifyPhoneResult(VerifyCodeResult result) {

        Log.i("++++++++++++++", "handleVerifyPhoneResult: 处理数据1");
        if (result != null) {
            if (result.isSucc()) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", result.userId);
                bundle.putInt("requestCode", REQUEST_CODE_FORGETPWDTWO);
                // Launched for a result so that onActivityResult can close this screen once step
                // three reports RESULT_OK.
                launcherForResult(this, ForgetPwdThreeActivity.class, bundle);
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This flag is set here, cleared in onRestart and read by the countdown callbacks.
        isTurnback = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the flag lets ticks from a countdown that is still running draw again; the
        // pendingFinish branch redraws what onFinish skipped while the screen was stopped.
        isTurnback = false;
        if (pendingFinish) {
            pendingFinish = false;
            tvSendCode.setText(getString(R.string.mine_send_code));
            tvSendCode.setEnabled(true);
            tvSendCode.setBackgroundResource(R.drawable.bg_txt_red_new);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer reach this screen's views after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ivLeft, R.id.tvSendCode, R.id.tvNext})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.tvSendCode:
                if (NetWork.getNetworkStatus()) {
                    // Disabled before the request to block repeat taps until handleSendAuthorCode
                    // replies.
                    tvSendCode.setEnabled(false);
                    presenter.sendAuthorCode(phone);
                } else {
                    ToastView.showToast(getString(R.string.network_error));
                }
                break;
            case R.id.tvNext:
                if (NetWork.getNetworkStatus()) {
                    if (!TextUtils.isEmpty(etCodeNum.getText().toString().trim())) {
                        // The trimmed code is sent with the phone; the outcome arrives in
                        // handleVerifyPhoneResult.
                        presenter.doVerifyPhone(phone, etCodeNum.getText().toString().trim());
                    } else {
                        ToastView.showToast(getString(R.string.mine_input_code));
                    }
                } else {
                    ToastView.showToast(getString(R.string.network_error));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled step three, or a result under another request code,
        // leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FORGETPWDTWO) {
            setResult(RESULT_OK);
            finishactivity(this);
        }
    }
}
