/*
 * The "my" tab shows the avatar, the nickname and an unread-message badge from stored user data,
 * and routes taps to settings, login, profile editing and several list screens. The stored
 * UserBean and UserInfoBean are read again whenever the tab becomes visible, and on resume while
 * show is true. When both are present the tab shows the logged-in view and requests the badge
 * count; otherwise it shows the logged-out view. Page start and end are reported to MobclickAgent
 * under the class name on resume and pause.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyContract;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;
import me.jessyan.armscomponent.commonsdk.core.Constants;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class MyFragment extends AbstractBaseFragment<MyPresenter> implements MyContract.View {

    @BindView(R.id.imgMyFragmentSetting)
    ImageView imgMyFragmentSetting;
    @BindView(R.id.imgMyHeader)
    ImageView imgMyHeader;
    @BindView(R.id.tvMyNickNameOrLogin)
    TextView tvMyNickNameOrLogin;
    @BindView(R.id.tvMyFragmentStatus)
    TextView tvMyFragmentStatus;
    @BindView(R.id.tvMyEditInfo)
    TextView tvMyEditInfo;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    private UserBean userBean;
    /**
     * Tracks whether the tab is visible, so onResume does not refresh a hidden tab. It starts true
     * so the first resume fills the views.
     */
    private boolean show = true;
    private UserInfoBean userInfoBean;


    /**
     * The page name given to MobclickAgent on resume and pause.
     */
    private String umname = this.getClass().getName().toString();

    @Override
    public void initImmersionBar() {
        // Uses a light status-bar font over the cd83537 color, applied through statusBarView.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).statusBarColor(R.color.cd83537).statusBarView(statusBarView).init();
    }


    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void loadViews(View rootView) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * One handler serves all seven clickable ids.
     */
    @OnClick({R.id.imgMyFragmentSetting, R.id.llMyFragmentLogin, R.id.llMyFragmentMyApplication, R.id.llMyFragmentCollection,
            R.id.llMyFragmentMyComments, R.id.llMyFragmentMyKnockOut, R.id.llMyFragmentNotice})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.imgMyFragmentSetting:
                //个人中心_设置
                ARouter.getInstance().build("/app/SettingActivity").navigation(getContext());
                break;
            case R.id.llMyFragmentLogin:
                //个人中心_登录
                if (userBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                } else {
                    if (!TextUtils.isEmpty(userBean.getMobile())) {
                        //个人中心_进入个人信息
                        ARouter.getInstance().build("/app/ModifyInfoActivity").navigation(getContext());
                    }
                }
                break;
            case R.id.llMyFragmentMyApplication:
                // Repeated taps within FastClickUtil's window are dropped before navigation; the
                // same guard is used in the cases below.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //个人中心_我的报名
                ARouter.getInstance().build("/app/MySignUpListActivity").withFlags(Constants.needLogin).navigation(getContext());
                break;
            case R.id.llMyFragmentCollection:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //个人中心_我的收藏
                ARouter.getInstance().build("/app/MyCollectionActivity").withFlags(Constants.needLogin).navigation(getContext());

                break;
            case R.id.llMyFragmentMyComments:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //个人中心_我的评论
                ARouter.getInstance().build("/app/MyCommentsActivity").withFlags(Constants.needLogin).navigation(getContext());

                break;
            case R.id.llMyFragmentMyKnockOut:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //个人中心_我的抢售
                ARouter.getInstance().build("/app/MyKnockOutActivity").withFlags(Constants.needLogin).navigation(getContext());
                break;
            case R.id.llMyFragmentNotice:
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                //个人中心_消息中心
                ARouter.getInstance().build("/app/NoticeActivity").withFlags(Constants.needLogin).navigation(getContext());
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            show = true;
            userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            // Both stored objects must be present; if only one exists, the tab shows the
            // logged-out view.
            if (userBean != null && userInfoBean != null) {

                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl
                        .builder().url(userInfoBean.getHeadPhotoUrl()).imageView(imgMyHeader).isCropCircle(true).wifi(App.wifi).isCropCenter(true).placeholder(R.mipmap.default_head).build()
                );

                // A missing nickname shows as blank text, not as the login prompt.
                tvMyNickNameOrLogin.setText(!TextUtils.isEmpty(userInfoBean.getNickName()) ? userInfoBean.getNickName() : "");
                tvMyEditInfo.setVisibility(View.VISIBLE);

                // The count arrives in getusermessagenumberResult, which shows or hides the badge.
                mPresenter.getusermessagenumber(userInfoBean.getUserId());

            } else {
                tvMyNickNameOrLogin.setText(R.string.click_login);
                // The badge is hidden when logged out, because no count is requested in this
                // branch.
                tvMyFragmentStatus.setVisibility(View.GONE);
                tvMyEditInfo.setVisibility(View.GONE);


                // An empty url leaves the default-head placeholder in place of the previous user's
                // avatar.
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl
                        .builder().url("").isCropCircle(true).imageView(imgMyHeader).wifi(App.wifi).isCropCenter(true).placeholder(R.mipmap.default_head).build()
                );
            }

        } else {
            show = false;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 长按设置按钮时消费事件，不做其他处理
        imgMyFragmentSetting.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(umname);

        // The same logic as in onHiddenChanged, so the two copies must be changed together.
        if (show) {
            userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

            if (userBean != null && userInfoBean != null) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl
                        .builder().url(userInfoBean.getHeadPhotoUrl()).imageView(imgMyHeader).isCropCircle(true).wifi(App.wifi).isCropCenter(true).placeholder(R.mipmap.default_head).build()
                );
                tvMyNickNameOrLogin.setText(!TextUtils.isEmpty(userInfoBean.getNickName()) ? userInfoBean.getNickName() : "");
                tvMyEditInfo.setVisibility(View.VISIBLE);
                mPresenter.getusermessagenumber(userInfoBean.getUserId());
            } else {
                tvMyNickNameOrLogin.setText(R.string.click_login);
                tvMyFragmentStatus.setVisibility(View.GONE);
                tvMyEditInfo.setVisibility(View.GONE);

                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl
                        .builder().url("").isCropCircle(true).imageView(imgMyHeader).wifi(App.wifi).isCropCenter(true).placeholder(R.mipmap.default_head).build()
                );
            }
        }
    }


    @Override
    public void getUserInfoResult(UserInfoBean userInfoBean) {
        // Saves the fresh info so the next visibility refresh reads it. It updates the nickname
        // and requests the badge count again, but does not reload the avatar.
        SharePreferenceUtils.putObject(ShareKey.userInfo, userInfoBean);
        tvMyNickNameOrLogin.setText(TextUtils.isEmpty(userInfoBean.getNickName()) ? "" : userInfoBean.getNickName());
        tvMyEditInfo.setVisibility(View.VISIBLE);
        mPresenter.getusermessagenumber(userInfoBean.getUserId());
    }

    @Override
    public void getusermessagenumberResult(int staust_point) {
        // The badge shows only for a positive count; zero or a negative count hides it.
        if (staust_point > 0) {
            tvMyFragmentStatus.setVisibility(View.VISIBLE);
        } else {
            tvMyFragmentStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd(umname);
    }
}
