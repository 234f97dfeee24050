/*
 * Second step of the phone change: it reads the new number from the "phone" argument and lets the
 * user enter the SMS code. Both are sent to SSONetWork.changeMobile. On a true result the cached
 * user gets the new mobile via refreshCache and the host activity is finished, closing both steps
 * at once. The text watcher enables commit while CommonUtils.isVerificationCodeValid accepts the
 * trimmed code.
 */
package com.weltano.sdk.wxview.app.userinfo.phone;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseFragment;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;
import com.yunzhou.libcommon.net.http.HttpError;

public class ChangePhoneFragment2 extends BaseFragment implements View.OnClickListener {

    public static final String TAG = "ChangePhoneFragment2";

    private EditText mCodeView = null;
    private ImageView mDelView = null;
    private Button mCommitView = null;

    /**
     * Null when the fragment has no arguments; processLogic sets it from the bundle built in
     * ChangePhoneActivity.showInputVerificationCode.
     */
    private String mPhone = null;

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_change_phone_2;
    }

    @Override
    protected void loadViews(View root) {
        mCodeView = (EditText) root.findViewById(R.id.et_verify_code);
        mDelView = (ImageView) root.findViewById(R.id.iv_del_code);
        mCommitView = (Button) root.findViewById(R.id.btn_commit);
    }

    @Override
    protected void setListener(View root) {
        mDelView.setOnClickListener(this);
        mCommitView.setOnClickListener(this);

        mCodeView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code is trimmed before the format check, so leading or trailing spaces alone
                // do not change whether commit is enabled.
                String code = mCodeView.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    mDelView.setVisibility(View.VISIBLE);
                    // check the verification code format
                    boolean ok = CommonUtils.isVerificationCodeValid(code.trim());
                    if (ok) {
                        mCommitView.setEnabled(true);
                    } else {
                        mCommitView.setEnabled(false);
                    }
                } else {
                    mDelView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void processLogic() {
        if (getArguments() != null) {
            mPhone = getArguments().getString("phone");
        }
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps return early, so one double tap sends one change request.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_del_code == id) {
            doDel();
        } else if (R.id.btn_commit == id) {
            doCommit();
        }
    }

    private void doCommit() {
        String code = mCodeView.getText().toString().trim();
        // Empty input returns before the keyboard is hidden, so the keyboard stays up in that
        // case.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        SoftKeyboardUtils.hideSoftInput(getContext(), mCodeView);
        SSONetWork.changeMobile(getContext(), mPhone, code, new ParseJsonCallback<Boolean>(getContext()) {

            @Override
            protected void onSuccess(long code, Boolean result) {
                if (result) {
                    Toast.makeText(ChangePhoneFragment2.this.getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    // change local user info and save.
                    UserBean user = UserManager.getInstance().getUser(ChangePhoneFragment2.this.getContext());
                    // The cache update and the finish both need a cached user; without one the
                    // toast shows and the screen stays open.
                    if (user != null) {
                        user.setMobile(mPhone);
                        UserManager.getInstance().refreshCache(ChangePhoneFragment2.this.getContext(), user);
                        // The context is cast to Activity to finish the host, which removes this
                        // fragment and ChangePhoneFragment1 together.
                        if (ChangePhoneFragment2.this.getContext() != null
                                && ChangePhoneFragment2.this.getContext() instanceof Activity) {
                            ((Activity) ChangePhoneFragment2.this.getContext()).finish();
                        }
                    }
                }
            }

            @Override
            protected void onServerError(int code, String msg) {
                // Server messages are shown as a toast and the screen stays open, keeping the
                // entered code.
                Toast.makeText(ChangePhoneFragment2.this.getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }
        });
    }

    private void doDel() {
        mCodeView.setText("");
        // mPhone is left as is, so the user can type another code for the same number.
        mDelView.setVisibility(View.INVISIBLE);
    }
}
