/*
 * Builds a home screen of channel tabs: a MagicIndicator strip bound to a ViewPager, with one
 * NewsListFragment page for each child channel returned for the code "top". initData sets up the
 * pager and the indicator, then asks a lazily created ChannelPresenter for the "top" children and
 * for all channels under "rm". Results arrive through the ChannelWrapper.ViewModel handle
 * callbacks. mChannelList feeds both the tab titles and the pages, so handleGetChildChannelByCode
 * rebuilds the two together. rmChannelList fills a popup opened from the iv_rongmei image and is
 * also merged into the channel list passed to search.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.app.UpdateVersionResult;
import mobile.dravator.model.channel.ChannelListData;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.dravator.mobile.presenter.news.ChannelPresenter;
import net.dravator.mobile.presenter.news.ChannelWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.NewsListActivity;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.adapter.NewsFragmentStateAdapter;
import net.dravator.mobile.wxgc.view.ChannelPopWindow;
import net.dravator.mobile.wxgc.view.ItemClickListener;

public class IndexHomeFragment extends HBaseFragment implements ChannelWrapper.ViewModel, ItemClickListener {

    @BindView(R.id.iv_rongmei)
    ImageView ivRongmei;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;


    /**
     * Both request methods create this if it is missing, so either can run first; setPresenter can
     * replace it.
     */
    private ChannelWrapper.Presenter presenter;
    /**
     * Children of the "top" channel in tab order: index i is both the title of tab i and the
     * channel of page i in fragmentList.
     */
    private List<ChannelListData> mChannelList = new ArrayList<>();
    private NewsFragmentStateAdapter viewPagerAdapter;
    /**
     * Given to the adapter once in initViewPager, then only cleared and refilled in place, with
     * the adapter notified after a refill.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Children of the "rm" channel shown in the popup; whether it is empty decides whether the
     * popup can open.
     */
    private List<ChannelListData> rmChannelList = new ArrayList<>();
    /**
     * Created on the first click that finds rmChannelList non-empty, then reused for later clicks.
     */
    private ChannelPopWindow channelPopWindow;

    /**
     * The arguments bundle is empty; channels are fetched after creation rather than passed in.
     */
    public static IndexHomeFragment newInstance() {
        Bundle args = new Bundle();
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // The pager and indicator are set up before the requests because
        // handleGetChildChannelByCode calls viewPagerAdapter.notifyDataSetChanged, which needs the
        // adapter built in initViewPager.
        super.initData();
        initViewPager();
        initMagicIndicator();
        requestChannelList();
        requestRMChannelList();
        // Tapping the empty layout hides it and retries only the "top" request; the "rm" list is
        // not fetched again.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setVisibility(View.GONE);
                requestChannelList();
            }
        });
    }

    private void requestRMChannelList() {
        if (presenter == null) {
            presenter = new ChannelPresenter(mContext, this);
        }
        presenter.getAllChannelByCode("rm");
    }

    private void requestChannelList() {
        if (presenter == null) {
            presenter = new ChannelPresenter(mContext, this);
        }
        presenter.getChildChannelByCode("top");
    }

    /**
     * The null check keeps a single adapter across repeated calls; it uses the child fragment
     * manager because the pages are nested inside this fragment.
     */
    private void initViewPager() {
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        }
        viewPagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(mCommonNavAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind sends the pager's scroll and selection to the indicator; going from
        // tab to page is done by each title's click listener.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Count and titles are read from mChannelList each time they are needed, so
     * notifyDataSetChanged after a refill rebuilds the tabs.
     */
    private CommonNavigatorAdapter mCommonNavAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return mChannelList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_666666));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black));
            simplePagerTitleView.setText(mChannelList.get(index).name);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing false jumps to the page without the smooth-scroll animation.
                    viewPager.setCurrentItem(index, false);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(HDevice.dp2px(2.0f, mContext));
            // MODE_WRAP_CONTENT makes the underline as wide as the title text instead of the whole
            // tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(mContext, R.color.color_f54d42));
            return indicator;
        }
    };

    @OnClick(R.id.iv_rongmei)
    public void onViewClicked() {
        // Until the "rm" request has returned children, a click shows a toast instead of the
        // popup. The isShowing check stops an open popup from being shown a second time.
        if (rmChannelList.size() > 0) {
            if (channelPopWindow == null) {
                channelPopWindow = new ChannelPopWindow(mContext, rmChannelList, this);
                channelPopWindow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_alpha_96));
            }
            if (!channelPopWindow.isShowing()) {
                channelPopWindow.showPopupWindow();
            }
        } else {
            HToast.showShort("rmChannelList is null");
        }
    }

    @Override
    public void setPresenter(ChannelWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleChannelListResult(GetChannelListResult responseResult) {

    }

    @Override
    public void handleCheckUpdateResult(UpdateVersionResult updateVersionResult) {

    }

    @Override
    public void handleGetAllChannelByCode(GetAllChannelByCodeResult responseResult) {
        // A null result or null data keeps the previous list. Unlike the "top" handler, the status
        // is not checked here.
        if (responseResult != null) {
            ChannelListData channelListData = responseResult.getData();
            if (channelListData != null) {
                rmChannelList.clear();
                rmChannelList.addAll(channelListData.children);
            }
        }
    }

    @Override
    public void handleGetChildChannelByCode(GetChildChannelByCodeResult responseResult) {
        // Content is made visible first and hidden again below on error or empty data. A null
        // response therefore leaves the content visible and the empty layout gone.
        llTab.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        if (responseResult != null) {
            // The status is compared as the string "200"; any other value, including null, takes
            // the error branch with error type 1.
            if ("200".equals(responseResult.status)) {
                ChannelListData channelListData = responseResult.getData();
                if (channelListData != null) {
                    // When data is null, mChannelList keeps its previous entries and the pages
                    // below are rebuilt from them.
                    mChannelList.clear();
                    mChannelList.addAll(channelListData.children);
                    mCommonNavAdapter.notifyDataSetChanged();
                }

                // Pages are rebuilt from scratch on every successful response, one per channel,
                // from its id and alias. For example, three channels give three tabs and three
                // pages at matching indexes.
                fragmentList.clear();
                if (mChannelList != null && mChannelList.size() > 0) {
                    for (ChannelListData channel : mChannelList) {
                        NewsListFragment fragment = NewsListFragment.newInstance(channel.id, channel.alias);
                        fragmentList.add(fragment);
                    }
                    viewPagerAdapter.notifyDataSetChanged();
                } else {
                    // With no channels, the tabs and pager are hidden and the empty layout shows
                    // error type 3 with a no-data image. Tapping it retries through the listener
                    // set in initData.
                    llTab.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    emptyLayout.setErrorType(3);
                    emptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
                }
            } else {
                llTab.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                emptyLayout.setErrorType(1);
            }
        }
    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult responseResult) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_home;
    }

    @Override
    public void onItemClick(int position, ChannelListData channel) {
        // Opens the chosen channel's news list, then closes the popup if it is still showing.
        NewsListActivity.startAction(mContext, channel);
        if (channelPopWindow != null && channelPopWindow.isShowing()) {
            channelPopWindow.dismiss();
        }
    }

    public void onSearchClick() {
        // Public entry point; it does nothing while mContext is null.
        if (mContext == null) {
            return;
        }

        // The log line is only a diagnostic; the search still starts with whatever lists are
        // present.
        if (mChannelList.isEmpty() || rmChannelList.isEmpty()) {
            Log.d("IndexHomeFragment", "onSearchClick: 频道列表为空");
        }
        // The list holds the "top" channels themselves, then the children of each "rm" channel but
        // not the "rm" channels. For example, 2 top channels plus rm entries with 3 and 1 children
        // give 6 entries.
        ArrayList<ChannelListData> channelList = new ArrayList<>();
        channelList.addAll(mChannelList);
        for (ChannelListData channelListData : rmChannelList){
            channelList.addAll(channelListData.children);
        }


        SearchActivity.startAction(mContext, 4, channelList);
    }
}
