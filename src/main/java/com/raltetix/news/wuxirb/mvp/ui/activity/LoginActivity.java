/*
 * Runs the whole login screen, from input checks to the end of the session hand-off. Each login
 * way sends its request through mPresenter, and the presenter answers through the
 * LoginContract.View callbacks below. A known user goes onLoginResult → getUserInfoResult →
 * (getVerifyResult) → loginFinished, with each step reading what the one before stored in
 * SharePreferenceUtils. A third-party account the server doesn't know takes a detour through the
 * register screen and comes back in onActivityResult. The passwordLogin flag decides both which
 * fields are shown and which request login() sends.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.SecureUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerLoginComponent;
import com.raltetix.news.wuxirb.mvp.contract.LoginContract;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.LoginPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

/**
 * 登录: by verification code or by password, by the phone number alone (btnLoginAuto), or through
 * WeChat, Weibo or QQ. A successful login stores the UserBean and then the UserInfoBean, tells the
 * wxview section, and answers the caller with the "loginBackCode" it passed (1003).
 */
public class LoginActivity extends AbstractBaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Checked by checkPhoneAndAgreement and thirdLogin; no login request is sent while it is
     * unchecked.
     */
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tvRegitstTitle)
    TextView tvRegitstTitle;
    @BindView(R.id.etLoginPhone)
    EditText etLoginPhone;
    @BindView(R.id.etLoginPassword)
    EditText etLoginPassword;
    @BindView(R.id.tvLoginForgetPassword)
    TextView tvLoginForgetPassword;
    @BindView(R.id.btLoginOk)
    Button btLoginOk;
    @BindView(R.id.llLoginWx)
    LinearLayout llLoginWx;
    @BindView(R.id.llLoginWb)
    LinearLayout llLoginWb;
    @BindView(R.id.llLoginQq)
    LinearLayout llLoginQq;
    /**
     * Shown only in verification-code mode; showLoginType switches it against llpassword.
     */
    @BindView(R.id.llverificationcode)
    LinearLayout llverificationcode;
    @BindView(R.id.llpassword)
    RelativeLayout llpassword;
    @BindView(R.id.etRegisterVerificationCode)
    EditText etRegisterVerificationCode;
    @BindView(R.id.iv_delete_password)
    ImageView ivDeletePassword;
    /**
     * Disabled by sendSingleSmsResult and enabled again only by the timer's onFinish, so one code
     * request runs at a time.
     */
    @BindView(R.id.btRegisterVerificationCode)
    Button btRegisterVerificationCode;
    @BindView(R.id.ivLoginImg)
    ImageView ivLoginImg;
    @BindView(R.id.tvLoginText)
    TextView tvLoginText;
    /**
     * Switches etLoginPassword between masked and plain text; see the listener in initData.
     */
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;

    /**
     * Injected by the Dagger component in setupActivityComponent, so it is set before showLoading
     * can run.
     */
    @Inject
    ProgresDialog dialog;

    /**
     * Extras of the route: "h5live" or a clicked service as JSON, and the content of the live page.
     */
    private String clickedService;
    /**
     * Used only when clickedService is "h5live", as the extra for the live page opened in
     * loginFinished.
     */
    private String contentId;
    /**
     * The path the login interceptor stopped, opened once the user is logged in.
     */
    private String oldPath;
    /**
     * Read from the "loginBackCode" extra, 0 when absent, and handed to setResult in
     * loginFinished.
     */
    private int loginBackCode;

    /**
     * false: login by verification code, true: login by password.
     */
    private boolean passwordLogin = false;

    /**
     * Both are filled in thirdLogin's onComplete and only forwarded to the register screen; either
     * stays null if the platform map lacks its key.
     */
    private String thirdNickName;
    private String thirdPhoto;

    /**
     * 60300 ms rather than 60000: the first tick fires at start with about 60300 ms left, and
     * 60300 / 1000 gives 60, so the label starts at 60s instead of 59s.
     */
    private CountDownTimer timer = new CountDownTimer(60300, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 59800 ms gives 59.
            long remain = millisUntilFinished / 1000;
            // A tick with under a second left gives 0; the label is then left as it is until
            // onFinish resets it.
            if (remain != 0) {
                btRegisterVerificationCode.setText("获取（" + remain + "s）");
                btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.c999));
            }
        }

        @Override
        public void onFinish() {
            // Undoes what sendSingleSmsResult and onTick changed: enabled again, default text,
            // white text.
            btRegisterVerificationCode.setEnabled(true);
            btRegisterVerificationCode.setText(R.string.get_verification_code);
            btRegisterVerificationCode.setTextColor(getResources().getColor(R.color.white));
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this screen as the view and injects mPresenter and
        // dialog.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout whose views the @BindView fields above refer to.
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        // Any of these extras may be missing; the strings are then null, and the later checks
        // treat null as "not asked for".
        clickedService = getIntent().getStringExtra("clicked_service");
        contentId = getIntent().getStringExtra("contentId");
        oldPath = getIntent().getStringExtra("oldPath");
        loginBackCode = getIntent().getIntExtra("loginBackCode", 0);
        // passwordLogin starts false, so the screen opens in verification-code mode.
        showLoginType();

        // Uses the same phone rule as checkPhoneAndAgreement but gives its own message for an
        // empty number and doesn't need the agreement box.
        btRegisterVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = getPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(LoginActivity.this, "请先输入手机号码");
                } else if (!phone.startsWith("1") || phone.length() != 11) {
                    ToastUtils.show(LoginActivity.this, R.string.phone_error);
                } else {
                    // On success the presenter calls back sendSingleSmsResult, which starts the
                    // countdown.
                    mPresenter.sendSingleSms(phone);
                }
            }
        });
        // Changing the transformation moves the cursor, so setSelection puts it back after the
        // last character.
        togglePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            etLoginPassword.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            etLoginPassword.setSelection(etLoginPassword.getText().length());
        });
    }

    @OnClick({R.id.tvLoginForgetPassword, R.id.btLoginOk, R.id.llLoginWx, R.id.llLoginWb, R.id.llLoginQq,
            R.id.iv_delete_password, R.id.btnLoginAuto, R.id.llCheckLoginType, R.id.tvService, R.id.ll_back,
            R.id.tvPrivacy})
    public void Onclick(View v) {
        switch (v.getId()) {
            case R.id.btLoginOk:
                login();
                break;
            case R.id.btnLoginAuto:
                // 手机号登录: the number alone, without code or password
                if (checkPhoneAndAgreement()) {
                    // Sends only the number, the device token and the version string; no code or
                    // password is checked here.
                    mPresenter.loginByPhone(getPhone(), App.devicetokenUmeng, "7.0.0");
                }
                break;
            case R.id.llCheckLoginType:
                // Flips the mode; login() reads the same flag, so the shown fields and the sent
                // request always match.
                passwordLogin = !passwordLogin;
                showLoginType();
                break;
            case R.id.tvLoginForgetPassword:
                // Opened on top of this screen; this screen stays open underneath.
                ARouter.getInstance().build("/app/ForgetPasswordActivity").navigation(this);
                break;
            // Clears only the password field, not the phone.
            case R.id.iv_delete_password:
                etLoginPassword.setText("");
                break;
            case R.id.llLoginWx:
                // The second argument is the type string sent to the server and forwarded to the
                // register screen for an unknown account.
                thirdLogin(SHARE_MEDIA.WEIXIN, "wx");
                break;
            case R.id.llLoginWb:
                thirdLogin(SHARE_MEDIA.SINA, "wb");
                break;
            case R.id.llLoginQq:
                thirdLogin(SHARE_MEDIA.QQ, "qq");
                break;
            // This link and tvPrivacy log the same event name, each with the device token as its
            // only attribute.
            case R.id.tvService://服务协议
                ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                        .withString("webviewUrl", "https://news.example/agreement/userAgreement.html")
                        .navigation(this);
                //页面埋点
                Map<String, String> bigMap = new HashMap<>();
                bigMap.put("deviceToken", App.devicetokenUmeng);//设备唯一编号
                MobclickAgent.onEvent(this, "privacy_agreement", bigMap);
                break;
            case R.id.tvPrivacy://隐私政策
                ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                        .withString("webviewUrl", "https://news.example/agreement/privacyAgreement.html")
                        .navigation(this);
                //页面埋点
                Map<String, String> bigMap2 = new HashMap<>();
                bigMap2.put("deviceToken", App.devicetokenUmeng);//设备唯一编号
                MobclickAgent.onEvent(this, "privacy_agreement", bigMap2);
                break;
            case R.id.ll_back:
                // Closes without setResult, so the caller gets the default canceled result rather
                // than loginBackCode.
                killMyself();
                break;
        }
    }

    /**
     * Shows the fields of the current login type; the switch offers the other one.
     */
    private void showLoginType() {
        // All four views follow the one flag; tvLoginText names the mode the switch would change
        // to.
        llpassword.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
        tvLoginForgetPassword.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
        llverificationcode.setVisibility(passwordLogin ? View.GONE : View.VISIBLE);
        tvRegitstTitle.setText(passwordLogin ? "密码登录" : "验证码登录");
        tvLoginText.setText(passwordLogin ? "验证码登录" : "密码登录");
    }

    private String getPhone() {
        // Removes inner spaces and then trims, e.g. " 139 1234 5678 " becomes 11 digits.
        return etLoginPhone.getText().toString().replace(" ", "").trim();
    }

    /**
     * The same checks and messages as the register screen: the phone first, then the agreement box.
     */
    private boolean checkPhoneAndAgreement() {
        String phone = getPhone();
        // The phone passes only if it is non-empty, starts with "1" and is exactly 11 characters
        // long.
        if (phone.isEmpty() || !phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.show(this, R.string.phone_error);
            return false;
        }
        if (!cbAgree.isChecked()) {
            ToastUtils.show(this, "请勾选同意服务条款和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * 点击"登录"按钮
     */
    private void login() {
        // The phone and agreement checks come before the mode branch, so both modes share them.
        if (!checkPhoneAndAgreement()) {
            return;
        }
        String phone = getPhone();
        if (passwordLogin) {
            // Trimmed, so a password of only spaces counts as empty.
            String password = etLoginPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.show(this, R.string.mine_input_password);
                return;
            }
            // The password goes as md5 (as when it is set) and as sha1 (as on third-party sign-up).
            mPresenter.loginByPassword(phone, SecureUtil.md5(password), SecureUtil.sha1(password),
                    App.devicetokenUmeng, "7.0.0");
        } else {
            // In this mode the password field is ignored even if it holds text.
            String verificationCode = etRegisterVerificationCode.getText().toString().trim();
            if (TextUtils.isEmpty(verificationCode)) {
                ToastUtils.show(this, "请输入验证码");
                return;
            }
            // Accepts exactly 6 characters; any other length stops here without a request.
            if (verificationCode.length() != 6) {
                ToastUtils.show(this, "请输入正确的验证码");
                return;
            }
            // The argument order differs from the other calls: the version string comes before the
            // device token.
            mPresenter.loginByVerCode(phone, verificationCode, "7.0.0", App.devicetokenUmeng);
        }
    }

    /**
     * 第三方登录: the platform's profile gives the id that the server knows the user by.
     */
    private void thirdLogin(SHARE_MEDIA platform, String thirdType) {
        // Needs only the agreement box; the phone field isn't read for third-party login.
        if (!cbAgree.isChecked()) {
            ToastUtils.show(this, "请勾选同意服务条款和隐私政策");
            return;
        }
        // Asks the platform for the user's profile; the listener's callbacks below report the
        // result.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> map) {
                // A null map ends here with the failure toast and sends no server request.
                if (map == null) {
                    ToastUtils.show(LoginActivity.this, "获取用户信息失败");
                    return;
                }
                // Weibo names the user id "id"; WeChat and QQ name it "openid".
                String openId = shareMedia == SHARE_MEDIA.SINA ? map.get("id") : map.get("openid");
                // Kept in fields because they are needed later, in onloginbythirdResult, if the
                // account turns out to be unknown.
                thirdNickName = map.get("screen_name");
                thirdPhoto = map.get("profile_image_url");
                // The answer arrives in onloginbythirdResult, together with this thirdType and
                // openId.
                mPresenter.loginbythird(thirdType, openId, App.devicetokenUmeng, "7.0.0");
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int action, Throwable t) {
                // Errors and cancels only show a toast; the screen stays open for another try.
                ToastUtils.show(LoginActivity.this, "获取用户信息失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int action) {
                ToastUtils.show(LoginActivity.this, "获取用户信息取消");
            }
        });
    }

    @Override
    public void sendSingleSmsResult() {
        // Called only after the code was sent, so the button stays usable when sending fails.
        ToastUtils.show(this, R.string.sendcode_success);
        timer.start();
        btRegisterVerificationCode.setEnabled(false);
    }

    /**
     * The user is logged in: stored first, then the profile is fetched.
     */
    @Override
    public void onLoginResult(UserBean userBean) {
        // Stored before the profile fetch because loginFinished and onActivityResult read the user
        // back from preferences rather than from a field.
        SharePreferenceUtils.putObject(ShareKey.userBean, userBean);
        mPresenter.getUserInfo(userBean.getUserId());
    }

    /**
     * A third-party account that the server does not know yet is bound to a phone number on the
     * register screen, which answers 1009 once the user is stored.
     */
    @Override
    public void onloginbythirdResult(String code, String message, UserBean userBean, String thirdType, String openId) {
        // Only code "000000" with a non-null user counts as logged in; any other code, or a null
        // user, goes to the register screen.
        if ("000000".equals(code) && userBean != null) {
            onLoginResult(userBean);
        } else {
            // The nickname and photo come from the latest thirdLogin; the request code 1009 is
            // checked in onActivityResult.
            ARouter.getInstance().build("/app/RegisterActivity")
                    .withString("thirdtype", thirdType)
                    .withString("thirdunionid", openId)
                    .withString("thirdnickname", thirdNickName)
                    .withString("thirdphoto", thirdPhoto)
                    .navigation(this, 1009);
        }
    }

    @Override
    public void getUserInfoResult(UserInfoBean userInfoBean) {
        // The profile is stored before any branch, so it is saved even when a verify step follows.
        SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
        // A service that asked for the login opens once its verify url is there.
        if (!TextUtils.isEmpty(clickedService) && !"h5live".equals(clickedService)) {
            // Any non-empty value other than "h5live" is parsed as a Clients JSON; a null parse
            // result goes straight to loginFinished.
            ServiceItemBean.Clients clients = GsonUtils.fromJson(clickedService, ServiceItemBean.Clients.class);
            if (clients != null) {
                // Returning here leaves loginFinished to getVerifyResult, so the screen closes
                // only after the verify url has come back.
                mPresenter.getVerify(userInfoBean.getUserId(), clients.getClientId(), clients);
                return;
            }
        }
        loginFinished();
    }

    @Override
    public void getVerifyResult(String webViewUrl, ServiceItemBean.Clients clients) {
        // Only a client type of 2 opens its page; the null check comes first because comparing a
        // null Integer with 2 would throw on unboxing.
        if (clients.getClientType() != null && clients.getClientType() == 2) {
            ARouter.getInstance().build("/app/WebviewOnlyShowActivity")
                    .withString("webviewUrl", webViewUrl)
                    .navigation(this);
        }
        // Runs for every client type, so the login always completes here.
        loginFinished();
    }

    private void loginFinished() {
        // Reads back the user stored in onLoginResult, whichever login way led here.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        ToastUtils.show(this, R.string.login_success);
        // The wxview section waits for this answer to its login request.
        Intent intent = new Intent("com.weltano.sdk.login.result");
        intent.putExtra("result", "success");
        intent.putExtra("user_id", userBean.getUserId());
        intent.putExtra("access_token", userBean.getAccessToken());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // "0": no invitation code entered yet
        if ("0".equals(userBean.getInvitationState())) {
            ARouter.getInstance().build("/app/EnterInvitationCodeActivity")
                    .withString("userId", userBean.getUserId())
                    .navigation(this);
        }
        // "h5live" takes precedence: the oldPath is not opened when the live page is.
        if ("h5live".equals(clickedService)) {
            ARouter.getInstance().build("/app/LiveWebviewActivity")
                    .withString("contentId", contentId)
                    .navigation(this);
        } else if (!TextUtils.isEmpty(oldPath)) {
            ARouter.getInstance().build(oldPath).navigation(this);
        }
        // Sent with no data intent; the caller gets only its own code back as the result code.
        setResult(loginBackCode);
        killMyself();
    }

    /**
     * Left empty; this screen shows no points data.
     */
    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean) {
    }

    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean pointEntity) {
    }

    @Override
    public void showCustomMessage(String msg) {
        // Server messages from the presenter are shown as a toast only.
        ToastUtils.show(this, msg);
    }

    @Override
    public void showLoading() {
        // dialog is injected before initData, so it is set here.
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded because hideLoading can be called on a path where the dialog isn't set.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the platform's authorization started in thirdLogin can report to its
        // listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The register screen stored the bound user before answering.
        if (requestCode == 1009 && resultCode == 1009) {
            UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            if (userBean != null) {
                // Resumes the normal path: profile fetch, then loginFinished.
                onLoginResult(userBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no tick changes the button after the screen is gone; set to null so a
        // repeated call skips it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
