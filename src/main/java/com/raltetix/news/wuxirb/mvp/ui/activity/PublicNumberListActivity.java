/*
 * Shows one public account's page: a header with its name, brief, counters and follow button,
 * above a paged list of its content items that the user can open, play, reserve, collect and
 * share. initData fills maccId through ARouter injection, wires the listeners and asks the
 * presenter for the account detail. wxHDetail then fills the header, resets paging and requests
 * page 1, and wxhNewsList puts each page into CommonNewsAdapter. Other presenter callbacks update
 * single adapter rows by the position sent with the request. Sharing runs through ShareBottomSheet
 * and two dialog builders, and shareType decides whether the account or commonNewContentBean is
 * shared.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.listener.AppBarStateChangeListener;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.di.component.DaggerPublicNumberListComponent;
import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WxhDetailNewBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.PublicNumberListPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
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

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.CircleImage;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.EventBus;

/**
 * Registers this screen under the route path that case 10 of the item click uses to open another
 * account's page with an int maccId extra.
 */
@Route(path = "/app/PublicNumberListActivity")
public class PublicNumberListActivity extends BaseListActivity<PublicNumberListPresenter> implements PublicNumberListContract.View {
    @BindView(R.id.public_toolbar_my)
    Toolbar public_toolbar_tool; //标题栏toolbar
    @BindView(R.id.imgDyHead)
    ImageView mImgDyHead;
    @BindView(R.id.tvDyName)
    TextView mTvDyName;
    @BindView(R.id.tvDyGuanZhu)
    TextView mTvDyGuanZhu;
    /**
     * These header views are looked up with findViewById in initData, not bound, so they are null
     * until initData runs.
     */
    private ImageView imgWuxihaoHeader;
    private TextView tvWuxihaoHeaderTitle;//标题
    private TextView tvWuxihaoHeaderContent;//内容
    @BindView(R.id.tvToolbarFinish)
    TextView tvToolbarFinish;//关注
    @BindView(R.id.tv_publish_num)//发布
    TextView tv_publish_num;
    @BindView(R.id.tv_like_num)//点赞
    TextView tv_like_num;
    @BindView(R.id.tv_attention_num)//关注数
    TextView tv_attention_num;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.appbarlayoutPublicNumber)
    AppBarLayout appbarlayoutPublicNumber;
    @BindView(R.id.ndscrollPublicNumber)
    NestedScrollView ndscrollPublicNumber;
    /**
     * Placeholder image and text inside ndscrollPublicNumber, shown instead of the list when it is
     * empty or the network fails.
     */
    private ImageView iv_no_data_img;
    private TextView tv_no_data_desc;
    /**
     * Holds whichever card or poster dialog was built last; both dialog builders overwrite it, and
     * onDestroy cancels it.
     */
    private AlertDialog alertDialog;//弹窗
    private BTShareAdapter btShareAdapter;

    /**
     * Starts with the orange status bar used while the header is expanded; the AppBar listener in
     * initData switches between this and white as the header collapses.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.cFE9F65)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    /**
     * Re-reads the logged-in user from preferences on every resume, so the follow, collect and
     * reserve handlers see a login or logout made on another screen through their null checks on
     * userInfoBean.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
    }


    /**
     * Paging gate: cleared when a next-page request goes out, and set again by wxhNewsList only if
     * that page had items. So only one page request is pending at a time, and an empty page stops
     * further loading.
     */
    private boolean loadMore = true;
    @BindView(R.id.tv_share_to)
    TextView tv_share_to;
    @BindView(R.id.tv_is_renzheng)
    TextView tv_is_renzheng;
    private WxhDetailNewBean wxhDetailNewBean;
    CommonNewsAdapter commonNewsAdapter;//资讯列表适配器
    /**
     * 0 shares the account (wxhDetailNewBean) and 1 shares the item in commonNewContentBean;
     * initShareList, the share sheet click handler and shareListener all read it.
     */
    private int shareType = 0; //判断是分享公众号还是分享资讯列表的资讯
    /**
     * Item picked for item-level sharing, set by the adapter's share callbacks before the sheet or
     * poster dialog opens.
     */
    private CommonNewContentBean commonNewContentBean;
    /**
     * Index into the adapter data of the row whose video plays inline, -1 when none; realPosition
     * holds the same index and is the one passed to notifyItemChanged.
     */
    private int playingPosition = -1;
    private int realPosition = -1;

    @BindView(R.id.imgToolbarBack)
    ImageView imgToolbarBack;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_public_number_list;
    }

    @Override
    public void showData(List<?> viewModels) {

    }

    ProgresDialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPublicNumberListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Id of the account shown, filled from the Intent extra of the same name by ARouter injection
     * in initData. It stays 0 if the extra is missing, and it is sent as a string in every account
     * request.
     */
    @Autowired()
    int maccId;

    /**
     * 1-based page number of the content list; wxHDetail resets it to 1, and the scroll listener
     * increments it before each next-page request.
     */
    private int pageNum = 1;

    /**
     * Swaps in the offline placeholder and collapses the app bar only when nothing is loaded yet;
     * rows already shown stay as they are.
     */
    @Override
    public void noInternet() {
        if (commonNewsAdapter.getmData().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            ndscrollPublicNumber.setVisibility(View.VISIBLE);
            //示例，自定义无网络时的显示
            RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
            Glide.with(this).load(R.mipmap.no_internet).apply(options).into(iv_no_data_img);
            tv_no_data_desc.setText(R.string.no_internet);
            appbarlayoutPublicNumber.setExpanded(false);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The compact toolbar name and follow button start hidden; showOrHide reveals them once
        // the header collapses.
        mTvDyName.setVisibility(View.INVISIBLE);
        mTvDyGuanZhu.setVisibility(View.INVISIBLE);
        // Fills maccId from the Intent, which must happen before getWxhDetail below builds its
        // request from maccId.
        ARouter.getInstance().inject(this);
        shareBottomSheet = new ShareBottomSheet(this);
        dialog = new ProgresDialog(this);
        imgWuxihaoHeader = findViewById(R.id.imgWuxihaoHeader);
        tvWuxihaoHeaderTitle = findViewById(R.id.tvWuxihaoHeaderTitle);
        tvWuxihaoHeaderContent = findViewById(R.id.tvWuxihaoHeaderContent);
        // mRecyclerView is not declared in this class; it is assigned here so initAdaper and
        // initListener can use it.
        mRecyclerView = findViewById(R.id.mRecyclerView);
        iv_no_data_img = findViewById(R.id.iv_no_data_img);
        tv_no_data_desc = findViewById(R.id.tv_no_data_desc);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        ARouter.getInstance().inject(this);
        // Pull-to-refresh is off; the list is reloaded only by loading the account detail again,
        // which resets paging in wxHDetail.
        enableRefresh(false);
        initAdaper();//初始化adapter
        initListener();
        // Expanded shows the large header with a transparent toolbar and the orange status bar.
        // Collapsed and every in-between state both use a white toolbar and status bar and show
        // the compact avatar, name and follow button.
        appbarlayoutPublicNumber.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    //列表展开的时候恢复到最开始的状态
                    public_toolbar_tool.setBackgroundColor(getResources().getColor(R.color.trans));//透明色
                    showOrHide(false);

                    ImmersionBar.with(PublicNumberListActivity.this).statusBarDarkFont(true).statusBarColor(R.color.cFE9F65).titleBar(R.id.public_toolbar).init();

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    public_toolbar_tool.setBackgroundColor(getResources().getColor(R.color.white));
                    showOrHide(true);
                    ImmersionBar.with(PublicNumberListActivity.this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
                } else {
                    //中间状态
                    public_toolbar_tool.setBackgroundColor(getResources().getColor(R.color.white));
                    showOrHide(true);
                    ImmersionBar.with(PublicNumberListActivity.this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
                }
            }
        });
        // Follow toggle in the large header. A guest goes to login with request code 1003, which
        // onActivityResult handles, and a tap before the detail has loaded is ignored. The request
        // sends "2" to unfollow when getIsSub is 1, and "1" to follow otherwise.
        tvToolbarFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(PublicNumberListActivity.this, 1003);
                    return;
                }
                if (wxhDetailNewBean == null) {
                    return;
                }
                String isSub;
                if (wxhDetailNewBean.getIsSub() == 1) {
                    isSub = "2";
                } else {
                    isSub = "1";
                }
                mPresenter.subCancelWxh(maccId + "", userInfoBean != null ? userInfoBean.getUserId() : "", isSub);
            }
        });
        // Same toggle as tvToolbarFinish, for the compact button shown while the header is
        // collapsed; subCancelWxhSucess restyles both buttons together.
        mTvDyGuanZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(PublicNumberListActivity.this, 1003);
                    return;
                }
                if (wxhDetailNewBean == null) {
                    return;
                }
                String isSub;
                if (wxhDetailNewBean.getIsSub() == 1) {
                    isSub = "2";
                } else {
                    isSub = "1";
                }
                mPresenter.subCancelWxh(maccId + "", userInfoBean != null ? userInfoBean.getUserId() : "", isSub);
            }
        });
        // First load: the list is not requested here but from wxHDetail, once the detail has
        // arrived.
        mPresenter.getWxhDetail(maccId + "", userInfoBean != null ? userInfoBean.getUserId() : "");
        // The tool row (report, font size) is added once here; the share row is rebuilt on each
        // opening by initShareList.
        initShareToolList();
        initShareClick();
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shares the account itself: shareType 0 puts the card entry first in the sheet.
        tv_share_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareType = 0;
                initShareList();
                shareBottomSheet.show(0);
            }
        });
    }
 /**
  * Shows (true) or hides (false) the compact avatar, name and follow button in the toolbar. When
  * showing, it copies name, avatar and follow state from wxhDetailNewBean: isSub 1 gives the grey
  * "已关注" style and any other value gives the "+关注" style. Before the detail loads, only visibility
  * changes.
  */
 private void showOrHide(boolean flag){
     if(flag){
         mImgDyHead.setVisibility(View.VISIBLE);
         mTvDyName.setVisibility(View.VISIBLE);
         if(null!=wxhDetailNewBean){
             mTvDyName.setText(wxhDetailNewBean.getMaccName());
         }
         mTvDyGuanZhu.setVisibility(View.VISIBLE);
         if(null!=wxhDetailNewBean){
             Glide.with(this).load(wxhDetailNewBean.getThumb()).
                     placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(mImgDyHead);
         }

         if(null!=wxhDetailNewBean){
             if (1 == wxhDetailNewBean.getIsSub()) {
                 mTvDyGuanZhu.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attentioned));
                 mTvDyGuanZhu.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.alivc_common_font_gray_999));
                 mTvDyGuanZhu.setText("已关注");
             } else {
                 mTvDyGuanZhu.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attention));
                 mTvDyGuanZhu.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.white));
                 mTvDyGuanZhu.setText("+关注");
             }
         }

     }else{
         mTvDyName.setVisibility(View.INVISIBLE);
         mTvDyGuanZhu.setVisibility(View.INVISIBLE);
         mImgDyHead.setVisibility(View.INVISIBLE);
     }
 }
    /**
     * Loads the next page when scrolling down brings the end of the list into view. Example: with
     * 20 rows loaded, the request fires once the last completely visible position is 18 or more,
     * and it asks for page pageNum+1 with page size 10.
     */
    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager llManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Only downward scrolls (dy > 0) count, so scrolling back up does not
                        // request pages.
                        if (dy > 0) {//上滑，加载更多
                            if (loadMore) {
                                if (llManager.findLastCompletelyVisibleItemPosition() >= llManager.getItemCount() - 2) {
                                    // Cleared before the request, so later scroll events don't
                                    // send the same page again before wxhNewsList answers.
                                    loadMore = false;
                                    String userId = (userInfoBean == null ? "" : userInfoBean.getUserId());
                                    pageNum = pageNum + 1;
                                    mPresenter.getWxhNewsList(userId, maccId + "", pageNum, 10);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Inject
    LinearLayoutManager linearLayoutManager; //线性布局管理器

    /**
     * 初始化列表和适配器
     */
    private void initAdaper() {
        // The scroll listener pages only when the layout manager is a LinearLayoutManager, so this
        // injected manager must stay of that type.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //初始化资讯列表适配器
        commonNewsAdapter = new CommonNewsAdapter(this);
        mRecyclerView.setAdapter(commonNewsAdapter);
    }

    /**
     * Login screens started with code 1003 answer with result 1003. The user is then re-read and
     * the detail fetched again, so the follow state and the list reflect the logged-in user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == 1003) {
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            mPresenter.getWxhDetail(maccId + "", userInfoBean != null ? userInfoBean.getUserId() : "");
        }
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it; each item becomes a non-top
     * row with position type 3. Afterwards the method switches between list and empty placeholder,
     * re-enables paging only when the page had items, and registers the adapter callbacks again.
     */
    @Override
    public void wxhNewsList(List<CommonNewContentBean> items, int currentPageNum) {

        if (currentPageNum == 1) {
            List<CommonNewsViewModel> commonNewsViewModels = new ArrayList<>();
            for (CommonNewContentBean datum : items) {
                CommonNewsViewModel commonNewsViewModel = new CommonNewsViewModel();
                commonNewsViewModel.setPositionType(3);
                commonNewsViewModel.setTop(false);
                commonNewsViewModel.setCommonNewContentBean(datum);
                commonNewsViewModels.add(commonNewsViewModel);
            }
            commonNewsAdapter.setmData(commonNewsViewModels);
            commonNewsAdapter.notifyDataSetChanged();
        } else {
            // Later pages append to the adapter's own list; an empty or null page adds nothing but
            // still refreshes the view.
            List<CommonNewsViewModel> commonNewsViewModelRaw = commonNewsAdapter.getmData();
            if (items != null && items.size() > 0) {
                for (CommonNewContentBean datum : items) {
                    CommonNewsViewModel commonNewsViewModel = new CommonNewsViewModel();
                    commonNewsViewModel.setPositionType(3);
                    commonNewsViewModel.setTop(false);
                    commonNewsViewModel.setCommonNewContentBean(datum);
                    commonNewsViewModelRaw.add(commonNewsViewModel);
                }
            }
            commonNewsAdapter.setmData(commonNewsViewModelRaw);
            commonNewsAdapter.notifyDataSetChanged();
        }


        // The empty state is judged on all loaded rows, not on this page: page 3 coming back empty
        // leaves the earlier rows visible.
        if (commonNewsAdapter.getmData().isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            ndscrollPublicNumber.setVisibility(View.VISIBLE);
            //列表为空时的显示
            RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
            Glide.with(this).load(R.mipmap.comments_empty).apply(options).into(iv_no_data_img);
            tv_no_data_desc.setText(R.string.empty_publicnumber);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            ndscrollPublicNumber.setVisibility(View.GONE);
        }
        // An empty page ends paging. Any non-empty page, even one shorter than 10, keeps it on, so
        // the end is found only by a later empty response.
        if (items == null || items.isEmpty() || items.size() == 0) {
            loadMore = false;
        } else {
            loadMore = true;
        }
        // Share icon on a video row: remembers the item and opens the sheet in item mode
        // (shareType 1), where the first entry is the poster.
        commonNewsAdapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
            @Override
            public void onShareVideo(CommonNewContentBean bean) {
                //分享视频
                commonNewContentBean = bean;
                shareType = 1;
                initShareList();
                shareBottomSheet.show(0);
            }
        });
        commonNewsAdapter.notifyDataSetChanged();
        //监听播放器全屏或者半屏
        commonNewsAdapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            @Override
            public void playerDirectionChange(int direction) {
                if (direction == 0) {
                    //全屏
                    App.playingVideo = true;
                } else {
                    //半屏
                    App.playingVideo = false;
                }
            }
        });

        // Collect toggle: current state 0 sends 1 (collect) and any other state sends 0 (cancel);
        // saveCollectResult writes the returned state into the row's video bean.
        commonNewsAdapter.setOnSaveCollectInterface(new CommonNewsAdapter.OnSaveCollectInterface() {
            @Override
            public void toCollectAndCancel(String contentId, int isCollection, int position) {
                if (userInfoBean == null) {
                    //登录
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(PublicNumberListActivity.this, 1003);
                    return;
                }

                if (isCollection == 0) {
                    //点了收藏
                    mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 1, position);
                } else {
                    //点了取消收藏
                    mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 0, position);
                }
            }
        });
        // Share buttons on a row. Each builds a web link from the item's share URL, title and
        // summary, uses the app logo when there is no share picture, and logs the share through
        // uploadLogs. The two WeChat targets first check that WeChat is installed, and Weibo does
        // not.
        commonNewsAdapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
            @Override
            public void onShareWeiXin(CommonNewContentBean commonNewContentBean) {
                if (commonNewContentBean == null) {
                    return;
                }
                uploadLogs(commonNewContentBean.getContentId(), "");
                //默认分享网页
                UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                web.setTitle(commonNewContentBean.getTitle());//标题
                if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                    web.setThumb(new UMImage(PublicNumberListActivity.this, commonNewContentBean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(PublicNumberListActivity.this, R.mipmap.app_logo));
                }
                web.setDescription(commonNewContentBean.getShareSummary());//描述
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeixinAvilible(PublicNumberListActivity.this)) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(PublicNumberListActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();


            }

            @Override
            public void onShareWexinFriend(CommonNewContentBean commonNewContentBean) {
                if (commonNewContentBean == null) {
                    return;
                }
                uploadLogs(commonNewContentBean.getContentId(), "");
                //默认分享网页
                UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                web.setTitle(commonNewContentBean.getTitle());//标题
                if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                    web.setThumb(new UMImage(PublicNumberListActivity.this, commonNewContentBean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(PublicNumberListActivity.this, R.mipmap.app_logo));
                }
                web.setDescription(commonNewContentBean.getShareSummary());//描述
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeixinAvilible(PublicNumberListActivity.this)) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(PublicNumberListActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
            }

            @Override
            public void onShareWeibo(CommonNewContentBean commonNewContentBean) {
                if (commonNewContentBean == null) {
                    return;
                }
                uploadLogs(commonNewContentBean.getContentId(), "");
                //默认分享网页
                UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                web.setTitle(commonNewContentBean.getTitle());//标题
                if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                    web.setThumb(new UMImage(PublicNumberListActivity.this, commonNewContentBean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(PublicNumberListActivity.this, R.mipmap.app_logo));
                }
                web.setDescription(commonNewContentBean.getShareSummary());//描述
                ShareUtil.checkUMWeb(web);
                new ShareAction(PublicNumberListActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener).share();
            }

            // Poster share: remembers the item so the error fallback, which replaces the pictorial
            // dialog with the local poster dialog, uses this item's URL, picture and title. The
            // dialog is created once and then reused.
            @Override
            public void onShareHaibao(CommonNewContentBean commonNewContentBean) {
                PublicNumberListActivity.this.commonNewContentBean = commonNewContentBean;
                if (pictorialShareDialog == null) {
                    pictorialShareDialog = new PictorialShareDialog();
                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                        @Override
                        public void apiError() {
                            pictorialShareDialog.dismiss();
                            CommonNewContentBean bean = PublicNumberListActivity.this.commonNewContentBean;
                            mingpianShareDialog(bean.getShareUrl(), bean.getSharePic(), bean.getTitle());
                        }
                    });
                }
                pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
            }
        });
        // Exhibition reservation: guests go to login, and a row whose ShowResState is already 1 is
        // left alone. Otherwise the request goes out, and toOrderLookResult marks the row 1.
        commonNewsAdapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
            @Override
            public void toOrderLook(int position, String exhibitId) {
                if (userInfoBean == null) {
                    //登录
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(PublicNumberListActivity.this, 1003);
                    return;
                }
                CommonNewsViewModel vm = commonNewsAdapter.getmData().get(position);
                CommonNewContentBean bean = vm.getCommonNewContentBean();
                int resState = bean.getExhibitionBean().getShowResState();
                if (resState == 1) {
                    //已预约
                    return;
                }
                //预约
                mPresenter.toOrderLook(exhibitId, userInfoBean.getUserId(), position);
            }
        });
        // Routes a tapped row. Items with h5Detail 2 open as web pages whatever their type; the
        // rest go by content type to the matching screen. Types 4, 8 and 10 also depend on which
        // view inside the row was tapped.
        commonNewsAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
            @Override
            public void onItemClick(int position, CommonNewContentBean data, View itemView) {
                if (data.getH5Detail() == 2) {//H5模板的资讯
                    ARouter.getInstance().build("/app/H5WebviewActivity")
                            .withString("contentId", data.getContentId())
                            .withString("contentTitle", data.getTitle())
                            .withString("webviewUrl", data.getH5Link())
                            .withInt("mourningMode", data.getMourningMode())
                            .navigation(PublicNumberListActivity.this);
                } else {
                    switch (data.getContentType()) {
                        case 1://传统的新闻
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", data.getTplId())
                                    .withString("contentId", data.getContentId())
                                    .withInt("contentType", data.getContentType())
                                    .withInt("listPattern", data.getListPattern())
                                    .navigation(PublicNumberListActivity.this);
                            break;
                        case 2://图集
                            ARouter.getInstance().build("/app/PicMoreActivity")
                                    .withString("contentId", data.getContentId())
                                    .withString("contentTitle", data.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(data))
                                    .navigation(PublicNumberListActivity.this);
                            break;
                        // Video rows: tapping the video area plays inline, and tapping the title
                        // opens the video detail screen.
                        case 4:
                            //视频类型
                            if (itemView.getId() == R.id.clItemCommonVideo) {
                                //播放(大视频)
                                if (-1 != playingPosition) {
                                    commonNewsAdapter.videoRelease();
                                    //更新数据
                                    commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                    commonNewsAdapter.notifyItemChanged(realPosition);
                                }
                                realPosition = position;
                                playingPosition = position;
                                // Without a LiveVideoBean, a direct play URL is wrapped into one
                                // here and plays at once, while a bare video id gets its play data
                                // later in getVideoPlayAuthResult. With neither, nothing plays,
                                // but the position is still recorded.
                                if (data.getLiveVideoBean() == null) {
                                    if (!TextUtils.isEmpty(data.getVideo().getPlayUrl())) {
                                        //如果有点播地址，就直接播放
                                        LiveVideoBean entity = new LiveVideoBean();
                                        entity.setCoverURL(data.getVideo().getVideoCoverUrl());
                                        entity.setPlayURL(data.getVideo().getPlayUrl());
                                        entity.setDuration(data.getVideo().getDuration() + "");
                                        entity.setVideoId(data.getVideo().getVideoId());
                                        commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(entity);
                                        commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                        commonNewsAdapter.notifyItemChanged(realPosition);
                                    } else if (!TextUtils.isEmpty(data.getVideo().getVideoId())) {
                                        mPresenter.getVideoPlayAuth(data.getVideo().getVideoId());
                                    }
                                } else {
                                    commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                    commonNewsAdapter.notifyItemChanged(position);
                                }
                            } else if (itemView.getId() == R.id.tvItemCommonLargeVideoTitle) {
                                // 有详情的小视频，跳转到页面
                                ARouter.getInstance().build("/app/VideoDetailActivity")
                                        .withString("contentId", data.getContentId())
                                        .navigation();
                            }
                            break;
                        // Live rows react only to the reserve button, and only when ResState is 0;
                        // getReservationLiveResult then sets it to 1.
                        case 8:
                            if (itemView.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {
                                    //未预约时预约直播
                                    if (data.getLive().getResState() == 0) {
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), data.getContentId(), position);
                                    }
                                } else {
                                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(PublicNumberListActivity.this, 1003);
                                }
                            }
                            break;
                        case 9://新样式的音频
                            ARouter.getInstance().build("/app/TalkDetailActivity")
                                    .withString("contentId", data.getContentId())
                                    .withInt("talkId", data.getTalk().getTalkId())
                                    .withString("tplId", data.getTplId())
                                    .withInt("contentType", data.getContentType())
                                    .withString("topTitle", data.getTitle())
                                    .withInt("listPattern", data.getListPattern())
                                    .withString("titleShareCard", data.getTitle())
                                    .withString("imgShareCardUrl", data.getShareUrl())
                                    .withString("imgShareCardPic", data.getSharePic())
                                    .withString("shareSummary", data.getShareSummary())
                                    .navigation(PublicNumberListActivity.this);
                            break;
                        case 6://专栏
                            ARouter.getInstance().build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", data.getContentId())
                                    .navigation(PublicNumberListActivity.this);
                            break;
                        case 7://活动
                            ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                    .withString("tplId", data.getTplId())
                                    .withString("contentId", data.getContentId())
                                    .withString("topTitle", data.getTitle())
                                    .withString("activityId", data.getActivity().getActivityId())
                                    .navigation(PublicNumberListActivity.this);
                            break;
                        case 11://展览
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", data.getTitle())
                                    .withString("contentType", "yunzhanbo")
                                    .withString("commonContentBeanId", data.getExhibitionBean().getExhibitId())
                                    .withString("webviewUrl", data.getActivity() == null ? null : data.getActivity().getActivityUrl())
                                    .navigation(PublicNumberListActivity.this);


                            break;
                        // Account rows: the follow button flips the row's isSub at once and sends
                        // "2" to unfollow or "1" to follow. Any other tap opens that account in a
                        // new instance of this screen.
                        case 10:
                            if (itemView.getId() == R.id.tvWXAccountGuanZhu) {
                                if (userInfoBean == null) {
                                    //登录
                                    ARouter.getInstance().build("/app/LoginActivity").navigation(PublicNumberListActivity.this);
                                    return;
                                }
                                String isSub = "0";
                                if (data.getMacc().getIsSub() == 1) {
                                    data.getMacc().setIsSub(0);
                                    isSub = "2";
                                } else {
                                    data.getMacc().setIsSub(1);
                                    isSub = "1";
                                }
                                mPresenter.subCancelWxh(data.getMacc().getMaccId() + "", userInfoBean.getUserId(), isSub);
                                commonNewsAdapter.notifyItemChanged(position);
                            } else {
                                ARouter.getInstance().build("/app/PublicNumberListActivity")
                                        .withInt("maccId", data.getMacc().getMaccId())
                                        .navigation(PublicNumberListActivity.this);
                            }
                            break;
                        // Ads open in the web view only if the ad URL holds an http, https or ftp
                        // address with a domain or dotted IPv4 host. find() accepts a match
                        // anywhere in the string. An empty URL does nothing, and a non-matching
                        // one shows a toast.
                        case 12:
                            if (!TextUtils.isEmpty(data.getAd().getAdUrl())){
                                String url = data.getAd().getAdUrl();
                                String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                                Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                                Matcher matcher = p.matcher(url);
                                if (matcher.find()) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity")
                                            .withString("topTitle", data.getAd().getAdTitle())
                                            .withString("webviewUrl", data.getAd().getAdUrl())
                                            .navigation(PublicNumberListActivity.this);
                                } else {
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }
                            break;
                    }
                }


            }
        });


    }

    /**
     * Receives the account detail: stores it, styles the header follow button by isSub, fills
     * name, brief, counters and avatar, then empties the list and requests page 1. It runs on the
     * first load and again after a login return, and each call restarts paging.
     */
    @Override
    public void wxHDetail(WxhDetailNewBean wxhDetailNewBean) {
        this.wxhDetailNewBean = wxhDetailNewBean;
        tvToolbarFinish.setVisibility(View.VISIBLE);
        if (1 == wxhDetailNewBean.getIsSub()) {
            tvToolbarFinish.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attentioned));
            tvToolbarFinish.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.alivc_common_font_gray_999));
            tvToolbarFinish.setText("已关注");
        } else {
            tvToolbarFinish.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attention));
            tvToolbarFinish.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.white));
            tvToolbarFinish.setText("+关注");
        }
        tvWuxihaoHeaderTitle.setText(wxhDetailNewBean.getMaccName());
        tvWuxihaoHeaderContent.setText(wxhDetailNewBean.getBrief());
        tv_publish_num.setText(wxhDetailNewBean.getPublishNum().toString());
        tv_like_num.setText(wxhDetailNewBean.getLikeNum().toString());
        tv_attention_num.setText(wxhDetailNewBean.getSubNum().toString());
        Glide.with(this).load(wxhDetailNewBean.getThumb()).
                placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(imgWuxihaoHeader);
        String userId = (userInfoBean == null ? "" : userInfoBean.getUserId());
        // Each detail load restarts the list from page 1 with the adapter emptied, so after a
        // login the rows are reloaded for the new user.
        pageNum = 1;
        mPresenter.reset();
        commonNewsAdapter.getmData().clear();
        mPresenter.getWxhNewsList(userId, maccId + "", pageNum, 10);
        //简介被省略时截断到38个字符并显示展开按钮
        tvWuxihaoHeaderContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = tvWuxihaoHeaderContent.getLayout();
                // Checks the last displayed line for an ellipsis. Example: a 50-character brief
                // that doesn't fit becomes its first 38 characters plus "...", 41 in all. The next
                // layout of that text cuts it the same way, and the "..." left in the text keeps
                // the expand button visible.
                if (layout != null && layout.getEllipsisCount(tvWuxihaoHeaderContent.getLineCount() - 1) > 0) {
                    tv_expand.setVisibility(View.VISIBLE);
                    String str = tvWuxihaoHeaderContent.getText().toString();
                    String subStr = str.substring(0, Math.min(38, str.length())) + "...";
                    tvWuxihaoHeaderContent.setText(subStr);
                } else {
                    if (tvWuxihaoHeaderContent.getText().toString().lastIndexOf("...") != -1) {
                        tv_expand.setVisibility(View.VISIBLE);
                    } else {
                        tv_expand.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Expanding raises the line limit to 100 and restores the full brief. The layout listener
        // then finds no ellipsis and hides the button, unless the brief itself contains "...".
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvWuxihaoHeaderContent.setMaxLines(100);
                tv_expand.setVisibility(View.GONE);
                tvWuxihaoHeaderContent.setText(wxhDetailNewBean.getBrief());
            }
        });
    }

    @Override
    public void getWeChatInfoResult(PublicNumberBean weChatInfoBean) {

    }

    @Override
    public void subscribeWeChatResult(int contentId) {

    }

    /**
     * Applies a follow change only when the server returns the string "true". The code that was
     * sent becomes the new isSub, so after an unfollow isSub is 2, which every check here treats
     * as not following. Both follow buttons and the follower count are updated, and the changed
     * detail is posted on EventBus.
     */
    @Override
    public void subCancelWxhSucess(String result, final String isSub) {
        if (result.equals("true")) {
            wxhDetailNewBean.setIsSub(Integer.parseInt(isSub));
            if ("1".equals(isSub)) {
                tvToolbarFinish.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attentioned));
                tvToolbarFinish.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.alivc_common_font_gray_999));
                tvToolbarFinish.setText("已关注");
                mTvDyGuanZhu.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attentioned));
                mTvDyGuanZhu.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.alivc_common_font_gray_999));
                mTvDyGuanZhu.setText("已关注");
                // Example: 10 followers become 11 on follow, and an unfollow takes 11 back to 10;
                // the count changes locally and is not re-read from the server.
                wxhDetailNewBean.setSubNum(wxhDetailNewBean.getSubNum() + 1);
                tv_attention_num.setText(String.valueOf(wxhDetailNewBean.getSubNum()));
                Map<String, String> map = new HashMap<String, String>();
                if (userInfoBean != null) {
                    map.put("userId", userInfoBean == null ? "" : userInfoBean.getUserId());
                }
                map.put("publicNumberId", maccId + "");
                // Follow events go to analytics with the account id, plus the user id when logged
                // in.
                MobclickAgent.onEvent(PublicNumberListActivity.this, "subscribe_publicname", map);
            } else {
                tvToolbarFinish.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attention));
                tvToolbarFinish.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.white));
                tvToolbarFinish.setText("+关注");
                mTvDyGuanZhu.setBackground(ContextCompat.getDrawable(PublicNumberListActivity.this, R.drawable.bg_attention));
                mTvDyGuanZhu.setTextColor(ContextCompat.getColor(PublicNumberListActivity.this, R.color.white));
                mTvDyGuanZhu.setText("+关注");
                wxhDetailNewBean.setSubNum(wxhDetailNewBean.getSubNum() - 1);
                tv_attention_num.setText(String.valueOf(wxhDetailNewBean.getSubNum()));
            }
            EventBus.getDefault().post(wxhDetailNewBean);
        }
    }

    /**
     * Attaches the fetched play data to the row recorded in playingPosition and starts it; if
     * onPause has reset the position to -1 meanwhile, the data is dropped. The watch-videos task
     * is reported in either case.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        if (playingPosition != -1) {
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            commonNewsAdapter.notifyItemChanged(realPosition);
        }

        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    /**
     * Releases the share sheet, the shared video player and any card or poster dialog still
     * showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareBottomSheet.release();
        VideoPlayerManager.instance().releaseVideoPlayer();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;
    }

    /**
     * Stops inline playback when leaving the screen. It leaves fullscreen first when
     * App.playingVideo is set, then releases the player, marks the row not playing and resets both
     * positions to -1, so the row is idle on return.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (commonNewsAdapter != null && -1 != playingPosition) {
            if (App.playingVideo) {
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null) {
                    if (videoPlayer.getmController() != null) {
                        videoPlayer.getmController().onkeyDown();
                    }
                }
            }
            commonNewsAdapter.videoRelease();
            //更新数据
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
            commonNewsAdapter.notifyItemChanged(realPosition);

            playingPosition = -1;
            realPosition = -1;

        }
    }

    /**
     * shareList is rebuilt by initShareList each time the sheet opens; toollist is filled by
     * initShareToolList.
     */
    private List<BTShareBean> shareList = new ArrayList<>();
    private List<BTShareBean> toollist = new ArrayList<>();
    ShareBottomSheet shareBottomSheet;

    /**
     * 分享的弹窗bean列表数据
     */
    private void initShareList() {
        if (shareList != null) {
            shareList.clear();
        }
        BTShareBean pyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qqkongjian = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean wb = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        // Card and poster both use otherType "sharecard"; which dialog opens depends on shareType,
        // not on the entry.
        BTShareBean card = new BTShareBean(getResources().getString(R.string.card_to_share), R.mipmap.icon_mingpianfenxiang_108_share, "sharecard");
        BTShareBean poster = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean link = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        if (shareType == 0) {  //判断是不是分享公众号
            shareList.add(card);
        } else {
            shareList.add(poster);
        }
        shareList.add(wx);
        shareList.add(pyq);
        shareList.add(wb);
        shareList.add(qq);
        shareList.add(link);
        shareList.add(qqkongjian);
        shareBottomSheet.setData(shareList);
    }

    /**
     * Adds the report and font-size tools; it runs once from initData, and each call appends the
     * pair to toollist again.
     */
    private void initShareToolList() {
        BTShareBean jubao = new BTShareBean(getResources().getString(R.string.reprot), R.mipmap.icon_jubao_108_share, "report");
        toollist.add(jubao);
        BTShareBean fontSize = new BTShareBean(getResources().getString(R.string.setting_font), R.mipmap.icon_tiaojieziti_108_share, "setfont");
        toollist.add(fontSize);
        shareBottomSheet.setToolData(toollist);
    }

    /**
     * Logged-in user, null for guests; injected, then overwritten from preferences in initData,
     * onResume and after a login result.
     */
    @Inject
    UserInfoBean userInfoBean;

    /**
     * 分享列表内容的点击事件
     */
    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                if (shareType == 0) {//公众号的分享
                    if (wxhDetailNewBean != null) {
                        uploadLogs(wxhDetailNewBean.getMaccId() + "", "");
                    }
                    // Platform entries have no otherType; their SHARE_MEDIA type picks the target
                    // app.
                    if (TextUtils.isEmpty(data.getOtherType())) {//分享
                        //默认分享网页
                        if (wxhDetailNewBean == null) {
                            return;
                        }
                        UMWeb web = new UMWeb(wxhDetailNewBean.getShareUrl());
                        web.setTitle(wxhDetailNewBean.getMaccName());//标题
                        if (!TextUtils.isEmpty(wxhDetailNewBean.getThumb())) {
                            web.setThumb(new UMImage(PublicNumberListActivity.this, wxhDetailNewBean.getThumb()));
                        } else {
                            web.setThumb(new UMImage(PublicNumberListActivity.this, R.mipmap.app_logo));
                        }
                        web.setDescription(wxhDetailNewBean.getBrief());//描述
                        ShareUtil.checkUMWeb(web);
                        shareBottomSheet.cancle();
                        new ShareAction(PublicNumberListActivity.this).withMedia(web)
                                .setPlatform(data.getType())
                                .setCallback(shareListener).share();
                    } else if (data.getOtherType().equals("copy")) {//复制链接
                        if (wxhDetailNewBean == null) {
                            return;
                        }
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("标题", wxhDetailNewBean.getShareUrl()));
                        ToastUtils.show(mContext, R.string.copy_hint);
                        shareBottomSheet.cancle();
                    } else if ("setfontsize".equals((data.getOtherType()))) {// 设置字体
                        shareBottomSheet.setFontSize();
                    } else if ("sharecard".equals((data.getOtherType()))) {//名片分享
                        shareBottomSheet.cancle();
                        if (wxhDetailNewBean == null) {
                            return;
                        }
                        // The card needs a share URL for its QR code and a name; when either is
                        // missing, a hint shows instead.
                        if (wxhDetailNewBean.getShareUrl() == null || wxhDetailNewBean.getShareUrl().isEmpty()
                                || wxhDetailNewBean.getMaccName() == null || wxhDetailNewBean.getMaccName().isEmpty()) {
                            ToastUtils.show(mContext, R.string.share_card_hint_mingpian);
                            return;
                        }
                        String title1 = "";
                        String title2 = "";
                        // Up to two share titles fill the card's two title lines; missing ones
                        // stay empty strings, so the dialog hides those lines.
                        if (wxhDetailNewBean.getShareTitles() != null && wxhDetailNewBean.getShareTitles().size() != 0) {
                            title1 = wxhDetailNewBean.getShareTitles().get(0);
                            if (wxhDetailNewBean.getShareTitles().size() > 1) {
                                title2 = wxhDetailNewBean.getShareTitles().get(1);
                            }
                        }
                        mingpianShareDialog(wxhDetailNewBean.getThumb(), wxhDetailNewBean.getMaccName(), wxhDetailNewBean.getBrief(), title1, title2,
                                wxhDetailNewBean.getShareUrl());
                    }
                } else {//资讯类型的分享
                    if (commonNewContentBean != null) {
                        uploadLogs(commonNewContentBean.getContentId(), "");

                    }
                    if (TextUtils.isEmpty(data.getOtherType())) {//分享
                        //默认分享网页
                        if (commonNewContentBean == null) {
                            return;
                        }
                        UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                        web.setTitle(commonNewContentBean.getTitle());//标题
                        if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                            web.setThumb(new UMImage(PublicNumberListActivity.this, commonNewContentBean.getSharePic()));
                        } else {
                            web.setThumb(new UMImage(PublicNumberListActivity.this, R.mipmap.app_logo));
                        }
                        web.setDescription(commonNewContentBean.getShareSummary());//描述
                        ShareUtil.checkUMWeb(web);
                        shareBottomSheet.cancle();
                        new ShareAction(PublicNumberListActivity.this).withMedia(web)
                                .setPlatform(data.getType())
                                .setCallback(shareListener).share();
                    } else if (data.getOtherType().equals("copy")) {//复制链接
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("标题", commonNewContentBean.getShareUrl()));
                        ToastUtils.show(mContext, R.string.copy_hint);
                        shareBottomSheet.cancle();
                    } else if ("setfontsize".equals((data.getOtherType()))) {// 设置字体
                        shareBottomSheet.setFontSize();
                    } else if ("sharecard".equals((data.getOtherType()))) {//海报分享
                        // In item mode the pictorial dialog is created once and reused; on its API
                        // error it closes and the local poster dialog opens for
                        // commonNewContentBean.
                        shareBottomSheet.cancle();
                        if (pictorialShareDialog == null) {
                            pictorialShareDialog = new PictorialShareDialog();
                            pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                                @Override
                                public void apiError() {
                                    pictorialShareDialog.dismiss();
                                    mingpianShareDialog(commonNewContentBean.getShareUrl(), commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                                }
                            });
                        }
                        pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                        pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                    }
                }
            }
        });
        // Tool row: report opens the report screen with the account id as contentId, and font size
        // loads the saved size into the sheet before showing its font control.
        shareBottomSheet.setToolItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                if (data.getOtherType().equals("report")) {//点击了举报
                    if (wxhDetailNewBean == null) {
                        return;
                    }
                    ARouter.getInstance().build("/app/ArticleReportedActivity").
                            withString("contentId", wxhDetailNewBean.getMaccId() + "")
                            .navigation(PublicNumberListActivity.this);
                    shareBottomSheet.cancle();
                } else if (data.getOtherType().equals("setfont")) {// 设置字体
                    String fontsize = SharePreferenceUtils.getString(ShareKey.fontsize);
                    shareBottomSheet.setFontSize(fontsize);
                    shareBottomSheet.showSetFontSize();
                }
            }
        });
    }

    /**
     * 分享的回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Each callback closes the progress dialog, whether the share starts, succeeds, fails
            // or is cancelled.
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Map<String, String> map = new HashMap<>();
            // The reported id follows shareType: the account id for 0, the item's content id for
            // 1.
            if (shareType == 0) {
                map.put("contentId", wxhDetailNewBean.getMaccId() + "");
            } else {
                map.put("contentId", commonNewContentBean.getContentId() + "");
            }
            if (userInfoBean != null) {
                map.put("userId", userInfoBean.getUserId());
            }
            MobclickAgent.onEvent(PublicNumberListActivity.this, "news_share", map);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };


    /**
     * Sends one log line of the form "share|<id>|<channel>|<time>"; for example, id "42" with an
     * empty channel gives "share|42||" plus the current time. The user id comes from the stored
     * UserBean, not userInfoBean, and is empty when none is stored.
     */
    private void uploadLogs(String contentid, String channelId) {

        String userId = "";
        UserBean bean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        if (bean != null) {
            userId = bean.getUserId();
        }
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("share").append("|").append(contentid)
                .append("|").append(channelId)
                .append("|").append(DateFormatUtils.getCurrentTime());
        mPresenter.LogsUpload(userId, logBuilder.toString());
    }


    private PictorialShareDialog pictorialShareDialog;

    /**
     * Builds and shows the account card: avatar, name, brief, up to two title lines and an 800x800
     * QR code of zxingUrl. Its bottom row offers saving the card or sending it to a platform. Both
     * capture rl_root_img as a bitmap, so the image shared is the card exactly as drawn.
     */
    private void mingpianShareDialog(String imgUrl, String name, String desc, String title1, String title2, String zxingUrl) {
        View popView = getLayoutInflater().inflate(R.layout.dialog_mingpian_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(popView);
        TextView tvShareCancle = (TextView) popView.findViewById(R.id.tvShareCancle);
        CircleImage ivUserPhoto = (CircleImage) popView.findViewById(R.id.iv_user_photo);
        TextView tvUserName = (TextView) popView.findViewById(R.id.tv_user_name);
        TextView tvDesc = (TextView) popView.findViewById(R.id.tv_desc);
        TextView tv1 = (TextView) popView.findViewById(R.id.tv_title_1);
        TextView tv2 = (TextView) popView.findViewById(R.id.tv_title_2);
        ImageView ivZxing = (ImageView) popView.findViewById(R.id.iv_zxing);
        RelativeLayout rlRoot = (RelativeLayout) popView.findViewById(R.id.rl_root_img);
        RecyclerView rvShare = (RecyclerView) popView.findViewById(R.id.rvBottomSheetShare);
        //加载名片
        Glide.with(this).load(imgUrl).error(R.mipmap.default_head).into(ivUserPhoto);
        Bitmap bp = EncodingUtils.createQRCode(zxingUrl, 800, 800);
        ivZxing.setImageBitmap(bp);//设置二维码
        tvUserName.setText(name);
        tvDesc.setText(desc);
        if (title1 == null || title1.isEmpty()) {
            tv1.setVisibility(View.GONE);
        } else {
            tv1.setVisibility(View.VISIBLE);
            tv1.setText(title1);
        }
        if (title2 == null || title2.isEmpty()) {
            tv2.setVisibility(View.GONE);
        } else {
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(title2);
        }

        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        rvShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        rvShare.setAdapter(btShareAdapter);
        // A local list, separate from the sheet's shareList field: download first, then the five
        // platforms.
        List<BTShareBean> shareList = new ArrayList<>();
        shareList.clear();
        BTShareBean wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wb = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qqkongjian = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean download = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        shareList.add(download);
        shareList.add(wx);
        shareList.add(pyq);
        shareList.add(wb);
        shareList.add(qq);
        shareList.add(qqkongjian);
        btShareAdapter.setmData(shareList);
        btShareAdapter.notifyDataSetChanged();
        // The new dialog replaces alertDialog, so the cancel button, the share click and onDestroy
        // all act on this one.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                // Logs against the account id whenever the detail is loaded, whichever mode opened
                // the card.
                if (wxhDetailNewBean != null) {
                    uploadLogs(wxhDetailNewBean.getMaccId() + "", "");
                }
                if (TextUtils.isEmpty(data.getOtherType())) {//分享
                    // The card is captured into the bitmap before the dialog is cancelled below.
                    Bitmap imageBitmap = ImageUtils.view2Bitmap(rlRoot);
                    UMImage localImage = new UMImage(PublicNumberListActivity.this, imageBitmap);
                    localImage.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    ShareAction shareAction = new ShareAction(PublicNumberListActivity.this).withMedia(localImage)
                            .setPlatform(data.getType())
                            .setCallback(shareListener);
                    shareAction.share();
                } else if (data.getOtherType().equals("downloadpic")) {
                    Bitmap bitmap = ImageUtils.view2Bitmap(rlRoot);
                    addPictureToAlbum(PublicNumberListActivity.this, bitmap);
                }
            }
        });
    }


    /**
     * Saves a bitmap as a PNG into the media store under DCIM/jwd, named after the current time in
     * milliseconds. It inserts the row with path, names, dates and size first, writes the image
     * through the returned content URI at quality 100, then sets the row's SIZE from the file
     * length. A toast reports whether the write succeeded.
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {
        String fileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File appDir = new File(fileDirectory);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //使用时间戳作为保存的文件名
        long currentTime = System.currentTimeMillis();
        final String fileName = currentTime + ".png";
        String filePath = fileDirectory + File.separator + fileName;
        File file = new File(filePath);
        //判断文件是不是存在
        if (file.exists()) {
            return;
        }
        // 其次把文件插入到系统图库
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        //保存的格式
        final Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        final String mimeType = "image/png";
        ContentValues values = new ContentValues();
        final ContentResolver resolver = context.getContentResolver();
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, currentTime);
        // DATE_TAKEN is in milliseconds, while DATE_ADDED and DATE_MODIFIED are in seconds; for
        // example, 5123 ms gives 5.
        values.put(MediaStore.Images.Media.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentTime / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);

        final Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try (OutputStream imageOut = resolver.openOutputStream(url)) {
            bitmap.compress(format, 100, imageOut);
            imageOut.flush();
            imageOut.close();
            ToastUtils.show(mContext, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mContext, R.string.share_card_error);
        }
        // 最后通知图库更新
        values.clear();
        values.put(MediaStore.Images.Media.SIZE, new File(filePath).length());

        if (url != null) {
            resolver.update(url, values, null, null);
        }
    }


    /**
     * Builds and shows the poster for a content item: its picture, loaded center-cropped with
     * radius 6 through the app image loader, the title text, and an 800x800 QR code of qrUrl. It
     * is the fallback when the pictorial dialog reports an API error. Its share and download
     * buttons capture rl_pic_root as the card dialog does.
     */
    private void mingpianShareDialog(String qrUrl, String imgUrl, String titleDesc) {
        View popView = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(popView);
        ImageView iv_poster = popView.findViewById(R.id.iv_poster);
        TextView tv_title_desc = popView.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = popView.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = popView.findViewById(R.id.iv_zxing);
        tv_title_desc.setText(titleDesc);
        Bitmap bp = EncodingUtils.createQRCode(qrUrl, 800, 800);
        iv_zxing.setImageBitmap(bp);//设置二维码
        RecyclerView rvShare = (RecyclerView) popView.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = popView.findViewById(R.id.tvShareCancle);
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(this, CommonImageConfigImpl.builder().url(imgUrl)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(iv_poster).wifi(App.wifi).isCropCenter(true).imageRadius(6).build());
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        rvShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        rvShare.setAdapter(btShareAdapter);
        List<BTShareBean> shareList = new ArrayList<>();
        shareList.clear();

        BTShareBean wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyq = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wb = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean qqkongjian = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean download = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        shareList.add(download);
        shareList.add(wx);
        shareList.add(pyq);
        shareList.add(wb);
        shareList.add(qq);
        shareList.add(qqkongjian);

        btShareAdapter.setmData(shareList);
        btShareAdapter.notifyDataSetChanged();
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                // Logs against the remembered item when one is set.
                if (commonNewContentBean != null) {
                    uploadLogs(commonNewContentBean.getContentId(), "");

                }
                if (TextUtils.isEmpty(data.getOtherType())) {//分享
                    Bitmap imageBitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage localImage = new UMImage(PublicNumberListActivity.this, imageBitmap);
                    localImage.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    ShareAction shareAction = new ShareAction(PublicNumberListActivity.this).withMedia(localImage)
                            .setPlatform(data.getType())
                            .setCallback(shareListener);
                    shareAction.share();
                } else if (data.getOtherType().equals("downloadpic")) {
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(PublicNumberListActivity.this, bitmap);
                }
            }
        });
    }

    /**
     * Marks the exhibition row at position as reserved (1), so later taps in toOrderLook return
     * early.
     */
    @Override
    public void toOrderLookResult(int position) {
        if (commonNewsAdapter != null) {
            commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
            commonNewsAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getReservationLiveResult(String liveId, int position) {
        if (commonNewsAdapter != null) {
            commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
            commonNewsAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Writes the server's collect state into the row's video bean and shows a toast; the row is
     * not redrawn here.
     */
    @Override
    public void saveCollectResult(int isCollection, int position) {
        if (commonNewsAdapter != null) {
            commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getVideo().setIsCollection(isCollection);
            if (isCollection == 1) {
                ToastUtils.show(mContext, "收藏成功");
            } else {
                ToastUtils.show(mContext, "取消收藏成功");
            }
        }
    }

    /**
     * In landscape, back goes to the player controller to leave fullscreen and is consumed, so the
     * activity stays open; otherwise back behaves as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //全屏变为半屏不销毁当前页面
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null) {
                    if (videoPlayer.getmController() != null) {
                        videoPlayer.getmController().onkeyDown();
                    }
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The contract's view context is this activity.
     */
    @Override
    public Context getViewContext() {
        return this;
    }


}
