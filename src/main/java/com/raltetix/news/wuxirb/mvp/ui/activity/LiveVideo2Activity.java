/*
 * Screen for one live-broadcast content item, identified by commonContentBeanId. initData starts a
 * 30-second online-count poll, connects the IM SDK if needed and, once it is connected, asks the
 * presenter for the detail. getLiveDetailResult either redirects to a web page or picks one of
 * three layouts (replay, live stream, not started), then requests an IM signature whose result
 * logs in and joins the content's chat group. Comment pages, incoming group messages and the
 * user's own comments all end up as lines in the chat list. Share sheets, a poster dialog and
 * like/collect toggles are driven by presenter callbacks, and onDestroy tears down the players,
 * timer, IM listener and group membership.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.TrackEvent;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.im.message.ChatEntity;
import com.raltetix.news.wuxirb.app.im.message.ChatLayout;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerLiveVideo2Component;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TencentImBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.im.GoodBean;
import com.raltetix.news.wuxirb.mvp.presenter.LiveVideo2Presenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.IPanelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenrotra.aliplayer.AliyunLiveShiftPlayerView;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MVP直播详情页
 */
public class LiveVideo2Activity extends AbstractBaseActivity<LiveVideo2Presenter> implements LiveVideo2Contract.View {
    /**
     * Content id the whole page is about. ARouter.getInstance().inject(this) at the top of
     * initData fills it from the Intent extra of the same name, and every presenter request below
     * passes it on.
     */
    String commonContentBeanId;

    @BindView(R.id.clLiveVideo2)
    ConstraintLayout clLiveVideo2;
    @BindView(R.id.aliLiveVideo2)
    AliyunLiveShiftPlayerView mLiveShiftView;//直播播放器

    @BindView(R.id.clLiveVideo2Bottom)
    ConstraintLayout clLiveVideo2Bottom;//底部集合
    @BindView(R.id.tvLiveVideo2Name)
    TextView tvLiveVideo2Name;//直播间主播名字
    @BindView(R.id.tvLiveVideo2Watch)
    TextView tvLiveVideo2Watch;//观看人数
    @BindView(R.id.imgLiveVideo2Header)
    ImageView imgLiveVideo2Header;//直播间主播头像

    @BindView(R.id.imgLiveVideo2Close)
    ImageView imgLiveVideo2Close;//关闭按钮
    @BindView(R.id.imgLiveVideo2Shop)
    ImageView imgLiveVideo2Shop;//购物车按钮
    @BindView(R.id.imgLiveVideo2Share)
    ImageView imgLiveVideo2Share;//分享按钮(分享弹框)
    @BindView(R.id.imgLiveVideoClose)
    ImageView imgLiveVideoClose;//关闭按钮
    @BindView(R.id.imgLiveVideoShare)
    ImageView imgLiveVideoShare;//分享按钮
    @BindView(R.id.tvLiveVideo2Input)
    TextView tvLiveVideo2Input;//输入框显示
    @BindView(R.id.imgLiveVideo2Hint)
    ImageView imgLiveVideo2Hint;//提示消息

    /**
     * The injected instance is replaced by the bean delivered to getLiveDetailResult. Share,
     * replay and IM code read the share url, the video id and the IM group id from this field.
     */
    @Inject
    LiveVideoDetailBean liveVideoDetailBean;
    @Inject
    BottomSheetDialog bottomSheetDialog;

    /**
     * Chat list fed from three sources: pages of stored comments, incoming IM group messages and
     * the user's own comments. Its load-more listener pulls further comment pages.
     */
    @BindView(R.id.layout_chat)// 消息列表
    ChatLayout mChatLayout;

    @BindView(R.id.tvDialogCommentOk)
    TextView tvDialogCommentOk;//评论弹框完成按钮
    private CommentDialog commentDialog;
    @BindView(R.id.llCommentDialogParent)
    LinearLayout llCommentDialogParent;//评论弹框父节点
    @BindView(R.id.etDialogCommentInput)
    EditText etDialogCommentInput;//评论弹框输入框

    @BindView(R.id.llLiveVideo2BackgroundPrepare)
    LinearLayout llLiveVideo2BackgroundPrepare;//直播间背景图（准备）
    @BindView(R.id.llLiveVideo2BackgroundEnd)
    LinearLayout llLiveVideo2BackgroundEnd;//直播间背景（结束）
    @BindView(R.id.imgCollect)
    ImageView imgCollect;//收藏
    @BindView(R.id.imgLike)
    ImageView imgLike;//点赞

    /**
     * Logged-in user read from shared preferences. Null means a guest: like, collect and send then
     * open the login route with request code 1003, and list requests pass an empty user id.
     */
    private UserInfoBean userInfoBean;

    /**
     * Poster dialog built by mingpianShareDialog. Its cancel button closes it, and onDestroy
     * cancels it if it is still showing.
     */
    private AlertDialog alertDialog;

    /**
     * Replay container holding the cover, the start button and the video player; it is made
     * visible only when liveStatus is 2.
     */
    @BindView(R.id.clzhibohuifang)
    ConstraintLayout clzhibohuifang;
    @BindView(R.id.imgItemCommonVideoPic)
    ImageView imgItemCommonVideoPic;//视频封面
    @BindView(R.id.imgItemCommonLargeVideoStart)
    ImageView imgItemCommonLargeVideoStart;//开始播放按钮
    @BindView(R.id.vpItemCommonVideo)
    VideoPlayer vpItemCommonVideo;//云视频播放器

    /**
     * Adapter for the poster dialog's share row; mingpianShareDialog creates a new one each time
     * it builds the dialog.
     */
    private BTShareAdapter btShareAdapter;

