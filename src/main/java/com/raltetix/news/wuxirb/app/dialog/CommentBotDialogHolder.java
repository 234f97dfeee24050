/*
 * Builds and drives a bottom-sheet AlertDialog that lists comments for one piece of content, with
 * like, collect, share, write and load-more actions. The caller must call setContentBean, and
 * setVideoHeight or setNoRadius if wanted, before initDialog(Context), because initDialog reads
 * them at once to size, style and fill the window. User actions only go out through
 * OnDialogListener. The caller then feeds results back through addNewData, addCommentItem,
 * saveLikeCommentResult, setLike and updateCollect. Paging state lives in pageNo: the refresh
 * layout's load-more increments it, addNewData uses it to choose between rebuild and append, and
 * resetPageNo puts it back to 1.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsCommentsViewModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CardReadCommentsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;
import me.jessyan.armscomponent.commonres.views.stickylib.PinnedHeaderItemDecoration;
import me.jessyan.armscomponent.commonres.views.stickylib.StickyRecyclerView;

public class CommentBotDialogHolder {
    /**
     * Callbacks through which the dialog reports user actions; the holder changes no server state
     * itself and waits for the caller to push results back in.
     */
    public interface OnDialogListener {
        void onDismiss();

        /**
         * isReply is false with empty id and name when writing a top-level comment, and true with
         * the tapped comment's id and user name when replying; isComment carries the content's
         * isComment flag equal to 1.
         */
        void onSendComment(boolean isReply, String commentId, String commentName, boolean isComment);

        /**
         * isCancel is true when the content is currently liked, so the receiver can decide whether
         * to unlike.
         */
        void onLike(int position, String contentId, boolean isCancel);

        void onCollect(String contentId, int position);

        void onLikeComment(String commentId, int position);

        void onShare();

        /**
         * pageNo is already incremented when this fires, so the first load-more asks for page 2.
         */
        void onLoadMore(int pageNo, String contentId);
    }


    /**
     * Context the dialog, inflater, resources and toasts are built from; set only by
     * initDialog(Context).
     */
    private Context context;

    private CardReadCommentsAdapter mAdapter;
    private AlertDialog mAlertDialog;
    /**
     * Content whose comments are shown; every click handler reads it, so it must be set before
     * initDialog and stay non-null.
     */
    private CommonNewContentBean contentBean;
    private Window mDialogWindow;
    /**
     * Logged-in user read once from preferences in initDialog; a login that happens later is not
     * seen until initDialog runs again.
     */
    private UserInfoBean userInfoBean;
    private OnDialogListener onDialogListener;

    /**
     * Comment bean of the row tapped most recently, overwritten on each tap of a comment row.
     */
    private NewsCommentsBean newsCommentsBean;
    /**
     * Page last requested; 1 means the next addNewData rebuilds the list, anything higher means it
     * appends.
     */
    private int pageNo = 1;
    private boolean noRadius;
    /**
     * Taken from the content's isShield flag at init; when true, the list shows the empty view and
     * new comments are not inserted.
     */
    private boolean mIsShield;
    /**
     * Pixel height subtracted from the screen height to size the dialog, so it sits below the
     * video.
     */
    private int videoHeight;
    /**
     * Caller's index for this content, passed back unchanged in onLike and onCollect.
     */
    private int position;

    private ImageView imgDialogCollection;
    private ImageView imgDialogLike;
    private StickyRecyclerView commentRecyclerView;
    private TwinklingRefreshLayout tkRefreshLayout;
    /**
     * Non-null only while the end-of-list footer is attached; resetPageNo removes it and clears
     * this field.
     */
    private FooterDecoration footerDecoration;

    /**
     * Stores the flag as 1 or 0 and redraws the like icon right away.
     */
    public void setLike(boolean isLike) {
        contentBean.setIsLike(isLike ? 1 : 0);
        updateLike();
    }

    /**
     * Changes only the bean's isCollect flag; the collect icon is redrawn from the video's
     * collection flag by updateCollect.
     */
    public void setCollection(boolean isCollection) {
        contentBean.setIsCollect(isCollection ? 1 : 0);
    }

    /**
     * Must run after setContentBean, since the private initDialog reads contentBean at once.
     */
    public void initDialog(Context context) {
        this.context = context;
        mAlertDialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        initDialog();
    }

    /**
     * 恢复分页
     */
    public void resetPageNo() {
        if (mAdapter != null) {
            mAdapter.getmData().clear();
            mAdapter.notifyDataSetChanged();
            pageNo = 1;
            tkRefreshLayout.setEnableLoadmore(true);
            tkRefreshLayout.setNestedScrollingEnabled(true);
            if (footerDecoration != null) {
                commentRecyclerView.removeItemDecoration(footerDecoration);
                footerDecoration = null;
            }
        }
    }

    /**
     * @return 判断对话框是否显示
     */
    public boolean isShowing() {
        // Throws if called before initDialog(Context), since mAlertDialog is only created there.
        return mAlertDialog.isShowing();
    }

    /**
     * 展示dialog
     */
    public void show() {
        if (mAlertDialog != null) {
            if (!mAlertDialog.isShowing()) {
                mAlertDialog.show();
            }
        }
    }

    /**
     * 退出dialog
     */
    public void dismiss() {
        // Also triggers the dismiss listener, which forwards onDismiss to the caller.
        mAlertDialog.dismiss();
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // Wires every view and handler and shows the dialog in one pass; it depends on
        // contentBean, noRadius and videoHeight already being set.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        mIsShield = contentBean.getIsShield() == 1;

        // A transparent window background lets the view's own rounded or white background show
        // without the default dialog frame.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAdapter = new CardReadCommentsAdapter(context);

        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDialogListener != null) {
                    onDialogListener.onDismiss();
                }
            }
        });

        // The dialog is shown before setContentView so the custom view replaces the content
        // AlertDialog installs when it is first created.
        if (mAlertDialog != null) {
            if (!mAlertDialog.isShowing()) {
                mAlertDialog.show();
            }
        }


        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_cardread_comment, null);


        RelativeLayout parent = (RelativeLayout) dialogView.findViewById(R.id.rl_parent);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.ivCommentClose);
        tkRefreshLayout = (TwinklingRefreshLayout) dialogView.findViewById(R.id.tkRefreshLayout);

        commentRecyclerView = (StickyRecyclerView) dialogView.findViewById(R.id.commentRecyclerView);

        TextView tvDialogCommentEdit = (TextView) dialogView.findViewById(R.id.tvDialogCommentEdit);
        RelativeLayout rlCommentMessage = (RelativeLayout) dialogView.findViewById(R.id.rlCommentMessage);
        TextView tvDialogMessageCount = (TextView) dialogView.findViewById(R.id.tvDialogMessageCount);

        imgDialogCollection = (ImageView) dialogView.findViewById(R.id.imgDialogCommentCollection);
        imgDialogLike = (ImageView) dialogView.findViewById(R.id.imgDialogCommentLike);
        ImageView imgDialogShare = (ImageView) dialogView.findViewById(R.id.imgDialogCommentShare);

        // A collection flag of 1 picks the "disable" icon variant, and any other value picks the
        // "active" one; the like icon below follows the same rule.
        if (contentBean.getVideo().getIsCollection() == 1) {
            imgDialogCollection.setImageResource(R.mipmap.icon_shoucan_48_disable);
        } else {
            imgDialogCollection.setImageResource(R.mipmap.icon_shoucan_48_active);
        }

        if (contentBean.getIsLike() == 1) {
            imgDialogLike.setImageResource(R.mipmap.icon_xihuan_48_disable);
        } else {
            imgDialogLike.setImageResource(R.mipmap.icon_xihuan_48_active);
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        // Tapping the message count closes the dialog, the same as the close button.
        tvDialogMessageCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        imgDialogShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    onDialogListener.onShare();
                }
            }
        });

        imgDialogCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    onDialogListener.onCollect(contentBean.getContentId(), position);
                }
            }
        });

        imgDialogLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    onDialogListener.onLike(position, contentBean.getContentId(), contentBean.getIsLike() == 1);
                }
            }
        });

        // Pull-to-refresh is turned off below, so only onLoadMore does work here.
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Incremented before the callback so addNewData, when the page arrives, sees
                // pageNo greater than 1 and appends instead of rebuilding.
                pageNo++;
                if (onDialogListener != null) {
                    onDialogListener.onLoadMore(pageNo, contentBean.getContentId());
                }
            }

        });

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        commentRecyclerView.setLayoutManager(mLinearLayoutManager);
        commentRecyclerView.setAdapter(mAdapter);
        commentRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration());

        // Only loading more at the bottom is allowed; there is no pull-down refresh.
        tkRefreshLayout.setEnableRefresh(false);

        // Uses real display metrics, which include system bars, so the height is the full physical
        // screen.
        Integer[] ints = getWidthAndHeight(mAlertDialog.getWindow());
        if (!noRadius) {
            dialogView.setBackground(context.getResources().getDrawable(R.drawable.bg_circle6_top_white));
        } else {
            dialogView.setBackground(context.getResources().getDrawable(R.color.white));
        }
        mAlertDialog.setContentView(dialogView);
        mDialogWindow = mAlertDialog.getWindow();
        // No dimming, so the content above the sheet stays fully visible.
        mDialogWindow.setDimAmount(0);
        mDialogWindow.setGravity(Gravity.BOTTOM);
        mDialogWindow.setWindowAnimations(R.style.BottomAnimation);  // 添加动画
        // 高度为屏幕高度减去视频高度
        mDialogWindow.setLayout(LayoutParams.MATCH_PARENT, ints[1] - videoHeight);


        tvDialogCommentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener; with one set, a missing user sends the tap
                // to the login route and closes the dialog instead of opening the editor.
                if (onDialogListener != null) {
                    //无用户信息  跳转去登录
                    if (userInfoBean == null) {
                        ARouter.getInstance().build("/app/LoginActivity").navigation();
                        dismiss();
                    } else {
                        onDialogListener.onSendComment(false, "", "", contentBean.getIsComment() == 1);
                    }

                }

            }
        });

        mAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<NewsCommentsViewModel>() {
            @Override
            public void onItemClick(int position, NewsCommentsViewModel item, View view) {

                // Only model type 2 rows hold a comment; header rows of type 0 and 1 ignore taps.
                if (item.getModelType() == 2) {
                    newsCommentsBean = item.getNewsCommentsBean();
                    switch (view.getId()) {
                        case R.id.llGiveLike:
                            if (onDialogListener != null) {
                                onDialogListener.onLikeComment(newsCommentsBean.getCommentId(), position);
                            }
                            break;
                        case R.id.llItemNewsComments:
                            if (onDialogListener != null) {
                                // Tapping the comment body starts a reply to that comment, passing
                                // its id and author name.
                                onDialogListener.onSendComment(true, newsCommentsBean.getCommentId(), newsCommentsBean.getUserName(), contentBean.getIsComment() == 1);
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
     * 添加数据
     */
    public void addNewData(List<NewsCommentsBean> newContentBeans) {
        if (pageNo == 1) {
            List<NewsCommentsViewModel> rList = new ArrayList<>();
            // The old rows are cleared even when the new list is null or empty, so an empty first
            // page leaves no stale comments.
            mAdapter.getmData().clear();
            if (newContentBeans != null && !newContentBeans.isEmpty()) {

                List<NewsCommentsBean> topList = new ArrayList<>();
                List<NewsCommentsBean> originList = new ArrayList<>();
                for (NewsCommentsBean newsCommentsBean : newContentBeans) {
                    // Show type 2 is set on each first-page item before it is grouped; appended
                    // pages leave it unchanged.
                    newsCommentsBean.setShowType(2);
                    if (newsCommentsBean.getHotState() == 1) {
                        topList.add(newsCommentsBean);

                    } else {
                        originList.add(newsCommentsBean);
                    }
                }

                if (topList.size() > 0) {
                    NewsCommentsViewModel commentsViewModel0 = new NewsCommentsViewModel();
                    commentsViewModel0.setModelType(0);
                    commentsViewModel0.setContentType(-1);
                    commentsViewModel0.setCommentTitle("最热评论");
                    rList.add(commentsViewModel0);

                    for (NewsCommentsBean newsCommentsBean : topList) {
                        NewsCommentsViewModel commentsViewModel = new NewsCommentsViewModel();
                        commentsViewModel.setModelType(2);
                        commentsViewModel.setContentType(0);
                        commentsViewModel.setNewsCommentsBean(newsCommentsBean);
                        rList.add(commentsViewModel);
                    }
                }

                if (originList.size() > 0) {
                    NewsCommentsViewModel commentsViewModel0 = new NewsCommentsViewModel();
                    commentsViewModel0.setModelType(1);
                    commentsViewModel0.setContentType(-1);
                    commentsViewModel0.setCommentTitle("最新评论");
                    rList.add(commentsViewModel0);
                    for (NewsCommentsBean newsCommentsBean : originList) {
                        NewsCommentsViewModel commentsViewModel = new NewsCommentsViewModel();
                        commentsViewModel.setModelType(2);
                        commentsViewModel.setContentType(1);
                        commentsViewModel.setNewsCommentsBean(newsCommentsBean);
                        rList.add(commentsViewModel);
                    }
                }

                mAdapter.setmData(rList);
                mAdapter.notifyDataSetChanged();
            }

            // Shielded content always gets the empty view on page 1, whatever the data holds.
            if (mAdapter.getmData().isEmpty() || mAdapter.getmData().size() == 0 || mIsShield) {
                commentRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_comments);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Ends the load-more spinner whether or not the page brought data.
            tkRefreshLayout.finishLoadmore();
            if (newContentBeans != null && !newContentBeans.isEmpty()) {
                List<NewsCommentsViewModel> rList = new ArrayList<>();

                for (NewsCommentsBean newsCommentsBean : newContentBeans) {
                    NewsCommentsViewModel commentsViewModel = new NewsCommentsViewModel();
                    commentsViewModel.setModelType(2);
                    commentsViewModel.setContentType(1);
                    commentsViewModel.setNewsCommentsBean(newsCommentsBean);
                    rList.add(commentsViewModel);
                }
                mAdapter.getmData().addAll(rList);
                mAdapter.notifyDataSetChanged();
                tkRefreshLayout.setEnableLoadmore(true);
                tkRefreshLayout.setNestedScrollingEnabled(true);
            } else {
                // An empty later page is read as the end: the footer is attached and load-more and
                // nested scrolling are turned off until resetPageNo runs.
                addFooter();
                tkRefreshLayout.setEnableLoadmore(false);
                tkRefreshLayout.setNestedScrollingEnabled(false);
            }

        }
    }

    /**
     * The footer text comes from the recyclerview_bottom string; the decoration is kept in the
     * field even if the list view does not exist yet.
     */
    private void addFooter() {
        //增加Footer
        footerDecoration = new FooterDecoration(context, context.getResources().getString(R.string.recyclerview_bottom));
        if (commentRecyclerView != null) {
            commentRecyclerView.addItemDecoration(footerDecoration);
        }
    }

    /**
     * Reads the collection flag from the content's video object, not from the isCollect flag that
     * setCollection writes.
     */
    public void updateCollect() {
        imgDialogCollection.setImageResource(contentBean.getVideo().getIsCollection() == 1 ?
                R.mipmap.icon_shoucan_48_disable : R.mipmap.icon_shoucan_48_active);
    }

    public void updateLike() {
        imgDialogLike.setImageResource(contentBean.getIsLike() == 1 ?
                R.mipmap.icon_xihuan_48_disable : R.mipmap.icon_xihuan_48_active);
    }

    /**
     * Shows a toast whose text depends on whether the content needs review (isCheck equal to 1),
     * then inserts the new comment as the first latest-comment row unless the content is shielded.
     */
    public void addCommentItem(CommentSucessBean newsSuccessBean) {
        if (contentBean.getIsCheck() == 1) {
            ToastUtils.show(context, R.string.publish_success_check);
        } else {
            ToastUtils.show(context, R.string.publish_success);
        }
        if (mIsShield) {
            return;
        }
        NewsCommentsBean newsCommentsBean = new NewsCommentsBean();
        newsCommentsBean.setShowType(2);
        newsCommentsBean.setCommentId(newsSuccessBean.getCommentId());
        newsCommentsBean.setUserId(newsSuccessBean.getUserId());
        newsCommentsBean.setIpAddress(newsSuccessBean.getIpAddress());
        // The profile cached at init takes priority for name and avatar; the server response
        // values are used only when no profile was cached.
        if (userInfoBean != null) {
            newsCommentsBean.setUserName(userInfoBean.getNickName());
            newsCommentsBean.setUserHead(userInfoBean.getHeadPhotoUrl());
        } else {
            newsCommentsBean.setUserHead(newsSuccessBean.getUserHead());
            newsCommentsBean.setUserName(newsSuccessBean.getUserName());
        }
        // The creation time is the device's current time, not a time returned by the server.
        newsCommentsBean.setCreateTime(DateFormatUtils.getCurrentTimeReal());
        newsCommentsBean.setComment(newsSuccessBean.getComment());
        // For a reply, the quoted comment is converted to ReplyCommentBean by round-tripping it
        // through Gson JSON and fastjson parsing.
        if (newsSuccessBean.getReplyId() > 0) {
            newsCommentsBean.setReplyId(newsSuccessBean.getReplyId());
            String replyJson = new Gson().toJson(newsSuccessBean.getReplyComment());
            NewsCommentsBean.ReplyCommentBean replyCommentBean = JSON.parseObject(replyJson, NewsCommentsBean.ReplyCommentBean.class);
            newsCommentsBean.setReplyComment(replyCommentBean);
        }

        if (mAdapter.getmData() != null && mAdapter.getmData().size() != 0) { //已有评论数据
            int index = 0;
            // Finds the latest-comments header (model type 1, content type -1). Example: with rows
            // hot header, hot, hot, latest header, c1, the header is at 3 and the new row goes to
            // 4. If there is no such header, index stays 0 and the row goes to position 1, right
            // after the first row.
            for (int i = 0; i < mAdapter.getmData().size(); i++) {
                NewsCommentsViewModel commentsViewModel = mAdapter.getmData().get(i);
                if (commentsViewModel.getModelType() == 1 && commentsViewModel.getContentType() == -1) {
                    index = i;
                    break;
                }
            }
            //最新评论
            NewsCommentsViewModel commentsViewModel = new NewsCommentsViewModel();
            commentsViewModel.setModelType(2);
            commentsViewModel.setContentType(1);
            commentsViewModel.setNewsCommentsBean(newsCommentsBean);

            mAdapter.getmData().add(index + 1, commentsViewModel);
        } else {
            //无数据时先加标题model
            NewsCommentsViewModel commentsViewModel = new NewsCommentsViewModel();
            commentsViewModel.setModelType(1);
            commentsViewModel.setContentType(-1);
            commentsViewModel.setCommentTitle("最新评论");
            mAdapter.getmData().add(commentsViewModel);

            //最新评论
            NewsCommentsViewModel commentsViewModel2 = new NewsCommentsViewModel();
            commentsViewModel2.setModelType(2);
            commentsViewModel2.setContentType(1);
            commentsViewModel2.setNewsCommentsBean(newsCommentsBean);
            mAdapter.getmData().add(commentsViewModel2);
        }

        // Refreshes the sticky view's state, such as its empty view, before the adapter redraws.
        commentRecyclerView.updateView();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * position is an adapter row index and must point to a comment row, since header rows have no
     * comment bean. A liked comment (isLike 1) drops by one, with a floor of 0, and becomes 2. Any
     * other state rises by one and becomes 1. Example: 5 likes while liked gives 4, and 5 while
     * not liked gives 6.
     */
    public void saveLikeCommentResult(int position) {
        List<NewsCommentsViewModel> list = mAdapter.getmData();
        if (list != null && list.size() > 0) {
            NewsCommentsBean newsCommentsBean = list.get(position).getNewsCommentsBean();
            int likeNum = newsCommentsBean.getLikeNum();
            newsCommentsBean.setLikeNum(newsCommentsBean.getIsLike() == 1 ? Math.max(0, --likeNum) : ++likeNum);
            newsCommentsBean.setIsLike(newsCommentsBean.getIsLike() == 1 ? 2 : 1);
            mAdapter.notifyItemChanged(position);
        }
    }


    /**
     * 根据window 获取屏幕宽高
     */
    private Integer[] getWidthAndHeight(Window window) {
        if (window == null) {
            return null;
        }
        Integer[] ints = new Integer[2];
        final DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        ints[0] = dm.widthPixels;
        ints[1] = dm.heightPixels;

        return ints;
    }

    /**
     * Exposes the same bean instance that setLike and the click handlers read and change.
     */
    public CommonNewContentBean getContentBean() {
        return contentBean;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Must be called before initDialog(Context); replacing it later changes what the handlers
     * report but not the icons until updateLike or updateCollect runs.
     */
    public void setContentBean(CommonNewContentBean contentBean) {
        this.contentBean = contentBean;
    }

    /**
     * True gives a plain white background, and false gives rounded top corners; it is read only
     * during initDialog.
     */
    public void setNoRadius(boolean noRadius) {
        this.noRadius = noRadius;
    }

    /**
     * May be set before or after initDialog, because each handler checks the listener for null at
     * tap time.
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Read only during initDialog, so later changes do not resize an open dialog.
     */
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

}
