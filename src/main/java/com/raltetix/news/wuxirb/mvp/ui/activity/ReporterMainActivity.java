/*
 * Shows one reporter's profile page. initData takes the reporter id through ARouter injection,
 * asks the presenter for the reporter's details and wires the scroll, tab, follow and share
 * listeners. The presenter answers through getReporterDetailResult. It fills the header and the
 * share fields, and builds two pages (published content and answers) in an auto-sizing pager that
 * is kept in step with two tab bars. Follow clicks go through the presenter, and
 * attentionReporterResult then flips the shared isSub flag and the fan count. Sharing uses a
 * bottom sheet that can post a web link, copy the link, or open a card dialog with a QR code; the
 * card's rendered image can be shared or saved to the gallery.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.view.AutoFitViewpager;
import com.raltetix.news.wuxirb.di.component.DaggerReporterMainComponent;
import com.raltetix.news.wuxirb.mvp.contract.ReporterMainContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ReporterMainBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.ReporterMainPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragmentPagerAdapter;
import com.raltetix.news.wuxirb.mvp.ui.fragment.ReporterAnswerFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.ReporterPublishFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.libcommon.views.RoundImageView;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.CircleImage;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * View side of ReporterMainContract: the presenter calls back getReporterDetailResult and
 * attentionReporterResult, while the video and live reservation callbacks do nothing here.
 */
public class ReporterMainActivity extends AbstractBaseActivity<ReporterMainPresenter> implements ReporterMainContract.View {


