/*
 * Shows one content item in a WebView and lets the user comment on it, like it, collect it and
 * share it. initData checks the cached template list and loads the local HTML file whose id
 * matches tplId into the injected WebView. It then asks the presenter for the detail.
 * getContentDetailResult fills the bottom bar and requests the first page of comments, which
 * listContentCommentResult turns into header and comment rows; load-more pages arrive in
 * listMoreContentCommentResult. Click handlers set flags such as collect, isLike, isdzList and
 * contentLike before calling the presenter, and the matching result callbacks read those flags
 * back. userInfoBean is re-read after login (request code 1003) and in onResume. killMyself and
 * the like, share and comment paths may claim points for daily tasks; isClose decides whether the
 * claim result also closes the screen.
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
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.app.utils.WebViewUtils;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerTalkDetailComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.entity.JsCallEvent;
import com.raltetix.news.wuxirb.entity.TalkBeanEvent;
import com.raltetix.news.wuxirb.js.JsBridgeObject;
import com.raltetix.news.wuxirb.js.NativeCallJs;
import com.raltetix.news.wuxirb.js.bean.ParamsJson;
import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TalkDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TplListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsCommentsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.TalkDetailPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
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
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements TalkDetailContract.View, so the presenter reports every network result through the
 * overridden callbacks below rather than through return values.
 */
public class TalkDetailActivity extends AbstractBaseActivity<TalkDetailPresenter> implements TalkDetailContract.View {

