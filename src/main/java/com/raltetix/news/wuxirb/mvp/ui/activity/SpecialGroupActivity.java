/*
 * Shows one topic page: a header with logo, title and description, one tab per content group, and
 * a list of the selected group's items that can open detail screens, play video inline, be
 * collected, reserved or shared. initData reads the route extras, wires the adapter callbacks and
 * asks the presenter for topic info. getTopicInfoResult then fills the header, builds the share
 * panel data and click handlers and the tabs, and turns the window gray when mourningMode is 1, so
 * until that result arrives this class has set no share panel click handler. playingPosition and
 * realPosition hold the adapter position of the inline video and are reset on tab switch and
 * pause. shareType decides whether share panel clicks act on the topic or on commonNewContentBean.
 * When the poster dialog reports an API error, mingpianShareDialog shows a QR poster that can be
 * shared as an image or saved to the media store.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.TrackEvent;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.listener.AppBarStateChangeListener;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.utils.SizeUtil;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerSpecialGroupComponent;
import com.raltetix.news.wuxirb.entity.ScreenEvent;
import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.SpecialGroupPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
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
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 专题页：顶部专题信息，按分组展示内容
 */
@Route(path = "/app/SpecialGroupActivity")
public class SpecialGroupActivity extends BaseListActivity<SpecialGroupPresenter> implements SpecialGroupContract.View, TabLayout.OnTabSelectedListener {
    @BindView(R.id.ivTopicLogo)
    ImageView ivTopicLogo;
    @BindView(R.id.imgToolbarShare)
    ImageView imgToolbarShare;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llDescBox)
    LinearLayout llDescBox;
    @BindView(R.id.ttvDesc)
    TagTextView ttvDesc;
    @BindView(R.id.llTabLayout)
    LinearLayout llTabLayout;
    @BindView(R.id.tlGroupTableLayout)
    TabLayout tlGroupTableLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Toolbar title text is driven only by the AppBar listener in initData: cleared when expanded,
     * set to the topic title when collapsed.
     */
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    /**
     * The list sits inside this scroll view, so onTabSelected scrolls this view, not the
     * RecyclerView, back to the top.
     */
    @BindView(R.id.nsvScrollView)
    NestedScrollView nsvScrollView;

    /**
     * Topic id filled by the route injector from "commonContentBeanId". It is sent to
     * getTopicInfo, stored as a read record, logged on topic shares and on poster dialog clicks,
     * sent as the topic collect id, and given to the topic poster dialog.
     */
    String contentId;
    /**
     * A value of 1 grays the whole window once topic info arrives; any other value, including the
     * default 0 when the extra is missing, leaves colors unchanged.
     */
    int mourningMode;

    @Inject
    ProgresDialog dialog;
    /**
     * Starts as the injected instance but is overwritten by every getTopicInfoResult call,
     * including with null, which is why the AppBar listener and the share handler check it for
     * null.
     */
    @Inject
    SpecialInfoBean specialInfoBean;
    /**
     * Both sheets are released in onDestroy; every show call in this class goes to
     * shareBottomSheet, and shareType tells its click handler what to share.
     */
    @Inject
    @Named("video")
    ShareBottomSheet shareBottomSheetVideo;
    @Inject
    @Named("self")
    ShareBottomSheet shareBottomSheet;
    /**
     * Injected list that initShareList clears and refills on every topic info result before
     * handing it to the share sheet.
     */
    @Inject
    List<BTShareBean> list;
    /**
     * Tool row of the share sheet; initShareToolList adds a collection entry only when none with
     * that name exists, and saveCollectResult replaces the whole list with a single fresh entry.
     */
    private List<BTShareBean> toollist = new ArrayList<BTShareBean>();
    private BTShareAdapter btShareAdapter;
    private AlertDialog alertDialog;
    private CommonNewsAdapter commonNewsAdapter;
    private UserInfoBean userInfoBean;
    private List<SpecialInfoBean.TopicGroupBean> topicGroupBeanList;
    /**
     * Adapter position of the item whose video is playing inline, or -1 when none. It indexes
     * getmData of the current tab's list, so it must be reset whenever that list is replaced.
     */
    private int playingPosition = -1;
    /**
     * Set together with playingPosition to the same value and used as the position passed to
     * notifyItemChanged.
     */
    private int realPosition = -1;
    private int shareType = 0;  //0表示专题分享,1表示视频分享

    /**
     * The item chosen through an item's video share button; the share sheet handler uses it when
     * shareType is 1.
     */
    private CommonNewContentBean commonNewContentBean;
    private PictorialShareDialog pictorialShareDialog;
    /**
     * "1" when the topic is collected, "0" otherwise; stays empty until the first topic info
     * result sets it.
     */
    private String isCollect = "";
    /**
     * Created once, on the first addFooterDecoration call, with the "no more data" text from
     * getFooterDesc.
     */
    protected FooterDecoration mFooterDecoration = null;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; titleBar keeps public_toolbar clear of the status bar
        // area.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the page's Dagger component with the app component and this view, then fills the
        // @Inject fields: progress dialog, placeholder topic bean, both share sheets and the share
        // list.
        DaggerSpecialGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_special_group;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a login or logout done while this screen was hidden
        // changes the null checks that gate collect, reservation and share-card login prompts.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
    }

    @Override
    public void onDestroy() {
        // Both share sheets are released before super.onDestroy so they are let go while the
        // activity is still valid.
        shareBottomSheet.release();
        shareBottomSheetVideo.release();

        // The shared video player is released only if the adapter, and so inline playback, was
        // ever set up in initData.
        if (commonNewsAdapter != null) {
            VideoPlayerManager.instance().releaseVideoPlayer();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        // Cleared so the cancel button handler in mingpianShareDialog finds no dialog after
        // destruction.
        alertDialog = null;
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first: it sets contentId and mourningMode from the route extras, and contentId
        // is used right below by getTopicInfo and the read record.
        ARouter.getInstance().inject(this);
        // A single space keeps the default title empty; the visible toolbar title is set by the
        // AppBar listener below.
        setTitle(" ");
        // Registered before any tab exists, so tabs added later in initTabList fire onTabSelected,
        // which rebuilds the list for the selected group.
        tlGroupTableLayout.setOnTabSelectedListener(this);


        //分享
        imgToolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareType 0 makes the share sheet handler in initBean build the share from the
                // topic info instead of a list item.
                shareType = 0;
                shareBottomSheet.show(1);
            }
        });


        // mRecyclerView is looked up here rather than bound; the EmptyRecyclerView cast is what
        // gives access to setEmptyView used for empty and no-network states.
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        commonNewsAdapter = new CommonNewsAdapter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(commonNewsAdapter);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        if (userInfoBean != null) {
            // Requests topic info with the user id when logged in and null otherwise; the other
            // arguments are the same fixed values used in onScreen. The result comes back in
            // getTopicInfoResult.
            mPresenter.getTopicInfo(contentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), 0);
        } else {
            mPresenter.getTopicInfo(contentId, "BDF761C7DFF141B486E34383312E1708", null, 0);
        }
        //添加 阅读记录
        DaoManager.getInstance().insertReadBeanDao(contentId);
        commonNewsAdapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
            @Override
            public void onShareVideo(CommonNewContentBean commentBean) {
                // shareType 1 plus the remembered item makes the share sheet handler share this
                // item rather than the topic.
                shareType = 1;
                commonNewContentBean = commentBean;
                shareBottomSheet.show(0);
            }

        });
        commonNewsAdapter.setOnSaveCollectInterface(new CommonNewsAdapter.OnSaveCollectInterface() {
            @Override
            public void toCollectAndCancel(String commonContentBeanId, int collectFlag, int position) {
                // Without a logged-in user no collect request is sent; LoginActivity is opened
                // with loginBackCode 1003 and request code 1003.
                if (userInfoBean == null) {
                    ARouter.getInstance()
                            .build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(SpecialGroupActivity.this, 1003);
                    return;
                }
                // The request flips the item's state: collectFlag 0 sends 1 and any other value
                // sends 0, e.g. an item already at 1 sends 0. The returned flag is stored on the
                // item by saveCollectResult at this position.
                if (collectFlag == 0) {
                    mPresenter.saveCollect(commonContentBeanId, userInfoBean.getUserId(), 1, position);
                } else {
                    mPresenter.saveCollect(commonContentBeanId, userInfoBean.getUserId(), 0, position);
                }
            }
        });

        commonNewsAdapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
            @Override
            public void onShareWeiXin(CommonNewContentBean content_bean) {
                // A null item is ignored before anything is logged or built.
                if (content_bean == null) {
                    return;
                }
                // Every item share logs "share|<contentId>||<time>" through uploadLogs before the
                // target client is checked.
                uploadLogs(content_bean.getContentId(), "");

                UMWeb web = new UMWeb(content_bean.getShareUrl());
                web.setTitle(content_bean.getTitle());//标题
                // The thumbnail uses the item's share picture when present, otherwise the bundled
                // app logo.
                if (!TextUtils.isEmpty(content_bean.getSharePic())) {
                    web.setThumb(new UMImage(SpecialGroupActivity.this, content_bean.getSharePic()));

                } else {
                    web.setThumb(new UMImage(SpecialGroupActivity.this, R.mipmap.app_logo));
                }
                web.setDescription(content_bean.getShareSummary());//描述
                // The share is built and checked before the client check, so a missing client only
                // shows a toast and shares nothing.
                ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                        ToastUtils.show(getContext(), R.string.share_error_package);
                        return;
                    }
                    new ShareAction(SpecialGroupActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .share();


            }

            @Override
            public void onShareWexinFriend(CommonNewContentBean content_bean) {
                if (content_bean == null) {
                    return;
                }
                uploadLogs(content_bean.getContentId(), "");
                UMWeb web = new UMWeb(content_bean.getShareUrl());
                web.setTitle(content_bean.getTitle());//标题
                if (!TextUtils.isEmpty(content_bean.getSharePic())) {
                    web.setThumb(new UMImage(SpecialGroupActivity.this, content_bean.getSharePic()));

                } else {
                    web.setThumb(new UMImage(SpecialGroupActivity.this, R.mipmap.app_logo));
                }
                web.setDescription(content_bean.getShareSummary());//描述
                ShareUtil.checkUMWeb(web);
                    if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                        ToastUtils.show(getContext(), R.string.share_error_package);
                        return;
                    }
                    // Same flow as onShareWeiXin, only the target platform is WEIXIN_CIRCLE.
                    new ShareAction(SpecialGroupActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener)
                            .share();


            }

            @Override
            public void onShareWeibo(CommonNewContentBean content_bean) {
                if (content_bean == null) {
                    return;
                }
                uploadLogs(content_bean.getContentId(), "");

                UMWeb web = new UMWeb(content_bean.getShareUrl());
                web.setTitle(content_bean.getTitle());//标题
                if (!TextUtils.isEmpty(content_bean.getSharePic())) {
                    web.setThumb(new UMImage(SpecialGroupActivity.this, content_bean.getSharePic()));

                } else {
                    web.setThumb(new UMImage(SpecialGroupActivity.this, R.mipmap.app_logo));
                }
                web.setDescription(content_bean.getShareSummary());//描述
                ShareUtil.checkUMWeb(web);
                    // This target uses the isWeiboIAvilible check and the SINA platform; the rest
                    // matches the other item shares.
                    if (!CheckPackage.isWeiboIAvilible(SpecialGroupActivity.this)) {
                        ToastUtils.show(getContext(), R.string.share_error_package);
                        return;
                    }
                    new ShareAction(SpecialGroupActivity.this).withMedia(web)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener)
                            .share();


            }

            @Override
            public void onShareHaibao(final CommonNewContentBean content_bean) {
                // The dialog is created once and reused; later calls update the content id and
                // the error listener.
                if (pictorialShareDialog == null) {
                    pictorialShareDialog = new PictorialShareDialog();
                }
                    // The listener is replaced on each call and captures this call's content_bean,
                    // so an API error swaps the poster dialog for mingpianShareDialog with that
                    // item's share URL, picture and title.
                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {

                        @Override
                        public void apiError() {
                            pictorialShareDialog.dismiss();
                            mingpianShareDialog(content_bean.getShareUrl(),
                                    content_bean.getSharePic(), content_bean.getTitle());
                        }

                    });
                // The content id is set before show so the dialog loads the poster for the tapped
                // item.
                pictorialShareDialog.setContentId(content_bean.getContentId());
                pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");

            }
        });

        //预约看、
        commonNewsAdapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
            @Override
            public void toOrderLook(int position, String commonContentBeanId) {
                // Reservation needs a logged-in user; otherwise LoginActivity is opened with
                // loginBackCode 1003 and request code 1003 and nothing is sent.
                if (userInfoBean == null) {
                    ARouter.getInstance()
                            .build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(SpecialGroupActivity.this, 1003);//登录回跳ID
                    return;
                }

                // A showResState of 1 means already reserved, so no request is sent;
                // toOrderLookResult sets this flag to 1 after a successful request.
                if(commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().getShowResState()==1){
                    return;
                }
                // The position is passed through so toOrderLookResult can update and refresh that
                // row.
                mPresenter.toOrderLook(commonContentBeanId,userInfoBean.getUserId(),position);

            }
        });
        /**新闻列表上各类文章的点击*/
        commonNewsAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
            @Override
            public void onItemClick(int position, CommonNewContentBean commonNewContentBean, View itemView) {
                // Routes by content type; only types 1, 2, 4, 6, 7, 8, 9, 10, 11 and 12 have a
                // case, so a tap on any other type does nothing.
                switch (commonNewContentBean.getContentType()) {
                    case 1://普通文章
                        ARouter.getInstance()
                                .build("/app/NewsDetailActivity")
                                .withString("tplId", commonNewContentBean.getTplId())
                                .withString("contentId", commonNewContentBean.getContentId())
                                .withInt("contentType", commonNewContentBean.getContentType())
                                .withInt("listPattern", commonNewContentBean.getListPattern())
                                .navigation(SpecialGroupActivity.this);
                        break;
                    case 2://图集文章
                        ARouter.getInstance().build("/app/PicMoreActivity")
                                .withString("contentId", commonNewContentBean.getContentId())
                                .withString("contentTitle", commonNewContentBean.getTitle())
                                .withString("content_bean", GsonUtils.toJson(commonNewContentBean))
                                .navigation(SpecialGroupActivity.this);
                        break;
                    case 4://视频
                        // Before a new video starts, the previous one is released, marked not
                        // playing and its row refreshed. Example: a video at 2 is playing and 5 is
                        // tapped, so row 2 is refreshed with playing false, then both positions
                        // become 5.
                        if (-1 != playingPosition) {//说明当前有视频正在播放
                            commonNewsAdapter.videoRelease();
                            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                            commonNewsAdapter.notifyItemChanged(realPosition);
                        }

                        realPosition = position;
                        playingPosition = position;
                        // Three ways to start: an item that already has a LiveVideoBean is just
                        // marked playing; otherwise one is built from the video's playUrl;
                        // otherwise, with only a videoId, the presenter fetches play auth and
                        // getVideoPlayAuthResult finishes the start. With neither URL nor id, the
                        // positions are still set but nothing plays.
                        if (null == commonNewContentBean.getLiveVideoBean()) {
                            if (!TextUtils.isEmpty(commonNewContentBean.getVideo().getPlayUrl())) {
                                LiveVideoBean liveVideoBean = new LiveVideoBean();
                                liveVideoBean.setCoverURL(commonNewContentBean.getVideo().getVideoCoverUrl());
                                liveVideoBean.setPlayURL(commonNewContentBean.getVideo().getPlayUrl());
                                // The numeric duration is turned into a string by concatenation
                                // with "".
                                liveVideoBean.setDuration("" + commonNewContentBean.getVideo().getDuration());
                                liveVideoBean.setVideoId(commonNewContentBean.getVideo().getVideoId());
                                commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                commonNewsAdapter.notifyItemChanged(realPosition);
                            } else if (!TextUtils.isEmpty(commonNewContentBean.getVideo().getVideoId())) {
                                mPresenter.getVideoPlayAuth(commonNewContentBean.getVideo().getVideoId());
                            }
                        } else {
                            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                            commonNewsAdapter.notifyItemChanged(position);
                        }
                        break;
                    case 6://专题
                        // Opens another topic page with only the id extra, so mourningMode there
                        // keeps its default 0.
                        ARouter.getInstance()
                                .build("/app/SpecialGroupActivity")
                                .withString("commonContentBeanId", commonNewContentBean.getContentId())
                                .navigation(SpecialGroupActivity.this);
                        break;
                    case 7://新闻活动
                        ARouter.getInstance()
                                .build("/app/ActivitySignUpDetailActivity")
                                .withString("tplId", commonNewContentBean.getTplId())
                                .withString("contentId", commonNewContentBean.getContentId())
                                .withString("topTitle", commonNewContentBean.getTitle())
                                .withString("activityId", commonNewContentBean.getActivity().getActivityId())
                                .navigation(SpecialGroupActivity.this);
                        break;
                    case 8://直播
                        // Only a tap on the reservation button of a live item is handled; any
                        // other tap on a live item does nothing here.
                        switch (itemView.getId()) {
                            case R.id.tv_yuyue_btn:
                                if (userInfoBean != null) { // 预约直播
                                    // A reservation is sent only while resState is 0;
                                    // getReservationLiveResult sets it to 1 so later taps send
                                    // nothing.
                                    if(commonNewContentBean.getLive().getResState() == 0){
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), commonNewContentBean.getContentId(), position);
                                    }
                                } else {
                                    ARouter.getInstance()
                                            .build("/app/LoginActivity")
                                            .withInt("loginBackCode", 1003)
                                            .navigation(SpecialGroupActivity.this, 1003);
                                }
                                break;

                        }

                        break;
                    case 9://访谈
                        ARouter.getInstance()
                                .build("/app/TalkDetailActivity")
                                .withString("contentId", commonNewContentBean.getContentId())
                                .withInt("talkId", commonNewContentBean.getTalk().getTalkId())
                                .withString("tplId", commonNewContentBean.getTplId())
                                .withInt("contentType", commonNewContentBean.getContentType())
                                .withString("topTitle", commonNewContentBean.getTitle())
                                .withInt("listPattern", commonNewContentBean.getListPattern())
                                .withString("titleShareCard", commonNewContentBean.getTitle())
                                .withString("imgShareCardUrl", commonNewContentBean.getShareUrl())
                                .withString("imgShareCardPic", commonNewContentBean.getSharePic())
                                .withString("shareSummary", commonNewContentBean.getShareSummary())
                                .navigation(SpecialGroupActivity.this);
                        break;
                    case 10://公众号
                        ARouter.getInstance()
                                .build("/app/PublicNumberListActivity")
                                .withInt("maccId", commonNewContentBean.getMacc().getMaccId())
                                .navigation(SpecialGroupActivity.this);
                        break;
                    case 11://云展播活动
                        ARouter.getInstance()
                                .build("/app/WebviewShowActivity")
                                .withString("topTitle", commonNewContentBean.getTitle())
                                .withString("contentType", "yunzhanbo")
                                .withString("commonContentBeanId", commonNewContentBean.getExhibitionBean().getExhibitId())
                                .withString("webviewUrl", commonNewContentBean.getActivity() == null ? null : commonNewContentBean.getActivity().getActivityUrl())
                                .navigation(SpecialGroupActivity.this);
                        break;
                    case 12://广告
                        // An ad with an empty URL does nothing; otherwise the URL must match the
                        // pattern to be opened in the web view.
                        if (!TextUtils.isEmpty(commonNewContentBean.getAd().getAdUrl())) {
                            /*URL验证*/
                            String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                            Pattern pat = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                            Matcher m = pat.matcher(commonNewContentBean.getAd().getAdUrl());

                            if (m.find()) {
                                ARouter.getInstance()
                                        .build("/app/WebviewShowActivity")
                                        .withString("topTitle", commonNewContentBean.getAd().getAdTitle())
                                        .withString("webviewUrl", commonNewContentBean.getAd().getAdUrl())
                                        .navigation(SpecialGroupActivity.this);
                            } else {
                                ToastUtils.show(getContext(), "URL格式不正确");
                            }

                        }
                        break;
                }
            }
        });

        // Collapsed shows the topic title in the toolbar and expanded clears it; any other state
        // leaves the text as it is.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    public_toolbar_title.setText("");
                } else if (state == State.COLLAPSED && specialInfoBean != null
                        && specialInfoBean.getAppTopicInfoVO() != null) {
                    public_toolbar_title.setText(specialInfoBean.getAppTopicInfoVO().getTitle());
                }
            }
        });

    }

    /**
     * 初始化分享面板的平台列表
     */
    private void initShareList() {
        // Each entry pairs a name and icon with either a SHARE_MEDIA target or a string key;
        // "sharecard" and "copy" are the keys the share sheet handler in initBean compares with
        // getOtherType.
        BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean kongjianBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean sinaBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean haibaoBean = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean copyBean = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");

        // The order of adds is the order shown in the panel. The injected list is cleared and
        // refilled on each call.
        list.clear();
        list.add(wxBean);
        list.add(pyqBean);
        list.add(sinaBean);
        list.add(haibaoBean);
        list.add(qqBean);
        list.add(copyBean);
        list.add(kongjianBean);

        shareBottomSheet.setData(list);
    }

    /**
     * The collection icon depends on isCollect, but the entry is added only when toollist holds
     * none with the same name; on later calls the list is passed to the sheet unchanged.
     */
    private void initShareToolList() {
        BTShareBean collectionBean;
        if (isCollect.equals("1")) {
            collectionBean = new BTShareBean(getResources().getString(R.string.collection), R.mipmap.icon_yishoucan_108_share, "collection");
        } else {
            collectionBean = new BTShareBean(getResources().getString(R.string.collection), R.mipmap.icon_shoucan_108_share, "collection");
        }
        boolean flag = false;
        for (BTShareBean item : toollist) {
            if (getResources().getString(R.string.collection).equals(item.getName())) {
                flag = true;
                break;
            }
        }
        if (!flag) toollist.add(collectionBean);
        shareBottomSheet.setToolData(toollist);
    }


    /**
     * Sets the share sheet's platform and tool click handlers; it runs on every topic info result,
     * each time replacing the previous handlers.
     */
    private void initBean() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {

            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                // Logs the topic id for shareType 0 and the item's id for shareType 1; an item
                // share with no remembered item logs nothing.
                if (shareType == 0) {
                    uploadLogs(contentId, "");
                } else {
                    if (commonNewContentBean != null)
                        uploadLogs(commonNewContentBean.getContentId(), "");
                }
                // An entry with an empty other-type is a platform target and is shared as a web
                // link; string-keyed entries are handled in the branches below.
                if (TextUtils.isEmpty(data.getOtherType())) {
                    if (shareType == 0) {
                        // A topic share needs topic info; without it the click does nothing and
                        // the sheet stays open.
                        if (specialInfoBean == null) {
                            return;
                        }
                        UMWeb web = new UMWeb(specialInfoBean.getAppTopicInfoVO().getShareUrl());
                        // The share title falls back to the topic title when shareTitle is empty.
                        web.setTitle(TextUtils.isEmpty(specialInfoBean.getAppTopicInfoVO().getShareTitle()) ? specialInfoBean.getAppTopicInfoVO().getTitle() : specialInfoBean.getAppTopicInfoVO().getShareTitle());//标题
                        if (!TextUtils.isEmpty(specialInfoBean.getAppTopicInfoVO().getSharePic())) {
                            web.setThumb(new UMImage(SpecialGroupActivity.this, specialInfoBean.getAppTopicInfoVO().getSharePic()));

                        } else {
                            web.setThumb(new UMImage(SpecialGroupActivity.this, R.mipmap.app_logo));
                        }
                        web.setDescription(specialInfoBean.getAppTopicInfoVO().getShareSummary());//描述

                        ShareUtil.checkUMWeb(web);

                        // The sheet is closed before the client check, so a missing client leaves
                        // it closed with only a toast.
                        shareBottomSheet.cancle();


                        // Only these five targets are checked for an installed client; any other
                        // platform goes straight to the share call.
                        switch (data.getType()) {
                            case WEIXIN:
                                if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case WEIXIN_CIRCLE:
                                if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case SINA:
                                if (!CheckPackage.isWeiboIAvilible(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QQ:
                                if (!CheckPackage.isQQClientAvailable(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QZONE:
                                if (!CheckPackage.isQQClientAvailable(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                        }
                        new ShareAction(SpecialGroupActivity.this).withMedia(web)
                                .setPlatform(data.getType())
                                .setCallback(shareListener)
                                .share();
                    } else {
                        if (commonNewContentBean == null) {
                            return;
                        }

                        UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                        web.setTitle(commonNewContentBean.getTitle());//标题
                        if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                            web.setThumb(new UMImage(SpecialGroupActivity.this, commonNewContentBean.getSharePic()));

                        } else {
                            web.setThumb(new UMImage(SpecialGroupActivity.this, R.mipmap.app_logo));
                        }
                        web.setDescription(commonNewContentBean.getShareSummary());//描述

                        ShareUtil.checkUMWeb(web);

                        shareBottomSheet.cancle();


                        // Same client checks as the topic branch, applied to the item's share.
                        switch (data.getType()) {
                            case WEIXIN:
                                if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case WEIXIN_CIRCLE:
                                if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case SINA:
                                if (!CheckPackage.isWeiboIAvilible(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QQ:
                                if (!CheckPackage.isQQClientAvailable(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QZONE:
                                if (!CheckPackage.isQQClientAvailable(SpecialGroupActivity.this)) {
                                    ToastUtils.show(getContext(), R.string.share_error_package);
                                    return;
                                }
                                break;
                        }
                        new ShareAction(SpecialGroupActivity.this).withMedia(web)
                                .setPlatform(data.getType())
                                .setCallback(shareListener)
                                .share();
                    }


                } else if (data.getOtherType().equals("copy")) {
                    // Copy puts the topic's share URL on the clipboard for shareType 0 and the
                    // item's share URL for shareType 1, then toasts and closes the sheet.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (shareType == 0) {
                        ClipData mClipData = ClipData.newPlainText("标题", specialInfoBean.getAppTopicInfoVO().getShareUrl());
                        cm.setPrimaryClip(mClipData);
                    } else {
                        ClipData mClipData = ClipData.newPlainText("标题", commonNewContentBean.getShareUrl());
                        cm.setPrimaryClip(mClipData);
                    }
                    ToastUtils.show(getContext(), R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(data.getOtherType())) {
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(data.getOtherType())) {
                    // Each share-card click creates a fresh poster dialog and keeps it in the
                    // field that the fallback listener dismisses; on an API error it falls back to
                    // mingpianShareDialog with the topic's or the item's share data.
                    shareBottomSheet.cancle();
                    if (shareType == 0) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {

                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                // The topic fallback uses shareTitle as the poster title, not the
                                // topic title.
                                mingpianShareDialog(specialInfoBean.getAppTopicInfoVO().getShareUrl(),
                                        specialInfoBean.getAppTopicInfoVO().getSharePic(), specialInfoBean.getAppTopicInfoVO().getShareTitle());
                            }

                        });
                        pictorialShareDialog.setContentId(contentId);
                        pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                    } else {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {

                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(commonNewContentBean.getShareUrl(),
                                        commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());
                            }

                        });
                        pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                        pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                    }
                }
            }
        });

        shareBottomSheet.setToolItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                // Collecting the topic always sends flag 0 and position -1, no list item.
                // saveCollectResult then flips isCollect locally instead of reading it back.
                if (data.getOtherType().equals("collection")) {
                    if (userInfoBean != null) {
                        mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 0, -1);
                    } else {
                        ARouter.getInstance()
                                .build("/app/LoginActivity")
                                .withInt("loginBackCode", 1003)
                                .navigation(SpecialGroupActivity.this, 1003);
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While App.playingVideo is set, back goes to the player controller and is always
            // consumed; if no player or controller is found it is consumed with no action.
            if (App.playingVideo) {
                VideoPlayer player = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (player == null || player.getmController() == null)
                    return true;
                player.getmController().onkeyDown();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on the main thread for events tagged "onScreenChange"; when the event reports a screen
     * lock, topic info is requested again with the same arguments as initData, and the result
     * rebuilds header, share lists and tabs.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "onScreenChange")
    public void onScreen(ScreenEvent sceenEvent) {
        if (sceenEvent.isScreenLock()) {


            if (userInfoBean != null) {
                mPresenter.getTopicInfo(contentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), 0);
            } else {
                mPresenter.getTopicInfo(contentId, "BDF761C7DFF141B486E34383312E1708", null, 0);
            }
        }

    }



    @Override
    public void onPause() {
        super.onPause();
        // Pausing with an inline video stops it: the controller gets a back press first if
        // playback is active, then the player is released, the row is marked not playing and
        // refreshed, and both positions reset to -1.
        if (null != commonNewsAdapter && -1 != playingPosition) {
            if (App.playingVideo) {
                VideoPlayer player = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (player != null && player.getmController() != null)
                    player.getmController().onkeyDown();
            }
            commonNewsAdapter.videoRelease();
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
            commonNewsAdapter.notifyItemChanged(realPosition);
            playingPosition = -1;
            realPosition = -1;

        }
    }

    @Override
    public void noInterNet() {
        // The no-network empty view is set only when nothing has been loaded, so an existing list
        // stays visible.
        if (commonNewsAdapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            commonNewsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void getTopicInfoResult(SpecialInfoBean specialInfoBean) {
        // Assigned before the null checks, so a null result clears the field and the listeners
        // that read it then do nothing.
        this.specialInfoBean = specialInfoBean;

        if (specialInfoBean == null) return;
        if (specialInfoBean.getAppTopicInfoVO() == null) return;
        // A topic event with the topic's id is tracked on every result.
        TrackEvent.instance(mContext).eventTopic(specialInfoBean.getAppTopicInfoVO().getId());
        if (!TextUtils.isEmpty(specialInfoBean.getAppTopicInfoVO().getTopicLogo())) {
            Glide.with(this).load(specialInfoBean.getAppTopicInfoVO().getTopicLogo())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169).into(ivTopicLogo);
            ivTopicLogo.setVisibility(View.VISIBLE);
        } else {
            ivTopicLogo.setVisibility(View.GONE);
        }
        // The 16:9 size is applied whether the logo is shown or hidden.
        SizeUtil.toSize169(ivTopicLogo);
        // Only the exact server value "1" counts as collected; null, empty or any other value
        // gives "0".
        if (!TextUtils.isEmpty(specialInfoBean.getAppTopicInfoVO().getIsCollect())
                && specialInfoBean.getAppTopicInfoVO().getIsCollect().equals("1")) {
            isCollect = "1";
        } else {
            isCollect = "0";
        }
        tvTitle.setText(specialInfoBean.getAppTopicInfoVO().getTitle());
        if (!TextUtils.isEmpty(specialInfoBean.getAppTopicInfoVO().getDescription())) {
            llDescBox.setVisibility(View.VISIBLE);
            // The description is prefixed with a space so it does not touch the leading tag image.
            ttvDesc.setTagImageStart(this,
                    null, R.drawable.icon_zhaiyao_readonly,
                    " " + specialInfoBean.getAppTopicInfoVO().getDescription(),
                    32, 18);
        } else {
            llDescBox.setVisibility(View.GONE);
        }
        // Order matters: share list and tool list data first, then their click handlers, then the
        // tabs, whose selection fills the list.
        initShareList();
        initShareToolList();
        initBean();
        initTabList();

        // With mourningMode 1, a saturation-0 color matrix is set on a hardware layer of the decor
        // view, so the whole window draws in gray; nothing here turns it back.
        if (mourningMode == 1) {
            //变灰色
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
            paint.setColorFilter(f);
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

    }

    private void initTabList() {
        if (null != specialInfoBean) {
            // The groups list is kept in a field so onTabSelected can map a tab index to a group.
            topicGroupBeanList = specialInfoBean.getAppTopicGroupContentVOS();
            // No groups hides the tab bar and shows the empty-content view instead of a list.
            if (topicGroupBeanList == null || topicGroupBeanList.size() <= 0) {
                llTabLayout.setVisibility(View.GONE);
                mRecyclerView.setEmptyView(R.mipmap.quesheng_zhanwuneirong_readonly, R.string.empty_publicnumber);
                commonNewsAdapter.notifyDataSetChanged();
            } else {
                // Tabs are rebuilt from scratch on each result, one per group in list order, so
                // tab index equals group index.
                tlGroupTableLayout.removeAllTabs();
                for (SpecialInfoBean.TopicGroupBean topicGroupBean : topicGroupBeanList
                ) {
                    // A group with a null or empty name gets the tab text "动态"; other names are
                    // wrapped on both sides with R.string.empty.
                    if (null == topicGroupBean.getName() || topicGroupBean.getName().isEmpty()) {
                        tlGroupTableLayout.addTab(tlGroupTableLayout.newTab().setText("动态"));
                        continue;
                    }
                    TabLayout.Tab tab = tlGroupTableLayout.newTab();
                    tab.setText(getResources().getString(R.string.empty) + topicGroupBean.getName() + getResources().getString(R.string.empty));
                    tlGroupTableLayout.addTab(tab);
                }
                // Safe to index 0 here because the list is non-empty and every group adds exactly
                // one tab.
                tlGroupTableLayout.getTabAt(0).select();

                List<CommonNewContentBean> contentList = topicGroupBeanList.get(0).getAppTopicContentList();
                List<CommonNewsViewModel> commonNewsViewModels = new ArrayList<CommonNewsViewModel>();
                if (contentList != null && contentList.size() > 0) {
                    for (CommonNewContentBean commonNewContentBean : contentList
                    ) {
                        CommonNewsViewModel commonNewsViewModel = new CommonNewsViewModel();
                        // Each item is wrapped with positionType 3 and not marked top, the same
                        // way onTabSelected wraps them.
                        commonNewsViewModel.setPositionType(3);
                        commonNewsViewModel.setTop(false);
                        commonNewsViewModel.setCommonNewContentBean(commonNewContentBean);
                        commonNewsViewModels.add(commonNewsViewModel);
                    }

                    commonNewsAdapter.setmData(commonNewsViewModels);
                }  else {
                    mRecyclerView.setEmptyView(R.mipmap.quesheng_zhanwuneirong_readonly, R.string.empty_publicnumber);
                }
                commonNewsAdapter.notifyDataSetChanged();
            }

        }
    }


    @Override
    public void addFooterDecoration() {
        // Only creates the decoration once; the footer text comes from getFooterDesc.
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(this, getFooterDesc());
        }

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showData(List<?> data) {
        // Ignores the data argument and only refreshes the adapter.
        commonNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public String getFooterDesc() {
        return getResources().getString(R.string.nomore_data);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Ignores selection events that arrive before any groups are loaded.
        if (topicGroupBeanList == null || topicGroupBeanList.size() == 0) {
            return;
        }
        // Playback must stop before the data is swapped, since playingPosition indexes the old
        // list; the full refresh below redraws the rows.
        if (-1 != playingPosition) {
            commonNewsAdapter.videoRelease();
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
            playingPosition = -1;
            realPosition = -1;
        }
        // Reads the selected index from the TabLayout, which matches the group index because
        // initTabList adds one tab per group in order.
        List<CommonNewContentBean> contentList = topicGroupBeanList.get(tlGroupTableLayout.getSelectedTabPosition()).getAppTopicContentList();
        List<CommonNewsViewModel> commonNewsViewModels = new ArrayList<CommonNewsViewModel>();
        if (contentList != null && contentList.size() > 0) {
            for (CommonNewContentBean commonNewContentBean : contentList
            ) {
                CommonNewsViewModel commonNewsViewModel = new CommonNewsViewModel();
                commonNewsViewModel.setPositionType(3);
                commonNewsViewModel.setTop(false);
                commonNewsViewModel.setCommonNewContentBean(commonNewContentBean);
                commonNewsViewModels.add(commonNewsViewModel);
            }

        }
        // The list is always replaced here; a group with no items gives an empty list.
        commonNewsAdapter.setmData(commonNewsViewModels);
        commonNewsAdapter.notifyDataSetChanged();
        // The list is inside the NestedScrollView, so that view is scrolled back to the top for
        // the new group.
        nsvScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        // The play auth is applied only if a video is still selected; after a pause or tab switch
        // (positions -1) it is dropped, while the points call below still runs.
        if (playingPosition != -1) {
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            commonNewsAdapter.notifyItemChanged(realPosition);
        }

        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);//积分
    }

    /**
     * Builds the log line "share|<postId>|<saying>|<time>", e.g. "share|42||<time>" when saying is
     * empty, and sends it with the user id from the stored user bean, or "" when none is stored.
     */
    private void uploadLogs(String postId, String saying) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("share").append("|").
                append(postId).append("|")
                .append(saying).append("|")
                .append(DateFormatUtils.getCurrentTime());
        mPresenter.LogsUpload(userId, sb.toString());
    }

    /**
     * Builds a poster dialog with the title, an 800 by 800 QR code of the URL and the share
     * picture loaded center-cropped with radius 6. Its share row has a download entry first, then
     * five platforms.
     */
    private void mingpianShareDialog(final String url, final String sharePic, final String contentTitle) {
        final View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1); // 先得到构造器

        builder.setView(view);
        ImageView iv_poster = (ImageView) view.findViewById(R.id.iv_poster);
        TextView tv_title_desc = (TextView) view.findViewById(R.id.tv_title_desc);
        final RelativeLayout rl_pic_root = (RelativeLayout) view.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = (ImageView) view.findViewById(R.id.iv_zxing);
        tv_title_desc.setText(contentTitle);
        iv_zxing.setImageBitmap(EncodingUtils.createQRCode(url,
                800, 800));
        RecyclerView rvBottomSheetShare = (RecyclerView) view.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = (TextView) view.findViewById(R.id.tvShareCancle);
        CommonImageConfigImpl commonImageConfigImpl = CommonImageConfigImpl
                .builder()
                .url(sharePic)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(iv_poster)
                .wifi(App.wifi)
                .isCropCenter(true)
                .imageRadius(6)
                .build();
        // The poster image goes through the app's image loader with the wifi flag and a
        // placeholder when the picture is missing.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, commonImageConfigImpl);

        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBottomSheetShare.setAdapter(btShareAdapter = new BTShareAdapter(this));
//        list清空
        List<BTShareBean> bylist = new ArrayList<>();
        bylist.clear();
        BTShareBean wxBean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pyqBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean sinaBean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qqBean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean kongjianBean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        bylist.add(new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic"));
        bylist.add(wxBean);
        bylist.add(pyqBean);
        bylist.add(sinaBean);
        bylist.add(qqBean);
        bylist.add(kongjianBean);
        btShareAdapter.setmData(bylist);
        btShareAdapter.notifyDataSetChanged();
        // The field now points at this new dialog, which the cancel button, the share clicks and
        // onDestroy close.
        alertDialog = builder.create();
        if (!alertDialog.isShowing())
            alertDialog.show();
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {


                // Every click in this dialog logs the page's contentId, whether the poster came
                // from the topic or from an item.
                uploadLogs(contentId, "");

                if (TextUtils.isEmpty(data.getOtherType())) {


                    // The poster is rendered to a bitmap before the dialog is cancelled, while the
                    // view is still laid out.
                    final Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(SpecialGroupActivity.this, bitmap);
                    // SCALE compression shrinks the image by scaling.
                    image.compressStyle = UMImage.CompressStyle.SCALE;

                    // The dialog closes before the client check, so a missing client leaves it
                    // closed with a toast.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    switch (data.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(SpecialGroupActivity.this)) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(SpecialGroupActivity.this)) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(SpecialGroupActivity.this)) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(SpecialGroupActivity.this)) {
                                ToastUtils.show(getContext(), R.string.share_error_package);
                                return;
                            }
                            break;
                    }

                    new ShareAction(SpecialGroupActivity.this).withMedia(image)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("downloadpic")) {
                    // Download keeps the dialog open and saves the rendered poster through
                    // addPictureToAlbum.
                    final Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);

                    addPictureToAlbum(SpecialGroupActivity.this, bitmap);
                }

            }
        });
    }

    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {

        // All four callbacks only close the injected progress dialog; no share outcome is reported
        // to the user here.
        @Override
        public void onStart(SHARE_MEDIA platform) {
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
     * Saves the bitmap as "<millis>.png" under DCIM/jwd: inserts a media store row with that path,
     * title, times and size, writes the PNG at quality 100 through the returned URI, toasts the
     * outcome, then updates the row's size.
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM) + File.separator + "jwd");
        if (!appDir.exists()) {
            // mkdir creates only the last directory level, relying on DCIM already existing.
            appDir.mkdir();
        }

        long time = System.currentTimeMillis();
        String title = time + ".png";
        String fileName = title;
        File down = new File(appDir + File.separator + fileName);
        // If a file with that name is already present, the method returns without saving or
        // toasting.
        if (down.exists()) {
            return;
        }
        int mWidth = bitmap.getWidth();
        int mHeight = bitmap.getHeight();
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        values.put(MediaStore.Images.ImageColumns.DATA, appDir + File.separator + fileName);
        values.put(MediaStore.Images.ImageColumns.TITLE, title);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, title);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        // DATE_TAKEN is in milliseconds while DATE_ADDED and DATE_MODIFIED are in seconds: a time
        // of 5,000,123 ms stores 5000.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Files.FileColumns.WIDTH, mWidth);
        values.put(MediaStore.Files.FileColumns.HEIGHT, mHeight);

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        OutputStream out = null;
        try {

            out = resolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Setting out to null after a normal close keeps the finally block from closing it a
            // second time.
            out = null;
            ToastUtils.show(this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, R.string.share_card_error);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        values.clear();
        // The size is read from the file at the DATA path after writing, and the row is updated
        // only when the insert returned a URI.
        values.put(MediaStore.Audio.Media.SIZE, new File(appDir + File.separator + fileName).length());
        if (uri != null) {
            resolver.update(uri, values, null, null);
        }
    }

    @Override
    public void toOrderLookResult(int position) {
        if (null != commonNewsAdapter) {
            // Marks the exhibition as reserved so the check in toOrderLook ignores later taps,
            // then refreshes that row.
            commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
            commonNewsAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public void getReservationLiveResult(String commonContentBeanId, int position) {
        if (null != commonNewsAdapter) {
            // Marks the live item as reserved so the reservation button sends nothing more, then
            // refreshes that row.
            commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
            commonNewsAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Position -1 is the topic toggle: isCollect flips and the single tool entry is rebuilt.
     * Otherwise the flag is stored on the video of the item at postion.
     */
    @Override
    public void saveCollectResult(int collectFlag, int postion) {
        if (postion == -1) {
            if (isCollect.equals("1")) {
                // Example: isCollect "0" becomes "1" with the "收藏成功" toast and the collected icon;
                // the sheet's tool row is replaced and the sheet closed.
                ToastUtils.show(this, "取消收藏成功");
                isCollect = "0";
            } else {
                ToastUtils.show(this, "收藏成功");
                isCollect = "1";
            }
            BTShareBean collectionBean;
            if (isCollect.equals("1")) {
                collectionBean = new BTShareBean(getResources().getString(R.string.collection), R.mipmap.icon_yishoucan_108_share, "collection");
            } else {
                collectionBean = new BTShareBean(getResources().getString(R.string.collection), R.mipmap.icon_shoucan_108_share, "collection");
            }
            toollist.clear();
            toollist.add(collectionBean);
            shareBottomSheet.setZTToolData(toollist);
            shareBottomSheet.cancle();

        } else {
            if (commonNewsAdapter != null) {
                // The returned flag is stored on the item's video object, which the adapter's
                // collect callback later sends back as collectFlag.
                commonNewsAdapter.getmData().get(postion).getCommonNewContentBean().getVideo().setIsCollection(collectFlag);
            }
        }
    }
}
