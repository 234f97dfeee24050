/*
 * Profile screen for the user, built on views that ButterKnife binds. initData reads the stored
 * user id: with one, it shows the cached name, avatar and invite code and asks the
 * GetSpaceInfoPresenter for fresh profile and message data; without one, it shows the signed-out
 * state. handleUserInfoResult refreshes the views and writes the values back to the same
 * preference keys, and handleMyMessageListResult sets the message marker on the hosting
 * MainActivity. onResume asks for the profile again each time the screen shows. onViewClicked
 * sends each tap to its target screen, or to login when no user id is held.
 */
package net.dravator.mobile.wxgc.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.fresco.HFresco;

import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.MyMessageListResult;

import net.dravator.mobile.presenter.user.GetSpaceInfoPresenter;
import net.dravator.mobile.presenter.user.GetSpaceInfoWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.MainActivity;
import net.dravator.mobile.wxgc.activity.news.BurstListActivity;
import net.dravator.mobile.wxgc.activity.news.InviteCodeActivity;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;
import net.dravator.mobile.wxgc.activity.user.LoginActivity;
import net.dravator.mobile.wxgc.activity.user.MyCollectActivity;
import net.dravator.mobile.wxgc.activity.user.MyCommentActivity;
import net.dravator.mobile.wxgc.activity.user.MyEnrollActivity;
import net.dravator.mobile.wxgc.activity.user.PersonalSettingActivity;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * 用户资料fragment.
 */
public class IndexMineFragment extends HBaseFragment implements GetSpaceInfoWrapper.ViewModel {

