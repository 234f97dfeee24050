/*
 * Shows the stored user's own comments with their replies in a pull-to-refresh list, and lets the
 * user answer any comment or reply through a comment dialog. initData reads the stored user,
 * attaches the presenter's data source to the injected adapter and starts a refresh. The refresh
 * listener resets the presenter and calls listUserCommentList with true, and load-more calls it
 * with false. The presenter answers through the contract methods, listUserCommentListResult and
 * endRefreshOrLoadMore. A tap fills a CommentEvent tagged with eventTag and opens the dialog; an
 * event with that tag reaches onCommentSuccess, which posts the comment, and addCommentResult then
 * reloads the list.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerMyCommentsComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListForViewPagerFragment;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CommentsReplyFragment extends BaseListForViewPagerFragment<MyCommentsPresenter> implements MyCommentsContract.View {

    @BindView(R.id.recycle_view)
    EmptyRecyclerView mRecyclerView;

    @BindView(R.id.tkRefreshLayout)
    TwinklingRefreshLayout tkRefreshLayout;

    /**
     * Set by the injector during setupFragmentComponent; null until then, like myCommentsAdapter.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    MyCommentsAdapter myCommentsAdapter;

    //评论回复事件
    private CommentEvent commentEventNormal;
    //内容模型
    private CommonNewContentBean contentBean;
    /**
     * Null when no user could be read; refresh then stops at once, and a tap opens the login
     * screen instead of the dialog.
     */
    private UserInfoBean userInfoBean;

    private final String eventTag = "CommentsReplyFragment";

    private boolean isRefresh = false;
    public CommentsReplyFragment() {

    }

    public static CommentsReplyFragment newInstance() {
        CommentsReplyFragment fragment = new CommentsReplyFragment();
        return fragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter, adapter and layout manager; initData uses all three, so this must
        // run before it.
        DaggerMyCommentsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void loadViews(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null result is checked in onRefresh and commentReply.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo,UserInfoBean.class);
        //初始化recycler
        mRecyclerView.setAdapter(myCommentsAdapter);
        //初始化adapter的数据源
        myCommentsAdapter.setmData(mPresenter.getDataSource());
        //这里尝试更换Layoutmanager不同的样式
        mRecyclerView.setLayoutManager(layoutManager);

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Drops the end-of-list footer before reloading, so a fresh list does not show it;
                // addFooterDecoration adds it back when a later page comes back empty.
                if (mRecyclerView!=null && mFooterDecoration!=null){
                    mRecyclerView.removeItemDecoration(mFooterDecoration);
                }
                // When getNetworkType returns 0, the empty view shows the no-internet picture and
                // the refresh ends without any request.
                if(DeviceUtils.getNetworkType(getViewContext())==0){
                    mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet_toast);
                    refreshLayout.finishRefreshing();
                    return;
                }
                if (userInfoBean == null) {
                    refreshLayout.finishRefreshing();
                    return;
                }
                // reset is called before the first-page request; load-more below skips it and
                // passes false instead.
                if (mPresenter != null) {
                    mPresenter.reset();
                    mPresenter.listUserCommentList(true,userInfoBean.getUserId());
                }
                isRefresh = true;
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mPresenter != null) {
                    mPresenter.listUserCommentList(false,userInfoBean.getUserId());
                }
                isRefresh = false;
            }
        });


        // Both callbacks fill the same reused commentEventNormal and keep the tapped item's
        // content in contentBean before opening the dialog.
        myCommentsAdapter.setOnItemClickListener(new MyCommentsAdapter.OnItemClickListener() {
            @Override
            public void onCommentClick(MyCommentsBean bean) {
                contentBean = bean.getContent();

                if (commentEventNormal == null) {
                    commentEventNormal = new CommentEvent();
                }
                // A comment tap targets the comment itself: its id and author. onReplyClick
                // instead takes the reply's id and author, with the content id still taken from
                // the parent comment.
                commentEventNormal.setReplyId(String.valueOf(bean.getCommentId()));
                commentEventNormal.setContentId(bean.getContentId());
                commentEventNormal.setReplyName(bean.getUserName());
                commentEventNormal.setTag(eventTag);

                commentReply(commentEventNormal);
            }

            @Override
            public void onReplyClick(MyCommentsBean bean, MyCommentsBean.ReplyListBean replyBean) {
                contentBean = bean.getContent();

                if (commentEventNormal == null) {
                    commentEventNormal = new CommentEvent();
                }
                commentEventNormal.setReplyId(String.valueOf(replyBean.getReplyId()));
                commentEventNormal.setContentId(bean.getContentId());
                commentEventNormal.setReplyName(replyBean.getUserName());
                commentEventNormal.setTag(eventTag);

                commentReply(commentEventNormal);
            }
        });

        // Starting the refresh fires the listener's onRefresh above, so the first page loads as
        // soon as setup ends.
        tkRefreshLayout.startRefresh();
    }

    @Override
    protected void initResumeData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments_reply;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showData(List<?> dataSource) {
        // Only redraws from the adapter's own list; the dataSource argument is not read.
        myCommentsAdapter.notifyDataSetChanged();
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = eventTag)
    public void onCommentSuccess(CommentEvent event){
        // Acts only on committed events and while a presenter exists; position, reply type, text
        // and target are all taken from the event, and the user id from userInfoBean.
        if(event!=null
                && event.isCommit()
                && mPresenter != null){
            mPresenter.addComment(event.getPosition(),event.getReplyType(),event.getContentId(),userInfoBean.getUserId(),event.getComment(),event.getReplyId(),event.getReplyName());
        }
    }

    private void commentReply(CommentEvent event) {
        if (userInfoBean == null) {
            // With no stored user, opens the login screen, passing 1003 both as the loginBackCode
            // extra and as the request code, and shows no dialog.
            ARouter.getInstance().build("/app/LoginActivity")
                    .withInt("loginBackCode", 1003)
                    .navigation(getActivity(),1003);
            return;
        }

        CommentDialog commentDialog = new CommentDialog();

        Bundle bundle = new Bundle();
        // The event travels to the dialog as a serializable argument under the key "commentEvent".
        bundle.putSerializable("commentEvent",event);
        commentDialog.setArguments(bundle);
        commentDialog.show(getFragmentManager(),"CommentDialog");
    }

    // 留言列表
    @Override
    public void listUserCommentListResult(List<MyCommentsBean> result, int page) {
        // Page 1 replaces the list when the result has rows. A null or empty first page leaves the
        // rows as they are and sets the comments-empty view; the redraw runs either way.
        if (page == 1) {
            if(result != null && result.size()>0){
                myCommentsAdapter.getmData().clear();
                myCommentsAdapter.getmData().addAll(result);
            }else {
                mRecyclerView.setEmptyView(R.mipmap.comments_empty, R.string.empty_publicnumber);
            }
            myCommentsAdapter.notifyDataSetChanged();
        } else {
            // For later pages, an empty result marks the end: the footer is added and load-more is
            // turned off. For example, page 2 with 20 rows is appended after page 1's rows, and
            // page 3 with 0 rows shows the footer.
            if (result == null || result.size() == 0) {
                addFooterDecoration();
                tkRefreshLayout.setEnableLoadmore(false);
            } else {
                myCommentsAdapter.getmData().addAll(result);
                myCommentsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void listUserDialogResult(List<MyCommentsAskedReporterBean> result, int page) {

    }

    @Override
    public void enableLoadMore(boolean isEnable) {
        if(tkRefreshLayout!=null){
            tkRefreshLayout.setEnableLoadmore(isEnable);
        }
    }

    @Override
    public void addFooterDecoration(String desc) {
    }

    @Override
    public void addFooterDecoration() {
        // The footer is built once, from getFooterDesc, and then reused; onRefresh removes this
        // same instance.
        if(mFooterDecoration == null){
            mFooterDecoration = new FooterDecoration(getViewContext(),getFooterDesc(),false);
        }
        if(mRecyclerView != null){
            mRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public String getFooterDesc(){
        return "已显示全部内容";
    }


    @Override
    public void noInternet() {
        // The no-internet view is shown only when no rows are loaded, so an existing list stays
        // visible.
        if(myCommentsAdapter.getmData().isEmpty()){
            mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet);
            myCommentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCommentResult(CommentSucessBean result) {
        // After a comment is posted, the list reloads through onRefresh, and then the comment task
        // is reported to GlobalTaskHelper.
        tkRefreshLayout.startRefresh();

        //个人任务，评论
        GlobalTaskHelper.instance(mContext).getPointsBeforeGetList(GlobalTaskHelper.TaskType.COMMENT);
    }

    @Override
    public void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore) {
        // Either spinner or both can be stopped; the null check covers a call arriving after the
        // views were unbound.
        if (tkRefreshLayout != null) {
            if (isRefresh) {
                tkRefreshLayout.finishRefreshing();
            }
            if (isLoadMore) {
                tkRefreshLayout.finishLoadmore();
            }
        }
    }

}
