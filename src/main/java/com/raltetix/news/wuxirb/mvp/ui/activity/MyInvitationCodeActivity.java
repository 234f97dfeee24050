/*
 * Shows two invitation pages in a ViewPager linked to a TabLayout: entering someone's code, and
 * the user's own code with sharing data. initData only creates the two fragments, the adapter and
 * the listeners, then asks the presenter for the user's invitation data.
 * getUserInvitationCodeResult later fills each fragment's arguments, adds the fragments in order
 * and attaches the adapter. Until that result arrives, the pager has no adapter. If no user info
 * is stored, no request is made and the pager stays empty.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyInvitationCodeComponent;
import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInvitationBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyInvitationCodePresenter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.InvitationInputFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.InvitationMineFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

public class MyInvitationCodeActivity extends BaseListActivity<MyInvitationCodePresenter> implements MyInvitationCodeContract.View {
    /**
     * Created in initData but attached to the pager only in getUserInvitationCodeResult.
     */
    private MyFragmentPagerAdapter mAdapter;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Both fragments are created in initData. They receive arguments and join the pager only when
     * the invitation result arrives.
     */
    private BaseFragment invitationInputFragment;
    private BaseFragment invitationMineFragment;

    /**
     * Read from shared preferences. When no user info is stored it is null, and the invitation
     * request is skipped.
     */
    private UserInfoBean userInfoBean;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyInvitationCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_invitation_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 1);

        invitationInputFragment = new InvitationInputFragment();
        invitationMineFragment = new InvitationMineFragment();

        // addOnTabSelectedListener adds a listener without removing others. A tab's position maps
        // directly to a page index.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // getTabAt returns null for a position without a tab, so such a page change leaves
                // the tabs unchanged.
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The presenter is set by the component injection. Without a stored user there is no id to
        // send, so no pages are ever shown.
        if (mPresenter != null && userInfoBean != null) {
            mPresenter.getUserInvitationCode(userInfoBean.getUserId());
        }

        setTitle(R.string.invite_code);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showData(List<?> data) {

    }

    @Override
    public void noInternet() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        // The back container's click handler reaches this, so back simply closes the screen.
        finish();
    }

    @Override
    public void onInvitationStateResult(AddInvitationBean addInvitationBean) {

    }

    @Override
    public void getMyInvitationListResult(MyInvitationUserBean myInvitationUserBean, int pageIndex) {

    }

    @Override
    public void getUserInvitationCodeResult(UserInvitationBean userInvitationBean) {
        // A null result leaves the pager without an adapter, so the screen stays blank.
        if (userInvitationBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("invited", userInvitationBean.getInvitedCode());
        // The remarks are the invited time, a newline, then the Chinese text "accepted the
        // invitation from" around the inviter's name. Null parts appear as the text "null".
        bundle.putString("remarks", userInvitationBean.getInvitedTime() + "\n" + "已接受来自" + userInvitationBean.getInvitedName() + "的邀请");
        // setArguments runs before the fragment is handed to the adapter. A fragment that is
        // already added with saved state would reject new arguments.
        invitationInputFragment.setArguments(bundle);
        // Adding the input page first puts it at index 0 and the mine page at index 1, matching
        // the tab positions.
        fragments.add(invitationInputFragment);

        Bundle mineBundle = new Bundle();
        mineBundle.putString("invitation", userInvitationBean.getMyInvitationCode());
        mineBundle.putString("download", userInvitationBean.getDownloadImg());
        // The four share fields are packed into one ShareBean and passed as a Serializable under
        // "share".
        ShareBean share = new ShareBean();
        share.setSharePic(userInvitationBean.getShareImg());
        share.setShareTitle(userInvitationBean.getShareTitle());
        share.setShareUrl(userInvitationBean.getShareUrl());
        share.setShareSummary(userInvitationBean.getShareDesc());
        mineBundle.putSerializable("share", share);
        invitationMineFragment.setArguments(mineBundle);
        fragments.add(invitationMineFragment);

        mAdapter.setFragments(fragments);
        // Attaching the adapter only now means both pages appear together, once their arguments
        // are set.
        viewPager.setAdapter(mAdapter);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
