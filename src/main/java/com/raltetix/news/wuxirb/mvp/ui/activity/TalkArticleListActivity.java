/*
 * Shows the article list for one discussion topic, whose id and title arrive as intent extras, and
 * handles what a row can trigger: detail screens, inline video, favourites, reservations,
 * subscriptions and sharing. The presenter reloads the list on each resume, refresh or load-more.
 * Its results come back through showData and the *Result view methods, which patch single adapter
 * rows by position. playingPosition and realPosition track the one row whose video is active, and
 * the pause, scroll and refresh paths release it and reset both to -1. The share sheet, poster
 * dialogs and share callback all read the item held in the commonNewContentBean field.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.di.component.DaggerTalkArticleListComponent;
import com.raltetix.news.wuxirb.entity.KeyForVideoEvent;
import com.raltetix.news.wuxirb.mvp.contract.TalkArticleListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.TalkArticleListPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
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

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Lifecycle order matters here. initData binds views, injects the extras and registers every
 * listener once, while onResume and the refresh layout drive loading. mPresenter, tkRefreshLayout
 * and mRecyclerView are inherited from BaseListActivity.
 */
public class TalkArticleListActivity extends BaseListActivity<TalkArticleListPresenter> implements TalkArticleListContract.View {
    /**
     * Created in initData before initListener registers every row callback on it. Its getmData
     * list holds CommonNewsViewModel wrappers, and their indices are the positions used by all row
     * updates below.
     */
    private CommonNewsAdapter adapter;
    /**
     * Progress dialog constructed in initData; each shareListener callback closes it.
     */
    ProgresDialog dialog;
    /**
     * Last raw list passed to showData; each delivery replaces it rather than appending to it.
     */
    private List<CommonNewContentBean> newList = new ArrayList<>();
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;

    /**
     * Item targeted by the share bottom sheet and the poster flows. onShareVideo and onShareHaibao
     * set it. The sheet click handler, the poster error listeners and shareListener read it later,
     * so it must be set before the sheet or poster dialog is shown.
     */
    private CommonNewContentBean commonNewContentBean;

    /**
     * Built lazily on the first poster request and reused afterwards. Its error listener is
     * attached only at creation, so that listener reads the commonNewContentBean field when the
     * error fires instead of capturing a row.
     */
    private PictorialShareDialog pictorialShareDialog;
    /**
     * Logged-in user from preferences, or null when none is stored. When it is null, favourite,
     * reservation and subscribe taps go to LoginActivity, and list loads pass an empty user id.
     */
    private UserInfoBean userInfoBean;
    private ShareBottomSheet shareBottomSheet;

    private int playingPosition = -1;//记录播放视频的位置
    /**
     * Adapter position passed to notifyItemChanged. Every assignment in this class gives it the
     * same value as playingPosition.
     */
    private int realPosition = -1;

    /**
     * Filled from the "topTitle" extra by ARouter.inject in initData and shown as the toolbar and
     * window title. It is package-private so the injector class can assign it.
     */
    String topTitle;
    /**
     * Topic id from the "talkId" extra, passed unchanged to every listTalkContent call. It is null
     * if the extra was absent.
     */
    String talkId;

