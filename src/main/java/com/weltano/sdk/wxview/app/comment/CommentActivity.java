/*
 * Shows a paged comment list for either a goods item, when opened with the order flag, or an
 * information item. In the information case, a logged-in user can also post comments. The mode is
 * read from the intent once and reused for load more. Draft text lives in mCommentContent and is
 * kept in sync by CommentEvent messages through EventBus. Each submission is sent to the presenter
 * and also inserted locally at the top without waiting for the server.
 */
package com.weltano.sdk.wxview.app.comment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.app.comment.dialog.CommentDialog;
import com.weltano.sdk.wxview.bean.Comment;
import com.weltano.sdk.wxview.bean.InfoComment;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.event.CommentEvent;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.BroadUtils;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 评论
 */
public class CommentActivity extends BaseListActivity<CommentPresent> implements CommentContract.View {

    private RelativeLayout mCommentGroupView = null;
    private TextView mCommentInputView = null;
    private CommentAdapter mAdapter = null;
    /**
     * Chooses which list is loaded and whether the comment input bar is shown.
     */
    private boolean isFromOrder = false;// 从订单过来
    /**
     * Both ids stay 0 if the matching intent extra is absent.
     */
    private int mInfoId = 0;// 资讯id
    private int mGoodsId = 0;// 商品id
    /**
     * The draft kept between dialog openings. It starts as null and is set to an empty string
     * after each submit.
     */
    private String mCommentContent = null;// 评论内容

    /**
     * Comment input arrives through EventBus rather than a receiver, so nothing is registered
     * here.
     */
    @Override
    protected void initReceiver() {
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_comment);
    }

    @Override
    protected void bindViews() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        mCommentGroupView = findViewById(R.id.ll_comment_group);
        mCommentInputView = findViewById(R.id.view_input);
        RefreshUtils.init(this, mRefreshLayout);
        mRecyclerView.setEmptyView(R.drawable.icon_empty_comment, R.string.txws_travel_empty_describe_comment);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, and onCommentSuccess only
        // receives events between those calls.
        EventBus.getDefault().register(this);
        // A missing flag means information mode.
        isFromOrder = getIntent().getBooleanExtra("comment_from_order", false);
        mPresent = new CommentPresent(this);
        if (isFromOrder) {
            // 订单过来评论
            mCommentGroupView.setVisibility(View.GONE);
            mGoodsId = getIntent().getIntExtra("goods_id", 0);
            // The first page is requested without the load-more flag.
            mPresent.loadGoodsComments(mGoodsId, false);
        } else {
            // 资讯过来评论
            mCommentGroupView.setVisibility(View.VISIBLE);
            mInfoId = getIntent().getIntExtra("information_id", 0);
            // The id is sent as text, for example 42 becomes "42". insertUserComment tags local
            // comments with the same id.
            mPresent.loadInfoComments(String.valueOf(mInfoId), false);
        }
    }

    @Override
    protected void setListener() {
        // Only load more is handled, so pulling down triggers no reload.
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (isFromOrder) {
                    // 订单过来评论
                    mPresent.loadGoodsComments(mGoodsId, true);
                } else {
                    // 资讯过来评论
                    mPresent.loadInfoComments(String.valueOf(mInfoId), true);
                }
            }
        });
    }

    /**
     * 处理评论输入或提交事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccess(CommentEvent event) {
        if (event != null) {
            // A commit with empty text only shows the empty notice. For example, a commit of ""
            // sends nothing and clears nothing.
            if (TextUtils.isEmpty(event.getComment()) && event.isCommit()) {
                showEmptyComment();
                return;
            }
            if (event.isCommit()) {
                // 提交
                mPresent.updateInfoComments(String.valueOf(mInfoId), event.getComment());
                insertUserComment(event.getComment());// 插入当前用户的评论
                mCommentInputView.setText("");
                // Clearing both the field and the draft stops the next dialog from reopening with
                // already-sent text.
                mCommentContent = "";
            } else {
                // 输入
                mCommentContent = event.getComment();
                mCommentInputView.setText(event.getComment());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.view_input == id) {
            // Logged-out users get a login broadcast instead of the dialog.
            if (mPresent.isUserLogin()) {
                // 已登陆
                CommentDialog dialog = new CommentDialog();
                Bundle bundle = new Bundle();
                // The current draft, which may be null, is handed to the dialog so it reopens with
                // the same text.
                bundle.putString("comment", mCommentContent);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "CommentDialog");
            } else {
                // 未登录,判断登陆
                BroadUtils.broadLogin(this);
            }
        } else if (R.id.tv_submit == id) {
            // 提交评论
            if (mPresent.isUserLogin()) {
                // 已登陆
                if (TextUtils.isEmpty(mCommentContent)) {
                    // 评论内容为空
                    showEmptyComment();
                } else {
                    mPresent.updateInfoComments(String.valueOf(mInfoId), mCommentContent);
                    insertUserComment(mCommentContent);// 插入当前用户的评论
                    mCommentInputView.setText("");
                    mCommentContent = "";
                }
            } else {
                // 未登录,判断登陆
                BroadUtils.broadLogin(this);
            }
        }
    }

    @Override
    public void showData(List<?> data) {
        // The argument is ignored. The adapter wraps the presenter's list, so later pages only
        // need a redraw.
        if (mAdapter == null) {
            mAdapter = (CommentAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // This is an unchecked cast, so every entry in the presenter's list is read as a Comment.
        return new CommentAdapter(this, (List<Comment>) mPresent.getDataSource());
    }

    @Override
    public void insertUserComment(String content) {
        UserBean userBean = UserManager.getInstance().getUser(CommentActivity.this);
        if (userBean != null) {
            InfoComment infoComment = new InfoComment();
            infoComment.setInfoId(mInfoId);
            infoComment.setUserId(userBean.getUserId());
            infoComment.setUserName(userBean.getNickName());
            infoComment.setHeadPhotoUrl(userBean.getHeadPhoneUrl());
            infoComment.setCommentsContent(content);
            infoComment.setCreateTime(new Date());
            ((List) mPresent.getDataSource()).add(0, infoComment);
            // The adapter can still be missing if no page has arrived yet. In that case it is
            // created over the list that now holds the new comment.
            if (mAdapter == null) {
                mAdapter = (CommentAdapter) getAdapter();
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyItemInserted(0);
            }
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void showEmptyComment() {
        Toast.makeText(CommentActivity.this, "评论内容不可为空", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
