/*
 * Builds the list screen for the "wxh" accounts, with two tabs in tabLayout_wxh. Tab 0 is a
 * recommended-news feed in the inherited mRecyclerView. Tab 1 shows one of two panels: a grid of
 * random accounts to pick and follow in bulk, or a strip of followed accounts above their news
 * feed. User actions go to mPresenter, whose contract callbacks (listWxhRecommendList,
 * listWxhNewsList, listMyAttention, listRandom, attentionwxh and the *Result methods) fill the
 * adapters and switch panels. Shared state includes the cached login (userInfoBean), one page
 * counter per feed, one playing-video index pair per feed, and the item last chosen for the share
 * sheet. Sharing goes through Umeng ShareAction and a poster dialog; when the poster API fails, a
 * locally drawn QR-code card can be shared or saved to the gallery.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.view.WrapContentLinearLayoutManager;
import com.raltetix.news.wuxirb.di.component.DaggerWXHNewComponent;
import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.model.Convert.ContentConvert;
import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NoInternetEvent;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.WXHNewPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHItemLabelAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHItemLabelNewAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WxhRandomAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListFragment;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 无锡号页面：推荐列表与关注列表
 */
public class WXHNewFragment extends BaseListFragment<WXHNewPresenter> implements WXHNewContract.View, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabLayout_wxh)
    TabLayout tabLayout_wxh;
    @BindView(R.id.rv_my_attention_list)
    RecyclerView rv_my_attention_list;
    @BindView(R.id.ll_attention_list)
    LinearLayout ll_attention_list;
    @BindView(R.id.recycleview_attention_random)
    RecyclerView recyclerView_attention;
    @BindView(R.id.tv_to_attention)
    TextView tv_to_attention;
    @BindView(R.id.tv_refresh_switch)
    TextView tv_refresh_switch;
    @BindView(R.id.ll_attention_random)
    LinearLayout ll_attention_random;
    @BindView(R.id.ll_tip_wxh)
    LinearLayout ll_tip_wxh;
    /**
     * Feed of the followed accounts' news. Being an EmptyRecyclerView, it can show an image and
     * text through setEmptyView when its adapter has no rows.
     */
    @BindView(R.id.rv_attention_newslist)
    EmptyRecyclerView rv_attention_newslist;
    /**
     * Pull-refresh and load-more container for the follow feed only. The recommend feed uses the
     * inherited tkRefreshLayout bound in loadViews.
     */
    @BindView(R.id.tkRefreshLayout_attention)
    TwinklingRefreshLayout tkRefreshLayout_attention;
    /**
     * Toolbar menu button. It is hidden whenever the random-account grid is shown and shown again
     * with the followed list or the recommend tab.
     */
    @BindView(R.id.public_toolbar_menu)
    ImageView public_toolbar_menu;
    @BindView(R.id.llSnackbar)
    LinearLayout llSnackbar;
    @BindView(R.id.tv_all_wxh)
    TextView tv_all_wxh;
    /**
     * Starts at 1. refreshNewListAttention resets it to 1, and each follow-feed load-more adds 1
     * before it sends the request.
     */
    private int pageNONews = 1;//关注列表分页页码
    /**
     * Reset to 1 by refreshData and raised by 1 before each recommend load-more. Example: two
     * load-mores after a refresh request pages 2 and then 3.
     */
    private int pageNORecommend = 1;//推荐列表分页页码
    private WxhRandomAdapter wxhRandomAdapter;
    private CommonNewsAdapter commonNewAdapter;
    /**
     * Cached login. Null means not logged in, and every caller then sends an empty user id. It is
     * reloaded from SharePreferenceUtils in initData, onResume, both pull-refresh handlers, the
     * recommend load-more and refreshData. The follow-feed load-more and the bulk-follow button
     * use the cached value as it stands.
     */
    private UserInfoBean userInfoBean;
    private WXHItemLabelNewAdapter wxhItemLabelNewAdapter;
    /**
     * Index of the row in commonNewAdapter's data that is flagged as playing, or -1 for none.
     * Every assignment in this class sets realPosition to the same value. The playing flag is
     * cleared through this index, and the row is redrawn through realPosition.
     */
    private int playingPosition = -1;
    private int realPosition = -1;
    /**
     * Item held for the bottom share sheet. Only onShareVideo sets it. The sheet's click handler,
     * the copy-link branch, the poster fallback in toShare and shareListener's analytics all read
     * it.
     */
    private CommonNewContentBean commonNewContentBean;
    /**
     * Created lazily by the first poster share from either feed or the sheet, then reused for
     * every later poster share.
     */
    private PictorialShareDialog pictorialShareDialog;
    private BTShareAdapter btShareAdapter;
    /**
     * The locally built poster card from mingpianShareDialog. Each call replaces it, and onDestroy
     * cancels it if it is still showing.
     */
    private AlertDialog alertDialog;
    /**
     * Set to true only in onTabSelected, just before the login screen opens for the follow tab.
     * Nothing reads it.
     */
    private boolean isrefresh = false;

    /**
     * Status bar becomes white with dark icons; keyboardEnable(false) leaves keyboard handling out
     * of the ImmersionBar setup.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    public static WXHNewFragment newInstance() {
        return new WXHNewFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWXHNewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Inject
    WXHItemLabelAdapter wxhItemLabelAdapter; //所有的无锡号listadapter
    /**
     * Vertical layout manager for the recommend feed. initData creates it before
     * initRecommendAdapter, which needs it.
     */
    WrapContentLinearLayoutManager linearLayoutManager;
    CommonNewsAdapter commonrRecommendNewsAdapter;
    /**
     * Same role as playingPosition, but for commonrRecommendNewsAdapter. recommendRealPosition
     * always receives the same value.
     */
    private int recommendPlayingPosition = -1;
    private int recommendRealPosition = -1;
    /**
     * Page name passed to MobclickAgent.onPageStart in onResume and onPageEnd in onPause. It is
     * the fully qualified class name.
     */
    private String umname = this.getClass().getName().toString();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wxhnew;
    }

    /**
     * Only public_toolbar_menu is wired by the annotation; initData registers tv_all_wxh on this
     * same method. A fast double tap is dropped. Without a cached login the login screen opens
     * with loginBackCode and request code 1003; otherwise the account list opens.
     */
    @OnClick(R.id.public_toolbar_menu)
    public void onClick(View view) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_all_wxh:
            case R.id.public_toolbar_menu:
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(getActivity(), 1003);
                } else {
                    ARouter.getInstance().build("/app/PublicNumberActivity").navigation(getContext());
                }
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Fills the inherited tkRefreshLayout and mRecyclerView from the root view. initData and every
     * later recommend-feed call depend on both being set.
     */
    @Override
    protected void loadViews(View rootView) {
        // 上拉加载 下拉刷新
        this.tkRefreshLayout = rootView.findViewById(R.id.tkRefreshLayout);
        this.mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
    }

    /**
     * Runs once the views are bound. The order of steps matters: the layout manager must exist
     * before initRecommendAdapter, shareBottomSheet before toShare, and wxhRandomAdapter (made in
     * initRandomWxh) before any btnStateChange. The screen starts on the recommend feed with the
     * follow panels and the tip hidden, then loads recommend page 1.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        linearLayoutManager = new WrapContentLinearLayoutManager(getViewContext());
        shareBottomSheet = new ShareBottomSheet(getActivity());
        dialog = new ProgresDialog(getActivity());
        tkRefreshLayout.setVisibility(View.VISIBLE);
        ll_attention_random.setVisibility(View.GONE);
        ll_attention_list.setVisibility(View.GONE);
        ll_tip_wxh.setVisibility(View.GONE);
        tabLayout_wxh.setOnTabSelectedListener(this);
        tv_all_wxh.setOnClickListener(this::onClick);
        // Tapping the tip hides it and stores isFirst=false, so listMyAttention never shows it
        // again.
        ll_tip_wxh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //突出显示 调整的地方
                SPUtils.getInstance().put("isFirst", false);
                ll_tip_wxh.setVisibility(View.GONE);
            }
        });
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        initRecommendAdapter();
        initRandomWxh();
        initAttenttionList();
        refreshData();
        initlistener();
        toShare();
    }

    /**
     * 推荐tab列表的adapter
     */
    private void initRecommendAdapter() {
        mRecyclerView.setLayoutManager(linearLayoutManager);
        commonrRecommendNewsAdapter = new CommonNewsAdapter(getContext());
        commonrRecommendNewsAdapter.setShowZhuanTi(true);
        mRecyclerView.setAdapter(commonrRecommendNewsAdapter);
    }

    /**
     * Sets up the two refresh layouts. The follow feed answers in listWxhNewsList and the
     * recommend feed in listWxhRecommendList; the isRefresh flag tells each callback whether to
     * replace or append.
     */
    private void initlistener() {
        // 上拉加载 下拉刷新
        tkRefreshLayout_attention.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //用户信息
                userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                // A network type of 0 counts as offline. Both finish calls run, so whichever
                // spinner the gesture started is stopped.
                int netWorkType = DeviceUtils.getNetworkType(getViewContext());
                if (netWorkType == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    tkRefreshLayout_attention.finishLoadmore();
                    tkRefreshLayout_attention.finishRefreshing();
                } else {
                    // Presenter state is reset here, and refreshNewListAttention resets it again
                    // before it requests page 1.
                    mPresenter.reset();
                    refreshNewListAttention();
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                int netWorkType = DeviceUtils.getNetworkType(getViewContext());
                if (netWorkType == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    tkRefreshLayout_attention.finishLoadmore();
                    tkRefreshLayout_attention.finishRefreshing();
                } else {
                    // Uses the cached login without reloading it. The page number is raised before
                    // the request, e.g. from 1 to 2, and listWxhNewsList receives the result with
                    // isRefresh false.
                    String userid = userInfoBean == null ? "" : userInfoBean.getUserId();
                    pageNONews = pageNONews + 1;
                    mPresenter.getWxhNewsList(userid, false, pageNONews);
                }
            }
        });
        //推荐list
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //用户信息
                userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                int netWorkType = DeviceUtils.getNetworkType(getViewContext());
                if (netWorkType == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    // Offline: the inherited helper is told that a refresh, not a load-more, must
                    // end.
                    endRefreshOrLoadMore(true, false);
                } else {
                    // refreshData reloads the login again, resets the page to 1 and requests with
                    // isRefresh true.
                    refreshData();
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                int netWorkType = DeviceUtils.getNetworkType(getViewContext());
                if (netWorkType == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    endRefreshOrLoadMore(false, true);
                } else {
                    // The login is reloaded before paging so the page is fetched for the current
                    // user. The page then rises by 1, e.g. 3 becomes 4.
                    userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                    String uid = userInfoBean == null ? "" : userInfoBean.getUserId();
                    pageNORecommend = pageNORecommend + 1;
                    mPresenter.getWxhRecommendList(false, uid, pageNORecommend);
                }
            }
        });
    }

    /**
     * Sets up the followed-accounts strip (horizontal) and the follow news feed (vertical, not
     * reversed). Both start empty until listMyAttention and listWxhNewsList fill them.
     */
    private void initAttenttionList() {
        //关注列表 有数据情况 增加列表展示
        WrapContentLinearLayoutManager hmanager = new WrapContentLinearLayoutManager(getContext());
        hmanager.setOrientation(RecyclerView.HORIZONTAL);
        rv_my_attention_list.setLayoutManager(hmanager);
        wxhItemLabelNewAdapter = new WXHItemLabelNewAdapter(getContext());
        rv_my_attention_list.setAdapter(wxhItemLabelNewAdapter);
        //列表数据展示
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setReverseLayout(false);
        rv_attention_newslist.setLayoutManager(manager);
        commonNewAdapter = new CommonNewsAdapter(this.getContext());
        commonNewAdapter.setShowZhuanTi(true);
        rv_attention_newslist.setAdapter(commonNewAdapter);
        // Opens the tapped account's list page. getMaccId() is a String here and is passed through
        // Integer.parseInt, so it must hold a plain integer or parseInt throws
        // NumberFormatException.
        wxhItemLabelNewAdapter.setRecyclerViewItemClick((position, item, view) -> {
            if (CommonUtils.isFastDoubleClick()) return;
            ARouter.getInstance().build("/app/PublicNumberListActivity").withInt("maccId", Integer.parseInt(item.getMaccId())).navigation(getContext());
        });
    }

    /**
     * Sets up the 3-column grid of random accounts, its tap-to-select handler, the bulk-follow
     * button and the "switch batch" button. btnStateChange runs once at once, so the follow button
     * starts disabled while the grid is empty.
     */
    private void initRandomWxh() {
        recyclerView_attention.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        wxhRandomAdapter = new WxhRandomAdapter(this.getContext());
        recyclerView_attention.setAdapter(wxhRandomAdapter);
        btnStateChange();
        // Flips the selection of the tapped bean, redraws the whole grid, then recomputes whether
        // the follow button is enabled.
        wxhRandomAdapter.setRecyclerViewItemClick((position, item, view) -> {
            wxhRandomAdapter.getmData().get(position).setSelect(!wxhRandomAdapter.getmData().get(position).isSelect());
            wxhRandomAdapter.notifyDataSetChanged();
            btnStateChange();
        });
        //一键关注事件
        tv_to_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id comes from the cached login; without one it is the empty string.
                String uid = userInfoBean == null ? "" : userInfoBean.getUserId();
                int netWorkType = DeviceUtils.getNetworkType(getViewContext());
                if (netWorkType == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                } else {
                    // Joins the selected ids with commas and cuts the last comma. Example:
                    // selected ids 12 and 34 give "12,34," and then "12,34". With nothing selected
                    // maccids stays empty and a prompt is shown instead of a request. The "1"
                    // argument subscribes, and attentionwxh receives the result.
                    StringBuffer stringBuffer = new StringBuffer();
                    List<WxhRandomBean> data = wxhRandomAdapter.getmData();
                    String maccids = "";
                    if (data != null && data.size() != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).isSelect())
                                stringBuffer.append(data.get(i).getMaccId() + ",");
                        }
                        if (stringBuffer.length() > 1)
                            maccids = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
                    }
                    if (TextUtils.isEmpty(maccids)) {//如果没有选择无锡号 提示选择无锡号
                        showMessage("请选择要关注的无锡号");
                    } else {
                        mPresenter.attentionWxh(maccids, uid, "1");
                    }
                }
            }
        });
        //换一换随机获取6个无锡号
        tv_refresh_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int netWorkType = DeviceUtils.getNetworkType(getViewContext());
                if (netWorkType == 0) {
                    //无网络情况处理
                    ToastUtils.show(mContext, R.string.no_internet);
                } else {
                    // Asks for 6 random accounts; listRandom receives them and replaces the grid.
                    mPresenter.getRandomWxh(6);
                }
            }
        });
    }

    /**
     * Recomputes the same comma-joined selection as the follow button, only to test whether it is
     * empty. With at least one selected bean, e.g. "5," cut to "5", the button is enabled and red.
     * Otherwise it is disabled, with the normal background and grey text.
     */
    private void btnStateChange() {
        List<WxhRandomBean> data = wxhRandomAdapter.getmData();
        StringBuffer stringBuffer = new StringBuffer();
        String maccids = "";
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect())
                    stringBuffer.append(data.get(i).getMaccId() + ",");
            }
            if (stringBuffer.length() > 1)
                maccids = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
        }
        if (TextUtils.isEmpty(maccids)) {//如果没有选择无锡号 不可以提交
            tv_to_attention.setEnabled(false);
            tv_to_attention.setBackgroundResource(R.drawable.shape_btn_nomal);
            tv_to_attention.setTextColor(getContext().getResources().getColor(R.color.c999));
        } else {
            tv_to_attention.setEnabled(true);
            tv_to_attention.setBackgroundResource(R.drawable.shape_btn_red);
            tv_to_attention.setTextColor(getContext().getResources().getColor(R.color.white));
        }
    }


    @Override
    public Context getViewContext() {
        return mContext;
    }

    /**
     * Offline with an empty recommend list, the recommend RecyclerView shows the no-internet image
     * and text. A non-empty list is left alone.
     */
    private void noInternet() {
        int netWorkType = DeviceUtils.getNetworkType(getViewContext());
        if (netWorkType == 0) {
            if (commonrRecommendNewsAdapter.getmData().isEmpty()) {
                mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                commonrRecommendNewsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addFooterDecoration(String desc) {

    }

    @Override
    public void showData(List<?> list) {

    }

    @Override
    public void setData(Object data) {

    }

    // 刷新数据
    public void refreshData() {
        UserInfoBean objectS = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        userInfoBean = objectS;
        // objectS and userInfoBean are the same object here, so the null check on userInfoBean
        // also guards objectS.
        String uid = userInfoBean == null ? "" : objectS.getUserId();
        enableLoadMore(true);
        mRecyclerView.updateView();
        removeFooterDecoration();
        pageNORecommend = 1;//切换用户后重设页面
        mPresenter.getWxhRecommendList(true, uid, pageNORecommend);
    }

    /**
     * Each time the page shows, the login is reloaded. Logged in on the follow tab, the followed
     * list is fetched again, e.g. after coming back from the login screen. Logged out on either
     * tab, the screen is forced back to the recommend feed.
     */
    @Override
    public void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        MobclickAgent.onPageStart(umname); //统计页面
        String userid = userInfoBean == null ? "" : userInfoBean.getUserId();
        if (!TextUtils.isEmpty(userid) && userInfoBean != null) {//1用户已登录 2，是获取到用户，非空，3 在关注pager，刷新username
            //4登陆回来刷新数据
            if (tabLayout_wxh.getSelectedTabPosition() == 1) {
                userid = userInfoBean == null ? "" : userInfoBean.getUserId();
                if (!TextUtils.isEmpty(userid) && userInfoBean != null) {
                    //刷新
                    rv_attention_newslist.updateView();
                    tabLayout_wxh.getTabAt(1).select();
                    mPresenter.getWxhList(userid);
                } else {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(this.getActivity(), 1003);
                }
            }
        } else {//否则跳转在首页
            // If tab 1 was selected, select() also fires onTabSelected and runs its tab-0 branch,
            // which stops follow-feed video and calls refreshData too.
            tabLayout_wxh.getTabAt(0).select();
            tkRefreshLayout.setVisibility(View.VISIBLE);
            ll_attention_random.setVisibility(View.GONE);
            ll_attention_list.setVisibility(View.GONE);
            refreshData();//刷新
            public_toolbar_menu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops inline playback in whichever feed has a playing index. When App.playingVideo is true,
     * the current player's controller first gets onkeyDown. Then the adapter releases the video,
     * the row's playing flag is cleared if its index is still in range, and both indices return to
     * -1.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(umname);
        //视频容器 回调处理
        if (commonNewAdapter != null && -1 != playingPosition) {
            //修改横屏
            if (App.playingVideo) {
                VideoPlayer currentVideoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (currentVideoPlayer != null && currentVideoPlayer.getmController() != null) {
                    //显示横竖屏选择
                    currentVideoPlayer.getmController().onkeyDown();
                }
            }
            commonNewAdapter.videoRelease();
            // The size check stops an IndexOutOfBoundsException when a refresh has shrunk the list
            // since the video started.
            if (commonNewAdapter.getmData() != null && commonNewAdapter.getmData().size() > 0 && commonNewAdapter.getmData().size() > playingPosition) {
                commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                commonNewAdapter.notifyItemChanged(realPosition);
            }
            playingPosition = -1;
            realPosition = -1;
        }
        if (commonrRecommendNewsAdapter != null && -1 != recommendPlayingPosition) {
            //修改横屏
            if (App.playingVideo) {
                VideoPlayer currentVideoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (currentVideoPlayer != null && currentVideoPlayer.getmController() != null) {
                    //显示横竖屏选择
                    currentVideoPlayer.getmController().onkeyDown();
                }
            }
            commonrRecommendNewsAdapter.videoRelease();
            if (commonrRecommendNewsAdapter.getmData() != null && commonrRecommendNewsAdapter.getmData().size() > 0 && commonrRecommendNewsAdapter.getmData().size() > recommendPlayingPosition) {
                commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setPlaying(false);
                commonrRecommendNewsAdapter.notifyItemChanged(recommendRealPosition);
            }
            recommendPlayingPosition = -1;
            recommendRealPosition = -1;
        }
    }

    /**
     * A null or empty list changes nothing, so the old grid stays. Otherwise the grid replaces the
     * followed panel, the menu button is hidden, and the follow button is recomputed because new
     * beans carry their own selection state.
     */
    @Override
    public void listRandom(List<WxhRandomBean> list) {
        if (list != null && list.size() != 0) {
            ll_attention_random.setVisibility(View.VISIBLE);
            ll_attention_list.setVisibility(View.GONE);
            wxhRandomAdapter.setmData(list);
            wxhRandomAdapter.notifyDataSetChanged();
            public_toolbar_menu.setVisibility(View.GONE);
            //进行一次按钮的状态刷新
            btnStateChange();
        }
    }

    /**
     * Chooses the follow-tab panel. With followed accounts, the strip is filled and page 1 of
     * their news is requested. The tip shows only while isFirst is still its default true, and
     * isFirst is then stored as false, so the tip appears at most once. With none, the random
     * panel opens and 6 random accounts are requested.
     */
    @Override
    public void listMyAttention(List<WxhRandomBean> list) {
        if (list != null && list.size() != 0) {
            public_toolbar_menu.setVisibility(View.VISIBLE);
            //突出显示 调整的地方
            if (SPUtils.getInstance().getBoolean("isFirst", true)) {
                ll_tip_wxh.setVisibility(View.VISIBLE);
            } else {
                ll_tip_wxh.setVisibility(View.GONE);
            }
            SPUtils.getInstance().put("isFirst", false);
            ll_attention_random.setVisibility(View.GONE);
            ll_attention_list.setVisibility(View.VISIBLE);
            wxhItemLabelNewAdapter.setmData(list);
            wxhItemLabelNewAdapter.notifyDataSetChanged();
            refreshNewListAttention();
        } else {
            //随机的情况处理
            ll_attention_random.setVisibility(View.VISIBLE);
            ll_attention_list.setVisibility(View.GONE);
            mPresenter.getRandomWxh(6);
            public_toolbar_menu.setVisibility(View.GONE);
        }
    }

    /**
     * Only the exact string "true" counts as success. Feed cards also call attentionWxh, so a
     * subscribe from a card also switches to the followed panel and reloads the followed list. Any
     * other value shows the cancel toast.
     */
    @Override
    public void attentionwxh(String b) {
        if (b.equals("true")) {
            showMessage("一键关注成功");
            //调用关注列表
            ll_attention_random.setVisibility(View.GONE);
            ll_attention_list.setVisibility(View.VISIBLE);
            String userid = userInfoBean == null ? "" : userInfoBean.getUserId();
            mPresenter.getWxhList(userid);
        } else {
            ToastUtils.show(mContext, "取消成功");
        }
    }

    /**
     * Works from tabLayout_wxh's current position rather than the tab argument. Switching to
     * either tab stops inline video in the other tab's feed and resets that feed's playing
     * indices, so only the visible feed can hold a playing row.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tabLayout_wxh.getSelectedTabPosition() == 0) {
            tkRefreshLayout.setVisibility(View.VISIBLE);
            ll_attention_random.setVisibility(View.GONE);
            ll_attention_list.setVisibility(View.GONE);
            //关闭视频
            if (commonNewAdapter != null) {
                commonNewAdapter.videoRelease();
                if (playingPosition != -1) {
                    if (commonNewAdapter.getmData() != null && commonNewAdapter.getmData().size() > 0 && commonNewAdapter.getmData().size() > playingPosition) {
                        commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                        commonNewAdapter.notifyItemChanged(realPosition);
                    }
                    playingPosition = -1;
                    realPosition = -1;
                }
            }
            // Each switch to tab 0 reloads recommend page 1.
            refreshData();//刷新
            public_toolbar_menu.setVisibility(View.VISIBLE);
        } else {
            // All three follow-tab containers start hidden; listMyAttention later reveals either
            // the random grid or the followed list. Offline, only a toast appears and the tab
            // stays blank.
            tkRefreshLayout.setVisibility(View.GONE);
            ll_attention_random.setVisibility(View.GONE);
            ll_attention_list.setVisibility(View.GONE);
            //关闭视频
            int netWorkType = DeviceUtils.getNetworkType(getViewContext());
            if (commonrRecommendNewsAdapter != null) {
                commonrRecommendNewsAdapter.videoRelease();
                if (recommendPlayingPosition != -1) {
                    if (commonrRecommendNewsAdapter.getmData() != null && commonrRecommendNewsAdapter.getmData().size() > 0 && commonrRecommendNewsAdapter.getmData().size() > recommendPlayingPosition) {
                        commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setPlaying(false);
                        commonrRecommendNewsAdapter.notifyItemChanged(recommendRealPosition);
                    }
                    recommendPlayingPosition = -1;
                    recommendRealPosition = -1;
                }
            }
            if (netWorkType == 0) {
                //无网络情况处理
                ToastUtils.show(mContext, R.string.no_internet);
            } else {
                //1用户已登录 2，是获取到用户，非空，3 在关注pager，刷新username
                String userid = userInfoBean == null ? "" : userInfoBean.getUserId();
                if (!TextUtils.isEmpty(userid) && userInfoBean != null) {
                    // Tab 1 is already selected here, so select() only reaches the empty
                    // onTabReselected. The data comes from getWxhList.
                    tabLayout_wxh.getTabAt(1).select();
                    mPresenter.getWxhList(userid);
                } else {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(this.getActivity(), 1003);
                    isrefresh = true;
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Restarts the follow feed at page 1 for the cached login. It re-enables load-more and removes
     * the end-of-list footer (creating it first if needed), resets the presenter and clears the
     * adapter's rows. listWxhNewsList then replaces the rows with isRefresh true.
     */
    private void refreshNewListAttention() {
        String userid = userInfoBean == null ? "" : userInfoBean.getUserId();
        tkRefreshLayout_attention.setEnableLoadmore(true);
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
        }
        if (rv_attention_newslist != null && mFooterDecoration != null) {
            rv_attention_newslist.removeItemDecoration(mFooterDecoration);
        }
        mPresenter.reset();
        commonNewAdapter.getmData().clear();
        pageNONews = 1;
        mPresenter.getWxhNewsList(userid, true, pageNONews);
    }

    /**
     * Ends the spinner that matches the request. An empty first page shows the empty view; an
     * empty later page turns off load-more and adds the footer. Non-empty pages become rows,
     * replace or extend the adapter data, and the adapter's listeners are registered again on
     * every such response.
     */
    @Override
    public void listWxhNewsList(List<CommonNewContentBean> m, boolean isRefresh) {
        if (isRefresh) {
            tkRefreshLayout_attention.finishRefreshing();
        } else {
            tkRefreshLayout_attention.finishLoadmore();
        }
        if (m == null || m.size() == 0 || m.isEmpty()) {
            //空页面情况
            if (isRefresh) {
                rv_attention_newslist.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
            } else {
                //没有更多数据，显示底部footer
                tkRefreshLayout_attention.setEnableLoadmore(false);
                if (mFooterDecoration == null) {
                    mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
                }
                if (rv_attention_newslist != null) {
                    rv_attention_newslist.addItemDecoration(mFooterDecoration);
                }
            }
            commonNewAdapter.notifyDataSetChanged();
        } else {
            // Each bean becomes two rows sharing the bean, one with positionType 5 and one with
            // positionType 3. A contentType 10 bean with non-null macc and maccName gets a third
            // row converted from its macc content. Example: 2 beans, the second of type 10, give 5
            // rows. Item callbacks receive positions in this row list, not bean indexes.
            List<CommonNewsViewModel> viewModList = new ArrayList<>();
            if (m != null && m.size() > 0) {
                for (int j = 0; j < m.size(); j++) {
                    CommonNewsViewModel commonNewsViewModel = new CommonNewsViewModel();
                    commonNewsViewModel.setPositionType(5);
                    commonNewsViewModel.setTop(false);
                    commonNewsViewModel.setCommonNewContentBean(m.get(j));
                    viewModList.add(commonNewsViewModel);
                    CommonNewsViewModel commonNewsViewModel1 = new CommonNewsViewModel();
                    commonNewsViewModel1.setPositionType(3);
                    commonNewsViewModel1.setTop(false);
                    commonNewsViewModel1.setCommonNewContentBean(m.get(j));
                    viewModList.add(commonNewsViewModel1);
                    //无锡号 追加其内容
                    if (m.get(j).getContentType() == 10 && m.get(j).getMacc() != null && m.get(j).getMaccName() != null) {
                        CommonNewContentBean.MaccBean.ContentBean maccContent = m.get(j).getMacc().getContent();
                        CommonNewsViewModel commonNewsViewModel2 = new CommonNewsViewModel();
                        commonNewsViewModel2.setPositionType(3);
                        commonNewsViewModel2.setTop(false);
                        commonNewsViewModel2.setCommonNewContentBean(ContentConvert.getContent(maccContent));
                        viewModList.add(commonNewsViewModel2);
                    }
                }
            }
            /**刷新*/
            if (isRefresh) {
                // A refresh replaces the rows; a load-more appends them after the rows already
                // shown.
                commonNewAdapter.setmData(viewModList);
            } else {
                /**添加*/
                commonNewAdapter.getmData().addAll(viewModList);
            }
            //设置类型 需要隐藏wxh
            commonNewAdapter.setShowWXH(false);
            //无锡号底部箭头的展示
            commonNewAdapter.setShowWenjizhe(true);
            commonNewAdapter.notifyDataSetChanged();
            if (commonNewAdapter.getmData() == null || commonNewAdapter.getmData().size() == 0) {
                rv_attention_newslist.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                commonNewAdapter.notifyDataSetChanged();
            } else {
                commonNewAdapter.notifyDataSetChanged();
            }
            commonNewAdapter.notifyDataSetChanged();
            // Records orientation in the global App.playingVideo; onPause reads it.
            commonNewAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
                @Override
                public void playerDirectionChange(int direction) {
                    if (direction == 0) {
                        App.playingVideo = true;
                    } else {
                        App.playingVideo = false;
                    }
                }
            });
            // Stores the item in the field the share sheet reads, then opens the sheet built in
            // toShare.
            commonNewAdapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
                @Override
                public void onShareVideo(CommonNewContentBean commonNewContentBean) {
                    WXHNewFragment.this.commonNewContentBean = commonNewContentBean;
                    shareBottomSheet.show(0);
                }
            });
            // Without a login, the login screen opens. Otherwise the state is toggled:
            // isCollection 0 requests 1, anything else requests 0. saveCollectResult then writes
            // the new value at pos.
            commonNewAdapter.setOnSaveCollectInterface(new CommonNewsAdapter.OnSaveCollectInterface() {
                @Override
                public void toCollectAndCancel(String contentID, int isCollection, int pos) {
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(getActivity(), 1003);
                    } else {
                        if (isCollection == 0)
                            mPresenter.saveCollect(contentID, userInfoBean.getUserId(), 1, pos);
                        else
                            mPresenter.saveCollect(contentID, userInfoBean.getUserId(), 0, pos);
                    }
                }
            });
            // A row whose exhibition showResState is already 1 is ignored. Otherwise the order is
            // sent, and toOrderLookResult sets the state to 1 so later taps are ignored.
            commonNewAdapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
                @Override
                public void toOrderLook(int position, String contentId) {
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(getActivity(), 1003);
                    } else {
                        CommonNewsViewModel commonNewsViewModel = commonNewAdapter.getmData().get(position);
                        if (commonNewsViewModel.getCommonNewContentBean().getExhibitionBean().getShowResState() == 1) {
                            return;
                        } else {
                            mPresenter.toOrderLook(contentId, userInfoBean.getUserId(), position);
                        }
                    }
                }
            });
            // Each card share sends the share log before the client-installed check, so the log
            // goes out even when the toast stops the share. The web card uses the item's sharePic,
            // or the app logo when that is empty.
            commonNewAdapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
                @Override
                public void onShareWeiXin(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) return;
                    uploadLogs(commonNewContentBean.getContentId(), "");
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeixinAvilible(getContext())) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                }

                @Override
                public void onShareWexinFriend(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) return;
                    uploadLogs(commonNewContentBean.getContentId(), "");
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeixinAvilible(getContext())) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                }

                @Override
                public void onShareWeibo(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) return;
                    uploadLogs(commonNewContentBean.getContentId(), "");
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeiboIAvilible(getContext())) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                }

                // The error listener's closure captures this call's item, so the fallback card
                // uses the item passed here rather than the field.
                @Override
                public void onShareHaibao(CommonNewContentBean commonNewContentBean) {
                    // The poster dialog is built once and reused. Its error listener, which falls
                    // back to mingpianShareDialog, is set again on each call.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                    }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(commonNewContentBean.getShareUrl(), commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                            }
                        });
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    pictorialShareDialog.show(getChildFragmentManager(), "pictorial");
                }
            });
            // An item with h5Detail 2 always opens the H5 web view, whatever its contentType.
            // Other items are routed by contentType, and some cases also look at which child view
            // was tapped.
            commonNewAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
                @Override
                public void onItemClick(int position, CommonNewContentBean item, View view) {
                    if (item.getH5Detail() == 2) {
                        ARouter.getInstance().build("/app/H5WebviewActivity").
                                withString("contentId", item.getContentId()).withString("contentTitle", item.getTitle())
                                .withString("webviewUrl", item.getH5Link()).
                                withInt("mourningMode", item.getMourningMode()).navigation(getContext());
                        return;
                    }
                    switch (item.getContentType()) {
                        case 1://文章
                            ARouter.getInstance().build("/app/NewsDetailActivity").
                                    withString("tplId", item.getTplId()).
                                    withString("contentId", item.getContentId()).
                                    withInt("contentType", item.getContentType()).
                                    withInt("listPattern", item.getListPattern()).
                                    navigation(mContext);
                            break;
                        case 2://图集
                            ARouter.getInstance().build("/app/PicMoreActivity").
                                    withString("contentId", item.getContentId()).
                                    withString("contentTitle", item.getTitle()).
                                    withString("content_bean", GsonUtils.toJson(item))
                                    .navigation(mContext);
                            break;
                        // Only a tap on the video container plays inline; the large title opens
                        // the video detail page. Any earlier inline video is stopped and
                        // un-flagged first, then both indices move to this row.
                        case 4://视频
                            if (view.getId() == R.id.clItemCommonVideo) {
                                //修改状态
                                if (-1 != playingPosition) {
                                    commonNewAdapter.videoRelease();
                                    if (commonNewAdapter.getmData().size() > playingPosition) {
                                        commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                        commonNewAdapter.notifyItemChanged(realPosition);
                                    }
                                }
                                realPosition = position;
                                playingPosition = position;
                                //修改播放状态
                                if (item.getLiveVideoBean() == null) {
                                    if (!TextUtils.isEmpty(item.getVideo().getPlayUrl())) {
                                        LiveVideoBean liveVideoBean = new LiveVideoBean();
                                        liveVideoBean.setCoverURL(item.getVideo().getVideoCoverUrl());
                                        liveVideoBean.setPlayURL(item.getVideo().getPlayUrl());
                                        liveVideoBean.setDuration(item.getVideo().getDuration() + "");
                                        liveVideoBean.setVideoId(item.getVideo().getVideoId());
                                        commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                        commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true); //播放状态 传递过去
                                        commonNewAdapter.notifyItemChanged(realPosition);
                                    } else if (!TextUtils.isEmpty(item.getVideo().getVideoId())) {
                                        mPresenter.getVideoPlayAuth(item.getVideo().getVideoId());
                                    }
                                } else {
                                    commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true); //播放状态 传递过去
                                    commonNewAdapter.notifyItemChanged(position);
                                }
                            } else if (view.getId() == R.id.tvItemCommonLargeVideoTitle) {
                                ARouter.getInstance().build("/app/VideoDetailActivity").withString("contentId", item.getContentId()).navigation();
                            }
                            break;
                        case 6:
                            ARouter.getInstance().build("/app/SpecialGroupActivity").
                                    withString("commonContentBeanId", item.getContentId()).navigation(mContext);
                            break;
                        case 7:
                            ARouter.getInstance().build("/app/ActivitySignUpDetailActivity").
                                    withString("tplId", item.getTplId()).
                                    withString("contentId", item.getContentId()).
                                    withString("topTitle", item.getTitle()).
                                    withString("activityId", item.getActivity().getActivityId()).navigation(mContext);
                            break;
                        case 9://访谈页面
                            ARouter.getInstance().build("/app/TalkDetailActivity").
                                    withString("contentId", item.getContentId()).
                                    withInt("talkId", item.getTalk().getTalkId()).
                                    withString("tplId", item.getTplId()).
                                    withInt("contentType", item.getContentType()).
                                    withString("topTitle", item.getTitle()).
                                    withInt("listPattern", item.getListPattern()).
                                    withString("titleShareCard", item.getTitle()).
                                    withString("imgShareCardUrl", item.getShareUrl()).
                                    withString("imgShareCardPic", item.getSharePic()).
                                    withString("shareSummary", item.getShareSummary()).
                                    navigation(mContext);
                            break;
                        case 8://直播
                            //预约进行
                            if (view.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {
                                    if (item.getLive().getResState() == 0) {
                                        //预约直播
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), item.getContentId(), position);
                                    }
                                } else {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation(getViewContext());
                                }
                            }
                            break;
                        case 10://无锡号
                            // The bean's isSub is flipped before the login check. Example: isSub 1
                            // becomes 0 and "2" is sent to unsubscribe; isSub 0 becomes 1 and "1"
                            // is sent. Any other tap on the card opens the account's list page.
                            if (view.getId() == R.id.tvWXAccountGuanZhu) {
                                String isAttention;
                                if (item.getMacc().getIsSub() == 1) {//0-未订阅，1-已订阅
                                    item.getMacc().setIsSub(0);
                                    isAttention = "2";//1-订阅2-退订
                                } else {
                                    item.getMacc().setIsSub(1);
                                    isAttention = "1";//1-订阅2-退订
                                }
                                //调用订阅无锡号
                                if (userInfoBean == null) {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation(mContext);
                                } else {
                                    mPresenter.attentionWxh(item.getMacc().getMaccId() + "", userInfoBean.getUserId(), isAttention);
                                    commonNewAdapter.notifyItemChanged(position);
                                }
                            } else {
                                ARouter.getInstance().build("/app/PublicNumberListActivity").
                                        withInt("maccId", item.getMacc().getMaccId()).navigation(mContext);
                            }
                            break;
                        case 11://云展播
                            // Without an activity, the web view URL extra is null.
                            ARouter.getInstance().build("/app/WebviewShowActivity").
                                    withString("topTitle", item.getTitle()).
                                    withString("contentType", "yunzhanbo").
                                    withString("commonContentBeanId", item.getExhibitionBean().getExhibitId()).
                                    withString("webviewUrl", item.getActivity() == null ? null : item.getActivity().getActivityUrl()).
                                    navigation(mContext);
                            break;
                        case 12://广告页面
                            if (!TextUtils.isEmpty(item.getAd().getAdUrl())) {
                                String url = item.getAd().getAdUrl();
                                // The pattern needs an http, ftp or https scheme, then a host with
                                // a 2 to 6 letter suffix or four dotted 1-to-3-digit groups,
                                // optional ports and an optional path, matched without case.
                                // find() accepts a match anywhere in the string. An empty adUrl
                                // skips the whole case silently.
                                final String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                                Pattern r = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                                Matcher m = r.matcher(url);
                                if (m.find()) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity").
                                            withString("topTitle", item.getAd().getAdTitle()).
                                            withString("webviewUrl", item.getAd().getAdUrl()).
                                            navigation(mContext);
                                } else {
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void listRecommendWeChatResult(List<PublicNumberBean> list) {
    }

    /**
     * Handles recommend pages. On refresh the old rows are cleared and the presenter reset as soon
     * as the response arrives; on load-more only the load-more spinner is finished here.
     */
    @Override
    public void listWxhRecommendList(List<CommonNewContentBean> m, boolean isRefresh) {
        if (isRefresh) {
            commonrRecommendNewsAdapter.getmData().clear();
            mPresenter.reset();
        } else {
            tkRefreshLayout.finishLoadmore();
        }
        // Empty refresh: the empty view is shown. Empty load-more: load-more is turned off and the
        // inherited footer is added, marking the end of the list.
        if (m == null || m.size() == 0 || m.isEmpty()) {
            if (isRefresh) {
                mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
            } else {
                enableLoadMore(false);
                addFooterDecoration();
            }
            commonrRecommendNewsAdapter.notifyDataSetChanged();
        } else {
            // Each bean gives one row with positionType 3. A contentType 10 bean whose macc
            // content is non-null gets a second row converted from that content. Example: 3 beans
            // with one of type 10 give 4 rows.
            List<CommonNewsViewModel> viewModList = new ArrayList<>();
            if (m != null && m.size() > 0) {
                for (int j = 0; j < m.size(); j++) {
                    CommonNewsViewModel commonNewsViewModel = new CommonNewsViewModel();
                    commonNewsViewModel.setPositionType(3);
                    commonNewsViewModel.setTop(false);
                    commonNewsViewModel.setCommonNewContentBean(m.get(j));
                    viewModList.add(commonNewsViewModel);
                    //无锡号 追加其内容
                    if (m.get(j).getContentType() == 10 && m.get(j).getMacc() != null && m.get(j).getMacc().getContent() != null) {
                        CommonNewContentBean.MaccBean.ContentBean maccContent = m.get(j).getMacc().getContent();
                        CommonNewsViewModel commonNewsViewModel4 = new CommonNewsViewModel();
                        commonNewsViewModel4.setPositionType(3);
                        commonNewsViewModel4.setTop(false);
                        commonNewsViewModel4.setCommonNewContentBean(ContentConvert.getContent(maccContent));
                        viewModList.add(commonNewsViewModel4);
                    }
                }
            }
            /**刷新*/
            if (isRefresh) {
                commonrRecommendNewsAdapter.setmData(viewModList);
            } else {
                /**添加*/
                commonrRecommendNewsAdapter.getmData().addAll(viewModList);
            }
            commonrRecommendNewsAdapter.notifyDataSetChanged();
            if (commonrRecommendNewsAdapter.getmData() == null || commonrRecommendNewsAdapter.getmData().size() == 0) {
                mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                commonrRecommendNewsAdapter.notifyDataSetChanged();
            } else {
                commonrRecommendNewsAdapter.notifyDataSetChanged();
            }
            // From here the same listeners as the follow feed are registered, but bound to
            // commonrRecommendNewsAdapter and its recommendPlayingPosition pair.
            commonrRecommendNewsAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
                @Override
                public void playerDirectionChange(int direction) {
                    if (direction == 0) {
                        App.playingVideo = true;
                    } else {
                        App.playingVideo = false;
                    }
                }
            });
            commonrRecommendNewsAdapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
                @Override
                public void onShareVideo(CommonNewContentBean commonNewContentBean) {
                    WXHNewFragment.this.commonNewContentBean = commonNewContentBean;
                    shareBottomSheet.show(0);
                }
            });
            commonrRecommendNewsAdapter.setOnSaveCollectInterface(new CommonNewsAdapter.OnSaveCollectInterface() {
                @Override
                public void toCollectAndCancel(String contentID, int isCollection, int pos) {
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(getActivity(), 1003);
                    } else {
                        if (isCollection == 0)
                            mPresenter.saveCollect(contentID, userInfoBean.getUserId(), 1, pos);
                        else
                            mPresenter.saveCollect(contentID, userInfoBean.getUserId(), 0, pos);
                    }
                }

            });
            commonrRecommendNewsAdapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
                @Override
                public void onShareWeiXin(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) return;
                    uploadLogs(commonNewContentBean.getContentId(), "");
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeixinAvilible(getContext())) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                }

                @Override
                public void onShareWexinFriend(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) return;
                    uploadLogs(commonNewContentBean.getContentId(), "");
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeixinAvilible(getContext())) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                }

                @Override
                public void onShareWeibo(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) return;
                    uploadLogs(commonNewContentBean.getContentId(), "");
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeiboIAvilible(getContext())) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA).setCallback(shareListener).share();
                }

                // Poster share from a recommend card. The dialog is reused, and the error listener
                // is replaced so its fallback uses this item.
                @Override
                public void onShareHaibao(CommonNewContentBean commonNewContentBean) {
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                    }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(commonNewContentBean.getShareUrl(), commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                            }
                        });
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    pictorialShareDialog.show(getChildFragmentManager(), "pictorial");
                }
            });
            commonrRecommendNewsAdapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
                @Override
                public void toOrderLook(int position, String contentId) {
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(getActivity(), 1003);
                    } else {
                        CommonNewsViewModel commonNewsViewModel = commonrRecommendNewsAdapter.getmData().get(position);
                        if (commonNewsViewModel.getCommonNewContentBean().getExhibitionBean().getShowResState() == 1) {
                            return;
                        } else {
                            mPresenter.toOrderLook(contentId, userInfoBean.getUserId(), position);
                        }
                    }
                }
            });
            // Same routing as the follow feed's item click. Video state is kept in the recommend
            // indices, which onTabSelected and onPause reset.
            commonrRecommendNewsAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
                @Override
                public void onItemClick(int position, CommonNewContentBean item, View view) {
                    if (item.getH5Detail() == 2) {
                        ARouter.getInstance().build("/app/H5WebviewActivity").
                                withString("contentId", item.getContentId()).withString("contentTitle", item.getTitle())
                                .withString("webviewUrl", item.getH5Link()).
                                withInt("mourningMode", item.getMourningMode()).navigation(getContext());
                        return;
                    }
                    switch (item.getContentType()) {
                        case 1://文章
                            ARouter.getInstance().build("/app/NewsDetailActivity").
                                    withString("tplId", item.getTplId()).
                                    withString("contentId", item.getContentId()).
                                    withInt("contentType", item.getContentType()).
                                    withInt("listPattern", item.getListPattern()).
                                    navigation(mContext);
                            break;

                        case 2://图集
                            ARouter.getInstance().build("/app/PicMoreActivity").
                                    withString("contentId", item.getContentId()).
                                    withString("contentTitle", item.getTitle()).
                                    withString("content_bean", GsonUtils.toJson(item))
                                    .navigation(mContext);
                            break;
                        // Only the video container plays inline. Before this row starts, any other
                        // playing recommend row is released and un-flagged.
                        case 4://视频
                            if (view.getId() == R.id.clItemCommonVideo) {
                                //修改状态
                                if (-1 != recommendPlayingPosition) {
                                    commonrRecommendNewsAdapter.videoRelease();
                                    if (commonrRecommendNewsAdapter.getmData() != null && commonrRecommendNewsAdapter.getmData().size() > 0 && commonrRecommendNewsAdapter.getmData().size() > recommendPlayingPosition) {
                                        commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setPlaying(false);
                                        commonrRecommendNewsAdapter.notifyItemChanged(recommendRealPosition);
                                    }
                                }
                                recommendRealPosition = position;
                                recommendPlayingPosition = position;
                                //修改播放状态
                                if (item.getLiveVideoBean() == null) {
                                    if (!TextUtils.isEmpty(item.getVideo().getPlayUrl())) {
                                        LiveVideoBean liveVideoBean = new LiveVideoBean();
                                        liveVideoBean.setCoverURL(item.getVideo().getVideoCoverUrl());
                                        liveVideoBean.setPlayURL(item.getVideo().getPlayUrl());
                                        liveVideoBean.setDuration(item.getVideo().getDuration() + "");
                                        liveVideoBean.setVideoId(item.getVideo().getVideoId());
                                        commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                        commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setPlaying(true); //播放状态 传递过去
                                        commonrRecommendNewsAdapter.notifyItemChanged(recommendRealPosition);
                                    } else if (!TextUtils.isEmpty(item.getVideo().getVideoId())) {
                                        mPresenter.getVideoPlayAuth(item.getVideo().getVideoId());
                                    }
                                } else {
                                    commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setPlaying(true); //播放状态 传递过去
                                    commonrRecommendNewsAdapter.notifyItemChanged(position);
                                }
                            } else if (view.getId() == R.id.tvItemCommonLargeVideoTitle) {
                                ARouter.getInstance().build("/app/VideoDetailActivity").withString("contentId", item.getContentId()).navigation();
                            }
                            break;
                        case 6:
                            ARouter.getInstance().build("/app/SpecialGroupActivity").
                                    withString("commonContentBeanId", item.getContentId()).navigation(mContext);
                            break;
                        case 7:
                            ARouter.getInstance().build("/app/ActivitySignUpDetailActivity").
                                    withString("tplId", item.getTplId()).
                                    withString("contentId", item.getContentId()).
                                    withString("topTitle", item.getTitle()).
                                    withString("activityId", item.getActivity().getActivityId()).navigation(mContext);
                            break;
                        case 9://访谈页面
                            ARouter.getInstance().build("/app/TalkDetailActivity").
                                    withString("contentId", item.getContentId()).
                                    withInt("talkId", item.getTalk().getTalkId()).
                                    withString("tplId", item.getTplId()).
                                    withInt("contentType", item.getContentType()).
                                    withString("topTitle", item.getTitle()).
                                    withInt("listPattern", item.getListPattern()).
                                    withString("titleShareCard", item.getTitle()).
                                    withString("imgShareCardUrl", item.getShareUrl()).
                                    withString("imgShareCardPic", item.getSharePic()).
                                    withString("shareSummary", item.getShareSummary()).
                                    navigation(mContext);
                            break;
                        case 8://直播
                            //预约进行
                            if (view.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {
                                    if (item.getLive().getResState() == 0) {
                                        //预约直播
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), item.getContentId(), position);
                                    }
                                } else {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation(getContext());
                                }
                            }

                            break;
                        case 10://无锡号
                            // Same subscribe toggle as the follow feed: isSub flips on the bean
                            // first, and the request sends "2" for unsubscribe or "1" for
                            // subscribe.
                            if (view.getId() == R.id.tvWXAccountGuanZhu) {
                                String isAttention;
                                if (item.getMacc().getIsSub() == 1) {//0-未订阅，1-已订阅
                                    item.getMacc().setIsSub(0);
                                    isAttention = "2";//1-订阅2-退订
                                } else {
                                    item.getMacc().setIsSub(1);
                                    isAttention = "1";//1-订阅2-退订
                                }
                                //调用订阅无锡号
                                if (userInfoBean == null) {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation(mContext);
                                } else {
                                    mPresenter.attentionWxh(item.getMacc().getMaccId() + "", userInfoBean.getUserId(), isAttention);
                                    commonrRecommendNewsAdapter.notifyItemChanged(position);
                                }
                            } else {
                                ARouter.getInstance().build("/app/PublicNumberListActivity").
                                        withInt("maccId", item.getMacc().getMaccId()).navigation(mContext);
                            }
                            break;
                        case 11://云展播
                            ARouter.getInstance().build("/app/WebviewShowActivity").
                                    withString("topTitle", item.getTitle()).
                                    withString("contentType", "yunzhanbo").
                                    withString("commonContentBeanId", item.getExhibitionBean().getExhibitId()).
                                    withString("webviewUrl", item.getActivity() == null ? null : item.getActivity().getActivityUrl()).
                                    navigation(mContext);
                            break;
                        case 12://广告页面
                            if (!TextUtils.isEmpty(item.getAd().getAdUrl())) {
                                String url = item.getAd().getAdUrl();
                                final String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                                Pattern r = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                                Matcher m = r.matcher(url);
                                if (m.find()) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity").
                                            withString("topTitle", item.getAd().getAdTitle()).
                                            withString("webviewUrl", item.getAd().getAdUrl()).
                                            navigation(mContext);
                                } else {
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * The authorisation result goes to every feed whose playing index is still in range. Tab
     * switches and onPause reset the other feed's index, so usually one branch applies. The row
     * gets the LiveVideoBean and the playing flag, then the watch-video points task runs
     * regardless.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean bean) {
        //修改播放状态
        if (playingPosition != -1 && commonNewAdapter.getmData() != null && commonNewAdapter.getmData().size() > 0 && commonNewAdapter.getmData().size() > playingPosition) {
            commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(bean);
            commonNewAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            commonNewAdapter.notifyItemChanged(realPosition);
        }
        if (recommendPlayingPosition != -1 && commonrRecommendNewsAdapter.getmData() != null && commonrRecommendNewsAdapter.getmData().size() > 0 && commonrRecommendNewsAdapter.getmData().size() > recommendPlayingPosition) {
            commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setLiveVideoBean(bean);
            commonrRecommendNewsAdapter.getmData().get(recommendPlayingPosition).getCommonNewContentBean().setPlaying(true);
            commonrRecommendNewsAdapter.notifyItemChanged(recommendRealPosition);
        }

        GlobalTaskHelper.instance(mContext).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    /**
     * Releases the global video player and the share sheet, then cancels the fallback poster
     * dialog if it is still showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.instance().releaseVideoPlayer();
        shareBottomSheet.release();
        if (alertDialog != null)
            if (alertDialog.isShowing())
                alertDialog.cancel();
        alertDialog = null;
    }

    /**
     * Entries of the bottom share sheet. initBean fills them once, and toShare hands them to the
     * sheet.
     */
    private List<BTShareBean> list = new ArrayList<>();
    private ShareBottomSheet shareBottomSheet;
    /**
     * Each callback closes the progress dialog. onResult also sends a news_share analytics event
     * whose contentId comes from the commonNewContentBean field, which only onShareVideo sets;
     * userId is added only when a login is cached.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            /**
             * 分享按钮统计 key news_share
             * contentId 分享的正文id
             * userId 分享的用户
             */
            Map<String, String> map = new HashMap<String, String>();
            if (commonNewContentBean != null)
                map.put("contentId", commonNewContentBean.getContentId());
            if (userInfoBean != null)
                map.put("userId", userInfoBean.getUserId());
            MobclickAgent.onEvent(getContext(), "news_share", map);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

    };
    /**
     * Progress dialog created in initData. In the shown code, only the shareListener callbacks
     * close it.
     */
    ProgresDialog dialog;

    /**
     * Connects the sheet to its entries. A tap first logs a share when an item is stored, then
     * branches on otherType. Empty means a platform share of the stored item; "copy" puts its
     * share URL on the clipboard; "setfontsize" goes to the sheet; "sharecard" opens the poster
     * dialog.
     */
    private void toShare() {
        initBean();
        shareBottomSheet.setData(list);
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View view) {
                if (commonNewContentBean != null)
                    uploadLogs(commonNewContentBean.getContentId(), "");
                if (TextUtils.isEmpty(item.getOtherType())) {
                    // A platform share needs an item stored by onShareVideo; without one the tap
                    // ends here, after the log step was skipped too.
                    if (commonNewContentBean == null) return;
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    // The sheet closes before the client-installed check, so a missing client
                    // leaves only the toast.
                    shareBottomSheet.cancle();
                    switch (item.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(getActivity())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    // The platform comes straight from the tapped entry, so the sheet's order and
                    // set of platforms decide what can be shared.
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(item.getType()).setCallback(shareListener).share();
                } else if (item.getOtherType().equals("copy")) {
                    //复制分享链接
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("标题", commonNewContentBean.getShareUrl()));
                    // The clipboard now holds the stored item's share URL as plain text.
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(item.getOtherType())) {
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(item.getOtherType())) {
                    //生成海报
                    shareBottomSheet.cancle();
                    // Same poster flow as the card buttons, but it reads the commonNewContentBean
                    // field, both for the content id and in the fallback.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                    }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(commonNewContentBean.getShareUrl(), commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                            }
                        });
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    //弹窗生成海报
                    pictorialShareDialog.show(getChildFragmentManager(), "pictorial");
                }
            }
        });
    }

    /**
     * Filled only while the list is empty, so repeat calls add no duplicates. The seven entries
     * show in add order: WEIXIN, WEIXIN_CIRCLE, SINA, poster, QQ, link, QZONE.
     */
    public void initBean() {
        if (list.isEmpty()) {
            BTShareBean pyqShare = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean wxShare = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean qqShare = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean kongjianShare = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean weiboShare = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            BTShareBean posterShare = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
            BTShareBean linkShare = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
            list.add(wxShare);
            list.add(pyqShare);
            list.add(weiboShare);
            list.add(posterShare);
            list.add(qqShare);
            list.add(linkShare);
            list.add(kongjianShare);
        }
    }

    /**
     * Builds the fallback poster card: the title, an 800 by 800 QR code of the share URL, and the
     * share picture loaded with a placeholder, center crop and 6 px radius, respecting App.wifi.
     * Under it sits a row of six actions: download, then five platforms. This row uses a local
     * list, separate from the sheet's list field.
     */
    private void mingpianShareDialog(String shareurl, String shareimgplc, String sharetitle) {
        View mView = this.getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(), R.style.CustomDialog1);
        builder.setView(mView);
        ImageView ivposter = mView.findViewById(R.id.iv_poster);
        TextView tvtitledesc = mView.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = mView.findViewById(R.id.rl_pic_root);
        ImageView ivzxing = mView.findViewById(R.id.iv_zxing);
        tvtitledesc.setText(sharetitle);
        ivzxing.setImageBitmap(EncodingUtils.createQRCode(shareurl, 800, 800));
        RecyclerView rvBottomSheetList = mView.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = mView.findViewById(R.id.tvShareCancle);
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this.getContext());
        appComponent.imageLoader().loadImage(this.getContext(), CommonImageConfigImpl
                .builder()
                .url(shareimgplc)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(ivposter)
                .wifi(App.wifi)
                .isCropCenter(true)
                .imageRadius(6)
                .build());
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null)
                    if (alertDialog.isShowing())
                        alertDialog.cancel();
            }
        });
        rvBottomSheetList.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this.getContext());
        rvBottomSheetList.setAdapter(btShareAdapter);
        List<BTShareBean> list = new ArrayList<>();
        list.clear();
        BTShareBean wxShare = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyqShare = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean weiboShare = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qqShare = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean kongjianShare = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        list.add(new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic"));
        list.add(wxShare);
        list.add(pyqShare);
        list.add(weiboShare);
        list.add(qqShare);
        list.add(kongjianShare);
        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();
        // The new dialog replaces the alertDialog field, which the cancel button, the share
        // handler and onDestroy all use.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        // Platform taps draw the card layout to a bitmap and share it scaled down. The dialog
        // closes before the client check. The download entry saves the same bitmap to the gallery.
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean item, View view) {
                if (commonNewContentBean != null)
                    uploadLogs(commonNewContentBean.getContentId(), "");
                if (TextUtils.isEmpty(item.getOtherType())) {   //分享的图片
                    // The bitmap captures whatever rl_pic_root draws now, so if the share picture
                    // is still loading, the placeholder ends up in the image.
                    Bitmap viewBmp = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(getContext(), viewBmp);  //本地图片
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    if (alertDialog != null)
                        if (alertDialog.isShowing())
                            alertDialog.cancel();
                    switch (item.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(getContext())) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    new ShareAction(getActivity()).withMedia(image)
                            .setPlatform(item.getType()).setCallback(shareListener).share();
                } else if (item.getOtherType().equals("downloadpic")) {
                    //下载图片
                    Bitmap viewBmp1 = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(getContext(), viewBmp1);
                }
            }
        });
    }

    /**
     * Saves the bitmap as a PNG in a "jwd" folder under the public DCIM directory. A MediaStore
     * row holding the path, names, dates, MIME type and size in pixels is inserted first. The PNG
     * is written through the returned content URI, and the byte size is recorded afterwards.
     */
    public void addPictureToAlbum(Context ctx, Bitmap bitmap) {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File fileDir = new File(dir);
        // mkdir creates only the last folder level; DCIM itself has to exist already.
        if (!fileDir.exists()){
            fileDir.mkdir();
        }

        long timeMillis = System.currentTimeMillis();
        String fileName = timeMillis + ".png";
        String filePath = dir + File.separator + fileName;
        // Names come from the current millisecond, so a second save within the same millisecond
        // finds the file and returns without saving.
        if (new File(filePath).exists()) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        //数据库保存key
        ContentValues values = new ContentValues();
        ContentResolver resolver = ctx.getContentResolver();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        //显示名称
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        // DATE_TAKEN is in milliseconds, while DATE_ADDED and DATE_MODIFIED are whole seconds.
        // Example: 1234567 ms is stored as 1234 s.
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, timeMillis / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, timeMillis / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.WIDTH, w);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, h);
        Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(url)) {
            // PNG is lossless, so the quality value of 100 does not change the output. A failure
            // at any point in the block shows the error toast instead of the success toast.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            ToastUtils.show(mContext, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mContext, R.string.share_card_error);
        }
        values.clear();
        // File.length() returns 0 when no file exists at the path, so a failed write records size
        // 0.
        values.put(MediaStore.Images.ImageColumns.SIZE, new File(filePath).length());
        if (url != null) {
            resolver.update(url, values, null, null);
        }
    }

    /**
     * Reads the user id from the userBean preference key, not userInfo, and falls back to "" when
     * it is absent. Every caller here passes "" as videoId, so a line looks like "share|123||"
     * followed by the current time.
     */
    private void uploadLogs(String contentId, String videoId) {
        UserBean objectS = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        DeviceUserBean deviceObj = SharePreferenceUtils.getObject(ShareKey.deviceUserBean, DeviceUserBean.class);
        String uid = "";
        if (objectS != null) {
            uid = objectS.getUserId();
        }
        // 日志格式：share|ContentId|ID|上报时间
        String logs = "share|" + contentId + "|" + videoId + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(uid, logs);
    }

    /**
     * The adapter is chosen by the tab selected now, not by the feed that sent the request. The
     * new value is written to the row's video bean without a redraw.
     */
    @Override
    public void saveCollectResult(int isCollection, int position) {
        if (tabLayout_wxh.getSelectedTabPosition() == 0) {
            if (commonrRecommendNewsAdapter != null) {
                commonrRecommendNewsAdapter.getmData().get(position).getCommonNewContentBean().getVideo().setIsCollection(isCollection);
            }
        } else {
            if (commonNewAdapter != null) {
                commonNewAdapter.getmData().get(position).getCommonNewContentBean().getVideo().setIsCollection(isCollection);
            }
        }
    }

    /**
     * Marks the exhibition row as ordered and redraws it, so toOrderLook ignores further taps on
     * it.
     */
    @Override
    public void toOrderLookResult(int position) {
        if (tabLayout_wxh.getSelectedTabPosition() == 0) {
            if (commonrRecommendNewsAdapter != null) {
                commonrRecommendNewsAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
                commonrRecommendNewsAdapter.notifyItemChanged(position);
            }
        } else {
            if (commonNewAdapter != null) {
                commonNewAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
                commonNewAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Bounds-checked against the adapter of the selected tab. It sets resState to 1 and redraws,
     * which ends further reservation taps for that row.
     */
    @Override
    public void getReservationLiveResult(String contentId, int position) {
        if (tabLayout_wxh.getSelectedTabPosition() == 0) {
            if (commonrRecommendNewsAdapter != null && commonrRecommendNewsAdapter.getmData() != null && commonrRecommendNewsAdapter.getmData().size() > 0 && commonrRecommendNewsAdapter.getmData().size() > position) {
                commonrRecommendNewsAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
                commonrRecommendNewsAdapter.notifyItemChanged(position);
            }
        } else {
            if (commonNewAdapter != null && commonNewAdapter.getmData() != null && commonNewAdapter.getmData().size() > 0 && commonNewAdapter.getmData().size() > position) {
                commonNewAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
                commonNewAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Registered for events tagged "noNetWork", which are delivered on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "noNetWork")
    public void noInterNet(NoInternetEvent event) {
    }

}
