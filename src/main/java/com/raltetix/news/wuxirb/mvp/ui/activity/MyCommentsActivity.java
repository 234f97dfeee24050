/*
 * Shows the user's comments as two fragment pages in a ViewPager, kept in step with a TabLayout.
 * All setup happens in initData. ARouter injection first reads the interaction type from the
 * intent, then stored user objects are loaded. After that, the replies and asks fragments are put
 * into the pager adapter, and pager and tabs are wired so that each one selects the other. A
 * non-empty interaction type opens the asks page first.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyCommentsComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAskedReporterAdapter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommentsAskFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommentsReplyFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragmentPagerAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

public class MyCommentsActivity extends BaseListActivity<MyCommentsPresenter>
        implements MyCommentsContract.View, TabLayout.OnTabSelectedListener {

    /**
     * Set only by the ARouter injection in initData. It is null when the launch intent has no
     * extra.
     */
    String interActionType;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    @BindView(R.id.tabLayout_attention)
    TabLayout tabLayout_attention;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    private UserBean userBean;
    private UserInfoBean userInfoBean;

    /**
     * Page order is index 0 replies and index 1 asks. Tabs and pages are matched purely by index,
     * so the tab order in the layout must follow this list.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;
    private final String eventTag = "MyCommentsActivity";
    private CommentEvent commentEventNormal;
    private MyCommentsAskedReporterAdapter reporterAdapter;
    @Inject
    MyCommentsAdapter myCommentsAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons on a white bar. titleBar keeps the toolbar from being drawn under
        // the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view. It then injects the
        // presenter, myCommentsAdapter and layoutManager.
        DaggerMyCommentsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        commentEventNormal = null;
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_comments;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must run before the interActionType check below, because that field is only filled
        // by this call.
        ARouter.getInstance().inject(this);
        // Both objects are read from shared preferences and may be null if nothing is stored.
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        setTitle(R.string.comments);

        fragments.add(CommentsReplyFragment.newInstance());
        fragments.add(CommentsAskFragment.newInstance());

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 1);
        mAdapter.setFragments(fragments);
        // The fragments are added to the adapter before it is attached, so the pager shows both
        // pages immediately.
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // getTabAt returns null when the layout has fewer tabs than pages, so that page
                // change is ignored.
                TabLayout.Tab tab = tabLayout_attention.getTabAt(i);
                if (tab != null) {
                    // Selecting the tab calls onTabSelected, which sets the pager to the page it
                    // is already on. The two listeners therefore do not loop.
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab taps reach onTabSelected below, which moves the pager to the tab's position.
        tabLayout_attention.setOnTabSelectedListener(this);

        // an interaction type opens the second page
        if (interActionType != null && !interActionType.isEmpty()) {
            // Index 1 is CommentsAskFragment in the list above. The page listener then selects the
            // matching tab.
            viewPager.setCurrentItem(1);
        }


        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }

    private void commentReply(CommentEvent commentEvent) {
        CommentDialog commentDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", commentEvent);
        commentDialog.setArguments(bundle);
        commentDialog.show(getSupportFragmentManager(), "CommentDialog");
    }

    @Override
    public void showData(List<?> data) {
    }

    @Override
    public void noInternet() {

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab at position 1 shows page 1, the asks fragment.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void listUserCommentListResult(List<MyCommentsBean> commentsBeanList, int pageIndex) {


    }

    @Override
    public void listUserDialogResult(List<MyCommentsAskedReporterBean> myCommentDialogBeans, int pageIndex) {

    }

    @Override
    public void addCommentResult(CommentSucessBean commentSucessBean) {

    }
}
