/*
 * Shows news search results as tabs, one per channel. The arguments supply the channel list and
 * keyword, and onCreate puts a "综合" (combined) entry with an empty id at the front. Nothing is
 * built until startSearch: it stores the keyword, fills the ViewPager with one
 * SearchNewsRetFragment per channel, then binds a MagicIndicator tab strip to the same pager. Tabs
 * and pages are both driven by channelDataList, so their order and count match.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.dravator.xinhuasdk.base.fragment.HBaseFragment;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.channel.ChannelListData;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.NewsFragmentStateAdapter;

/**
 * 搜索全部新闻
 */

public class SearchAllNewsFragment extends HBaseFragment {

    /**
     * Views bound from the layout; startSearch needs them, so it must run after the view exists.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private NewsFragmentStateAdapter viewPagerAdapter;
    /**
     * Rebuilt on each startSearch; position i holds the page for channelDataList entry i, the same
     * entry that titles tab i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ChannelListData> channelDataList;

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_CHANNELDATA_LIST = "ARG_CHANNELDATA_LIST";
    private static final String ARG_KEYWORD = "ARG_KEYWORD";

    private String keyword;

    public static SearchAllNewsFragment newInstance(ArrayList<ChannelListData> channelDataList, String keyword) {
        SearchAllNewsFragment fragment = new SearchAllNewsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_CHANNELDATA_LIST, channelDataList);
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list argument is required: without it channelDataList stays null and the add below
        // has nothing to work on.
        if (getArguments() != null) {
            channelDataList = getArguments().getParcelableArrayList(ARG_CHANNELDATA_LIST);
            keyword = getArguments().getString(ARG_KEYWORD);
        }

        // Inserted at index 0, so the first tab and first page belong to this entry, whose results
        // fragment gets the empty id as its channel.
        ChannelListData allChildChannelListData = new ChannelListData();
        allChildChannelListData.id = "";
        allChildChannelListData.name = "综合";
        channelDataList.add(0, allChildChannelListData);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
    }

    /**
     * Reads channelDataList directly, so tab titles follow page order, including the prepended
     * combined entry.
     */
    private CommonNavigatorAdapter mCommonNavAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return channelDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_666666));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black));
            simplePagerTitleView.setText(channelDataList.get(index).name);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false jumps straight to the tapped page without a smooth scroll.
                    viewPager.setCurrentItem(index, false);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // A 2dp line under the selected title; MODE_WRAP_CONTENT sizes it to the title text.
            indicator.setLineHeight(HDevice.dp2px(2, mContext));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ContextCompat.getColor(mContext, R.color.color_f54d42));
            return indicator;
        }
    };

    private void initViewPager() {
        // The adapter is created once; later searches only swap in new fragments and set it on the
        // pager again.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        }

        fragmentList.clear();
        // Every channel, the combined one included, gets a page carrying the current keyword.
        for (ChannelListData channelData : channelDataList) {
            fragmentList.add(SearchNewsRetFragment.newInstance(channelData.id, keyword));
        }
        viewPagerAdapter.setFragments(fragmentList);

        viewPager.setAdapter(viewPagerAdapter);
    }

    private void initMagicIndicator() {
        // A new navigator is built on each search; ViewPagerHelper.bind makes the indicator follow
        // page scrolls and selections.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(mCommonNavAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all_news;
    }

    /**
     * Runs the search that builds the tabs; a new keyword replaces every page.
     */
    public void startSearch(String keyword) {
        this.keyword = keyword;
        initViewPager();
        initMagicIndicator();
    }
}
