/*
 * Shows search results for a query. It runs a first search with the incoming term, then lets the
 * user retype (which shows live suggestions), submit from the keyboard or pick a suggestion; each
 * of these saves the term to a stored search-history list and asks the presenter for results. The
 * presenter calls back into associationResult with suggestions and into appSearchResult with
 * result categories, and each category becomes one tab with one fragment in a ViewPager. The
 * fields channel, searchType and eventId are set before each search request and read when tabs are
 * built. Clearing the input or pressing back finishes the activity.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.KeybordUtils;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerSearchResultComponent;
import com.raltetix.news.wuxirb.mvp.contract.SearchResultContract;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.SearchResultPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchInputAdapter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SearchCommonResultFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * 搜索页面
 */
public class SearchResultActivity extends BaseListActivity<SearchResultPresenter> implements SearchResultContract.View, TextWatcher {

    /**
     * Holds one result fragment per category; once it is filled it is never rebuilt, so later
     * results only refresh the current page.
     */
    private List<BaseListForViewPagerFragment> commonFragments = new ArrayList<>();
    private HomeViewPagerAdapter homeViewPagerAdapter;
    /**
     * Categories from the last search result, indexed by tab position when a page is selected.
     */
    private List<SearchBean> searchBeans;

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.etSearchInput)
    EditText etSearchInput;
    @BindView(R.id.stlSearchResult)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vpSearchResult)
    ViewPager vpSearchResult;
    @BindView(R.id.tvSearchCancle)
    TextView tvSearchCancle;
    @BindView(R.id.llSearchResult)
    LinearLayout llSearchResult;
    @BindView(R.id.rvSearch)
    RecyclerView rvSearch;

    private SearchInputAdapter searchInputAdapter;
    private List<String> tagList = new ArrayList<>();//保存的搜索词
    private UserInfoBean userInfoBean;//用户信息
    private String searchContent;//搜索文字
    private String channelId;//跳转页面时切的栏目id

    //channel：1 默认，2 图文，3 视频
    String search;
    /**
     * Request channel; every search here sends "1", while each tab works out its own value from
     * its category name.
     */
    String channel;
    /**
     * Set to "1" by typed searches and "2" by a hot-word pick; forwarded to every result fragment
     * when tabs are built.
     */
    String searchType;
    /**
     * Empty for typed searches and the hot-word id for a picked suggestion; forwarded to result
     * fragments.
     */
    String eventId;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();//导航栏浅色主题
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // searchContent starts as the incoming term, so getSearchContent and suggestion
        // highlighting have a value before any typing.
        this.searchContent = search;
        etSearchInput.clearFocus();
        // The text is set before the TextWatcher is registered below, so this does not trigger
        // afterTextChanged or a suggestion lookup.
        etSearchInput.setText(search);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        //默认全部搜索
        if (mPresenter != null) {
            mPresenter.reset();
            channel = "1";
            searchType = "1";
            eventId = "";
            // When no user is stored, this first search sends a null user id.
            if (userInfoBean == null) {
                mPresenter.appSearch(false, channel, search, searchType, eventId, null);
            } else {
                mPresenter.appSearch(false, channel, search, searchType, eventId, userInfoBean.getUserId());
            }
        }
        homeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager(), 1);
        tvSearchCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消时一并关闭万象公城搜索页
                for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                    // Scans the whole activity stack and finishes every SearchWXGCActivity
                    // instance before finishing this one, so cancelling leaves both pages.
                    if (ActivityUtils.getActivityList().get(i).getClass().equals(SearchWXGCActivity.class)) {
                        ActivityUtils.getActivityList().get(i).finish();
                    }
                }
                killMyself();
            }
        });

        vpSearchResult.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // searchBeans has one entry per page, so the page position indexes it directly.
                setChannelId(searchBeans.get(position).getChannel());//记录当前选中栏目的id
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        etSearchInput.addTextChangedListener(this);//监听其输入内容
        //editText的确定按钮,搜索
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchContent = etSearchInput.getText().toString().trim();
                // Blank or whitespace-only input leaves the keyboard action unconsumed and sends
                // no search.
                if (TextUtils.isEmpty(searchContent)) return false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchContent.length() != 0) {
                    View decorView = getWindow().peekDecorView();
                    //view不为空时隐藏软键盘
                    if (decorView != null)
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                    // Loads the saved history; a new term goes to the front, while a term already
                    // present keeps its place and the list is not trimmed on this path.
                    tagList = SharePreferenceUtils.getList(ShareKey.searchRecords, new TypeToken<List<String>>() {
                    });
                    if (tagList == null) {
                        tagList = new ArrayList<>();
                        tagList.add(searchContent);
                    } else {
                        if (!tagList.contains(searchContent)) {
                            tagList.add(0, searchContent);
                        }
                    }
                    SharePreferenceUtils.putObject(ShareKey.searchRecords, tagList);
                    channel = "1";
                    searchType = "1";
                    eventId="";
                    // search is updated to the submitted term, and the same trimmed text is sent
                    // with an empty user id when no user is stored.
                    search=etSearchInput.getText().toString().trim();
                    if (userInfoBean != null) {
                        mPresenter.appSearch(false, channel, etSearchInput.getText().toString().trim(), searchType, eventId,userInfoBean.getUserId());
                    }else{
                        mPresenter.appSearch(false, channel, etSearchInput.getText().toString().trim(), searchType, eventId,"");
                    }
                    // The result area is shown at once; tabs from an earlier result stay, and
                    // their current page is refreshed when appSearchResult runs.
                    rvSearch.setVisibility(View.GONE);
                    llSearchResult.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        searchInputAdapter = new SearchInputAdapter(this);
        searchInputAdapter.setItemClick(new RecyclerViewItemClick<HotSearchBean>() {
            @Override
            public void onItemClick(int position, HotSearchBean hotSearchBean, View view) {
                if (hotSearchBean == null) return;
                searchContent = hotSearchBean.getHotWord();
                tagList = SharePreferenceUtils.getList(ShareKey.searchRecords, new TypeToken<List<String>>() {
                });
                if (tagList == null) {
                    tagList = new ArrayList<>();
                    tagList.add(searchContent);
                } else {
                    // A repeated term is moved to the front rather than added twice; for example,
                    // history [a, b, c] with b picked becomes [b, a, c].
                    if (tagList.contains(searchContent)) {
                        tagList.remove(searchContent);
                    }
                    // The cap is checked before inserting: a list of 51 drops its last entry and
                    // then gains the new one, ending at 51 again.
                    if (tagList.size() > 50) {
                        tagList.remove(tagList.size() - 1);
                    }
                    tagList.add(0, searchContent);
                }
                SharePreferenceUtils.putObject(ShareKey.searchRecords, tagList);
                if (KeybordUtils.isSoftInputShow(SearchResultActivity.this))
                    KeybordUtils.closeKeybord(etSearchInput, SearchResultActivity.this);
                channel = "1";
                // Hot-word searches use searchType "2" and send the word's id as the event id.
                searchType = "2";
                if (userInfoBean != null) {
                    mPresenter.appSearch(false, channel, searchContent, searchType, hotSearchBean.getHotId(),userInfoBean.getUserId());
                }else{
                    mPresenter.appSearch(false, channel, searchContent, searchType, hotSearchBean.getHotId(),"");
                }

                // Setting the text fires afterTextChanged, which calls reset, starts a suggestion
                // lookup for the word and hides the result area.
                etSearchInput.setText(hotSearchBean.getHotWord());
            }
        });
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text hides the suggestion list; any text shows it, even before suggestions arrive.
        if (TextUtils.isEmpty(s)) {
            rvSearch.setVisibility(View.GONE);
        } else {
            rvSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the input finishes the activity; any other edit resets the presenter, hides
        // results and requests suggestions for the new text.
        if (s.length() <= 0) {
            killMyself();
        } else {
            mPresenter.reset();
            searchContent = s.toString();
            llSearchResult.setVisibility(View.GONE);
            mPresenter.association(s.toString());
        }
    }

    @Override
    public void showData(List<?> list) {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void appSearchResult(List<SearchBean> beans) {
        rvSearch.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);
        String[] titles;
        // Tabs are built only once: when fragments already exist, the current page's onResume is
        // called directly to refresh it, and the new beans are not used.
        if (commonFragments.size() > 0) {
            ((SearchCommonResultFragment) commonFragments.get(vpSearchResult.getCurrentItem())).onResume();
            return;
        } else {
            commonFragments.clear();
        }
        // A null or empty result leaves no tabs, and the next call will try again to build them.
        if (beans == null || beans.isEmpty()) {
            searchBeans = beans;
            return;
        } else {
            searchBeans = beans;
            titles = new String[beans.size()];

            int index = 0;
            for (SearchBean item : beans
            ) {
                // Category names map to the channel values listed above the search field, with "1"
                // as the default; the video check runs second, so a name matching both markers
                // gets "3".
                String channel = "1";
                if (item.getServiceName().contains("图文")) {
                    channel = "2";
                }
                if (item.getServiceName().contains("视频")) {
                    channel = "3";
                }

                // Each fragment receives the current searchType and eventId fields, so these must
                // be set before the result arrives.
                SearchCommonResultFragment fragment = (SearchCommonResultFragment) ARouter.getInstance().build("/app/SearchCommonResultFragment")
                        .withString("channel", channel)
                        .withString("searchType", searchType)
                        .withString("channelId", item.getChannel())
                        .withString("eventId", eventId)
                        .navigation();
                commonFragments.add(fragment);
                titles[index] = item.getServiceName();
                index++;

            }
        }

        homeViewPagerAdapter.setFragmentList(commonFragments);
        vpSearchResult.setAdapter(homeViewPagerAdapter);
        // Keeps every page alive; for example, 3 categories keep all 3 fragments, so switching
        // tabs does not recreate them.
        vpSearchResult.setOffscreenPageLimit(beans.size());
        slidingTabLayout.setViewPager(vpSearchResult, titles);
        // Resets the tab strip and the pager to the first category.
        slidingTabLayout.onPageSelected(0);
        slidingTabLayout.setCurrentTab(0);
        vpSearchResult.setCurrentItem(0);
    }

    private void uploadLogs() {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        DeviceUserBean deviceUserBean = SharePreferenceUtils.getObject(ShareKey.deviceUserBean, DeviceUserBean.class);
        String logContent = "";
        String userId = "";

        if (userBean != null) {
            userId = userBean.getUserId();
        }
        logContent += "search|||" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, logContent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes only this activity, unlike the cancel button, which also closes
        // SearchWXGCActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void associationResult(List<HotSearchBean> hotSearchBeans) {
        // A null or empty suggestion list leaves the current views as they are.
        if (hotSearchBeans != null && hotSearchBeans.size() > 0) {
            rvSearch.setVisibility(View.VISIBLE);
            llSearchResult.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSearch.setLayoutManager(linearLayoutManager);
            rvSearch.setAdapter(searchInputAdapter);
            // Old suggestions are cleared and the query is stored on the adapter before the new
            // list is set and the view is refreshed.
            searchInputAdapter.getmData().clear();
            searchInputAdapter.setSearchContent(searchContent);
            searchInputAdapter.setmData(hotSearchBeans);
            searchInputAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Channel id of the page last selected; it is set only from page-change events.
     */
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Holds the latest typed, submitted or picked term.
     */
    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
