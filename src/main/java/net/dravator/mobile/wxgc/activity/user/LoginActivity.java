/*
 * Drives the login screen: it checks a phone number and password, runs social OAuth through Umeng
 * for three platforms, and runs a one-card authorization through WxViewSdk, then hands each
 * request to the LoginWrapper presenter. The presenter replies through handleLoginResult,
 * handleThirdPartLoginResult or handleCarCardLoginResult. The one-card path calls thirdLogin again
 * with type "ykt", so it also ends in handleThirdPartLoginResult. On success the user id is saved
 * to preferences and MAgent, a local broadcast and a LoginEvent announce it, and the "from" extra
 * picks the next screen. The fields type, uuid and mShareAPI carry state from a request to its
 * callback.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.stonesun.android.MAgent;
import com.weltano.sdk.wxview.WxViewSdk;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.util.share.UmengOauthUtil;

import java.util.UUID;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.xinhuamm.common.util.ValidateInputUtil;
import mobile.dravator.model.user.CarCardResult;
import mobile.dravator.model.user.LoginResult;
import mobile.dravator.model.user.ThirdPartLoginResult;

import net.dravator.mobile.presenter.user.LoginPresenter;
import net.dravator.mobile.presenter.user.LoginWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.WXGCApp;
import net.dravator.mobile.wxgc.activity.news.BurstListActivity;
import net.dravator.mobile.wxgc.event.EmptyEvent;
import net.dravator.mobile.wxgc.event.LoginEvent;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends HBaseActivity implements LoginWrapper.ViewModel {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.vTitleLine)
    View vTitleLine;
    @BindView(R.id.llinputLayout)
    LinearLayout llinputLayout;
    @BindView(R.id.tvPhoneLabel)
    TextView tvPhoneLabel;
    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.tvPwdLabel)
    TextView tvPwdLabel;
    @BindView(R.id.etUserPwd)
    EditText etUserPwd;
    @BindView(R.id.ivQuickRegister)
    ImageView ivQuickRegister;
    @BindView(R.id.ivForgetpwd)
    ImageView ivForgetpwd;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.rlThirdLoginTip)
    RelativeLayout rlThirdLoginTip;
    @BindView(R.id.tvLoginTip)
    TextView tvLoginTip;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.ivQQLogin)
    ImageView ivQQLogin;
    @BindView(R.id.ivSinaLogin)
    ImageView ivSinaLogin;
    @BindView(R.id.ivOneCardLogin)
    ImageView ivOneCardLogin;
    @BindView(R.id.llWeiXinLoginLayout)
    LinearLayout llWeiXinLoginLayout;
    @BindView(R.id.llQQLoginLayout)
    LinearLayout llQQLoginLayout;
    @BindView(R.id.llSinaLoginLayout)
    LinearLayout llSinaLoginLayout;
    @BindView(R.id.llOneCardLoginLayout)
    LinearLayout llOneCardLoginLayout;

    /**
     * Kept so that onActivityResult can pass OAuth results back to Umeng and onDestroy can release
     * it; it stays null until a social login button is pressed.
     */
    private UMShareAPI mShareAPI;
    private LoginWrapper.Presenter presenter;
    /**
     * Platform code set just before thirdLogin and read later in handleThirdPartLoginResult to
     * choose the MAgent user id type; "ykt" matches none of those branches.
     */
    private String type = "";
    /**
     * Selects what happens after a successful login, from 0 to 6; any other value leaves this
     * screen open after the success toast.
     */
    private int from = 0;
    /**
     * Request code for the one-card authorization screen, matched in onActivityResult; it is
     * unrelated to the value 3 of from.
     */
    private final int ONE_CARD_ACTIVITY_AOUTH = 3;
    /**
     * Fixed requester id sent with every one-card login request.
     */
    private String requester = "wxgc-server-001";
    /**
     * Nonce for the current one-card login, set by carCardLogin and read by getSign.
     */
    private String uuid;


    @Override
    protected void initData() {
        // The base class has to bind the views first, because tvTitle is used on the next line.
        super.initData();
        tvTitle.setText(getString(R.string.mine_login));
        presenter = new LoginPresenter(this, this);

        // Registration has to be undone in onDestroy; EventBus also needs at least one @Subscribe
        // method on this class, which onEmptyEvent supplies.
        EventBus.getDefault().register(this);

        // Without the extra, from keeps its default 0, which just closes the screen after login.
        if (getIntent().hasExtra("from")) {
            from = getIntent().getIntExtra("from", 0);
        }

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
                // Each watcher also checks the other field, since only the edited field fires. The
                // button turns red and enabled only when both trimmed texts are non-empty, so a
                // password of only spaces keeps it gray.
                if (s.toString().trim().length() > 0 && etUserPwd.getText().toString().trim().length() > 0) {

                    tvLogin.setEnabled(true);
                    tvLogin.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }

            }
        });
        etUserPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 && etPhoneNum.getText().toString().trim().length() > 0) {

                    tvLogin.setEnabled(true);
                    tvLogin.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });


        // Draws the one-card login icon cropped to a circle.
        Glide.with(this)
                .load(R.drawable.wxonecard)
                .centerCrop()
                .transform(new CropCircleTransformation())
                .into(ivOneCardLogin);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with presenter.stop() in onStop, so the presenter only runs while the screen is
        // visible.
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mShareAPI != null) {
            mShareAPI.release();
        }
        // Balances the register call in initData so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        // Replaces the presenter that initData created; every later login call uses this field.
        this.presenter = presenter;
    }

    @Override
    public void handleLoginResult(LoginResult result) {
        if (result != null) {

            // The saved values and MAgent.setUserId must come before sendBordcase, because the
            // broadcast reads the user id back from MAgent.getUserid().
            if (result.isSucc()) {
                Log.i("---------------", "handleLoginResult: " + result.userId);
                ToastView.showToast(getString(R.string.login_success));
                SharedPreferencesBase.getInstance(this).saveParams("user_id", result.userId);
                SharedPreferencesBase.getInstance(this).saveParams("is_third_login", false);
                MAgent.setUserId(result.userId);
                sendBordcase();
                MAgent.setUserIdType("1");
                Log.e("loginUserid", "handleLoginResult: " + result.userId);
                KeyBoardUtil.closeKeybord(this);
                // from 0 and 4 close this screen, and 4 also returns RESULT_OK to the caller. The
                // values 1, 2, 3, 5 and 6 open a follow-up screen and finish; 3 also passes the
                // user id in the bundle.
                if (from == 0) {
                    finishactivity(this);
                } else if (from == 1) {
                    launcher(this, MyCollectActivity.class, null);
                    finish();
                } else if (from == 2) {
                    launcher(this, MyCommentActivity.class, null);
                    finish();
                } else if (from == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", result.userId);
                    launcher(this, MyMessageActivity.class, bundle);
                    finish();

                } else if (from == 4) {
                    KeyBoardUtil.closeKeybord(this);
                    setResult(RESULT_OK);
                    finishactivity(this);

                } else if (from == 5) {
                    launcher(this, MyEnrollActivity.class, null);
                    finish();

                } else if (from == 6) {
                    launcher(this, BurstListActivity.class, null);
                    finish();

                }

                // Posted after the navigation, whatever the value of from, so subscribers hear of
                // the login even when the screen stays open.
                EventBus.getDefault().post(new LoginEvent(result.userId));
            } else {
                ToastView.showToast(result.msg);
                // Failed password logins also send the failure broadcast, so listeners of the
                // login result action get a reply.
                sendBordcase1();
            }


        }
    }

    @Override
    public void handleThirdPartLoginResult(ThirdPartLoginResult result) {
        if (result != null) {
            if (result.isSucc()) {
                // Unlike the password path, the LoginEvent is posted before the id is saved to
                // preferences and MAgent.
                EventBus.getDefault().post(new LoginEvent(result.userId));
                ToastView.showToast(getString(R.string.login_success));
                Log.i("--------------", "handleThirdPartLoginResult: 3" + result.userId);
                if (type.equals("wx")) {
                    MAgent.setUserIdType("4");
                } else if (type.equals("wb")) {
                    MAgent.setUserIdType("weibo");
                } else if (type.equals("qq")) {
                    MAgent.setUserIdType("3");
                }
                SharedPreferencesBase.getInstance(this).saveParams("user_id", result.userId);
                // Marks this as a third-party login; the password path stores false under the same
                // key.
                SharedPreferencesBase.getInstance(this).saveParams("is_third_login", true);
                MAgent.setUserId(result.userId);
                sendBordcase();
                if (from == 0) {
                    finishactivity(this);
                } else if (from == 1) {
                    launcher(this, MyCollectActivity.class, null);
                    finish();
                } else if (from == 2) {
                    launcher(this, MyCommentActivity.class, null);
                    finish();
                } else if (from == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", result.userId);
                    launcher(this, MyMessageActivity.class, bundle);
                    finish();

                } else if (from == 4) {
                    KeyBoardUtil.closeKeybord(this);
                    setResult(RESULT_OK);
                    finishactivity(this);

                } else if (from == 5) {
                    launcher(this, MyEnrollActivity.class, null);
                    finish();

                } else if (from == 6) {
                    launcher(this, BurstListActivity.class, null);
                    finish();

                }


            } else {
                // This failure branch shows the message only and sends no failure broadcast.
                ToastView.showToast(result.msg);
            }

        }
    }

    @Override
    public void handleCarCardLoginResult(CarCardResult result) {
        // Succeeds only when the code equals the fixed success string and a result body is
        // present; anything else, including a null result, takes the failure branch.
        if (result != null && "000000".equals(result.getCode()) && result.getResult() != null) {

            if (result != null) {
                CarCardResult.ResultBean resultBean = result.getResult();
                if (resultBean != null) {
                    resultBean.getMobile();
                    resultBean.getUserId();
                }
            }
            mabeijianxi.camera.util.Log.i("ret:", result.toString());
            // The one-card account is logged in as a third-party user: its user id is passed as
            // the openId, along with nickname, photo and mobile.
            requestGetInfo(result.getResult().getUserId(), result.getResult().getNickName(), result.getResult().getHeadPhotoUrl(), result.getResult().getMobile());
        } else {
            ToastView.showToast("一卡通登陆失败");
            // Lets listeners of the login result action know the one-card attempt failed.
            sendBordcase1();
        }


    }

    @OnClick({R.id.ivLeft, R.id.ivForgetpwd, R.id.tvLogin, R.id.ivQuickRegister, R.id.llWeiXinLoginLayout, R.id.llQQLoginLayout, R.id.llSinaLoginLayout, R.id.llOneCardLoginLayout})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llOneCardLoginLayout:
                // The result comes back in onActivityResult under this request code.
                WxViewSdk.startAuthorityForResult(LoginActivity.this, ONE_CARD_ACTIVITY_AOUTH);

                break;
            case R.id.ivLeft:
                finishactivity(this);
                // The keyboard is closed after finishactivity has been called, so it is hidden
                // while the screen leaves.
                KeyBoardUtil.closeKeybord(this);

                break;
            case R.id.ivForgetpwd:
                launcher(this, ForgetPwdOneActivity.class, null);
                break;
            case R.id.llWeiXinLoginLayout:
                doOauthVerify(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.llQQLoginLayout:
                doOauthVerify(SHARE_MEDIA.QQ);
                break;
            case R.id.llSinaLoginLayout:
                doOauthVerify(SHARE_MEDIA.SINA);
                break;
            case R.id.tvLogin:
                userLogin();
                break;
            case R.id.ivQuickRegister:
                launcher(this, RegisterActivity.class, null);
                break;

        }
    }

    private void userLogin() {
        // Network status is checked before the input, so without a connection only the network
        // error is shown.
        if (NetWork.getNetworkStatus()) {//如果有网络链接
            if (presenter != null && checkInput()) {
                // Both values are trimmed here, so spaces around them never reach the presenter.
                presenter.login(etPhoneNum.getText().toString().trim(), etUserPwd.getText().toString().trim());
            }
        } else {
            ToastView.showToast(getString(R.string.network_error));//显示网络错误
        }

    }

    private void carCardLogin(String token) {
        // uuid must be assigned before getSign runs, because getSign builds the nonce from this
        // field.
        uuid = getUUID();
        presenter.CarCardLogin(requester, getSign(token), token, uuid);
    }

    public void doOauthVerify(final SHARE_MEDIA platform) {
        // Stored in the field so that onActivityResult and onDestroy can reach this instance.
        mShareAPI = UMShareAPI.get(this);

        UmengOauthUtil oauthUtil = new UmengOauthUtil(this);
        oauthUtil.doOauth(mShareAPI, platform);
        oauthUtil.setOnCompleteListener(new UmengOauthUtil.OnOauthCompleteListener() {
            @Override
            public void onComplete(String openID, String nickName, String sex, String iconUrl) {
                // An empty openID or nickname stops the flow with a toast, and thirdLogin is not
                // called.
                if (TextUtils.isEmpty(openID) || TextUtils.isEmpty(nickName)) {
                    ToastView.showToast("授权失败");
                    return;
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    type = "wx";
                } else if (platform == SHARE_MEDIA.SINA) {
                    type = "wb";
                } else if (platform == SHARE_MEDIA.QQ) {
                    type = "qq";
                }
                int gender = 0;
                // sex must not be null here. The two fixed values map to 1 and 2, and any other
                // text, including empty, maps to 0.
                if (sex.equals("男")) {
                    gender = 1;
                } else if (sex.equals("女")) {
                    gender = 2;
                } else {
                    gender = 0;
                }
                String device = PhoneUtils.getPhoneIMEI(LoginActivity.this);

                mabeijianxi.camera.util.Log.e("=====================三方登录开始=========");
                // The last two arguments are empty here; the one-card path in requestGetInfo puts
                // the mobile number in the last one.
                presenter.thirdLogin(openID, type, nickName, gender, device, iconUrl, "", "");
                mabeijianxi.camera.util.Log.e("=====================三方登录结束=========");
            }
        });
    }

    private void requestGetInfo(String openId, String nickname, String iconurl, String mobile) {
        // Setting type here means handleThirdPartLoginResult sets no MAgent user id type for
        // one-card logins. Gender is always sent as 0.
        type = "ykt";
        int gender = 0;
        String device = PhoneUtils.getPhoneIMEI(LoginActivity.this);
        presenter.thirdLogin(openId, type, nickname, gender, device, iconurl, "", mobile);
    }

    private boolean checkInput() {
        // The emptiness and phone checks read the untrimmed text, while the password checks use
        // the trimmed value.
        if (TextUtils.isEmpty(etPhoneNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_input_phone));
            return false;
        }
        if (!ValidateInputUtil.checkMobile(etPhoneNum.getText().toString())) {
            ToastView.showToast(getString(R.string.mine_phone_error));
            return false;
        }

        String pwd = etUserPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastView.showToast(getString(R.string.mine_input_pwd));
            return false;
        }

        // Allows 6 to 16 characters after trimming: "abc12" (5) fails, a 16-character password
        // passes, a 17-character one fails.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        }
        return true;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent event) {

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is first passed to Umeng, so social OAuth callbacks work whatever the
        // request code is.
        if (null != mShareAPI) {
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == ONE_CARD_ACTIVITY_AOUTH) {
            if (resultCode == RESULT_OK) {
                // data is read only when resultCode is RESULT_OK. The token is also kept in the
                // static WXGCApp.token so other screens can use it.
                String token = data.getStringExtra("token");
                WXGCApp.token = token;
                carCardLogin(token);
            } else {
                // The toast shows the numeric result code, for example 0 when the user cancels
                // with RESULT_CANCELED.
                Toast.makeText(this, "一卡通登陆失败：" + resultCode, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private String getSign(String token) {

        // Joins nonce, token and a fixed key part as query-style pairs, for example
        // "nonce=<uuid>&token=<token>&key=..."; the whole string is passed as the sign argument.
        StringBuffer sb = new StringBuffer();
        sb.append("nonce=" + uuid);
        sb.append("&token=" + token);
        sb.append("&key=YOUR_SIGN_KEY");
        return sb.toString();

    }

    public static String getUUID() {
        // A random UUID has 36 characters, four of them hyphens; removing the hyphens leaves a
        // 32-character hex nonce.
        String uuid = UUID.randomUUID().toString().trim().replaceAll("-", "");
        mabeijianxi.camera.util.Log.e("result", "UUID:" + uuid);
        return uuid;
    }

    private void sendBordcase() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(LoginActivity.this);
        Intent intent = new Intent();
        intent.setAction("com.weltano.sdk.login.result");
        intent.putExtra("result", "success");
        // Read back from MAgent, so callers must set the user id there first, as both success
        // handlers do.
        intent.putExtra("user_id", MAgent.getUserid());
        boolean isSend = localBroadcastManager.sendBroadcast(intent);
        Log.e("www", "sendBordcase: isSend:" + isSend + "userid:" + MAgent.getUserid());
    }

    private void sendBordcase1() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(LoginActivity.this);
        Intent intent = new Intent();
        intent.setAction("com.weltano.sdk.login.result");
        // The failure broadcast carries no user id extra.
        intent.putExtra("result", "failure");
        localBroadcastManager.sendBroadcast(intent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Returns false without calling super.onKeyDown, so the back key skips the base class
            // handling and this screen closes the same way as the ivLeft button.
            finishactivity(this);
            KeyBoardUtil.closeKeybord(this);
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }
}
