/*
 * Screen for adding or editing one tourist. The int extra "tourist_options" sets the mode. Add
 * mode hides the phone row and delete button, while edit mode fills the fields from the
 * serializable "guider" extra. Text watchers and a shared focus listener switch each field's clear
 * icon on and off. The watchers also keep the commit button enabled only while a name and an
 * 18-character ID number are entered. Commit and delete clicks check the input and pass the work
 * to a TouristEditPresent. Its success callbacks put the resulting Guider in a RESULT_OK intent
 * and finish the screen.
 */
package com.weltano.sdk.wxview.app.tourist.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;
import com.yunzhou.libcommon.utils.RegexUtils;

/**
 * 游客编辑页面
 */
public class TouristEditActivity extends BaseActivity implements TouristEditContract.View {

    private TextView mTitleView = null;
    private TextView mCommitView = null;
    private TextView mDeleteView = null;

    private EditText mNameEditView = null;
    private ImageView mNameDelView = null;

    private EditText mIdEditView = null;
    private ImageView mIdDelView = null;

    private EditText mPhoneEditView = null;
    private ImageView mPhoneDelView = null;
    private RelativeLayout mPhoneGroupView = null;

    private TouristEditContract.Present mPresent = null;
    /**
     * Mode read from the intent. It defaults to ADD when the extra is absent, and it decides both
     * which views processLogic shows and which presenter call commit makes.
     */
    private int mTouristOptions = 0;

