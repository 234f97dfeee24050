/*
 * Builds the home screen from a header template and a channel list, both cached in shared
 * preferences and refreshed through the presenter. initData applies the cached header, then asks
 * the presenter for a fresh one and for template update info. onResume requests the 24-hour list
 * and, while no pages exist, calls refreshData; the channel result flows through
 * getlistTopChannelResult into setLabelData, which builds the tab bar and the ViewPager pages.
 * homeTitleBeans, commonFragments and pager positions share one index, and index 1 is the default
 * tab. channelId holds the selected channel and is also persisted under "channelId" through
 * SPUtils.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.GuideView;
import com.raltetix.news.wuxirb.di.component.DaggerHomeComponent;
import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.TplService;
import com.raltetix.news.wuxirb.mvp.model.bean.AppUpdateBean;
import com.raltetix.news.wuxirb.mvp.model.bean.Component;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContent;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.LaterUpdateBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchBar;
import com.raltetix.news.wuxirb.mvp.model.bean.TemplateConfig;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.HomeWXGCPresenter;
import com.raltetix.news.wuxirb.mvp.ui.activity.ChannelActivity;
import com.raltetix.news.wuxirb.mvp.ui.adapter.HomeViewPagerAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupRongMeiAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PopupTitleAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseFragment;
import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

import okhttp3.ResponseBody;

/**
 * 首页frament
 */
public class HomeWXGCFragment extends AbstractBaseFragment<HomeWXGCPresenter> implements HomeWXGCContract.View {

