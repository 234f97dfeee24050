/*
 * Runs the forgot-password flow: the user enters or is shown a phone number, requests an SMS code,
 * types the six-digit code, and on a verified token moves to /app/SettingPasswordActivity. Whether
 * user info is saved under ShareKey.userInfo decides where the phone comes from: without it the
 * field is editable and its digits are sent; with it the field shows a masked number and the saved
 * mobile is sent. Text watchers reformat the phone as 3-4-4 and recompute the enabled state of
 * both buttons. A 60-second CountDownTimer, started after a successful send, locks the code
 * button, and result code 1008 from the password screen closes this one.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerForgetPasswordComponent;
import com.raltetix.news.wuxirb.mvp.contract.ForgetPasswordContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;
import com.raltetix.news.wuxirb.mvp.presenter.ForgetPasswordPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;

public class   ForgetPasswordActivity extends AbstractBaseActivity<ForgetPasswordPresenter> implements
    ForgetPasswordContract.View {

  @BindView(R.id.etForgetPasswordPhone)
  EditText etForgetPasswordPhone;

  @BindView(R.id.etForgetPasswordCode)
  EditText etForgetPasswordCode;

  @BindView(R.id.btForgetPasswordCode)
  Button btForgetPasswordCode;

  @BindView(R.id.btForgetVerification)
  Button btForgetVerification;
  @BindView(R.id.iv_back)
  ImageView iv_back;
  private UserInfoBean userInfoBean;
  /**
   * Runs 60.3 s with one-second ticks; onTick fires at start with about 60300 ms left, so the
   * label first reads 60s and then counts down.
   */
  private CountDownTimer timer = new CountDownTimer(60300,1000) {

    @Override
    public void onTick(long l) {
      // Below one second left, l/1000 is 0, so the label keeps its last value instead of showing
      // 0s.
      if (l/1000 != 0){
        btForgetPasswordCode.setText("获取（"+l/1000+"s）");
      }
      btForgetPasswordCode.setEnabled(false);
      btForgetPasswordCode.setBackgroundResource(R.drawable.bg_smscode_gray);
      btForgetPasswordCode.setTextColor(getResources().getColor(R.color.c999));

    }

    @Override
    public void onFinish() {
      btForgetPasswordCode.setEnabled(true);
      btForgetPasswordCode.setText(R.string.get_verification_code);
      btForgetPasswordCode.setBackgroundResource(R.drawable.bg_smscode_red);
      btForgetPasswordCode.setTextColor(getResources().getColor(R.color.white));
    }
  };

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBar(R.id.public_toolbar)
            .init();
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_forget_password;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerForgetPasswordComponent//如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }
  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("");
    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    etForgetPasswordPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only user typing is reformatted; a setText while the field is unfocused, such as the
        // masked number, passes through unchanged.
        if (!etForgetPasswordPhone.isFocused()){
          return;
        }
        if (s == null || s.length() == 0)
          return;
        //按 3-4-4 格式插入空格
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
          // Drops every space except at positions 3 and 8, where the 3-4-4 layout puts them.
          if (i != 3 && i != 8 && s.charAt(i) == ' ') {
            continue;
          } else {
            sb.append(s.charAt(i));
            // When the builder reaches 4 or 9 characters and the last one is a digit, a space goes
            // in before it: typing "1381" gives "138 1".
            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
              sb.insert(sb.length() - 1, ' ');
            }
          }
        }
        // Only rewrites on a real change; the setText below re-enters this method, and the
        // reformatted text then compares equal, which ends the recursion.
        if (!sb.toString().equals(s.toString())) {
          // By default the cursor goes one past the edit. For "1381" the edit is at start 3 with
          // before 0; sb has a space there, so index becomes 5, just after "138 1".
          int index = start + 1;
          if (sb.charAt(start) == ' ') {
            if (before == 0) {
              index++;
            } else {
              index--;
            }
          } else {
            // A deletion that lands on a digit moves the cursor back one from the default.
            if (before == 1) {
              index--;
            }
          }

          etForgetPasswordPhone.setText(sb.toString());
          etForgetPasswordPhone.setSelection(index);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        String trim = s.toString().replace(" ","").trim();
        // Any phone edit resets the code button to its idle look and stops the countdown, so a
        // changed number can be sent a new code.
        if (timer != null){
          timer.onFinish();
          timer.cancel();
        }
        // The unfocused case, such as a saved user's masked number, skips this check;
        // changeVerificationButton then sets the final state in both cases.
        if(etForgetPasswordPhone.isFocused()){
          if(trim.length() > 0 && (trim.length() == 11)){
            btForgetPasswordCode.setEnabled(true);
            btForgetPasswordCode.setTextColor(getResources().getColor(R.color.white));
          }else{
            btForgetPasswordCode.setEnabled(false);
            btForgetPasswordCode.setTextColor(getResources().getColor(R.color.c999));
          }
        }
        changeVerificationButton();
        changeButton();
      }
    });
    etForgetPasswordCode.addTextChangedListener(new TextWatcher() {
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
    // Sends only when 11 characters remain after stripping spaces; a saved user gets the code on
    // the stored mobile, not on the masked text.
    btForgetPasswordCode.setOnClickListener(v->{
      if (etForgetPasswordPhone.getText().toString().replace(" ","").trim().length()==11){
        if (userInfoBean == null){
          mPresenter.sendSingleSms(etForgetPasswordPhone.getText().toString().replace(" ","").trim());
        }else{
          mPresenter.sendSingleSms(userInfoBean.getMobile());
        }
      }


    });
    btForgetVerification.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String phone = etForgetPasswordPhone.getText().toString().replace(" ","").trim();
        // The code must be non-empty and six characters long, and the phone 11 digits starting
        // with 1; the first rule that fails decides which toast is shown.
        if(TextUtils.isEmpty(etForgetPasswordCode.getText().toString().trim()) || etForgetPasswordCode.getText().toString().length() != 6){
          ToastUtils.show(mContext,R.string.error_verification_code);
        }else if(phone.length() != 11 | !phone.startsWith("1")){
          ToastUtils.show(mContext,R.string.phone_error);
        }else {
          if (userInfoBean==null){
            mPresenter.checkSmsCode(phone,etForgetPasswordCode.getText().toString().trim());
          }else{
            mPresenter.checkSmsCode(userInfoBean.getMobile(),etForgetPasswordCode.getText().toString().trim());

          }

        }
      }
    });
    // Read after the listeners are attached, so the setText below already runs them and sets both
    // buttons' states.
    userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo,
            UserInfoBean.class);
    //判断当前是否已经登录
    if (userInfoBean==null){
      etForgetPasswordPhone.setText("");
      etForgetPasswordPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
      etForgetPasswordPhone.setEnabled(true);
      etForgetPasswordPhone.setFocusable(true);
      //已经登录
    }else{
      String phone = userInfoBean.getMobile();
      // Keeps the first three and last four characters: "13812345678" becomes "138****5678". The
      // saved mobile must be at least four characters long, or substring throws.
      String pp = phone.substring(0, 3) + "****" + userInfoBean.getMobile().substring(userInfoBean.getMobile().length() - 4, userInfoBean.getMobile().length());
      etForgetPasswordPhone.setText(pp);
      // Locks the field so only the saved mobile is used; the masked text is still 11 characters
      // starting with 1, so the send button enables.
      etForgetPasswordPhone.setInputType(InputType.TYPE_NULL);
      etForgetPasswordPhone.setEnabled(false);
      etForgetPasswordPhone.setFocusable(false);
    }

    //登录了则不让编辑
  }

  /**
   * Called after the presenter's send succeeds; the button stays locked until the timer's
   * onFinish.
   */
  @Override
  public void sendSingleSmsResult() {
    showMessage(getResources().getString(R.string.sendcode_success));
    timer.start();
    btForgetPasswordCode.setEnabled(false);
    btForgetPasswordCode.setBackgroundResource(R.drawable.bg_smscode_gray);
    btForgetPasswordCode.setTextColor(getResources().getColor(R.color.c999));
  }


  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes the saved user on each resume so sending and checking use the current login; the
    // phone field set up in initData is not rebuilt.
    userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo,
            UserInfoBean.class);
  }

  @Override
  public void checkSmsCodeResult(VerCodeToken verCodeToken) {
    // A null token object and an empty token both show the same toast and stay on this screen.
    if(verCodeToken != null){
      if(!TextUtils.isEmpty(verCodeToken.getVerCodeToken())){
        String phone = etForgetPasswordPhone.getText().toString().replace(" ","").trim();
        //未登录用输入的手机号，已登录用账号绑定的手机号，跳转设置密码
        if (userInfoBean==null){
          // Request code 1008 ties this launch to onActivityResult below.
          ARouter.getInstance()
                  .build("/app/SettingPasswordActivity")
                  .withString("phone",phone).withString("verificationCode",verCodeToken.getVerCodeToken()).navigation(this,1008);
        }else{
          ARouter.getInstance()
                  .build("/app/SettingPasswordActivity")
                  .withString("phone",userInfoBean.getMobile()).withString("verificationCode",verCodeToken.getVerCodeToken()).navigation(this,1008);
        }
      }else{
        ToastUtils.show(this,"未获取到验证码token");
      }
    }else{
      ToastUtils.show(this,"未获取到验证码token");
    }
  }

  /**
   * Gives the enabled look only for 11 digits starting with 1 after spaces are removed: "138 1234
   * 5678" qualifies, "238 1234 5678" does not.
   */
  private void changeVerificationButton(){
    String phone = etForgetPasswordPhone.getText().toString().replace(" ","").trim();
    if(!TextUtils.isEmpty(phone) && (phone.length() == 11)
            && (phone.startsWith("1") )){
      btForgetPasswordCode.setEnabled(true);
      btForgetPasswordCode.setBackgroundResource(R.drawable.bg_smscode_red);
      btForgetPasswordCode.setTextColor(getResources().getColor(R.color.white));
    }else{
      btForgetPasswordCode.setEnabled(false);
      btForgetPasswordCode.setBackgroundResource(R.drawable.bg_smscode_gray);
      btForgetPasswordCode.setTextColor(getResources().getColor(R.color.c999));
    }
  }

  /**
   * The verify button needs a valid phone, checked as in changeVerificationButton, and a
   * six-character code; it is rechecked from both text watchers.
   */
  private void changeButton() {
    String phone = etForgetPasswordPhone.getText().toString().replace(" ","").trim();
    if(!TextUtils.isEmpty(phone) && (phone.length() == 11)
            && (phone.startsWith("1"))
            && !TextUtils.isEmpty(etForgetPasswordCode.getText().toString().trim())
            && (etForgetPasswordCode.getText().length() == 6)){
      btForgetVerification.setEnabled(true);
    }else{
      btForgetVerification.setEnabled(false);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Closes only when the password screen answers with request and result code both 1008; any
    // other result keeps this screen open.
    if (requestCode==1008&&resultCode==1008){
      killMyself();
    }
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops pending ticks from updating the button after destruction; nulling it makes
    // the watcher's null check skip the timer.
    if (timer!=null){
      timer.cancel();
      timer=null;
    }
    super.onDestroy();
  }
}