    /**
     * Tourist being edited. It stays null in add mode, so the edit, delete and delete-success
     * paths all return early without it.
     */
    private Guider mGuider = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_tourist_edit);
    }

    @Override
    protected void bindViews() {
        mTitleView = (TextView) findViewById(R.id.tv_title);
        mCommitView = (TextView) findViewById(R.id.tv_commit);
        mDeleteView = (TextView) findViewById(R.id.tv_delete);

        mNameEditView = (EditText) findViewById(R.id.et_guider_name);
        mNameDelView = (ImageView) findViewById(R.id.iv_del_guider_name);

        mIdEditView = (EditText) findViewById(R.id.et_guider_id);
        mIdDelView = (ImageView) findViewById(R.id.iv_del_guider_id);

        mPhoneEditView = (EditText) findViewById(R.id.et_guider_phone);
        mPhoneDelView = (ImageView) findViewById(R.id.iv_del_guider_phone);
        mPhoneGroupView = (RelativeLayout) findViewById(R.id.rl_phone);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // 初始化Present
        mPresent = new TouristEditPresent(this);

        mTouristOptions = getIntent().getIntExtra("tourist_options", Constants.TouristOptions.ADD);
        // A mode other than ADD or EDIT matches neither case and leaves the views exactly as
        // inflated.
        switch (mTouristOptions) {
            case Constants.TouristOptions.ADD:
                // 添加游客页面
                showAdd();
                break;
            case Constants.TouristOptions.EDIT:
                // 编辑游客页面
                showEdit();
                break;
        }
    }

    /**
     * 添加游客页面显示
     */
    private void showAdd() {
        mTitleView.setText("添加游客");
        mCommitView.setText("确认添加");
        // Add mode has no phone row, which is why doAddUser sends a null phone number.
        mPhoneGroupView.setVisibility(View.GONE);
        mDeleteView.setVisibility(View.GONE);
    }

    /**
     * 游客编辑页面显示
     */
    private void showEdit() {
        mTitleView.setText("编辑游客");
        mCommitView.setText("保存");
        mPhoneGroupView.setVisibility(View.VISIBLE);
        mDeleteView.setVisibility(View.VISIBLE);

        // 填充上一个页面传送过来的数据
        mGuider = (Guider) getIntent().getSerializableExtra("guider");
        if (mGuider == null) return;

        mNameEditView.setText(mGuider.getTravelerName());
        // Places the cursor after the last character of the prefilled name.
        mNameEditView.setSelection(mGuider.getTravelerName().length());

        mIdEditView.setText(mGuider.getTravelerCertNo());
        mPhoneEditView.setText(mGuider.getTravelerMobile());
        // Only the name clear icon starts visible. The ID and phone icons appear once their field
        // is edited or gains focus while holding text.
        mNameDelView.setVisibility(View.VISIBLE);
        mIdDelView.setVisibility(View.INVISIBLE);
        mPhoneDelView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setListener() {
        mNameEditView.setOnFocusChangeListener(mFocusChangeListener);
        mNameEditView.addTextChangedListener(getTextWatcher(mNameEditView, mNameDelView));

        mIdEditView.setOnFocusChangeListener(mFocusChangeListener);
        mIdEditView.addTextChangedListener(getTextWatcher(mIdEditView, mIdDelView));

        mPhoneEditView.setOnFocusChangeListener(mFocusChangeListener);
        mPhoneEditView.addTextChangedListener(getTextWatcher(mPhoneEditView, mPhoneDelView));
    }

    /**
     * 构造输入框监听事件
     *
     * @param delClearImageView 输入框删除按钮的ImageView
     */
    private TextWatcher getTextWatcher(final EditText editText, final View delClearImageView) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace-only text count as empty, which hides the icon. Every
                // change then rechecks whether commit may be enabled.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    delClearImageView.setVisibility(View.GONE);
                } else {
                    delClearImageView.setVisibility(View.VISIBLE);
                }
                checkEnableForLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * 检查是否可以进行添加游客信息
     */
    private void checkEnableForLogin() {
        String name = mNameEditView.getText().toString().trim();
        String certNo = mIdEditView.getText().toString().trim();

        // Both trimmed fields must be non-empty and the ID must be exactly 18 characters, so a
        // 17-character ID keeps the button disabled. The fuller format check in isIdCardNumValid
        // runs only when commit is pressed.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(certNo)) {
            // 名字和身份证号码都不为空且身份证号码为18位时，才允许点击
            if (certNo.length() == 18) {
                mCommitView.setEnabled(true);
            } else {
                mCommitView.setEnabled(false);
            }
        } else {
            mCommitView.setEnabled(false);
        }
    }

    public void onClick(View v) {
        // When CommonUtils.isFastDoubleClick reports a repeat click, the method returns before any
        // dispatch happens.
        if (CommonUtils.isFastDoubleClick()) return;

        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.iv_del_guider_name == id || R.id.iv_del_guider_id == id || R.id.iv_del_guider_phone == id) {
            // 点击了一个删除输入框的按钮
            deleteInput(v, id);
        } else if (R.id.tv_commit == id) {
            // 点击了确定按钮
            SoftKeyboardUtils.hideSoftInput(this, mNameEditView);
            // The mode read in processLogic picks the presenter call, and the soft keyboard is
            // hidden first in either mode.
            if (mTouristOptions == Constants.TouristOptions.ADD) {
                // 点击添加游客详细信息
                doAddUser();
            } else if (mTouristOptions == Constants.TouristOptions.EDIT) {
                // 点击修改游客信息
                doEditUser();
            }
        } else if (R.id.tv_delete == id) {
            // 点击删除
            doDeleteUser();
        }
    }



    /**
     * The presenter's delete request runs only from the dialog's confirm callback; the cancel
     * button is given a null callback.
     */
    private void doDeleteUser() {
        if (mGuider == null) return;

        // 二次确认
        CommonUtils.showConfirmDialog(getSupportFragmentManager(), "提示", "删除游客信息？", "确定", new Callback() {
            @Override
            public void callback(Object result) {
                // 点击删除
                mPresent.deleteTourist(mGuider.getTravelerId());
            }
        }, "取消", null);
    }

    /**
     * 点击修改游客信息
     */
    private void doEditUser() {
        if (mGuider == null) return;

        String name = mNameEditView.getText().toString().trim();
        String certNo = mIdEditView.getText().toString().trim();
        String phone = mPhoneEditView.getText().toString().trim();

        // Checks run in a fixed order, ID first and then phone, and the first failure shows a
        // toast and stops. The name is not rechecked here beyond the button gating.
        if (!CommonUtils.isIdCardNumValid(certNo)) {
            Toast.makeText(this, "身份证格式错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // Phone is optional: an empty value passes, but any non-empty value must satisfy
        // RegexUtils.isPhone.
        if (!TextUtils.isEmpty(phone) && !RegexUtils.isPhone(phone)) {
            Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
            return;
        }

        mPresent.updateTourist(mGuider.getTravelerId(), name, certNo, phone);
    }

    /**
     * 添加游客信息
     */
    private void doAddUser() {
        String name = mNameEditView.getText().toString().trim();
        String certNo = mIdEditView.getText().toString().trim();

        if (!CommonUtils.isIdCardNumValid(certNo)) {
            Toast.makeText(this, "身份证格式错误", Toast.LENGTH_SHORT).show();
            return;
        }

        // Phone is passed as null because add mode never shows the phone field.
        mPresent.addTourist(name, certNo, null);
    }

    /**
     * 点击触发了删除输入框内容的按钮事件
     * @param v 触发了点击删除按钮的View
     * @param id 触发了点击删除按钮的View的ID
     */
    private void deleteInput(View v, int id) {
        EditText deleteEditText = null;
        if (R.id.iv_del_guider_name == id) {
            deleteEditText = mNameEditView;
        } else if (R.id.iv_del_guider_id == id) {
            deleteEditText = mIdEditView;
        } else if (R.id.iv_del_guider_phone == id) {
            deleteEditText = mPhoneEditView;
        }

        if (deleteEditText != null) {
            // Setting empty text fires that field's TextWatcher, which hides the icon and disables
            // commit. After that, the clicked icon is set INVISIBLE explicitly.
            deleteEditText.setText("");
        }

        // 点击删除后，将按钮的View置为不可见
        v.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取焦点改变事件,判断是否要显示删除图标
     */
    private View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // The icon shows only while the field has focus and holds text, and losing focus
            // always hides it. Unlike the watcher, this check does not trim, so a field of spaces
            // counts as text.
            String s = ((EditText) view).getText().toString();
            View delClearView = null;
            boolean isEmpty = TextUtils.isEmpty(s);
            if (view.getId() == R.id.et_guider_name) {
                delClearView = mNameDelView;
            } else if (view.getId() == R.id.et_guider_id) {
                delClearView = mIdDelView;
            } else if (view.getId() == R.id.et_guider_phone) {
                delClearView = mPhoneDelView;
            }

            // Any view other than the three fields leaves every icon unchanged.
            if (delClearView == null) return;
            if (b) {
                if (isEmpty) {
                    // 输入为空
                    delClearView.setVisibility(View.INVISIBLE);
                } else {
                    delClearView.setVisibility(View.VISIBLE);
                }
            } else {
                delClearView.setVisibility(View.INVISIBLE);
            }
        }
    };

    /* -------------------------------------- MVP相关回调 -------------------------------------*/

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void doAddSuccess(Guider guider) {
        // 添加游客成功
        Intent data = new Intent();
        // The add result carries only the guider. Edit and delete results also carry
        // tourist_options set to EDIT or DELETE, which lets the receiver tell them apart.
        data.putExtra("guider", guider);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void doEditSuccess(Guider guider) {
        // 修改信息成功
        Intent data = new Intent();
        data.putExtra("tourist_options", Constants.TouristOptions.EDIT);
        data.putExtra("guider", guider);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void doDeleteSuccess() {
        if (mGuider == null) return;
        // 删除成功
        Intent data = new Intent();
        data.putExtra("tourist_options", Constants.TouristOptions.DELETE);
        // Returns the guider received when the screen opened, not a copy from the server.
        data.putExtra("guider", mGuider);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

}
