/*
 * Phone-and-SMS-code login screen that hands the resulting access token back to its caller.
 * Requesting a code validates the phone number, asks the presenter to send the SMS and starts a
 * 60-step countdown that keeps the request button disabled. The login button is enabled only while
 * both fields hold non-blank text. The presenter reports back through showTips, doForSendMsgError
 * and doForResult. The countdown's Disposable is the shared state: the text watcher reads it to
 * decide whether the request button may be enabled, and it is disposed both on a send error and in
 * onDestroy.
 */
package com.weltano.sdk.wxview.app.authority;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class AuthorityActivity extends BaseActivity implements AuthorityContract.View {

    private ImageView mYLKView = null;

    private EditText mUserPhoneView = null;
    private ImageView mUserPhoneDelView = null;
    private EditText mVerifyCodeView = null;
    private ImageView mVerifyCodeDelView = null;
    private TextView mRequestCodeView = null;
    private Button mLoginView = null;

    private TextView mTopMsgView = null;

    private AnimationSet mTopTipsAnim = null;

    /**
     * Non-null and not yet disposed only while a countdown is running; the text watcher checks
     * this before re-enabling the request button.
     */
    private Disposable mCountDownDisposable = null;

    private AuthorityContract.Present mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_authority);
    }

    @Override
    protected void bindViews() {
        mYLKView = (ImageView) findViewById(R.id.iv_wxgc_view);
        mUserPhoneView = (EditText) findViewById(R.id.et_user_phone);
        mUserPhoneDelView = (ImageView) findViewById(R.id.iv_user_phone_del);
        mVerifyCodeView = (EditText) findViewById(R.id.et_verify_code);
        mVerifyCodeDelView = (ImageView) findViewById(R.id.iv_verify_code_del);
        mRequestCodeView = (TextView) findViewById(R.id.tv_request_code);
        mLoginView = (Button) findViewById(R.id.btn_commit);
        mTopMsgView = (TextView) findViewById(R.id.tv_msg);
        // Posting defers the work until after layout, when the measured width is known. The height
        // keeps a 654:372 ratio with integer division, so a width of 654 gives 372 and a width of
        // 327 gives 186.
        mYLKView.post(new Runnable() {
            @Override
            public void run() {
                int mWidth = mYLKView.getMeasuredWidth();
                int mHeight = (mYLKView.getMeasuredWidth() * 372) / 654;
                ViewGroup.LayoutParams layoutParams = mYLKView.getLayoutParams();
                layoutParams.width = mWidth;
                layoutParams.height = mHeight;
                mYLKView.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new AuthorityPresent(this);
    }

    @Override
    protected void setListener() {
        mUserPhoneView.setOnFocusChangeListener(mFocusChangeListener);
        mUserPhoneView.addTextChangedListener(getTextWatcher(mUserPhoneView, mUserPhoneDelView));
        mVerifyCodeView.setOnFocusChangeListener(mFocusChangeListener);
        mVerifyCodeView.addTextChangedListener(getTextWatcher(mVerifyCodeView, mVerifyCodeDelView));
    }

    /**
     * Shared by both fields; the field's id picks its delete icon, which is shown only while the
     * field is focused and not empty.
     */
    private View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            boolean isEmpty = TextUtils.isEmpty(((EditText) v).getText().toString());
            View delView = v.getId() == R.id.et_user_phone ? mUserPhoneDelView : mVerifyCodeDelView;
            if (hasFocus) {
                if (isEmpty) {
                    delView.setVisibility(View.GONE);
                } else {
                    delView.setVisibility(View.VISIBLE);
                }
            } else {
                delView.setVisibility(View.GONE);
            }
        }
    };

    private TextWatcher getTextWatcher(final EditText editText, final View delView) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text counts whitespace-only input as empty. For the phone field, both
                // branches enable the request button exactly when no countdown is running, so
                // blank input only changes the delete icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    delView.setVisibility(View.GONE);
                    if (editText.getId() == R.id.et_user_phone) {
                        if (mCountDownDisposable == null || mCountDownDisposable.isDisposed()) {
                            mRequestCodeView.setEnabled(true);
                        } else {
                            mRequestCodeView.setEnabled(false);
                        }
                    }
                } else {
                    delView.setVisibility(View.VISIBLE);
                    if (editText.getId() == R.id.et_user_phone) {
                        if (mCountDownDisposable == null || mCountDownDisposable.isDisposed()) {
                            mRequestCodeView.setEnabled(true);
                        } else {
                            mRequestCodeView.setEnabled(false);
                        }
                    }
                }
                // Every edit in either field re-evaluates the login button.
                checkEnableForLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private void checkEnableForLogin() {
        if (!TextUtils.isEmpty(mUserPhoneView.getText().toString().trim()) && !TextUtils.isEmpty(mVerifyCodeView.getText().toString().trim())) {
            mLoginView.setEnabled(true);
        } else {
            mLoginView.setEnabled(false);
        }
    }

    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) return;
        int viewId = v.getId();
        if (R.id.iv_back == viewId) {
            finish();
        } else if (R.id.iv_user_phone_del == viewId
                || R.id.iv_verify_code_del == viewId) {
            deleteInput(v);
        } else if (R.id.tv_request_code == viewId) {
            requestVerifyCode();
        } else if (R.id.btn_commit == viewId) {
            // Login sends the untrimmed text and does no phone check, unlike requestVerifyCode.
            mPresent.login(mUserPhoneView.getText().toString(), mVerifyCodeView.getText().toString());
        }
    }

    private void requestVerifyCode() {
        String phone = mUserPhoneView.getText().toString().trim();
        // An invalid number shows an error tip and neither sends a request nor starts the
        // countdown.
        if (!RegexUtils.isPhone(phone)) {
            showTips("请输入正确的手机号码", true);
            return;
        }

        // The send and the countdown start together without waiting for the reply; if sending
        // fails, doForSendMsgError disposes the countdown and restores the button.
        mPresent.sendVerifyCode(phone);
        RxCountDown.countdown(60).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the Disposable is what marks the countdown as running for the text
                // watcher and for the cleanup paths.
                mCountDownDisposable = d;
                mRequestCodeView.setEnabled(false);
            }

            @Override
            public void onNext(Integer value) {
                // Each emitted value is formatted into the button label through the countdown
                // string resource.
                mRequestCodeView.setText(StringUtils.getStringById(AuthorityActivity.this, R.string.txws_travel_get_verify_code_cold, String.valueOf(value)));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // A countdown that ends normally re-enables the button and switches it to the
                // re-request label.
                mRequestCodeView.setEnabled(true);
                mRequestCodeView.setText(StringUtils.getStringById(AuthorityActivity.this, R.string.txws_travel_re_get_verify_code));
            }
        });
    }

    private void deleteInput(View view) {
        // The delete icon's id picks which field to clear. Clearing the text also fires that
        // field's watcher, which disables the login button.
        EditText editText = view.getId() == R.id.iv_user_phone_del ? mUserPhoneView : mVerifyCodeView;
        editText.setText("");
        view.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        SoftKeyboardUtils.hideSoftInput(getViewContext(), mUserPhoneView);
    }

    @Override
    public void showTips(String msg, boolean isError) {
        if (mTopTipsAnim == null) {
            // Loaded once and reused, so the same animation restarts for each tip.
            mTopTipsAnim = (AnimationSet) AnimationUtils.loadAnimation(AuthorityActivity.this, R.anim.txws_top_tips_animation);
        }
        mTopMsgView.setText(msg);
        int bgColor;
        if (isError) {
            bgColor = getResources().getColor(R.color.txws_travel_bg_top_msg_error);
        } else {
            bgColor = getResources().getColor(R.color.txws_travel_bg_top_msg_normal);
        }
        mTopMsgView.setBackgroundColor(bgColor);
        mTopMsgView.startAnimation(mTopTipsAnim);
    }

    @Override
    public void doForResult() {
        // Reads the user that the presenter stored during login. A missing user or empty token
        // ends the screen with RESULT_CANCELED, and a valid one is returned under the "token"
        // extra.
        UserBean user = UserManager.getInstance().getUser(this);
        if (user != null && !TextUtils.isEmpty(user.getAccessToken())) {
            Intent data = new Intent();
            data.putExtra("token", user.getAccessToken());
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void doForSendMsgError() {
        mRequestCodeView.setEnabled(true);
        // This restores the initial label rather than the re-request label. Disposing stops the
        // countdown before onComplete can run and overwrite it.
        mRequestCodeView.setText(StringUtils.getStringById(this, R.string.txws_travel_get_verify_code));
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops further countdown emissions from updating views after the activity
        // is destroyed.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
