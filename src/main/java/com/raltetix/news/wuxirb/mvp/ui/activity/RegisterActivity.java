/*
 * Runs a phone-number registration screen that turns into a bind-phone step when a third-party
 * login type arrives in the intent. A shared text watcher reformats the phone field into 3-4-4
 * groups as the user types. It then enables the send-code and submit buttons once the formatted
 * value has 13 characters. Send-code asks the presenter for an SMS, and its sendSingleSmsResult
 * callback starts a countdown that keeps the button disabled. Submit validates locally, then calls
 * regist or registerbythird, and each path's result callback closes the screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerRegisterComponent;
import com.raltetix.news.wuxirb.mvp.contract.RegisterContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.RegisterPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

/**
 * 注册
 *
 */
public class RegisterActivity extends AbstractBaseActivity<RegisterPresenter> implements RegisterContract.View, TextWatcher {

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.etRegisterPhone)
    EditText etRegisterPhone;
    @BindView(R.id.etRegisterVerificationCode)
    EditText etRegisterVerificationCode;
    @BindView(R.id.btRegisterVerificationCode)
    Button btRegisterVerificationCode;
    @BindView(R.id.btRegister)
    Button btRegister;

    /**
     * Set false while the countdown runs so changeVerificationButton cannot re-enable the
     * send-code button; the timer's onFinish is the only place that sets it back to true.
     */
    private boolean enableVerificationCode = true;

    /**
     * Counts down 60300 ms with a tick about every 1000 ms; sendSingleSmsResult starts it, and
     * afterTextChanged and onDestroy cut it short.
     */
    private CountDownTimer timer = new CountDownTimer(60300, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: a first tick near 60300 ms shows 60s and 59800 ms shows
            // 59s. A value under 1000 gives 0, which is skipped so the label never reads 0s before
            // onFinish resets it.
            long remaim = millisUntilFinished / 1000;
            if (remaim != 0) {
                btRegisterVerificationCode.setText("获取（" + remaim + "s）");
                btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.c999));
            }
        }

        // Puts the button back to enabled, white, default label and reopens the
        // enableVerificationCode gate; afterTextChanged also calls this directly.
        @Override
        public void onFinish() {
            enableVerificationCode = true;
            btRegisterVerificationCode.setEnabled(true);
            btRegisterVerificationCode.setText(R.string.get_verification_code);
            btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.white));
        }
    };
    @BindView(R.id.tvRegitstTitle)
    TextView tvRegitstTitle;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;//返回

    /**
     * Created by setDialog and shown by showBindDialog; the dialog's click handlers read this
     * field, so it must be assigned before any of them fire.
     */
    private AlertDialog alertDialog;//提示信息

    /**
     * The four third* fields are package-private because RegisterActivity$$ARouter$$Autowired
     * assigns them directly; a null or empty thirdtype selects plain registration in every branch
     * below.
     */
    String thirdtype;//第三方登录类型

    String thirdunionid;//第三方登录的唯一编号

    String thirdnickname;//第三方登录的昵称

    String thirdphoto;//第三方登录的头像



    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)//状态栏字体是深色，不写默认为亮色
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Receives clicks from the four views wired in RegisterActivity_ViewBinding; the send-code
     * button is not routed here but gets its own listener in initData.
     */
    @OnClick({R.id.tvService,R.id.ll_back,R.id.tvPrivacy,R.id.btRegister})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btRegister:
                check();
                break;
            // Both agreement links open the same web view screen with a different page and log the
            // same analytics event, keyed by the device token held in App.
            case R.id.tvService://服务协议
                ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                        .withString("webviewUrl", "https://news.example/agreement/userAgreement.html")
                        .navigation(this);
                //页面埋点
                Map<String, String> bigMap = new HashMap<>();
                bigMap.put("deviceToken", App.devicetokenUmeng );//设备唯一编号
                MobclickAgent.onEvent(this, "privacy_agreement", bigMap);
                break;
            case R.id.tvPrivacy://隐私政策
                ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                        .withString("webviewUrl", "https://news.example/agreement/privacyAgreement.html")
                        .navigation(this);
                //页面埋点
                Map<String, String> bigMap2 = new HashMap<>();
                bigMap2.put("deviceToken", App.devicetokenUmeng );//设备唯一编号
                MobclickAgent.onEvent(this, "privacy_agreement", bigMap2);
                break;
            case R.id.ll_back:
                killMyself();
                break;

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;//如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: it fills the third* fields from the intent, and the branch just below
        // reads thirdtype.
        ARouter.getInstance().inject(this);
        setTitle("");
        // A non-empty thirdtype switches the title to bold bind-phone wording and at once shows
        // the dialog that lets the user give up the login.
        if (TextUtils.isEmpty(thirdtype)){//普通注册
            tvRegitstTitle.setText(getResources().getString(R.string.regist_phonenumber));//注册范围名称
            btRegister.setText(getResources().getString(R.string.regist));//最下面名称
        }else{
            tvRegitstTitle.setText(getResources().getString(R.string.regist_phonenumber_bindphone));//绑定手机号码
            tvRegitstTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            //弹出提示
            showBindDialog();
        }

        // One watcher serves both fields; its callbacks check which field has focus to tell them
        // apart.
        etRegisterPhone.addTextChangedListener(this);
        etRegisterVerificationCode.addTextChangedListener(this);

        btRegisterVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etRegisterPhone.getText().toString().trim())){
                    ToastUtils.show(RegisterActivity.this,"请先输入手机号码");
                    return;
                }
                // 13 is an 11-digit number plus the two spaces onTextChanged inserts, e.g. 138
                // 1234 5678; any other length does nothing, and the spaces are stripped before
                // sending.
                if (etRegisterPhone.getText().toString().trim().length()==13) {//手机号码
                    mPresenter.sendSingleSms(etRegisterPhone.getText().toString().trim().replace(" ", ""));
                }
            }
        });
    }


    /**
     * 点击"确定"按钮
     */
    private void check() {
        final String phone = etRegisterPhone.getText().toString().trim();
        // Accepts only a 13-character value starting with 1, the 3-4-4 formatted form. Checks run
        // in order: phone, agreement box, code present, code of exactly 6 characters, and each
        // stops at its own toast.
        if (phone.isEmpty() || !phone.startsWith("1") || phone.length() != 13) {
            ToastUtils.show(this, R.string.phone_error);
            return;
        }

        if (!cbAgree.isChecked()) {
            ToastUtils.show(this, "请勾选同意服务条款和隐私政策");
            return;
        }

        String verificationCode = etRegisterVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }

        if (verificationCode.length() !=6) {
            ToastUtils.show(this, "请输入正确的验证码");
            return;
        }

        // 138 1234 5678 becomes 13812345678 here, so both presenter calls receive bare digits.
        String phonenumber = phone.replace(" ", "");
        // regist and registerbythird take the code and the empty string in opposite positions, so
        // keep each argument list matched to its own presenter method when editing.
        if (TextUtils.isEmpty(thirdtype)){//普通注册
            mPresenter.regist(phonenumber,//手机号码
                    "",
                    verificationCode,//验证码
                    App.devicetokenUmeng,//友盟设备id
                    "7.0.0",
                    "02");

        }else{//第三方登录
            mPresenter.registerbythird(phonenumber,//手机号码
                    verificationCode,//验证码
                    "",
                    App.devicetokenUmeng,//友盟设备id
                    "7.0.0",
                    "02",
                    thirdtype,//登录类型
                    thirdunionid,//第三方登录返回的唯一编号
                    thirdnickname,//第三方登录返回的昵称
                    thirdphoto//第三方登录返回的头像
            );

        }
    }


    /**
     * Called after a plain registration succeeds; both arguments are ignored, and the screen shows
     * a success toast and closes.
     */
    @Override
    public void result(String s, String s1) {
        ToastUtils.show(this, R.string.regist_success);
        killMyself();
    }


    /**
     * Called once the presenter reports the SMS sent: starts the countdown and closes the gate so
     * the text watcher cannot re-enable the button meanwhile.
     */
    @Override
    public void sendSingleSmsResult() {
        ToastUtils.show(this, R.string.sendcode_success);
        timer.start();
        enableVerificationCode = false;
        btRegisterVerificationCode.setEnabled(false);
    }

    /**
     * Finishes the third-party path. An invitation state of 0 first opens the invitation code
     * screen for that user. Then the bean is saved under ShareKey.userBean, and the activity
     * finishes with result code 1009 carrying thirdtype back.
     */
    @Override
    public void registerbythirdResult(UserBean bean) {
        if (bean!=null){
            if (bean.getInvitationState().equals("0")){
                //0-没输过，显示邀请码
                ARouter.getInstance().build("/app/EnterInvitationCodeActivity")
                        .withString("userId",bean.getUserId())
                        .navigation(this);
            }
        }
        // Runs whether or not bean is null, so a null bean is still saved and the result still
        // returned.
        Intent intent = new Intent();
        intent.putExtra("thirdtype",thirdtype);
        SharePreferenceUtils.putObject(ShareKey.userBean,bean);//用户信息
        setResult(1009,intent);
        killMyself();
    }



    /**
     * setDialog must run before show because it is what creates alertDialog; the negative button
     * gives up and closes the screen, while the positive one only hides the dialog.
     */
    private void showBindDialog(){
        setDialog(R.string.title_dialog,R.string.bind_phone_tips, R.string.fangqi_login,R.string.jixu_login,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**放弃登录*/
                        killMyself();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**继续登录*/
                        alertDialog.cancel();
                    }
                });
        alertDialog.show();
    }

    /**
     * 设置Dialog
     */
    private void setDialog(int title, int message, int negative, int positive,
                           View.OnClickListener negativeListener,
                           View.OnClickListener positiveListener) {
        // 自定义布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_besure_layout, null);
        // 关闭
        ImageView imgDialogSignOutClose = dialogView.findViewById(R.id.imgDialogSignOutClose);
        // The close icon acts like giving up: it dismisses the dialog and finishes the activity.
        imgDialogSignOutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                killMyself();
            }
        });
        // 标题
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tvDialogBesureTitle);
        tv_title.setText(title);
        // message
        TextView tv_message = (TextView) dialogView.findViewById(R.id.tvDialogBesureContent);
        tv_message.setText(Html.fromHtml("需绑定手机号才能完成登录<br>为了您的账号安全，建议您绑定手机号"));
        // 取消
        TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tvDialogBesureCancle);
        tv_cancle.setText(negative);
        tv_cancle.setOnClickListener(negativeListener);
        // 确定
        TextView tv_ok = (TextView) dialogView.findViewById(R.id.tvDialogBesureOk);
        tv_ok.setText(positive);
        tv_ok.setOnClickListener(positiveListener);
        // Uses the CustomDialog style with the inflated layout as the whole content; the dialog is
        // only stored here, not shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomDialog);
        builder.setView(dialogView);
        alertDialog = builder.create();
    }



    /**
     * Enables submit for a 13-character value starting with 1; it ignores the code field, so check
     * still validates that on tap.
     */
    private void changeButtonStatus() {
        if (!TextUtils.isEmpty(etRegisterPhone.getText().toString().trim())
                && etRegisterPhone.getText().toString().trim().length()==13
                && etRegisterPhone.getText().toString().startsWith("1")) {
            btRegister.setEnabled(true);
        } else {
            btRegister.setEnabled(false);
        }
    }

    /**
     * Enables send-code only while enableVerificationCode is true, so a running countdown keeps it
     * disabled; an invalid number always disables and greys it.
     */
    private void changeVerificationButton() {
        if (!TextUtils.isEmpty(etRegisterPhone.getText().toString().trim())
                && etRegisterPhone.getText().toString().trim().length()==13
                && etRegisterPhone.getText().toString().trim().startsWith("1")) {
            if (enableVerificationCode) {
                btRegisterVerificationCode.setEnabled(true);
                btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            btRegisterVerificationCode.setEnabled(false);
            btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.c999));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Regroups the phone field into 3-4-4 while typing, then places the cursor past any space it
     * added or removed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (etRegisterPhone.isFocused()) {
            if (s == null || s.length() == 0) return;
            // 按 3-4-4 格式插入空格
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                // A space is dropped unless it already sits at index 3 or 8 of the input, where
                // the grouping wants it.
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    // When the rebuilt text reaches length 4 or 9 with a digit last, a space goes
                    // in before that digit, so typing 1381 yields 138 1.
                    if ((sb.length() == 4 || sb.length() == 9)) {
                        char c = sb.charAt(sb.length() - 1);
                        if (c != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
            }
            // setText below fires this callback again; that pass rebuilds identical text and stops
            // here, which prevents endless recursion.
            if (!sb.toString().equals(s.toString())) {
                // Trace for typing the fourth digit of 1381: start is 3, so index is 4. sb has a
                // space at 3 and before is 0, so index becomes 5, just after the new 1 in 138 1. A
                // deletion (before 1) moves it back instead.
                int index = start + 1;
                if (sb.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                etRegisterPhone.setText(sb.toString());
                etRegisterPhone.setSelection(index);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String string = s.toString().trim();

        // onFinish is called directly because cancel alone does not run it. This restores the code
        // button and enableVerificationCode on every edit to the phone field.
        if (timer != null && etRegisterPhone.isFocused()) {
            timer.onFinish();
            timer.cancel();
        }

        // A 13-character phone value resets send-code to enabled with its default label; anything
        // else disables and greys it.
        if (etRegisterPhone.isFocused()){
            if (string.length() > 0 && string.length()==13) {//手机号
                if (timer != null) {
                    timer.onFinish();
                    timer.cancel();
                }
                btRegisterVerificationCode.setEnabled(true);
                btRegisterVerificationCode.setText(R.string.get_verification_code);
                btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.white));
            } else {//手机号
                btRegisterVerificationCode.setEnabled(false);
                btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.c999));
            }
        }

        // These run last and so decide the final state: changeVerificationButton disables and
        // greys send-code again when a 13-character value does not start with 1.
        changeButtonStatus();
        changeVerificationButton();
    }

    @Override
    protected void onDestroy() {

        // Cancelling stops further onTick and onFinish calls that would still write to the button
        // after the screen is gone; afterTextChanged's null check covers the nulled field.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onDestroy();

        //dialog
        if (alertDialog != null && alertDialog.isShowing()) {
            // A dialog still showing is cancelled before the reference is dropped, so it does not
            // outlive the activity's window.
            alertDialog.cancel();
        }
        alertDialog= null;

    }
}
