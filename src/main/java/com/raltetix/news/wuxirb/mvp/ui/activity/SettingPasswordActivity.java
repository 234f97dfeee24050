/*
 * Lets a user set, reset or change an account password in two masked fields, then passes a hash of
 * it to SettingPasswordPresenter. initData first injects the routed extras and then picks one of
 * three modes: third-party registration when thirdtype is non-empty, a reset after verification
 * when phone is non-empty, or a change of an existing password when both are empty. In change mode
 * the first field holds the original password and the second holds the new one. A shared
 * TextWatcher and per-field focus listeners show or hide each field's reveal toggle and clear
 * icon, and keep the submit button enabled only while both fields have text. The presenter calls
 * back into one of the three result methods, which store user data, set a result code and close
 * the screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.hutool.crypto.SecureUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.NumberJudge;
import com.raltetix.news.wuxirb.app.utils.PasswordInputFilter;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerSettingPasswordComponent;
import com.raltetix.news.wuxirb.mvp.contract.SettingPasswordContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.SettingPasswordPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class SettingPasswordActivity extends AbstractBaseActivity<SettingPasswordPresenter> implements SettingPasswordContract.View, TextWatcher {

    private AlertDialog alertDialog;
    /**
     * Filled from the launch intent by the ARouter inject call in initData. Together these select
     * the mode, so they hold meaningful values only after that call.
     */
    @Autowired(name = "phone")
    String phone;
    @Autowired(name = "verificationCode")
    String verificationCode;
    @Autowired(name = "thirdtype")
    String thirdtype;
    @Autowired(name = "thirdunionid")
    String thirdunionid;

    /**
     * Holds the new password, or the original one in change mode. The second field holds the
     * confirmation, or the new password in change mode.
     */
    @BindView(R.id.etnewPassword)
    EditText etnewPassword;
    @BindView(R.id.ivDelNewPassword)
    ImageView ivDelNewPassword;
    @BindView(R.id.toggleNewPwd)
    ToggleButton toggleNewPwd;
    @BindView(R.id.etSurePassword)
    EditText etSurePassword;
    @BindView(R.id.ivDelSurePassword)
    ImageView ivDelSurePassword;
    @BindView(R.id.toggleSurePwd)
    ToggleButton toggleSurePwd;
    @BindView(R.id.btSettingPasswordFinish)
    Button btSettingPasswordFinish;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * User info loaded from shared preferences in initData. The reset and change result methods
     * update its password state and write it back.
     */
    private UserInfoBean userInfoBean;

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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before phone or thirdtype is read below; otherwise every check sees null and
        // the screen falls into change mode.
        ARouter.getInstance().inject(this);
        // Null if nothing is stored under this key.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // thirdtype is tested before phone, so a third-party flow that also carries a phone still
        // gets the set-password title.
        if (!TextUtils.isEmpty(thirdtype)) {
            setTitle("");
            tv_title.setText(R.string.setting_password);
        } else {
            if (TextUtils.isEmpty(phone)) {
                setTitle("");
                tv_title.setText(R.string.settingpassword);
                etnewPassword.setHint("请输入原始密码");
                etSurePassword.setHint("请输入新密码");
            } else {
                setTitle("");
                tv_title.setText(R.string.setting_newpassword);
                etnewPassword.setHint(R.string.setting_newpwd_gzhit);
                etSurePassword.setHint(R.string.password_new_confirm_hint);
            }

        }
        // Input passes through PasswordInputFilter and is then capped at 16 characters.
        etnewPassword.setFilters(new InputFilter[]{new PasswordInputFilter(), new InputFilter.LengthFilter(16)});
        // The activity itself is the watcher for both fields, so afterTextChanged has to work out
        // which field changed.
        etnewPassword.addTextChangedListener(this);

        ivDelNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etnewPassword.setText("");
                // Clearing restores the hint for the current mode, using the submit handler's mode
                // test: change mode is when both thirdtype and phone are empty.
                if (TextUtils.isEmpty(thirdtype) && TextUtils.isEmpty(phone)) {
                    etnewPassword.setHint("请输入原始密码");
                } else {
                    etnewPassword.setHint(R.string.setting_newpwd_gzhit);
                }
            }
        });

        // Checked shows the plain text and unchecked masks it again; after the swap the cursor is
        // put back at the end of the text.
        toggleNewPwd.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etnewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etnewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etnewPassword.setSelection(etnewPassword.getText().length());
            }
        });
        // On gaining focus, the toggle and clear icon appear only if the field already has text.
        // Losing focus always hides them, so only the focused field shows its controls.
        etnewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(etnewPassword.getText().toString())) {
                        toggleNewPwd.setVisibility(View.VISIBLE);
                        ivDelNewPassword.setVisibility(View.VISIBLE);
                    } else {
                        toggleNewPwd.setVisibility(View.GONE);
                        ivDelNewPassword.setVisibility(View.GONE);
                    }
                } else {
                    toggleNewPwd.setVisibility(View.GONE);
                    ivDelNewPassword.setVisibility(View.GONE);
                }
            }
        });
        // The second field gets the same filters and the same watcher as the first.
        etSurePassword.setFilters(new InputFilter[]{new PasswordInputFilter(), new InputFilter.LengthFilter(16)});
        etSurePassword.addTextChangedListener(this);

        ivDelSurePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSurePassword.setText("");
                if (TextUtils.isEmpty(thirdtype) && TextUtils.isEmpty(phone)) {
                    etSurePassword.setHint("请输入新密码");
                } else {
                    etSurePassword.setHint(R.string.password_new_confirm_hint);
                }
            }
        });

        toggleSurePwd.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etSurePassword.setSelection(etSurePassword.getText().length());
            }
        });
        etSurePassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(etSurePassword.getText().toString())) {
                        toggleSurePwd.setVisibility(View.VISIBLE);
                        ivDelSurePassword.setVisibility(View.VISIBLE);
                    } else {
                        toggleSurePwd.setVisibility(View.GONE);
                        ivDelSurePassword.setVisibility(View.GONE);
                    }
                } else {
                    toggleSurePwd.setVisibility(View.GONE);
                    ivDelSurePassword.setVisibility(View.GONE);
                }
            }
        });
        // This local is read again from preferences and shadows the userInfoBean field. It is the
        // copy the submit handler uses for the user id.
        final UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        btSettingPasswordFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every space is removed before validation, so " ab c123 " becomes "abc123". In
                // change mode psdNew actually holds the original password and psdOld the new one.
                String psdNew = String.valueOf(etnewPassword.getText()).replace(" ", "").trim();
                String psdOld = String.valueOf(etSurePassword.getText()).replace(" ", "").trim();
                // when changing the password, the two fields hold the old and the new password
                boolean isModify = TextUtils.isEmpty(thirdtype) && TextUtils.isEmpty(phone);
                // Each field must pass NumberJudge.isLetterDigit before any mode-specific check,
                // and the first field that fails stops the flow with a toast.
                if (!NumberJudge.isLetterDigit(psdNew)) {
                    ToastUtils.show(mContext, "请输入8-16位字母和数字组合的新密码");
                } else if (!NumberJudge.isLetterDigit(psdOld)) {
                    ToastUtils.show(mContext, "请输入8-16位字母和数字组合的新密码");
                } else {
                    // Outside change mode the two entries must match. In change mode they are the
                    // old and new passwords, so a mismatch is expected and allowed through.
                    if (!isModify && !psdNew.equals(psdOld)) {
                        ToastUtils.show(mContext, "两次密码输入不一致");
                    } else {
                        // The branches below compare the field text again with only trim applied.
                        // The hashes are therefore taken of that trimmed text, not of the
                        // space-stripped psdNew or psdOld.
                        if (!TextUtils.isEmpty(thirdtype)) {
                            if (etnewPassword.getText().toString().trim().equals(etSurePassword.getText().toString().trim())) {
                                // Third-party registration sends a SHA-1 of the password together
                                // with the device token and the thirdtype and thirdunionid extras.
                                mPresenter.registerbythird(null, null, SecureUtil.sha1(etnewPassword.getText().toString().trim()), App.devicetokenUmeng, "7.0.0", "02", thirdtype, thirdunionid, null, null);
                            } else {
                                ToastUtils.show(mContext, R.string.error_password);
                            }
                        } else {
                            if (TextUtils.isEmpty(phone)) {//修改密码
                                if (!etnewPassword.getText().toString().trim().equals(etSurePassword.getText().toString().trim())) {
                                    // Change mode requires the old and new entries to differ. The
                                    // presenter receives the MD5 of the second field (the new
                                    // password) before the MD5 of the first (the original).
                                    mPresenter.modifyPassword(userInfoBean.getUserId(), SecureUtil.md5(etSurePassword.getText().toString().trim()), SecureUtil.md5(etnewPassword.getText().toString().trim()));
                                } else {
                                    ToastUtils.show(mContext, "新旧密码不能相同");
                                }
                            } else {//设置密码
                                if (etnewPassword.getText().toString().trim().equals(etSurePassword.getText().toString().trim())) {
                                    // Reset mode passes the phone and verification code from the
                                    // intent, plus the MD5 of the confirmed password.
                                    mPresenter.resetPassword(phone, verificationCode, SecureUtil.md5(etnewPassword.getText().toString().trim()));
                                } else {
                                    ToastUtils.show(mContext, R.string.error_password);
                                }
                            }
                        }
                    }
                }
            }
        });
        // Back closes the screen through killMyself without sending any request.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // s belongs to whichever field changed, and the focused field is taken to be that one. Its
        // toggle and clear icon track whether it has text: typing the first character shows them
        // and deleting the last one hides them.
        if (etnewPassword.isFocused()) {
            if (s.length() > 0) {
                toggleNewPwd.setVisibility(View.VISIBLE);
                ivDelNewPassword.setVisibility(View.VISIBLE);
            } else {
                toggleNewPwd.setVisibility(View.GONE);
                ivDelNewPassword.setVisibility(View.GONE);
            }
        }
        if (etSurePassword.isFocused()) {
            if (s.length() > 0) {
                toggleSurePwd.setVisibility(View.VISIBLE);
                ivDelSurePassword.setVisibility(View.VISIBLE);
            } else {
                toggleSurePwd.setVisibility(View.GONE);
                ivDelSurePassword.setVisibility(View.GONE);
            }
        }
        // Runs after every edit to either field, so the submit button state follows both fields.
        changeButton();
    }

    /**
     * Although this branches on mode, every path gives the same result: the button is enabled
     * exactly when both fields are non-empty after trim. For example, "abc" and "  " leave it
     * disabled.
     */
    private void changeButton() {
        if (!TextUtils.isEmpty(thirdtype)) {
            if (TextUtils.isEmpty(etnewPassword.getText().toString().trim()) || TextUtils.isEmpty(etSurePassword.getText().toString().trim())) {
                btSettingPasswordFinish.setEnabled(false);
            } else {
                btSettingPasswordFinish.setEnabled(true);
            }
        } else {
            if (!TextUtils.isEmpty(etnewPassword.getText().toString().trim()) && !TextUtils.isEmpty(etSurePassword.getText().toString().trim())) {
                if (TextUtils.isEmpty(phone)) {//修改密码
                    if (!TextUtils.isEmpty(etnewPassword.getText().toString().trim())) {
                        btSettingPasswordFinish.setEnabled(true);
                    } else {
                        btSettingPasswordFinish.setEnabled(false);
                    }
                } else {//设置密码
                    btSettingPasswordFinish.setEnabled(true);
                }

            } else {
                btSettingPasswordFinish.setEnabled(false);
            }
        }

    }

    /**
     * Builds a confirm dialog from dialog_besure_layout without showing it. The title, body and
     * both button labels come from string resource ids, and the given click handlers are attached
     * to the two buttons.
     */
    private void setDialog(int title, int content, int btCancle, int btOk, View.OnClickListener cancleOnClickListener, View.OnClickListener okOnClickListener) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_besure_layout, null);
        ImageView imgDialogClose = inflate.findViewById(R.id.imgDialogSignOutClose);
        // The close icon cancels through the alertDialog field, which is assigned at the end of
        // this method before the dialog can be shown.
        imgDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        TextView tvDialogTitle = inflate.findViewById(R.id.tvDialogBesureTitle);
        tvDialogTitle.setText(title);
        TextView tvDialogContent = inflate.findViewById(R.id.tvDialogBesureContent);
        tvDialogContent.setText(content);
        TextView tvDialogCancle = inflate.findViewById(R.id.tvDialogBesureCancle);
        tvDialogCancle.setText(btCancle);
        tvDialogCancle.setOnClickListener(cancleOnClickListener);
        TextView tvDialogOk = inflate.findViewById(R.id.tvDialogBesureOk);
        tvDialogOk.setText(btOk);
        tvDialogOk.setOnClickListener(okOnClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog);
        builder.setView(inflate);
        // Kept in the field for the close icon's handler; nothing in this method shows the dialog.
        alertDialog = builder.create();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_password;
    }

    @Override
    public void resetPasswordResult() {
        if (userInfoBean == null) {
            showMessage("设置成功");
        } else {
            if (!TextUtils.isEmpty(userInfoBean.getPsdState())) {
                if (userInfoBean.getPsdState().equals("1")) {
                    showMessage("修改成功");
                } else {
                    showMessage("设置成功");
                }
            } else {
                showMessage("设置成功");
            }
            userInfoBean.setPsdState("1");
            SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
        }

        setResult(1008);
        killMyself();
    }

    @Override
    public void modifyPasswordResult() {
        if (userInfoBean == null) {
            showMessage("设置成功");
        } else {
            if (!TextUtils.isEmpty(userInfoBean.getPsdState())) {
                if (userInfoBean.getPsdState().equals("1")) {
                    showMessage("修改成功");
                } else {
                    showMessage("设置成功");
                }
            }
        }

        userInfoBean.setPsdState("1");
        SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);

        setResult(1008);
        killMyself();
    }

    @Override
    public void registerbythirdResult(UserBean data) {
        Intent intent = new Intent();
        intent.putExtra("thirdtype", thirdtype);
        SharePreferenceUtils.putObject(ShareKey.userBean, data);
        setResult(1011, intent);
        killMyself();
    }

    /**
     * Returns true only if str has at least one digit, at least one letter, and consists solely of
     * ASCII letters and digits; length is not checked. For example, "abc12345" gives true,
     * "abcdefgh" gives false for lacking a digit, and "abc_123" gives false because the regex
     * rejects the underscore. An empty string sets neither flag, so it returns false.
     */
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false; //定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false; //定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) {   //循环遍历字符串
            if (Character.isDigit(str.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) { //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        boolean isRight = isDigit && isLetter && str.matches(regex);
        return isRight;
    }

}
