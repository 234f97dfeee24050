/*
 * Bottom-sheet comment panel for one article. It lists comments in a RecyclerView and forwards
 * each user action to an OnDialogListener: collect, like, liking a comment, share, reply,
 * load-more and dismiss. The host sets it up through setters such as contentId, comment count,
 * like and collect flags, and reply target, then feeds results back through addNewData,
 * addCommentItem and saveLikeCommentResult. The adapter holds a flat list of view models. A header
 * row uses contentType -1, with modelType 0 for the hot group and 1 for the new group. Item rows
 * use modelType 2, with contentType 0 for hot and 1 for new.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsCommentsViewModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

@Deprecated
public class BottomDialog extends BaseDialogFragment {
    /**
     * Each call site checks this for null, so actions are dropped when no listener is set.
     */
    private OnDialogListener onDialogListener;

    private EmptyRecyclerView mRecyclerView;
    private NewsCommentsAdapter mAdapter;

    private TwinklingRefreshLayout refreshLayout;
    private TextView tvEdit, tvCommentCount;
    private ImageView ivCollection, ivLike, ivShare;

    /**
     * These flags are only read here, and tapping the icons does not flip them. To change an icon,
     * the host calls setCollection or setLike and then updateCollect or updateLike.
     */
    private boolean isCollection;
    private boolean isLike;
    /**
     * Passed back unchanged in onCollect and onLike; the dialog never reads it otherwise.
     */
    private int position;

    private String commentCount; // 原总评论数量
    private String commentId; // 被回复的评论id
    /**
     * Decides which success toast addCommentItem shows.
     */
    private boolean isCheck;
    private String username; // 回复的用户名
    private String contentId; // 文章id
    /**
     * Page number of the last requested comment page. It is incremented on each load-more and
     * reset to 1 by resetPageNo.
     */
    private int pageNo = 1;

    /**
     * mAdapter must already exist, which means initView has run. Clearing the rows lets the next
     * addNewData start again from page 1.
     */
    public void resetPageNo() {
        mAdapter.getmData().clear();
        mAdapter.notifyDataSetChanged();
        pageNo = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_common;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    /**
     * Flips the like state of the comment at adapter position index, which should be an item row
     * because header rows carry no NewsCommentsBean. An isLike of 1 becomes 2 and the count drops
     * by one, never below 0. Any other value becomes 1 and the count rises by one. Example: isLike
     * 1 with likeNum 5 gives isLike 2 with likeNum 4, and isLike 2 with likeNum 0 gives isLike 1
     * with likeNum 1. An empty list is ignored.
     */
    public void saveLikeCommentResult(int index) {
        List<NewsCommentsViewModel> mListViewModel = mAdapter.getmData();
        if (mListViewModel != null && mListViewModel.size() > 0) {
            NewsCommentsBean like = mListViewModel.get(index).getNewsCommentsBean();
            like.setLikeNum(like.getIsLike() == 1 ? Math.max(0, like.getLikeNum() - 1) : like.getLikeNum() + 1);
            like.setIsLike(like.getIsLike() == 1 ? 2 : 1);
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    public interface OnDialogListener {
        void onCollect(String contentId, int position);

        void onLike(int position, String contentId, boolean isLike);

        void onLikeComment(String commentId, int position);

        void onShare();

        void onLoadMore(int pageNo, String contentId);

        void onSendComment(boolean content, String commentId, String username);

        void onDismiss();
    }

    @Override
    protected void initView() {
        // Views and the adapter are set up only on the first call. Because the base class reuses
        // parentView, later view creations skip straight to refreshing the count and icons from
        // the current fields.
        if (mAdapter == null) {
            mRecyclerView = parentView.findViewById(R.id.recycler_view);
            refreshLayout = parentView.findViewById(R.id.tkRefreshLayout);
            View bottomView = parentView.findViewById(R.id.ic_bottom);
            tvEdit = bottomView.findViewById(R.id.tvCommentEdit);
            ivCollection = bottomView.findViewById(R.id.imgCommentCollection);
            ivLike = bottomView.findViewById(R.id.imgCommentLike);
            ivShare = bottomView.findViewById(R.id.imgCommentShare);
            tvCommentCount = bottomView.findViewById(R.id.tvCommentMessageCount);

            mAdapter = new NewsCommentsAdapter(context);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_comments);
            mRecyclerView.setAdapter(mAdapter);
        }

        // Shows the value last passed to setCommentsNum, so that setter must be called before the
        // view is created for the text to appear.
        tvCommentCount.setText(commentCount);
        updateCollect();
        updateLike();

    }

    public void updateCollect() {
        // A true isCollection shows the _disable icon and false shows _active. The same mapping
        // applies to the like icon below.
        ivCollection.setImageResource(isCollection ? R.mipmap.icon_shoucan_48_disable : R.mipmap.icon_shoucan_48_active);
    }

    public void updateLike() {
        ivLike.setImageResource(isLike ? R.mipmap.icon_xihuan_48_disable : R.mipmap.icon_xihuan_48_active);
    }

    public void setCommentsNum(String num) {
        // Null or empty values are ignored, so the last count stays in place. The text view itself
        // changes only on the next initView.
        if (TextUtils.isEmpty(num)) {
            return;
        }
        this.commentCount = num;
    }

    public void addNewData(List<NewsCommentsBean> mList) {
        // Builds one page of rows. Comments with hotState 1 go under a hot header and the rest go
        // under a new header, and each group keeps its incoming order. Headers are added only for
        // groups present in this page, and the rows are appended after existing ones. Example: [A
        // hot, B, C] gives [hot header, A, new header, B, C].
        if (mAdapter != null && mList != null && mList.size() != 0) {
            List<NewsCommentsViewModel> modelList = new ArrayList<>();
            List<NewsCommentsBean> hotList = new ArrayList<>();
            List<NewsCommentsBean> newList = new ArrayList<>();
            for (NewsCommentsBean comment : mList) {
                comment.setShowType(2); // 列表展示形式
                if (comment.getHotState() == 1) { // 最热评论
                    hotList.add(comment);
                } else {
                    newList.add(comment);
                }
            }
            if (hotList.size() > 0) {
                NewsCommentsViewModel modelTitle = new NewsCommentsViewModel();
                modelTitle.setModelType(0);
                modelTitle.setContentType(-1);
                modelTitle.setCommentTitle("\u6700\u70ed\u8bc4\u8bba");
                modelList.add(modelTitle);
                for (NewsCommentsBean news : hotList) {
                    NewsCommentsViewModel model = new NewsCommentsViewModel();
                    model.setModelType(2);
                    model.setContentType(0);
                    model.setNewsCommentsBean(news);
                    modelList.add(model);
                }
            }
            if (newList.size() > 0) {
                NewsCommentsViewModel modelTitle = new NewsCommentsViewModel();
                modelTitle.setModelType(1);
                modelTitle.setContentType(-1);
                modelTitle.setCommentTitle("\u6700\u65b0\u8bc4\u8bba");
                modelList.add(modelTitle);
                for (NewsCommentsBean news : newList) {
                    NewsCommentsViewModel model = new NewsCommentsViewModel();
                    model.setModelType(2);
                    model.setContentType(1);
                    model.setNewsCommentsBean(news);
                    modelList.add(model);
                }
            }
            mAdapter.getmData().addAll(modelList);
            mRecyclerView.updateView();
            mAdapter.notifyDataSetChanged();
            // Load-more is finished on both branches, so the spinner stops even when the page is
            // null or empty.
            if (refreshLayout != null) {
                refreshLayout.finishLoadmore();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadmore();
            }
        }
    }

    public void addCommentItem(CommentSucessBean commentSucessBean) {
        // Inserts a comment the user just posted into the list without reloading. The toast
        // wording depends on isCheck, and the time shows the "just" string instead of a real date.
        if (isCheck) {
            ToastUtils.show(getContext(), R.string.publish_success_check);
        } else {
            ToastUtils.show(getContext(), R.string.publish_success);
        }

        //添加一条新数据
        String date = getResources().getString(R.string.just);
        NewsCommentsBean commentItem = new NewsCommentsBean();
        commentItem.setShowType(2);//列表形状
        commentItem.setCommentId(commentSucessBean.getCommentId());
        commentItem.setUserId(commentSucessBean.getUserId());
        commentItem.setUserName(commentSucessBean.getUserName());
        commentItem.setUserHead(commentSucessBean.getUserHead());
        commentItem.setCreateTime(date);
        commentItem.setComment(commentSucessBean.getComment());
        // Reply data is copied only when replyId is above 0. The reply object is turned into a
        // ReplyCommentBean by serializing it with Gson and parsing the JSON with fastjson.
        if (commentSucessBean.getReplyId().intValue() > 0) {
            commentItem.setReplyId(commentSucessBean.getReplyId());
            commentItem.setReplyComment(JSON.parseObject(new Gson().toJson(commentSucessBean.getReplyComment()), NewsCommentsBean.ReplyCommentBean.class));
        }
        // The new comment goes right after the first new-group header (modelType 1, contentType
        // -1). Example: [hot header, A, new header, B] finds the header at 2, so the comment lands
        // at 3, ahead of B. With no such header, position stays 0 and the comment lands at index
        // 1.
        int position = 0;
        if (mAdapter.getmData() != null && mAdapter.getmData().size() != 0) {
            //已经拥有评论显示：最新评论等
            //根据位置将新生成的评论显示到最新评论的下一条上
            for (int i = 0; i < mAdapter.getmData().size(); i++) {
                NewsCommentsViewModel viewModel = mAdapter.getmData().get(i);
                if (viewModel.getModelType() == 1 && viewModel.getContentType() == -1) {
                    position = i;
                    break;
                }
            }
            NewsCommentsViewModel viewModel = new NewsCommentsViewModel();
            viewModel.setModelType(2);
            viewModel.setContentType(1);
            viewModel.setNewsCommentsBean(commentItem);
            mAdapter.getmData().add(position + 1, viewModel);
        } else {
            //原本没有任何评论信息
            NewsCommentsViewModel viewModelTitle = new NewsCommentsViewModel();
            viewModelTitle.setModelType(1); // 类型：标题
            viewModelTitle.setContentType(-1);
            viewModelTitle.setCommentTitle("\u6700\u65b0\u8bc4\u8bba"); // 最新评论
            mAdapter.getmData().add(viewModelTitle);
            NewsCommentsViewModel viewModel = new NewsCommentsViewModel();
            viewModel.setModelType(2); // 类型： 列表
            viewModel.setContentType(1); //内容类型：新的
            viewModel.setNewsCommentsBean(commentItem);
            mAdapter.getmData().add(viewModel);
        }
        mRecyclerView.updateView();
        mAdapter.notifyDataSetChanged();
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Listeners are set again each time the view is created. This uses the views and adapter that
     * initView set up just before.
     */
    @Override
    protected void initListener() {
        //监听点击关闭
        parentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //监听上拉加载更多
        refreshLayout.setEnableLoadmore(true);
        // Only pull-up loading is on, so the list grows page by page until resetPageNo clears it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is incremented before the host is asked for it. Example: after the
                // first page (1), the first pull requests page 2.
                pageNo++;
                if (onDialogListener != null) {
                    onDialogListener.onLoadMore(pageNo, contentId);
                }
            }
        });
        //监听点击编辑
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    // false marks a comment on the article itself and sends the commentId and
                    // username last stored by the setters. A tapped comment row sends true with
                    // that row's own id and user name.
                    onDialogListener.onSendComment(false, commentId, username);
                }
            }
        });
        //监听下方点击小项按钮点击
        mAdapter.setItemClick(new RecyclerViewItemClick<NewsCommentsBean>() {
            @Override
            public void onItemClick(int position, NewsCommentsBean newsCommentsBean, View view) {
                // The row is looked up by adapter position. It must be an item row, because a
                // header row has no NewsCommentsBean.
                NewsCommentsViewModel viewModel = mAdapter.getmData().get(position);
                switch (view.getId()) {
                    case R.id.llItemNewsComments:
                        //弹出评论框
                        if (onDialogListener != null) {
                            onDialogListener.onSendComment(true, viewModel.getNewsCommentsBean().getCommentId(), viewModel.getNewsCommentsBean().getUserName()); //回复评论
                        }
                        break;
                    case R.id.rivGiveLikeShow:
                        //赞（取消赞）
                        if (onDialogListener != null) {
                            onDialogListener.onLikeComment(viewModel.getNewsCommentsBean().getCommentId(), position);
                        }
                        break;
                }
            }
        });
        //监听下方收藏按钮
        ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    onDialogListener.onCollect(contentId, position);
                }
            }
        });
        //监听下方点赞
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogListener != null) {
                    // The current isLike is sent, so the host can choose between liking and
                    // unliking.
                    onDialogListener.onLike(position, contentId, isLike);
                }
            }
        });
        //监听下方分享
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogListener != null) {
                    onDialogListener.onShare();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置宽度为屏宽、位于底部
        Dialog dialog = getDialog();
        // Not cancelable, so the back key does not close the dialog. Only the close icon or the
        // host can dismiss it.
        dialog.setCancelable(false);
        //外部不可取消
        dialog.setCanceledOnTouchOutside(false);
        // The window exists only once the dialog has been created, so its layout is adjusted here
        // and applied again each time the fragment resumes.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 设置Dialog的大小与位置
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 500dp converted to pixels, with the width filling the screen and the
        // dialog anchored to the bottom.
        wlp.height = DensityUtil.dp2px(500.0F);
        window.setAttributes(wlp);
    }

    @Override
    protected void dismissEvent() {

    }
}
