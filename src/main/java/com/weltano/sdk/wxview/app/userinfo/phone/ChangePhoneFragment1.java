/*
 * First step of the phone change: the user types a new number, and commit is enabled while
 * RegexUtils accepts it. Commit requests an SMS code for that number through
 * SSONetWork.sendSingleSMS. It then asks the host ChangePhoneActivity to show the code step with
 * the same trimmed number. onResume reads the currently bound number from the cached user, and
 * both the description and the same-number check use it.
 */
package com.weltano.sdk.wxview.app.userinfo.phone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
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
import com.yunzhou.libcommon.utils.RegexUtils;
import com.yunzhou.libcommon.utils.StringUtils;

public class ChangePhoneFragment1 extends BaseFragment implements View.OnClickListener{

    public static final String TAG = "ChangePhoneFragment1";

    private TextView mDescribe = null;
    private EditText mPhoneView = null;
    private ImageView mDelView = null;
    private Button mCommitView = null;

    /**
     * Stays empty when the cached user has no mobile, so a non-empty entered number never matches
     * it.
     */
    private String mOldPhoneNumber = "";


    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_change_phone_1;
    }

    @Override
    protected void loadViews(View root) {
        mDescribe = (TextView) root.findViewById(R.id.tv_change_phone_describe);
        mPhoneView = (EditText) root.findViewById(R.id.et_phone);
        mDelView = (ImageView) root.findViewById(R.id.iv_del_phone);
        mCommitView = (Button) root.findViewById(R.id.btn_commit);
    }

    @Override
    protected void setListener(View root) {
        mDelView.setOnClickListener(this);
        mCommitView.setOnClickListener(this);

        mPhoneView.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Delete icon visibility tracks the raw text; commit enablement follows the phone
                // pattern check on the untrimmed text.
                String phone = mPhoneView.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    mDelView.setVisibility(View.INVISIBLE);
                } else {
                    mDelView.setVisibility(View.VISIBLE);
                    // add judge phone number pattern
                    boolean ok = RegexUtils.isPhone(phone);
                    if (ok) {
                        mCommitView.setEnabled(true);
                    } else {
                        mCommitView.setEnabled(false);
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void onResume() {
        super.onResume();

        UserBean user = UserManager.getInstance().getUser(getContext());
        if (user != null && !TextUtils.isEmpty(user.getMobile())) {
            // Read on every resume, so the description reflects the cache each time this screen
            // returns to the front.
            mOldPhoneNumber = user.getMobile();
        }
        // refresh describe
        String describe = StringUtils.getStringById(getContext(), R.string.txws_travel_change_phone_describe, mOldPhoneNumber);
        mDescribe.setText(describe);
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps return early, so one double tap sends one SMS request.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_del_phone == id) {
            doDel();
        } else if (R.id.btn_commit == id) {
            doCommit();
        }
    }

    private void doCommit() {
        SoftKeyboardUtils.hideSoftInput(getContext(), mPhoneView);
        // Trimmed here, while the watcher validated the untrimmed text.
        String phone = mPhoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Both sides are trimmed before comparing, so surrounding spaces never make the bound
        // number look new.
        if (getContext() != null && phone.trim().equals(mOldPhoneNumber.trim())) {
            Toast.makeText(getContext(), "该手机号与当前绑定的手机号相同", Toast.LENGTH_SHORT).show();
            return;
        }
        // The result is not awaited: the code screen is shown right after this call returns.
        // Success does nothing, and a server error only shows a toast over the code screen.
        SSONetWork.sendSingleSMS(getContext(), phone, "04", new ParseJsonCallback<Boolean>(getContext()) {

            @Override
            protected void onSuccess(long code, Boolean result) {
            }

            @Override
            protected void onServerError(int code, String msg) {
                Toast.makeText(ChangePhoneFragment1.this.getContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }
        });
        // show the input verification code fragment

        if (getActivity() != null && getActivity() instanceof ChangePhoneActivity) {
            ((ChangePhoneActivity) getActivity()).showInputVerificationCode(mPhoneView.getText().toString().trim());
        }
    }

    private void doDel() {
        mPhoneView.setText("");
        mDelView.setVisibility(View.INVISIBLE);
    }
}
