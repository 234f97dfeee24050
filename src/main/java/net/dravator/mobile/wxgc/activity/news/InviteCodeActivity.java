/*
 * Lets the user view or submit an invite code. If a code is already stored under
 * "user_inivte_code", the field shows it read-only and the submit button is hidden; otherwise the
 * field is editable and submit is shown. Submit sends the trimmed text and the stored user id to
 * the presenter. On success handleSetInviteCodeResult posts InviteCodeEvent, closes the screen and
 * stores the code, so the next visit opens read-only. A text watcher toggles the clear icon and
 * the submit button's enabled state and colour.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.user.SetInviteCodeResult;

import net.dravator.mobile.presenter.user.InviteCodePresenter;
import net.dravator.mobile.presenter.user.InviteCodeWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.event.EmptyEvent;
import net.dravator.mobile.wxgc.event.InviteCodeEvent;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：设置邀请码
 */
public class InviteCodeActivity extends HBaseActivity implements InviteCodeWrapper.ViewModel {
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private InviteCodeWrapper.Presenter presenter;
    /**
     * Empty until initData reads the stored user id.
     */
    private String userId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_invite_code_layout;
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        String inviteCode = SharedPreferencesBase.getInstance(this).getStrParams("user_inivte_code");
        if (!TextUtils.isEmpty(inviteCode)) {
            etInviteCode.setText(inviteCode);
            // Puts the caret after the prefilled code.
            etInviteCode.setSelection(inviteCode.length());
            etInviteCode.setFocusableInTouchMode(false);
            etInviteCode.setFocusable(false);
            // Removing the key listener stops typing even if the field somehow gets focus.
            etInviteCode.setKeyListener(null);
            btnSubmit.setVisibility(View.GONE);
        } else {
            etInviteCode.setFocusableInTouchMode(true);
            etInviteCode.setFocusable(true);
            etInviteCode.requestFocus();
            btnSubmit.setVisibility(View.VISIBLE);
            etInviteCode.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Added after the prefilled text is set, so that setText does not fire it; before the
        // first edit, the clear icon and submit state come from the layout.
        etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Checks the untrimmed text, so typing "  " enables submit; the submit handler
                // then trims it and shows the empty-code toast.
                if (TextUtils.isEmpty(etInviteCode.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                    btnSubmit.setEnabled(false);
                    btnSubmit.setBackgroundResource(R.drawable.bg_txt_gray_new);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    btnSubmit.setEnabled(true);
                    btnSubmit.setBackgroundResource(R.drawable.bg_txt_red_new);
                }
            }
        });
    }
    @Override
    protected void initData() {
        super.initData();
        // Registration needs at least one @Subscribe method in the class, which onEmptyEvent
        // provides.
        EventBus.getDefault().register(this);
        presenter = new InviteCodePresenter(this, this);
        tvTitle.setText(getString(R.string.invite_code));
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void setPresenter(InviteCodeWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void handleSetInviteCodeResult(SetInviteCodeResult setInviteCodeResult) {
        // A null result is ignored and shows no message.
        if (setInviteCodeResult != null) {
            if (setInviteCodeResult.isSucc()) {
                EventBus.getDefault().post(new InviteCodeEvent());
                HToast.showShort("提交成功");
                KeyBoardUtil.closeKeybord(this);
                finishactivity(this);
                // Stores the trimmed text as the user's code, which makes initWidget show it
                // read-only next time.
                SharedPreferencesBase.getInstance(this).saveParams("user_inivte_code", etInviteCode.getText().toString().trim());
            } else {
                HToast.showShort("邀请码不正确");
            }
        }
    }
    @OnClick({R.id.ivClear, R.id.btnSubmit, R.id.ivLeft})
    void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            KeyBoardUtil.closeKeybord(this);
            finishactivity(this);
        } else if (view.getId() == R.id.ivClear) {
            // Clearing fires the watcher, which hides this icon and disables submit.
            etInviteCode.setText("");
        } else if (view.getId() == R.id.btnSubmit) {
            // The trimmed text is checked, so a code of only spaces is never sent.
            if (!TextUtils.isEmpty(etInviteCode.getText().toString().trim())) {
                presenter.setInviteCode(etInviteCode.getText().toString().trim(), userId);
            } else {
                HToast.showShort("邀请码不能为空");
            }
        }
    }
    /**
     * No body; it exists only so the register call in initData succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmptyEvent(EmptyEvent empty) {
    }
}
