/*
 * Shows a full-screen pager of vertical videos, one item per page, with like, collect, comment and
 * share actions for the item being played. initData reads the routed contentId, builds the list
 * and asks the presenter for that item's detail. listVerticalVideoDetailResult adds the previous,
 * current and next videos, scrolls to the current one on the first result, and afterwards extends
 * the list at whichever end the user reached. Each time scrolling settles on a different item,
 * contentId is updated, the video plays and its detail is requested again, so the list grows one
 * neighbour at a time. Presenter callbacks flip the shared like and collect flags and refresh both
 * the bottom bar and the comment sheet. Actions that need an account check the stored user first
 * and open the login route when there is none.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.dialog.CommentBotDialogHolder;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.dialog.PictorialShareDialog;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.SaveUtils;
import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.ShareUtil;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.di.component.DaggerVerticalVideoComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerticalVideoContentBean;
import com.raltetix.news.wuxirb.mvp.presenter.VerticalVideoPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.VerticalVideoAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.yunzhou.qrcodelib.zxing.encoding.EncodingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.AbstractBaseActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VerticalVideoActivity extends AbstractBaseActivity<VerticalVideoPresenter>
        implements VerticalVideoContract.View {
    /**
     * Id of the item in focus. ARouter injection in initData sets it from the launch Intent, and
     * it is replaced each time scrolling settles on a different item. It is the target of content
     * likes, new comments and share analytics.
     */
    @Autowired
    String contentId;
    private VerticalVideoAdapter mVideoAdapter;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    private final int TYPE = 1;
    /**
     * Comment sheet built on the first call to showCommentDialog and reused afterwards. It stays
     * null until then, so every result callback checks it before forwarding.
     */
    private CommentBotDialogHolder bottomDialogHolder;
    @Inject
    ProgresDialog dialog;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    //当前播放item分享实体
    private CommonNewContentBean mShareBean;
    private String mUserId;
    private UserInfoBean mUserInfoBean;
    /**
     * Set only when the first detail result locates the requested item. Passed as the position of
     * bar-triggered like, collect and comment requests.
     */
    private int currentPos = 0;
    /**
     * True until the first detail result is applied. That result fills the list and scrolls to the
     * item; later results only extend the list at one end.
     */
    private boolean needLocatePosition = true;
    /**
     * Previous and next neighbours from the latest detail result. The next result compares their
     * ids with the new contentId to tell which way the user scrolled, and so which end of the list
     * to extend.
     */
    private CommonNewContentBean lastContent;
    private CommonNewContentBean nextContent;
    private CommentEvent commentEventNormal;
    /**
     * Like and collect state of the current item. Each detail result seeds them and each
     * successful save flips them. notifyLike and notifyCollect paint the bar from them.
     */
    private boolean isLikeContent = false;
    private boolean isCollectContent = false;
    @Inject
    ShareBottomSheet shareBottomSheet;
    private List<BTShareBean> shareList = new ArrayList<>();
    private BTShareAdapter btShareAdapter;
    private PictorialShareDialog pictorialShareDialog;
    private AlertDialog alertDialog;
    /**
     * Shared by the comment events this screen creates and by the onCommentSuccess subscription,
     * so only events with this tag reach that handler.
     */
    private final static String eventTag = "VerticalVideoActivity";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vertical_video;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentBar()
                .fullScreen(false)
                .statusBarDarkFont(true) // 状态栏字体变色
                .titleBar(R.id.v_toolbar)//解决状态栏和布局重叠问题
                .init(); //必须调用方可应用以上所配置的参数

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before contentId is read below, and ButterKnife binding must run
        // before any bound view is touched.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // The share sheet gets its item list and click handler once per activity. Both use the
        // injected shareBottomSheet.
        initShareList();
        initShareClick();
        // Login state comes from the stored user object, and mUserId stays null when nothing is
        // stored. When this finds nothing, onResume looks again under ShareKey.userInfo.
        mUserInfoBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserInfoBean.class);
        if (mUserInfoBean != null) {
            mUserId = mUserInfoBean.getUserId();
        }
        mVideoAdapter = new VerticalVideoAdapter(R.layout.adapter_vertical_video);
        // Only the close control inside an item is handled; it ends the activity.
        mVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.v_close) {
                    finish();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvVideo.setLayoutManager(linearLayoutManager);
        // The snap helper settles scrolling on one full page, so the first visible item when
        // scrolling stops is the one on screen.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvVideo);
        rvVideo.setAdapter(mVideoAdapter);
        rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops. If the settled item differs from contentId, it
                // becomes the current item, its video starts, and its detail is requested. That
                // result then adds the next neighbour at the matching end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        CommonNewContentBean contentBean = mVideoAdapter.getData().get(firstVisibleItemPosition);
                        if (contentBean != null && !contentId.equals(contentBean.getContentId())) {
                            contentId = contentBean.getContentId();
                            playVideo(contentBean);
                            mPresenter.listVerticalVideoDetail(contentId, mUserId, "3");
                        }
                    }
                }
            }
        });

        // Starts the chain. The result arrives in listVerticalVideoDetailResult, which fills the
        // list around contentId. The scroll handler repeats this same request with the same fixed
        // third argument.
        mPresenter.listVerticalVideoDetail(contentId, mUserId, "3");
        //添加到本地阅读记录表中
        DaoManager.getInstance().insertReadBeanDao(contentId);
    }

    @OnClick({R.id.ll_share, R.id.ll_like, R.id.ll_comment, R.id.ll_collect})
    public void onClick(View view) {
        // Collect and like need a stored user; isLogin routes to login otherwise. Collect and
        // comment also need mShareBean, which stays null until the first detail result with a
        // detail arrives.
        switch (view.getId()) {
            case R.id.ll_collect:
                if (isLogin() && mPresenter != null && mShareBean != null) {
                    mPresenter.saveCollect(mShareBean.getContentId(), mUserId, 1, currentPos);
                }
                break;
            case R.id.ll_share:
                //分享
                shareBottomSheet.show(0);
                break;
            case R.id.ll_like:
                //点赞
                if (isLogin() && mPresenter != null) {
                    // Passes the current like state along with the item, using type 1 as the
                    // comment sheet's onLike does; comment likes pass 2.
                    mPresenter.saveLike(mUserId, 1, contentId, currentPos, isLikeContent);
                }
                break;
            case R.id.ll_comment:
                //评论
                if (mShareBean != null) {
                    showCommentDialog(currentPos, mShareBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加视频数据，已存在的不重复添加
     */
    private void addNewVideoData(CommonNewContentBean commonNewContentBean, boolean isAdd) {
        // Duplicates are matched by non-empty content id, so an item with an empty id is never
        // treated as one. Example: list [A, B] plus a new A stays [A, B], while a new C with isAdd
        // false gives [C, A, B].
        List<CommonNewContentBean> data = mVideoAdapter.getData();
        boolean isSameData = false;
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(commonNewContentBean.getContentId())
                    && commonNewContentBean.getContentId().equals(data.get(i).getContentId())) {
                isSameData = true;
            }
        }
        if (!isSameData) {
            // Appending serves next neighbours. Inserting at 0 serves previous ones and shifts
            // every existing index up by one.
            if (isAdd) {
                mVideoAdapter.addData(commonNewContentBean);
            } else {
                mVideoAdapter.addData(0, commonNewContentBean);
            }
        }
    }

    /**
     * 展示评论弹窗
     *
     * @param position
     * @param contentBean
     */
    private void showCommentDialog(int position, CommonNewContentBean contentBean) {
        // The first call builds the sheet and its listener; later calls reuse it with the new item
        // and a reset page counter. Either way, the first page of 10 comments is requested, and
        // listContentCommentResult adds it to the sheet.
        if (bottomDialogHolder == null) {
            if (mPresenter != null) {
                mPresenter.listContentComment(contentBean.getContentId(), "YOUR_API_KEY", mUserId, 10);
            }
            bottomDialogHolder = new CommentBotDialogHolder();
            // The sheet height is the status bar plus a fixed 242 dp; see getOutPartHeight.
            bottomDialogHolder.setVideoHeight(getOutPartHeight());
            bottomDialogHolder.setNoRadius(true);
            bottomDialogHolder.setContentBean(contentBean);
            bottomDialogHolder.setPosition(position);
            // The listener is created once. It keeps the position from this first call, while
            // onSendComment reads the activity's contentId field at send time.
            bottomDialogHolder.setOnDialogListener(new CommentBotDialogHolder.OnDialogListener() {
                @Override
                public void onLikeComment(String commentId, int position) {
                    if (isLogin() && mPresenter != null) {
                        // Comment likes use type 2 and always pass false as the like state. The
                        // matching branch of saveLikeResult only updates the sheet.
                        mPresenter.saveLike(mUserId, 2, commentId, position, false);
                    }
                }

                @Override
                public void onCollect(String contentId, int type) {
                    if (isLogin() && mPresenter != null) {
                        mPresenter.saveCollect(contentId, mUserId, 1, type);
                    }
                }

                @Override
                public void onLike(int pos, String id, boolean isLike) {
                    if (isLogin() && mPresenter != null) {
                        mPresenter.saveLike(mUserId, 1, id, pos, isLike);
                    }
                }

                @Override
                public void onShare() {
                    //分享
                    shareBottomSheet.show(0);
                }

                @Override
                public void onSendComment(boolean isReply, String replyId, String beReplyId, boolean allowComment) {
                    // Needs a stored user and an item that allows comments. The event carries this
                    // screen's tag, so a result posted with it reaches onCommentSuccess.
                    if (isLogin()) {
                        if (allowComment) {
                            commentEventNormal = new CommentEvent();
                            commentEventNormal.setReplyId(replyId);
                            commentEventNormal.setContentId(contentId);
                            commentEventNormal.setReplyName(beReplyId);
                            commentEventNormal.setReplyType(0);
                            commentEventNormal.setTag(eventTag);
                            commentEventNormal.setPosition(position);
                            // Type 2 marks a reply, 0 a top-level comment.
                            commentEventNormal.setType(isReply ? 2 : 0);
                            commentReply(commentEventNormal);
                        }else {
                            ToastUtils.show(mContext,"不允许评论");
                        }
                    }
                }

                @Override
                public void onLoadMore(int pageNum, String contentId) {
                    if (mPresenter != null) {
                        // Page numbers come from the sheet. Results go to
                        // listMoreContentCommentResult.
                        mPresenter.listMoreContentComment(contentId, "YOUR_API_KEY", mUserId, pageNum, 10);
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        } else {
            // On reuse, an item without an id returns early, leaving the sheet unchanged and not
            // shown.
            if (TextUtils.isEmpty(contentBean.getContentId())) {
                return;
            }
            bottomDialogHolder.resetPageNo();
            bottomDialogHolder.setContentBean(contentBean);
            bottomDialogHolder.setPosition(position);
            if (mPresenter != null) {
                mPresenter.listContentComment(contentBean.getContentId(), "YOUR_API_KEY", mUserId, 10);
            }
        }
        // Shows the sheet for both a new and a reused holder.
        bottomDialogHolder.initDialog(this);
    }
    /**
     * 回复
     *
     * @param mCommentEvent
     */
    private void commentReply(CommentEvent mCommentEvent) {
        // A new dialog is made on each call. The event travels in its arguments under
        // "commentEvent", which Bundle stores as Serializable.
        CommentDialog commentDialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentEvent", mCommentEvent);
        commentDialog.setArguments(bundle);
        commentDialog.show(getSupportFragmentManager(), "CommentDialog");
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = eventTag)
    public void onCommentSuccess(CommentEvent event) {
        if (event == null) {
            return;
        }
        if (mPresenter != null && event.isCommit()) {
            mPresenter.addComment(event.getContentId(), mUserId, event.getComment(), event.getReplyId());
        }
    }

    @Override
    public void listVerticalVideoDetailResult(VerticalVideoContentBean contentBean) {
        // First result: previous, current and next are appended in that order, then the list
        // scrolls to the current item's index and plays it. Example: an empty list and a result
        // (P, C, N) gives [P, C, N] with currentPos 1.
        if (needLocatePosition) {
            //初次加载视频，需要定位到当前视频的位置
            if (contentBean.getLastVideo() != null) {
                addNewVideoData(contentBean.getLastVideo(), true);
            }
            if (contentBean.getVideoDetail() != null) {
                addNewVideoData(contentBean.getVideoDetail(), true);
            }
            if (contentBean.getNextVideo() != null) {
                addNewVideoData(contentBean.getNextVideo(), true);
            }
            mVideoAdapter.notifyDataSetChanged();
            CommonNewContentBean videoDetail = contentBean.getVideoDetail();
            if (videoDetail != null) {
                String videoContentId = videoDetail.getContentId();
                if (!TextUtils.isEmpty(videoContentId)) {
                    for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
                        if (videoContentId.equals(mVideoAdapter.getData().get(i).getContentId())) {
                            rvVideo.scrollToPosition(i);
                            currentPos = i;
                            break;
                        }
                    }
                }
            }
            needLocatePosition = false;
            playVideo(contentBean.getVideoDetail());
        } else {
            //刷新数据
            if (contentBean.getVideoDetail() == null) {
                return;
            }
            // Example: list [P, C, N], the user settles on P, and the result (PP, P, C) puts PP in
            // front, giving [PP, P, C, N]. Settling on N with result (C, N, NN) instead appends
            // NN.
            if (lastContent != null && lastContent.getContentId().equals(contentId)) {
                if (contentBean.getLastVideo() != null) {
                    addNewVideoData(contentBean.getLastVideo(), false);
                }
            }
            if (nextContent != null && nextContent.getContentId().equals(contentId)) {
                if (contentBean.getNextVideo() != null) {
                    addNewVideoData(contentBean.getNextVideo(), true);
                }
            }
        }
        // Every applied result replaces the neighbours and the share target, so the next
        // comparison uses this result's neighbours.
        lastContent = contentBean.getLastVideo();
        nextContent = contentBean.getNextVideo();
        mShareBean = contentBean.getVideoDetail();
        if (mShareBean != null) {
            // A server value of 1 means set; anything else counts as unset. The collect flag is
            // read from the nested video object.
            isLikeContent = mShareBean.getIsLike() == 1;
            isCollectContent = mShareBean.getVideo().getIsCollection() == 1;
            notifyLike();
            notifyCollect();
        }
    }

    private void notifyLike() {
        // Repaints only from isLikeContent; callers set the flag first.
        if (isLikeContent) {
            ivLike.setImageResource(R.mipmap.icon_video_like_active);
            tvLike.setTextColor(getResources().getColor(R.color.ce02020));
        } else {
            ivLike.setImageResource(R.mipmap.icon_video_like);
            tvLike.setTextColor(getResources().getColor(R.color.b3fff));
        }
    }

    private void notifyCollect() {
        if (isCollectContent) {
            ivCollect.setImageResource(R.mipmap.icon_video_collect_active);
            tvCollect.setTextColor(getResources().getColor(R.color.color_ffb737));
        } else {
            ivCollect.setImageResource(R.mipmap.icon_video_collect);
            tvCollect.setTextColor(getResources().getColor(R.color.b3fff));
        }
    }

    private void playVideo(CommonNewContentBean currentBean) {
        // Items without a video are skipped. Without a play URL, the presenter is asked for play
        // authorisation and getVideoPlayAuthResult plays once the URL arrives. Otherwise the
        // adapter plays the stored URL for that content id.
        if (currentBean == null || currentBean.getVideo() == null) {
            return;
        }
        if (TextUtils.isEmpty(currentBean.getVideo().getPlayUrl())) {
            mPresenter.getVideoPlayAuth(currentBean.getVideo().getVideoId(), currentBean.getContentId());
        } else {
            mVideoAdapter.playVideo(currentBean.getContentId(), currentBean.getVideo().getPlayUrl());
        }
    }

    /**
     * 获取非视频部分的高度
     */
    private int getOutPartHeight() {
        // If the system dimension is not found, this stays -1 and the result is one pixel under
        // 242 dp. Example: at density 3, 242 dp is about 726 px, and a 72 px status bar gives
        // about 798.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        int i = DensityUtil.dp2px(this,242);
        return i + statusBarHeight;
    }

    @Override
    public void getVideoPlayAuthResult(LiveVideoBean bean, String playGuid) {
        // playGuid is matched against content ids. The first item with that id and a video gets
        // the URL stored, so a later visit plays without another request, and playback starts. A
        // null bean or unmatched id does nothing.
        if (bean == null) {
            return;
        }
        for (int i = 0; i < mVideoAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(playGuid) && playGuid.equals(mVideoAdapter.getData().get(i).getContentId())) {
                CommonNewContentBean.VideoBean videoBean = mVideoAdapter.getData().get(i).getVideo();
                if (videoBean != null) {
                    videoBean.setPlayUrl(bean.getPlayURL());
                    mVideoAdapter.playVideo(playGuid, bean.getPlayURL());
                    return;
                }
            }
        }
    }

    @Override
    public void addCommentResult(CommentSucessBean bean) {

    }

    @Override
    public void saveCollectResult(int position) {
        // Flips the local flag instead of reading a server value. It then mirrors the flag into
        // the current item's video, the comment sheet if built, and the bar.
        isCollectContent = !isCollectContent;
        mShareBean.getVideo().setIsCollection(isCollectContent ? 1 : 0);
        if (bottomDialogHolder != null) {
            bottomDialogHolder.setCollection(isCollectContent);
            bottomDialogHolder.updateCollect();
        }
        notifyCollect();
    }

    @Override
    public void listContentCommentResult(List<NewsCommentsBean> list) {
        if (bottomDialogHolder != null) {
            bottomDialogHolder.addNewData(list);
        }
    }

    @Override
    public void listMoreContentCommentResult(List<NewsCommentsBean> list) {
        // The notice is only informational. An empty or null page is still handed to the sheet.
        if (list == null || list.size() == 0) {
            ToastUtils.show(this,"没有更多数据");
        }
        if (bottomDialogHolder != null) {
            bottomDialogHolder.addNewData(list);
        }
    }

    @Override
    public void saveLikeResult(int position, boolean isCancelMode, int isContentLike) {
        // Value 1 flips the content like and updates the bar and sheet. Value 2 tells the sheet
        // which comment at position changed. Other values are ignored.
        if (isContentLike == 1) {
            isLikeContent = !isLikeContent;
            notifyLike();
            if (bottomDialogHolder != null) {
                bottomDialogHolder.setLike(isLikeContent);
            }
        }else if (isContentLike == 2){
            if (bottomDialogHolder != null) {
                bottomDialogHolder.saveLikeCommentResult(position);
            }
        }
    }

    @Override
    public void getSignResult(JiFenTaskListBean.SignTasksBean bean) {
        // Turns the sign task into a daily task with a Gson round trip, which copies fields by
        // matching name. It then replaces the first daily task with the same id in the app-wide
        // list, keeping its index. Nothing changes when no id matches.
        if (bean != null) {
            Gson gson = new Gson();
            JiFenTaskListBean.DailyTasksBean signBean = gson.fromJson(gson.toJson(bean), JiFenTaskListBean.DailyTasksBean.class);
            int pos = -1;
            for (int i = 0; i < App.jiFenTaskListBean.getDailyTasks().size(); i++) {
                JiFenTaskListBean.DailyTasksBean m = App.jiFenTaskListBean.getDailyTasks().get(i);
                if (m != null && m.getId().equals(signBean.getId())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                App.jiFenTaskListBean.getDailyTasks().remove(pos);
                App.jiFenTaskListBean.getDailyTasks().add(pos, signBean);
            }
        }

    }

    @Override
    public void maccSubAccountResult(String mobile, int isAlreadyAccount) {

    }

    @Override
    public void setupActivityComponent(@Nullable AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // fills this activity's @Inject fields such as dialog and shareBottomSheet.
        DaggerVerticalVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a login made while away, for example after isLogin opened the login route. The
        // lookup runs only while no user is held.
        if (mUserInfoBean == null) {
            mUserInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            if (mUserInfoBean != null) {
                mUserId = mUserInfoBean.getUserId();
            }
        }
    }

    private boolean isLogin() {
        // Has a side effect: with no stored user it opens the login route and returns false, so
        // callers just skip their action.
        if (mUserInfoBean == null) {
            ARouter.getInstance().build("/app/LoginActivity").navigation();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 初始化分享列表
     */
    private void initShareList() {
        // Items with a platform share a web link. The "sharecard" and "copy" items are handled by
        // the other-type branches in initShareClick.
        BTShareBean pengYouQuan = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean weiXin = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean kongjian = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean wb = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean haibao = new BTShareBean(getResources().getString(R.string.posters_to_share), R.mipmap.icon_haibaofenxiang_108_share, "sharecard");
        BTShareBean link = new BTShareBean(getResources().getString(R.string.share_link), R.mipmap.icon_fenxianglianjie_108_share, "copy");
        // Display order follows these add calls, not the order of creation above.
        shareList.add(weiXin);
        shareList.add(pengYouQuan);
        shareList.add(wb);
        shareList.add(haibao);
        shareList.add(qq);
        shareList.add(kongjian);
        shareList.add(link);
        shareBottomSheet.setData(shareList);
    }

    /**
     * 分享按钮点击事件
     */
    private void initShareClick() {
        shareBottomSheet.setItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                // Items without an other type share a web page built from mShareBean's url, title,
                // summary and thumbnail; the app logo is used when there is no share picture. The
                // sheet closes before the client check.
                if (TextUtils.isEmpty(data.getOtherType())) {
                    if (mShareBean == null) {
                        return;
                    }
                    String url = mShareBean.getShareUrl();
                    UMWeb uMWeb = new UMWeb(url);
                    uMWeb.setTitle(mShareBean.getTitle());
                    if (!TextUtils.isEmpty(mShareBean.getSharePic())) {
                        String imgUrl = mShareBean.getSharePic();
                        uMWeb.setThumb(new UMImage(VerticalVideoActivity.this, imgUrl));
                    } else {
                        uMWeb.setThumb(new UMImage(VerticalVideoActivity.this, R.mipmap.app_logo));
                    }
                    uMWeb.setDescription(mShareBean.getShareSummary());
                    ShareUtil.checkUMWeb(uMWeb);
                    shareBottomSheet.cancle();
                    // Each listed platform needs its client app, or a notice ends the attempt.
                    // Other platforms go straight to sharing.
                    switch (data.getType()) {
                        case WEIXIN_CIRCLE:
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(VerticalVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(VerticalVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(VerticalVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(VerticalVideoActivity.this)
                            .withMedia(uMWeb)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("copy")) {//复制连接
                    if (mShareBean == null) {
                        return;
                    }
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                    clipboard.setPrimaryClip(ClipData.newPlainText("标题", mShareBean.getShareUrl()));
                    ToastUtils.show(mContext, R.string.copy_hint);
                    shareBottomSheet.cancle();
                } else if ("setfontsize".equals(data.getOtherType())) { //设置字体大小
                    shareBottomSheet.setFontSize();
                } else if ("sharecard".equals(data.getOtherType())) {
                    shareBottomSheet.cancle();
                    if (mShareBean == null) {
                        return;
                    }

                    // The poster dialog is created once. If its API fails, it is dismissed and
                    // mingpianShareDialog builds a local poster instead, reading mShareBean at the
                    // time of the error.
                    if (pictorialShareDialog == null) {
                        pictorialShareDialog = new PictorialShareDialog();
                        pictorialShareDialog.setOnApiErrorListener(new PictorialShareDialog.OnApiErrorListener() {
                            @Override
                            public void apiError() {
                                pictorialShareDialog.dismiss();
                                mingpianShareDialog(mShareBean.getShareUrl(),
                                        mShareBean.getSharePic(), mShareBean.getTitle());
                            }
                        });
                    }
                    pictorialShareDialog.setContentId(mShareBean.getContentId());
                    pictorialShareDialog.show(getSupportFragmentManager(), "pictorial");
                }
            }
        });
    }

    private void mingpianShareDialog(String url, String imageCoverPicUrl, String title) {
        // Builds a poster locally: the title, the cover image with a placeholder, and an 800 by
        // 800 QR code of the url, plus its own share row. The poster area is captured as a bitmap
        // only when an item is tapped, so it holds whatever has loaded by then.
        View view = getLayoutInflater().inflate(R.layout.dialog_poster_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog1);
        builder.setView(view);
        ImageView ivPoster = view.findViewById(R.id.iv_poster);
        TextView tvTitleDesc = view.findViewById(R.id.tv_title_desc);
        RelativeLayout rlPicRoot = view.findViewById(R.id.rl_pic_root);
        ImageView ivZxing = view.findViewById(R.id.iv_zxing);
        tvTitleDesc.setText(title);
        Bitmap bitmap = EncodingUtils.createQRCode(url, 800, 800);
        ivZxing.setImageBitmap(bitmap);

        RecyclerView rvShare = view.findViewById(R.id.rvBottomSheetShare);
        TextView tvShareCancel = view.findViewById(R.id.tvShareCancle);
        ArmsUtils.obtainAppComponentFromContext(VerticalVideoActivity.this).imageLoader()
                .loadImage(VerticalVideoActivity.this, CommonImageConfigImpl
                .builder()
                .url(imageCoverPicUrl)
                .placeholder(R.mipmap.sharecard_default)
                .imageView(ivPoster)
                .wifi(App.wifi)
                .isCropCenter(true)
                .imageRadius(6)
                .build());
        tvShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.cancel();
                }
            }
        });
        rvShare.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        btShareAdapter = new BTShareAdapter(this);
        rvShare.setAdapter(btShareAdapter);
        List<BTShareBean> list = new ArrayList<>();
        list.clear();
        BTShareBean weiXin = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean pengYouQuan = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean wb = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean qq = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean kongjian = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);
        BTShareBean downloadpic = new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic");

        list.add(downloadpic);
        list.add(weiXin);
        list.add(pengYouQuan);
        list.add(wb);
        list.add(qq);
        list.add(kongjian);
        btShareAdapter.setmData(list);
        btShareAdapter.notifyDataSetChanged();
        // alertDialog is replaced on each call. The cancel handlers read the field, so they close
        // the latest dialog.
        alertDialog = builder.create();
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        btShareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View itemView) {
                if (TextUtils.isEmpty(data.getOtherType())) {
                    // Shares the rendered poster as an image with SCALE compression. The dialog
                    // closes before the client check.
                    Bitmap posterBitmap = ImageUtils.view2Bitmap(rlPicRoot);
                    UMImage image = new UMImage(VerticalVideoActivity.this, posterBitmap);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.cancel();
                    }
                    switch (data.getType()) {
                        case WEIXIN_CIRCLE:
                        case WEIXIN:
                            if (!CheckPackage.isWeixinAvilible(VerticalVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(VerticalVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(VerticalVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(VerticalVideoActivity.this)) {
                                ToastUtils.show(mContext, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    new ShareAction(VerticalVideoActivity.this)
                            .withMedia(image)
                            .setPlatform(data.getType())
                            .setCallback(shareListener)
                            .share();
                } else if (data.getOtherType().equals("downloadpic")) {
                    // Saves the same rendered poster to the album without closing the dialog.
                    Bitmap posterBitmap = ImageUtils.view2Bitmap(rlPicRoot);
                    SaveUtils.save2Album(VerticalVideoActivity.this, posterBitmap);
                }
            }
        });
    }
    /**
     * Each callback closes the injected progress dialog. Only a successful share logs the
     * "news_share" event, with the contentId held at that moment and, when logged in, the user id.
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
            map.put("contentId", contentId);
            if (mUserInfoBean != null) {
                map.put("userId", mUserInfoBean.getUserId());
            }
            MobclickAgent.onEvent(VerticalVideoActivity.this, "news_share", map);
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

    @Override
    protected void onDestroy() {
        // Releases the adapter's player after the base teardown. The adapter is null only if
        // initData never ran.
        super.onDestroy();
        //释放资源
        if (mVideoAdapter != null) {
            mVideoAdapter.release();
        }
    }
}