    // 由 ReporterMainActivity$$ARouter$$Autowired 从 "reporter_id" 注入
    String reporterId;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_small_head_icon)
    ImageView ivSmallHeadIcon;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.riv_head)
    RoundImageView rivHead;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_top_space)
    RelativeLayout rlTopSpace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reporter_content_num)
    TextView tvReporterContentNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_authority_describe)
    TextView tvAuthDes;
    @BindView(R.id.tabLayout_reporter)
    TabLayout tabLayout;
    @BindView(R.id.tabLayout_reporter2)
    TabLayout tabLayout2;
    @BindView(R.id.view_pager)
    AutoFitViewpager viewPager;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.rl_small_head)
    RelativeLayout rlSmallHead;
    @BindView(R.id.riv_small_head)
    RoundImageView rivSmallHead;
    @BindView(R.id.tv_small_name)
    TextView tvSmallName;
    @BindView(R.id.tv_small_attention)
    TextView tvSmallAttention;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;

    /**
     * Holds the pager pages in tab order: published content at index 0, answers at index 1. The
     * list is rebuilt on each detail result.
     */
    private List<BaseFragment> fragments;
    private ReporterAnswerFragment reporterAnswerFragment;
    private ReporterPublishFragment reporterPublishFragment;
    private MyFragmentPagerAdapter pagerAdapter;



    /**
     * User read from preferences in initData. Null is treated as not logged in: follow clicks then
     * open the login screen, and the detail request sends an empty user id.
     */
    private UserInfoBean userInfoBean;

    /**
     * true 已经关注，false，未关注
     */
    private boolean isSub;//是否关注了该记者

    /**
     * Set from the server value in getReporterDetailResult and then adjusted locally by
     * attentionReporterResult, which never takes it below zero.
     */
    private int fansNum;//粉丝数量


    /**
     * Progress dialog built in initData; the share callbacks only ever close it.
     */
    ProgresDialog dialog;

    /**
     * Bottom panel holding shareList; it is built in initData and opened by the top-right share
     * button.
     */
    private ShareBottomSheet shareBottomSheet;
    private List<BTShareBean> shareList;

    /**
     * The four share fields are set from the reporter detail and read by both the link share and
     * the card dialog. Until the detail arrives they are null.
     */
    private String shareTitle;
    private String shareUrl;
    private String sharePic;
    private String shareSummary;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent and its icons dark.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.trans)
                .init();
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean dataBean) {

    }

    @Override
    public void getReservationLiveResult(String id,int position) {}

    public void setViewpagerHeight(int height) {
    }

    /**
     * Called by the presenter with the reporter detail; a null bean leaves the page untouched.
     */
    @Override
    public void getReporterDetailResult(ReporterMainBean bean) {
        if (bean == null) {
            return;
        }

        shareUrl = bean.getShareUrl();
        shareTitle = bean.getReporterName();
        shareSummary = bean.getAuthentication();
        sharePic = bean.getHeadPhotoUrl();
        // The same head photo is loaded twice: into the large header avatar and into the small
        // avatar of the collapsed bar. Both are cropped to a circle and use default_head as the
        // placeholder.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.imageLoader().loadImage(this, CommonImageConfigImpl.builder()
                .url(bean.getHeadPhotoUrl())
                .imageView(rivHead)
                .wifi(App.wifi)
                .isCropCircle(true)
                .isCropCenter(true)
                .placeholder(R.mipmap.default_head)
                .build());

        appComponent.imageLoader().loadImage(this, CommonImageConfigImpl.builder()
                .url(bean.getHeadPhotoUrl())
                .imageView(rivSmallHead)
                .wifi(App.wifi)
                .isCropCircle(true)
                .isCropCenter(true)
                .placeholder(R.mipmap.default_head)
                .build());

        // Only a value of exactly 1 counts as followed. refreshSubLogo then styles both follow
        // buttons from isSub.
        isSub = bean.getIsSubReporter() == 1;
        refreshSubLogo();

        tvName.setText(bean.getReporterName());
        tvSmallName.setText(bean.getReporterName());
        tvReporterContentNum.setText(String.valueOf(bean.getReporterContentNum()));
        // A null count leaves fansNum at its earlier value, which is 0 on the first load.
        if (bean.getFansNum() != null) {
            fansNum = bean.getFansNum();
        }
        tvFansNum.setText(String.valueOf(fansNum));
        tvAuthDes.setText(bean.getAuthentication());

        // Each detail result builds a fresh list, fresh fragments and a new adapter, so a repeated
        // call replaces the pages rather than adding to them.
        fragments = new ArrayList<>();

        // The content and dialog lists go to the pages as JSON strings made by GsonUtils.
        reporterPublishFragment = ReporterPublishFragment.newInstance(GsonUtils.toJson(bean.getListReporterContent()));
        reporterAnswerFragment = ReporterAnswerFragment.newInstance(GsonUtils.toJson(bean.getListReporterDialog()));

        // Each page reports its view and position so that AutoFitViewpager can fit itself to that
        // page.
        reporterPublishFragment.setLayoutChangedListener(new ReporterPublishFragment.LayoutChangedListener() {
            @Override
            public void hasChanged(View view, int pos) {
                viewPager.setViewForPosition(view, pos);
            }
        });

        reporterAnswerFragment.setLayoutChangedListener(new ReporterAnswerFragment.LayoutChangedListener() {
            @Override
            public void hasChanged(View view, int pos) {
                viewPager.setViewForPosition(view, pos);
            }
        });


        // Add order fixes the page indices: publish at 0, answer at 1. These match the tab
        // positions the tab listeners pass to setCurrentItem.
        fragments.add(reporterPublishFragment);
        fragments.add(reporterAnswerFragment);
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the adapter still calls setUserVisibleHint on the
        // pages, instead of only moving the current page to RESUMED.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        pagerAdapter.setFragments( fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Pages that the system restores after a re-creation are reused by the pager in place of the
     * ones built above, so they get their listener here.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ReporterPublishFragment) {
            ((ReporterPublishFragment) fragment).setLayoutChangedListener((view, pos) -> viewPager.setViewForPosition(view, pos));
        } else if (fragment instanceof ReporterAnswerFragment) {
            ((ReporterAnswerFragment) fragment).setLayoutChangedListener((view, pos) -> viewPager.setViewForPosition(view, pos));
        }
    }

