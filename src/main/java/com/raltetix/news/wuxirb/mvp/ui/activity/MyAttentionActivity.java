/*
 * Shows two swipeable pages of followed items under a TabLayout, with MyAttentionWXHFragment first
 * and MyAttentionReporterFragment second. Tabs and pages stay in step in both directions:
 * onTabSelected moves the ViewPager to the tab's position, and the page-change listener selects
 * the tab at the new page index. Both directions use the same index, so tab order must match the
 * order in which fragments are added. The MyAttentionContract.View result callbacks and the list
 * hook showData have empty bodies in this activity.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonMaccBean;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyAttentionPresenter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyAttentionReporterFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyAttentionWXHFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

public class MyAttentionActivity extends BaseListActivity<MyAttentionPresenter>
  implements MyAttentionContract.View, TabLayout.OnTabSelectedListener {

  private UserInfoBean userInfoBean;
  @BindView(R.id.tabLayout_attention)
  TabLayout tabLayout_attention;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.public_toolbar_back)
  RelativeLayout public_toolbar_back;

  private MyFragmentPagerAdapter mAdapter;
  /**
   * Page list handed to the adapter; its order defines the page index of each fragment.
   */
  private List<BaseFragment> fragments = new ArrayList<>();


  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    ImmersionBar.with(this)
      .statusBarDarkFont(true)
      .statusBarColor(R.color.white)
      .titleBar(R.id.public_toolbar)
      .init();
  }

  @Override
  public int initView(Bundle saveInstanceState) {
    return R.layout.activity_my_attention;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
    setTitle("关注");
    // Registers this activity, so onTabSelected below drives the pager.
    tabLayout_attention.setOnTabSelectedListener(MyAttentionActivity.this);
    fragments.add(MyAttentionWXHFragment.newInstance());
    fragments.add(MyAttentionReporterFragment.newInstance());
    mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 0);
    mAdapter.setFragments(fragments);
    // The adapter must have its fragments before it is attached, since the pager asks it for pages
    // right away.
    viewPager.setAdapter(mAdapter);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // getTabAt returns null when no tab exists at that index, for example when fewer tabs than
        // pages are defined, so the selection is skipped.
        TabLayout.Tab tab = tabLayout_attention.getTabAt(i);
        if (tab != null) {
          tab.select();
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    // The toolbar's back area simply finishes the activity via killMyself.
    public_toolbar_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        killMyself();
      }
    });

  }

  @Override
  public void noInternet() {

  }

  @Override
  public void attentionWxhResult(String message, int counts) {

  }

  @Override
  public void listUserSubReporterResult(List<FocusonReporterBean> reporterInfos) {

  }

  @Override
  public void listUserSubAccountResult(List<FocusonMaccBean> mediaaccountInfos, int flag) {

  }

  @Override
  public void attentionReporterResult(String message, int counts) {

  }

  @Override
  public void showData(List<?> datas) {

  }

  /**
   * Returns the activity itself as the context for contract callers.
   */
  @Override
  public Context getViewContext() {
    return this;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Uses the tab position directly as the page index. Selecting tab 1 therefore shows the second
    // fragment added in initData.
    viewPager.setCurrentItem(tab.getPosition());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

}
