/*
 * Lets the user bind a phone number using an SMS code. Tapping send first asks the presenter to
 * verify the number; if it verifies, the code is requested, and a sent code starts a 60-second
 * countdown on the send button. If verification fails, a dialog offers to request the code anyway
 * or to leave the screen. Tapping complete submits the stored user id, the phone and the code. On
 * success the screen posts a BindPhoneEvent, broadcasts the new and previous user ids, saves the
 * new id and a bind flag, and closes. The presenter follows onStart and onStop, and EventBus
 * registration lasts from initData to onDestroy.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stonesun.android.MAgent;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.xinhuamm.common.util.ValidateInputUtil;
import mobile.dravator.model.user.BindPhoneResult;
import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.VerifyPhoneResult;

import net.dravator.mobile.presenter.user.BindPhonePresenter;
import net.dravator.mobile.presenter.user.BindPhoneWrapper;
import net.dravator.mobile.presenter.user.VerifyPhoneWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.event.BindPhoneEvent;
import net.dravator.mobile.wxgc.event.EmptyEvent;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.util.MyCountDownTimer;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;
import net.dravator.mobile.wxgc.view.pic9.VerifyPhoneDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends HBaseActivity implements BindPhoneWrapper.ViewModel {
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
    @BindView(R.id.llinputLayout)
    LinearLayout llinputLayout;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSendCode)
    TextView tvSendCode;
    @BindView(R.id.etCodeNum)
    EditText etCodeNum;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    /**
     * Created in initData with this activity as its view. setPresenter can replace it.
     */
    private BindPhoneWrapper.Presenter presenter;
    private VerifyPhoneWrapper.Presenter verifyPhonePresenter;
    private MyCountDownTimer countDownTimer;
    /**
     * Set in onStop and cleared in onStart. While stopped, countdown ticks do not touch
     * tvSendCode.
     */
    private boolean isTurnback = false;
    //true 说明验证码倒计时进行中
    private boolean isCounting = false;
    /**
     * Values for the result extra of the bind broadcast.
     */
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAILURE = "failure";
    /**
     * Created on the first failed verification and then reused.
     */
    private VerifyPhoneDialog verifyPhoneDialog;

    @Override
    protected void initData() {
        super.initData();
        // Paired with unregister in onDestroy. Registering requires at least one @Subscribe
        // method, which onEmptyEvent supplies.
        EventBus.getDefault().register(this);
        presenter = new BindPhonePresenter(this, this);
        tvTitle.setText(getString(R.string.mine_bind_phone_num));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Eleven trimmed characters is the threshold. For example, 10 digits disables both
                // buttons. With 11 digits, send is enabled unless a countdown is running, and
                // complete is enabled only if a code has been typed.
                if (editable.toString().trim().length()>=11) {
                    // While the countdown runs it controls the send button, so typing cannot
                    // re-enable the button early.
                    if (!isCounting) {
                        tvSendCode.setEnabled(true);
                        tvSendCode.setBackgroundResource(R.drawable.bg_txt_red_new);
                    }
                    if (etCodeNum.getText().toString().trim().length()>0){
                        tvComplete.setEnabled(true);
                        tvComplete.setBackgroundResource(R.drawable.bg_txt_red_new);
                    }else {
                        tvComplete.setEnabled(false);
                        tvComplete.setBackgroundResource(R.drawable.bg_txt_gray_new);
                    }

                } else {
                    tvSendCode.setEnabled(false);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_gray_new);
                    tvComplete.setEnabled(false);
                    tvComplete.setBackgroundResource(R.drawable.bg_txt_gray_new);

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
            public void afterTextChanged(Editable editable) {
                // Applies the same rule as the phone watcher, so the complete button follows
                // whichever field changed last.
                if (editable.toString().trim().length() > 0 && etPhone.getText().toString().trim().length() >= 11) {
                    tvComplete.setEnabled(true);
                    tvComplete.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvComplete.setEnabled(false);
                    tvComplete.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });
        // Sixty seconds in total, with one-second ticks.
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        countDownTimer.setCountDownTimerListener(new MyCountDownTimer.MyCountDownTimerListener() {
            @Override
            public void start(long millisUntilFinished) {
                // Skipped while the activity is stopped. onStart clears the flag, so the label
                // catches up on the next tick after the user returns.
                if (!isTurnback) {
                    // Integer division shows whole seconds left; for example, 45500 ms shows 45.
                    tvSendCode.setText(String.format(getResources().getString(R.string.resend_code), "" + millisUntilFinished / 1000));
                    tvSendCode.setEnabled(false);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }

            @Override
            public void onFinish() {
                // Runs whether or not the activity is stopped, so the send button is reset
                // whenever the countdown ends.
                isCounting = false;
                {
                    tvSendCode.setText(getString(R.string.mine_send_code));
                    tvSendCode.setEnabled(true);
                    tvSendCode.setBackgroundResource(R.drawable.bg_txt_red_new);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the finish callback from touching the views of a
        // destroyed activity.
        countDownTimer.cancel();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isTurnback = false;
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isTurnback = true;
        presenter.stop();
    }

    @Override
    public void setPresenter(BindPhoneWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void handleSendAuthorCode(SendAuthorCodeResult ret) {
        // Re-enabled before the result is checked, so a failed request lets the user retry. On
        // success, the countdown's start callback disables the button again.
        tvSendCode.setEnabled(true);
        if (ret != null) {
            if (ret.isSucc()) {
                // Set before the countdown starts so the phone watcher keeps the button disabled
                // while it runs.
                isCounting = true;
                countDownTimer.start();
                ToastView.showToast(getString(R.string.send_code_success));
            } else {
                ToastView.showToast(ret.msg);
            }
        } else {
            ToastView.showToast(getString(R.string.get_code_fail));
        }
    }

    @Override
    public void handleBindPhoneResult(BindPhoneResult ret) {
        if (ret != null) {
            if (ret.isSucc()) {
                Log.e("handleBindPhoneResult", "handleBindPhoneResult: " + ret);
                KeyBoardUtil.closeKeybord(this);
                // The event carries the trimmed phone number to other EventBus subscribers.
                EventBus.getDefault().post(new BindPhoneEvent(etPhone.getText().toString().trim()));
                ToastView.showToast(ret.msg);
                // Broadcast before MAgent.setUserId so that the old_user_id extra still holds the
                // previous id.
                sendBordcase3(ret.data.userInfo.id);
                MAgent.setUserId(ret.data.userInfo.id);
                System.out.println("===========userId============" + ret.data.userInfo.id);
                // Overwrites the stored user_id that the complete button sends with later bind
                // requests.
                SharedPreferencesBase.getInstance(this).saveParams("user_id", ret.data.userInfo.id);
                SharedPreferencesBase.getInstance(this).saveParams("bind_phone", true);
                finishactivity(this);
            } else {
                ToastView.showToast(ret.msg);
                // The failure broadcast is sent only when a result was returned. A null result
                // shows a toast without any broadcast.
                sendBordcase4();
            }
        } else {
            ToastView.showToast(getString(R.string.bind_phone_fail));
        }

    }

    @OnClick({R.id.ivLeft, R.id.tvComplete, R.id.tvSendCode})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                KeyBoardUtil.closeKeybord(this);
                finishactivity(this);
                break;
            case R.id.tvSendCode:
                // Sending starts with verification, not with the code request.
                // handleVerifyPhoneResult requests the code only if the number verifies.
                if (NetWork.getNetworkStatus()) {
                    if (checkPhoneInput()) {
                        // Disabled to block repeat taps until handleSendAuthorCode re-enables it.
                        tvSendCode.setEnabled(false);//不可点击
                        presenter.verifyPhone(etPhone.getText().toString().trim());
                        Log.e("etphone", "onViewClicked: " + etPhone.getText().toString().trim());
                    }
                } else {
                    ToastView.showToast(getString(R.string.network_error));
                }
                break;
            case R.id.tvComplete:
                if (NetWork.getNetworkStatus()) {
                    if (checkBindPhoneInput()) {
                        // The user id comes from shared preferences, not from the form.
                        String userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
                        presenter.bindPhone(userId, etPhone.getText().toString().trim(), etCodeNum.getText().toString().trim());
                        Log.e("BindPhoneActivity", "onViewClicked: 已走了1");
                    }
                } else {
                    ToastView.showToast(getString(R.string.network_error));
                }
                break;
        }


    }

    /**
     * Returns false and shows a toast for an empty or malformed number. Emptiness is tested on the
     * untrimmed text, so input made only of spaces goes on to the checkMobile check.
     */
    private boolean checkPhoneInput() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_input_phone));
            return false;
        } else {
            if (!ValidateInputUtil.checkMobile(etPhone.getText().toString())) {
                ToastView.showToast(getString(R.string.mine_phone_error));
                return false;

            }
        }
        return true;
    }

    /**
     * Checks run in order: phone present, code present, then phone format. The first failure
     * decides which toast is shown.
     */
    private boolean checkBindPhoneInput() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_input_phone));
            return false;
        }
        if (TextUtils.isEmpty(etCodeNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_input_code));
            return false;
        }
        if (!ValidateInputUtil.checkMobile(etPhone.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_phone_error));
            return false;

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        KeyBoardUtil.closeKeybord(this);
        super.onBackPressed();
    }


    /**
     * An empty handler; it gives EventBus.register in initData a subscriber method to find on this
     * class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent event) {

    }

    @Override
    public void handleVerifyPhoneResult(VerifyPhoneResult ret) {
        if (ret != null) {
            Log.e("VerifyPhoneResult", "handleVerifyPhoneResult: " + ret.msg);
            if (ret.isSucc()) {
                KeyBoardUtil.closeKeybord(this);
                ToastView.showToast(getString(R.string.verify_phone_success));
                // The code is requested only after a successful verification, and its result
                // arrives in handleSendAuthorCode.
                presenter.sendAuthorCode(etPhone.getText().toString().trim());
            } else {
                // The listener is attached only when the dialog is first built, so it keeps the
                // result from that first failure.
                if (verifyPhoneDialog == null) {
                    verifyPhoneDialog = new VerifyPhoneDialog(this);
                    verifyPhoneDialog.setActionBtnClickListener(new VerifyPhoneDialog.OnActionBtnClickListener() {
                        @Override
                        public void onBtnOkClick() {
                            // OK skips verification and requests the code directly, after the same
                            // network and phone checks as the send button. The dialog is dismissed
                            // whatever the outcome.
                            if (NetWork.getNetworkStatus()) {
                                if (presenter != null) {
                                    if (ret != null) {
                                        if (NetWork.getNetworkStatus()) {
                                            if (checkPhoneInput()) {
                                                tvSendCode.setEnabled(false);//不可点击
                                                presenter.sendAuthorCode(etPhone.getText().toString().trim());
                                                Log.e("sendAuthorCode", "onBtnOkClick: 请求验证码已走1");
                                            }
                                        } else {
                                            ToastView.showToast(getString(R.string.network_error));
                                        }
                                    }

                                }
                            } else {
                                ToastView.showToast(getString(R.string.network_error));
                            }
                            verifyPhoneDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            Log.i("+++++++++++++", "onCancel: 取消");
                            // Cancelling the dialog closes the whole screen.
                            finish();
                        }
                    });
                }
                verifyPhoneDialog.show();
                ToastView.showToast(ret.msg);
            }

        } else {
            ToastView.showToast(getString(R.string.bind_phone_fail));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handler after the base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 广播手机号绑定成功及新旧用户 id。
     */
    private void sendBordcase3(String userid) {
        // Local broadcasts reach only receivers registered in this app's process.
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        Intent intentaa = new Intent();
        intentaa.setAction("com.weltano.sdk.bindPhone.result");
        intentaa.putExtra("result", RESULT_SUCCESS);
        intentaa.putExtra("user_id", userid);
        intentaa.putExtra("old_user_id", MAgent.getUserid());
        // This extra is a fixed literal, not a token from the bind result.
        intentaa.putExtra("access_token", "token");
        lbm.sendBroadcast(intentaa);

    }

    /**
     * 广播手机号绑定失败。
     */
    private void sendBordcase4() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        Intent intentaa = new Intent();
        intentaa.setAction("com.weltano.sdk.bindPhone.result");
        intentaa.putExtra("result", RESULT_FAILURE);
        lbm.sendBroadcast(intentaa);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen through finishactivity and then also passes the event
        // on to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishactivity(this);
        }
        return super.onKeyDown(keyCode, event);
    }

}
