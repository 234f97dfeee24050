/*
 * Edits one profile field, either the nickname or the signature, chosen by the "type" intent
 * extra: "0" is the nickname and "1" is the signature. initData copies the current profile from
 * the "userInfo" extra into both text boxes. Text watchers enable the save button while the box
 * being edited is non-empty. Saving sends the whole profile to the presenter with only the edited
 * field replaced by the trimmed box text. When the presenter reports success, handleUpdateUserInfo
 * posts a UserInfoEvent with the same merged values and closes the screen, while the back key and
 * the left icon close it only after a confirm dialog.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.widget.dialog.ConfirmDialog;

import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.LogoutResult;
import mobile.dravator.model.user.UpdateUserInfoResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.user.UserInfoPresent;
import net.dravator.mobile.presenter.user.UserInfoWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.event.EmptyEvent;
import net.dravator.mobile.wxgc.event.UserInfoEvent;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyUserInfoActivity extends HBaseActivity implements UserInfoWrapper.ViewModel {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.ivClearNickName)
    ImageView ivClearNickName;
    @BindView(R.id.rlNickNameLayout)
    RelativeLayout rlNickNameLayout;
    @BindView(R.id.etSignName)
    EditText etSignName;
    @BindView(R.id.ivClearSignName)
    ImageView ivClearSignName;
    @BindView(R.id.rlSignNameLayout)
    RelativeLayout rlSignNameLayout;
    @BindView(R.id.tvSave)
    TextView tvSave;
    /**
     * Created in initData; onStart and onStop call start and stop on it, so it must exist before
     * the first onStart.
     */
    private UserInfoWrapper.Presenter presenter;
    /**
     * Profile handed in by the caller. Its unchanged fields go into every update request and every
     * posted event, and both the save click and the result handler dereference it directly.
     */
    private GetUserInfoResult userInfoResult;
    /**
     * Defaults to "0" (nickname) when there is no "type" extra. Save and the result handler treat
     * any value other than "0" as the signature, but only "1" switches the visible layout.
     */
    private String type = "0";

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_userinfo;
    }

    @Override
    protected void initData() {
        super.initData();
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new UserInfoPresent(this, this);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            if (type.equals("0")) {
                tvTitle.setText(getString(R.string.mine_nickname));
                rlNickNameLayout.setVisibility(View.VISIBLE);
                rlSignNameLayout.setVisibility(View.GONE);
            } else if (type.equals("1")) {
                tvTitle.setText(getString(R.string.mine_sign));
                rlNickNameLayout.setVisibility(View.GONE);
                rlSignNameLayout.setVisibility(View.VISIBLE);
            }
        }
        if (getIntent().hasExtra("userInfo")) {
            // Both boxes are filled whatever the type, so the hidden box keeps the old value of
            // its field.
            userInfoResult = getIntent().getParcelableExtra("userInfo");
            if (userInfoResult != null) {
                etNickName.setText(userInfoResult.username);
                etSignName.setText(userInfoResult.comment);
                // Moves the cursor to the end of the prefilled text. The emptiness check skips
                // null or empty values, where there is no length to use.
                if (!TextUtils.isEmpty(userInfoResult.username)){
                    etNickName.setSelection(userInfoResult.username.length());
                }
                if (!TextUtils.isEmpty(userInfoResult.comment)){
                    etSignName.setSelection(userInfoResult.comment.length());
                }
            }
        }
        // Sets the starting save state from both boxes. For example, an empty nickname with a
        // signature "hi" still starts enabled on the nickname screen, because the signature box is
        // non-empty.
        if (etNickName.getText().toString().length() > 0 || etSignName.getText().toString().length() > 0) {
            tvSave.setEnabled(true);
            tvSave.setBackgroundResource(R.drawable.bg_txt_red_new);
        } else {
            tvSave.setEnabled(false);
            tvSave.setBackgroundResource(R.drawable.bg_txt_gray_new);
        }
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        setBackEnable(false);
        // Each watcher checks only its own box, so the button reflects whichever box changed last,
        // not both boxes together.
        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    tvSave.setEnabled(true);
                    tvSave.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvSave.setEnabled(false);
                    tvSave.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });
        etSignName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    tvSave.setEnabled(true);
                    tvSave.setBackgroundResource(R.drawable.bg_txt_red_new);
                } else {
                    tvSave.setEnabled(false);
                    tvSave.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPresenter(UserInfoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent event) {

    }

    @Override
    public void handleUserInfoResult(GetUserInfoResult userInfo) {

    }

    @Override
    public void handleLogoutResult(LogoutResult code) {

    }

    /**
     * Presenter callback for the update; a null result is ignored. On success it posts the merged
     * profile, shows a success toast and closes the screen. On failure it shows the server's msg
     * and leaves the edit open.
     */
    @Override
    public void handleUpdateUserInfo(UpdateUserInfoResult updateUserInfoResult) {
        if (updateUserInfoResult != null) {
            if (updateUserInfoResult.isSucc()) {
                if (type.equals("0")) {
                    // UserInfoEvent takes comment, headimg, phone, username, sex, background. This
                    // order differs from updateUserInfo's, so check the order when adding fields.
                    EventBus.getDefault().post(new UserInfoEvent(userInfoResult.comment, userInfoResult.headimg, userInfoResult.phone, etNickName.getText().toString().trim(), userInfoResult.sex, userInfoResult.background));
                    ToastView.showToast(getString(R.string.modify_nick_success));
                } else {
                    EventBus.getDefault().post(new UserInfoEvent(etSignName.getText().toString().trim(), userInfoResult.headimg, userInfoResult.phone, userInfoResult.username, userInfoResult.sex, userInfoResult.background));
                    ToastView.showToast(getString(R.string.modify_sign_success));
                }
                finishactivity(ModifyUserInfoActivity.this);
            } else {
                ToastView.showToast(updateUserInfoResult.msg);
            }
        }
    }

    @Override
    public void handleUploadFileResult(UploadFileResult uploadFileResult) {

    }

    /**
     * Confirm closes the activity. Cancel only dismisses the dialog, so the edit and the box
     * contents stay.
     */
    void back() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setDigViewTxt("提示", "退出此次编辑？", "确定", "取消");
        confirmDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                finishactivity(ModifyUserInfoActivity.this);
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @OnClick({R.id.ivLeft, R.id.tvSave, R.id.ivClearNickName, R.id.ivClearSignName})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                back();
                break;
            case R.id.tvSave:
                // Nothing is sent while offline; the user gets the network error toast instead.
                if (NetWork.getNetworkStatus()) {
                    if (type.equals("0")) {
                        // updateUserInfo takes comment, headimg, id, sex, username, background.
                        // Only the nickname comes from the box here, and only the signature on the
                        // other branch.
                        presenter.updateUserInfo(userInfoResult.comment, userInfoResult.headimg, userInfoResult.id, userInfoResult.sex, etNickName.getText().toString().trim(), userInfoResult.background);
                    } else {
                        presenter.updateUserInfo(etSignName.getText().toString().trim(), userInfoResult.headimg, userInfoResult.id, userInfoResult.sex, userInfoResult.username, userInfoResult.background);
                    }
                } else {
                    ToastView.showToast(getString(R.string.network_error));
                }
                break;
            case R.id.ivClearNickName:
                // Setting empty text fires the watcher, which disables save.
                etNickName.setText("");
                break;
            case R.id.ivClearSignName:
                etSignName.setText("");
                break;
        }
    }

    /**
     * The system back key uses the same confirm dialog as the left icon.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}
