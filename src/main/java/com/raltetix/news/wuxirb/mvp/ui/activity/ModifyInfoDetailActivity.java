/*
 * Edits one profile text, either the nickname or the signature, depending on the routed title.
 * initData injects the title, reads the stored user info and pre-fills the editor with the
 * matching value. Save trims the text and rejects empty input or input under 4 characters.
 * Otherwise it returns the text as "modifyInfoDetailContent" with result code 1006 for the
 * nickname title or 1007 for any other title, then closes. Cancel closes without setting a result.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerModifyInfoDetailComponent;
import com.raltetix.news.wuxirb.mvp.contract.ModifyInfoDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.ModifyInfoDetailPresenter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.yunzhou.libcommon.utils.ToastUtils;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.views.ClearEditWithIcon;

/**
 * ================================================
 * 描    述：修改个人信息详情（昵称或签名）
 * ================================================
 */
public class ModifyInfoDetailActivity extends AbstractBaseActivity<ModifyInfoDetailPresenter> implements ModifyInfoDetailContract.View {

    /**
     * Filled by ARouter.inject in initData from the intent extra of the same name. It decides
     * which profile value is edited and which result code is returned.
     */
    @Autowired(name = "modifyInfoDetailTitle")
    String modifyInfoDetailTitle;

    @BindView(R.id.llModifyInfo)
    LinearLayout llModifyInfo;

    @BindView(R.id.tvToolbarCancle)
    TextView tvToolbarCancle;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    @BindView(R.id.tvToolbarFinish)
    TextView tvToolbarFinish;

    @BindView(R.id.etModifyInfoDetailInputNickName)
    ClearEditWithIcon etModifyInfoDetailInputNickName;

    /**
     * Stored user info read from shared preferences; it supplies the current nickname or signature
     * used to pre-fill the editor.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons on a white bar. titleBar pads the toolbar so it sits below the
        // status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_info_detail;
    }



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyInfoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        // Must run before the title is compared below. Until injection the field is null, and
        // calling equals on it would throw.
        ARouter.getInstance().inject(this);
        getIntent().putExtra("isInitToolbar", true);

        tvToolbarFinish.setText("保存");
        // Only the exact title "设置签名" pre-fills the signature; any other title pre-fills the
        // nickname.
        if (modifyInfoDetailTitle.equals("设置签名")) {
            etModifyInfoDetailInputNickName.setText(userInfoBean.getUserSign());
        } else {
            etModifyInfoDetailInputNickName.setText(userInfoBean.getNickName());
        }
        etModifyInfoDetailInputNickName.setHint(R.string.empty_nickname);

      // Places the cursor after the pre-filled text so that typing appends to it.
      etModifyInfoDetailInputNickName.setSelection(etModifyInfoDetailInputNickName.length());
      // Limits input to 12 characters through a length filter.
      etModifyInfoDetailInputNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        tvToolbarFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before checking, so input made only of spaces counts as empty.
                String content = etModifyInfoDetailInputNickName.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast toast = Toast.makeText(ModifyInfoDetailActivity.this, "请输入昵称", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    // Hides the keyboard so the centred toast is not covered.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(ModifyInfoDetailActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return;
                }
                // Example: "  abc " trims to "abc", length 3, so the hint toast is shown and
                // nothing is returned; "abcd" has length 4 and passes.
                if (content.length() < 4) {
                    ToastUtils.show(mContext, R.string.hiti_nickname);
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent();
                    intent.putExtra("modifyInfoDetailContent", content);
                    // The nickname title is matched against the string resource here, while the
                    // pre-fill check above matches a literal signature title. Any title other than
                    // the nickname resource yields result code 1007.
                    if (modifyInfoDetailTitle.equals(getResources().getString(R.string.setting_nickname))) {
                        setResult(1006, intent);
                    } else {
                        setResult(1007, intent);
                    }
                    killMyself();
                } else {
                    Toast toast = Toast.makeText(ModifyInfoDetailActivity.this,
                            R.string.empty_nickname,
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

        tvToolbarCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        // A null or empty title is shown as an empty string.
        public_toolbar_title.setText(TextUtils.isEmpty(modifyInfoDetailTitle) ? "" : modifyInfoDetailTitle);

    }
}