    /**
     * Adapter for the poster dialog's share row; each mingpianShareDialog call replaces it with a
     * new instance.
     */
    private BTShareAdapter btShareAdapter;
    /**
     * Current poster dialog. Each mingpianShareDialog call reassigns it. Its cancel button, a
     * share tap and onDestroy cancel it.
     */
    private AlertDialog alertDialog;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which is how
     * mPresenter gets its instance.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTalkArticleListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource the base activity inflates. That layout must contain the ids
     * looked up in initData and bound with BindView.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_talk_article_list;
    }

    /**
     * Uses a white status bar with dark icons and adjusts the public_toolbar view to sit below it.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    /**
     * Order matters here. The extras are injected before topTitle is displayed, the adapter exists
     * before initListener registers callbacks on it, and initBean fills the share list before the
     * bottom sheet receives it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        shareBottomSheet = new ShareBottomSheet(this);
        dialog = new ProgresDialog(this);
        // Runs the generated injector that copies talkId and topTitle from the intent. Moving this
        // below the next line would display a null title.
        ARouter.getInstance().inject(this);
        public_toolbar_title.setText(topTitle);
        setTitle(topTitle);
        // Assigns the base class's refresh layout and list fields by id, because BindView does not
        // bind them.
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
        tkRefreshLayout.setEnableRefresh(true);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        adapter = new CommonNewsAdapter(this);
        // Asks the presenter for its data source before the adapter is attached. The list itself
        // is requested in onResume and on refresh.
        mPresenter.getDataSource();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        initBean();
        // Gives the bottom sheet the share targets that initBean has just built.
        shareBottomSheet.setData(list);

        initListener();
    }

    /**
     * Reloads the topic each time the activity returns to the foreground. The user is read from
     * preferences again, so a login finished in LoginActivity takes effect. Then the presenter is
     * reset and asked for the list with the user id, or an empty string when no user is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (mPresenter != null) {
            mPresenter.reset();
            mPresenter.listTalkContent(talkId, userInfoBean == null ? "" : userInfoBean.getUserId());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //离开页面时释放正在播放的视频 如果当前正在全屏播放 则先退出全屏
        if (adapter == null || -1 == playingPosition) {
            return;
        }
        // When App.playingVideo is set, the controller's onkeyDown runs first, the same call the
        // back key makes, and only then is the player released.
        if (App.playingVideo) {
            VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (videoPlayer != null && videoPlayer.getmController() != null) {
                videoPlayer.getmController().onkeyDown();
            }
        }
        adapter.videoRelease();
        // Clears the row's playing flag so the redrawn row no longer shows a player; realPosition
        // is the index that gets redrawn.
        adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
        adapter.notifyItemChanged(realPosition);
        // Resetting both to -1 keeps later scroll or pause callbacks from releasing the same row
        // again.
        playingPosition = -1;
        realPosition = -1;
    }

    //(底部分享视图数据)
    private List<BTShareBean> list = new ArrayList<>();

    /**
     * Registers every callback once. All handlers read the shared fields (playingPosition,
     * realPosition, commonNewContentBean, userInfoBean) at the moment they fire, not when they
     * were registered.
     */
    private void initListener() {

        //视频滑动切换
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Any scroll state change, including the start of a drag, stops the active video and
            // clears its playing and complete flags. As a result the player does not stay attached
            // to a row that has been scrolled away.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (-1 != playingPosition) {
                    adapter.videoRelease();
                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setComplete(false);
                    adapter.notifyItemChanged(realPosition);
                    playingPosition = -1;
                    realPosition = -1;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //分享
        adapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
            // Shares the bean directly as a web link to SHARE_MEDIA.WEIXIN. The share log is
            // uploaded before the install check, so a log entry is written even when the toast
            // stops the share.
            @Override
            public void onShareWeiXin(CommonNewContentBean bean) {
                if (bean == null) {
                    return;
                }
                //友盟获取分享上传行为日志
                uploadLogs(bean.getContentId(), "");

                UMWeb web = new UMWeb(bean.getShareUrl());
                web.setTitle(bean.getTitle());//标题
                // Uses the share picture URL as the thumbnail when it is non-empty, and otherwise
                // the app logo resource, so the card always has an image.
                if (!TextUtils.isEmpty(bean.getSharePic())) {
                    web.setThumb(new UMImage(getContext(), bean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(bean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                // When the client check fails, the share is abandoned with a toast; the log upload
                // above has already happened.
                if (!CheckPackage.isWeixinAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(TalkArticleListActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }

            // Same steps as onShareWeiXin, except that the target is SHARE_MEDIA.WEIXIN_CIRCLE.
            @Override
            public void onShareWexinFriend(CommonNewContentBean bean) {
                if (bean == null) {
                    return;
                }
                //友盟获取分享上传行为日志
                uploadLogs(bean.getContentId(), "");

                UMWeb web = new UMWeb(bean.getShareUrl());
                web.setTitle(bean.getTitle());//标题
                if (!TextUtils.isEmpty(bean.getSharePic())) {
                    web.setThumb(new UMImage(getContext(), bean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(bean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeixinAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(TalkArticleListActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
            }

            // Same steps again, but the install check is isWeiboIAvilible and the target is
            // SHARE_MEDIA.SINA.
            @Override
            public void onShareWeibo(CommonNewContentBean bean) {
                if (bean == null) {
                    return;
                }
                //友盟获取分享上传行为日志
                uploadLogs(bean.getContentId(), "");

                UMWeb web = new UMWeb(bean.getShareUrl());
                web.setTitle(bean.getTitle());//标题
                if (!TextUtils.isEmpty(bean.getSharePic())) {
                    web.setThumb(new UMImage(getContext(), bean.getSharePic()));
                } else {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                }
                web.setDescription(bean.getShareSummary());
                ShareUtil.checkUMWeb(web);
                if (!CheckPackage.isWeiboIAvilible(getContext())) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                new ShareAction(TalkArticleListActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .share();
            }

            // Opens the poster dialog for this row. The bean is stored in the field first, because
            // the error listener is attached only when the dialog is first created and reads the
            // field when apiError fires. On an error the dialog is dismissed and
            // mingpianShareDialog builds a local poster from the share URL, picture and title.
            @Override
            public void onShareHaibao(CommonNewContentBean commonNewContentBean) {
                TalkArticleListActivity.this.commonNewContentBean = commonNewContentBean;
                if (pictorialShareDialog == null) {
                    pictorialShareDialog = new PictorialShareDialog();
                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                        @Override
                        public void apiError() {
                            pictorialShareDialog.dismiss();
                            CommonNewContentBean current = TalkArticleListActivity.this.commonNewContentBean;
                            mingpianShareDialog(current.getShareUrl(), current.getSharePic(), current.getTitle());
                        }
                    });
                }
                // The content id is set on every show, so the reused dialog loads the current row
                // rather than the first one it was shown for.
                pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
            }
        });
        //(底部分享点击事件)
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            // Handles a tap in the share bottom sheet. An empty otherType means a platform share
            // of commonNewContentBean as a web link. Otherwise the string selects copy,
            // setfontsize or sharecard, and any other value does nothing.
            @Override
            public void onItemClick(int position, BTShareBean data, final View view) {
                if (commonNewContentBean != null) {
                    //友盟获取分享上传行为日志
                    uploadLogs(commonNewContentBean.getContentId(), "");
                }
                if (TextUtils.isEmpty(data.getOtherType())) {
                    // A platform share needs an item; without one the sheet stays open and nothing
                    // is shared.
                    if (commonNewContentBean == null) {
                        return;
                    }
                    UMWeb web = new UMWeb(commonNewContentBean.getShareUrl());
                    web.setTitle(commonNewContentBean.getTitle());//标题
                    if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                        web.setThumb(new UMImage(getContext(), commonNewContentBean.getSharePic()));
                    } else {
                        web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));
                    }
                    web.setDescription(commonNewContentBean.getShareSummary());
                    ShareUtil.checkUMWeb(web);
                    // The sheet is closed before the install check, so a failed check leaves only
                    // the toast.
                    shareBottomSheet.cancle();
                    // Only these five types are checked for an installed client. Any other
                    // SHARE_MEDIA value in the list goes straight to ShareAction.
                    switch (data.getType()) {
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(TalkArticleListActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(TalkArticleListActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(TalkArticleListActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(TalkArticleListActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(TalkArticleListActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(TalkArticleListActivity.this).withMedia(web)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("copy")) {
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("标题", commonNewContentBean.getShareUrl());
                    manager.setPrimaryClip(clipData);
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(data.getOtherType())) {
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(data.getOtherType())) {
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
                    //传入接口内容分享文章的id
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                }
            }
        });
        //播放器横竖屏播放
        adapter.setPlayerDirection(new VideoPlayer.PlayerDirection() {
            // Mirrors the player's reported mode into the global App.playingVideo flag: mode 0
            // sets it and any other mode clears it. onPause, onKeyDown and the onbackVideo
            // subscriber forward the back action to the controller only while the flag is set.
            @Override
            public void playerDirectionChange(int playerMode) {
                if (playerMode == 0)
                    App.playingVideo = true;
                else
                    App.playingVideo = false;
            }
        });
        //(视频内容分享点击)
        adapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
            // Points the bottom sheet at this video item before showing it, so the sheet's click
            // handler shares this bean.
            @Override
            public void onShareVideo(CommonNewContentBean bean) {
                commonNewContentBean = bean;
                shareBottomSheet.show(0);
            }
        });
        //（点击收藏）
        adapter.setOnSaveCollectInterface(new CommonNewsAdapter.OnSaveCollectInterface() {
            // Toggles a favourite. isCollectionNow 0 sends 1, and any other value sends 0,
            // together with the row position so that saveCollectResult can patch that row. Without
            // a stored user, the tap opens LoginActivity for a result, with 1003 both as the
            // loginBackCode extra and as the request code.
            @Override
            public void toCollectAndCancel(String contentId, int isCollectionNow, int position) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(TalkArticleListActivity.this, 1003);
                    return;
                }
                if (isCollectionNow == 0) {
                    mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 1, position);
                } else {
                    mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 0, position);
                }
            }
        });
        //预约观看。
        adapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
            // Reserves an exhibition showing for a logged-in user. A row whose ShowResState is
            // already 1 is skipped, so no duplicate request is sent; toOrderLookResult marks the
            // row on success.
            @Override
            public void toOrderLook(int position, String exhibitId) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity")
                            .withInt("loginBackCode", 1003)
                            .navigation(TalkArticleListActivity.this, 1003);
                    return;
                }
                CommonNewContentBean bean = adapter.getmData().get(position).getCommonNewContentBean();
                if (bean.getExhibitionBean().getShowResState() == 1) { //演出预约成功
                    return;
                }
                mPresenter.toOrderLook(exhibitId, userInfoBean.getUserId(), position);
            }
        });
        // Refresh and load-more both restart the list through reset and listTalkContent, and both
        // stop any active video.
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                if (mPresenter != null) {
                    mPresenter.reset();
                    mPresenter.listTalkContent(talkId, userInfoBean == null ? "" : userInfoBean.getUserId());
                }
                // 下拉刷新完成
                tkRefreshLayout.postDelayed(new Runnable() {
                    // The spinner is stopped 2000 ms after the gesture on a fixed timer,
                    // independent of when or whether the presenter's response arrives.
                    @Override
                    public void run() {
                        tkRefreshLayout.finishRefreshing();
                        tkRefreshLayout.finishLoadmore();
                    }
                }, 2000);
                //如果正在刷新 视频处于播放状态 就制空 停止播放
                if (-1 != playingPosition) {
                    // Same release as the scroll listener, so the reload does not leave a player
                    // bound to a row that is about to be replaced.
                    adapter.videoRelease();
                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setComplete(false);
                    adapter.notifyItemChanged(realPosition);
                    playingPosition = -1;
                    realPosition = -1;
                }

            }

            //上拉加载
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more issues the same reset and listTalkContent calls as onRefresh.
                super.onLoadMore(refreshLayout);
                if (mPresenter != null) {
                    mPresenter.reset();
                    mPresenter.listTalkContent(talkId, userInfoBean == null ? "" : userInfoBean.getUserId());
                }
                // 加载完成
                tkRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tkRefreshLayout.finishRefreshing();
                        tkRefreshLayout.finishLoadmore();
                    }
                }, 2000);
                //如果正在刷新 视频处于播放状态 就制空 停止播放
                if (-1 != playingPosition) {
                    adapter.videoRelease();
                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setComplete(false);
                    adapter.notifyItemChanged(realPosition);
                }
            }
        });
        // The toolbar back area finishes the activity through killMyself.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        //部分列表布局item点击事件，对于不同布局item的事件进行处理
        adapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
            // Routes a row tap. An item with H5Detail 2 always opens H5WebviewActivity with its H5
            // link. Otherwise contentType picks the target screen or an in-place action, and
            // unlisted types do nothing.
            @Override
            public void onItemClick(final int position, CommonNewContentBean data, View view) {
                //如果当前新闻是H5外链接，跳转webview
                if (data.getH5Detail() == 2) {
                    ARouter.getInstance().build("/app/H5WebviewActivity")
                            .withString("contentId", data.getContentId())
                            .withString("contentTitle", data.getTitle())
                            .withString("webviewUrl", data.getH5Link())
                            .withInt("mourningMode", data.getMourningMode())
                            .navigation(getContext());
                } else {
                    //根据类型跳转逻辑
                    switch (data.getContentType()) {
                        // Article: the template id, content type and list pattern are sent to
                        // NewsDetailActivity along with the content id.
                        case 1://文章
                            ARouter.getInstance().build("/app/NewsDetailActivity")
                                    .withString("tplId", data.getTplId())
                                    .withString("contentId", data.getContentId())
                                    .withInt("contentType", data.getContentType())
                                    .withInt("listPattern", data.getListPattern())
                                    .navigation(getViewContext());
                            break;
                        case 2://图集
                            // The whole item is serialized with Gson into content_bean, so
                            // PicMoreActivity receives the bean's fields as a JSON string.
                            ARouter.getInstance().build("/app/PicMoreActivity")
                                    .withString("contentId", data.getContentId())
                                    .withString("contentTitle", data.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(data))
                                    .navigation(getViewContext());
                            break;
                        // Inline video. The previous row is released, both positions move to this
                        // row, and playback starts in one of three ways. An existing LiveVideoBean
                        // is reused; a non-empty playUrl is wrapped in a new LiveVideoBean; or a
                        // non-empty videoId triggers getVideoPlayAuth, whose answer arrives in
                        // getVideoPlayAuthResult. With neither a URL nor an id, the positions are
                        // still set but nothing plays.
                        case 4://视频
                            if (-1 != playingPosition) {
                                adapter.videoRelease();
                                adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                adapter.notifyItemChanged(realPosition);
                            }
                            realPosition = position;
                            playingPosition = position;
                            if (data.getLiveVideoBean() == null) {
                                if (!TextUtils.isEmpty(data.getVideo().getPlayUrl())) {
                                    LiveVideoBean liveVideoBean = new LiveVideoBean();
                                    liveVideoBean.setCoverURL(data.getVideo().getVideoCoverUrl());
                                    liveVideoBean.setPlayURL(data.getVideo().getPlayUrl());
                                    liveVideoBean.setDuration(data.getVideo().getDuration() + "");
                                    liveVideoBean.setVideoId(data.getVideo().getVideoId());
                                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
                                    adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                    adapter.notifyItemChanged(realPosition);
                                } else if (!TextUtils.isEmpty(data.getVideo().getVideoId())) {
                                    // This call is asynchronous. getVideoPlayAuthResult writes
                                    // into whichever row playingPosition names when the result
                                    // arrives, so playingPosition must still point at this row
                                    // then.
                                    mPresenter.getVideoPlayAuth(data.getVideo().getVideoId());
                                }
                            } else {
                                adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
                                adapter.notifyItemChanged(position);
                            }
                            break;
                        case 6:  //专题
                            ARouter.getInstance().build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", data.getContentId())
                                    .navigation(getViewContext());
                            break;
                        case 7:  //多元化内容之报名
                            ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                                    .withString("tplId", data.getTplId())
                                    .withString("contentId", data.getContentId())
                                    .withString("topTitle", data.getTitle())
                                    .withString("activityId", data.getActivity().getActivityId())
                                    .navigation(getViewContext());
                            break;
                        // Live stream: only a tap on tv_yuyue_btn acts, and only when the stream's
                        // ResState is 0. getReservationLiveResult then sets it to 1, so a second
                        // tap sends nothing.
                        case 8: //视频直播
                            //预约直播
                            if (view.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {
                                    if (data.getLive().getResState() == 0) {//尚未预约
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), data.getContentId(), position);
                                    }
                                } else {
                                    ARouter.getInstance().build("/app/LoginActivity")
                                            .withInt("loginBackCode", 1003)
                                            .navigation(TalkArticleListActivity.this, 1003);
                                }
                            }
                            break;
                        // Discussion: talkId is passed as an int taken from the item's talk bean,
                        // together with the title, share URL, picture and summary for the detail
                        // screen's share card.
                        case 9:  //多元化内容之讨论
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
                                    .navigation(getViewContext());
                            break;
                        // Public account: the follow button flips the local isSub flag. It sends
                        // "2" when the flag was 1 and "1" otherwise, the values subAccountResult
                        // reports on. Tapping elsewhere on the row opens the account list.
                        case 10:  //多元化内容之公众号
                            if (view.getId() == R.id.tvWXAccountGuanZhu) {
                                String isSub = "";
                                if (data.getMacc().getIsSub() == 1) {
                                    data.getMacc().setIsSub(0);
                                    isSub = "2";
                                } else {
                                    data.getMacc().setIsSub(1);
                                    isSub = "1";
                                }
                                if (userInfoBean == null) {
                                    ARouter.getInstance().build("/app/LoginActivity")
                                            .navigation(getContext());
                                    return;
                                }
                                mPresenter.getSubAccount(data.getMacc().getMaccId() + "", userInfoBean.getUserId(), isSub);
                                // Redraws the row from the already flipped local flag, without
                                // waiting for the server result.
                                adapter.notifyItemChanged(position);
                            } else {
                                //进入公众号列表页
                                ARouter.getInstance().build("/app/PublicNumberListActivity")
                                        .withInt("maccId", data.getMacc().getMaccId())
                                        .navigation(getContext());
                            }
                            break;
                        // Show info: webviewUrl is null when the item has no activity bean, and
                        // the exhibition id goes in commonContentBeanId.
                        case 11:  //演出资讯
                            ARouter.getInstance().build("/app/WebviewShowActivity")
                                    .withString("topTitle", data.getTitle())
                                    .withString("contentType", "yunzhanbo")
                                    .withString("commonContentBeanId", data.getExhibitionBean().getExhibitId())
                                    .withString("webviewUrl", data.getActivity() == null ? null : data.getActivity().getActivityUrl())
                                    .navigation(getContext());
                            break;
                        case 12:  //广告
                            // Ad: an empty adUrl does nothing. Otherwise the URL must contain a
                            // match for the pattern: an http, ftp or https scheme, then a host
                            // ending in a 2 to 6 letter suffix or four dot-separated groups of 1
                            // to 3 digits, an optional port and a path. Because find() searches
                            // anywhere, extra text around a matching URL still passes. A string
                            // with no scheme fails and shows a toast.
                            if (!TextUtils.isEmpty(data.getAd().getAdUrl())) {
                                String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|" +
                                        "([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                                String testUrl = data.getAd().getAdUrl();
                                // CASE_INSENSITIVE lets an upper-case scheme such as HTTPS match
                                // as well.
                                Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                                Matcher matcher = pattern.matcher(testUrl);
                                boolean isMatch = matcher.find();
                                if (isMatch) {
                                    ARouter.getInstance().build("/app/WebviewShowActivity")
                                            .withString("topTitle", data.getAd().getAdTitle())
                                            .withString("webviewUrl", data.getAd().getAdUrl())
                                            .navigation(getContext());
                                } else {
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Finishes the activity; the back area uses it.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Replaces the adapter's data with the delivered items, each wrapped in a CommonNewsViewModel
     * with positionType 3 and top false. The list is cast unchecked to CommonNewContentBean
     * elements. A null or empty list sets an empty adapter list and the comments_empty
     * placeholder, so a reload that returns nothing clears the earlier rows.
     */
    @Override
    public void showData(List<?> list) {
        newList = (List<CommonNewContentBean>) list;
        List<CommonNewsViewModel> allList = new ArrayList<>();
        if (newList != null && newList.size() > 0) {
            for (CommonNewContentBean bean : newList) {
                CommonNewsViewModel viewModel = new CommonNewsViewModel();
                viewModel.setPositionType(3);
                viewModel.setTop(false);
                viewModel.setCommonNewContentBean(bean);
                allList.add(viewModel);
            }
            adapter.setmData(allList);
            if (adapter.getmData() == null || adapter.getmData().isEmpty() || adapter.getmData().size() == 0) {
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
            }
        } else {
            adapter.setmData(allList);
            mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
            adapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the no-internet placeholder only when the adapter holds no rows, so rows already on
     * screen stay visible after a failed reload.
     */
    @Override
    public void noInternet() {
        if (adapter.getmData().isEmpty()) {
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Attaches the play auth to the row in playingPosition and starts it. If the user scrolled,
     * refreshed or left after the request, playingPosition is -1 and nothing is attached. The
     * watch-video points task is reported in either case.
     */
    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        if (playingPosition != -1) {
            adapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
            adapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
            adapter.notifyItemChanged(realPosition);
        }

        // 观看积分上传
        GlobalTaskHelper.instance(this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    // 视频直播预约成功  刷新item
    @Override
    public void getReservationLiveResult(String reservationResult, int position) {
        // The reservationResult text is not read. The row at position is marked reserved (ResState
        // 1) and redrawn.
        if (adapter != null) {
            adapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
            adapter.notifyItemChanged(position);
        }
    }

    //事件总线通知 ---返回键
    @Subscriber(mode = ThreadMode.MAIN, tag = "onbackVideo")
    public void onkeyDown(KeyForVideoEvent event) {
        // Same forwarding as onKeyDown, for back events posted on the event bus with the tag
        // onbackVideo; the subscriber runs on the main thread.
        if (App.playingVideo) {
            VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (videoPlayer != null)
                videoPlayer.getmController().onkeyDown();
        }
    }

    //返回键用于退出视频全屏
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Forwards any key to the player controller while App.playingVideo is set, then always
        // lets the base activity handle the key as well, whatever its code.
        if (App.playingVideo) {
            VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (videoPlayer != null)
                videoPlayer.getmController().onkeyDown();
        }
        return super.onKeyDown(keyCode, event);
    }

    //收藏与取消收藏 刷新数据
    @Override
    public void saveCollectResult(int isCollection, int colllectPosition) {
        // Writes the new state into the row's video bean. The toast text follows isCollection: 1
        // means added, and any other value means removed.
        if (adapter != null) {
            adapter.getmData().get(colllectPosition).getCommonNewContentBean().getVideo().setIsCollection(isCollection);
            if (isCollection == 1) {
                ToastUtils.show(this, "收藏成功");
            } else {
                ToastUtils.show(this, "取消收藏成功");
            }
        }
    }


    /**
     * 分享上传日志
     */
    private void uploadLogs(String contentId, String nameTitle) {
        // Builds the share log body as share|contentId|nameTitle|current time. Every caller here
        // passes an empty title, so contentId 123 gives "share|123||" followed by the time. The
        // user id comes from the userBean preference, not from userInfoBean, and is empty when
        // none is stored.
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        DeviceUserBean deviceUserBean = SharePreferenceUtils.getObject(ShareKey.deviceUserBean, DeviceUserBean.class);
        String userId = "";
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        String body = "share|" + contentId + "|" + nameTitle + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, body);
    }

    /**
     * Shared callback for every ShareAction in this class. Each outcome closes the progress
     * dialog. Only a successful result sends the news_share analytics event, and contentId and
     * userId are added only when their sources are non-null.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Map<String, String> map = new HashMap<>();
            if (commonNewContentBean != null) {
                map.put("contentId", commonNewContentBean.getContentId());
            }
            if (userInfoBean != null) {
                map.put("userId", userInfoBean.getUserId());
            }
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
     * Cancels the poster dialog if it is still showing, so it is not left attached to a destroyed
     * activity, then drops the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        alertDialog = null;
    }

    //海报分享
    private void mingpianShareDialog(String shareUrl, String mpImg, String fontContent) {
        // Builds and shows a local poster dialog when the poster dialog's API fails. The title
        // text, a QR code of shareUrl and the mpImg picture fill rl_pic_root, and six targets
        // appear below. The click listener is attached after show. Each share renders rl_pic_root
        // to a bitmap at tap time, so the poster picture appears in the shared image only if it
        // has loaded by then.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomDialog1);
        builder.setView(contentView);

        ImageView ivPoster = contentView.findViewById(R.id.iv_poster);
        TextView tvTitleDesc = contentView.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = contentView.findViewById(R.id.rl_pic_root);

        ImageView ivZxing = contentView.findViewById(R.id.iv_zxing);
        tvTitleDesc.setText(fontContent);
        // Encodes shareUrl as an 800 by 800 pixel QR bitmap.
        Bitmap qrCodeBitmap = EncodingUtils.createQRCode(shareUrl, 800, 800);
        ivZxing.setImageBitmap(qrCodeBitmap);

        RecyclerView rvBottomSheetShare;
        TextView tvShareCancle;
        rvBottomSheetShare = contentView.findViewById(R.id.rvBottomSheetShare);
        tvShareCancle = contentView.findViewById(R.id.tvShareCancle);
        // Loads mpImg into the poster view with the sharecard_default placeholder, center crop and
        // a corner radius of 6, passing App.wifi to the loader.
        ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(), CommonImageConfigImpl
                .builder()
                .url(mpImg)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(ivPoster)
                .wifi(App.wifi)
                .isCropCenter(true)
                .imageRadius(6)
                .build());
        //取消
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });

        // Lays the share targets out in a single horizontal row.
        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(getContext());
        rvBottomSheetShare.setAdapter(btShareAdapter);
        //底部分享数据
        List<BTShareBean> list = new ArrayList<>();
        // This local list shadows the field list, so the bottom sheet's targets are not touched.
        list.clear();
        BTShareBean btWX = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btPYQ = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btSina = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btQQ = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btQzone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        // The download entry has no SHARE_MEDIA type; its otherType "downloadpic" selects the save
        // branch in the click handler. It is added first, ahead of the five platform targets.
        BTShareBean btXzTu = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        list.add(btXzTu);
        list.add(btWX);
        list.add(btPYQ);
        list.add(btSina);
        list.add(btQQ);
        list.add(btQzone);
        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();
        // The field now points to this new dialog, so the cancel button, share taps and onDestroy
        // act on the latest one.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        //底部分享点击事件
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            // An empty otherType shares the rendered poster as an image. "downloadpic" saves it to
            // the gallery and keeps the dialog open.
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {
                if (commonNewContentBean != null) {
                    //友盟获取分享上传行为日志
                    uploadLogs(commonNewContentBean.getContentId(), "");
                }
                if (TextUtils.isEmpty(data.getOtherType())) {
                    //将海报布局转为图片
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage umImage = new UMImage(getContext(), bitmap);//图片分享
                    umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                    // The dialog is cancelled before the install check, so a failed check leaves
                    // only the toast; the bitmap was already captured above.
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    switch (data.getType()) {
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
                    }
                    new ShareAction(TalkArticleListActivity.this).withMedia(umImage)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("downloadpic")) {
                    //保存名片
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(getContext(), bitmap);
                }
            }
        });
    }

    /**
     * Saves the bitmap as a PNG in a jwd folder under the public DCIM directory and registers it
     * with MediaStore. The file name is the current time in milliseconds, so time 12345 gives
     * 12345.png with DATE_TAKEN 12345 and DATE_ADDED 12. If a file with that name already exists,
     * the method returns without saving. Toasts report whether the write succeeded.
     */
    public void addPictureToAlbum(Context context, Bitmap bmp) {
        //文件夹，文件名图片到手机相册中
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        // 首先保存图片
        File newFile = new File(path);
        // 判断文件夹是否存在
        if (!newFile.exists()) {
            // mkdir creates only the final folder level, and its result is not checked.
            newFile.mkdir();
        }
        long time = System.currentTimeMillis();
        String filename = time + ".png";
        String filepath = path + File.separator + filename;
        File file = new File(filepath);
        if (file.exists()) {
            return;
        }
        //文件
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        values.put(MediaStore.Images.ImageColumns.DATA, filepath);
        values.put(MediaStore.Images.ImageColumns.TITLE, filename);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        // MediaStore keeps the added and modified times in seconds, hence the division; DATE_TAKEN
        // stays in milliseconds.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        // The row is inserted first, and the returned URI supplies the output stream, so the PNG
        // bytes are written through the resolver rather than through a File.
        Uri insertData = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream os = resolver.openOutputStream(insertData);
            // For PNG, the quality value 100 is ignored because the format is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
            ToastUtils.show(this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this, R.string.share_card_error);
        }
        // After writing, the values are reused to set SIZE from the file at filepath. A file that
        // does not exist there has length 0.
        values.clear();
        values.put(MediaStore.Images.Media.SIZE, new File(filepath).length());
        if (insertData != null) {
            resolver.update(insertData, values, null, null);
        }
    }

    /**
     * Builds the seven bottom-sheet targets once; later calls find a non-empty list and add
     * nothing. Five targets carry a SHARE_MEDIA type, while sharecard and copy carry otherType
     * strings that the sheet click handler matches. The display order is WEIXIN, WEIXIN_CIRCLE,
     * SINA, poster, QQ, copy link, QZONE.
     */
    public void initBean() {
        //底部分享数据
        if (list.isEmpty()) {
            BTShareBean btPYQ = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean btWX = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean btQQ = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean btQzone = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean btSina = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            BTShareBean btPoster = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
            BTShareBean btCopyLink = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
            list.add(btWX);
            list.add(btPYQ);
            list.add(btSina);
            list.add(btPoster);
            list.add(btQQ);
            list.add(btCopyLink);
            list.add(btQzone);
        }
    }

    //预约成功
    @Override
    public void toOrderLookResult(int position) {
        // Marks the exhibition row at position as reserved (ShowResState 1) and redraws it. From
        // then on toOrderLook skips taps on that row.
        if (adapter != null) {
            adapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 公账号关注与取消关注
     *
     * @param result 1 关注 2 取消关注
     */
    @Override
    public void subAccountResult(String result) {
        // Only "1" shows the subscribe text; any other value, including "2", shows the unsubscribe
        // text.
        if (result.equals("1"))
            ToastUtils.show(this, "订阅成功");
        else
            ToastUtils.show(this, "取消订阅成功");
    }

    /**
     * The activity itself serves as both the plain context and the view context for presenter and
     * navigation calls.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
