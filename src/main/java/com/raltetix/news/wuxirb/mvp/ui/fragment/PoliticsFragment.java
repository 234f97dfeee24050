/*
 * Shows leader categories as tabs over a ViewPager of LeaderFragment pages. initData installs an
 * empty pager adapter, keeps the tabs and pages selected together in both directions, and asks the
 * presenter for the category list. leaderListCategoryResult rebuilds the tabs and pages from that
 * list. With no categories it hides the tabs and shows a single LeaderFragment without a category
 * id. Page start and end are reported to MobclickAgent on resume and pause.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.di.component.DaggerPoliticsComponent;
import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderByCategoryBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderListCateGoryBean;
import com.raltetix.news.wuxirb.mvp.presenter.PoliticsPresenter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListFragment;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

public class PoliticsFragment extends BaseListFragment<PoliticsPresenter> implements PoliticsContract.View {

    @BindView(R.id.tl_politics)
    TabLayout tlPolitics;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private List<BaseFragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;
    /**
     * The fully qualified class name is the page name for each paired onPageStart and onPageEnd
     * call.
     */
    private String umname = this.getClass().getName().toString();

    @Override
    public void initImmersionBar(){
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.trans)
                .init();
    }

    public static PoliticsFragment newInstance() {
        PoliticsFragment fragment = new PoliticsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPoliticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_politics;
    }

    @Override
    protected void loadViews(View view) {
        // Fills the base class's mRecyclerView from this layout.
        mRecyclerView = (EmptyRecyclerView)view.findViewById(R.id.mRecyclerView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),0);
        // Starts with no pages, so the pager has an adapter before the categories arrive.
        mAdapter.setFragments(new ArrayList<BaseFragment>());
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping selects the matching tab; tab selection in turn moves the pager, so tabs
                // and pages stay in step whichever one the user touches.
                tlPolitics.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tlPolitics.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.select();
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (mPresenter != null) {
            mPresenter.leaderListCategory();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(List<?> result) {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void addFooterDecoration(String color) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(umname);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(umname);
    }

    @Override
    public void leaderListCategoryResult(List<LeaderListCateGoryBean> list) {
        // Clearing first keeps pages from a previous result from piling up when the list is loaded
        // again.
        fragments.clear();
        if (list == null || list.size() == 0) {
            tlPolitics.setVisibility(View.GONE);
            LeaderFragment knowLedgeFragment = new LeaderFragment();
            fragments.add(knowLedgeFragment);
            mAdapter.setFragments(fragments);
            mAdapter.notifyDataSetChanged();
        }else{
            tlPolitics.setVisibility(View.VISIBLE);
            tlPolitics.removeAllTabs();
            for(LeaderListCateGoryBean bean: list) {
                TabLayout.Tab tab = tlPolitics.newTab();
                // A blank category name becomes a single space.
                tab.setText(!TextUtils.isEmpty(bean.getCategoryName()) ? bean.getCategoryName() : " ");
                tlPolitics.addTab(tab);
                LeaderFragment knowLedgeFragment = new LeaderFragment();
                knowLedgeFragment.setCategoryId(String.valueOf(bean.getCategoryId()));
                fragments.add(knowLedgeFragment);
            }
            // Keeping as many off-screen pages as there are categories keeps every page alive; for
            // example, 4 categories gives a limit of 4.
            viewPager.setOffscreenPageLimit(list.size());
            mAdapter.setFragments(fragments);
            mAdapter.notifyDataSetChanged();
            // Selecting tab 0 moves the pager back to the first page through the tab listener.
            if (tlPolitics.getTabAt(0) != null)
                tlPolitics.getTabAt(0).select();
        }
    }

    @Override
    public void leaderListLeaderByCategoryResult(LeaderByCategoryBean bean) {

    }
}
