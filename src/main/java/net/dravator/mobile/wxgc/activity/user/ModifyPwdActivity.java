/*
 * Lets the signed-in user change the password using three inputs: the old password, the new one
 * and its confirmation. Text watchers keep the finish button enabled only while all three fields
 * hold text. A click then checks lengths, that the new password matches the confirmation, and that
 * the network is up, before passing the call to the presenter. The presenter replies through
 * handleModifyPwdResult. On success that method posts ModifyPwdEvent, clears the stored user
 * values and sends the user to LoginActivity. Leaving by the back key or ivLeft first asks for
 * confirmation.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.widget.dialog.ConfirmDialog;

import mobile.dravator.model.user.ChangePasswordResult;

import net.dravator.mobile.presenter.user.ModifyPwdPresenter;
import net.dravator.mobile.presenter.user.ModifyPwdWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.event.EmptyEvent;
import net.dravator.mobile.wxgc.event.ModifyPwdEvent;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyPwdActivity extends HBaseActivity implements ModifyPwdWrapper.ViewModel {

    /**
     * These fields are filled by ModifyPwdActivity_ViewBinding and are only usable between binding
     * and unbind.
     */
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
    @BindView(R.id.llinputLayout)
    LinearLayout llinputLayout;
    @BindView(R.id.etOriPwd)
    EditText etOriPwd;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etSurePwd)
    EditText etSurePwd;
    @BindView(R.id.tvFinish)
    TextView tvFinish;

    /**
     * Created in initData, so it must not be used before then; setPresenter can replace it.
     */
    private ModifyPwdWrapper.Presenter presenter;

    /**
     * Read once in initData and sent as the account id with every change request; a later change
     * to the stored value is not picked up.
     */
    private String userId = "";
    // EventBus registration needs at least one subscriber method
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent emptyEvent) {
    }
    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Must run before any finish click, since onViewClicked calls presenter directly.
        presenter = new ModifyPwdPresenter(this, this);
        tvTitle.setText(getString(R.string.mine_modify_pwd));
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setBackEnable(false);

        // The three watchers share one rule: tvFinish is enabled with the red background only when
        // the edited field is non-empty and the other two are non-empty after trimming; otherwise
        // it is disabled and grey.
        etOriPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The edited field's length is measured untrimmed, so typing "  " here while the
                // other two hold text enables the button; checkInput then rejects it on the click.
                if (s.toString().length() > 0 && etPwd.getText().toString().trim().length() > 0 && etSurePwd.getText().toString().trim().length() > 0) {
                    tvFinish.setEnabled(true);
                    tvFinish.setBackgroundResource(R.drawable.bg_txt_red_new);
                }else {
                    tvFinish.setEnabled(false);
                    tvFinish.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && etOriPwd.getText().toString().trim().length() > 0 && etSurePwd.getText().toString().trim().length() > 0) {
                    tvFinish.setEnabled(true);
                    tvFinish.setBackgroundResource(R.drawable.bg_txt_red_new);
                }else {
                    tvFinish.setEnabled(false);
                    tvFinish.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });

        etSurePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && etPwd.getText().toString().trim().length() > 0 && etOriPwd.getText().toString().trim().length() > 0) {
                    tvFinish.setEnabled(true);
                    tvFinish.setBackgroundResource(R.drawable.bg_txt_red_new);
                }else {
                    tvFinish.setEnabled(false);
                    tvFinish.setBackgroundResource(R.drawable.bg_txt_gray_new);
                }
            }
        });
    }

    @Override
    public void setPresenter(ModifyPwdWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleModifyPwdResult(ChangePasswordResult result) {
        // A null result is ignored without any toast.
        if (result == null) return;

        if (result.isSucc()) {
            // The event is posted before the stored user values are cleared.
            EventBus.getDefault().post(new ModifyPwdEvent());
            // Clearing the id, avatar, third-party flag, nickname and counts leaves no stored
            // session, so the user must log in again with the new password.
            SharedPreferencesBase.getInstance(ModifyPwdActivity.this).saveParams("user_id","");
            SharedPreferencesBase.getInstance(ModifyPwdActivity.this).saveParams("user_headimg","");
            SharedPreferencesBase.getInstance(ModifyPwdActivity.this).saveParams("is_third_login",false);
            SharedPreferencesBase.getInstance(ModifyPwdActivity.this).saveParams("user_nickname","");
            SharedPreferencesBase.getInstance(ModifyPwdActivity.this).saveParams("user_fens","");
            SharedPreferencesBase.getInstance(ModifyPwdActivity.this).saveParams("user_follows","");
            ToastView.showToast(getString(R.string.modify_pwd_success));
            launcher(this, LoginActivity.class,null);
            finish();
        } else {
            // On failure the server-supplied message is shown as is, and the screen stays open.
            ToastView.showToast(result.msg);
        }
    }


    /**
     * The ids here are the two views that the binding class attaches click listeners to.
     */
    @OnClick({R.id.ivLeft, R.id.tvFinish})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                back();
                break;
            case R.id.tvFinish:
                // Checks run in order (lengths, then match, then network), and the first failure
                // shows its toast and stops the click.
                if (checkInput()) {
                    // Both sides are trimmed, so "abc123 " and "abc123" count as equal.
                    if (etPwd.getText().toString().trim().equals(etSurePwd.getText().toString().trim())) {

                        if (NetWork.getNetworkStatus()) {
                            // Trimmed values are sent, matching what was validated and compared
                            // above.
                            presenter.doChangePass(userId, etOriPwd.getText().toString().trim(), etPwd.getText().toString().trim());
                        } else {
                            ToastView.showToast(getString(R.string.network_error));
                        }
                    } else {
                        ToastView.showToast(getString(R.string.pwd_not_equal));
                    }
                }
                break;
        }
    }

    /**
     * Each field's trimmed length must lie in 6..16 inclusive: 5 characters fails, 6 and 16 pass,
     * 17 fails. Every failing field shows the same toast, and only the first failing one is
     * reported.
     */
    public boolean checkInput() {
        if (etOriPwd.getText().toString().trim().length() < 6 || etOriPwd.getText().toString().trim().length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        } else if (etPwd.getText().toString().trim().length() < 6 || etPwd.getText().toString().trim().length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        } else if (etSurePwd.getText().toString().trim().length() < 6 || etSurePwd.getText().toString().trim().length() > 16) {
            ToastView.showToast(getString(R.string.mine_input_password));
            return false;
        }
        return true;
    }

    /**
     * Shows a confirmation dialog asking whether to leave this edit. The confirm button closes the
     * activity and the cancel button only dismisses the dialog.
     */
    void back() {
        ConfirmDialog confirmDialog = new ConfirmDialog(ModifyPwdActivity.this);
        confirmDialog.setDigViewTxt("提示", "退出此次编辑？", "确定", "取消");
        confirmDialog.setActionBtnClickListener(new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                finishactivity(ModifyPwdActivity.this);
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Sends the system back key through the same confirmation instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected int getContentView() {
        // This layout must hold every id bound in ModifyPwdActivity_ViewBinding, or binding throws
        // during creation.
        return R.layout.activity_modify_pwd;
    }

}
