/*
 * Shows a tabbed pager of information categories. TopPresent loads the categories and calls
 * showInfoCategory, which drops the subscription tab for logged-out users and installs a pager
 * adapter that builds one InfoFragment per category. The page-change listener records the selected
 * category id. When the user returns logged in after the first pause, onResume re-adds the
 * subscription tab, rebuilds the adapter and reselects the tab for that id. mIsFirstEnter and
 * mCurrentLogin limit this rebuild to a change from logged out to logged in.
 */
package com.weltano.sdk.wxview.app.top;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.app.top.infolist.InfoFragment;
import com.weltano.sdk.wxview.bean.InfoCategory;
import com.weltano.sdk.wxview.utils.CommonUtils;

import java.util.List;

public class TopActivity extends BaseActivity implements TopContract.View{

    private SlidingTabLayout mTabLayout = null;
    private ViewPager mViewPager = null;
    private MyPagerAdapter mPagerAdapter = null;
    private TopContract.Present mPresent = null;
    /**
     * Stays -1 until a page is selected; getPositionByCategoryId maps an unknown id such as -1 to
     * position 0.
     */
    private int mCurrentCategoryId = -1;
    /**
     * Cleared in onPause, so the login check in onResume skips the first resume after creation and
     * runs only on later returns.
     */
    private boolean mIsFirstEnter = true;
    private boolean mCurrentLogin = false;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_top);
    }

    @Override
    protected void bindViews() {
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new TopPresent(this);
        mPresent.start();
        mIsFirstEnter = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsFirstEnter) {
            // Acts only when the screen was last shown logged out and the user is now logged in;
            // going from logged in to logged out does not remove the tab here.
            if (!mCurrentLogin && mPresent.isUserLogin()) {
                mCurrentLogin = true;
                mPresent.addSubscriptionCategory();
                // The position is looked up after the insert, so the shift caused by the
                // subscription tab is counted, e.g. a category at index 1 moves to index 2.
                int position = mPresent.getPositionByCategoryId(mCurrentCategoryId);
                // Builds a new adapter over the presenter's list, which now holds the subscription
                // category again.
                mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mPresent.getDatas());
                mViewPager.setAdapter(mPagerAdapter);
                mTabLayout.setViewPager(mViewPager);
                mTabLayout.setCurrentTab(position);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsFirstEnter = false;
    }

    @Override
    protected void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrentCategoryId = mPresent.getCategoryIdByPosition(position);
            }
        });
    }

    public void onClick(View v) {
        // Rapid repeat taps are ignored; only the back view finishes the activity.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        }
    }

    @Override
    public void showInfoCategory(List<InfoCategory> datas) {
        //如果用户未登录，则去掉我的订阅
        if (!mPresent.isUserLogin()) {
            // The list passed in is the presenter's own list, so this removal also drops the tab
            // before the adapter below reads it.
            mPresent.removeSubscriptionCategory();
            mCurrentLogin = false;
        } else {
            mCurrentLogin = true;
        }
        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), datas);
        mViewPager.setAdapter(mPagerAdapter);
        // The tab layout takes its titles from the adapter's getPageTitle.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Keeps a reference to the given list rather than a copy. Each getItem creates a fresh
     * InfoFragment with its category serialized under "info_category", the key that InfoFragment
     * reads back.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private List<InfoCategory> mDatas = null;

        public MyPagerAdapter(FragmentManager fm, List<InfoCategory> datas) {
            super(fm);
            mDatas = datas;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new InfoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("info_category", mDatas.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDatas.get(position).getCategoryName();
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return mDatas == null ? 0 : mDatas.size();
        }
    }
}
