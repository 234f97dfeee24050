/*
 * Shows one article by loading a locally stored HTML template into the WebView and then filling
 * the native parts around it from presenter callbacks: the toolbar icons, the comment list and its
 * reply popup, the ask-a-reporter list and the recommended-content list. initData picks the
 * template file from the saved template list by tplId, installs all click and scroll listeners,
 * and fires the first presenter requests. Each `...Result` method is called back later and reads
 * flags that the click which caused the request set first, such as isdzList, isWenjizhe,
 * isguanzhu, postion and shareType. The page and the activity talk both ways: NativeCallJs pushes
 * ids, user data and font size into the page once it finishes loading, and the @Subscriber methods
 * receive events raised from the page or from CommentDialog. Login is reached through routes
 * started with request code 1003, and onActivityResult and onResume both reload the detail once a
 * user is present.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.dialog.CommonDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerNewsDetailComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.entity.ImagePreviewBean;
import com.raltetix.news.wuxirb.entity.JsCallEvent;
import com.raltetix.news.wuxirb.entity.ReporterIdEvent;
import com.raltetix.news.wuxirb.js.JsBridgeObject;
import com.raltetix.news.wuxirb.js.NativeCallJs;
import com.raltetix.news.wuxirb.js.bean.ParamsJson;
import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.model.Convert.ContentConvert;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsCommentsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.NewsDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.AskReporterAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonNewsAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.libcommon.views.RoundImageView;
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

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class NewsDetailActivity extends AbstractBaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * Dagger supplies this at injection. getContentDetailResult then replaces it with the server
     * copy, and from then on the share text, comment permission, account subscription and
     * mourning-mode handling all read the server copy.
     */
    @Inject
    NewsDetailBean newsDetailBean;
    @BindView(R.id.ivShowMore)
    ImageView ivShowMore;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout public_toolbar_back;
    @BindView(R.id.imgCommentMessage)
    ImageView imgCommentMessage;
    @BindView(R.id.imgCommentCollection)
    ImageView imgCommentCollection;
    @BindView(R.id.imgCommentLike)
    ImageView imgCommentLike;
    @BindView(R.id.imgCommentShare)
    ImageView imgCommentShare;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    @BindView(R.id.webView)
    WebView wbNewsDetail;
    @BindView(R.id.content_detail_toolbar)
    Toolbar public_toolbar;
    @BindView(R.id.rvNewsDetailComment)
    EmptyRecyclerView rvNewsDetailComment;
    /**
     * Holds NewsCommentsViewModel rows: section headers (contentType -1) and comment rows
     * (modelType 2). listContentCommentResult, listMoreContentCommentResult and addCommentResult
     * edit its list directly through getmData().
     */
    @Inject
    NewsCommentsAdapter newsCommentsAdapter;
    /**
     * Only used for the first attach in initData. listContentCommentResult swaps in a
     * non-scrolling manager once comments arrive.
     */
    @Inject
    LinearLayoutManager layoutManager;
    @BindView(R.id.rcvItemReommendNews)
    RecyclerView rcvItemReommendNews;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.rl_ask_reporter)
    RelativeLayout rlAskReporter;
    /**
     * Created fresh in each getRecommendContentResult call and null until the first one. onPause,
     * onDestroy, saveCollectResult and the reservation results check it for null before touching
     * rows.
     */
    private CommonNewsAdapter commonNewsAdapter;
    @BindView(R.id.llShowMaCCBox)
    LinearLayout llShowMaCCBox;
    @BindView(R.id.tvCommentEdit)
    TextView tvCommentEdit;
    @BindView(R.id.tvMaccName)
    TextView tvMaccName;
    @BindView(R.id.ivMaccHead)
    ImageView ivMaccHead;
    @BindView(R.id.tvWXAccountGuanZhu)
    TextView tvWXAccountGuanZhu;
    @BindView(R.id.tvDividingLine)
    TextView tvDividingLine;
    @BindView(R.id.llNoempty)
    LinearLayout llNoempty;
    @BindView(R.id.nsvScrollView)
    NestedScrollView nsvScrollView;
    @BindView(R.id.llNewsDetail)
    LinearLayout llNewsDetail;
    @BindView(R.id.llRecommendContentBox)
    LinearLayout llRecommendContentBox;

    @BindView(R.id.tvCommentMessageCount)
    TextView tvCommentMessageCount;
    @BindView(R.id.rlCommentMessage)
    RelativeLayout rlCommentMessage;
    @BindView(R.id.iv_share_pic)
    RoundImageView iv_share_pic;
    @BindView(R.id.iv_share_wechat_friend)
    RoundImageView iv_share_wechat_friend;
    @BindView(R.id.iv_share_wechat)
    RoundImageView iv_share_wechat;
    @BindView(R.id.iv_share_xinlang)
    RoundImageView iv_share_xinlang;

    /**
     * Views of the reply popup are looked up from its inflated layout in initPopup, not bound by
     * ButterKnife, so they stay null until initPopup runs.
     */
    private RecyclerView mPopupRecyclerView;
    private TextView tvReplyPopupCommentInput;
    private PopupWindow popupWindow;
    @Inject
    CommentsReplyAdapter commentsReplyAdapter;
    /**
     * Progress dialog that every shareListener callback closes through
     * SocializeUtils.safeCloseDialog.
     */
    @Inject
    ProgresDialog dialog;
    /**
     * Poster dialog built by mingpianShareDialog. Its cancel button, its share items and onDestroy
     * all close it through this field.
     */
    private AlertDialog alertDialog;
    private TwinklingRefreshLayout tkPopupRefreshLayout;
    /**
     * Comment most recently tapped in the main list. listReplyCommentResult hands it to the reply
     * adapter, which shows it above the replies.
     */
    private NewsCommentsBean newsCommentsBeanReply;
    /**
     * Backing list given to askReporterAdapter at construction. listContentDialogResult appends to
     * it and then notifies the adapter.
     */
    private List<ContentQADetailBean> contentQADetailBeanList = new ArrayList<>();

    private long startTime = 0;

    /**
     * True while the first page is being loaded and false after a load-more request.
     * listReplyCommentResult and the popup dismiss listener use it to choose finishRefreshing or
     * finishLoadmore, and listContentCommentResult shows the empty view only when it is true.
     */
    private boolean refreshing = true;

    /**
     * One decoration is shared by the main comment list (addFooter) and the popup list
     * (addFooterDecoration). Whichever path creates it first sets its text, so the other path
     * reuses that text.
     */
    private FooterDecoration mFooterDecoration = null;

    /**
     * Whether the article is collected. It is seeded from the detail and flipped in
     * saveCollectResult only for position 0.
     */
    private boolean collect = false;
    /**
     * The last comment-row like direction, and also seeded from the article like state.
     * saveLikeResult reads it only when isdzList is true, to decide whether to log the praise
     * event.
     */
    private boolean isLike = false;

    /**
     * Tells saveLikeResult where the last like came from: true for a comment row, false for the
     * toolbar article like.
     */
    private boolean isdzList = true;

    /**
     * Subscription state as the strings "0" and "1". The presenter and the page both receive it in
     * this form, and subAccountResult reads it after the request returns.
     */
    private String isguanzhu = "0";

    /**
     * Must equal the literal tag on onCommentSuccess. CommentDialog carries it inside the
     * CommentEvent, and the event posted back is routed by this tag.
     */
    private final String eventTag = "NewsDetailActivity";
    /**
     * Article like state before the pending like request. saveLikeResult picks the icon from it
     * and then flips it.
     */
    private boolean contentLike = false;

    private List<BTShareBean> shareList = new ArrayList<>();
    private List<BTShareBean> toollist = new ArrayList<>();
    private PictorialShareDialog pictorialShareDialog;

    /**
     * Rows of the first comment page, including headers, in the same order as the adapter's first
     * rows. addCommentResult searches it for the newest-comments header, and scrollViewToTop
     * checks whether it is empty.
     */
    private List<NewsCommentsViewModel> newsCommentsViewModelList = new ArrayList<>();
    @Inject
    ShareBottomSheet shareBottomSheet;

    /**
     * Index of the recommended row whose video is playing, or -1 for none. getVideoPlayAuthResult
     * reads it when the play auth arrives, so it must be set before that request is made.
     */
    private int playingPosition = -1;
    /**
     * Row to redraw when playback starts or stops. The shown code always sets it to the same value
     * as playingPosition.
     */
    private int realPosition = -1;

    /**
     * Last scroll offset that the listener recorded. 0 means the page is at its top, and the
     * comment-icon click uses that to choose whether to jump down to the comments or back up.
     */
    private int nScrollY = 0;

    private AskReporterAdapter askReporterAdapter;


    /**
     * finishes the activity from getPointEntityResult when true. The share and like paths set it
     * to false before requesting points, so the page stays open after credit is granted.
     */
    private boolean isClose = false;

    /**
     * Saved template catalogue. initData reads it twice: once to check that it exists and once to
     * find the file for tplId.
     */
    private TplBean tplBean;

    /**
     * White status bar with dark icons, with the toolbar padded below it. onConfigurationChanged
     * repeats the same setup after a rotation.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.content_detail_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View and fills every @Inject field of the
        // class, including the comment adapters, the progress dialog and the share sheet.
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Logged-in user, or null when signed out. onResume and onActivityResult re-read it from
     * preferences, and most click handlers send the user to LoginActivity with request code 1003
     * while it is null.
     */
    private UserInfoBean userInfoBean;

    /**
     * Article id, template id and content type. They use the same keys that the case 1 route below
     * sends with withString and withInt when it opens another article.
     */
    String contentId;
    String tplId;
    int contentType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK receives the result first, so that platform callbacks reach shareListener
        // even when the request code is not 1003.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Every login route here uses request code 1003 and passes loginBackCode 1003, so this
        // pair means the user just came back from logging in. Detail and points tasks are reloaded
        // with the new user id.
        if(requestCode == 1003 && resultCode == 1003){
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
            mPresenter.getlistPointsTask(userInfoBean.getUserId());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Restyles the comment badge each time its text changes. The literal 正文 gets a white
        // background with red text and left padding only. Any other text, such as a count like
        // "12", gets a red pill with white text and 4 dp of padding on both sides.
        tvCommentMessageCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (tvCommentMessageCount.getText().toString().trim().equals("正文")) {
                    tvCommentMessageCount.setBackgroundResource(R.drawable.bg_message_white);
                    tvCommentMessageCount.setTextColor(getResources().getColor(R.color.ced1111));
                    tvCommentMessageCount.setPadding(DensityUtil.dp2px(2), 0, 0, 0);
                } else {
                    tvCommentMessageCount.setBackgroundResource(R.drawable.bg_message_red);
                    tvCommentMessageCount.setTextColor(getResources().getColor(R.color.white));
                    tvCommentMessageCount.setPadding(DensityUtil.dp2px(4), 0, DensityUtil.dp2px(4), 0);
                }
            }
        });

        // Elapsed-realtime clock at open. It keeps ticking through deep sleep, unlike uptime.
        startTime = SystemClock.elapsedRealtime();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        Map<String, String> map = new HashMap<>();
        // Must run before contentId is used in the analytics map below, or the map would hold a
        // null id.
        ARouter.getInstance().inject(this);

        setTitle("");

        map.put("contentId", contentId);
        if (userInfoBean != null) {
            map.put("userId",userInfoBean.getUserId());
        }
        // Logs a "news_read" analytics event. userId is added only for a signed-in user.
        MobclickAgent.onEvent(this, "news_read", map);
        tplBean = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        // A missing catalogue, an empty template list or a blank tplId leaves no file to load. The
        // page toasts, finishes, and returns before any listener or request is set up.
        if(tplBean == null || tplBean.getTplList().isEmpty() || TextUtils.isEmpty(tplId)){
            ToastUtils.show(mContext, R.string.notpl);
            finish();
            return;
        }

        // Starts the global read task through GlobalTaskHelper, before the rest of the setup.
        GlobalTaskHelper.instance(NewsDetailActivity.this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.READ);
        public_toolbar_back.setOnClickListener(v -> killMyself());
        // Opens the dialog for a top-level comment. The shared event is reset to empty reply
        // fields, position 0 and type 0, so a reply target left over from an earlier reply is not
        // reused. Fields not set here, such as typed text, stay on the reused object.
        tvCommentEdit.setOnClickListener(view -> {
            if (userInfoBean == null) {
                ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
                return;
            }
            if (null != newsDetailBean && 1 == newsDetailBean.getIsComment()) {
                if (null == commentEventNormal) {
                    commentEventNormal = new CommentEvent();
                }
                commentEventNormal.setReplyName("");
                commentEventNormal.setContentId("");
                commentEventNormal.setReplyId("");
                commentEventNormal.setReplyType(0);
                commentEventNormal.setTag(eventTag);
                commentEventNormal.setPosition(0);
                commentEventNormal.setType(0);
                commentReply(commentEventNormal);
            } else {
                //该内容评论已关闭
                ToastUtils.show(mContext, R.string.comment_notallowed);
            }

        });
        // Position 0 tells saveCollectResult that the toolbar article was the target, not a
        // recommended row.
        imgCommentCollection.setOnClickListener(v -> {
            if (userInfoBean != null) {
                mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 0);
            } else {
                ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
            }
        });
        imgCommentLike.setOnClickListener(v -> {
            // Both flags are cleared so saveLikeResult takes its article-like branch: icon swap,
            // praise event and the type 2 points task.
            isdzList = false;
            isWenjizhe = false;
            if (userInfoBean != null) {
                mPresenter.saveLike(userInfoBean.getUserId(), 1, contentId);
            } else {
                ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
            }
        });

        // Scroll listener that drives the mini account bar, the badge text and whether load-more
        // is allowed.
        nsvScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            /*向下滑动*/
            if (scrollY > oldScrollY) {
                // The account bar appears once the scroll offset passes 230 px. When maccId is 0
                // or less there is no account, so the avatar and subscribe button stay hidden
                // while the bar shows.
                if (scrollY > 230) {
                    llShowMaCCBox.setVisibility(View.VISIBLE);
                    if (newsDetailBean.getMaccId() <= 0) {
                        ivMaccHead.setVisibility(View.GONE);
                        tvWXAccountGuanZhu.setVisibility(View.GONE);
                    }
                } else {
                    llShowMaCCBox.setVisibility(View.GONE);
                }
                // While scrolling down the badge reads 正文. The comment icon then works as a "back
                // to text" control, because nScrollY is no longer 0.
                tvCommentMessageCount.setText("正文");
                tvCommentMessageCount.setVisibility(View.VISIBLE);

                imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
                Log.e("=====", "下滑+" + scrollY);
                nScrollY = scrollY;
            }
            /*向上滑动*/
            if (scrollY < oldScrollY) {
                if (scrollY < 230) {
                    llShowMaCCBox.setVisibility(View.GONE);
                } else {
                    llShowMaCCBox.setVisibility(View.VISIBLE);
                    if (newsDetailBean.getMaccId() <= 0) {
                        ivMaccHead.setVisibility(View.GONE);
                        tvWXAccountGuanZhu.setVisibility(View.GONE);
                    }
                }

                // Nested scrolling of the refresh layout is switched off whenever the user scrolls
                // up, so the outer NestedScrollView handles the movement.
                tkRefreshLayout.setNestedScrollingEnabled(false);

                Log.e("=====", "上滑");
                nScrollY = scrollY;

            }
            // At the very top the badge shows the real count again. With zero comments it is
            // hidden and the empty-comment icon is used.
            if (scrollY == 0) {
                Log.e("=====", "滑倒顶部");
                tkRefreshLayout.setNestedScrollingEnabled(false);
                tkRefreshLayout.setEnableLoadmore(false);
                if (newsDetailBean.getContentComment() != 0) {
                    tvCommentMessageCount.setVisibility(View.VISIBLE);
                    tvCommentMessageCount.setText(newsDetailBean.getContentComment() + "");
                    imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
                } else {
                    tvCommentMessageCount.setText("正文");
                    tvCommentMessageCount.setVisibility(View.GONE);
                    imgCommentMessage.setImageResource(R.mipmap.icon_wupinglun_48_active);
                }
                // Resetting to 0 makes the next comment-icon tap scroll down to the comments.
                nScrollY = 0;
            }
            // Bottom test: the content height minus the viewport height gives the largest offset.
            // For example, content 3000 px in a 1800 px view reaches the bottom at scrollY 1200.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                Log.e("=====", "滑倒底部");
                // Load-more is turned on only at the bottom and only while more pages may exist.
                // listMoreContentCommentResult sets isLastPage after an empty page.
                if (!isLastPage) {
                    tkRefreshLayout.setNestedScrollingEnabled(true);
                    tkRefreshLayout.setEnableLoadmore(true);
                }
                tvCommentMessageCount.setText("正文");
                tvCommentMessageCount.setVisibility(View.VISIBLE);

                imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
                nScrollY = scrollY;
            }

        });

        // Subscribe toggle for the article's account. The requested state is the opposite of the
        // current isSubMacc: 1 leads to "0" (unsubscribe) and anything else leads to "1".
        tvWXAccountGuanZhu.setOnClickListener(v -> {
            if (userInfoBean == null) {
                ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
            } else {

                if (newsDetailBean.getIsSubMacc() == 1) {
                    isguanzhu = "0";
                } else {
                    isguanzhu = "1";
                }
                mPresenter.getSubAccount(newsDetailBean.getMaccId() + "", userInfoBean.getUserId(), isguanzhu);// 0取消 1关注
                // The page is told the new state right away, before the server replies.
                // subAccountResult later updates the native button.
                NativeCallJs.sendJsonAndParms(wbNewsDetail, "postSubStatus", isguanzhu);
            }
        });

        wbNewsDetail.setVerticalScrollBarEnabled(false);
        wbNewsDetail.setVisibility(View.VISIBLE);
        // Project-wide settings are applied to the WebView before the first loadUrl further down.
        WebViewUtils.initWebViewSettings(wbNewsDetail);
        wbNewsDetail.setWebChromeClient(new WebChromeClient());
        initShareList();
        initShareToolList();
        ivShowMore.setOnClickListener(v -> {
            // Both share entry points reset shareType to 0 first. That way shareListener and
            // initShareClick use this article, not a recommended video saved by an earlier
            // onShareVideo.
            shareType = 0;
            shareBottomSheet.show(1);
        });

        imgCommentShare.setOnClickListener(v -> {
            shareType = 0;
            shareBottomSheet.show(0);
        });
        initShareClick();
        initClickerListener();

        // Comment list setup. The adapter is attached now and filled by listContentCommentResult
        // later.
        layoutManager.setSmoothScrollbarEnabled(false);
        rvNewsDetailComment.setLayoutManager(layoutManager);
        rvNewsDetailComment.setAdapter(newsCommentsAdapter);
        newsCommentsAdapter.setItemClick(new RecyclerViewItemClick<NewsCommentsBean>() {
            @Override
            public void onItemClick(int position, NewsCommentsBean newsCommentsBean, View view) {
                // The tapped comment is recorded before the login check, so the reply popup can
                // show it as its header.
                newsCommentsBeanReply = newsCommentsBean;
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsDetailActivity.this, 1003);
                    return;
                }
                switch (view.getId()) {
                    case R.id.llItemNewsComments:
                        if (null != newsDetailBean && 1 == newsDetailBean.getIsComment()) {
                            if (null == commentEventNormal) {
                                commentEventNormal = new CommentEvent();
                            }
                            // A reply to a comment: replyId is the comment id, position is the row
                            // index, and type 0 routes the result to the main-comment branch of
                            // onCommentSuccess.
                            commentEventNormal.setReplyId(newsCommentsBeanReply.getCommentId());
                            commentEventNormal.setContentId(contentId);
                            commentEventNormal.setReplyName(newsCommentsBeanReply.getUserName());
                            commentEventNormal.setReplyType(0);
                            commentEventNormal.setTag(eventTag);
                            commentEventNormal.setPosition(position);
                            commentEventNormal.setType(0);
                            commentReply(commentEventNormal);
                            // Marks that a reply dialog was opened from a comment row.
                            commentType = 2;
                        } else {
                            //该内容评论已关闭
                            ToastUtils.show(mContext, R.string.comment_notallowed);
                        }
                        break;
                    // Comment-row like. The row layout is read by child index: child 0 is the
                    // count text and child 1 is the heart image.
                    case R.id.llGiveLike:
                        isdzList = true;
                        isWenjizhe = false;
                        LinearLayout llGiveLike = (LinearLayout) view.findViewById(R.id.llGiveLike);
                        ImageView imgLike = (ImageView) llGiveLike.getChildAt(1);
                        TextView tvLike = (TextView) llGiveLike.getChildAt(0);
                        // The count changes on screen before the server answers. Unliking a row
                        // with likeNum 3 stores 2 and shows " 2". Unliking a row with likeNum 1
                        // stores 0 and shows a single space. A null or 0 count stays 0 with empty
                        // text.
                        if (newsCommentsBean.getIsLike() == 1) {
                            isLike = false;
                            mPresenter.saveLike(userInfoBean.getUserId(), 2, newsCommentsBean.getCommentId());
                            newsCommentsBean.setIsLike(0);
                            Integer likeNum = newsCommentsBean.getLikeNum();
                            if (likeNum == null || likeNum == 0) {
                                newsCommentsBean.setLikeNum(0);
                                tvLike.setText("");
                            } else {
                                newsCommentsBean.setLikeNum(likeNum - 1);
                                if (likeNum - 1 > 0) {
                                    tvLike.setText(" " + (likeNum - 1));
                                } else {
                                    tvLike.setText(" ");
                                }
                            }
                            Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_xihuan_32_active).into(imgLike);
                        } else {
                            isLike = true;
                            mPresenter.saveLike(userInfoBean.getUserId(), 2, newsCommentsBean.getCommentId());
                            newsCommentsBean.setIsLike(1);
                            Integer likeNum = newsCommentsBean.getLikeNum();
                            // Liking shows the count plus one with two leading spaces. A row with
                            // likeNum 4 shows "  5".
                            tvLike.setText("  " + (likeNum + 1));
                            newsCommentsBean.setLikeNum(likeNum + 1);
                            Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_xihuan_32_disable).into(imgLike);
                        }
                        break;
                }
            }
        });
        // The ask-reporter list is built only once. Later calls to listContentDialogResult only
        // append rows to contentQADetailBeanList.
        if (askReporterAdapter == null) {
            askReporterAdapter = new AskReporterAdapter(R.layout.adapter_ask_reporter, (List) contentQADetailBeanList);
            rvQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
            askReporterAdapter.bindToRecyclerView(rvQuestion);
            askReporterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    List datas = askReporterAdapter.getData();
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsDetailActivity.this, 1003);
                        return;
                    }
                    // Guard before reading row i from the adapter data.
                    if (datas.size() < i) {
                        return;
                    }
                    ContentQADetailBean contentQADetailBean = (ContentQADetailBean) datas.get(i);
                    // Question like (type 3) and answer like (type 4) flip the row locally and
                    // redraw it. isWenjizhe makes saveLikeResult return at once for these
                    // requests.
                    if (view.getId() == R.id.ll_user_like) {
                        isWenjizhe = true;
                        if (mPresenter != null) {
                            mPresenter.saveLike(userInfoBean.getUserId(), 3, String.valueOf(contentQADetailBean.getDialogId()));
                            // Toggle example: isLikeAsk "1" with 8 likes becomes "0" with 7. Any
                            // other value becomes "1" with 9.
                            if ("1".equals(contentQADetailBean.getIsLikeAsk())) {
                                contentQADetailBean.setIsLikeAsk("0");
                                contentQADetailBean.setQuestionLikeNum(contentQADetailBean.getQuestionLikeNum() - 1);
                            } else {
                                contentQADetailBean.setIsLikeAsk("1");
                                contentQADetailBean.setQuestionLikeNum(contentQADetailBean.getQuestionLikeNum() + 1);
                            }
                            askReporterAdapter.notifyItemChanged(i);
                        }

                    } else if (view.getId() == R.id.ll_reporter_like) {
                        isWenjizhe = true;
                        if (mPresenter != null) {
                            mPresenter.saveLike(userInfoBean.getUserId(), 4, String.valueOf(contentQADetailBean.getDialogId()));
                            if ("1".equals(contentQADetailBean.getIsLikeAnswer())) {
                                contentQADetailBean.setIsLikeAnswer("0");
                                contentQADetailBean.setAnswerLikeNum(contentQADetailBean.getAnswerLikeNum() - 1);
                            } else {
                                contentQADetailBean.setIsLikeAnswer("1");
                                contentQADetailBean.setAnswerLikeNum(contentQADetailBean.getAnswerLikeNum() + 1);
                            }
                            askReporterAdapter.notifyItemChanged(i);
                        }

                    }
                }
            });
        }


        // The popup must exist before any result can open it or add replies to it.
        initPopup();
        // Signed-out readers get only the detail. Signed-in readers also get the reporter Q&A list
        // and the points-task list.
        if (userInfoBean == null) {
            //Presenter 调用Api
            mPresenter.getContentDetail(contentId, null);
        } else {
            mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
            //查询提问记者
            mPresenter.listContentDialog(contentId, userInfoBean.getUserId());
            mPresenter.getlistPointsTask(userInfoBean.getUserId());
        }
        mPresenter.getRecommendContent(contentId, "3");

        // Records the article as read in the local DAO.
        DaoManager.getInstance().insertReadBeanDao(contentId);

        // Template lookup. Ids are collected until the matching entry is found and loaded. For
        // example, with ids [a, b, c] and tplId b the list becomes [a, b] and b's file is loaded.
        // With tplId z all three are collected, nothing loads, and the check below finishes the
        // page.
        tplBean = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        List<String> list = new ArrayList<>();
        for(TplListBean tplListBean : tplBean.getTplList()){
            list.add(tplListBean.getId());
            if(tplListBean.getId().equals(tplId)){
                String fileName = tplListBean.getFilename();
                File f = new File(App.ROOT_FILE_PATH, "tpl");
                // The file sits under ROOT_FILE_PATH/tpl/dist. isTemplatePage tests for this same
                // prefix to decide whether the page gets the access token.
                wbNewsDetail.loadUrl("file://" + f.getAbsolutePath() + "/dist/" + fileName);
                break;
            }
        }
        // finish() does not stop the method here, so the rest of the setup still runs while the
        // activity closes.
        if(!list.contains(tplId)){
            ToastUtils.show(mContext, R.string.notpl);
            finish();
        }


        // The page reaches native code through the object name jsBridgeObj.
        wbNewsDetail.addJavascriptInterface(new JsBridgeObject(), "jsBridgeObj");
        wbNewsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The default WebViewClient handling cancels the load on an SSL error. The
                // override only adds a log line.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                Log.e("onReceivedSslError",sslError.toString());
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Log.e("onReceivedError",errorCode + "," + description + "\nurl is->" + failingUrl);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Log.e("onReceivedError",webResourceError.getErrorCode() + "," + webResourceError.getDescription());
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                Log.e("onReceivedHttpError",webResourceResponse.getStatusCode() + "," + webResourceResponse.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Each new page load shows the loading indicator and scrolls back to the top of
                // the article.
                super.onPageStarted(webView, url, favicon);

                showLoading();
                nsvScrollView.smoothScrollTo(0, 0);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page load and pushes the context the template needs:
                // content id, the constant site id, user id when signed in, and the saved font
                // size.
                hideLoading();
                ParamsJson paramsJson = new ParamsJson();
                paramsJson.setContentId(contentId);
                paramsJson.setSiteId("BDF761C7DFF141B486E34383312E1708");
                String fontSize = SharePreferenceUtils.getString(ShareKey.fontsize);
                // The size is wrapped in single quotes so the page receives a JS string literal.
                // For example, large is sent as 'large'.
                NativeCallJs.sendJsonAndParms(wbNewsDetail, "setFontSize", "'"+fontSize+"'");

                if (userInfoBean == null) {
                    NativeCallJs.sendJson(wbNewsDetail, "postParams", new Gson().toJson(paramsJson));
                } else {
                    paramsJson.setUserId(userInfoBean.getUserId());
                    NativeCallJs.sendJson(wbNewsDetail, "postParams", new Gson().toJson(paramsJson));
                }
                UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);

                Map<String,String> userInfo = new HashMap<>();
                userInfo.put("userId", userInfoBean != null ? userInfoBean.getUserId() : "");
                // The access token goes only to pages loaded from the local template directory. A
                // remote otherUrl page receives an empty string.
                userInfo.put("accessToken", userBean != null && isTemplatePage(url) ? userBean.getAccessToken() : "");
                NativeCallJs.callJsInJson(wbNewsDetail,"postUser",userInfo);
            }

            @Override
            public void onLoadResource(WebView webView, String url) {
                super.onLoadResource(webView, url);
            }
        });

        // Installs the comment-icon jump handler, which depends on nScrollY that the scroll
        // listener above keeps up to date.
        scrollViewToTop();
        // Pull-to-refresh stays off. The refresh layout is used only for load-more, which the
        // scroll listener enables at the bottom.
        if (tkRefreshLayout != null) {
            tkRefreshLayout.setEnableRefresh(false);
            tkRefreshLayout.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Checks whether a URL points inside the template dist directory. For a
     * ROOT_FILE_PATH/tpl/dist/article.html file URL it returns true; for an https URL or null it
     * returns false.
     */
    static boolean isTemplatePage(String url) {
        if (url == null) {
            return false;
        }
        File tplDir = new File(App.ROOT_FILE_PATH, "tpl");
        return url.startsWith("file://" + tplDir.getAbsolutePath() + "/dist/");
    }

    /**
     * Comment-icon handler. At the top (nScrollY 0) it jumps down to the comments; anywhere else
     * it returns to the top.
     */
    private void scrollViewToTop() {

        rlCommentMessage.setOnClickListener(view -> {

            if (nScrollY == 0) {
                // When comments are allowed and there are rows, it targets the comment list.
                // Otherwise it targets the empty-comment view.
                if (newsDetailBean.getIsShield() == 0 && newsCommentsViewModelList.size() > 0) {

                    int[] location = new int[2];
                    // The target is read in screen coordinates while the page is at its top, where
                    // these match the scroll offsets closely enough. The comment list target is
                    // moved 72 dp higher than the position read.
                    tkRefreshLayout.getLocationOnScreen(location);
                    int x = location[0]; //获取view 的x坐标
                    int y = location[1]; //获取view 的y坐标
                    nsvScrollView.smoothScrollTo(x, (y - DensityUtil.dp2px(72)));
                } else {

                    int[] location = new int[2];
                    llNoempty.getLocationOnScreen(location);
                    int x = location[0]; //获取view 的x坐标
                    int y = location[1]; //获取view 的y坐标
                    nsvScrollView.smoothScrollTo(x, y);
                }
            } else {
                nsvScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back goes to the current video player's controller and the event is
        // consumed, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null && videoPlayer.getmController() != null) {
                    videoPlayer.getmController().onkeyDown();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Comment event reused across dialog openings. onCommentSuccess clears it after a submit, or
     * keeps the dialog's event when it closes without submitting.
     */
    private CommentEvent commentEventNormal;

    /**
     * Opens CommentDialog with the event as a serializable argument. The dialog's result comes
     * back through onCommentSuccess, matched by the event's tag.
     */
    private void commentReply(CommentEvent commentEvent) {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", commentEvent);
        commentDialog.setArguments(bundle);
        commentDialog.show(NewsDetailActivity.this.getSupportFragmentManager(), "CommentDialog");
    }


    @Override
    public String getFooterDesc() {
        // Footer text used by addFooterDecoration when it creates the shared decoration.
        return getResources().getString(R.string.nomore_data);
    }

    @Override
    public void addFooterDecoration(String desc) {

    }

    @Override
    public void removeFooterDecoration() {
        // Removes the footer from the reply popup only. The main list's footer from addFooter
        // stays in place.
        if (mPopupRecyclerView != null && mFooterDecoration != null) {
            mPopupRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }

    /**
     * Runs for every detail load: from initData, from onResume for signed-in users, and after
     * login.
     */
    @Override
    public void getContentDetailResult(NewsDetailBean newsDetailBean) {
        this.newsDetailBean = newsDetailBean;
        // The field is assigned before the null check, so a null result also clears the injected
        // bean before the page closes.
        if (newsDetailBean == null) {
            ToastUtils.show(mContext, getResources().getString(R.string.data_null));
            killMyself();
            return;
        }
        // H5Detail 2 means the article is shown in the H5 web page. This activity ends itself and
        // routes there with the link and the mourning flag.
        if (2 == newsDetailBean.getH5Detail()) {
            delayKillSelf();
            ARouter.getInstance()
                    .build("/app/H5WebviewActivity")
                    .withString("contentId", newsDetailBean.getId())
                    .withString("contentTitle", newsDetailBean.getTitle())
                    .withString("webviewUrl", newsDetailBean.getH5Link())
                    .withInt("mourningMode",newsDetailBean.getMourningMode())
                    .navigation(mContext);
            return;
        }
        // Mourning mode draws the WebView through a hardware layer whose paint has saturation 0,
        // which turns every colour into its gray value.
        if (newsDetailBean.getMourningMode() == 1) {
            Paint paint = new Paint();
            ColorMatrix cMatrix = new ColorMatrix();
            cMatrix.setSaturation(0.0F);
            paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
            wbNewsDetail.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }

        // linkType "1" replaces the local template with otherUrl. isTemplatePage then rejects that
        // URL, so no token is sent to it.
        if ("1".equals(newsDetailBean.getLinkType())) {
            wbNewsDetail.loadUrl(newsDetailBean.getOtherUrl());
        }

        // A collected article shows the _disable drawable and an uncollected one shows the _active
        // drawable. saveCollectResult uses the same pairing.
        collect = newsDetailBean.isCollect();
        if (collect) {
            Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_shoucan_48_disable).into(imgCommentCollection);
        } else {
            Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_shoucan_48_active).into(imgCommentCollection);
        }
        isLike = newsDetailBean.isLike();
        // Server-supplied like icons take priority over the built-in ones. When liked and no
        // active icon is given, the image is left unchanged.
        if (newsDetailBean.getLikeButtonIcon() != null) {
            if (!isLike) {
                Glide.with(NewsDetailActivity.this)
                        .load(newsDetailBean.getLikeButtonIcon())
                        .fitCenter()
                        .into(imgCommentLike);
            } else if (newsDetailBean.getLikeButtonIconActive() != null) {

                Glide.with(NewsDetailActivity.this)
                        .load(newsDetailBean.getLikeButtonIconActive())
                        .fitCenter()
                        .into(imgCommentLike);
            }
        } else {
            Glide.with(NewsDetailActivity.this).load(isLike ? R.mipmap.icon_xihuan_48_disable : R.mipmap.icon_xihuan_48_active).into(imgCommentLike);
        }

        contentLike = newsDetailBean.isLike();
        if (newsDetailBean.getContentComment() != 0) {
            tvCommentMessageCount.setVisibility(View.VISIBLE);
            tvCommentMessageCount.setText(newsDetailBean.getContentComment() + "");
            imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
        } else {
            tvCommentMessageCount.setText("正文");
            tvCommentMessageCount.setVisibility(View.GONE);
            imgCommentMessage.setImageResource(R.mipmap.icon_wupinglun_48_active);
        }

        // Syncs the subscription string with the server value, for example 1 gives "1".
        isguanzhu = newsDetailBean.getIsSubMacc() + "";
        if (newsDetailBean.getMaccId() > 0) {
            Glide.with(NewsDetailActivity.this)
                    .load(newsDetailBean.getThumb())
                    .error(R.mipmap.default_head)
                    .into(ivMaccHead);
            // Names longer than 6 characters are cut to 5 plus "...". "ABCDEFG" shows as
            // "ABCDE...", while a 6-character name is shown whole.
            if (newsDetailBean.getMaccName().length() > 6) {
                tvMaccName.setText(newsDetailBean.getMaccName().substring(0, 5) + "...");
            } else {
                tvMaccName.setText(newsDetailBean.getMaccName());
            }

            if (newsDetailBean.getIsSubMacc() == 1) {
                tvWXAccountGuanZhu.setText(R.string.tx_yiguanzhu);

                tvWXAccountGuanZhu.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle14_f3));
                tvWXAccountGuanZhu.setTextColor(getContext().getResources().getColor(R.color.c888));
            } else {
                tvWXAccountGuanZhu.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle14_red));
                tvWXAccountGuanZhu.setText(R.string.tx_guanzhu);
                tvWXAccountGuanZhu.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        }

        // isShield 1 hides the comment list and shows the empty view. addCommentResult then posts
        // without adding a local row.
        isForbidComment = newsDetailBean.getIsShield() == 1;
        if (isForbidComment) {
            tkRefreshLayout.setVisibility(View.GONE);
            tvDividingLine.setVisibility(View.VISIBLE);
            llNoempty.setVisibility(View.VISIBLE);
        } else {
            tkRefreshLayout.setVisibility(View.VISIBLE);
            tvDividingLine.setVisibility(View.VISIBLE);
            tkRefreshLayout.setEnableRefresh(false);
            // The listener is set again on each detail load. Each load-more asks for the next
            // comment page and marks the state as not refreshing.
            tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    if (userInfoBean != null) {
                        mPresenter.listMoreContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), 1);
                    } else {
                        mPresenter.listMoreContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", null, 1);
                    }
                    refreshing = false;
                }

                @Override
                public void onFinishRefresh() {
                    super.onFinishRefresh();
                }
            });


            //查询文章全部评论列表
            refreshing = true;
            if (userInfoBean != null) {
                mPresenter.listContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), 10);
            } else {
                mPresenter.listContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", null, 10);
            }
        }

    }

    /**
     * Recommended-row index from the last collect tap. saveCollectResult writes the new state into
     * that row's video.
     */
    private int postion = -1;

    @Override
    public void getRecommendContentResult(List<CommonNewContentBean> data) {

        // A new adapter and layout manager are attached on every call, which drops rows from any
        // earlier result.
        commonNewsAdapter = new CommonNewsAdapter(NewsDetailActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(NewsDetailActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvItemReommendNews.setLayoutManager(layoutManager);
        rcvItemReommendNews.setAdapter(commonNewsAdapter);
        // A null list hides the section. An empty list still shows the box with no rows.
        if (data == null) {
            llRecommendContentBox.setVisibility(View.GONE);

        } else {
            List<CommonNewsViewModel> viewModels = new ArrayList<>();
            // Each item becomes one row. Position type 3 and non-top are set the same for every
            // row.
            for (CommonNewContentBean commonNewContentBean : data) {
                CommonNewsViewModel commonNewsViewModel = new CommonNewsViewModel();
                commonNewsViewModel.setPositionType(3);
                commonNewsViewModel.setTop(false);
                commonNewsViewModel.setCommonNewContentBean(commonNewContentBean);
                viewModels.add(commonNewsViewModel);

                // An account item (type 10) that carries an article gets an extra row for that
                // article right after it. For example, [news, account-with-article] gives 3 rows,
                // and adapter positions in the callbacks below count these extra rows.
                if(commonNewContentBean.getContentType() == 10 && commonNewContentBean.getMacc() != null && commonNewContentBean.getMacc().getContent() != null){//推荐公众号文章
                    CommonNewContentBean.MaccBean.ContentBean contentBean = commonNewContentBean.getMacc().getContent();
                    CommonNewsViewModel maccContentViewModel = new CommonNewsViewModel();
                    maccContentViewModel.setPositionType(3);
                    maccContentViewModel.setTop(false);
                    maccContentViewModel.setCommonNewContentBean(ContentConvert.getContent(contentBean));
                    viewModels.add(maccContentViewModel);
                }
            }


            commonNewsAdapter.setmData(viewModels);
            commonNewsAdapter.notifyDataSetChanged();
            llRecommendContentBox.setVisibility(View.VISIBLE);
            // Both branches pass 1. saveCollectResult therefore sees a non-zero value and updates
            // the recommended row at postion, not the toolbar.
            commonNewsAdapter.setOnSaveCollectInterface((contentId, type, position) -> {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
                } else {
                    postion = position;
                    if (type == 0) {
                        mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 1);
                    } else {
                        mPresenter.saveCollect(contentId, userInfoBean.getUserId(), 1);
                    }
                }
            });

            commonNewsAdapter.setOnShareClickListner(new CommonNewsAdapter.OnShareClickListner() {
                @Override
                public void onShareWeiXin(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) {
                        return;
                    }
                    // Each share is logged through uploadLogs before the installed-app check, so a
                    // failed attempt is logged too.
                    uploadLogs(commonNewContentBean.getContentId(), "");

                    UMWeb umWeb = new UMWeb(commonNewContentBean.getShareUrl());
                    umWeb.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                        UMImage thumb = new UMImage(getContext(), newsDetailBean.getSharePic());//分享的图片
                        umWeb.setThumb(thumb);
                    } else {
                        UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                        umWeb.setThumb(thumb);
                    }
                    umWeb.setDescription(commonNewContentBean.getShareSummary());//描述
                    // The web object is passed through ShareUtil.checkUMWeb after it is filled and
                    // before the share starts.
                    ShareUtil.checkUMWeb(umWeb);
                    boolean flag = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                    if (!flag) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(NewsDetailActivity.this)
                            .withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener).share();
                    // Points for sharing (task type 4): each incomplete type 4 task is credited.
                    // The first completed type 4 task met ends the listener with return.
                    if (jiFenTaskListBean != null) {
                        for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                            if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                                if (dailyTasksBean.getIsComplete().equals("0")) {
                                    mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onShareWexinFriend(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) {
                        return;
                    }
                    uploadLogs(commonNewContentBean.getContentId(), "");

                    UMWeb umWeb = new UMWeb(commonNewContentBean.getShareUrl());
                    umWeb.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                        UMImage thumb = new UMImage(getContext(), newsDetailBean.getSharePic());//分享的图片
                        umWeb.setThumb(thumb);
                    } else {
                        UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                        umWeb.setThumb(thumb);
                    }
                    umWeb.setDescription(commonNewContentBean.getShareSummary());//描述
                    ShareUtil.checkUMWeb(umWeb);
                    boolean flag = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                    if (!flag) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(NewsDetailActivity.this)
                            .withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(shareListener).share();

                    if (jiFenTaskListBean != null) {
                        for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                            if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                                if (dailyTasksBean.getIsComplete().equals("0")) {
                                    mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onShareWeibo(CommonNewContentBean commonNewContentBean) {
                    if (commonNewContentBean == null) {
                        return;
                    }
                    uploadLogs(commonNewContentBean.getContentId(), "");
                    UMWeb umWeb = new UMWeb(commonNewContentBean.getShareUrl());
                    umWeb.setTitle(commonNewContentBean.getTitle());
                    if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                        UMImage thumb = new UMImage(getContext(), newsDetailBean.getSharePic());//分享的图片
                        umWeb.setThumb(thumb);
                    } else {
                        UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                        umWeb.setThumb(thumb);
                    }
                    umWeb.setDescription(commonNewContentBean.getShareSummary());//描述
                    ShareUtil.checkUMWeb(umWeb);
                    boolean flag = CheckPackage.isWeiboIAvilible(NewsDetailActivity.this);
                    if (!flag) {
                        ToastUtils.show(mContext, R.string.share_error_package);
                        return;
                    }
                    new ShareAction(NewsDetailActivity.this)
                            .withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(shareListener).share();
                    if (jiFenTaskListBean != null) {
                        for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                            if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                                if (dailyTasksBean.getIsComplete().equals("0")) {
                                    mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onShareHaibao(CommonNewContentBean commonNewContentBean) {
                    // Poster share for a recommended item. The dialog is created once and reused.
                    // If its API fails, the simpler QR poster from mingpianShareDialog is shown
                    // instead.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                    }
                    pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                        @Override
                        public void apiError() {
                            pictorialShareDialog.dismiss();
                            mingpianShareDialog(commonNewContentBean.getShareUrl(), commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());//显示普通海报
                        }
                    });
                    pictorialShareDialog.setContentId(commonNewContentBean.getContentId());
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                }
            });
            commonNewsAdapter.setToYuYueLook(new CommonNewsAdapter.ToYuYueLook() {
                @Override
                public void toOrderLook(int position, String contentId) {
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsDetailActivity.this, 1003);
                        return;
                    }
                    if (commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getExhibitionBean().getShowResState() == 1) {
                        return;
                    }
                    mPresenter.toOrderLook(contentId, userInfoBean.getUserId(), position);
                }

            });

            commonNewsAdapter.setOnShareVideoInterface(new CommonNewsAdapter.OnShareVideoInterface() {
                @Override
                public void onShareVideo(CommonNewContentBean commonNewContentBean) {
                    // Video share from a recommended row sets shareType 1. That makes
                    // shareListener and initShareClick use the saved item instead of the article.
                    shareType = 1;
                    NewsDetailActivity.this.commonNewContentBean = commonNewContentBean;
                    shareBottomSheet.show(0);
                }
            });

            commonNewsAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<CommonNewContentBean>() {
                @Override
                public void onItemClick(int position, CommonNewContentBean commonNewContentBean, View view) {
                    // Items with H5Detail 2 open in the H5 page whatever their content type, so
                    // the switch below is skipped for them.
                    if (2 == commonNewContentBean.getH5Detail()) {
                        ARouter.getInstance()
                                .build("/app/H5WebviewActivity")
                                .withString("contentId", commonNewContentBean.getContentId())
                                .withString("contentTitle", commonNewContentBean.getTitle())
                                .withString("webviewUrl", commonNewContentBean.getH5Link())
                                .withInt("mourningMode",commonNewContentBean.getMourningMode())
                                .navigation(getContext());
                        return;
                    }
                    // Routes by content type. Types not listed do nothing on tap.
                    switch (commonNewContentBean.getContentType()) {
                        case 1:
                            ARouter.getInstance()
                                    .build("/app/NewsDetailActivity")
                                    .withString("tplId", commonNewContentBean.getTplId())
                                    .withString("contentId", commonNewContentBean.getContentId())
                                    .withInt("contentType", commonNewContentBean.getContentType())
                                    .withInt("listPattern", commonNewContentBean.getListPattern())
                                    .navigation(getContext());
                            break;
                        case 2:
                            ARouter.getInstance()
                                    .build("/app/PicMoreActivity")
                                    .withString("contentId", commonNewContentBean.getContentId())
                                    .withString("contentTitle", commonNewContentBean.getTitle())
                                    .withString("content_bean", GsonUtils.toJson(commonNewContentBean))
                                    .navigation(getContext());
                            break;
                        case 4:
                            // Inline video play. The previous player is released and its row
                            // redrawn before the new position is recorded, so only one row plays
                            // at a time.
                            if(view.getId() == R.id.clItemCommonVideo) {
                                if (-1 != playingPosition) {
                                    commonNewsAdapter.videoRelease();
                                    commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
                                    commonNewsAdapter.notifyItemChanged(realPosition);
                                }
                                realPosition = position;
                                playingPosition = position;

                                // Without a LiveVideoBean the row plays straight from playUrl when
                                // one exists. Otherwise the play auth is fetched by videoId and
                                // getVideoPlayAuthResult starts playback at playingPosition.
                                if (null == commonNewContentBean.getLiveVideoBean()) {
                                    if (!TextUtils.isEmpty(commonNewContentBean.getVideo().getPlayUrl())) {
                                        LiveVideoBean liveVideoBean = new LiveVideoBean();
                                        liveVideoBean.setCoverURL(commonNewContentBean.getVideo().getVideoCoverUrl());
                                        liveVideoBean.setPlayURL(commonNewContentBean.getVideo().getPlayUrl());
                                        liveVideoBean.setDuration(commonNewContentBean.getVideo().getDuration() + "");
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
                            }else if(view.getId() == R.id.tvItemCommonLargeVideoTitle){
                                ARouter.getInstance()
                                        .build("/app/VideoDetailActivity")
                                        .withString("contentId", commonNewContentBean.getContentId())
                                        .navigation();
                            }

                            break;
                        case 6:
                            ARouter.getInstance()
                                    .build("/app/SpecialGroupActivity")
                                    .withString("commonContentBeanId", commonNewContentBean.getContentId())
                                    .navigation(getContext());
                            break;
                        case 7:
                            ARouter.getInstance()
                                    .build("/app/ActivitySignUpDetailActivity")
                                    .withString("tplId", commonNewContentBean.getTplId())
                                    .withString("contentId", commonNewContentBean.getContentId())
                                    .withString("topTitle", commonNewContentBean.getTitle())
                                    .withString("activityId", commonNewContentBean.getActivity().getActivityId())
                                    .navigation(getContext());
                            break;
                        case 8:
                            if(view.getId() == R.id.tv_yuyue_btn) {
                                if (userInfoBean != null) {
                                    // Live reservation is requested only for resState 0.
                                    // getReservationLiveResult then sets it to 1 so the row is not
                                    // reserved twice.
                                    if (0 == commonNewContentBean.getLive().getResState()) {
                                        mPresenter.getReservationLive(userInfoBean.getUserId(), commonNewContentBean.getContentId(), position);
                                    }
                                } else {
                                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(NewsDetailActivity.this, 1003);
                                }
                            }
                            break;
                        case 9:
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
                                    .navigation(getContext());
                            break;
                        case 10:
                            // Uses request code 1003, so onActivityResult reloads the detail if
                            // that screen returns result 1003.
                            ARouter.getInstance()
                                    .build("/app/PublicNumberListActivity")
                                    .withInt("maccId", commonNewContentBean.getMacc().getMaccId())
                                    .withInt("loginBackCode", 1003)
                                    .navigation(NewsDetailActivity.this, 1003);
                            break;
                        case 11:
                            ARouter.getInstance()
                                    .build("/app/WebviewShowActivity")
                                    .withString("topTitle", commonNewContentBean.getTitle())
                                    .withString("contentType", "yunzhanbo")
                                    .withString("commonContentBeanId", commonNewContentBean.getExhibitionBean().getExhibitId())
                                    .withString("webviewUrl", commonNewContentBean.getActivity() == null ? null : commonNewContentBean.getActivity().getActivityUrl())
                                    .navigation(getContext());
                            break;
                        case 12:
                            if (!TextUtils.isEmpty(commonNewContentBean.getAd().getAdUrl())) {
                                String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
                                Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                                Matcher matcher = pattern.matcher(commonNewContentBean.getAd().getAdUrl());
                                if (matcher.find()) {
                                    ARouter.getInstance()
                                            .build("/app/WebviewShowActivity")
                                            .withString("topTitle", commonNewContentBean.getAd().getAdTitle())
                                            .withString("webviewUrl", commonNewContentBean.getAd().getAdUrl())
                                            .navigation(getContext());
                                } else {
                                    ToastUtils.show(mContext, "URL格式不正确");
                                }
                            }
                            break;
                    }
                }
            });
            // With nested scrolling off, the recommended list scrolls as part of the outer
            // NestedScrollView.
            rcvItemReommendNews.setNestedScrollingEnabled(false);
        }
    }


    /**
     * True while the pending like is a reporter question or answer like. Those rows already
     * changed locally, so saveLikeResult ignores the reply.
     */
    private boolean isWenjizhe = false;
    /**
     * Shared callback for all shares. Every outcome closes the progress dialog, and only success
     * is logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @desc 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @desc 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);

            Map<String, String> map = new HashMap<>();
            // shareType 0 logs this article. Otherwise it logs the recommended video saved by
            // onShareVideo, and contentId is left out of the map when none was saved.
            if (shareType == 0) {
                map.put("contentId", contentId);
            } else {
                if (commonNewContentBean != null) {
                    map.put("contentId", commonNewContentBean.getContentId());
                }
            }

            if (userInfoBean != null) {
                map.put("userId", userInfoBean.getUserId());
            }
            MobclickAgent.onEvent(NewsDetailActivity.this, "news_share", map);
        }

        /**
         * @desc 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @desc 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    /**
     * Order in the share sheet: WEIXIN, WEIXIN_CIRCLE, SINA, poster, QQ, copy link, QZONE. Entries
     * built with a string instead of a platform carry that string as otherType, which
     * initShareClick switches on.
     */
    private void initShareList() {
        BTShareBean bt_py = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean bt_wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean bt_qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);

        BTShareBean bt_kj = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean bt_sw = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean bt_hb = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");

        BTShareBean bt_cp = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");

        shareList.add(bt_wx);
        shareList.add(bt_py);
        shareList.add(bt_sw);
        shareList.add(bt_hb);
        shareList.add(bt_qq);
        shareList.add(bt_cp);
        shareList.add(bt_kj);

        shareBottomSheet.setData(shareList);
    }

    /**
     * Tool row of the share sheet: report and font settings, matched by otherType in
     * setToolItemClick.
     */
    private void initShareToolList() {
        BTShareBean btReport = new BTShareBean(getResources().getString(R.string.reprot), R.mipmap.icon_jubao_108_share, "report");
        toollist.add(btReport);
        BTShareBean fontSet = new BTShareBean(getResources().getString(R.string.setting_font), R.mipmap.icon_tiaojieziti_108_share, "setfont");
        toollist.add(fontSet);
        shareBottomSheet.setToolData(toollist);
    }

    /**
     * Inline share icons below the article. Each one closes the sheet, shares this article to one
     * platform, and credits the share task.
     */
    private void initClickerListener() {
        iv_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadLogs(contentId, "");
                // The installed-app check runs before the detail null check. A missing app shows a
                // toast even before the detail has loaded.
                boolean flag = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                if (!flag) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                if (null == newsDetailBean) {
                    return;
                }
                UMWeb umWeb = new UMWeb(newsDetailBean.getShareUrl());
                umWeb.setTitle(newsDetailBean.getTitle());
                if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                    UMImage thumb = new UMImage(getContext(), newsDetailBean.getSharePic());//分享的图片
                    umWeb.setThumb(thumb);
                } else {
                    UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                    umWeb.setThumb(thumb);
                }
                umWeb.setDescription(newsDetailBean.getShareSummary());//描述
                ShareUtil.checkUMWeb(umWeb);
                shareBottomSheet.cancle();
                ShareAction shareAction = new ShareAction(NewsDetailActivity.this);
                shareAction.withMedia(umWeb);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);

                shareAction
                        .setCallback(shareListener)
                        .share();
                if (jiFenTaskListBean != null) {
                    for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                        if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                            if (dailyTasksBean.getIsComplete().equals("0")) {
                                // Reads userInfoBean without a null check, so this relies on the
                                // task list being loaded only for signed-in users, as initData and
                                // onResume do.
                                mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                            } else {
                                //已经完成
                                return;
                            }
                        }
                    }
                }
            }
        });

        iv_share_wechat_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadLogs(contentId, "");

                boolean flag = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                if (!flag) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                if (null == newsDetailBean) {
                    return;
                }
                UMWeb umWeb = new UMWeb(newsDetailBean.getShareUrl());
                umWeb.setTitle(newsDetailBean.getTitle());
                if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                    UMImage thumb = new UMImage(getContext(), newsDetailBean.getSharePic());//分享的图片
                    umWeb.setThumb(thumb);
                } else {
                    UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                    umWeb.setThumb(thumb);
                }
                umWeb.setDescription(newsDetailBean.getShareSummary());//描述
                ShareUtil.checkUMWeb(umWeb);
                shareBottomSheet.cancle();
                new ShareAction(NewsDetailActivity.this)
                        .withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
                if (jiFenTaskListBean != null) {
                    for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                        if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                            if (dailyTasksBean.getIsComplete().equals("0")) {
                                mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                            } else {
                                return;
                            }
                        }
                    }
                }
            }
        });

        iv_share_xinlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadLogs(contentId, "");
                boolean flag = CheckPackage.isWeiboIAvilible(NewsDetailActivity.this);
                if (!flag) {
                    ToastUtils.show(mContext, R.string.share_error_package);
                    return;
                }
                if (null == newsDetailBean) {
                    return;
                }
                UMWeb umWeb = new UMWeb(newsDetailBean.getShareUrl());
                umWeb.setTitle(newsDetailBean.getTitle());
                if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                    UMImage thumb = new UMImage(getContext(), newsDetailBean.getSharePic());//分享的图片
                    umWeb.setThumb(thumb);
                } else {
                    UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                    umWeb.setThumb(thumb);
                }
                umWeb.setDescription(newsDetailBean.getShareSummary());//描述
                ShareUtil.checkUMWeb(umWeb);
                shareBottomSheet.cancle();
                new ShareAction(NewsDetailActivity.this)
                        .withMedia(umWeb)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .share();
                if (jiFenTaskListBean != null) {
                    for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                        if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                            if (dailyTasksBean.getIsComplete().equals("0")) {
                                mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                            } else {
                                return;
                            }
                        }
                    }
                }

            }
        });

        // Poster share for this article. If the poster API fails, the dialog is closed and the QR
        // poster is built from the detail's share fields.
        iv_share_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareBottomSheet.cancle();

                if (pictorialShareDialog == null) {
                    pictorialShareDialog = new PictorialShareDialog();
                }
                pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                    @Override
                    public void apiError() {
                        pictorialShareDialog.dismiss();
                        mingpianShareDialog(newsDetailBean.getShareUrl(), newsDetailBean.getSharePic(), newsDetailBean.getTitle());
                    }
                });
                pictorialShareDialog.setContentId(contentId);
                pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
            }
        });

    }

    /**
     * Item handler of the share sheet. shareType decides whether this article (0) or a recommended
     * video (1) is shared.
     */
    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean btShareBean, View view) {


                if (shareType == 0) {
                    uploadLogs(contentId, "");
                    // An empty otherType means a platform entry. The web object is built from the
                    // detail before the installed-app check.
                    if (TextUtils.isEmpty(btShareBean.getOtherType())) {
                        if (null == newsDetailBean) {
                            return;
                        }
                        UMWeb umWeb = new UMWeb(newsDetailBean.getShareUrl());
                        umWeb.setTitle(newsDetailBean.getTitle());
                        if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                            UMImage thumb = new UMImage(getContext(), newsDetailBean.getSharePic());//分享的图片
                            umWeb.setThumb(thumb);
                        } else {
                            UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                            umWeb.setThumb(thumb);
                        }
                        umWeb.setDescription(newsDetailBean.getShareSummary());//描述

                        ShareUtil.checkUMWeb(umWeb);

                        shareBottomSheet.cancle();
                        // Each platform needs its app installed: WEIXIN and WEIXIN_CIRCLE need
                        // WeChat, SINA needs Weibo, QQ and QZONE need QQ. A missing app ends the
                        // click after the sheet has already closed.
                        switch (btShareBean.getType()) {
                            case WEIXIN:
                                boolean weixin = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                                if (!weixin) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case WEIXIN_CIRCLE:
                                boolean flag = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                                if (!flag) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case SINA:
                                boolean sina = CheckPackage.isWeiboIAvilible(NewsDetailActivity.this);
                                if (!sina) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QQ:
                                boolean qq = CheckPackage.isQQClientAvailable(NewsDetailActivity.this);
                                if (!qq) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QZONE:
                                boolean qzone = CheckPackage.isQQClientAvailable(NewsDetailActivity.this);
                                if (!qzone) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                        }
                        // setPlatform uses the entry's own SHARE_MEDIA value, so the sheet order
                        // has no effect on which platform is used.
                        new ShareAction(NewsDetailActivity.this)
                                .withMedia(umWeb)
                                .setPlatform(btShareBean.getType())
                                .setCallback(shareListener)
                                .share();

                        if (jiFenTaskListBean != null) {
                            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                                if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                                    if (dailyTasksBean.getIsComplete().equals("0")) {
                                        isClose = false;
                                        mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (btShareBean.getOtherType().equals("copy")) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("标题", newsDetailBean.getShareUrl()));
                        ToastUtils.show(mContext, R.string.copy_hint);
                        shareBottomSheet.cancle();
                        if (jiFenTaskListBean != null) {
                            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                                if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                                    if (dailyTasksBean.getIsComplete().equals("0")) {
                                        mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }
                    } else if ("setfontsize".equals(btShareBean.getOtherType())) {

                        shareBottomSheet.setFontSize();
                    } else if ("sharecard".equals(btShareBean.getOtherType())) {
                        shareBottomSheet.cancle();

                        if (pictorialShareDialog == null) {
                            pictorialShareDialog = new PictorialShareDialog();
                        }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();

                                mingpianShareDialog(newsDetailBean.getShareUrl(), newsDetailBean.getSharePic(), newsDetailBean.getTitle());
                            }
                        });
                        pictorialShareDialog.setContentId(contentId);
                        pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                    }

                } else {
                    // Video share branch. It needs a saved recommended item and uses that item's
                    // own picture, falling back to the app logo.
                    if (TextUtils.isEmpty(btShareBean.getOtherType())) {
                        if (null == commonNewContentBean) {
                            return;
                        }
                        uploadLogs(commonNewContentBean.getContentId(), "");

                        UMWeb umWeb = new UMWeb(commonNewContentBean.getShareUrl());
                        umWeb.setTitle(commonNewContentBean.getTitle());
                        if (!TextUtils.isEmpty(commonNewContentBean.getSharePic())) {
                            UMImage thumb = new UMImage(getContext(), commonNewContentBean.getSharePic());//分享的图片
                            umWeb.setThumb(thumb);
                        } else {
                            UMImage thumb = new UMImage(getContext(), R.mipmap.app_logo);//分享的图片
                            umWeb.setThumb(thumb);
                        }
                        umWeb.setDescription(commonNewContentBean.getShareSummary());//描述
                        ShareUtil.checkUMWeb(umWeb);

                        shareBottomSheet.cancle();
                        switch (btShareBean.getType()) {
                            case WEIXIN:
                            case WEIXIN_CIRCLE:
                                boolean flag = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                                if (!flag) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case SINA:
                                boolean sina = CheckPackage.isWeiboIAvilible(NewsDetailActivity.this);
                                if (!sina) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                            case QQ:
                            case QZONE:
                                boolean qq = CheckPackage.isQQClientAvailable(NewsDetailActivity.this);
                                if (!qq) {
                                    ToastUtils.show(mContext, R.string.share_error_package);
                                    return;
                                }
                                break;
                        }


                        new ShareAction(NewsDetailActivity.this)
                                .withMedia(umWeb)
                                .setPlatform(btShareBean.getType())
                                .setCallback(shareListener)
                                .share();
                        if (jiFenTaskListBean != null) {
                            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                                if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                                    if (dailyTasksBean.getIsComplete().equals("0")) {
                                        isClose = false;
                                        mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }
                    } else if (btShareBean.getOtherType().equals("copy")) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("标题", commonNewContentBean.getShareUrl()));
                        ToastUtils.show(mContext, R.string.copy_hint);
                        shareBottomSheet.cancle();
                    } else if ("setfontsize".equals(btShareBean.getOtherType())) {
                        shareBottomSheet.setFontSize();
                    } else if ("sharecard".equals(btShareBean.getOtherType())) {
                        shareBottomSheet.cancle();
                        if (pictorialShareDialog == null) {
                            pictorialShareDialog = new PictorialShareDialog();
                        }
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();

                                mingpianShareDialog(commonNewContentBean.getShareUrl(), commonNewContentBean.getSharePic(), commonNewContentBean.getTitle());//显示普通海报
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
            public void onItemClick(int position, BTShareBean btShareBean, View view) {
                // Report opens the report page with the detail id. Font settings preselect the
                // saved size before showing the size panel.
                if (btShareBean.getOtherType().equals("report")) {
                    UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

                    ARouter.getInstance().build("/app/ArticleReportedActivity").withString("contentId", newsDetailBean.getId()).navigation(NewsDetailActivity.this);
                    shareBottomSheet.cancle();
                } else if (btShareBean.getOtherType().equals("setfont")) {

                        String fontsize = SharePreferenceUtils.getString(ShareKey.fontsize);
                        shareBottomSheet.setFontSize(fontsize);
                        shareBottomSheet.showSetFontSize();
                    }

            }
        });

        // Maps the four size buttons to small, normal, large and xlarge, saves the choice, and
        // sends it to the page quoted. For example, the D button saves "large" and sends 'large'.
        // Any other id sends an empty quoted string without saving anything.
        shareBottomSheet.setSetfontListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String size = "";
                switch (view.getId()) {
                    case R.id.llshareSetFontSizeX:
                        SharePreferenceUtils.putString(ShareKey.fontsize, "small");
                        size = "small";
                        break;

                    case R.id.llshareSetFontSizeZ:
                        SharePreferenceUtils.putString(ShareKey.fontsize, "normal");
                        size = "normal";
                        break;

                    case R.id.llshareSetFontSizeD:
                        SharePreferenceUtils.putString(ShareKey.fontsize, "large");
                        size = "large";
                        break;

                    case R.id.llshareSetFontSizeTD:
                        SharePreferenceUtils.putString(ShareKey.fontsize, "xlarge");
                        size = "xlarge";
                        break;
                }
                shareBottomSheet.setFontSize(size);
                NativeCallJs.sendJsonAndParms(wbNewsDetail, "setFontSize", "'"+size+"'");
            }
        });
    }

    /**
     * First page of comments. It rebuilds both the adapter rows and newsCommentsViewModelList from
     * scratch, so a reload after onResume does not duplicate rows.
     */
    @Override
    public void listContentCommentResult(List<NewsCommentsBean> comments) {
        tkRefreshLayout.setNestedScrollingEnabled(false);
        newsCommentsAdapter.getmData().clear();
        newsCommentsViewModelList.clear();
        if (comments == null || comments.isEmpty()) {
            // An empty first page shows the empty view only while refreshing is true.
            if (refreshing) {
                tkRefreshLayout.setVisibility(View.GONE);
                llNoempty.setVisibility(View.VISIBLE);
            }
        } else {

            List<NewsCommentsBean> hotcommentsList = new ArrayList<>();
            List<NewsCommentsBean> newcommentsList = new ArrayList<>();
            // Every comment is set to show type 2 and split by hotState. Example: [A hot, B, C]
            // becomes [hot header, A, newest header, B, C], with hot rows using contentType 0 and
            // newest rows contentType 1.
            for (NewsCommentsBean newsCommentsBean : comments) {
                newsCommentsBean.setShowType(2);
                if (newsCommentsBean.getHotState() == 1) {
                    hotcommentsList.add(newsCommentsBean);
                } else {
                    newcommentsList.add(newsCommentsBean);
                }
            }
            if (hotcommentsList.size() > 0) {
                NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
                newsCommentsViewModel.setModelType(0);
                newsCommentsViewModel.setContentType(-1);
                newsCommentsViewModel.setCommentTitle("最热评论");
                newsCommentsViewModelList.add(newsCommentsViewModel);

                for (NewsCommentsBean newsCommentsBean : hotcommentsList) {
                    NewsCommentsViewModel commentRow = new NewsCommentsViewModel();
                    commentRow.setModelType(2);
                    commentRow.setContentType(0);
                    commentRow.setNewsCommentsBean(newsCommentsBean);
                    newsCommentsViewModelList.add(commentRow);
                }
            }


            if (newcommentsList.size() > 0) {
                NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
                newsCommentsViewModel.setModelType(1);
                newsCommentsViewModel.setContentType(-1);
                newsCommentsViewModel.setCommentTitle("最新评论");
                newsCommentsViewModelList.add(newsCommentsViewModel);

                for (NewsCommentsBean newsCommentsBean : newcommentsList) {
                    NewsCommentsViewModel commentRow = new NewsCommentsViewModel();
                    commentRow.setModelType(2);
                    commentRow.setContentType(1);
                    commentRow.setNewsCommentsBean(newsCommentsBean);
                    newsCommentsViewModelList.add(commentRow);
                }
            }

            if (newsCommentsViewModelList != null && newsCommentsViewModelList.size() > 0) {

                // A manager that refuses vertical scrolling makes the list lay out all rows, and
                // the outer NestedScrollView does the scrolling.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvNewsDetailComment.setLayoutManager(layoutManager);
                newsCommentsAdapter.getmData().addAll(newsCommentsViewModelList);
                newsCommentsAdapter.notifyDataSetChanged();
                tvDividingLine.setVisibility(View.VISIBLE);
            } else {
                //暂无评论
                if (newsDetailBean.getIsComment() == 1) {
                    tkRefreshLayout.setVisibility(View.GONE);
                    llNoempty.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Next comment page. An empty page marks the end, adds the bottom footer to the main list, and
     * stops load-more. Other pages append newest-type rows after the existing ones.
     */
    @Override
    public void listMoreContentCommentResult(List<NewsCommentsBean> comments) {
        if (comments == null || comments.isEmpty()) {
            isLastPage = true;
            addFooter();
            tkRefreshLayout.setEnableLoadmore(false);
        } else {
            isLastPage = false;
            List<NewsCommentsViewModel> newcommentsList = new ArrayList<>();
            for (NewsCommentsBean newsCommentsBean : comments) {
                NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
                newsCommentsViewModel.setModelType(2);
                newsCommentsViewModel.setContentType(1);
                newsCommentsViewModel.setNewsCommentsBean(newsCommentsBean);
                newcommentsList.add(newsCommentsViewModel);
            }
            newsCommentsAdapter.getmData().addAll(newcommentsList);
            newsCommentsAdapter.notifyDataSetChanged();
        }

        // After 500 ms scrolling goes back to the outer view, so the next swipe moves the page
        // instead of the refresh layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tkRefreshLayout.setNestedScrollingEnabled(false);
                nsvScrollView.setNestedScrollingEnabled(true);
            }
        }, 500L);
    }


    /**
     * Reply page for the popup. An empty result while the popup has no rows ends the spinner and
     * closes the popup.
     */
    @Override
    public void listReplyCommentResult(List<NewsCommentsReplyBean> newsCommentsReplyBeansList) {
        if (commentsReplyAdapter.getmData().isEmpty() && (newsCommentsReplyBeansList == null || newsCommentsReplyBeansList.isEmpty())) {
            if (refreshing) {
                tkPopupRefreshLayout.finishRefreshing();
            } else {
                tkPopupRefreshLayout.finishLoadmore();
            }
            popupWindow.dismiss();
        } else {
            commentsReplyAdapter.setNewsCommentsBean(newsCommentsBeanReply);
            commentsReplyAdapter.getmData().addAll(newsCommentsReplyBeansList);
            commentsReplyAdapter.notifyDataSetChanged();
            mPopupRecyclerView.setVisibility(View.VISIBLE);
            if (null != tkPopupRefreshLayout) {
                if (refreshing) {
                    tkPopupRefreshLayout.setEnableLoadmore(true);
                    tkPopupRefreshLayout.finishRefreshing();
                } else {
                    tkPopupRefreshLayout.finishLoadmore();
                }
            }

            // Fewer than 10 replies is taken as the last page. For example, 7 replies add the
            // footer and stop load-more, while 10 leave load-more on and remove the footer.
            if (newsCommentsReplyBeansList.size() < 10) {
                addFooterDecoration();
                if (tkPopupRefreshLayout != null) {
                    tkPopupRefreshLayout.setEnableLoadmore(false);
                }
            } else {
                removeFooterDecoration();
            }
        }
    }

    /**
     * Bottom footer for the main comment list, using the shared decoration.
     */
    private void addFooter() {
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(NewsDetailActivity.this, getResources().getString(R.string.recyclerview_bottom));
        }
        if (rvNewsDetailComment != null) {
            rvNewsDetailComment.addItemDecoration(mFooterDecoration);
        }
    }

    /**
     * Popup footer. It adds the shared decoration again on each call, with text from getFooterDesc
     * if this call creates it.
     */
    @Override
    public void addFooterDecoration() {
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(NewsDetailActivity.this, getFooterDesc());
        }
        if (null != mPopupRecyclerView) {
            mPopupRecyclerView.addItemDecoration(mFooterDecoration);
        }

    }

    /**
     * 0 means the toolbar article, whose state is flipped with a toast and an analytics event on
     * collect. Any other value is stored as the isCollection of the video in recommended row
     * postion. The recommended callback passes 1, so it stores 1.
     */
    @Override
    public void saveCollectResult(int postion) {
        if (postion == 0) {
            collect = !collect;
            if (collect) {
                Map<String, String> map = new HashMap<>();
                map.put("contentId", contentId);
                if (userInfoBean != null) {
                    map.put("userId", userInfoBean.getUserId());
                }
                MobclickAgent.onEvent(this, "news_collection", map);
                ToastUtils.show(mContext, R.string.collection_success);
                Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_shoucan_48_disable).into(imgCommentCollection);
            } else {
                ToastUtils.show(mContext, R.string.collection_cancle);
                Glide.with(NewsDetailActivity.this).load(R.mipmap.icon_shoucan_48_active).into(imgCommentCollection);
            }
        } else {
            if (commonNewsAdapter != null) {
                if (this.postion != -1) {
                    commonNewsAdapter.getmData().get(this.postion).getCommonNewContentBean().getVideo().setIsCollection(postion);
                }
            }

        }
    }

    @Override
    public void addCommentResult(final CommentSucessBean commentSucessBean) {
        Map<String, String> map = new HashMap<>();
        map.put("contentId", contentId);
        if (userInfoBean != null) {
            map.put("userId", userInfoBean.getUserId());
        }
        map.put("commentId",commentSucessBean.getCommentId());
        MobclickAgent.onEvent(this, "user_comment", map);
        // isCheck 1 means the comment waits for review, and a different toast says so.
        if (1 == newsDetailBean.getIsCheck()) {
            ToastUtils.show(mContext, R.string.publish_success_check);
        } else {
            ToastUtils.show(mContext, R.string.publish_success);
        }
        // An empty comment text or a shielded article stops here, after the toast, without adding
        // a local row.
        if (commentSucessBean.getComment().isEmpty()) {
            return;
        }
        if (isForbidComment) {
            return;
        }

        final NewsCommentsBean newsCommentsBean = new NewsCommentsBean();
        newsCommentsBean.setShowType(2);
        newsCommentsBean.setCommentId(commentSucessBean.getCommentId());
        newsCommentsBean.setUserId(commentSucessBean.getUserId());
        newsCommentsBean.setUserName(commentSucessBean.getUserName());
        // The new row is built locally from the server reply plus the user's own head photo and
        // the current time, so it appears without reloading the list.
        newsCommentsBean.setUserHead(userInfoBean.getHeadPhotoUrl());

        newsCommentsBean.setCreateTime(DateFormatUtils.getCurrentTimeReal());

        newsCommentsBean.setComment(commentSucessBean.getComment());
        newsCommentsBean.setIpAddress(commentSucessBean.getIpAddress());
        // A reply copies the replied-to comment by converting it through Gson JSON into fastjson's
        // ReplyCommentBean type.
        if (commentSucessBean.getReplyId() > 0) {
            newsCommentsBean.setReplyId(commentSucessBean.getReplyId());

            String jsonstr = new Gson().toJson(commentSucessBean.getReplyComment());
            NewsCommentsBean.ReplyCommentBean replyCommentBean = JSON.parseObject(jsonstr, NewsCommentsBean.ReplyCommentBean.class);
            newsCommentsBean.setReplyComment(replyCommentBean);

        } else {
            // Only top-level comments count for the comment task (type 5). Only the first type 5
            // task is checked, because of the break.
            if (jiFenTaskListBean != null) {
                for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                    if (dailyTasksBean.getTaskRule().getTaskType() == 5) {
                        if (dailyTasksBean.getIsComplete().equals("0")) {
                            mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId().toString());
                        }
                        break;
                    }
                }
            }
        }

        //评论成功后插入到最新评论标题下方
        int i = 0;
        // New comments go right after the newest-comments header. For [hot header, A, newest
        // header, B] the header is at 2, so the row goes in at 3 before B. With no newest header,
        // i is reset to 0 and the row goes in at 1, after the first row.
        if (newsCommentsAdapter.getmData() != null && newsCommentsAdapter.getmData().size() > 0) {
            for (; i < newsCommentsViewModelList.size(); i++) {
                NewsCommentsViewModel newsCommentsViewModel = newsCommentsViewModelList.get(i);
                if (newsCommentsViewModel.getModelType() == 1 && newsCommentsViewModel.getContentType() == -1) {
                    break;
                }
            }
            if (i >= newsCommentsViewModelList.size()) {
                i = 0;
            }
            NewsCommentsViewModel commentRow = new NewsCommentsViewModel();
            commentRow.setModelType(2);
            commentRow.setContentType(1);
            commentRow.setNewsCommentsBean(newsCommentsBean);

            newsCommentsAdapter.getmData().add(i + 1, commentRow);
        } else {
            newsCommentsViewModelList = new ArrayList<>();
            NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
            newsCommentsViewModel.setModelType(1);
            newsCommentsViewModel.setContentType(-1);
            newsCommentsViewModel.setCommentTitle("最新评论");
            newsCommentsViewModelList.add(newsCommentsViewModel);


            NewsCommentsViewModel commentRow = new NewsCommentsViewModel();
            commentRow.setModelType(2);
            commentRow.setContentType(1);
            commentRow.setNewsCommentsBean(newsCommentsBean);
            newsCommentsViewModelList.add(commentRow);

            newsCommentsAdapter.setmData(newsCommentsViewModelList);
            tkRefreshLayout.setVisibility(View.VISIBLE);
            tvDividingLine.setVisibility(View.VISIBLE);
            llNoempty.setVisibility(View.GONE);
        }
        newsCommentsAdapter.notifyDataSetChanged();
        // After 500 ms the page scrolls to the comment list so the new row is in view.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                int top = tkRefreshLayout.getTop();
                nsvScrollView.scrollTo(0, top);
            }
        }, 500);
        tvCommentMessageCount.setVisibility(View.VISIBLE);
        imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
        if (newsDetailBean != null) {
            // The stored count goes up by one. The badge text shows it the next time the page
            // reaches the top or the detail reloads.
            newsDetailBean.setContentComment(newsDetailBean.getContentComment() + 1);
        }
    }

    /**
     * Result of CommentDialog, matched by the tag in eventTag. Type 0 is the main input and type 1
     * the reply popup.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "NewsDetailActivity")
    public void onCommentSuccess(CommentEvent commentEvent) {
        if (null != commentEvent) {
            if (commentEvent.getType() == 0) {
                // A submitted event posts the comment and clears the shared event. A dismissed one
                // is kept, so reopening the dialog continues with the same object.
                if (commentEvent.isCommit()) {
                    mPresenter.addComment(commentEvent.getPosition(), commentEvent.getReplyType(),
                            contentId, userInfoBean.getUserId(), commentEvent.getComment(), commentEvent.getReplyId(),
                            commentEvent.getReplyName());
                    commentEventNormal = null;
                } else {
                    commentEventNormal = commentEvent;
                }
                tvCommentEdit.setHint(getResources().getString(R.string.livevideo_input));
            } else {
                if (commentEvent.isCommit()) {
                    mPresenter.addComment(commentEvent.getPosition(), commentEvent.getReplyType(),
                            contentId, userInfoBean.getUserId(), commentEvent.getComment(), commentEvent.getReplyId(),
                            commentEvent.getReplyName());
                    commentEventNormal = null;
                } else {
                    commentEventNormal = commentEvent;
                }
                // The popup input is cleared whether the reply was sent or not.
                tvReplyPopupCommentInput.setText("");
                tvReplyPopupCommentInput.setHint(getResources().getString(R.string.livevideo_input));

            }
        }
    }

    private void initPopup() {
        // Full-screen popup listing the replies of one comment. It is built once and refilled by
        // listReplyCommentResult.
        popupWindow = new PopupWindow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


        View contentView = LayoutInflater.from(this).inflate(R.layout.reply_lookmore_layout, null);

        TextView tvPopupReplyClose = contentView.findViewById(R.id.tvPopupReplyClose);
        tvPopupReplyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // 设置软键盘不把popupWindow遮住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_animation);
        //popupwindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupRecyclerView.setVisibility(View.INVISIBLE);
                commentEventNormal = null;
                tkPopupRefreshLayout.setEnableLoadmore(true);
                commentsReplyAdapter.setNewsCommentsBean(null);
                commentsReplyAdapter.getmData().clear();
                commentsReplyAdapter.notifyDataSetChanged();
                // Restores full window opacity.
                setBackgroundAlpha(1);
                popupWindow.dismiss();
                if (refreshing) {
                    tkPopupRefreshLayout.finishRefreshing();
                } else {
                    tkPopupRefreshLayout.finishLoadmore();
                }
            }
        });


        mPopupRecyclerView = contentView.findViewById(R.id.mPopupRecyclerView);
        mPopupRecyclerView.setVisibility(View.INVISIBLE);
        tkPopupRefreshLayout = contentView.findViewById(R.id.tkPopupRefreshLayout);
        tkPopupRefreshLayout.setBottomHeight(0);
        // Reply to a reply: type 1 routes the result to the popup branch, replyType 2, and replyId
        // set to the tapped reply's id.
        commentsReplyAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<NewsCommentsReplyBean>() {
            @Override
            public void onItemClick(int position, NewsCommentsReplyBean newsCommentsReplyBean, View view) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsDetailActivity.this, 1003);
                    return;
                }
                if (null != newsDetailBean && 1 == newsDetailBean.getIsComment()) {
                    if (null == commentEventNormal) {
                        commentEventNormal = new CommentEvent();
                    }
                    commentEventNormal.setType(1);
                    commentEventNormal.setTag(eventTag);
                    commentEventNormal.setReplyName(newsCommentsReplyBean.getNickName());
                    commentEventNormal.setPosition(position);
                    commentEventNormal.setReplyType(2);
                    commentEventNormal.setReplyId(newsCommentsReplyBean.getId());
                    commentReply(commentEventNormal);
                } else {
                    //该内容评论已关闭
                    ToastUtils.show(mContext, R.string.comment_notallowed);
                }

            }
        });

        mPopupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPopupRecyclerView.setAdapter(commentsReplyAdapter);
        tvReplyPopupCommentInput = contentView.findViewById(R.id.tvReplyPopupCommentInput);
        // The popup input and its send button open the same dialog with replyType 3 and position
        // 0.
        tvReplyPopupCommentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsDetailActivity.this, 1003);
                    return;
                }
                if (null != newsDetailBean && 1 == newsDetailBean.getIsComment()) {
                    if (null == commentEventNormal) {
                        commentEventNormal = new CommentEvent();
                    }
                    commentEventNormal.setType(1);
                    commentEventNormal.setTag(eventTag);
                    commentEventNormal.setPosition(0);
                    commentEventNormal.setReplyType(3);
                    commentReply(commentEventNormal);
                } else {
                    //该内容评论已关闭
                    ToastUtils.show(mContext, R.string.comment_notallowed);
                }
            }
        });
        TextView tvReplyPopupCommentOk = contentView.findViewById(R.id.tvReplyPopupCommentOk);
        tvReplyPopupCommentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsDetailActivity.this, 1003);
                    return;
                }
                if (null != newsDetailBean && 1 == newsDetailBean.getIsComment()) {
                    if (null == commentEventNormal) {
                        commentEventNormal = new CommentEvent();
                    }
                    commentEventNormal.setType(1);
                    commentEventNormal.setTag(eventTag);
                    commentEventNormal.setPosition(0);
                    commentEventNormal.setReplyType(3);
                    commentReply(commentEventNormal);
                } else {
                    //该内容评论已关闭
                    ToastUtils.show(mContext, R.string.comment_notallowed);
                }
            }
        });
    }

    /**
     * Runs after each like request. The flags set by the click tell which kind of like it was.
     */
    @Override
    public void saveLikeResult() {
        if (isWenjizhe)
            return;
        // Comment-row like: only the praise event is logged, and only when the row was liked
        // (isLike true).
        if (isdzList) {

            if (isLike) {
                Map<String, String> map = new HashMap<>();
                map.put("contentId", contentId);
                if (userInfoBean != null) {
                    map.put("userId", userInfoBean.getUserId());
                }
                MobclickAgent.onEvent(this, "user_praise", map);

            }
        } else {

            // Article like: the icon comes from contentLike before it flips. If the article was
            // liked (contentLike true), the plain icon is shown; otherwise the active one.
            if (newsDetailBean.getLikeButtonIcon() != null) {
                if (contentLike) {
                    Glide.with(NewsDetailActivity.this)
                            .load(newsDetailBean.getLikeButtonIcon())
                            .fitCenter()
                            .into(imgCommentLike);
                } else if (newsDetailBean.getLikeButtonIconActive() != null) {
                    Glide.with(NewsDetailActivity.this)
                            .load(newsDetailBean.getLikeButtonIconActive())
                            .fitCenter()
                            .into(imgCommentLike);
                }
            } else {
                Glide.with(NewsDetailActivity.this).load(!contentLike ? R.mipmap.icon_xihuan_48_disable : R.mipmap.icon_xihuan_48_active).into(imgCommentLike);
            }


            // Unliking just flips the flag. Liking logs the praise event and credits the first
            // type 2 task if it is incomplete.
            if (contentLike) {
                contentLike = false;
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("contentId", contentId);
                if (userInfoBean != null) {
                    map.put("userId", userInfoBean.getUserId());
                }
                MobclickAgent.onEvent(this, "user_praise", map);

                contentLike = true;
                if (!isdzList) {
                    if (jiFenTaskListBean != null) {
                        for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                            if (dailyTasksBean.getTaskRule().getTaskType() == 2) {
                                if (dailyTasksBean.getIsComplete().equals("0")) {
                                    isClose = false;
                                    mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId().toString());
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets window alpha in the 0.0 to 1.0 range. The popup dismiss listener passes 1 to make the
     * window fully opaque.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Releases the share sheet and clears the references set by the click handlers before
        // tearing down the WebView.
        shareBottomSheet.release();
        mFooterDecoration = null;
        newsCommentsBeanReply = null;
        popupWindow = null;
        userInfoBean = null;
        commentEventNormal = null;
        UMShareAPI.get(this).release();
        if (null != wbNewsDetail) {
            // The WebView is removed from its parent before its clients are cleared and loading
            // stops, and the container's children are removed afterwards.
            ViewParent parent = wbNewsDetail.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wbNewsDetail);
            }
            wbNewsDetail.setWebChromeClient(null);
            wbNewsDetail.setWebViewClient(null);
            wbNewsDetail.stopLoading();
            wbNewsDetail.getSettings().setJavaScriptEnabled(false);
            wbNewsDetail.clearHistory();
            wbNewsDetail.removeAllViews();
            llNewsDetail.removeAllViews();
        }

        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
        if (pictorialShareDialog != null) {
            pictorialShareDialog.dismiss();
        }
        alertDialog = null;
        super.onDestroy();

        // The video player is released only if a recommended list was ever built, since only its
        // rows start playback.
        if (null != commonNewsAdapter) {
            VideoPlayerManager.instance().releaseVideoPlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != wbNewsDetail) {
            wbNewsDetail.onResume();
        }
        // Re-reads the user, for example after logging in elsewhere. Signed-in users get the
        // detail and tasks reloaded on every resume, including the first one right after initData.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (userInfoBean != null) {
            mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
            mPresenter.getlistPointsTask(userInfoBean.getUserId());
        }
    }

    @Override
    protected void onPause() {
        // Pausing the WebView and any playing recommended video. The playing row is reset to not
        // playing and both positions go back to -1.
        if (null != wbNewsDetail) {
            wbNewsDetail.onPause();
        }
        super.onPause();
        if (null != commonNewsAdapter && -1 != playingPosition) {
            // When App.playingVideo is set, the player's controller gets the same key-down call
            // that the landscape back key uses, before the video is released.
            if (App.playingVideo) {
                VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
                if (videoPlayer != null && videoPlayer.getmController() != null) {
                    videoPlayer.getmController().onkeyDown();
                }
            }
            commonNewsAdapter.videoRelease();
            commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(false);
            commonNewsAdapter.notifyItemChanged(realPosition);
            playingPosition = -1;
            realPosition = -1;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation re-applies the status bar setup from initImmersionBar.
        super.onConfigurationChanged(newConfig);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.content_detail_toolbar)
                .init();
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean liveVideoBean) {
        // Completes the play started in the video click: the auth-backed video is attached to the
        // row at playingPosition and that row is redrawn. The watch-video task is also credited.
        commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setLiveVideoBean(liveVideoBean);
        commonNewsAdapter.getmData().get(playingPosition).getCommonNewContentBean().setPlaying(true);
        commonNewsAdapter.notifyItemChanged(realPosition);
        GlobalTaskHelper.instance(NewsDetailActivity.this).getPointsBeforeGetList(GlobalTaskHelper.TaskType.WATCH_VIDEOS);
    }

    @Override
    public void subAccountResult() {
        ParamsJson paramsJson = new ParamsJson();
        // isguanzhu still holds the state that was requested, so "0" means the unsubscribe
        // succeeded and "1" the subscribe. Both the native button and the page's getSubStatus are
        // updated.
        if (isguanzhu == "0") {
            tvWXAccountGuanZhu.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle14_red));
            tvWXAccountGuanZhu.setText(R.string.tx_guanzhu);
            tvWXAccountGuanZhu.setTextColor(getContext().getResources().getColor(R.color.white));
            paramsJson.setIsSub(0);
            newsDetailBean.setIsSubMacc(0);
            wbNewsDetail.loadUrl("javascript:common.postAppMessage({ 'method': 'getSubStatus', 'params': { isSub: 0 }})");
        } else {
            paramsJson.setIsSub(1);
            tvWXAccountGuanZhu.setText(R.string.tx_yiguanzhu);
            tvWXAccountGuanZhu.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle14_f3));
            tvWXAccountGuanZhu.setTextColor(getContext().getResources().getColor(R.color.c888));
            newsDetailBean.setIsSubMacc(1);
            wbNewsDetail.loadUrl("javascript:common.postAppMessage({ 'method': 'getSubStatus', 'params': { isSub: 1 }})");
        }

    }

    @Override
    public void askQuestionResult(ContentQADetailBean contentQADetailBean) {
        // New question: the section is shown if it was hidden, the question is put first with the
        // asker's nickname, and the page scrolls to the section after 500 ms.
        ToastUtils.show(mContext, getString(R.string.publish_success));

        if (rlAskReporter.getVisibility() == View.GONE) {
            rlAskReporter.setVisibility(View.VISIBLE);
        }
        contentQADetailBean.setQuestionerName(userInfoBean.getNickName());
        askReporterAdapter.addData(0, contentQADetailBean);
        askReporterAdapter.notifyDataSetChanged();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int top = rlAskReporter.getTop();
                nsvScrollView.scrollTo(0, top);
            }
        }, 500L);
    }

    /**
     * 提问的新闻记者列表
     * @param contentQADetailBean
     */
    @Override
    public void listContentDialogResult(List<ContentQADetailBean> contentQADetailBean) {
        // Appends the reporter Q&A rows and shows the section. A null or empty list hides it.
        if (contentQADetailBean != null && contentQADetailBean.size() > 0) {
            rlAskReporter.setVisibility(View.VISIBLE);
            contentQADetailBeanList.addAll(contentQADetailBean);
            askReporterAdapter.notifyDataSetChanged();
        } else {
            rlAskReporter.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableLoadMore(boolean enabled) {

    }

    @Override
    public void enableRefresh(boolean enabled) {

    }

    /**
     * Stops whichever spinner the presenter finished on the main comment layout.
     */
    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore) {
        if (tkRefreshLayout != null) {
            if (isRefresh) {
                tkRefreshLayout.finishRefreshing();
            }
            if (isLoadMore) {
                tkRefreshLayout.finishLoadmore();
            }
        }
    }

    /**
     * Share log line in the form share|contentId|frontContentId|time. With id 42 and an empty
     * front id it reads "share|42||" followed by the time. The user id comes from the saved user
     * bean, or empty when none is saved.
     */
    private void uploadLogs(String contentId, String frontContentId) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if(userBean != null){
            userId = userBean.getUserId();
        }
        String para = "share|" + contentId + "|" + frontContentId + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, para);
    }

    //类似列表布局形式的名片分享
    private void mingpianShareDialog(String shareUrl, String picBgUrl, String titleStr) {
        // Builds a QR poster dialog: title, background picture and an 800 by 800 px QR code of
        // shareUrl, with a download entry plus five platform entries.
        View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(view);

        ImageView ivPosterBg = view.findViewById(R.id.iv_poster);
        TextView tvTitle = view.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_root = view.findViewById(R.id.rl_pic_root);
        ImageView ivZx = view.findViewById(R.id.iv_zxing);
        tvTitle.setText(titleStr);
        ivZx.setImageBitmap(EncodingUtils.createQRCode(shareUrl, 800, 800));
        RecyclerView recyclerView = view.findViewById(R.id.rvBottomSheetShare);
        TextView tvCancle = view.findViewById(R.id.tvShareCancle);

        // The background is loaded center-cropped with 6 px corners, showing the default card
        // image until it arrives.
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader()
                .loadImage(this, CommonImageConfigImpl.builder()
                        .url(picBgUrl)
                        .placeholder(R.mipmap.sharecard_default)
                        .imageView(ivPosterBg)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .imageRadius(6)
                        .build());

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        recyclerView.setAdapter(btShareAdapter);
        List<BTShareBean> shareBeans = new ArrayList<>();
        shareBeans.clear();
        BTShareBean bt_wx = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean bt_py = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean bt_sw = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean bt_qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);

        BTShareBean bt_kj = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean bt_xz = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");

        shareBeans.add(bt_xz);
        shareBeans.add(bt_wx);
        shareBeans.add(bt_py);
        shareBeans.add(bt_sw);
        shareBeans.add(bt_qq);

        shareBeans.add(bt_kj);
        btShareAdapter.setmData(shareBeans);
        btShareAdapter.notifyDataSetChanged();
        // A new dialog replaces the field on each call, so the cancel button and item clicks close
        // the most recent one.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean btShareBean, View view) {
                uploadLogs(contentId, "");

                if (TextUtils.isEmpty(btShareBean.getOtherType())) {
                    // Platform entries share a snapshot bitmap of the poster root view taken at
                    // click time, then close the dialog before the installed-app check.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_root);
                    UMImage image = new UMImage(NewsDetailActivity.this, bitmap);

                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }

                    switch (btShareBean.getType()) {
                        case WEIXIN:
                            boolean weixin = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                            if (!weixin) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            boolean flag = CheckPackage.isWeixinAvilible(NewsDetailActivity.this);
                            if (!flag) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            boolean sina = CheckPackage.isWeiboIAvilible(NewsDetailActivity.this);
                            if (!sina) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            boolean qq = CheckPackage.isQQClientAvailable(NewsDetailActivity.this);
                            if (!qq) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            boolean qzone = CheckPackage.isQQClientAvailable(NewsDetailActivity.this);
                            if (!qzone) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(NewsDetailActivity.this)
                            .withMedia(image)
                            .setPlatform(btShareBean.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (btShareBean.getOtherType().equals("downloadpic")) {
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_root);
                    addPictureToAlbum(NewsDetailActivity.this, bitmap);

                }
            }
        });

        // The share task is credited when the poster opens, before anything is shared.
        if (jiFenTaskListBean != null) {
            for (JiFenTaskListBean.DailyTasksBean dailyTasksBean : jiFenTaskListBean.getDailyTasks()) {
                if (dailyTasksBean.getTaskRule().getTaskType() == 4) {
                    if (dailyTasksBean.getIsComplete().equals("0")) {
                        mPresenter.setPointsEntry(userInfoBean.getUserId(), dailyTasksBean.getId());
                    } else {
                        //已经完成
                        return;
                    }
                }
            }
        }

    }


    /**
     * Read by shareListener.onResult and by the share-sheet click to choose between the article
     * and the saved video item.
     */
    private int shareType = 0;//分享位置类型 0 详情 1 为视频分享

    /**
     * 将生成的图片保存到DCIM目录下的“jwd”路径下面
     *
     * @param context
     * @param bitmap
     */
    public void addPictureToAlbum(Context context, Bitmap bitmap) {
        // Creates the directory if needed and names the file after the current millisecond, for
        // example 1234567.png.
        String fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File file = new File(fileDir);
        if (!file.exists()) {
            file.mkdir();
        }
        //毫秒为单位
        long timeMillis = System.currentTimeMillis();
        String fileName = timeMillis + ".png";
        String filePath = fileDir + File.separator + fileName;
        File compressBeforeFile = new File(filePath);
        // Two saves in the same millisecond would map to the same path, so the second one is
        // skipped.
        if (compressBeforeFile.exists()) {
            //文件已存在，不能再次保存和通知媒体库了
            return;
        }
        ContentValues values = new ContentValues();
        ContentResolver contentResolver = context.getContentResolver();
        // The media row is inserted with the file path and metadata first. The DATE_ADDED and
        // DATE_MODIFIED values are in seconds, so 12345 ms becomes 12.
        values.put(MediaStore.Images.Media.DATA, filePath);
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, timeMillis);
        values.put(MediaStore.Images.Media.DATE_ADDED, timeMillis / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timeMillis / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
        values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
        //开始存入媒体库
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Writes the PNG through the URI of the new row. The quality value 100 has no effect for
        // the lossless PNG format. Any failure shows the error toast.
        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            ToastUtils.show(mContext,R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mContext, R.string.share_card_error);
        }
        // The size is updated from the file at filePath after writing, and only when the insert
        // returned a URI.
        values.clear();
        values.put(MediaStore.Images.Media.SIZE, new File(filePath).length());
        if (uri != null) {
            contentResolver.update(uri, values, null, null);
        }
    }

    private BTShareAdapter btShareAdapter;


    private CommonNewContentBean commonNewContentBean;

    @Override
    public void toOrderLookResult(int postion) {
        // Marks the exhibition row as reserved and redraws it. The position comes from the earlier
        // toOrderLook request.
        if (commonNewsAdapter != null) {
            commonNewsAdapter.getmData().get(postion).getCommonNewContentBean().getExhibitionBean().setShowResState(1);
            commonNewsAdapter.notifyItemChanged(postion);
        }
    }

    @Override
    public void getReservationLiveResult(String contentId, int position) {
        // Marks the live row as reserved, so the reservation button handler skips it from now on.
        if (commonNewsAdapter != null) {
            commonNewsAdapter.getmData().get(position).getCommonNewContentBean().getLive().setResState(1);
            commonNewsAdapter.notifyItemChanged(position);

        }
    }

    /**
     * Set from isShield in each detail load. addCommentResult checks it.
     */
    private boolean isForbidComment = false;

    /**
     * Starts false and is set by listMoreContentCommentResult. The scroll listener reads it.
     */
    private boolean isLastPage;

    /**
     * Set to 2 when a reply dialog is opened from a comment row.
     */
    private int commentType = 0;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout for the base class to inflate; the views above bind to it.
        return R.layout.activity_news_detail;
    }

    @Override
    public void reset() {

    }

    @Override
    public void showData(List<?> list) {

    }



    /**
     * Points-task list from the presenter, or null before it arrives or for signed-out users. The
     * share, like and comment paths skip crediting while it is null.
     */
    private JiFenTaskListBean jiFenTaskListBean;

    @Override
    public void getJiFenTaskListResult(final JiFenTaskListBean jiFenTaskListBean) {
        this.jiFenTaskListBean = jiFenTaskListBean;
    }

    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean) {

        // Called after points are granted. The page closes only when isClose is true.
        if (isClose) {
            finish();
        }
    }

    /**
     * The page asks for the user. Signed-out readers are sent to login. Otherwise the id is sent
     * quoted, plus the user map, with the token only while a template page is shown.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJsUserId")
    public void jsCallAndroidUserId(JsCallEvent event) {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
        } else {
            NativeCallJs.sendJsonAndParms(wbNewsDetail, "postUserInfo", "'" + userInfoBean.getUserId() + "'");
            UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            Map<String,String> userInfo = new HashMap<>();
            userInfo.put("userId", userInfoBean.getUserId());
            userInfo.put("accessToken", userBean != null && isTemplatePage(wbNewsDetail.getUrl()) ? userBean.getAccessToken() : "");
            NativeCallJs.callJsInJson(wbNewsDetail,"postUser",userInfo);
        }
    }

    /**
     * The page reports the subscription state. It updates the native button, the bean and
     * isguanzhu without another server call. This and jsCallAndroidImageList share a tag and are
     * told apart by their parameter type.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJS")
    public void jsCallAndroidIsSub(boolean isSub) {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this, 1003);
        } else {
            if (isSub) {
                isguanzhu = "1";
                newsDetailBean.setIsSubMacc(1);
                tvWXAccountGuanZhu.setText(R.string.tx_yiguanzhu);
                tvWXAccountGuanZhu.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle14_f3));
                tvWXAccountGuanZhu.setTextColor(getContext().getResources().getColor(R.color.c888));
            } else {
                tvWXAccountGuanZhu.setBackground(getContext().getResources().getDrawable(R.drawable.bg_circle14_red));
                tvWXAccountGuanZhu.setText(R.string.tx_guanzhu);
                tvWXAccountGuanZhu.setTextColor(getContext().getResources().getColor(R.color.white));
                isguanzhu = "0";
                newsDetailBean.setIsSubMacc(0);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJS")
    public void jsCallAndroidImageList(ImagePreviewBean event) {
        // Double taps are dropped so two preview screens are not opened.
        if(CommonUtils.isFastDoubleClick()){
            return;
        }
        ARouter.getInstance()
                .build("/app/PicPreviewActivity")
                .withSerializable("picMore", event)
                .navigation(this);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "get_public_account_detail")
    public void jsStartActivityPublicNumberList(String maccId) {
        if(CommonUtils.isFastDoubleClick()){
            return;
        }
        // maccId must be a decimal integer string; parseInt throws on anything else.
        ARouter.getInstance()
                .build("/app/PublicNumberListActivity")
                .withInt("maccId", Integer.parseInt(maccId))
                .withInt("loginBackCode", 1003)
                .navigation(this);
    }
    @Subscriber(mode = ThreadMode.MAIN, tag = "get_reporter_detail")
    public void jsStartActivityReporterMain(ReporterIdEvent event) {
        if(CommonUtils.isFastDoubleClick()){
            return;
        }
        ARouter.getInstance()
                .build("/app/ReporterMainActivity")
                .withString("reporter_id", event.getReporterId())
                .navigation(this);
    }

    /**
     * Ask dialog built once. askReporterId is read at submit time, so the reused dialog sends the
     * question to the reporter from the latest event.
     */
    private CommonDialog askDialog;
    private String askReporterId;

    @Subscriber(mode = ThreadMode.MAIN, tag = "handle_question_panel")
    public void jsAskReporter(ReporterIdEvent event) {
        // The page asks to question a reporter. The target id is stored before the dialog is
        // shown, and the submit listener checks login before calling askQuestion.
        askReporterId = event.getReporterId();
        if (askDialog == null) {
            askDialog = new CommonDialog.Builder()
                    .setButton("发送")
                    .setButtonBg(R.drawable.bg_circle16_f24748)
                    .setButtonColor(R.color.white)
                    .setTitle("问记者")
                    .setHeight(DensityUtils.dip2px(getContext(), 100))
                    .setSubmitListener(new CommonDialog.SubmitListener() {
                        @Override
                        public void submit(String content) {
                            if (userInfoBean == null) {
                                ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsDetailActivity.this, 1003);
                                return;
                            }
                            if (mPresenter != null) {
                                mPresenter.askQuestion(contentId, userInfoBean.getUserId(), askReporterId, content);
                            }
                        }
                    })
                    .build();
        }
        askDialog.show(getSupportFragmentManager(), "ask");
    }
}
