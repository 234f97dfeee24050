/*
 * Binds a mobile number to the signed-in user, or replaces the number, after an SMS code check.
 * The phone field formats itself as 3-4-4 digit groups, and the spaces are stripped before every
 * check. The code button is enabled for 11 digits starting with "1", and the confirm button also
 * needs a 6-character code. Requesting a code calls sendSingleSms, and sendSingleSmsResult starts
 * a 60-second countdown. Confirming calls modifyMobile with the bindPhone flag, and
 * modifyMobileResult writes the new number into both stored user objects and closes the screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerBindPhoneComponent;
import com.raltetix.news.wuxirb.mvp.contract.BindPhoneWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;
import com.raltetix.news.wuxirb.mvp.presenter.BindPhoneWXGCPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class BindPhoneWXGCActivity extends AbstractBaseActivity<BindPhoneWXGCPresenter> implements BindPhoneWXGCContract.View {

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tvBindPhoneHint)
    TextView tvBindPhoneHint;
    @BindView(R.id.etBindPhonePhone)
    EditText etBindPhonePhone;
    @BindView(R.id.etBindPhoneVerificationCode)
    EditText etBindPhoneVerificationCode;
    @BindView(R.id.btBindPhoneOk)
    Button btBindPhoneOk;
    @BindView(R.id.btBindPhoneVerificationCode)
    Button btBindPhoneVerificationCode;
    private UserInfoBean userInfoBean;
    /**
     * Set in initData from whether the stored user has a mobile number. It is passed to every
     * modifyMobile call.
     */
    private boolean bindPhone;//true-绑定手机号 false-更改手机号
    /**
     * Saved by the confirm click so that checkSmsCodeResult can repeat modifyMobile with the same
     * values; they are null until that click.
     */
    private String mobile, code;

    /**
     * The extra 300 ms lets the first tick, which fires as the timer starts at about 60300 ms,
     * show 60 (60300 / 1000) rather than 59. The last tick, near 300 ms, gives 0, and the text is
     * left alone for it.
     */
    private CountDownTimer timer = new CountDownTimer(60300, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long m = millisUntilFinished / 1000;
            if (m != 0) {
                btBindPhoneVerificationCode.setText("获取（" + m + "s）");
            }
            btBindPhoneVerificationCode.setEnabled(false);
            btBindPhoneVerificationCode.setBackgroundResource(R.drawable.bg_smscode_gray);
            btBindPhoneVerificationCode.setTextColor(getResources().getColor(R.color.c999));
        }

        @Override
        public void onFinish() {
            btBindPhoneVerificationCode.setEnabled(true);
            btBindPhoneVerificationCode.setBackgroundResource(R.drawable.bg_smscode_red);
            btBindPhoneVerificationCode.setText(R.string.get_verification_code);
            btBindPhoneVerificationCode.setTextColor(getResources().getColor(R.color.white));
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    protected void onDestroy() {
        // Cancel so that no tick touches the button after the screen is gone. Nulling the timer
        // makes the phone watcher skip it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindPhoneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // An empty or missing stored number selects bind mode; otherwise the screen changes an
        // existing number.
        String userMobile = userInfoBean == null ? null : userInfoBean.getMobile();
        if (TextUtils.isEmpty(userMobile)) {
            bindPhone = true;
            setTitle("");
            tv_title.setText(R.string.bind_phone);
            tvBindPhoneHint.setText(R.string.bindphone_hint);
            btBindPhoneOk.setText("绑定");
        } else {
            bindPhone = false;
            setTitle("");
            tv_title.setText(R.string.bind_phone);
            tv_title.getPaint().setFakeBoldText(true);
            tvBindPhoneHint.setText("请输入新手机号");
            btBindPhoneOk.setText("绑定");
        }

        etBindPhonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only user edits are reformatted. When the field is set from code it may lack
                // focus, and then no spaces are added.
                if (etBindPhonePhone.isFocused()) {
                    if (s == null || s.length() == 0) {
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        // Spaces are kept only where a separator belongs, at index 3 or 8; any
                        // other space is dropped.
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                            continue;
                        } else {
                            sb.append(s.charAt(i));
                            // When the built text reaches 4 or 9 characters and the last one is a
                            // digit, a space goes in before that digit. For example, typing "1381"
                            // builds "138", then "1381", which becomes "138 1". The full number
                            // ends as "138 1234 5678".
                            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    // setText below fires this listener again, but the text then already matches,
                    // so the inner branch stops the loop.
                    if (!sb.toString().equals(s.toString())) {
                        // The cursor goes after the changed character. If that spot now holds a
                        // separator, it moves past it on insert (before == 0) or back on delete.
                        // Deleting one digit (before == 1) moves it back by one.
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

                        etBindPhonePhone.setText(sb.toString());
                        etBindPhonePhone.setSelection(index);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().replace(" ", "").trim();
                // Any change to the number stops a running countdown. onFinish resets the button,
                // so a code can be requested for the new number.
                if (timer != null) {
                    timer.onFinish();
                    timer.cancel();
                }
                if (etBindPhonePhone.isFocused()) {
                    if (trim.length() > 0 && trim.length() == 11) {
                        btBindPhoneVerificationCode.setEnabled(true);
                        btBindPhoneVerificationCode.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btBindPhoneVerificationCode.setEnabled(false);
                        btBindPhoneVerificationCode.setTextColor(getResources().getColor(R.color.c999));

                    }
                }
                // Runs after the focus-only check above and sets the final state of the code
                // button, also requiring a leading "1".
                changeVerificationButton();
                changeButton();
            }
        });

        etBindPhoneVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeButton();
            }
        });

        btBindPhoneVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = etBindPhonePhone.getText().toString().replace(" ", "").trim();
                if (trim.length() == 11) {
                    // Uses the number without spaces; the button is enabled only in the same
                    // 11-digit case.
                    mPresenter.sendSingleSms(trim);
                }
            }
        });

        btBindPhoneOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    // With no stored user, open login instead of changing the number.
                    ARouter.getInstance().build("/app/LoginActivity").navigation(BindPhoneWXGCActivity.this);
                } else {
                    String trim = etBindPhonePhone.getText().toString().replace(" ", "").trim();
                    // The click checks only for 11 digits and a non-empty code; the button itself
                    // is enabled only by changeButton's stricter rules.
                    if (trim.length() == 11) {
                        String trimCode = etBindPhoneVerificationCode.getText().toString().trim();
                        if (!TextUtils.isEmpty(trimCode)) {
                            // Stored before the request because checkSmsCodeResult reads these
                            // fields later.
                            mobile = trim;
                            code = etBindPhoneVerificationCode.getText().toString().trim();
                            mPresenter.modifyMobile(bindPhone, userInfoBean.getUserId(), mobile, code);
                        }
                    }
                }
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    private void changeVerificationButton() {
        String trim = etBindPhonePhone.getText().toString().replace(" ", "").trim();
        if (!TextUtils.isEmpty(trim) && trim.length() == 11 && trim.startsWith("1")) {
            btBindPhoneVerificationCode.setEnabled(true);
            btBindPhoneVerificationCode.setBackgroundResource(R.drawable.bg_smscode_red);
            btBindPhoneVerificationCode.setTextColor(getResources().getColor(R.color.white));
        } else {
            btBindPhoneVerificationCode.setEnabled(false);
            btBindPhoneVerificationCode.setBackgroundResource(R.drawable.bg_smscode_gray);
            btBindPhoneVerificationCode.setTextColor(getResources().getColor(R.color.c999));
        }
    }

    private void changeButton() {
        String trim = etBindPhonePhone.getText().toString().replace(" ", "").trim();
        // Enables confirm only for an 11-digit number starting with "1" and a code of exactly 6
        // characters. Any phone or code edit runs this again.
        if (!TextUtils.isEmpty(trim)
                && trim.length() == 11
                && trim.startsWith("1")
                && !TextUtils.isEmpty(etBindPhoneVerificationCode.getText().toString().trim())
                && etBindPhoneVerificationCode.getText().length() == 6) {
            btBindPhoneOk.setEnabled(true);
        } else {
            btBindPhoneOk.setEnabled(false);
        }
    }

    @Override
    public void sendSingleSmsResult() {
        ToastUtils.show(BindPhoneWXGCActivity.this, getResources().getString(R.string.sendcode_success));
        // The countdown starts only after the server accepts the SMS request, not on the button
        // tap.
        timer.start();
        btBindPhoneVerificationCode.setEnabled(false);
        btBindPhoneVerificationCode.setBackgroundResource(R.drawable.bg_smscode_gray);
        btBindPhoneVerificationCode.setTextColor(getResources().getColor(R.color.c999));
    }

    @Override
    public void modifyMobileResult(String mobile) {
        // userInfoBean is non-null here because modifyMobile is only called from the confirm click
        // after its null check.
        userInfoBean.setMobile(mobile);
        SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
        // The second stored user object is updated only if it exists, so both stored objects carry
        // the new number.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (userBean != null) {
            userBean.setMobile(mobile);
            SharePreferenceUtils.putObject(ShareKey.userBean, userBean);
        }
        killMyself();
    }

    @Override
    public void checkSmsCodeResult(VerCodeToken data) {
        if (data != null && !TextUtils.isEmpty(data.getVerCodeToken())) {
            // Needs a non-empty code token. It reuses the mobile and code saved by the confirm
            // click, so that click must come first.
            mPresenter.modifyMobile(bindPhone, userInfoBean.getUserId(), mobile, code);
        } else {
            ToastUtils.show(BindPhoneWXGCActivity.this, "未获取到验证码token");
        }
    }
}