    /**
     * ButterKnife fields for the home layout named by getLayoutId; vpHome holds the channel pages
     * and slidingTabLayout shows their titles.
     */
    @BindView(R.id.llHomeParent)
    LinearLayout llHomeParent;
    @BindView(R.id.llHomeToolbar)
    LinearLayout llHomeToolbar;
    @BindView(R.id.public_toolbar)
    Toolbar headToolBar;
    @BindView(R.id.public_toolbar_readnewspaper)
    ImageView readNewsImage;
    @BindView(R.id.public_toolbar_search)
    ImageView logoImageView;
    @BindView(R.id.public_toolbar_searchicon)
    ImageView searchIcon;
    @BindView(R.id.toolbarSearchBar)
    LinearLayout toolbarSearchBar;
    @BindView(R.id.searchBarIcon)
    ImageView searchBarIcon;
    @BindView(R.id.llSearchNew)
    LinearLayout llSearchNew;
    @BindView(R.id.mqvhotSearch)
    MarqueeView mqvhotSearch;
    @BindView(R.id.stlHome)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.imgHomeRm)
    ImageView imgHomeRm;
    @BindView(R.id.llHeaderBar)
    LinearLayout llHeaderBar;
    @BindView(R.id.vpHome)
    ViewPager vpHome;
    @BindView(R.id.toobarTitleView)
    ImageView toobarTitleView;
    @Inject
    HomeViewPagerAdapter homeViewPagerAdapter;
    /**
     * Holds one page per channel, in the same order as homeTitleBeans, so a pager position indexes
     * both lists; setLabelData clears and rebuilds it.
     */
    private List<BaseListForViewPagerFragment> commonFragments = new ArrayList<BaseListForViewPagerFragment>();
    private int pdItem = 1;
    /**
     * The last selected position whose channel is not model 3, so its title can be bolded again
     * after a model-3 tab sends the pager elsewhere; it starts at 1, the default tab.
     */
    private int lastPagePosition = 1;
    /**
     * The selected channel id. It is passed to every page when it is created and is updated by
     * page selection, by setLabelData and by the ChannelActivity result.
     */
    private String channelId;
    private PopupWindow popupWindow;
    private RecyclerView rvPopupTitle;
    private RecyclerView rvPopupContent;
    @Inject
    PopupTitleAdapter popupTitleAdapter;
    @Inject
    PopupRongMeiAdapter popupRongMeiAdapter;
    /**
     * getListHotSearchResult appends to this list; the click handlers read it at the marquee's
     * current position.
     */
    List<String> hotList = new ArrayList<>();
    /**
     * getList24hResult clears and refills this list with article titles.
     */
    List<String> hourList = new ArrayList<>();
    private UserBean userBean;
    private PopupWindow popupWindowUpdate;
    @Inject
    ProgresDialog mDialogDpl;

    /**
     * The page name reported to MobclickAgent in onPageStart and onPageEnd.
     */
    private String umname = "baidu";
    /**
     * Holds "type1" or "type2" from the last matching header component; only "type1" lets the
     * search bar and the marquee open the search screen.
     */
    private String currentHeaderType;
    /**
     * Null until setLabelData receives a non-empty channel list; the page listener returns early
     * while it is null.
     */
    private List<HomeTitleBean> homeTitleBeans;
    /**
     * The channel list last read from the ShareKey.rongmei cache; initData, onResume and
     * getlistTopChannelResult reload it.
     */
    private HomeLabelBean localHomeLabelBean;
    private PopupWindow popupWindowUmeng;

    /**
     * Starts with a transparent status bar and light icons; getHeadTemplateResult may later switch
     * the icons to dark through the light-status-bar flag.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this) // 必须调用方可应用以下参数
                .keyboardEnable(false) //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .statusBarDarkFont(false)  //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.trans)  //状态栏颜色，不写默认透明色
                .init(); //必须调用方可沉浸式
    }


    @Override
    public void setData(Object data) {

    }


    public static HomeWXGCFragment newInstance() {
        return new HomeWXGCFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void loadViews(View rootView) {

    }

    @OnClick({2131362273, 2131362660, 2131362937, 2131362935})
    void onViewClick(View view) {
        // The ids in the annotation above are raw resource ids, and this switch matches the
        // clicked view against the R.id constants.
        switch (view.getId()) {
            case R.id.imgHomeRm:
                //跳转到频道管理界面
                startActivityForResult(new Intent(getContext(), ChannelActivity.class), 1);
                break;
            case R.id.llSearchNew:
            case R.id.mqvhotSearch:
                // With a "type2" header these two views do nothing when clicked.
                if ("type1".equals(currentHeaderType)) {
                    // Sends the hot word at the marquee's current position as an index into
                    // hotList, or opens plain search when the list is empty or nothing is shown
                    // yet.
                    if (hotList.size() > 0 && null != mqvhotSearch.getCurrentView()) {
                        ARouter.getInstance().build("/app/SearchWXGCActivity")
                                .withString("hot", hotList.get(mqvhotSearch.getPosition()))
                                .navigation(getContext());
                    } else {
                        ARouter.getInstance().build("/app/SearchWXGCActivity")
                                .navigation(getContext());
                    }
                }
                break;
            case R.id.public_toolbar_readnewspaper:
                // The presenter fetches the newspaper address, and getNewspaperUrlResult opens the
                // reader; the analytics event includes userId only when a user is stored.
                mPresenter.getNewspaperUrl();
                //  报纸阅读量+1
                Map<String, String> readNewspaperMap = new HashMap<>();
                if (userBean != null) {
                    readNewspaperMap.put("userId", userBean.getUserId());
                }
                readNewspaperMap.put("deviceToken", App.devicetokenUmeng);
                MobclickAgent.onEvent(getActivity(), "numbernewspaper_read", readNewspaperMap);
                break;
            case R.id.public_toolbar_searchicon:
                // A stored UserInfoBean counts as logged in and opens the AI help screen;
                // otherwise the login screen opens.
                UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                if (userInfoBean != null) {
                    ARouter.getInstance().build("/app/AIHelpActivity").navigation(getContext());
                } else {
                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                }
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // userBean is read once here for the newspaper analytics event; refreshData reads its own
        // copy.
        userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        //如果是灰色主题，引导页不显示
        if (!App.showGray) {
            showGuide();
        }

        // The cached header is applied before the network request, so the toolbar is styled at
        // once; the fresh result later passes through the same getHeadTemplateResult and
        // overwrites the cache.
        HeaderTemplate headerTemplate = null;
        headerTemplate = SharePreferenceUtils.getObject(ShareKey.headerTemplate, HeaderTemplate.class);
        if (headerTemplate != null) {
            getHeadTemplateResult(headerTemplate);
        }
        mPresenter.getHeadTemplate();


        TplBean tplVersion = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        // Sends the version of the installed template, or null when none has been saved; the
        // answer arrives in getUpdateInfoResult.
        mPresenter.getUpdateInfo(tplVersion == null ? null : tplVersion.getTplLastVersion());
        localHomeLabelBean = SharePreferenceUtils.getObject(ShareKey.rongmei, HomeLabelBean.class);
        vpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

                if (homeTitleBeans == null) {
                    return;
                }
                // A model-3 channel is not shown in the pager: selecting it opens CardReadActivity
                // and moves the pager back to the channel id saved in SPUtils, or to index 1.
                // Example: tabs [A, B, C(model 3)] with saved id of B returns to index 1.
                if (homeTitleBeans.get(position).getChannelModel() == 3) {
                    ARouter.getInstance().build("/app/CardReadActivity").navigation(getContext());
                    String s = SPUtils.getInstance().getString("channelId");
                    // The loop does not break, so if several channels share the saved id, the last
                    // one is selected.
                    if (null != homeTitleBeans && homeTitleBeans.size() > 0 && s != null) {
                        for (int i = 0; i < homeTitleBeans.size(); i++) {
                            if (homeTitleBeans.get(i).getChannelId().equals(s)) {
                                slidingTabLayout.onPageSelected(i);
                                slidingTabLayout.setCurrentTab(i);
                                vpHome.setCurrentItem(i);
                            }
                        }
                    } else {
                        slidingTabLayout.onPageSelected(1);
                        slidingTabLayout.setCurrentTab(1);
                        vpHome.setCurrentItem(1);
                    }

                    // Clears the bold state of all tabs, then bolds the title of the page the user
                    // was on before the model-3 tab.
                    slidingTabLayout.setTextBold(0);
                    slidingTabLayout.getTitleView(lastPagePosition).getPaint().setFakeBoldText(true);
                } else {
                    // Records this position and saves its channel id, so a later model-3 bounce
                    // returns here.
                    lastPagePosition = position;
                    setChannelId(homeTitleBeans.get(vpHome.getCurrentItem()).getChannelId());
                    SPUtils.getInstance().put("channelId", getChannelId());
                    slidingTabLayout.setTextBold(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Every tab whose text is not "推荐" is drawn bold when selected.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TextView tabView = slidingTabLayout.getTitleView(position);
                if (!"推荐".equals(tabView.getText().toString())) {
                    tabView.getPaint().setFakeBoldText(true);
                }


            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * Shows four guide layouts in order through GuideView under the key "guideHome".
     */
    private void showGuide() {
        final GuideView guideView = new GuideView(getContext(),
                "guideHome");
        guideView.addGuideViews(R.layout.view_guide_home_first)
                .addGuideViews(R.layout.view_guide_home_second)
                .addGuideViews(R.layout.view_guide_home_third)
                .addGuideViews(R.layout.view_guide_home_forth)
                .show();

    }

    /**
     * Calls initResumeData on the page at the current pager position; the size check covers a
     * position with no page, such as before setLabelData has run.
     */
    public void refreshCurrentFragment() {
        int currentPosition = vpHome.getCurrentItem();
        if (currentPosition < commonFragments.size()) {
            BaseListForViewPagerFragment fragment = commonFragments.get(currentPosition);
            if (fragment instanceof CommonFragment) {
                ((CommonFragment) fragment).initResumeData();
            } else if (fragment instanceof HomeLiveFragment) {
                ((HomeLiveFragment) fragment).initResumeData();
            }
        }
    }

    /**
     * Asks the presenter for the channel list with the stored user's id, or "" when no user is
     * stored; the result arrives in getlistTopChannelResult. The null check covers calls before
     * injection.
     */
    public void refreshData() {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (mPresenter != null) {
            mPresenter.getlistTopChannel(null, userBean == null ? "" : userBean.getUserId());
        }

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the host window's alpha, for example 0.5 to dim it and 1.0 to restore it; mContext
        // must be an Activity for the cast to succeed.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Returns the screen width in pixels from the default display's metrics.
     */
    private int getWidth() {
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    @Override
    public void getlistTopChannelResult(HomeLabelBean homeLabelBean) {
        // Picks the list source. With no cache, the server list is stored and shown. With a cache
        // and a server list flagged isUpdate, the server list replaces the cache. Otherwise the
        // cached list is shown, even when the server sent one. If both are null, null is stored
        // and setLabelData returns at once.
        localHomeLabelBean = SharePreferenceUtils.getObject(ShareKey.rongmei, HomeLabelBean.class);

        if (localHomeLabelBean == null) {
            localHomeLabelBean = homeLabelBean;
            SharePreferenceUtils.putObject(ShareKey.rongmei, homeLabelBean);
            setLabelData(localHomeLabelBean);
        } else if (homeLabelBean != null && homeLabelBean.isUpdate()) {
            SharePreferenceUtils.putObject(ShareKey.rongmei, homeLabelBean);
            setLabelData(homeLabelBean);
        } else {
            setLabelData(localHomeLabelBean);
        }

    }

    /**
     * On hide, the marquee stops and the current page is paused. Live pages are paused as
     * HomeLiveFragment, and all others as CommonFragment. On show, only the marquee restarts and
     * child pages are not resumed here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            if (mqvhotSearch != null) {
                mqvhotSearch.stopFlipping();
            }
            // Nothing to pause before the pages exist; this check comes before indexing by the
            // current item.
            if (commonFragments.isEmpty()) {
                return;
            }
            if (commonFragments.get(vpHome.getCurrentItem()) instanceof HomeLiveFragment) {
                ((HomeLiveFragment) commonFragments.get(vpHome.getCurrentItem())).onPause();
            } else {
                ((CommonFragment) commonFragments.get(vpHome.getCurrentItem())).onPause();
            }
        } else {
            if (mqvhotSearch != null) {
                mqvhotSearch.startFlipping();
            }
        }
    }

    /**
     * Rebuilds tabs and pages from a label bean; a null bean leaves the current pages untouched.
     */
    private void setLabelData(HomeLabelBean _homeLabelBean) {
        if (_homeLabelBean == null) {
            return;
        }
        // Clears all three lists before rebuilding, so page, title and popup data stay aligned by
        // index.
        commonFragments.clear();
        popupTitleAdapter.getmData().clear();
        if (null != homeTitleBeans) {
            homeTitleBeans.clear();
        }

        // With an empty channel list, the cleared lists stay empty and the pager and tabs are not
        // rebuilt.
        if (!_homeLabelBean.getChannelList().isEmpty()) {
            homeTitleBeans = _homeLabelBean.getChannelList();
            List<CharSequence> stringList = new LinkedList<>();
            for (int i = 0; i < homeTitleBeans.size(); i++) {
                // Null or empty names become "", so the title array has exactly one entry per
                // page.
                stringList.add(TextUtils.isEmpty(homeTitleBeans.get(i).getChannelName()) ? "" : homeTitleBeans.get(i).getChannelName());
                // Model 2, or the name 直播, gets the live page. Every other model gets
                // CommonFragment. Each page receives the current channelId.
                if (homeTitleBeans.get(i).getChannelModel() == 2 || "直播".equals(homeTitleBeans.get(i).getChannelName())) {
                    HomeLiveFragment fragment = (HomeLiveFragment) ARouter.getInstance()
                            .build("/app/HomeLiveFragment")
                            .withSerializable("homeTitleBean", homeTitleBeans.get(i))
                            .withString("channelId", channelId).navigation(getContext());
                    commonFragments.add(fragment);
                } else if (homeTitleBeans.get(i).getChannelModel() == 1) {
                    CommonFragment fragment = (CommonFragment) ARouter.getInstance().build("/app/CommonFragment")
                            .withSerializable("homeTitleBean", homeTitleBeans.get(i))
                            .withString("channelId", channelId).navigation(getContext());
                    commonFragments.add(fragment);
                } else {
                    CommonFragment fragment = (CommonFragment) ARouter.getInstance().build("/app/CommonFragment")
                            .withSerializable("homeTitleBean", homeTitleBeans.get(i))
                            .withString("channelId", channelId).navigation(getContext());
                    commonFragments.add(fragment);
                }
            }
            // The adapter gets the new list and the pager is reattached, so pages from the earlier
            // list are replaced; an offscreen limit of 1 keeps one page on each side alive.
            homeViewPagerAdapter.setFragmentList(commonFragments);
            vpHome.setAdapter(homeViewPagerAdapter);
            homeViewPagerAdapter.notifyDataSetChanged();
            vpHome.setOffscreenPageLimit(1);
            String[] titleStrings = new String[stringList.size()];
            stringList.toArray(titleStrings);
            // Titles go to the tab bar in the same order as the pages.
            slidingTabLayout.setViewPager(vpHome, titleStrings);
            if (null != slidingTabLayout && null != vpHome) {
                // Restores the selection to channelId when it matches a channel; otherwise index 1
                // is selected.
                if (null != channelId && !TextUtils.isEmpty(channelId)) {
                    for (int i = 0; i < homeTitleBeans.size(); i++) {
                        if (homeTitleBeans.get(i).getChannelId().equals(channelId)) {
                            slidingTabLayout.onPageSelected(i);
                            slidingTabLayout.setCurrentTab(i);
                            vpHome.setCurrentItem(i);
                        }
                    }
                } else {
                    if (null != slidingTabLayout) {
                        slidingTabLayout.onPageSelected(1);
                        slidingTabLayout.setCurrentTab(1);
                        vpHome.setCurrentItem(1);
                    }
                }
                // Index 0 is never left selected: a channelId that matches index 0 still ends on
                // index 1.
                if (vpHome.getCurrentItem() == 0) {
                    vpHome.setCurrentItem(1);
                }
                if (null != homeTitleBeans && homeTitleBeans.size() > 0) {
                    // channelId is re-read from the final position, so it names the channel
                    // actually shown.
                    channelId = homeTitleBeans.get(vpHome.getCurrentItem()).getChannelId();
                }
                setChannelId(channelId);
            }
        }


    }

    @Override
    public void getUpdateContentResult(AppUpdateBean bean) {
        // Returns early only when the update is marked "0", its type is "00", its version equals
        // the deferred LaterUpdateBean version and the next prompt time is still in the future.
        // Example: a deferral that ends in one hour keeps this path returning early until then.
        if (bean != null) {
            if ("0".equals(bean.getIsUpdate())) {
                LaterUpdateBean laterUpdate = SharePreferenceUtils.getObject(ShareKey.laterUpdate, LaterUpdateBean.class);
                if (laterUpdate != null) {
                    if ("00".equals(bean.getAppUpdateType()) && bean.getAppVersion().equals(laterUpdate.getAppVersion())) {
                        long currentTimestamp = System.currentTimeMillis();
                        if (laterUpdate.getNextPromptTimestamp() >= currentTimestamp) {//稍后提醒的时间未到
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * When the template needs updating, the old tpl folder is deleted, the archive at sourceUrl is
     * downloaded to tpl/tpl.zip, and onComplete unzips it into tpl and saves tplBean as the
     * installed version.
     */
    @Override
    public void getUpdateInfoResult(TplBean tplBean) {


        if (tplBean.getNeedUpdate()) {
            File tpl = new File(App.ROOT_FILE_PATH, "tpl");
            if(tpl.exists()){
                DeleteFolder(tpl.getAbsolutePath());
            }
            // The first subscribeOn(io) runs the download and the file write off the main thread.
            // The later subscribeOn(main) makes the loading dialog appear on the main thread,
            // observeOn(main) hides it there in doFinally, and the last observeOn(io) runs
            // onComplete's unzip on a background thread.
            ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()

                    .obtainRetrofitService(TplService.class)

                    .downTpl(tplBean.getSourceUrl())

                    .subscribeOn(Schedulers.io())
                    .map(new Function<ResponseBody, Object>() {
                        @Override
                        public Object apply(ResponseBody requestBody) throws Exception {

                            // Writes the body to tpl/tpl.zip on the io thread; an IOException is
                            // logged and hides the dialog without erroring the stream, so
                            // onComplete still runs and tries to unzip whatever was written.
                            File tpl = new File(App.ROOT_FILE_PATH, "tpl");

                            if (!tpl.exists()) {
                                tpl.mkdirs();
                            }
                            File file = new File(tpl, "tpl.zip");

                            try {
                                writeCache(requestBody, file);
                            } catch (IOException e) {
                                hideLoadingDpl();
                                Logger.e("模板下载异常" + e.toString());
                                e.printStackTrace();
                            }
                            return requestBody;
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDpl();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideLoadingDpl();
                        }
                    })
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(Object o) {
                        }


                        @Override
                        public void onError(Throwable e) {
                            Logger.e("模板下载异常" + e.toString());

                        }

                        @Override
                        public void onComplete() {
                            Logger.e("模板下载成功");
                            File tpl = new File(App.ROOT_FILE_PATH, "tpl");
                            if (!tpl.exists()) {
                                tpl.mkdirs();
                            }
                            File file = new File(tpl, "tpl.zip");
                            try {
                                upZipFile(file, tpl.getAbsolutePath());
                                // The version is saved only when the unzip throws no IOException,
                                // so a failed unzip leaves the earlier version to be sent on the
                                // next initData.
                                SharePreferenceUtils.putObject(ShareKey.tplVersion, tplBean);
                            } catch (IOException e) {
                                e.printStackTrace();
                                Logger.e("模板解压异常" + e.toString());

                            }

                        }
                    });
        }
    }


    @Override
    public void getListHotSearchResult(List<HotSearchBean> list) {
        // Each hot word is appended; a null or empty result adds the placeholder "搜索关键字", so the
        // marquee always has at least one line.
        if (null != list && list.size() > 0) {
            for (HotSearchBean bean : list) {
                hotList.add(bean.getHotWord());
            }
        } else {
            hotList.add("搜索关键字");
        }
        // Old marquee views are removed before the list restarts with bottom-in and top-out
        // animations.
        mqvhotSearch.removeAllViews();
        mqvhotSearch.startWithList(hotList, R.anim.anim_bottom_in,
                R.anim.anim_top_out);
        // A click opens search with the word at the marquee's current position; the listener set
        // last, here or in getList24hResult, is the one in effect.
        mqvhotSearch.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                ARouter.getInstance().build("/app/SearchWXGCActivity")
                        .withString("hot", hotList.get(mqvhotSearch.getPosition()))
                        .navigation(getContext());
            }
        });

    }

    @Override
    public void getList24hResult(HourContentModel model) {

        // Replaces the marquee content with the 24-hour titles; a click searches for the title at
        // the current marquee position.
        hourList.clear();
        for (HourContent title : model.getList()) {
            hourList.add(title.getTitle());
        }
        mqvhotSearch.removeAllViews();
        mqvhotSearch.startWithList(hourList, R.anim.anim_bottom_in,
                R.anim.anim_top_out);
        mqvhotSearch.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                ARouter.getInstance().build("/app/SearchWXGCActivity")
                        .withString("hot", hourList.get(mqvhotSearch.getPosition()))
                        .navigation(getContext());
            }
        });
    }

    @Override
    public void getNewspaperUrlResult(String url) {
        ARouter.getInstance()
                .build("/app/NewsPaperActivity")
                .withString("url", url)
                .navigation(getContext());
    }

    /**
     * Caches the template, then applies each "type1" or "type2" component to the toolbar: logos,
     * header background, tab colors, status icon color, and either the search bar (type1) or a
     * title image and search button (type2). When several components match, the last one applied
     * decides currentHeaderType.
     */
    @Override
    public void getHeadTemplateResult(HeaderTemplate headerTemplate) {
        if (headerTemplate != null && headerTemplate.getComponents() != null) {
            SharePreferenceUtils.putObject(ShareKey.headerTemplate, headerTemplate);
            for (Component component : headerTemplate.getComponents()) {
                if (component.getType().equals("type1")//搜索框
                        || component.getType().equals("type2")) {
                    currentHeaderType = component.getType();
                    TemplateConfig config = component.getConfig();

                    Glide.with(this).load(config.getLogoImage()).into(logoImageView);
                    Glide.with(this).load(config.getReadNewsImage()).into(readNewsImage);
                    Glide.with(this).load(config.getHeaderBackgroundImage()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            llHeaderBar.setBackground(resource);
                        }
                    });
                    // Tab colors are color strings parsed by Color.parseColor, which throws
                    // IllegalArgumentException for an unknown format.
                    slidingTabLayout.setTextUnselectColor(Color.parseColor(config.getTabStyle()));
                    slidingTabLayout.setTextSelectColor(Color.parseColor(config.getTabActiveStyle()));
                    slidingTabLayout.setIndicatorColor(Color.parseColor(config.getTabActiveStyle()));
                    Glide.with(this).load(config.getMoreTabImage()).into(imgHomeRm);

                    Window window = getActivity().getWindow();
                    View decorView = window.getDecorView();
                    int option = decorView.getSystemUiVisibility();
                    // "dark" sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status icons;
                    // any other value clears the flag and gives light icons.
                    if ("dark".equals(config.getStatusIconColor())) {
                        option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    decorView.setSystemUiVisibility(option);
                    if (component.getType().equals("type1")) {
                        toobarTitleView.setVisibility(View.GONE);
                        searchIcon.setVisibility(View.GONE);
                        toolbarSearchBar.setVisibility(View.VISIBLE);
                        SearchBar searchBar = config.getSearchBar();
                        // Draws the search bar background as a rounded rectangle. The radius is in
                        // dp times density, so a radius of 16 at density 3 gives 48 px. The stroke
                        // is 1 dp truncated to int, so density 2.75 gives 2 px.
                        GradientDrawable gd = new GradientDrawable();//创建drawable
                        gd.setColor(Color.parseColor(searchBar.getBackgroundColor()));
                        gd.setCornerRadius(searchBar.getBorderRadius() * getResources().getDisplayMetrics().density);
                        gd.setStroke((int) getResources().getDisplayMetrics().density, Color.parseColor(searchBar.getBorderColor()));
                        toolbarSearchBar.setBackground(gd);
                        Glide.with(this).load(searchBar.getIconImage()).into(searchBarIcon);
                        // Recolors only the marquee text views that exist at this moment with the
                        // placeholder color.
                        for (int i = 0; i < mqvhotSearch.getChildCount(); i++) {
                            View view = mqvhotSearch.getChildAt(i);
                            if (view instanceof TextView) {
                                ((TextView) view).setTextColor(Color.parseColor(searchBar.getPlaceholderColor()));
                            }
                        }
                        mqvhotSearch.startFlipping();
                    } else {
                        toobarTitleView.setVisibility(View.VISIBLE);
                        searchIcon.setVisibility(View.VISIBLE);
                        toolbarSearchBar.setVisibility(View.GONE);
                        Glide.with(this).load(config.getLogoSecondImage()).into(toobarTitleView);
                        Glide.with(this).load(config.getSearchButtonImage()).into(searchIcon);
                    }
                }
            }
        }
    }

    /**
     * Stops the marquee if the view is bound.
     */
    private void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (mqvhotSearch != null) {
            mqvhotSearch.stopFlipping();
        }
    }


    /**
     * Draws a span in color_1390FA without an underline; subclasses supply onClick.
     */
    public abstract class UmClickSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.color_1390FA));
            ds.setUnderlineText(false);
        }
    }

    /**
     * 显示加载进度
     */

    private void showLoadingDpl() {
        // The dialog is recreated whenever hideLoadingDpl has cleared the field, so each download
        // gets a fresh one.
        if (mDialogDpl == null) {
            mDialogDpl = DialogHelper.getProgresDialogLocal(getContext(), false);
        }
        mDialogDpl.show();
    }

    /**
     * 隐藏加载进度
     */
    private void hideLoadingDpl() {
        // Clears the field before cancelling, so a second call does nothing and the next show
        // creates a new dialog.
        ProgresDialog dialog = mDialogDpl;
        if (dialog != null) {
            mDialogDpl = null;
            dialog.cancel();
        }
    }


    /**
     * Extracts every entry under folderPath with a 1024-byte buffer, rejects any entry whose path
     * leaves that folder, and deletes the archive after all entries are written; the ZipFile is
     * closed in finally.
     */
    private void upZipFile(File zipFile, String folderPath)
            throws IOException {
        ZipFile zfile = new ZipFile(zipFile);
        Enumeration<? extends ZipEntry> zList = zfile.entries();
        ZipEntry ze = null;
        byte[] buf = new byte[1024];
        File baseDir = new File(folderPath);
        try {
        while (zList.hasMoreElements()) {
            ze = zList.nextElement();
            // Entry names are reinterpreted from their ISO-8859-1 bytes as GB2312 before the path
            // check.
            String entryName = new String(ze.getName().getBytes("8859_1"), "GB2312");
            if (!isInsideFolder(baseDir, new File(baseDir, entryName))) {
                zfile.close();
                throw new IOException("Invalid zip entry: " + ze.getName());
            }
            // A directory entry is created with mkdir, which makes one level only; file entries
            // get their parent folders from getRealFileName.
            if (ze.isDirectory()) {
                Logger.d(TAG, "ze.getName() = " + ze.getName());
                String dirstr = folderPath + File.separator + ze.getName();
                String str = new String(dirstr.getBytes("8859_1"), "GB2312");
                Logger.d(TAG, "str = " + str);
                File f = new File(str);
                f.mkdir();
                continue;
            }
            File outFile = getRealFileName(folderPath, ze.getName());
            // Checks again against the real output path, because getRealFileName converts each
            // segment separately.
            if (!isInsideFolder(baseDir, outFile)) {
                zfile.close();
                throw new IOException("Invalid zip entry: " + ze.getName());
            }
            OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
            InputStream is = null;
            try {
                is = new BufferedInputStream(zfile.getInputStream(ze));
                int readLen = 0;
                while ((readLen = is.read(buf, 0, 1024)) != -1) {
                    os.write(buf, 0, readLen);
                }
            } finally {
                if (is != null) {
                    is.close();
                }
                os.close();
            }
        }
        // Runs only when every entry was extracted; an exception leaves the archive on disk.
        zipFile.delete();
        } finally {
            zfile.close();
        }
    }

    /**
     * Canonical paths resolve ".." and links before the comparison. Adding the separator stops a
     * sibling from matching: base /x/tpl accepts /x/tpl/a.js but rejects /x/tpl2/a.js.
     */
    private static boolean isInsideFolder(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    /**
     * Splits the entry name on "/", converts each segment, creates the parent folders and returns
     * the file under baseDir. Example: "img/a.png" creates baseDir/img and returns
     * baseDir/img/a.png.
     */
    public File getRealFileName(String baseDir, String absFileName) {
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir);
        String substr = null;
        // split drops trailing empty strings, so a name of "/" gives an empty array and baseDir
        // itself is returned.
        if (dirs.length >= 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                substr = dirs[i];
                try {
                    substr = new String(substr.getBytes("8859_1"), "GB2312");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ret = new File(ret, substr);
            }
            Logger.d(TAG, "1ret = " + ret);
            if (!ret.exists())
                ret.mkdirs();
            substr = dirs[dirs.length - 1];
            try {
                substr = new String(substr.getBytes("8859_1"), "GB2312");
                Logger.d(TAG, "substr = " + substr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ret = new File(ret, substr);
            Logger.d(TAG, "2ret = " + ret);
            return ret;
        }
        return ret;
    }

    /**
     * 将body写入file
     */

    public void writeCache(ResponseBody responseBody, File file) throws IOException {
        // Creates the parent folder if needed, then copies the body into file in 1 KB chunks,
        // replacing any earlier content; both streams are closed in finally.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();

        InputStream inputStream = responseBody.byteStream();
        FileOutputStream fileOutputStream = null;
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        try {
            fileOutputStream = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int length;

            while ((length = bis.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }

            fileOutputStream.flush();
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            bis.close();
            inputStream.close();
        }
    }

    /**
     * Deletes the directory's files and subdirectories recursively and stops at the first failure.
     * It returns true only when the directory itself is deleted, and false for a missing path or a
     * path that is not a directory.
     */
    public boolean deleteDirectory(String path) {
        boolean dirFlag;
        if (!path.endsWith(File.separator)) {
            path += File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        dirFlag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                dirFlag = deleteFile(files[i].getAbsolutePath());
                if (!dirFlag)
                    break;
            } else {
                dirFlag = deleteDirectory(files[i].getAbsolutePath());
                if (!dirFlag)
                    break;
            }
        }
        if (!dirFlag)
            return false;
        if (dirFile.delete())
            return true;
        return false;
    }

    /**
     * Returns true only when path is an existing regular file and delete succeeds.
     */
    public boolean deleteFile(String path) {
        boolean result = false;
        File file = new File(path);
        if (file.isFile() && file.exists())
            result = file.delete();
        return result;
    }


    /**
     * Deletes a file or directory; a missing path returns false.
     */
    public boolean DeleteFolder(String path) {
        boolean result = false;
        File file = new File(path);
        if (!file.exists()) {
            return result;
        } else {
            if (file.isFile()) {
                return deleteFile(path);
            } else {
                return deleteDirectory(path);
            }
        }
    }

    private void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            // NEW_TASK allows starting from a context that is not an Activity; any failure, such
            // as no app handling the link, is caught and printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads the cached list, starts page analytics and requests the 24-hour titles on every
        // resume.
        localHomeLabelBean = SharePreferenceUtils.getObject(ShareKey.rongmei, HomeLabelBean.class);

        MobclickAgent.onPageStart(umname); // 统计页面
        mPresenter.getList24h();
        // With no pages yet, the channel list is fetched; otherwise onResume is forwarded to the
        // current page, except on a model-3 channel, which returns without forwarding.
        if (commonFragments.isEmpty()) {
            refreshData();
        } else {

            if (commonFragments.get(vpHome.getCurrentItem()) instanceof HomeLiveFragment
                    && homeTitleBeans.get(vpHome.getCurrentItem()).getChannelModel() != 3) {
                ((HomeLiveFragment) commonFragments.get(vpHome.getCurrentItem())).onResume();
            } else if (homeTitleBeans.get(vpHome.getCurrentItem()).getChannelModel() == 3) {
                return;
            } else {
                ((CommonFragment) commonFragments.get(vpHome.getCurrentItem())).onResume();
            }
        }

    }

    /**
     * Reads UMENG_CHANNEL from the application meta-data. Concatenation with "" turns a missing
     * key into the text "null", which becomes "Umeng"; an empty result, or a missing meta-data
     * bundle, gives "Unknown".
     */
    public String getChannelName(Context ctx) {
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo,因为友盟设置的meta-data是在application标签中，而不是某activity标签中，所以用ApplicationInfo
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = "" + applicationInfo.metaData.get("UMENG_CHANNEL");
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = "Unknown";
        } else if (channelName.contains("null") || channelName.contains("Null")) {
            channelName = "Umeng";
        }
        return channelName;
    }

    /**
     * Ends the analytics page started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(umname);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers the ChannelActivity request from onViewClick (request code 1) when it returns
        // result code 1.
        if (requestCode == 1 && resultCode == 1) {
            // 要在视图重置前取到channelId
            String updateChannelId = data.getStringExtra("channelId");
            // channelId is set before refreshData, so setLabelData selects that channel after
            // rebuilding; a null or empty id only moves the pager and tabs to index 1.
            setChannelId(updateChannelId);
            if (null != updateChannelId && !TextUtils.isEmpty(updateChannelId)) {
                refreshData();
            } else {
                //默认推荐项的位置
                vpHome.setCurrentItem(1);
                slidingTabLayout.onPageSelected(1);
                slidingTabLayout.setCurrentTab(1);
            }
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