//分享回调
private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA platform) {
        // Every outcome, including the start of the share, closes the same progress dialog field
        // through safeCloseDialog.
        SocializeUtils.safeCloseDialog(dialog);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        SocializeUtils.safeCloseDialog(dialog);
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
     * Registers the bottom-sheet click handler, which picks a path by the entry's otherType: empty
     * means a platform link share, "copy" puts the link on the clipboard, and "sharecard" opens
     * the QR card dialog.
     */
    private void initShareClick() {

        // 注册分享面板里每一个按钮的点击监听
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean btShareBean, View view) {
                // Platform entries (WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE) carry no otherType and
                // are shared as a UMWeb built from the share fields.
                if (TextUtils.isEmpty(btShareBean.getOtherType())) {
                    if (btShareBean == null) {
                        return;
                    }
                    String webUrl=shareUrl;
                    UMWeb web = new UMWeb(webUrl);//分享链接
                    web.setTitle(shareTitle);//分享标题
                    // With no head photo URL, the app logo is used as the thumbnail.
                    if (!TextUtils.isEmpty(sharePic)) {
                        web.setThumb(new UMImage(ReporterMainActivity.this, sharePic));//分享缩略图
                    } else {
                        web.setThumb(new UMImage(ReporterMainActivity.this, R.mipmap.app_logo));//分享缩略图
                    }

                    web.setDescription(shareSummary);//分享描述

                    ShareUtil.checkUMWeb(web);
                    // The sheet closes before the install check, so it is gone even when the share
                    // is dropped below.
                    shareBottomSheet.cancle();

                    //没有安装应用判断
                    switch (btShareBean.getType()) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(ReporterMainActivity.this)) {
                                ToastUtils.show(mContext,
                                        R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(ReporterMainActivity.this)) {
                                ToastUtils.show(mContext,
                                        R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(ReporterMainActivity.this)) {
                                ToastUtils.show(mContext,
                                        R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    // The share outcome is reported to shareListener.
                    new ShareAction(ReporterMainActivity.this).withMedia(web)
                            .setPlatform(btShareBean.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (btShareBean.getOtherType().equals("copy")) {

                    // Puts shareUrl on the clipboard as labelled plain text, then closes the
                    // sheet.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("标题", shareUrl));
                    ToastUtils.show(mContext, R.string.copy_hint);

                    shareBottomSheet.cancle();
                } else if ("sharecard".equals(btShareBean.getOtherType())) {
                    shareBottomSheet.cancle();
                    // Opens the card dialog with the reporter's photo, name and authentication
                    // text. The two empty strings hide both extra lines, and shareUrl becomes the
                    // QR content.
                    mingpianShareDialog(sharePic, shareTitle, shareSummary, "", "", shareUrl);
                }
            }
        });

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects this activity's
        // members; initData later checks mPresenter before using it.
        DaggerReporterMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reporter_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because it fills reporterId, which the detail request and both follow
        // clicks send.
        ARouter.getInstance().inject(this);
        // The small header in the top bar starts hidden; the scroll listener shows it only once
        // the scroll passes the name.
        rlSmallHead.setVisibility(View.GONE);
        tvSmallName.setVisibility(View.GONE);
        tvSmallAttention.setVisibility(View.GONE);
        ivSmallHeadIcon.setVisibility(View.GONE);

        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // This progress dialog is the one the share callbacks close.
        dialog = DialogHelper.getProgresDialogLocal(getBaseContext(),true);

        // The order matters here: shareList must exist before setData, and the sheet must exist
        // before initShareClick registers on it.
        initShareBean();
        shareBottomSheet = new ShareBottomSheet(ReporterMainActivity.this);
        shareBottomSheet.setData(shareList);
        initShareClick();

        if (mPresenter != null) {
            // The answer comes back through getReporterDetailResult.
            mPresenter.getReporterDetail(reporterId, userInfoBean == null ? "" : userInfoBean.getUserId());
        }


        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The pinned tab bar shows once scrollY reaches the top space's height minus the
                // bar's height. For example, a 600 px top space and a 120 px bar show it from
                // scrollY 480.
                if (scrollY >= rlTopSpace.getHeight() - llBar.getHeight()) {
                    tabLayout2.setVisibility(View.VISIBLE);
                } else {
                    tabLayout2.setVisibility(View.GONE);
                }

                // Above the name, the small header is hidden and the bar is transparent. A scrollY
                // exactly equal to the name's top or bottom matches no branch, so the views keep
                // their last state at that position.
                if (scrollY < tvName.getTop()) {
                    rlSmallHead.setVisibility(View.GONE);
                    tvSmallName.setVisibility(View.GONE);
                    tvSmallAttention.setVisibility(View.GONE);
                    ivSmallHeadIcon.setVisibility(View.GONE);
                    llBar.setBackgroundColor(getResources().getColor(R.color.trans));
                } else if (scrollY > tvName.getTop() && scrollY < tvName.getBottom()) {


                    // Fades in across the name's height. With top 300, height 60 and scrollY 315,
                    // the ratio is 15/60 = 0.25 (five decimals, half-up), so the small header
                    // draws at alpha 0.25 and the bar background at (int)(0.25*255) = 63.
                    BigDecimal bigDecimal1 = BigDecimal.valueOf(scrollY - tvName.getTop());
                    BigDecimal bigDecimal2 = BigDecimal.valueOf(tvName.getHeight());
                    float alpha = bigDecimal1.divide(bigDecimal2, 5, BigDecimal.ROUND_HALF_UP).floatValue();


                    rlSmallHead.setVisibility(View.VISIBLE);
                    tvSmallName.setVisibility(View.VISIBLE);
                    tvSmallAttention.setVisibility(View.VISIBLE);
                    ivSmallHeadIcon.setVisibility(View.VISIBLE);
                    // The background is set to white first so that the following setAlpha acts on
                    // that new color drawable.
                    llBar.setBackgroundColor(getResources().getColor(R.color.white));
                    llBar.getBackground().setAlpha((int) (alpha * 255));

                    rlSmallHead.setAlpha(alpha);
                    tvSmallName.setAlpha(alpha);
                    tvSmallAttention.setAlpha(alpha);
                    ivSmallHeadIcon.setAlpha(alpha);

                } else if (scrollY > tvName.getBottom()) {
                    // Past the name, the bar and the small header show fully opaque.
                    llBar.setAlpha(1f);
                    rlSmallHead.setVisibility(View.VISIBLE);
                    tvSmallName.setVisibility(View.VISIBLE);
                    tvSmallAttention.setVisibility(View.VISIBLE);
                    ivSmallHeadIcon.setVisibility(View.VISIBLE);
                    llBar.setBackgroundColor(getResources().getColor(R.color.white));

                    rlSmallHead.setAlpha(1f);
                    tvSmallName.setAlpha(1f);
                    tvSmallAttention.setAlpha(1f);
                    ivSmallHeadIcon.setAlpha(1f);
                }
            }
        });


        //返回上一层
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReporterMainActivity.this.killMyself();
            }
        });
        //右上角分享
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBottomSheet.show(1);
            }
        });
        //关注
        tvSmallAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored user, the click opens the login screen for a result with
                // request code 1003 and sends nothing.
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(ReporterMainActivity.this, 1003);
                    return;
                }
                // Type "1" is sent when not followed and "2" when followed. The local state only
                // flips once attentionReporterResult is called.
                String type = isSub ? "2" : "1";
                if (mPresenter != null) {
                    mPresenter.attentionReporter(reporterId, userInfoBean.getUserId(), type);
                }
            }
        });
        // Same handler as the small follow button in the collapsed bar.
        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(ReporterMainActivity.this, 1003);
                    return;
                }
                String type = isSub ? "2" : "1";
                if (mPresenter != null) {
                    mPresenter.attentionReporter(reporterId, userInfoBean.getUserId(), type);
                }
            }
        });
        // Both tab bars drive the same pager; the pinned copy tabLayout2 does exactly what the
        // main one does.
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout2.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the page in both tab bars keeps them in step however the page changed,
                // whether by swipe or by either bar. resetHeight then refits the pager to the new
                // page.
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }

                TabLayout.Tab tab2 = tabLayout2.getTabAt(position);
                if (tab2 != null) {
                    tab2.select();
                }
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Fits the pager to the first page before any page change happens.
        viewPager.resetHeight(0);
    }

    /**
     * Called after the presenter's follow request returns; the result text is not read. The method
     * flips isSub and adjusts the count: 10 becomes 11 on follow, and an unfollow at 0 stays at 0
     * through Math.max.
     */
    @Override
    public void attentionReporterResult(String result) {
        isSub = !isSub;
        refreshSubLogo();
        fansNum = isSub ? fansNum + 1 : Math.max(fansNum - 1, 0);
        tvFansNum.setText(String.valueOf(fansNum));
    }

    /**
     * 刷新关注记者按钮状态
     */
    private void refreshSubLogo() {
        // When followed, both buttons show grey text on the followed backgrounds. When not
        // followed, both show white text on red. The two buttons always get the same label.
        if (isSub) {
            tvAttention.setTextColor(getResources().getColor(R.color.c888));
            tvAttention.setBackground(getResources().getDrawable(R.drawable.bg_attentioned));
            tvAttention.setText("已关注");

            tvSmallAttention.setTextColor(getResources().getColor(R.color.c888));
            tvSmallAttention.setBackground(getResources().getDrawable(R.drawable.bg_circle14_f3));
            tvSmallAttention.setText("已关注");
        } else {
            tvAttention.setTextColor(getResources().getColor(R.color.white));
            tvAttention.setBackground(getResources().getDrawable(R.drawable.bg_circle14_red));
            tvAttention.setText("+关注");

            tvSmallAttention.setTextColor(getResources().getColor(R.color.white));
            tvSmallAttention.setBackground(getResources().getDrawable(R.drawable.bg_circle14_red));
            tvSmallAttention.setText("+关注");
        }
    }

    /**
     * 底部分享面板
     */
    private void initShareBean() {
        // Builds seven entries, with card share first and the copy-link entry placed before QZONE.
        // Entries built with a string ("sharecard", "copy") are matched by otherType in
        // initShareClick; the rest are matched by their SHARE_MEDIA.
        shareList = new ArrayList<BTShareBean>();

        BTShareBean btShareBean1 = new BTShareBean(getResources().getString(R.string.card_to_share), R.mipmap.icon_mingpianfenxiang_108_share, "sharecard");
        BTShareBean btShareBean2 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btShareBean3 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btShareBean4 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btShareBean5 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btShareBean6 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean btShareBean7 = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");


        shareList.add(btShareBean1);
        shareList.add(btShareBean2);
        shareList.add(btShareBean3);
        shareList.add(btShareBean4);
        shareList.add(btShareBean5);
        shareList.add(btShareBean7);
        shareList.add(btShareBean6);
    }


    /**
     * Current card dialog. Each mingpianShareDialog call replaces it, and the dialog's click
     * handlers close whatever this field holds at that moment.
     */
    private AlertDialog alertDialog;
    /**
     * Adapter for the dialog's share row; it is recreated with each dialog.
     */
    private BTShareAdapter btShareAdapter;


    /**
     * 生成二维码分享弹出框
     */
    private void mingpianShareDialog(String picUrl, String userName, String msg1, String msg2, String msg3, String url) {
        //生成二维码分享弹出框
        View converView = getLayoutInflater().inflate(R.layout.dialog_mingpian_share, null);
        // The inflated view is the card itself. Its rl_root_img part (rlShotParent) is what gets
        // drawn to a bitmap for sharing or saving.
        AlertDialog.Builder builder = new AlertDialog.Builder(ReporterMainActivity.this, R.style.CustomDialog1);
        builder.setView(converView);
        TextView tvCancel = converView.findViewById(R.id.tvShareCancle);
        CircleImage rihUserPhoto = converView.findViewById(R.id.iv_user_photo);
        TextView tvUserName = converView.findViewById(R.id.tv_user_name);
        TextView tvDesc = converView.findViewById(R.id.tv_desc);
        TextView tvMsg1 = converView.findViewById(R.id.tv_title_1);
        TextView tvMsg2 = converView.findViewById(R.id.tv_title_2);
        ImageView ivZxing = converView.findViewById(R.id.iv_zxing);
        TextView tv_extra_info = converView.findViewById(R.id.tv_extra_info);
        RelativeLayout rlShotParent = converView.findViewById(R.id.rl_root_img);
        RecyclerView rlShare = converView.findViewById(R.id.rvBottomSheetShare);

        // Fixed hint text shown next to the QR code.
        tv_extra_info.setText("长按识别二维码\n阅读文章详情");
        Glide.with(this).load(picUrl).error(R.mipmap.default_head).into(rihUserPhoto); //设置头像，加载失败时显示默认头像

        // The QR code for url is encoded as an 800 by 800 px bitmap.
        int size = 800;
        ivZxing.setImageBitmap(EncodingUtils.createQRCode(url, size, size));

        tvUserName.setText(userName);

        tvDesc.setText(msg1);

        //动态设置，只显示有内容的tv
        if (msg2 != null && !msg2.isEmpty()) {
            // msg2 and msg3 each show only when non-empty. This activity passes empty strings, so
            // both lines stay hidden.
            tvMsg1.setVisibility(View.VISIBLE);
            tvMsg1.setText(msg2);
        } else {
            tvMsg1.setVisibility(View.GONE);
        }

        if (msg3 != null && !msg3.isEmpty()) {
            tvMsg2.setVisibility(View.VISIBLE);
            tvMsg2.setText(msg3);
        } else {
            tvMsg2.setVisibility(View.GONE);
        }

        //取消分享
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only if a dialog is stored and still showing.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });

        //分享recyclerView
        rlShare.setLayoutManager(new LinearLayoutManager(ReporterMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(ReporterMainActivity.this);
        rlShare.setAdapter(btShareAdapter);

        //分享list
        List<BTShareBean> ls = new ArrayList<>();
        ls.clear();
        BTShareBean btShareBean2 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btShareBean3 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btShareBean4 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btShareBean5 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btShareBean6 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        // Download comes first, followed by the five platforms; this row has no copy or card
        // entry.
        BTShareBean downloadPic = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");

        ls.add(downloadPic);
        ls.add(btShareBean2);
        ls.add(btShareBean3);
        ls.add(btShareBean4);
        ls.add(btShareBean5);
        ls.add(btShareBean6);

        btShareAdapter.setmData(ls);
        btShareAdapter.notifyDataSetChanged();

        // The dialog is created and shown before the item click is attached, and the field keeps
        // it for the cancel paths.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        //设置分享recyclerView点击事件
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean btShareBean, View view) {
                // An empty otherType means a platform entry. The card view is drawn to a bitmap,
                // wrapped in a UMImage with SCALE compression, and shared after the same install
                // checks as the link share. The bitmap is taken before the dialog is cancelled.
                if (TextUtils.isEmpty(btShareBean.getOtherType())) {

                    Bitmap shotBitmap = ImageUtils.view2Bitmap(rlShotParent);
                    UMImage image = new UMImage(ReporterMainActivity.this, shotBitmap);//bitmap文件
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    //没有安装应用判断
                    switch (btShareBean.getType()) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(ReporterMainActivity.this)) {
                                ToastUtils.show(mContext,
                                        R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(ReporterMainActivity.this)) {
                                ToastUtils.show(mContext,
                                        R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(ReporterMainActivity.this)) {
                                ToastUtils.show(mContext,
                                        R.string.share_error_package);
                                return;
                            }
                            break;
                    }

                    new ShareAction(ReporterMainActivity.this).withMedia(image)
                            .setPlatform(btShareBean.getType())
                            .setCallback(shareListener)
                            .share();

                } else if (btShareBean.getOtherType().equals("downloadpic")) {
                    // Download captures the same card and saves it to the gallery; the dialog
                    // stays open.
                    Bitmap shotBitmap = ImageUtils.view2Bitmap(rlShotParent);
                    addPictureToAlbum(ReporterMainActivity.this, shotBitmap);
                }
            }
        });
    }

    /**
     * 保存长按生成的二维码
     */
    public void addPictureToAlbum(Context context, Bitmap shotBitmap) {

        // The target folder is jwd under the public DCIM directory; mkdir creates only that last
        // folder.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        long dateTaken = System.currentTimeMillis();
        // The file name is the current time in ms plus ".png". If a file with that name already
        // exists, the method returns without saving.
        String fileName = dateTaken + ".png";
        String filePath = path + File.separator + fileName;
        File file = new File(filePath);
        // same file
        if (file.exists()) {
            return;
        }

        int width = shotBitmap.getWidth();
        int height = shotBitmap.getHeight();

        ContentValues values = new ContentValues();

        ContentResolver resolver = context.getContentResolver();
        OutputStream os = null;
        // The row stores the path in DATA, along with the name, times, type and size. DATE_TAKEN
        // is in ms, while DATE_ADDED and DATE_MODIFIED are in seconds; for example, 5000123 ms
        // gives 5000.
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.Media.DATE_ADDED, dateTaken / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, dateTaken / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);

        // Insert creates the gallery row. The bitmap is then written as PNG to the stream the
        // resolver opens for that row, and a toast reports success or failure.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            os = resolver.openOutputStream(uri);
            shotBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
            ToastUtils.show(this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, R.string.share_card_error);
        } finally {
            // The stream is closed again here in case an exception came before the close inside
            // the try.
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Only SIZE is updated here, read from the file length at filePath. This runs even when
        // the write above failed, as long as a row was inserted.
        values.clear();
        values.put(MediaStore.Images.Media.SIZE, new File(filePath).length());
        if (uri != null) {
            resolver.update(uri, values, null, null);
        }
    }
}