    /**
     * ButterKnife fills these from the ids in R.layout.fragment_mine; bindUserData and
     * clearBindUserData write to them, so binding must be done before those run.
     */
    @BindView(R.id.ivUserIcon)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivUserInfoArrow)
    ImageView ivUserInfoArrow;
    @BindView(R.id.rlLoginLayout)
    RelativeLayout rlLoginLayout;
    @BindView(R.id.llMineCommentLayout)
    LinearLayout llMineCommentLayout;
    @BindView(R.id.llMineEnrollLayout)
    LinearLayout llMineEnrollLayout;
    @BindView(R.id.llMineCollectLayout)
    LinearLayout llMineCollectLayout;
    @BindView(R.id.llInviteCodeLayout)
    LinearLayout llInviteCodeLayout;
    @BindView(R.id.tvInviteCode)
    TextView tvInviteCode;
    @BindView(R.id.ll_terms_privacy)
    LinearLayout termsPrivacyView;
    /**
     * An empty string means signed out; every click branch except terms and privacy checks it.
     */
    private String userId;

    /**
     * 视图层与控制层的接口，主要用于指定中间操作层
     */
    private GetSpaceInfoWrapper.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        super.initData();
        // Created here, ahead of the presenter.start call in onStart.
        presenter = new GetSpaceInfoPresenter(getActivity(), this);
        userId = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_id");
        // TextUtils.isEmpty treats null and "" alike, so a missing key also leads to the
        // signed-out state.
        if (!TextUtils.isEmpty(userId)) {
            bindUserData(userId);
        } else {
            clearBindUserData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (NetWork.getNetworkStatus()) {
            // Uses the id stored now, not the field, so it reflects preference changes made since
            // initData.
            presenter.getUserInfo(SharedPreferencesBase.getInstance(getContext()).getStrParams("user_id"));
        } else {
            ToastView.showToast(getString(R.string.network_error));
        }
        String strParams = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_nickname");
        String strParams1 = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_headimg");

    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }


    @Override
    public void setPresenter(GetSpaceInfoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Public entry point for a signed-in user: it records the id, shows the cached values, then
     * asks for fresh profile data and the message list.
     */
    public void bindUserData(String userId) {
        this.userId = userId;
        String userName = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_nickname");
        String userIcon = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_headimg");
        // The key "user_inivte_code" is spelled the same way in handleUserInfoResult and
        // onViewClicked; all three must match.
        String inviteCode = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_inivte_code");
        // An empty cached name or icon leaves whatever the view already shows.
        if (!TextUtils.isEmpty(userName)) {
            tvUserName.setText(userName);
        }
        if (!TextUtils.isEmpty(userIcon)) {
            HFresco.with(ivUserIcon).load(userIcon);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            tvInviteCode.setText(inviteCode);
        } else {
            tvInviteCode.setText(getString(R.string.no_invite_code));
        }
        if (NetWork.getNetworkStatus()) {
            presenter.getUserInfo(this.userId);
            presenter.getMyMessageList(this.userId, 1, 1);
        } else {
            ToastView.showToast(getString(R.string.network_error));
        }
        // In the signed-in state the arrow shows and the terms and privacy row hides;
        // clearBindUserData reverses both.
        ivUserInfoArrow.setVisibility(View.VISIBLE);
        termsPrivacyView.setVisibility(View.GONE);
    }


    /**
     * Resets only the views and the field; the stored preferences are left as they are.
     */
    public void clearBindUserData() {
        userId = "";
        HFresco.with(ivUserIcon).load(R.mipmap.iv_user_default);
        tvUserName.setText(getString(R.string.mine_click_login));
        ivUserInfoArrow.setVisibility(View.GONE);
        tvInviteCode.setText(getString(R.string.no_invite_code));
        termsPrivacyView.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the given image in the avatar without saving it to preferences.
     */
    public void updateHeadImg(String path) {
        HFresco.with(ivUserIcon).load(path);
    }


    @Override
    public void handleUserInfoResult(GetUserInfoResult userInfoResult) {
        // Only a successful result is applied. An empty inviteCode is still saved, so a later
        // bindUserData shows the no_invite_code text.
        if (null != userInfoResult && userInfoResult.isSucc()) {
            HFresco.with(ivUserIcon).load(userInfoResult.headimg);
            tvUserName.setText(userInfoResult.username);
            if (!TextUtils.isEmpty(userInfoResult.inviteCode)) {
                tvInviteCode.setText(userInfoResult.inviteCode);
            } else {
                tvInviteCode.setText(getString(R.string.no_invite_code));
            }
            SharedPreferencesBase.getInstance(getActivity()).saveParams("user_inivte_code", userInfoResult.inviteCode);
            SharedPreferencesBase.getInstance(getActivity()).saveParams("user_headimg", userInfoResult.headimg);
            SharedPreferencesBase.getInstance(getActivity()).saveParams("user_nickname", userInfoResult.username);
        }
    }

    @Override
    public void handleMyMessageListResult(MyMessageListResult myMessageListResult) {
        // The marker shows when at least one message comes back; the cast requires the host to be
        // MainActivity.
        if (null != myMessageListResult && null != myMessageListResult.list && myMessageListResult.list.size() > 0) {
            ((MainActivity) getActivity()).setMessageReadIsVisiable(true);
        } else {
            ((MainActivity) getActivity()).setMessageReadIsVisiable(false);
        }
    }


    @OnClick({R.id.rlLoginLayout, R.id.llMineCommentLayout, R.id.llMineBurstLayout, R.id.ll_terms, R.id.tv_terms,R.id.ll_privacy,R.id.tv_privacy,
            R.id.llMineEnrollLayout, R.id.llMineCollectLayout, R.id.llInviteCodeLayout})
    void onViewClicked(View view) {
        // One bundle is shared across the cases, and only some branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_terms:
            case R.id.tv_terms:
                // Terms and privacy open the web screen under the "url" key whether or not the
                // user is signed in.
                bundle.putString("url","http://wap.news-portal.example/html/agreement.html");
                HBaseActivity.launcher(getActivity(), SimpeWebViewActivity.class, bundle);
                break;
            case R.id.ll_privacy:
            case R.id.tv_privacy:
                bundle.putString("url","http://wap.news-portal.example/html/privacyStatement.html");
                HBaseActivity.launcher(getActivity(), SimpeWebViewActivity.class, bundle);
                break;
            case R.id.rlLoginLayout://跳转登录or修改个人信息
                if (TextUtils.isEmpty(userId)) {
                    HBaseActivity.launcher(getActivity(), LoginActivity.class, null);
                } else {
                    HBaseActivity.launcher(getActivity(), PersonalSettingActivity.class, null);
                }
                break;
            case R.id.llMineCommentLayout://跳转"我的评论"界面
                if (TextUtils.isEmpty(userId)) {
                    // Each gated branch passes its own "from" value to LoginActivity (2 here, 5
                    // enroll, 1 collect, 6 burst); the login row and the invite code row pass
                    // none.
                    bundle.putInt("from", 2);
                    HBaseActivity.launcher(getActivity(), LoginActivity.class, bundle);
                } else {
                    HBaseActivity.launcher(getActivity(), MyCommentActivity.class, null);
                }
                break;
            case R.id.llMineEnrollLayout://跳转“我的报名”界面
                if (TextUtils.isEmpty(userId)) {
                    bundle.putInt("from", 5);
                    HBaseActivity.launcher(getActivity(), LoginActivity.class, bundle);

                } else {
                    HBaseActivity.launcher(getActivity(), MyEnrollActivity.class, null);
                }
                break;
            case R.id.llMineCollectLayout://跳转“我的收藏”界面
                if (TextUtils.isEmpty(userId)) {
                    bundle.putInt("from", 1);
                    HBaseActivity.launcher(getActivity(), LoginActivity.class, bundle);
                } else {
                    HBaseActivity.launcher(getActivity(), MyCollectActivity.class, null);
                }
                break;
            case R.id.llInviteCodeLayout://跳转“输入邀请码”界面
                if (TextUtils.isEmpty(userId)) {
                    HBaseActivity.launcher(getActivity(), LoginActivity.class, null);
                } else {
                    // When signed in, the invite code screen opens only if no code is stored yet;
                    // otherwise the tap does nothing.
                    if (TextUtils.isEmpty(SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_inivte_code")))
                        HBaseActivity.launcher(getActivity(), InviteCodeActivity.class, null);
                }
                break;
            case R.id.llMineBurstLayout://跳转“我的爆料”列表
                if (TextUtils.isEmpty(userId)) {
                    bundle.putInt("from", 6);
                    HBaseActivity.launcher(getActivity(), LoginActivity.class, bundle);
                } else {
                    HBaseActivity.launcher(getActivity(), BurstListActivity.class, null);
                }
                break;

        }
    }
}