    /**
     * The WebView comes from the Dagger component, not from the layout. initData adds it to
     * llNewsDetail, and onDestroy detaches it again before tearing it down.
     */
    @Inject
    WebView wbNewsDetail;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.llNewsDetail)
    LinearLayout llNewsDetail;
    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;
    @Inject
    CommentsReplyAdapter commentsReplyAdapter;
    @Inject
    NewsCommentsAdapter newsCommentsAdapter;
    @Inject
    LinearLayoutManager layoutManager;
    @BindView(R.id.rvNewsDetailComment)
    RecyclerView rvNewsDetailComment;
    @BindView(R.id.tvDividingLine)
    TextView tvDividingLine;
    @BindView(R.id.llNoempty)
    LinearLayout llNoempty;
    @BindView(R.id.ll_bottom_box)
    LinearLayout ll_bottom_box;
    @BindView(R.id.tvCommentEdit)
    TextView tvCommentEdit;
    @BindView(R.id.imgCommentMessage)
    ImageView imgCommentMessage;
    @BindView(R.id.imgCommentCollection)
    ImageView imgCommentCollection;
    @BindView(R.id.imgCommentLike)
    ImageView imgCommentLike;
    @BindView(R.id.imgCommentShare)
    ImageView imgCommentShare;
    @BindView(R.id.tvCommentMessageCount)
    TextView tvCommentMessageCount;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.rlCommentMessage)
    RelativeLayout rlCommentMessage;
    @BindView(R.id.nsvScrollView)
    NestedScrollView nsvScrollView;
    @BindView(R.id.public_toolbar)
    Toolbar public_toolbar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.public_toolbar_title)
    TextView public_toolbar_title;
    @Inject
    TalkDetailBean talkDetailBean;
    @Inject
    ProgresDialog dialog;
    @Inject
    ShareBottomSheet shareBottomSheet;

    /**
     * Adapter for the platform row inside the poster dialog. mingpianShareDialog creates a new one
     * on each call.
     */
    private BTShareAdapter btShareAdapter;
    /**
     * The poster dialog currently built by mingpianShareDialog. It is kept here so its cancel
     * button, its share items and onDestroy can all close it.
     */
    private AlertDialog alertDialog;
    private NewsDetailBean newsDetailBean;
    /**
     * Mirrors the server's collect state. It is loaded in getContentDetailResult and flipped by
     * saveCollectResult after each successful saveCollect call. ll_share reads it to label the
     * collect tool entry.
     */
    private boolean collect = false;
    /**
     * Holds the like state a click is asking for. A comment-row click sets it to the opposite of
     * the row's current isLike, while getContentDetailResult overwrites it with the content's own
     * state. saveLikeResult reads it only on the comment path.
     */
    private boolean isLike = false;
    /**
     * Tells saveLikeResult where the last saveLike call came from: true for a comment row's like
     * button, false for the bottom-bar content like.
     */
    private boolean isdzList = true;
    /**
     * The content's own like state, kept apart from isLike because comment-row clicks reuse
     * isLike. saveLikeResult flips it and chooses the bottom-bar icon from it.
     */
    private boolean contentLike = false;
    /**
     * Set by killMyself so that getPointEntityResult closes the screen once the points claim
     * returns. The like and share task paths reset it to false so that their claims leave the
     * screen open.
     */
    private boolean isClose = false;
    private PictorialShareDialog pictorialShareDialog;
    String tplId;
    private TplBean tplBean;
    /**
     * Set true once a load-more page comes back empty. The scroll listener then no longer
     * re-enables load-more when the view reaches the bottom.
     */
    private boolean isLastPage = false;
    /**
     * The comment entity from the most recent row click, used for the reply id and reply name of a
     * reply.
     */
    private NewsCommentsBean newsCommentsBeanReply;
    //最外层滚动视图y轴偏移量
    private int nScrollY = 0;

    /**
     * Rows built by listContentCommentResult: optional headers followed by comment rows.
     * addCommentResult searches it for the latest-comments header. listMoreContentCommentResult
     * appends only to the adapter's data, not to this field.
     */
    private List<NewsCommentsViewModel> newsCommentsViewModelList = new ArrayList<>();

    /**
     * Makes the status bar transparent with dark icons and content that is not full screen.
     * titleBar pads public_toolbar so that it sits below the status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentBar()
                .fullScreen(false)
                .statusBarDarkFont(true)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    /**
     * Created lazily by either addFooter or addFooterDecoration and shared by both. Whichever runs
     * first decides the footer text, and removeFooterDecoration removes this same instance.
     */
    private FooterDecoration mFooterDecoration = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTalkDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The share SDK receives the result first so that platform share callbacks can complete. Every
     * login redirect in this class starts LoginActivity with request code 1003 and loginBackCode
     * 1003. When the same code comes back, the user is re-read and the detail and task list are
     * fetched again, so that per-user collect and like states are updated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1003. Any other login outcome leaves
        // the page as it was.
        if (requestCode == 1003 && resultCode == 1003) {
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            if (userInfoBean != null) {
                mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
                mPresenter.getlistPointsTask(userInfoBean.getUserId());
            }
        }
    }

    /**
     * Content key sent with the detail, comment, collect and content-like requests, in the page
     * parameters and in most analytics maps.
     */
    String contentId;
    private final String eventTag = "TalkDetailActivity";
    private UserInfoBean userInfoBean;
    /**
     * Carries the comment draft. It is set to the uncommitted event when the dialog is closed
     * without sending, and cleared to null after a send, so the next dialog opens either with the
     * draft or with a fresh event.
     */
    private CommentEvent commentEventNormal;
    int contentType;
    String titleShareCard;
    String shareSummary;
    String imgShareCardUrl;
    String imgShareCardPic;
    String title;
    int talkId;
    private int mTopAndHeight;

    /**
     * Platform entries for the share sheet. initShareList clears and rebuilds this list before
     * handing it to the sheet.
     */
    private List<BTShareBean> shareList = new ArrayList<>();
    /**
     * Tool-row entries for the share sheet. initShareToolList and the ll_share click both append a
     * collect entry to it.
     */
    private List<BTShareBean> toollist = new ArrayList<>();

    /**
     * Setup runs in a fixed order. The badge watcher is installed first, then the user is read and
     * the read timer starts. The template check may close the screen and return before any
     * listener exists. After that come the detail request, comment list wiring, bottom-bar
     * listeners, share listeners, WebView setup with template loading, and finally the scroll
     * listener.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The badge shows either the literal "正文" or a comment count. This watcher restyles it on
        // every text change, so whatever sets the text also gets the right style.
        tvCommentMessageCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // "正文" gets a white background, red text and left padding only. Any other text,
                // such as a count like "12", gets a red pill with white text and 4dp padding on
                // both sides.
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
        // The cached user can be null. Many handlers below treat null as logged out and send the
        // user to LoginActivity instead.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        ARouter.getInstance().inject(this);
        // Monotonic start of the reading time. killMyself subtracts it from elapsedRealtime, so
        // changes to the wall clock do not affect the measured time.
        startTime = SystemClock.elapsedRealtime();
        //友盟统计
        setTitle("");
        // The news_read event always carries contentId. userId is added only for a logged-in user,
        // with a null id sent as an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("contentId", contentId);
        if (userInfoBean != null) {
            map.put("userId", userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId());
        }
        //阅读
        MobclickAgent.onEvent(this, "news_read", map);

        // The cached template list must be present and non-empty, and tplId must be set. Otherwise
        // the screen toasts and closes. The return stops the rest of setup; at this point
        // jiFenTaskListBean is still null, so killMyself goes straight to finish().
        tplBean = SharePreferenceUtils.getObject(ShareKey.tplVersion, TplBean.class);
        if (tplBean == null || tplBean.getTplList().isEmpty() || TextUtils.isEmpty(tplId)) {
            ToastUtils.show(mContext, R.string.notpl);
            killMyself();
            return;
        }
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // Guests request the detail with a null user id and skip the task list. Because of this,
        // jiFenTaskListBean stays null for guests and none of the task branches run.
        if (null != mPresenter) {
            if (userInfoBean == null) {
                mPresenter.getContentDetail(contentId, null);
            } else {
                mPresenter.getContentDetail(contentId, userInfoBean.getUserId());
                mPresenter.getlistPointsTask(userInfoBean.getUserId());
            }
        }
        // Records this contentId through DaoManager as soon as the screen opens, before the detail
        // has loaded.
        DaoManager.getInstance().insertReadBeanDao(contentId);
        //评论部分 初始化
        layoutManager.setSmoothScrollbarEnabled(false);
        // This injected layout manager is only temporary: listContentCommentResult swaps in one
        // that cannot scroll vertically.
        rvNewsDetailComment.setLayoutManager(layoutManager);
        rvNewsDetailComment.setAdapter(newsCommentsAdapter);
        //点击评论
        tvCommentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(TalkDetailActivity.this, 1003);
                } else {
                    if (newsDetailBean != null && 1 == newsDetailBean.getIsComment()) {
                        if (commentEventNormal == null) {
                            commentEventNormal = new CommentEvent();
                        }
                        commentEventNormal.setReplyId("");
                        commentEventNormal.setReplyName("");
                        commentEventNormal.setReplyType(0);
                        commentEventNormal.setTag(eventTag);
                        commentEventNormal.setPosition(0);
                        commentEventNormal.setType(0);
                        commentReply(commentEventNormal);
                    } else {
                        ToastUtils.show(mContext, R.string.comment_notallowed);
                    }
                }
            }
        });

        //评论点赞
        newsCommentsAdapter.setItemClick(new RecyclerViewItemClick<NewsCommentsBean>() {
            @Override
            public void onItemClick(int position, NewsCommentsBean entity, View view) {
                newsCommentsBeanReply = entity;
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(TalkDetailActivity.this, 1003);
                    return;
                }

                switch (view.getId()) {
                    //回复信息
                    case R.id.llItemNewsComments:
                        if (null != newsDetailBean && 1 == newsDetailBean.getIsComment()) {
                            if (commentEventNormal == null) {
                                commentEventNormal = new CommentEvent();
                            }
                            // A reply carries the clicked comment's id and user name and the row
                            // position. onCommentSuccess later passes these to addComment.
                            commentEventNormal.setReplyId(newsCommentsBeanReply.getCommentId());
                            commentEventNormal.setContentId(contentId);
                            commentEventNormal.setReplyName(newsCommentsBeanReply.getUserName());
                            commentEventNormal.setReplyType(0);
                            commentEventNormal.setTag(eventTag);
                            commentEventNormal.setPosition(position);
                            commentEventNormal.setType(0);
                            commentReply(commentEventNormal);
                        } else {
                            ToastUtils.show(mContext, R.string.comment_notallowed);
                        }
                        break;
                    //点赞
                    case R.id.llGiveLike:
                        // The like view's children are read by index: child 0 is the count
                        // TextView and child 1 is the icon. Changing the order in the row layout
                        // would break these casts.
                        LinearLayout llGiveLike = view.findViewById(R.id.llGiveLike);
                        ImageView likeIcon = (ImageView) llGiveLike.getChildAt(1);
                        TextView likeCount = (TextView) llGiveLike.getChildAt(0);

                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(TalkDetailActivity.this, 1003);
                            return;
                        }
                        // Marks this as a comment-row like so that saveLikeResult only logs
                        // analytics and leaves the bottom-bar icon alone.
                        isdzList = true;
                        // The target state is the opposite of the row's isLike: 1 means the
                        // comment is already liked, so the click means unlike. The same saveLike
                        // call (type 2, commentId) is sent for both directions, and the row is
                        // updated right away without waiting for the result.
                        isLike = (entity.getIsLike() == 1 ? false : true);
                        if (isLike) {
                            mPresenter.saveLike(userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId(), 2, entity.getCommentId());
                            entity.setIsLike(1);
                            Integer like = entity.getLikeNum();
                            // Example: likeNum 5 becomes 6, the text reads "  6", and the liked
                            // icon (the disable mipmap) is shown.
                            entity.setLikeNum(like + 1);
                            likeCount.setText("  " + (like + 1));
                            Glide.with(TalkDetailActivity.this).load(R.mipmap.icon_xihuan_32_disable).into(likeIcon);

                        } else {
                            //取消点赞
                            mPresenter.saveLike(userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId(), 2, entity.getCommentId());

                            entity.setIsLike(0);
                            Integer like = entity.getLikeNum();
                            // A null or zero count stays 0 with empty text. Otherwise the count
                            // drops by one; for example 1 becomes 0 and shows " ", while 5 becomes
                            // 4 and shows " 4".
                            if (null == like || 0 == like) {
                                entity.setLikeNum(0);
                                likeCount.setText("");
                            } else {
                                entity.setLikeNum(like - 1);
                                if (like - 1 > 0) {
                                    likeCount.setText(" " + (like - 1));
                                } else {
                                    likeCount.setText(" ");
                                }
                            }
                            Glide.with(TalkDetailActivity.this).load(R.mipmap.icon_xihuan_32_active).into(likeIcon);
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        //底部收藏点击
        imgCommentCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否登录
                if (userInfoBean != null) {
                    mPresenter.saveCollect(contentId, userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId());
                } else {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(TalkDetailActivity.this, 1003);
                }
            }
        });
        //底部点赞点击
        imgCommentLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否登录
                if (userInfoBean != null) {
                    isdzList = false;
                    mPresenter.saveLike(userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId(), 1, contentId);
                } else {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(TalkDetailActivity.this, 1003);
                }
            }
        });

        //更多分享弹窗
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BTShareBean bTShareBean = null;
                if (collect) {

                    bTShareBean = new BTShareBean(getResources().getString(R.string.collected), R.mipmap.icon_yishoucan_108_active, "souchang");

                } else {
                    bTShareBean = new BTShareBean(getResources().getString(R.string.collection), R.mipmap.icon_shoucan_108_active, "souchang");
                }

                shareBottomSheet.clearToolData();
                toollist.add(bTShareBean);
                shareBottomSheet.setToolData(toollist);
                shareBottomSheet.show(1);
            }
        });

        //评论分享弹窗
        imgCommentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBottomSheet.show(0);
            }
        });

        //分享监听设置
        initShareClick();
        // The injected WebView is only attached here, so its settings and clients are configured
        // after it joins the view tree.
        llNewsDetail.addView(wbNewsDetail);
        WebViewUtils.initWebViewSettings(wbNewsDetail);
        wbNewsDetail.setWebChromeClient(new WebChromeClient() {
        });
        // Every cached template id is collected while the loop looks for tplId. The first match
        // loads App.ROOT_FILE_PATH/tpl/dist/<filename> as a file URL and stops. Example: with ids
        // "1" and "3" and tplId "3", both ids are collected and file 3 is loaded.
        List<String> listIds = new ArrayList<>();
        for (TplListBean tplListBean : tplBean.getTplList()) {
            listIds.add(tplListBean.getId());
            if (tplListBean.getId().equals(tplId)) {
                String localPath = tplListBean.getFilename();
                File file = new File(App.ROOT_FILE_PATH, "tpl");
                wbNewsDetail.loadUrl("file://" + file.getAbsolutePath() + "/dist/" + localPath);
                break;
            }
        }
        // No cached template has this id, so nothing was loaded and the screen closes.
        if (!listIds.contains(tplId)) {
            ToastUtils.show(mContext, R.string.notpl);
            killMyself();
        }
        // Exposes a JsBridgeObject to page scripts under the name jsBridgeObj.
        wbNewsDetail.addJavascriptInterface(new JsBridgeObject(), "jsBridgeObj");
        wbNewsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                //加载中
                showLoading();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                hideLoading();
                ParamsJson paramsJsonObject = new ParamsJson();
                paramsJsonObject.setContentId(contentId);
                paramsJsonObject.setSiteId("BDF761C7DFF141B486E34383312E1708");
                //设置文章字体大小
                String fontsize = SharePreferenceUtils.getString(ShareKey.fontsize);
                // The value is wrapped in single quotes so that the script receives it as a
                // JavaScript string literal.
                NativeCallJs.sendJsonAndParms(wbNewsDetail, "setFontSize", "'" + fontsize + "'");
                if (null == userInfoBean) {
                    NativeCallJs.sendJson(wbNewsDetail, "postParams", new Gson().toJson(paramsJsonObject));
                } else {
                    paramsJsonObject.setUserId(userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId());
                    NativeCallJs.sendJson(wbNewsDetail, "postParams", new Gson().toJson(paramsJsonObject));
                }
                UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
                Map<String, String> map = new HashMap<>();
                map.put("userId", userInfoBean != null ? userInfoBean.getUserId() : "");
                // The access token is sent only when a user bean is cached and
                // NewsDetailActivity.isTemplatePage accepts the WebView's current URL; in all
                // other cases an empty string is sent.
                map.put("accessToken", userBean != null && NewsDetailActivity.isTemplatePage(wbNewsDetail.getUrl()) ? userBean.getAccessToken() : "");
                NativeCallJs.callJsInJson(wbNewsDetail, "postUser", map);
            }
        });

        //滚动监听
        scrollViewToTop();
        // Pull-to-refresh is off, and nested scrolling is off at first so that the outer
        // NestedScrollView handles scrolling. The scroll listener turns nested scrolling back on
        // only at the bottom, for load-more.
        if (null != tkRefreshLayout) {
            tkRefreshLayout.setEnableRefresh(false);
            tkRefreshLayout.setNestedScrollingEnabled(false);
        }
    }

    /**
     * 主体滚动视图滚动监听
     */
    private void scrollViewToTop() {
        nsvScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Moving further down the page: past 230px the toolbar becomes opaque with dark
                // icons and the title. Any downward move also switches the badge to "正文" and
                // records the offset.
                if (scrollY > oldScrollY) {
                    Log.e("=====", "下滑+" + scrollY);
                    if (scrollY > 230) {
                        //设置透明度，最大为1.0
                        public_toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(TalkDetailActivity.this, R.color.colorPrimary), 1.0f));
                        iv_back.setImageResource(R.mipmap.icon_back_black_active);
                        iv_share.setImageResource(R.mipmap.icon_more_black_active);
                        if (newsDetailBean != null) public_toolbar_title.setText(newsDetailBean.getTitle());
                    }

                    tvCommentMessageCount.setText("正文");
                    tvCommentMessageCount.setVisibility(View.VISIBLE);
                    imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
                    nScrollY = scrollY;
                }
                // Any upward move also makes the toolbar opaque, so only a return to the very top
                // makes it transparent again.
                if (scrollY < oldScrollY) {
                    //设置透明度，最大为1.0
                    public_toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(TalkDetailActivity.this, R.color.colorPrimary), 1.0f));
                    iv_back.setImageResource(R.mipmap.icon_back_black_active);
                    iv_share.setImageResource(R.mipmap.icon_more_black_active);
                    if (newsDetailBean != null) public_toolbar_title.setText(newsDetailBean.getTitle());
                    Log.e("=====", "上滑");
                    nScrollY = scrollY;
                    tkRefreshLayout.setNestedScrollingEnabled(false);
                }

                // At the top, ratio 0 gives color 0, a transparent toolbar, with white icons and
                // no title. The badge goes back to the comment count, or is hidden when there are
                // no comments, and load-more is switched off.
                if (scrollY == 0) {
                    Log.e("=====", "滑倒顶部");
                    public_toolbar.setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(TalkDetailActivity.this, R.color.colorPrimary), 0f));
                    iv_back.setImageResource(R.mipmap.back_white);
                    iv_share.setImageResource(R.mipmap.icon_more_white_active);
                    public_toolbar_title.setText("");
                    nScrollY = 0;
                    if (newsDetailBean != null && newsDetailBean.getContentComment() != 0) {
                        tvCommentMessageCount.setVisibility(View.VISIBLE);
                        tvCommentMessageCount.setText(newsDetailBean.getContentComment() + "");
                        imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
                    } else {
                        tvCommentMessageCount.setText("正文");
                        tvCommentMessageCount.setVisibility(View.GONE);
                        imgCommentMessage.setImageResource(R.mipmap.icon_wupinglun_48_active);
                    }
                    tkRefreshLayout.setNestedScrollingEnabled(false);
                    tkRefreshLayout.setEnableLoadmore(false);
                }

                // The bottom is reached when scrollY equals the child height minus the view height
                // minus the bottom bar height. Example: 3000 - 1800 - 150 = 1050. The check is an
                // exact match, so a position one pixel off does not count as the bottom.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - ll_bottom_box.getMeasuredHeight())) {
                    Log.e("=====", "滑倒底部");
                    if (!isLastPage) {
                        tkRefreshLayout.setNestedScrollingEnabled(true);
                        tkRefreshLayout.setEnableLoadmore(true);
                    }
                    nScrollY = scrollY;
                    tvCommentMessageCount.setText("正文");
                    tvCommentMessageCount.setVisibility(View.VISIBLE);
                    imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
                }
            }
        });

        /**
         * 点击评论滑到评论
         */
        rlCommentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //滑动到列表
                if (nScrollY == 0) {
                    if (newsDetailBean.getIsShield() == 0 && newsCommentsViewModelList.size() > 0) {
                        int[] xy = new int[2];
                        tkRefreshLayout.getLocationOnScreen(xy);
                        int sx = xy[0], sy = xy[1];
                        nsvScrollView.smoothScrollTo(sx, sy - DensityUtil.dp2px(72));
                    } else {
                        int[] xy = new int[2];
                        llNoempty.getLocationOnScreen(xy);
                        int sx = xy[0], sy = xy[1];
                        nsvScrollView.smoothScrollTo(sx, sy);
                    }

                } else {
                    //滑动到顶部
                    nsvScrollView.smoothScrollTo(0, 0);
                }
            }
        });
    }

    //开始时间
    private long startTime = 0;


    /**
     * Used both by the back button and by the close paths in this class. With a task list loaded,
     * an unfinished taskType 1 task whose completion seconds are below the elapsed whole seconds
     * is claimed instead of finishing now; getPointEntityResult then finishes because isClose is
     * true. Example: a rule of 30 with 45000ms elapsed gives 45 > 30, so the task is claimed.
     * 30900ms gives 30, so the screen just finishes.
     */
    @Override
    public void killMyself() {
        //阅读用时（毫秒）
        startTime = SystemClock.elapsedRealtime() - startTime;
        //计算用时
        long time = startTime / 1000;
        //标记关闭页面
        isClose = true;
        //判断是否需要完成的阅读时间任务
        if (jiFenTaskListBean != null) {
            boolean hasReadTask = false;
            for (JiFenTaskListBean.DailyTasksBean bean : jiFenTaskListBean.getDailyTasks()) {
                if (bean.getTaskRule().getTaskType() == 1) {
                    hasReadTask = true;
                    if (bean.getIsComplete().equals("0")) {
                        if (bean.getTaskRule().getTaskCompletionSecond() < time) {
                            mPresenter.setPointsEntry(userInfoBean.getUserId(), bean.getId());
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }
            // With no taskType 1 task in the list, nothing is claimed and the screen finishes
            // right away.
            if (!hasReadTask) {
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * In landscape the back key goes to the current video player's controller and is consumed, so
     * back leaves full-screen video instead of closing the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //全屏处，按返回键时先退出全屏
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //退出全屏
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
     * A null detail closes the screen. H5Detail 2 hands off to H5WebviewActivity and returns
     * early. Otherwise the grey mode is applied, the share lists, collect and like icons and the
     * comment badge are set up, the comments are requested, and shielding decides whether the list
     * or the empty layout is shown.
     */
    @Override
    public void getContentDetailResult(NewsDetailBean newsDetailBean) {
        this.newsDetailBean = newsDetailBean;

        if (newsDetailBean == null) {
            ToastUtils.show(mContext, getResources().getString(R.string.data_null));
            finish();
        } else {
            //H5 详情直接跳转网页
            if (newsDetailBean.getH5Detail() == 2) {
                // The hand-off starts delayKillSelf before navigating, passing the H5 link, title
                // and mourning flag on to the web page screen.
                delayKillSelf();
                ARouter.getInstance().build("/app/H5WebviewActivity")
                        .withString("contentId", contentId)
                        .withString("contentTitle", newsDetailBean.getTitle())
                        .withString("webviewUrl", newsDetailBean.getH5Link())
                        .withInt("mourningMode", newsDetailBean.getMourningMode())
                        .navigation(getContext());
                return;
            }
            /*
             *  判断是否显示灰色主题色
             */
            if (newsDetailBean.getMourningMode() == 1) {
                Paint paint = new Paint();
                //色彩饱和度
                ColorMatrix saturationMatrix = new ColorMatrix();
                //0代表无色彩，1为全色彩
                saturationMatrix.setSaturation(0);
                //颜色矩阵过滤器类，传入了saturationMatrix
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(saturationMatrix);
                paint.setColorFilter(filter);
                //硬件加速
                View decorView = getWindow().getDecorView();
                decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }

            // collect must be set before initShareToolList, which labels the collect entry from it
            // while isFirstShow is false.
            collect = newsDetailBean.isCollect();
            initShareList();
            initShareToolList();
            collect = newsDetailBean.isCollect();
            if (collect) {
                Glide.with(this).load(R.mipmap.icon_shoucan_48_disable).into(imgCommentCollection);
            } else {
                Glide.with(this).load(R.mipmap.icon_shoucan_48_active).into(imgCommentCollection);
            }
            // isLike is also written by comment-row clicks, so contentLike keeps the content's own
            // state for saveLikeResult.
            isLike = newsDetailBean.isLike();
            if (isLike) {
                Glide.with(this).load(R.mipmap.icon_xihuan_48_disable).into(imgCommentLike);
            } else {
                Glide.with(this).load(R.mipmap.icon_xihuan_48_active).into(imgCommentLike);
            }
            if (newsDetailBean.isLike()) {
                contentLike = true;
            } else {
                contentLike = false;
            }

            if (newsDetailBean.getContentComment() != 0) {
                tvCommentMessageCount.setVisibility(View.VISIBLE);
                tvCommentMessageCount.setText(newsDetailBean.getContentComment() + "");
                imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
            } else {
                tvCommentMessageCount.setText("正文");
                tvCommentMessageCount.setVisibility(View.GONE);
                imgCommentMessage.setImageResource(R.mipmap.icon_wupinglun_48_active);
            }
            //评论列表
            if (null != userInfoBean) {
                mPresenter.listContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId());
            } else {
                mPresenter.listContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", null);
            }

            // Marks the next listContentCommentResult as the first load, the only case in which an
            // empty result shows the empty layout.
            isrefresh = true;
            //判断评论是否屏蔽
            if (newsDetailBean.getIsShield() == 1) {
                tkRefreshLayout.setVisibility(View.GONE);
                tvDividingLine.setVisibility(View.GONE);
                llNoempty.setVisibility(View.VISIBLE);
            } else {
                tkRefreshLayout.setVisibility(View.VISIBLE);
                tvDividingLine.setVisibility(View.VISIBLE);
                tkRefreshLayout.setEnableRefresh(false);
                tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                    @Override
                    public void onFinishRefresh() {
                        super.onFinishRefresh();
                    }

                    @Override
                    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        if (null == userInfoBean) {
                            mPresenter.listMoreContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", null, 1);
                        } else {
                            mPresenter.listMoreContentComment(contentId, "BDF761C7DFF141B486E34383312E1708", userInfoBean.getUserId(), 1);
                        }

                        isrefresh = false;

                    }
                });
            }
        }
    }

    private boolean isFirstShow = false;

    //获取评论列表
    @Override
    public void listContentCommentResult(List<NewsCommentsBean> newsCommentsBeanList) {
        //去除滑动事件
        tkRefreshLayout.setNestedScrollingEnabled(false);
        newsCommentsAdapter.getmData().clear();
        newsCommentsViewModelList.clear();
        //为空则显示空布局
        if (newsCommentsBeanList == null || newsCommentsBeanList.isEmpty()) {
            // An empty result shows the empty layout only on the first load. After a later call
            // the existing, now cleared, list stays visible.
            if (isrefresh) {
                tkRefreshLayout.setVisibility(View.GONE);
                llNoempty.setVisibility(View.VISIBLE);
            }
            return;
        }
        //设置列表信息
        List<NewsCommentsBean> hotListData = new ArrayList<>();
        List<NewsCommentsBean> listData = new ArrayList<>();
        //分类 热门与最新
        NewsCommentsBean tempbean;
        for (Iterator iterator = newsCommentsBeanList.iterator(); iterator.hasNext(); ) {
            tempbean = (NewsCommentsBean) iterator.next();
            tempbean.setShowType(2);
            if (tempbean.getHotState() == 1) {
                hotListData.add(tempbean);
            } else {
                listData.add(tempbean);
            }
        }
        if (hotListData.size() > 0) {
            //加个热评评论标签
            NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
            newsCommentsViewModel.setModelType(0);
            newsCommentsViewModel.setContentType(-1);
            newsCommentsViewModel.setCommentTitle("最热评论");
            newsCommentsViewModelList.add(newsCommentsViewModel);
            for (NewsCommentsBean bean : hotListData) {
                NewsCommentsViewModel viewModel = new NewsCommentsViewModel();
                viewModel.setModelType(2);
                viewModel.setContentType(0);
                viewModel.setNewsCommentsBean(bean);
                newsCommentsViewModelList.add(viewModel);
            }
        }
        if (listData.size() > 0) {
            //加个最新评论标签
            NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
            newsCommentsViewModel.setModelType(1);
            newsCommentsViewModel.setContentType(-1);
            newsCommentsViewModel.setCommentTitle("最新评论");
            newsCommentsViewModelList.add(newsCommentsViewModel);
            for (NewsCommentsBean bean : listData) {
                NewsCommentsViewModel viewModel = new NewsCommentsViewModel();
                viewModel.setModelType(2);
                viewModel.setContentType(1);
                viewModel.setNewsCommentsBean(bean);
                newsCommentsViewModelList.add(viewModel);
            }
        }
        if (null != newsCommentsViewModelList && newsCommentsViewModelList.size() > 0) {
            // A layout manager that cannot scroll vertically makes the RecyclerView lay out all
            // its rows, so the outer NestedScrollView does all the scrolling.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };
            rvNewsDetailComment.setLayoutManager(linearLayoutManager);
            newsCommentsAdapter.getmData().addAll(newsCommentsViewModelList);
            newsCommentsAdapter.notifyDataSetChanged();
            tvDividingLine.setVisibility(View.VISIBLE);
        } else if (newsDetailBean.getIsComment() == 1) {
            tkRefreshLayout.setVisibility(View.GONE);
            llNoempty.setVisibility(View.VISIBLE);
        }
    }

    private boolean isrefresh = false;

    /**
     * Each non-empty page is appended to the adapter as plain latest rows, with no headers. An
     * empty page marks the last page, adds the footer and turns off load-more. After 500ms,
     * scrolling is handed back to the outer scroll view.
     */
    @Override
    public void listMoreContentCommentResult(List<NewsCommentsBean> newsCommentsBeanList) {
        if (null != newsCommentsBeanList && !newsCommentsBeanList.isEmpty()) {

            // This local list shadows the field, so rows loaded later are invisible to
            // addCommentResult's header search and to the empty-list check in rlCommentMessage's
            // click.
            List<NewsCommentsViewModel> newsCommentsViewModelList = new ArrayList<>();
            for (NewsCommentsBean bean : newsCommentsBeanList) {
                NewsCommentsViewModel viewModel = new NewsCommentsViewModel();
                viewModel.setModelType(2);
                viewModel.setContentType(1);
                viewModel.setNewsCommentsBean(bean);
                newsCommentsViewModelList.add(viewModel);
            }
            newsCommentsAdapter.getmData().addAll(newsCommentsViewModelList);
            newsCommentsAdapter.notifyDataSetChanged();
            isLastPage = false;
        } else {
            isLastPage = true;
            addFooter();
            tkRefreshLayout.setEnableLoadmore(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tkRefreshLayout.setNestedScrollingEnabled(false);
                nsvScrollView.setNestedScrollingEnabled(true);
            }
        }, 500);

    }

    /**
     * Stops whichever of the refresh and load-more animations the presenter asks for. Nothing
     * happens if the layout is absent.
     */
    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore) {
        if (null != tkRefreshLayout) {
            if (isRefresh) tkRefreshLayout.finishRefreshing();
            if (isLoadMore) tkRefreshLayout.finishLoadmore();
        }
    }

    private JiFenTaskListBean jiFenTaskListBean;

    /**
     * Stored for killMyself, saveLikeResult, the share click and addCommentResult. Each of them
     * scans getDailyTasks() for its taskType.
     */
    @Override
    public void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean) {
        this.jiFenTaskListBean = jiFenTaskListBean;
    }

    /**
     * Every points claim ends here. The screen closes only when the claim came from killMyself,
     * which set isClose.
     */
    @Override
    public void getPointEntityResult(JiFenTaskListBean.SignTasksBean entity) {
        if (isClose) {
            finish();
        }
    }

    @Override
    public void enableRefresh(boolean enable) {

    }

    @Override
    public void enableLoadMore(boolean enable) {

    }

    @Override
    public void addFooterDecoration(String desc) {

    }

    /**
     * Text used when addFooterDecoration is the first to create the footer.
     */
    @Override
    public String getFooterDesc() {
        return getResources().getString(R.string.nomore_data);
    }

    /**
     * Creates the footer with the recyclerview_bottom text only if no footer exists yet, then adds
     * it to the comment list.
     */
    private void addFooter() {
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(this, getResources().getString(R.string.recyclerview_bottom));
        }
        if (null != rvNewsDetailComment) {
            rvNewsDetailComment.addItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public void addFooterDecoration() {
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(this, getFooterDesc());
        }
        if (null != rvNewsDetailComment) {
            rvNewsDetailComment.addItemDecoration(mFooterDecoration);
        }
    }

    /**
     * Removes the shared footer instance, and does nothing if it was never created.
     */
    @Override
    public void removeFooterDecoration() {
        if (null != rvNewsDetailComment) {
            if (null != mFooterDecoration)
                rvNewsDetailComment.removeItemDecoration(mFooterDecoration);
        }
    }

    /**
     * Assumes the server toggled the state and flips collect locally. The news_collection event is
     * sent only when collecting, not when removing. The collected state uses the disable mipmap,
     * the same pattern as the like icons.
     */
    @Override
    public void saveCollectResult() {
        collect = !collect;
        if (collect) {
            Map<String, String> map = new HashMap<>();
            map.put("contentId", contentId);
            if (null != userInfoBean) {
                if (userInfoBean != null) {
                    map.put("userId", userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId());
                }
            }

            MobclickAgent.onEvent(this, "news_collection", map);
            //收藏
            ToastUtils.show(mContext, R.string.collection_success);
            Glide.with(this).load(R.mipmap.icon_shoucan_48_disable).into(imgCommentCollection);
        } else {
            //取消
            ToastUtils.show(mContext, R.string.collection_cancle);
            Glide.with(this).load(R.mipmap.icon_shoucan_48_active).into(imgCommentCollection);
        }
    }

    //判断点赞
    @Override
    public void saveLikeResult() {
        if (isdzList) {
            if (isLike) {
                Map<String, String> map = new HashMap<>();
                map.put("contentId", contentId);
                if (null != userInfoBean) {
                    map.put("userId", userInfoBean.getUserId());
                }
                MobclickAgent.onEvent(this, "user_praise", map);
            }
        } else {
            if (contentLike) {
                //取消
                Glide.with(this).load(R.mipmap.icon_xihuan_48_active).into(imgCommentLike);
                contentLike = false;
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("contentId", contentId);
                if (null != userInfoBean) {
                    map.put("userId", userInfoBean.getUserId());
                }
                MobclickAgent.onEvent(this, "user_praise", map);
                contentLike = true;
                if (!isdzList) {
                    Glide.with(this).load(R.mipmap.icon_xihuan_48_disable).into(imgCommentLike);
                    if (jiFenTaskListBean != null) {
                        for (JiFenTaskListBean.DailyTasksBean bean : jiFenTaskListBean.getDailyTasks()) {
                            if (bean.getTaskRule().getTaskType() == 2) {
                                //点赞任务弹窗
                                isClose = false;
                                if (bean.getIsComplete().equals("0")) {
                                    mPresenter.setPointsEntry(userInfoBean.getUserId(), bean.getId().toString());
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
     * Sheet order: WEIXIN, WEIXIN_CIRCLE, SINA, the poster card, QQ, copy link, QZONE.
     * initShareClick treats entries with an empty getOtherType() as platform shares and matches
     * the strings "copy", "setfontsize" and "sharecard" otherwise.
     */
    private void initShareList() {
        BTShareBean bTShareBean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean bTShareBean1 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean bTShareBean2 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean bTShareBean3 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean bTShareBean4 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean bTShareBean5 = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean bTShareBean6 = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        shareList.clear();
        shareList.add(bTShareBean1);
        shareList.add(bTShareBean);
        shareList.add(bTShareBean4);
        shareList.add(bTShareBean5);
        shareList.add(bTShareBean2);
        shareList.add(bTShareBean6);
        shareList.add(bTShareBean3);
        shareBottomSheet.setData(shareList);
    }

    /**
     * 设置工具栏
     */
    private void initShareToolList() {
        BTShareBean bTShareBean = null;
        if (isFirstShow) {
            if (newsDetailBean.isCollect()) {
                bTShareBean = new BTShareBean(getResources().getString(R.string.collected), R.mipmap.icon_yishoucan_108_active, "souchang");
            } else {
                bTShareBean = new BTShareBean(getResources().getString(R.string.collection), R.mipmap.icon_shoucan_108_active, "souchang");
            }
        } else {
            if (collect) {
                bTShareBean = new BTShareBean(getResources().getString(R.string.collected), R.mipmap.icon_yishoucan_108_active, "souchang");
            } else {
                bTShareBean = new BTShareBean(getResources().getString(R.string.collection), R.mipmap.icon_shoucan_108_active, "souchang");
            }
        }
        toollist.add(bTShareBean);
        shareBottomSheet.setToolData(toollist);
    }

    /**
     * Installs the sheet's three listeners: the platform or action row, the tool row's collect
     * entry, and the font size picker.
     */
    private void initShareClick() {
        //分享类型
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean entity, View view) {
                // Each sheet tap is logged through uploadLogs before the entry type is checked,
                // including copy and font size taps.
                uploadLogs(contentId, "");
                //正常分享
                if (TextUtils.isEmpty(entity.getOtherType())) {
                    // Builds the web share from the detail's share URL, title and summary, with
                    // the share picture as thumbnail or the app logo when it is empty. The sheet
                    // closes before the client check, so a missing client leaves only a toast.
                    String url = newsDetailBean.getShareUrl();
                    UMWeb umWeb = new UMWeb(url);
                    umWeb.setTitle(newsDetailBean.getTitle());
                    if (!TextUtils.isEmpty(newsDetailBean.getSharePic())) {
                        umWeb.setThumb(new UMImage(TalkDetailActivity.this, newsDetailBean.getSharePic()));
                    } else {
                        umWeb.setThumb(new UMImage(TalkDetailActivity.this, R.mipmap.app_logo));
                    }
                    umWeb.setDescription(newsDetailBean.getShareSummary());
                    ShareUtil.checkUMWeb(umWeb);
                    shareBottomSheet.cancle();
                    // For the five listed platforms, sharing stops with a toast when the matching
                    // client is not installed. Any other platform goes straight to ShareAction.
                    switch (entity.getType()) {
                        case WEIXIN:
                            Boolean isWeixinAvilible = CheckPackage.isWeixinAvilible(TalkDetailActivity.this);
                            if (isWeixinAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            Boolean isWeixinAvilible1 = CheckPackage.isWeixinAvilible(TalkDetailActivity.this);
                            if (isWeixinAvilible1) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            Boolean weiboIAvilible = CheckPackage.isWeiboIAvilible(TalkDetailActivity.this);
                            if (weiboIAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            Boolean isQQAvilible = CheckPackage.isQQClientAvailable(TalkDetailActivity.this);

                            if (isQQAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            Boolean isQZoneAvilible = CheckPackage.isQQClientAvailable(TalkDetailActivity.this);

                            if (isQZoneAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    new ShareAction(TalkDetailActivity.this)
                            .withMedia(umWeb)
                            .setPlatform(entity.getType())
                            .setCallback(shareListener).share();

                    //分享任务
                    if (jiFenTaskListBean != null) {

                        for (JiFenTaskListBean.DailyTasksBean bean : jiFenTaskListBean.getDailyTasks()) {
                            if (bean.getTaskRule().getTaskType() == 4) {
                                //分享任务弹窗
                                isClose = false;
                                if (bean.getIsComplete().equals("0")) {
                                    mPresenter.setPointsEntry(userInfoBean.getUserId(), bean.getId());
                                } else {
                                    break;
                                }
                            }
                        }
                    }

                } else {
                    //复制
                    if (entity.getOtherType().equals("copy")) {
                        // Copies the detail's share URL to the clipboard under the label "标题" and
                        // closes the sheet.
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("标题", newsDetailBean.getShareUrl()));
                        ToastUtils.show(mContext, R.string.copy_hint);
                        shareBottomSheet.cancle();
                    } else if ("setfontsize".equals(entity.getOtherType())) {
                        //设置文章字体大小
                        shareBottomSheet.setFontSize();
                    } else if ("sharecard".equals(entity.getOtherType())) {
                        shareBottomSheet.cancle();
                        if (pictorialShareDialog == null) {
                            pictorialShareDialog = new PictorialShareDialog();
                            pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                                @Override
                                public void apiError() {
                                    pictorialShareDialog.dismiss();
                                    mingpianShareDialog(newsDetailBean.getShareUrl(), newsDetailBean.getSharePic(), newsDetailBean.getTitle());
                                }
                            });
                        }

                        pictorialShareDialog.setContentId(contentId);
                        pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                    }
                }
            }
        });
        //工具栏监听
        shareBottomSheet.setToolItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean entity, View view) {
                // The collect entry sends saveCollect and closes the sheet. The label and icons
                // are updated later in saveCollectResult.
                if (entity.getOtherType().equals("souchang")) {
                    isFirstShow = false;
                    if (userInfoBean != null) {
                        mPresenter.saveCollect(contentId, userInfoBean.getUserId());
                        shareBottomSheet.cancle();
                    } else {
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(TalkDetailActivity.this, 1003);
                    }
                }
            }
        });
        //字体监听
        shareBottomSheet.setSetfontListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fonsize = "";
                switch (v.getId()) {
                    //小
                    case R.id.llshareSetFontSizeX:
                        fonsize = "small";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "small");
                        break;
                    //正常
                    case R.id.llshareSetFontSizeZ:
                        fonsize = "normal";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "normal");
                        break;
                    //大
                    case R.id.llshareSetFontSizeD:
                        fonsize = "large";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "large");
                        break;
                    //特大
                    case R.id.llshareSetFontSizeTD:
                        fonsize = "xlarge";
                        SharePreferenceUtils.putString(ShareKey.fontsize, "xlarge");
                        break;
                }
                shareBottomSheet.setFontSize(fonsize);
                NativeCallJs.sendJsonAndParms(wbNewsDetail, "setFontSize", "'" + fonsize + "'");
            }
        });
    }

    //上传日志
    private void uploadLogs(String contentId, String extra) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = userBean != null ? userBean.getUserId() : "";
        String logContent = "share|" + contentId + "|" + extra + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, logContent);
    }

    //友盟分享回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Map<String, String> map = new HashMap<>();
            map.put("contentId", contentId);
            if (null != userInfoBean) {
                map.put("userId", userInfoBean.getUserId() == null ? "" : userInfoBean.getUserId());
            }
            MobclickAgent.onEvent(TalkDetailActivity.this, "news_share", map);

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

    //名片分享
    private void mingpianShareDialog(String url, String sharePic, String titel) {
        View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.CustomDialog1);
        alert.setView(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_poster);
        TextView tvtitle = (TextView) view.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = (RelativeLayout) view.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = (ImageView) view.findViewById(R.id.iv_zxing);
        tvtitle.setText(titel);
        iv_zxing.setImageBitmap(EncodingUtils.createQRCode(url, 800, 800));
        RecyclerView rvBottomSheetShare = (RecyclerView) view.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = (TextView) view.findViewById(R.id.tvShareCancle);
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                CommonImageConfigImpl
                        .builder()
                        .url(sharePic)
                        .placeholder(R.mipmap.sharecard_default)
                        .imageView(imageView)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .imageRadius(6)
                        .build());

        //取消
        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    if (alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                }
            }
        });


        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        rvBottomSheetShare.setAdapter(btShareAdapter);
        List<BTShareBean> list = new ArrayList<>();
        list.clear();
        BTShareBean bTShareBean1 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean bTShareBean0 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean bTShareBean4 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean bTShareBean2 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean bTShareBean3 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        list.add(new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic"));
        list.add(bTShareBean1);
        list.add(bTShareBean0);
        list.add(bTShareBean4);
        list.add(bTShareBean2);
        list.add(bTShareBean3);
        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();

        alertDialog = alert.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean entity, View view) {
                //分享条目点击
                uploadLogs(contentId, "");
                if (TextUtils.isEmpty(entity.getOtherType())) {
                    // The poster layout is rendered to a bitmap while the dialog is still showing,
                    // and only then is the dialog cancelled. The bitmap is shared as an image,
                    // scaled when compressed.
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    UMImage image = new UMImage(TalkDetailActivity.this, bitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null) {
                        if (alertDialog.isShowing()) {
                            alertDialog.cancel();
                        }
                    }
                    switch (entity.getType()) {
                        case WEIXIN:
                            Boolean isWeixinAvilible = CheckPackage.isWeixinAvilible(TalkDetailActivity.this);
                            if (isWeixinAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            Boolean isWeixinAvilible1 = CheckPackage.isWeixinAvilible(TalkDetailActivity.this);
                            if (isWeixinAvilible1) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            Boolean weiboIAvilible = CheckPackage.isWeiboIAvilible(TalkDetailActivity.this);
                            if (weiboIAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            Boolean isQQAvilible = CheckPackage.isQQClientAvailable(TalkDetailActivity.this);

                            if (isQQAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            Boolean isQZoneAvilible = CheckPackage.isQQClientAvailable(TalkDetailActivity.this);

                            if (isQZoneAvilible) {

                            } else {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    new ShareAction(TalkDetailActivity.this)
                            .withMedia(image)
                            .setPlatform(entity.getType())
                            .setCallback(shareListener).share();
                } else if (entity.getOtherType().equals("downloadpic")) {
                    //保存到相册
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(TalkDetailActivity.this, bitmap);
                }
            }
        });
    }

    /**
     * Saves the bitmap as DCIM/jwd/<millis>.png through MediaStore. The date taken is stored in
     * milliseconds, while the added and modified dates are in seconds; for example 1700000000123
     * becomes 1700000000. A file that already exists is skipped, and a null insert URI only shows
     * a toast.
     */
    public void addPictureToAlbum(Context context, Bitmap bitmapImage) {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File appDir = new File(dir);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        long dateTaken = System.currentTimeMillis();
        String imgPath = dir + File.separator + dateTaken + ".png";
        String imagname = dateTaken + ".png";
        File file = new File(imgPath);
        if (file.exists()) {
            return;
        }
        int w = bitmapImage.getWidth();
        int h = bitmapImage.getHeight();
        ContentValues addPictureToAlbum = new ContentValues();
        ContentResolver contentResolver = context.getContentResolver();
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.DATA, imgPath);
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.TITLE, imagname);
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imagname);
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken / 1000);
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken / 1000);
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.WIDTH, w);
        addPictureToAlbum.put(MediaStore.Images.ImageColumns.HEIGHT, h);
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, addPictureToAlbum);
        if (insert == null) {
            ToastUtils.show(mContext, R.string.share_card_error);
            return;
        }
        // The bitmap is written through the URI returned by insert, not through imgPath. PNG is
        // lossless, so the quality value 100 has no effect.
        try {
            OutputStream os = contentResolver.openOutputStream(insert);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
            ToastUtils.show(mContext, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mContext, R.string.share_card_error);
        }
        // After the write, SIZE is set from the file at imgPath. This update also runs when the
        // write threw.
        addPictureToAlbum.clear();
        addPictureToAlbum.put(MediaStore.Images.Media.SIZE, new File(imgPath).length());
        contentResolver.update(insert, addPictureToAlbum, null, null);
    }


    /**
     * The WebView is detached from its parent, its clients are cleared, loading is stopped and
     * JavaScript is turned off before the activity is destroyed. The share sheet, the share SDK
     * and any open poster dialog are also released, all before super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        shareBottomSheet.release();
        mFooterDecoration = null;
        newsCommentsBeanReply = null;
        userInfoBean = null;
        UMShareAPI.get(this).release();
        if (null != wbNewsDetail) {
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
            if (llNewsDetail != null) {
                llNewsDetail.removeAllViews();
            }
        }
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.cancel();
            }
        }
        alertDialog = null;
        super.onDestroy();
    }

    /**
     * Re-reading the user here picks up a login or logout done on another screen. onResume and
     * onPause keep the WebView's timers and media in step with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        if (null != wbNewsDetail) wbNewsDetail.onResume();
    }

    @Override
    protected void onPause() {
        if (null != wbNewsDetail) wbNewsDetail.onPause();
        super.onPause();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_talk_detail;
    }

    @Override
    public void reset() {

    }

    @Override
    public void showData(List<?> list) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    //评论
    private void commentReply(CommentEvent commentEvent) {
        if (userInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(this, 1003);
            return;
        }
        CommentDialog commentDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", commentEvent);
        commentDialog.setArguments(bundle);
        commentDialog.show(getSupportFragmentManager(), "CommentDialog");
    }

    /**
     * Logs user_comment and toasts according to isCheck. When the returned comment text is empty
     * it stops before touching the list. Otherwise it builds a local row with the current time and
     * the user's head photo and inserts it, so it appears without reloading the list.
     */
    @Override
    public void addCommentResult(CommentSucessBean commentSucessBean) {
        Map<String, String> map = new HashMap<>();
        map.put("contentId", contentId);
        if (null != userInfoBean) {
            map.put("userId", userInfoBean.getUserId());
        }
        map.put("commentId", commentSucessBean.getCommentId());
        MobclickAgent.onEvent(this, "user_comment", map);

        if (1 == newsDetailBean.getIsCheck()) {
            ToastUtils.show(mContext, R.string.publish_success_check);
        } else {
            ToastUtils.show(mContext, R.string.publish_success);
        }
        //发送成功
        if (commentSucessBean.getComment().isEmpty()) return;
        //获取评论信息
        //数据赋值
        NewsCommentsBean newsCommentsBean = new NewsCommentsBean();
        newsCommentsBean.setShowType(2);
        newsCommentsBean.setCommentId(commentSucessBean.getCommentId());
        newsCommentsBean.setUserId(commentSucessBean.getUserId());
        newsCommentsBean.setUserName(commentSucessBean.getUserName());
        newsCommentsBean.setUserHead(userInfoBean.getHeadPhotoUrl());
        newsCommentsBean.setCreateTime(DateFormatUtils.getCurrentTimeReal());
        newsCommentsBean.setComment(commentSucessBean.getComment());
        newsCommentsBean.setIpAddress(commentSucessBean.getIpAddress());

        // A replyId above 0 marks a reply. The reply object is turned into JSON with Gson and
        // parsed back with fastjson into the nested ReplyCommentBean type. Only top-level comments
        // check the first taskType 5 task.
        if (commentSucessBean.getReplyId() > 0) {
            //是回复才需要设置
            newsCommentsBean.setReplyId(commentSucessBean.getReplyId());
            String json = new Gson().toJson(commentSucessBean.getReplyComment());
            NewsCommentsBean.ReplyCommentBean replyCommentBean = JSON.parseObject(json, NewsCommentsBean.ReplyCommentBean.class);
            newsCommentsBean.setReplyComment(replyCommentBean);
        } else {
            //评论任务
            if (jiFenTaskListBean != null) {
                for (JiFenTaskListBean.DailyTasksBean bean : jiFenTaskListBean.getDailyTasks()) {
                    if (bean.getTaskRule().getTaskType() == 5) {
                        if (bean.getIsComplete().equals("0")) {
                            mPresenter.setPointsEntry(userInfoBean.getUserId(), bean.getId().toString());
                        }
                        break;
                    }
                }
            }
        }
        //更新评论列表
        if (null != newsCommentsAdapter.getmData() && newsCommentsAdapter.getmData().size() > 0) {
            // The new row goes right after the latest-comments header (modelType 1, contentType
            // -1). Example: rows [hot header, h1, latest header, c1] put the header at 2, so the
            // row goes in at 3. Without that header, start stays 0 and the row goes in at index 1.
            int start = 0;
            for (int i = 0; i < newsCommentsViewModelList.size(); i++) {
                NewsCommentsViewModel newsCommentsViewModel = newsCommentsViewModelList.get(i);
                if (newsCommentsViewModel.getModelType() == 1 && newsCommentsViewModel.getContentType() == -1) {
                    start = i;
                    break;
                }
            }
            NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
            newsCommentsViewModel.setModelType(2);
            newsCommentsViewModel.setContentType(1);
            newsCommentsViewModel.setNewsCommentsBean(newsCommentsBean);
            newsCommentsAdapter.getmData().add(start + 1, newsCommentsViewModel);
        } else {
            // With no rows at all, a new list is built with a latest header plus this comment, and
            // the list replaces the empty layout.
            newsCommentsViewModelList = new ArrayList<>();
            NewsCommentsViewModel newsCommentsViewModel = new NewsCommentsViewModel();
            newsCommentsViewModel.setModelType(1);
            newsCommentsViewModel.setContentType(-1);
            newsCommentsViewModel.setCommentTitle("最新评论");
            newsCommentsViewModelList.add(newsCommentsViewModel);

            NewsCommentsViewModel viewModel = new NewsCommentsViewModel();
            viewModel.setModelType(2);
            viewModel.setContentType(1);
            viewModel.setNewsCommentsBean(newsCommentsBean);
            newsCommentsViewModelList.add(viewModel);
            newsCommentsAdapter.setmData(newsCommentsViewModelList);
            tkRefreshLayout.setVisibility(View.VISIBLE);
            tvDividingLine.setVisibility(View.VISIBLE);
            llNoempty.setVisibility(View.GONE);
        }
        newsCommentsAdapter.notifyDataSetChanged();
        //更新计数
        tvCommentMessageCount.setVisibility(View.VISIBLE);
        imgCommentMessage.setImageResource(R.mipmap.icon_wenzhang_pinglun_48_active);
        // Only the stored count grows here. The scroll listener shows it on the badge when the
        // view returns to the top.
        if (newsDetailBean != null) {
            newsDetailBean.setContentComment(newsDetailBean.getContentComment() + 1);
        }
    }

    //发送数据成功
    @Subscriber(mode = ThreadMode.MAIN, tag = "TalkDetailActivity")
    public void onCommentSuccess(CommentEvent commentEvent) {
        if (null != commentEvent) {
            //发送评论或者回复评论
            if (commentEvent.getType() == 0) {
                if (commentEvent.isCommit()) {
                    //发送成功
                    mPresenter.addComment(commentEvent.getPosition(), commentEvent.getReplyType(), contentId, userInfoBean.getUserId(), commentEvent.getComment(), commentEvent.getReplyId(), commentEvent.getReplyName());
                    //数据置为空
                    this.commentEventNormal = null;
                } else {
                    //否则保存草稿
                    this.commentEventNormal = commentEvent;
                }
                tvCommentEdit.setHint(getResources().getString(R.string.livevideo_input));
            } else {
                //发送评论
                if (commentEvent.isCommit()) {
                    //发送成功
                    mPresenter.addComment(commentEvent.getPosition(), commentEvent.getReplyType(), contentId, userInfoBean.getUserId(), commentEvent.getComment(), commentEvent.getReplyId(), commentEvent.getReplyName());
                    this.commentEventNormal = null;
                } else {
                    //否则保存草稿
                    this.commentEventNormal = commentEvent;
                }
            }

        }
    }

    //js 需要传递用户id
    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJsUserId")
    public void jsCallAndroidUserId(JsCallEvent eventEntity) {
        if (null == userInfoBean) {
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(this, 1003);
            return;
        }
        NativeCallJs.sendJsonAndParms(wbNewsDetail, "postUserInfo", "'" + userInfoBean.getUserId() + "'");
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userInfoBean.getUserId());
        map.put("accessToken", userBean != null && NewsDetailActivity.isTemplatePage(wbNewsDetail.getUrl()) ? userBean.getAccessToken() : "");
        NativeCallJs.callJsInJson(wbNewsDetail, "postUser", map);
    }

    //评论跳转话题列表
    @Subscriber(mode = ThreadMode.MAIN, tag = "get_talk_list")
    public void jsCallAndroidTalkToList(TalkBeanEvent talkBeanEvent) {
        ARouter.getInstance()
                .build("/app/TalkArticleListActivity")
                .withString("talkId", talkBeanEvent.getTalkId())
                .withString("topTitle", talkBeanEvent.getTalkTitle())
                .navigation(this);

    }

    //js跳转到文章详情(话题页面)
    @Subscriber(mode = ThreadMode.MAIN, tag = "activityJS")
    public void jsCallAndroidTalkToArticle(String eventEntity) {
        if (TextUtils.isEmpty(eventEntity)) {
            return;
        }
        ARouter.getInstance().build("/app/NewsDetailActivity")
                .withString("contentId", eventEntity)
                .withString("tplId", "1")
                .withInt("contentType", 1)
                .navigation(TalkDetailActivity.this);
    }

}
