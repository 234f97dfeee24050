/*
 * Shows an invitation-code screen with two panels: an input panel where the user types a
 * six-character code and submits it, and an invited panel that tells who the invitation came from.
 * initData picks the starting panel from the "invited" and "remarks" arguments. The submit sends
 * the code with the userId of the UserInfoBean that loadViews read from shared preferences. The
 * presenter reports the outcome through onInvitationStateResult, which switches from the input
 * panel to the invited panel. The other contract callbacks here have empty bodies.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyInvitationCodeComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInvitationBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyInvitationCodePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;
import me.jessyan.armscomponent.commonres.views.ClearEditWithIcon;

/**
 * @description:邀请码输入页面
 */
public class InvitationInputFragment extends AbstractBaseFragment<MyInvitationCodePresenter> implements MyInvitationCodeContract.View {

    @BindView(R.id.etInvitationCode)
    ClearEditWithIcon etInvitationCode;
    @BindView(R.id.btLoginOk)
    Button btLoginOk;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.iv_invited)
    ImageView ivInvited;
    @BindView(R.id.tv_marks)
    TextView tvMarks;
    @BindView(R.id.ll_invited)
    LinearLayout llInvited;
    /**
     * onViewClicked dereferences this, so it must already be loaded by loadViews when the button
     * is tapped.
     */
    private UserInfoBean userInfoBean;
    /**
     * Taken from the "invited" argument and used only to choose which panel initData shows.
     */
    private String invitedCode;

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(List<?> datas) {

    }

    @Override
    public void noInternet() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void addFooterDecoration(String footerText) {

    }

    @Override
    public void addFooterDecoration() {

    }

    @Override
    public void removeFooterDecoration() {

    }

    @Override
    public String getFooterDesc() {
        return null;
    }

    @Override
    public void getMyInvitationListResult(MyInvitationUserBean bean, int type) {

    }

    @Override
    public void getUserInvitationCodeResult(UserInvitationBean bean) {

    }

    @Override
    public void onInvitationStateResult(AddInvitationBean data) {
        // A null result leaves both panels as they are.
        if (data == null) {
            return;
        }
        // With invited time T and inviter name N, this yields "T" on the first line and
        // "已接受来自N的邀请" on the second.
        String text = data.getInvitedTime() + "\n已接受来自" + data.getInvitedName() + "的邀请";
        tvMarks.setText(text);
        // Showing the invited panel and hiding the input panel together keeps only one of the two
        // on screen.
        llInvited.setVisibility(View.VISIBLE);
        llInput.setVisibility(View.GONE);
    }

    @Override
    public void enableLoadMore(boolean enable) {

    }

    @Override
    public void enableRefresh(boolean enable) {

    }

    @Override
    public void endRefreshOrLoadMore(boolean isLoadMore, boolean isEnd) {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_input;
    }

    @Override
    protected void loadViews(View view) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        // Reads the user stored under ShareKey.userInfo; its userId is what the submit sends with
        // the code.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyInvitationCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, neither panel is made visible here and both keep their layout
        // visibility.
        Bundle arguments = getArguments();
        if (arguments != null) {
            invitedCode = arguments.getString("invited");
            String marks = arguments.getString("remarks");
            tvMarks.setText(marks);
            // A non-empty "invited" value shows the invited panel, while an empty or missing one
            // shows the input panel; the other panel keeps its layout visibility.
            if (!TextUtils.isEmpty(invitedCode)) {
                llInvited.setVisibility(View.VISIBLE);
            } else {
                llInput.setVisibility(View.VISIBLE);
            }
        }
        // The watcher is attached whatever the arguments held, so the button state follows the
        // text even when the input panel is hidden.
        etInvitationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted after trimming the ends, so "  abc123 " enables the button
                // while "abc12" or "abc1234" disables it.
                if (s.toString().trim().length() == 6) {
                    btLoginOk.setEnabled(true);
                } else {
                    btLoginOk.setEnabled(false);
                }
            }
        });
    }

    @OnClick(R.id.btLoginOk)
    public void onViewClicked() {
        // Trimmed the same way as in the watcher, so the submitted code is exactly the six
        // characters that enabled the button.
        String etCode = etInvitationCode.getText().toString().trim();
        //添加邀请码
        mPresenter.addInvitationCode(etCode, userInfoBean.getUserId());
    }
}
