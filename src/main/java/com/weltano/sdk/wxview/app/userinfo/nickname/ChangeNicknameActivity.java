/*
 * Lets the user edit their nickname. The field is prefilled from the cached user, and a text
 * watcher keeps the delete icon and commit button in step with the trimmed text. Commit checks the
 * length before sending updateUserInfo with only the nickname slot filled. setListener and
 * processLogic use the views found in bindViews, so bindViews must run first. On a true result the
 * cached user gets the new nickname and the screen closes.
 */
package com.weltano.sdk.wxview.app.userinfo.nickname;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;
import com.yunzhou.libcommon.net.http.HttpError;

public class ChangeNicknameActivity extends BaseActivity {

    private EditText mNicknameView = null;
    private ImageView mDelView = null;
    private Button mCommitView = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_change_nickname);
    }

    @Override
    protected void bindViews() {
        mNicknameView = (EditText) findViewById(R.id.et_nickname);
        mDelView = (ImageView) findViewById(R.id.iv_nickname_del);
        mCommitView = (Button) findViewById(R.id.btn_commit);
    }

    @Override
    protected void setListener() {
        mNicknameView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the whole field rather than s and trims it, so text of only spaces counts
                // as empty: it hides the delete icon and disables commit.
                String nickname = mNicknameView.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    mDelView.setVisibility(View.INVISIBLE);
                    mCommitView.setEnabled(false);
                } else {
                    mDelView.setVisibility(View.VISIBLE);
                    mCommitView.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        UserBean user = UserManager.getInstance().getUser(ChangeNicknameActivity.this);
        if (user != null && user.getNickName() != null) {
            mNicknameView.setText(user.getNickName());
            // Puts the cursor after the last character so typing appends to the existing nickname.
            mNicknameView.setSelection(user.getNickName().length());
            mNicknameView.setFocusable(true);
            mNicknameView.setFocusableInTouchMode(true);
            // Focus is requested only when a cached nickname exists; otherwise this code leaves
            // the field empty.
            mNicknameView.requestFocus();
        }
    }

    /**
     * Dispatches on view id; CommonUtils.isFastDoubleClick makes a quick second tap return early.
     */
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.iv_nickname_del == id) {
            // Clearing the text triggers the watcher, which then hides this icon and disables
            // commit.
            mNicknameView.setText("");
        } else if (R.id.btn_commit == id) {
            doCommit();
        }
    }

    private void doCommit() {
        // The keyboard is hidden before validation so it is gone even when commit returns early.
        SoftKeyboardUtils.hideSoftInput(this, mNicknameView);
        final String nickname = mNicknameView.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            // 昵称不为空时“确定”按钮是enabled状态，无需判断toast
            return;
        }
        final int length = nickname.length();
        // Length counts UTF-16 chars after trimming: a 15-character name passes, while 16 shows
        // the toast and sends nothing.
        if (length > 15) {
            Toast.makeText(this, "昵称不可超过15个字符", Toast.LENGTH_SHORT).show();
            return;
        }
        // send request
        SSONetWork.updateUserInfo(this, null, nickname, null, null, new ParseJsonCallback<Boolean>(this) {

            @Override
            protected void onSuccess(long code, Boolean result) {
                if (result) {
                    Toast.makeText(ChangeNicknameActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    // change local user info and save.
                    UserBean user = UserManager.getInstance().getUser(ChangeNicknameActivity.this);
                    // The screen closes only when a cached user exists to update; otherwise it
                    // stays open after the toast.
                    if (user != null) {
                        user.setNickName(nickname);
                        UserManager.getInstance().refreshCache(ChangeNicknameActivity.this, user);
                        ChangeNicknameActivity.this.finish();
                    }
                }
            }

            @Override
            protected void onServerError(int code, String msg) {
                // This activity has no presenter, so server error messages go straight to a toast.
                Toast.makeText(ChangeNicknameActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailed(HttpError error) {
                // Transport failures fall back to ParseJsonCallback's default handling.
                super.onFailed(error);
            }
        });
    }
}
