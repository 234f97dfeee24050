/*
 * Runs the phone-binding screen: the user types a phone number, requests an SMS code and submits
 * both to bind the phone. The base activity's hooks inflate the layout, look up the views, create
 * the presenter, show the stored user's avatar and nickname, and attach the input listeners.
 * Clicks go through onClick to requestVerifyCode or doCommit, which call the presenter; the
 * presenter reports back through showTips and close. The phone field's watcher and
 * requestVerifyCode both use mCountDownDisposable to keep the request-code button disabled while a
 * 60-step countdown runs.
 */
package com.weltano.sdk.wxview.app.bindphone;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RxCountDown;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;
import com.yunzhou.libcommon.utils.RegexUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindPhoneActivity extends BaseActivity implements BindPhoneContract.View {

    private TextView mTopMsgView = null;
    private ImageView mAvatarView = null;
    private TextView mNicknameView = null;
    private EditText mUserPhoneView = null;
    private ImageView mUserPhoneDelView = null;
    private EditText mVerifyCodeView = null;
    private ImageView mVerifyCodeDelView = null;
    private TextView mRequestCodeView = null;
    private Button mLoginView = null;

    private AnimationSet mTopTipsAnim = null;

    /**
     * Set in onSubscribe when a countdown starts. Non-null and not disposed means a countdown is
     * running, and the phone watcher then keeps the request-code button disabled. It is disposed
     * in onDestroy.
     */
    private Disposable mCountDownDisposable = null;
    /**
     * Created in processLogic; every click path that sends or binds depends on it having been set
     * there.
     */
    private BindPhoneContract.Presenter mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_bind_phone);
    }

    @Override
    protected void bindViews() {
        mTopMsgView = findViewById(R.id.tv_msg);
        mAvatarView = findViewById(R.id.iv_avatar);
        mNicknameView = findViewById(R.id.tv_nickname);
        mUserPhoneView = findViewById(R.id.et_user_phone);
        mUserPhoneDelView = findViewById(R.id.iv_user_phone_del);
        mVerifyCodeView = findViewById(R.id.et_verify_code);
        mVerifyCodeDelView = findViewById(R.id.iv_verify_code_del);
        mRequestCodeView = findViewById(R.id.tv_request_code);
        mLoginView = findViewById(R.id.btn_login);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The presenter keeps this activity as its view, so its callbacks can show tips on this
        // screen or close it.
        mPresent = new BindPhonePresent(this);
        UserBean user = UserManager.getInstance().getUser(this);
        // With no stored user, the avatar and nickname keep whatever the layout defines.
        if (user != null){
            Glide.with(this)
                    .load(user.getHeadPhoneUrl())
                    .circleCrop()
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .into(mAvatarView);
            mNicknameView.setText(user.getNickName());
        }
    }

    @Override
    protected void setListener() {
        mUserPhoneView.setOnFocusChangeListener(mFocusChangeListener);
        mUserPhoneView.addTextChangedListener(getTextWatcher(mUserPhoneView, mUserPhoneDelView));
        mVerifyCodeView.setOnFocusChangeListener(mFocusChangeListener);
        mVerifyCodeView.addTextChangedListener(getTextWatcher(mVerifyCodeView, mVerifyCodeDelView));
    }

    /**
     * One listener serves both inputs; the delete icon is picked by view id, and any view other
     * than the phone field is treated as the verify-code field.
     */
    private View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            boolean isEmpty = TextUtils.isEmpty(editText.getText().toString());
            View delView;
            if (v.getId() == R.id.et_user_phone){
                delView = mUserPhoneDelView;
            }else {
                delView = mVerifyCodeDelView;
            }
            // The delete icon is visible only while the field has focus and holds text; losing
            // focus always hides it.
            if (hasFocus) {
                if (isEmpty){
                    delView.setVisibility(View.GONE);
                }else {
                    delView.setVisibility(View.VISIBLE);
                }
            } else {
                delView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Builds a watcher tied to one field and its delete icon, so the same code serves both inputs.
     */
    private TextWatcher getTextWatcher(final EditText editText, final View delView) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed first, so input made only of spaces counts as empty and
                // hides the delete icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    delView.setVisibility(View.GONE);
                    // Whether the phone text is empty or not, the request-code button is enabled
                    // only when no countdown is running. This stops an edit to the phone number
                    // from re-enabling the button during the 60-step wait.
                    if (editText.getId() == R.id.et_user_phone){
                        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()){
                            mRequestCodeView.setEnabled(false);
                        }else {
                            mRequestCodeView.setEnabled(true);
                        }
                    }
                } else {
                    delView.setVisibility(View.VISIBLE);
                    if (editText.getId() == R.id.et_user_phone){
                        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()){
                            mRequestCodeView.setEnabled(false);
                        }else {
                            mRequestCodeView.setEnabled(true);
                        }
                    }
                }
                // Each change in either field re-checks whether the login button may be enabled.
                checkEnableForLogin();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
    }

    /**
     * Enables login only when the trimmed phone is non-empty, RegexUtils.isPhone accepts it, and
     * CommonUtils.isVerificationCodeValid accepts the trimmed code. Any failed check disables the
     * button.
     */
    private void checkEnableForLogin() {
        String phoneNo = mUserPhoneView.getText().toString().trim();
        String verifyCode = mVerifyCodeView.getText().toString().trim();
        boolean isValid = !TextUtils.isEmpty(phoneNo) && RegexUtils.isPhone(phoneNo)
                && CommonUtils.isVerificationCodeValid(verifyCode);
        if (isValid) {
            mLoginView.setEnabled(true);
        } else {
            mLoginView.setEnabled(false);
        }
    }

    @Override
    public void showTips(String msg, boolean isError) {
        // The animation is loaded on first use and reused on later tips.
        if (mTopTipsAnim == null){
            mTopTipsAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.txws_top_tips_animation);
        }
        mTopMsgView.setText(msg);
        // isError picks the error background colour; otherwise the normal one is used.
        int color = isError? getResources().getColor(R.color.txws_travel_bg_top_msg_error)
                :getResources().getColor(R.color.txws_travel_bg_top_msg_normal);
        mTopMsgView.setBackgroundColor(color);
        mTopMsgView.startAnimation(mTopTipsAnim);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Chooses the action by the clicked view's id. Clicks that CommonUtils.isFastDoubleClick
     * reports as too quick are dropped, so the code request or the bind call is not sent twice.
     */
    public void onClick(View view) {
        // 防重复点击
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (R.id.iv_back == id){
            finish();
        }else if (R.id.iv_user_phone_del == id || R.id.iv_verify_code_del == id){
            deleteInput(view);
        }else if (R.id.tv_request_code == id){
            requestVerifyCode();
        }else if (R.id.btn_login == id){
            doCommit();
        }
    }

    /**
     * Only checks that both fields are non-empty. The format checks happen in checkEnableForLogin,
     * which controls whether the login button can be pressed at all.
     */
    private void doCommit() {
        String phoneNo = mUserPhoneView.getText().toString().trim();
        String verifyCode = mVerifyCodeView.getText().toString().trim();
        if (!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(verifyCode)){
            mPresent.bindPhone(phoneNo, verifyCode);
            // The keyboard is hidden after the bind request is sent, so the result tip is not
            // covered.
            SoftKeyboardUtils.hideSoftInput(this, mVerifyCodeView);
        }
    }

    private void requestVerifyCode() {
        String phoneNo = mUserPhoneView.getText().toString().trim();
        // A phone number that RegexUtils.isPhone rejects sends no request and starts no countdown.
        if (RegexUtils.isPhone(phoneNo)){
            mPresent.sendVerifyCode(phoneNo);
            // The countdown starts right after the send call, without waiting for the server's
            // reply. A server error is still shown through showTips, but the button stays locked
            // until the countdown completes.
            RxCountDown.countdown(60).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Stored so the phone watcher and onDestroy can tell whether a countdown is
                    // still running.
                    mCountDownDisposable = d;
                    mRequestCodeView.setEnabled(false);
                }
                @Override
                public void onNext(Integer integer) {
                    // Each emitted value is put into the cooldown text, so the button shows the
                    // remaining count.
                    mRequestCodeView.setText(StringUtils.getStringById(getViewContext(),
                            R.string.txws_travel_get_verify_code_cold, String.valueOf(integer)));
                }
                @Override
                public void onError(Throwable e) {}
                @Override
                public void onComplete() {
                    mRequestCodeView.setEnabled(true);
                    mRequestCodeView.setText(StringUtils.getStringById(getViewContext(),
                            R.string.txws_travel_re_get_verify_code));
                }
            });
        }
    }

    private void deleteInput(View view) {
        // Chosen by the delete icon's id: the phone icon clears the phone field, and any other id
        // clears the code field.
        EditText editText = view.getId() == R.id.iv_user_phone_del? mUserPhoneView : mVerifyCodeView;
        // Clearing the text fires the field's watcher, which also re-checks the login button.
        editText.setText("");
        view.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SoftKeyboardUtils.hideSoftInput(getViewContext(), mUserPhoneView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a running countdown stops it from updating the button after the activity is
        // destroyed.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()){
            mCountDownDisposable.dispose();
        }
        if (mTopMsgView.getVisibility() != View.GONE){
            mTopMsgView.clearAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path gets this transition, because back, the back icon and the presenter's
        // close() all end in finish.
        overridePendingTransition(R.anim.txws_transition_silence_out, R.anim.txws_top_to_bottom);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

}