    private final String eventTag = "LiveVideo2Activity";
    @BindView(R.id.panel_switch_layout)
    PanelSwitchLayout panel_switch_layout;
    /**
     * Built once in the first onStart and reused afterwards. It manages the keyboard and comment
     * panel: send resets it, and back presses are offered to it first.
     */
    private PanelSwitchHelper mHelper;
    private int positionHeight;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent with light text and registers public_toolbar as the
        // bar's title view.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)  //根据图片是否是深色设置状态树字体高亮色，默认true字体深色
                .transparentStatusBar() //透明状态栏
                .titleBar(R.id.public_toolbar, false)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then fills this
        // activity's @Inject fields, such as the detail bean, the share sheet and the progress
        // dialog.
        DaggerLiveVideo2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Supplies the layout resource id for the base activity to inflate.
        return R.layout.activity_live_video2;
    }

    /**
     * Poll timer created by startGetLiveCount and cancelled and cleared in onDestroy.
     */
    private Timer getLiveCountTimer;

    /**
     * Schedules a java.util.Timer task with zero delay and a 30000 ms period, so the online count
     * is requested at once and then every 30 seconds. The task runs on the timer's own thread; the
     * count comes back through getLiveOnlineCountResult.
     */
    private void startGetLiveCount() {
        getLiveCountTimer = new Timer();
        getLiveCountTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The presenter is checked on every tick before the count request is made.
                if (mPresenter != null) {
                    mPresenter.getLiveOnlineCount(commonContentBeanId);
                }
            }
        }, 0, 30000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This page starts the login route with request code 1003 and loginBackCode 1003. When a
        // result arrives with both codes equal to 1003, the user is reloaded and a fresh IM
        // signature is requested, so the IM login follows the new user.
        if (requestCode == 1003 && resultCode == 1003) {
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            mPresenter.getTencentUserSig(userInfoBean.getUserId(), App.devicetokenUmeng);
        }
        // Every result, not only the login one, is forwarded to UMShareAPI, which needs it to
        // deliver share outcomes to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first: it sets commonContentBeanId, which every request below reads.
        ARouter.getInstance().inject(this);
        // Keeps the screen on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        startGetLiveCount();

        // App.connectIM is a process-wide flag, so the SDK is initialised here only while no
        // connection has been recorded. In that branch the detail request is made from
        // onConnectSuccess, so loading waits for the IM connection; a failed connection only
        // resets the flag.
        if (!App.connectIM) {
            V2TIMSDKConfig config = new V2TIMSDKConfig();
            config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_DEBUG);
            V2TIMManager.getInstance().initSDK(LiveVideo2Activity.this, 1400471483, config, new V2TIMSDKListener() {
                @Override
                public void onConnectSuccess() {
                    App.connectIM = true;
                    if (mPresenter != null) {
                        // Guests are sent with an empty user id instead of null.
                        mPresenter.getLiveDetail(commonContentBeanId, userInfoBean == null ? "" : userInfoBean.getUserId());
                    }
                }

                @Override
                public void onConnecting() {
                    //正在连接到腾讯云 IM 服务器
                }

                @Override
                public void onConnectFailed(int code, String errorMsg) {
                    //连接腾讯云 IM 服务器失败
                    Logger.e(TAG, "init im sdk error.");
                    App.connectIM = false;
                }
            });
        } else {
            mPresenter.getLiveDetail(commonContentBeanId, userInfoBean == null ? "" : userInfoBean.getUserId());
        }
        // Requests the first page of 10 comments for the chat list; the constant string is passed
        // to the presenter as it stands. The result arrives in listContentCommentResult.
        mPresenter.listContentComment(commonContentBeanId, "BDF761C7DFF141B486E34383312E1708", userInfoBean != null ? userInfoBean.getUserId() : "", 10);

        // Records this content id in the local read-history table.
        DaoManager.getInstance().insertReadBeanDao(commonContentBeanId);


        // The two close buttons and the two share buttons below are wired identically, so either
        // variant shown by the layout behaves the same.
        imgLiveVideo2Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        imgLiveVideoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        imgLiveVideo2Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享弹框
                shareBottomSheet.show(0);
            }
        });
        imgLiveVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享弹框
                shareBottomSheet.show(0);
            }
        });
        imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are routed to login with request code 1003; onActivityResult picks up the
                // returned user.
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(LiveVideo2Activity.this, 1003);
                } else {
                    //type 1 点赞
                    mPresenter.saveLike(userInfoBean.getUserId(), 1, commonContentBeanId);
                }
            }
        });
        imgCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(LiveVideo2Activity.this, 1003);
                } else {
                    // As with likes, the collect icon changes only in saveCollectResult.
                    mPresenter.saveCollect(commonContentBeanId, userInfoBean.getUserId(), 1);
                }


            }
        });
        // Sends the current pageNo, which starts at 1 and is advanced only in
        // listMoreContentCommentResult, so a request that produces no result is repeated with the
        // same page.
        mChatLayout.setOnLoadMoreListener(new ChatLayout.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                mPresenter.listMoreContentComment(commonContentBeanId, "BDF761C7DFF141B486E34383312E1708", userInfoBean == null ? "" : userInfoBean.getUserId(), pageNo, 10);
            }
        });

        // initBean must fill shareList before the list is handed to the share sheet on the next
        // line.
        initBean();
        //分享菜单弹窗初始化
        shareBottomSheet.setData(shareList);
        // Dispatches on otherType: an empty value means a share platform, and the strings "copy",
        // "setfontsize" and "sharecard" select the other actions.
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean itemBean, View itemView) {
                if (TextUtils.isEmpty(itemBean.getOtherType())) {//注释：分享出去

                    // Nothing is shared until the detail has arrived.
                    if (liveVideoDetailBean == null) {
                        return;
                    }
                    String url = liveVideoDetailBean.getShareUrl();
                    UMWeb web = new UMWeb(url);


                    web.setTitle(TextUtils.isEmpty(liveVideoDetailBean.getTitle()) ? "" : liveVideoDetailBean.getTitle());

                    // Uses the detail's share picture as the thumbnail, or the app logo when it is
                    // empty.
                    if (!TextUtils.isEmpty(liveVideoDetailBean.getMsharePic())) {
                        String pic = liveVideoDetailBean.getMsharePic();
                        web.setThumb(new UMImage(LiveVideo2Activity.this, pic));
                    } else {
                        web.setThumb(new UMImage(LiveVideo2Activity.this, R.mipmap.app_logo));
                    }

                    web.setDescription(liveVideoDetailBean.getDescription());

                    ShareUtil.checkUMWeb(web);
                    shareBottomSheet.cancle();


                    // Before sharing, QQ and QZONE need the QQ client, SINA its own client, and
                    // WEIXIN and WEIXIN_CIRCLE the same client. If that client is missing, a toast
                    // is shown and the share is aborted; any other platform goes straight through.
                    if (itemBean.getType() == SHARE_MEDIA.QQ) {
                        if (!CheckPackage.isQQClientAvailable(LiveVideo2Activity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (itemBean.getType() == SHARE_MEDIA.QZONE) {
                        if (!CheckPackage.isQQClientAvailable(LiveVideo2Activity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (itemBean.getType() == SHARE_MEDIA.SINA) {
                        if (!CheckPackage.isWeiboIAvilible(LiveVideo2Activity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (itemBean.getType() == SHARE_MEDIA.WEIXIN) {
                        if (!CheckPackage.isWeixinAvilible(LiveVideo2Activity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    } else if (itemBean.getType() == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        if (!CheckPackage.isWeixinAvilible(LiveVideo2Activity.this)) {
                            ToastUtils.show(mContext, R.string.share_error_package);
                            return;
                        }
                    }


                    // shareListener closes the injected progress dialog whatever the outcome.
                    new ShareAction(LiveVideo2Activity.this).withMedia(web).setPlatform(itemBean.getType()).setCallback(shareListener).share();
                } else if (itemBean.getOtherType().equals("copy")) {//注释：复制链接

                    // Puts the share url on the clipboard as plain text, then confirms with a
                    // toast and closes the sheet.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("标题", liveVideoDetailBean.getShareUrl()));

                    ToastUtils.show(mContext, R.string.copy_hint);

                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(itemBean.getOtherType())) {

                    // The font-size entry keeps the sheet open.
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(itemBean.getOtherType())) {
                    //注释：分享海报
                    shareBottomSheet.cancle();
                    // The poster dialog is created once and reused. If its API call fails, it is
                    // dismissed and the locally built QR-code poster from mingpianShareDialog is
                    // shown instead, using the same url, picture and title.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(liveVideoDetailBean.getShareUrl(), liveVideoDetailBean.getMsharePic(), liveVideoDetailBean.getTitle());
                            }
                        });
                    }

                    pictorialShareDialog.setContentId(liveVideoDetailBean.getContentId());
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");


                }
            }
        });

        tvLiveVideo2Input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注释：输入框 弹出输入框
                llCommentDialogParent.setVisibility(View.VISIBLE);
                clLiveVideo2Bottom.setVisibility(View.INVISIBLE);
                etDialogCommentInput.requestFocus();

            }
        });
        // On a player error the live view is hidden and the "prepare" background is shown;
        // onPrepared below reverses this once the stream is ready.
        mLiveShiftView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                mLiveShiftView.setVisibility(View.GONE);
                llLiveVideo2BackgroundPrepare.setVisibility(View.VISIBLE);
            }
        });
        mLiveShiftView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mLiveShiftView.setVisibility(View.VISIBLE);
                llLiveVideo2BackgroundPrepare.setVisibility(View.GONE);
            }
        });

        etDialogCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // commentInput follows the field's trimmed text. The send button colour switches
            // between grey and red only when it is in the opposite state.
            @Override
            public void afterTextChanged(Editable s) {
                commentInput = s.toString().trim();
                // The untrimmed length is tested here. Input of three spaces therefore turns the
                // button red, while commentInput is "" and a click returns at the isEmpty check.
                if (s.toString().length() != 0) {
                    if (tvDialogCommentOk.getCurrentTextColor() == ContextCompat.getColor(tvDialogCommentOk.getContext(),
                            R.color.cccc)) {
                        tvDialogCommentOk.setTextColor(ContextCompat.getColor(tvDialogCommentOk.getContext(),
                                R.color.color_df0101));
                    }
                } else {
                    if (tvDialogCommentOk.getCurrentTextColor() == ContextCompat.getColor(tvDialogCommentOk.getContext(),
                            R.color.color_df0101)) {
                        tvDialogCommentOk.setTextColor(ContextCompat.getColor(tvDialogCommentOk.getContext(),
                                R.color.cccc));
                    }
                }
            }
        });
        tvDialogCommentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login and nothing is posted.
                if (userInfoBean == null) {
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode", 1003).navigation(LiveVideo2Activity.this, 1003);
                    return;
                }
                // Blank or whitespace-only input is ignored.
                if (TextUtils.isEmpty(commentInput)) {
                    return;
                }
                // The sent comment is not echoed here; addCommentResult adds it to the chat list
                // once the presenter confirms it.
                mPresenter.addComment(commonContentBeanId, userInfoBean.getUserId(), commentInput, "");
                // Resets the panel helper and clears the field once the comment has been handed to
                // the presenter.
                mHelper.resetState();
                etDialogCommentInput.setText("");
            }
        });

        // Asks the presenter for play authorisation of the detail's video id. Success goes to
        // getVideoPlayAuthResult, which starts the player; failure goes to getVideoPlayAuthFail.
        imgItemCommonLargeVideoStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //请求云视频播放地址

                mPresenter.getVideoPlayAuth(liveVideoDetailBean.getOssVid());
            }
        });

        // When a replay finishes, the global playing flag is cleared, the player is released, the
        // cover reloads from huifangImg (or an empty-background drawable on error) and the start
        // button returns. The null checks matter because onDestroy nulls the player field.
        vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
            @Override
            public void onCompletion() {
                App.playingVideo = false;
                if (vpItemCommonVideo != null) {
                    vpItemCommonVideo.releasePlayer();
                }
                if (imgItemCommonVideoPic != null) {
                    Glide.with(LiveVideo2Activity.this).load(huifangImg)
                            .error(R.drawable.live_emptybackground)
                            .into(imgItemCommonVideoPic);
                }
                if (imgItemCommonLargeVideoStart != null) {
                    imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The live player is started here, paused in onStop and destroyed in onDestroy.
        if (null != mLiveShiftView) {
            mLiveShiftView.start();
        }
        // Built only on the first onStart; later onStart calls reuse the same helper.
        if (mHelper == null) {
            mHelper = new PanelSwitchHelper.Builder(this)
                    //可选
                    .addKeyboardStateListener((visible, height) -> {
                        Log.d(TAG, "系统键盘是否可见 : " + visible + " 高度为：" + height);
                    })
                    //可选
                    .addEditTextFocusChangeListener((view, hasFocus) -> {
                        Log.d(TAG, "输入框是否获得焦点 : " + hasFocus);
                    })
                    //可选
                    .addViewClickListener(view -> {
                        Log.d(TAG, "点击了View : " + view);
                    })
                    .addPanelChangeListener(new OnPanelChangeListener() {

                        @Override
                        public void onKeyboard() {

                        }

                        // When both the keyboard and the panels are closed, typed text is dropped
                        // and the bottom bar replaces the comment panel, undoing the
                        // tvLiveVideo2Input click.
                        @Override
                        public void onNone() {
                            etDialogCommentInput.setText("");
                            llCommentDialogParent.setVisibility(View.INVISIBLE);
                            clLiveVideo2Bottom.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onPanel(IPanelView panel) {
                            Log.d(TAG, "唤起面板 : " + panel);
                        }

                        @Override
                        public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

                        }
                    })
                    .contentScrollOutsideEnable(true)
                    .logTrack(true)
                    .build(); //build时自动绑定
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mLiveShiftView) {
            mLiveShiftView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Must run before liveVideoDetailBean is nulled below, because quitGroup reads the group
        // id from that bean.
        removeListenerAndQuitGroup();
        if (null != mLiveShiftView) {
            mLiveShiftView.destroy();
        }
        // The field is nulled so that a late completion callback skips its release.
        if (vpItemCommonVideo != null) {
            vpItemCommonVideo.releasePlayer();
            vpItemCommonVideo = null;
        }
        mHelper.resetState();
        mHelper = null;
        shareBottomSheet.release();
        liveVideoDetailBean = null;
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }

        // Stops the 30-second poll so no more count requests are made after the page is gone.
        if (getLiveCountTimer != null) {
            getLiveCountTimer.cancel();
            getLiveCountTimer = null;
        }

        // The base class is torn down last, after every resource above.
        super.onDestroy();
    }


    @Override
    public void getLiveDetailResult(LiveVideoDetailBean bean) {
        // When H5Detail is 2, this page closes with delayKillSelf and opens the web-view route
        // with the content id, title, H5 link and mourning mode; nothing else from the bean is
        // applied.
        if (bean.getH5Detail() == 2) {//H5直播
            delayKillSelf();
            ARouter.getInstance().build("/app/H5WebviewActivity")
                    .withString("contentId", bean.getContentId())
                    .withString("contentTitle", bean.getTitle())
                    .withString("webviewUrl", bean.getH5Link())
                    .withInt("mourningMode", bean.getMourningMode())
                    .navigation(getContext());
            return;
        }


        // Stored before the IM signature request below, because joining the group later reads the
        // group id from this field.
        liveVideoDetailBean = bean;

        // Seeds the local flags that saveLikeResult and saveCollectResult toggle; only the active
        // icons are set here.
        isLike = bean.isLike();
        isCollect = bean.isCollect();
        if (isLike) {
            imgLike.setImageResource(R.mipmap.icon_live2_like_active);
        }
        if (isCollect) {
            imgCollect.setImageResource(R.mipmap.icon_live2_collect_active);
        }

        // Guests request a signature with a null user id. getTencentUserSigResult then logs in and
        // joins the group.
        if (userInfoBean != null) {
            mPresenter.getTencentUserSig(userInfoBean.getUserId(), App.devicetokenUmeng);
        } else {
            mPresenter.getTencentUserSig(null, App.devicetokenUmeng);
        }

        // Loads the anchor's logo as a centre-cropped circle, with a default head as placeholder.
        ArmsUtils.obtainAppComponentFromContext(LiveVideo2Activity.this)
                .imageLoader()
                .loadImage(LiveVideo2Activity.this,
                        CommonImageConfigImpl
                                .builder()
                                .url(bean.getAnchorLogo())
                                .imageView(imgLiveVideo2Header)
                                .wifi(App.wifi)
                                .isCropCenter(true)
                                .isCropCircle(true)
                                .placeholder(R.mipmap.default_head)
                                .build());
        tvLiveVideo2Name.setText(bean.getAnchor());
        liveVideoDetailBean.getOnlineUserCount();

        //设置播放地址并开始播放
        if (bean.getLiveStatus() == 2) {//回放
            imgLiveVideo2Share.setVisibility(View.INVISIBLE);
            imgCollect.setVisibility(View.INVISIBLE);
            imgLike.setVisibility(View.INVISIBLE);
            tvLiveVideo2Watch.setVisibility(View.VISIBLE);
            imgLiveVideo2Shop.setVisibility(View.INVISIBLE);
            tvLiveVideo2Input.setVisibility(View.INVISIBLE);
            llLiveVideo2BackgroundPrepare.setVisibility(View.GONE);
            panel_switch_layout.setVisibility(View.GONE);

            Glide.with(this).load(liveVideoDetailBean.getCoverImg()).into(imgItemCommonVideoPic);

            //显示回放播放器
            clzhibohuifang.setVisibility(View.VISIBLE);
            imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
            vpItemCommonVideo.setVisibility(View.VISIBLE);
        } else if (bean.getLiveStatus() == 1) {//直播

            imgLiveVideo2Share.setVisibility(View.VISIBLE);
            imgCollect.setVisibility(View.VISIBLE);
            imgLike.setVisibility(View.VISIBLE);
            tvLiveVideo2Watch.setVisibility(View.VISIBLE);
            imgLiveVideo2Shop.setVisibility(View.INVISIBLE);
            llLiveVideo2BackgroundPrepare.setVisibility(View.GONE);
            llLiveVideo2BackgroundEnd.setVisibility(View.GONE);
            mLiveShiftView.setVisibility(View.VISIBLE);

            // The URL must be set before prepare. Visibility is adjusted again by the onPrepared
            // and onError listeners set in initData.
            mLiveShiftView.setURL(bean.getPullUrlRtmp());
            mLiveShiftView.prepare();
            tvLiveVideo2Input.setVisibility(View.VISIBLE);
            imgItemCommonLargeVideoStart.setVisibility(View.GONE);
            clLiveVideo2Bottom.setVisibility(View.VISIBLE);
            panel_switch_layout.setVisibility(View.VISIBLE);
            //隐藏回放区域，显示正常直播区域
            clzhibohuifang.setVisibility(View.GONE);
            imgLiveVideo2Close.setVisibility(View.VISIBLE);
        } else {
            imgLiveVideo2Share.setVisibility(View.VISIBLE);
            imgCollect.setVisibility(View.VISIBLE);
            imgLike.setVisibility(View.VISIBLE);
            tvLiveVideo2Watch.setVisibility(View.INVISIBLE);
            imgLiveVideo2Shop.setVisibility(View.INVISIBLE);
            clLiveVideo2Bottom.setVisibility(View.VISIBLE);
            // For a broadcast that is not live and not a replay, the player stays hidden and only
            // the prepare background is shown.
            llLiveVideo2BackgroundPrepare.setVisibility(View.VISIBLE);
            llLiveVideo2BackgroundEnd.setVisibility(View.GONE);

            mLiveShiftView.setVisibility(View.GONE);
            tvLiveVideo2Input.setVisibility(View.INVISIBLE);
            imgItemCommonLargeVideoStart.setVisibility(View.GONE);
            panel_switch_layout.setVisibility(View.VISIBLE);
            //隐藏回放区域，显示正常直播区域
            clzhibohuifang.setVisibility(View.GONE);
            imgLiveVideo2Close.setVisibility(View.VISIBLE);
        }

        // Reports a live-view tracking event with the content id and the RTMP pull url.
        TrackEvent.instance(mContext).eventLive(
                liveVideoDetailBean.getContentId(),
                liveVideoDetailBean.getPullUrlRtmp());
    }

    /**
     * Cover url from the last play-auth result; the replay completion callback reloads it into the
     * cover view.
     */
    private String huifangImg = "";

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean bean) {
        // A null result leaves the page as it is.
        if (bean == null) {
            return;
        }
        // The cover is hidden while the replay plays and restored on completion.
        imgItemCommonVideoPic.setVisibility(View.GONE);
        huifangImg = bean.getCoverURL();
        // A new controller is made for each playback, with the collect, comment, share and
        // full-screen icons turned off and volume turned on.
        VideoPlayerController controller = new VideoPlayerController(LiveVideo2Activity.this);
        //隐藏收藏、评论和分享
        controller.getIvShowCollectionIcon().setVisibility(View.GONE);
        controller.getIvShowComment().setVisibility(View.GONE);
        controller.getIvShowShare().setVisibility(View.GONE);
        controller.setShowCollectionImg(false);
        //不显示分享
        controller.setShowShareImg(false);
        controller.setFullImg(false);
        controller.setVolume(true);
        vpItemCommonVideo.setController(controller);
        // The URL must be set before start; the start button is hidden once playback begins.
        vpItemCommonVideo.setPlayUrl(bean.getPlayURL());
        vpItemCommonVideo.start();
        controller.setNoShowIcon();

        imgItemCommonLargeVideoStart.setVisibility(View.GONE);
    }

    @Override
    public void getVideoPlayAuthFail() {
        // Shows the start button again so the user can retry the authorisation request.
        imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
    }

    @Override
    public void getLiveOnlineCountResult(int count) {
        setWatchCount(count);
    }


    /**
     * Counts above 10000 are shown in units of 10000 with two decimals, rounded half up, and one
     * trailing zero removed. For example, 12345 gives 1.2345, then "1.23", shown as "1.23万"; 15000
     * gives "1.50", then "1.5万"; 20000 gives "2.00", then "2.0万". Exactly 10000 stays "10000".
     */
    private void setWatchCount(int onlineCount) {
        if (onlineCount > 10000) {
            BigDecimal b1 = new BigDecimal(String.valueOf(onlineCount));
            BigDecimal b2 = new BigDecimal(String.valueOf(10000));
            String count = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();

            // Only one zero is stripped, which is why 20000 ends as "2.0".
            if (count.endsWith("0")) {
                count = count.substring(0, count.length() - 1);
            }

            tvLiveVideo2Watch.setText(count + "万");
        } else {
            tvLiveVideo2Watch.setText(onlineCount + "");
        }
    }


    /**
     * Entries for the main share sheet, filled once by initBean.
     */
    private List<BTShareBean> shareList = new ArrayList<>();

    @Inject
    ShareBottomSheet shareBottomSheet;
    /**
     * Each share outcome (start, result, error, cancel) closes the injected progress dialog
     * through SocializeUtils.safeCloseDialog.
     */
    private UMShareListener shareListener = new UMShareListener() {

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
    @Inject
    ProgresDialog dialog;

    /**
     * Adds seven entries only while the list is empty, so repeat calls add nothing. Display order
     * follows the add calls, not the variable numbers: 2, 1, 5, 6, 3, 4, 7.
     */
    public void initBean() {
        if (shareList.isEmpty()) {

            BTShareBean btShareBean1 = new BTShareBean(getResources().getString(R.string.pyq),
                    R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
            BTShareBean btShareBean2 = new BTShareBean(getResources().getString(R.string.wx),
                    R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
            BTShareBean btShareBean3 = new BTShareBean(getResources().getString(R.string.qq),
                    R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
            BTShareBean btShareBean4 = new BTShareBean(getResources().getString(R.string.kongjian),
                    R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
            BTShareBean btShareBean5 = new BTShareBean(getResources().getString(R.string.s_wb),
                    R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
            // The last two entries carry an otherType string instead of a platform; the sheet's
            // click handler matches on those strings.
            BTShareBean btShareBean6 = new BTShareBean(getResources().getString(R.string.posters_to_share),
                    R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
            BTShareBean btShareBean7 = new BTShareBean(getResources().getString(R.string.share_link),
                    R.mipmap.icon_fenxianglianjie_108_share, "copy");


            shareList.add(btShareBean2);
            shareList.add(btShareBean1);
            shareList.add(btShareBean5);
            shareList.add(btShareBean6);
            shareList.add(btShareBean3);
            shareList.add(btShareBean4);
            shareList.add(btShareBean7);
        }
    }

    /**
     * IM user id and signature from the latest getTencentUserSigResult; loginAndEnterRoom reads
     * it.
     */
    private TencentImBean tencentImBean;
    private boolean isLike;
    private boolean isCollect;


    /**
     * Set to true in initListener after a successful join, and reset to false when a login or join
     * fails.
     */
    private boolean enterGroup = false;

    /**
     * Logs in with the stored signature and then joins the detail's group with an empty join
     * message. Only a successful join reaches initListener; any failure just clears enterGroup.
     */
    private void loginAndEnterRoom() {
        V2TIMManager.getInstance().login(tencentImBean.getUserId(), tencentImBean.getUserSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getInstance().joinGroup(liveVideoDetailBean.getImgroupId(), "", new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        enterGroup = false;
                    }

                    @Override
                    public void onSuccess() {
                        initListener();
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                enterGroup = false;
            }
        });
    }

    /**
     * Join-only path, used when the SDK is already logged in as the right user.
     */
    private void enterRoom() {
        V2TIMManager.getInstance().joinGroup(liveVideoDetailBean.getImgroupId(), "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                enterGroup = false;
            }

            @Override
            public void onSuccess() {
                initListener();
            }
        });
    }

    /**
     * Three cases. If not logged in, log in and join. If logged in as another user (for example, a
     * guest who has just logged in), log out first and then log in, whether or not the logout
     * succeeds. If logged in as the same user, only join.
     */
    @Override
    public void getTencentUserSigResult(TencentImBean bean) {
        tencentImBean = bean;
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            loginAndEnterRoom();
        } else if (!TextUtils.equals(V2TIMManager.getInstance().getLoginUser(), bean.getUserId())) {
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    loginAndEnterRoom();
                }

                @Override
                public void onError(int code, String desc) {
                    loginAndEnterRoom();
                }
            });
        } else {
            enterRoom();
        }
    }

    /**
     * Next comment page for load-more; only listMoreContentCommentResult advances it.
     */
    private int pageNo = 1;

    /**
     * Maps each comment to a chat entity carrying only the name and text, and replaces the list
     * contents through initData.
     */
    @Override
    public void listContentCommentResult(List<NewsCommentsBean> list) {
        List<ChatEntity> chatEntities = new ArrayList<>();
        for (NewsCommentsBean newsCommentsBean : list) {
            ChatEntity chatEntity = new ChatEntity();
            chatEntity.setSenderName(newsCommentsBean.getUserName());
            chatEntity.setContent(newsCommentsBean.getComment());
            chatEntities.add(chatEntity);
        }

        mChatLayout.initData(chatEntities);
    }

    @Override
    public void listMoreContentCommentResult(List<NewsCommentsBean> list) {
        // The page is advanced before the entries are appended through loadData, so the next
        // load-more asks for the following page.
        pageNo++;
        List<ChatEntity> chatEntities = new ArrayList<>();
        for (NewsCommentsBean newsCommentsBean : list) {
            ChatEntity chatEntity = new ChatEntity();
            chatEntity.setSenderName(newsCommentsBean.getUserName());
            chatEntity.setContent(newsCommentsBean.getComment());
            chatEntities.add(chatEntity);
        }

        // 加载消息列表
        mChatLayout.loadData(chatEntities);
    }

    /**
     * The user's own comment appears only through this local add, using the name and text returned
     * by the server.
     */
    @Override
    public void addCommentResult(CommentSucessBean bean) {
        handleTextMsg(bean.getUserName(), bean.getComment());
    }


    /**
     * Each confirmed save flips the flag, and the icon is set from the flag.
     */
    @Override
    public void saveLikeResult() {
        isLike = !isLike;
        imgLike.setImageResource(isLike ? R.mipmap.icon_live2_like_active : R.mipmap.icon_live2_like);
    }

    @Override
    public void saveCollectResult() {
        isCollect = !isCollect;
        imgCollect.setImageResource(isCollect ? R.mipmap.icon_live2_collect_active : R.mipmap.icon_live2_collect);
    }


    /**
     * Runs after a successful join: it records the join and registers the message listener.
     * Logged-in users also send a USER_JOIN text message and, once it is sent, see "我 进入直播间"
     * locally; guests send nothing. A JSON error shows a toast asking the user to reopen the page.
     */
    private void initListener() {
        enterGroup = true;
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
        //加入直播间之后发送进入消息，格式：{"userJoin":{"nickName":"昵称"},"msgType":"USER_JOIN"}
        try {
            if (userInfoBean != null) {
                JSONObject userInfo = new JSONObject();
                userInfo.put("nickName", userInfoBean.getNickName());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userJoin", userInfo);
                jsonObject.put("msgType", "USER_JOIN");
                sendMsg(jsonObject.toString(), liveVideoDetailBean.getImgroupId(), new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        handleTextMsg("我", "进入直播间");
                    }

                    @Override
                    public void onError(int i, String s) {
                        ToastUtils.show(mContext, s);
                    }
                });
            }
        } catch (Exception e) {
            ToastUtils.show(LiveVideo2Activity.this, "进入直播间失败了，请关闭页面重新进入");
        }
    }


    /**
     * Handles text messages only from this page's group, parsing them as JSON keyed by msgType.
     * USER_JOIN and USER_MSG add chat lines; ONLINE_USER_NUM and MALL_GOODS read their payloads;
     * USER_MUTE assigns mute. Text that is not JSON, or that lacks a required key, is printed and
     * dropped.
     */
    private V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            if (groupID.equals(liveVideoDetailBean.getImgroupId())) {
                try {
                    JSONObject jsonObject = new JSONObject(text);
                    String msgType = jsonObject.getString("msgType");
                    switch (msgType) {
                        case "ONLINE_USER_NUM"://更新直播间人数
                            JSONObject onlineMember = jsonObject.getJSONObject("onlineMember");
                            String number = onlineMember.getString("number");
                            break;
                        case "USER_JOIN"://有用户加入直播间
                            JSONObject userJoin = jsonObject.getJSONObject("userJoin");
                            handleTextMsg(userJoin.getString("nickName"), "进入直播间");
                            break;
                        case "USER_MSG"://收到用户的消息
                            JSONObject userMsg = jsonObject.getJSONObject("userMsg");
                            String nickName = userMsg.getString("nickName");
                            String msg = userMsg.getString("msg");
                            handleTextMsg(nickName, msg);
                            break;
                        case "MALL_GOODS"://有推荐商品消息
                            JSONObject goods = jsonObject.getJSONObject("goods");
                            String goodsStr = goods.getString("goods");
                            GoodBean goodBean = new Gson().fromJson(goodsStr, GoodBean.class);
                            break;
                        case "USER_MUTE":
                            mute = false;
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Custom messages are decoded as UTF-8 JSON with the same msgType handling as text
            // messages. Custom messages from other groups are ignored.
            if (!groupID.equals(liveVideoDetailBean.getImgroupId())) {
                return;
            }
            // Decodes the bytes as UTF-8 before parsing.
            String str = new String(customData, Charset.forName("UTF-8"));
            try {
                JSONObject jsonObject = new JSONObject(str);
                String msgType = jsonObject.getString("msgType");
                switch (msgType) {
                    case "ONLINE_USER_NUM"://更新直播间人数
                        JSONObject onlineMember = jsonObject.getJSONObject("onlineMember");
                        String number = onlineMember.getString("number");
                        break;
                    case "USER_JOIN"://有用户加入直播间
                        JSONObject userJoin = jsonObject.getJSONObject("userJoin");
                        handleTextMsg(userJoin.getString("nickName"), "进入直播间");
                        break;
                    case "USER_MSG"://收到用户的消息
                        JSONObject userMsg = jsonObject.getJSONObject("userMsg");
                        String nickName = userMsg.getString("nickName");
                        String msg = userMsg.getString("msg");
                        handleTextMsg(nickName, msg);
                        break;
                    case "MALL_GOODS"://有推荐商品消息
                        JSONObject goods = jsonObject.getJSONObject("goods");
                        String goodsStr = goods.getString("goods");
                        GoodBean goodBean = new Gson().fromJson(goodsStr, GoodBean.class);
                        break;
                    case "USER_MUTE":
                        mute = false;
                        break;
                    default:
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
        }
    };
    /**
     * Assigned only by USER_MUTE messages.
     */
    private boolean mute = false;

    /**
     * Removes the message listener, then leaves the detail's group; both quit callbacks are empty,
     * so the outcome is ignored.
     */
    private void removeListenerAndQuitGroup() {
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        V2TIMManager.getInstance().quitGroup(liveVideoDetailBean.getImgroupId(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Two overloads send to a group either a text message or raw custom bytes, each with the same
     * priority argument and a caller-supplied callback.
     */
    private void sendMsg(String msgStr, String groupId, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().sendGroupTextMessage(msgStr, groupId, 1, callback);
    }


    private void sendMsg(byte[] bytes, String groupId, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().sendGroupCustomMessage(bytes, groupId, 1, callback);
    }


    //收到消息后加入消息列表展示
    public void handleTextMsg(String title, String sb) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(title);
        entity.setContent(sb);
        entity.setType(0);
        mChatLayout.addMessageToList(entity);

    }


    @Override
    public void onBackPressed() {
        // Back is first offered to the panel helper, for example to close the keyboard or panel;
        // the page closes only when the helper does not consume it.
        if (null != mHelper && mHelper.hookSystemBackByPanelSwitcher()) {
            return;
        }
        killMyself();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a replay is playing, each key press also goes to the current player's controller;
        // the event still reaches the default handling.
        if (App.playingVideo) {
            VideoPlayer videoPlayer = VideoPlayerManager.instance().getCurrentVideoPlayer();
            if (videoPlayer != null) {
                videoPlayer.getmController().onkeyDown();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, used for example as the navigation context for the web-view
        // route.
        return this;
    }

    /**
     * Trimmed text of the comment field, kept in sync by the TextWatcher and read on send.
     */
    private String commentInput = "";

    /**
     * Reads the user from the userBean key (not userInfo) and sends a pipe-separated share log.
     * For content id "abc" and an empty url this is "share|abc||" followed by the current time
     * string.
     */
    private void uploadLogs(String contentId, String contentUrl) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if (userBean != null) {
            userId = userBean.getUserId();
        }

        String shareUrl = "share|" + contentId + "|" + contentUrl + "|" + DateFormatUtils.getCurrentTime();
        mPresenter.LogsUpload(userId, shareUrl);
    }

    /**
     * Builds the fallback poster: the title, an 800x800 QR code of the share url, and the share
     * picture with 6-radius corners. Below them is a horizontal row with a download entry followed
     * by five platforms. The dialog is kept in alertDialog.
     */
    private void mingpianShareDialog(String shareUrl, String shareImgUrl, String title) {

        View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(view);

        ImageView iv_poster = view.findViewById(R.id.iv_poster);
        TextView tv_title_desc = view.findViewById(R.id.tv_title_desc);
        RelativeLayout rl_pic_root = view.findViewById(R.id.rl_pic_root);
        ImageView iv_zxing = view.findViewById(R.id.iv_zxing);


        tv_title_desc.setText(title);

        // The QR code encodes the share url, so the poster carries the link.
        Bitmap bitmap = EncodingUtils.createQRCode(shareUrl, 800, 800);
        iv_zxing.setImageBitmap(bitmap);


        RecyclerView rvBottomSheetShare = view.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancle = view.findViewById(R.id.tvShareCancle);

        ArmsUtils.obtainAppComponentFromContext(this)
                .imageLoader()
                .loadImage(this,
                        CommonImageConfigImpl
                                .builder()
                                .url(shareImgUrl)
                                .placeholder(R.mipmap.sharecard_default)
                                .imageView(iv_poster)
                                .wifi(App.wifi)
                                .isCropCenter(true)
                                .imageRadius(6)
                                .build());


        tvShareCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });

        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        rvBottomSheetShare.setAdapter(btShareAdapter);

        List<BTShareBean> list = new ArrayList<>();
        list.clear();

        //下载图片
        BTShareBean bean = null;
        // The download entry is marked by the otherType "downloadpic", which the click handler
        // below checks.
        bean = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");
        list.add(bean);

        bean = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        list.add(bean);
        bean = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        list.add(bean);
        bean = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        list.add(bean);
        bean = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        list.add(bean);
        bean = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        list.add(bean);


        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();

        // The dialog is created and shown before the click handler is attached; the handler only
        // needs to exist by the time an item is tapped.
        alertDialog = builder.create();

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        // Every tap first uploads a share log when the detail is present. Platform entries render
        // rl_pic_root (poster, title and QR code) to a bitmap, close the dialog, check the client
        // app and share the image. The download entry saves the same bitmap and leaves the dialog
        // open.
        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int postion, BTShareBean data, View view) {
                if (liveVideoDetailBean != null) {
                    uploadLogs(liveVideoDetailBean.getContentId(), "");
                }
                if (TextUtils.isEmpty(data.getOtherType())) {
                    //注释：直接分享
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);

                    UMImage image = new UMImage(LiveVideo2Activity.this, bitmap);

                    // Asks the share SDK to reduce the image by scaling.
                    image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    // Each case has the same client check as the main sheet: a missing app shows a
                    // toast and ends the click before ShareAction runs.
                    switch (data.getType()) {

                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(LiveVideo2Activity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(LiveVideo2Activity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(LiveVideo2Activity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(LiveVideo2Activity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(LiveVideo2Activity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        default:
                            break;
                    }


                    new ShareAction(LiveVideo2Activity.this).withMedia(image).setPlatform(data.getType()).setCallback(shareListener).share();

                } else if (data.getOtherType().equals("downloadpic")) {
                    //注释：下载合成的海报
                    Bitmap bitmap = ImageUtils.view2Bitmap(rl_pic_root);
                    addPictureToAlbum(LiveVideo2Activity.this, bitmap);
                }
            }
        });
    }

    /**
     * 生成的海报保存到媒体库
     */
    public void addPictureToAlbum(final Context context, Bitmap bitmap) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "jwd";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }

        long dateTaken = System.currentTimeMillis();
        String imageName = dateTaken + ".png";
        String imgPath = path + File.separator + imageName;
        File image = new File(imgPath);
        // A name clash within the same millisecond ends the save silently.
        if (image.exists()) {
            return;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        //文件插入系统相册
        ContentValues values = new ContentValues();
        ContentResolver cr = context.getContentResolver();
        OutputStream outputStream;
        values.put(MediaStore.Images.Media.DATA, imgPath);
        values.put(MediaStore.Images.Media.TITLE, imageName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        // DATE_TAKEN is in milliseconds, while DATE_ADDED and DATE_MODIFIED are in seconds, so a
        // dateTaken of 12345 ms gives 12 here.
        values.put(MediaStore.Images.Media.DATE_ADDED, dateTaken / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, dateTaken / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.WIDTH, bitmapWidth);
        values.put(MediaStore.Images.Media.HEIGHT, bitmapHeight);
        Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // No row means nothing to write into: the user sees an error toast and nothing is saved.
        if (uri == null) {
            ToastUtils.show(LiveVideo2Activity.this, R.string.share_card_error);
            return;
        }
        try {
            outputStream = cr.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            ToastUtils.show(LiveVideo2Activity.this, R.string.save_share_card_success);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(LiveVideo2Activity.this, R.string.share_card_error);
            // On a write failure the inserted row is deleted, so the gallery keeps no empty entry.
            cr.delete(uri, null, null);
            return;
        }
        values.clear();
        // After a successful write, SIZE is set from the length of the file at imgPath.
        values.put(MediaStore.Images.Media.SIZE, new File(imgPath).length());
        cr.update(uri, values, null, null);
    }

    /**
     * Created lazily on the first "sharecard" tap and reused afterwards.
     */
    private PictorialShareDialog pictorialShareDialog;

}
