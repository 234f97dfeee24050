/*
 * Shows the comments on one content item and lets a logged-in user post comments and replies. A
 * pull-to-refresh layout loads the list page by page through the presenter, and showData rebuilds
 * the adapter rows. Tapping the bottom input, a comment row, a reply in the popup or the popup
 * input fills one shared CommentEvent and opens CommentDialog. onCommentSuccess is subscribed
 * under the same tag that those events carry, and it either submits the event to the presenter or
 * keeps it as a draft. Login state is held in userInfoBean, which is reloaded from preferences
 * when the login screen returns with code 1003.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.dialog.CommentDialog;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerNewsCommentsComponent;
import com.raltetix.news.wuxirb.entity.CommentEvent;
import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsCommentsViewModel;
import com.raltetix.news.wuxirb.mvp.presenter.NewsCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommentsReplyAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsCommentsAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 新闻评论
 */
public class NewsCommentsActivity extends BaseListActivity<NewsCommentsPresenter> implements NewsCommentsContract.View {

    @Inject
    NewsCommentsAdapter newsCommentsAdapter;
    @Inject
    CommentsReplyAdapter commentsReplyAdapter;

    @BindView(R.id.tvCommentInput)
    TextView tvCommentInput;
    @BindView(R.id.tvCommentOk)
    TextView tvCommentOk;
    /**
     * These five fields are filled from intent extras by the ARouter inject call in initData.
     * allowComment and isCheck are compared with 1, and isShield is compared with 0.
     */
    String contentId;
    int contentType;
    int allowComment;
    int isShield;
    int isCheck;
    /**
     * One constant serves as both the event-bus subscriber tag and the tag set on every outgoing
     * CommentEvent, so the two always match. It must stay a compile-time constant because the
     * annotation uses it.
     */
    private final String eventTag="NewsCommentsActivity";
    @BindView(R.id.public_toolbar)
    Toolbar public_toolbar;
    private  PopupWindow popupWindow;
    private RecyclerView mPopupRecyclerView;//弹窗 ：回复列表
    private TwinklingRefreshLayout tkPopupRefreshLayout;//弹窗：下拉刷新控件 上拉加载
    /**
     * A single event object is shared by reply() and the popup's reply click. An uncommitted draft
     * is kept here, and it is nulled on commit and when the popup closes.
     */
    private CommentEvent commentEventNormal; //普通评论数据
    /**
     * Decides whether the popup's spinner is ended with finishRefreshing or finishLoadmore. It
     * starts true, and no code in this class assigns it.
     */
    private boolean refreshing=true;
    private int pageNum=0;
    /**
     * Holds the comment row tapped last. reply() reads its comment id and user name when isPopup
     * is true, and the reply adapter receives it as its header comment.
     */
    private NewsCommentsBean newsCommentsBeanReply;
    private TextView tvReplyPopupCommentInput;
    /**
     * A null value means nobody is logged in. Every comment path checks it first and routes to the
     * login screen.
     */
    private UserInfoBean userInfoBean;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives the status bar dark icons on white and pads the toolbar below it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData dereferences the injected presenter and adapters, so this injection has to have
        // happened before initData runs.
        DaggerNewsCommentsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource for the base class to inflate, rather than building a view
        // here.
        return R.layout.activity_news_comments;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void noInternet(int type) {
        // Type 0 refers to the main comment list. Any other type refers to the popup reply list.
        if (type==0){
            // The no-internet empty view is shown only when no rows are loaded, so comments
            // already on screen stay visible.
            if (newsCommentsAdapter.getmData().isEmpty()){
                mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet);
                newsCommentsAdapter.notifyDataSetChanged();
            }
        }else{
            // Stops whichever spinner is active and then closes the popup.
            if (refreshing){
                tkPopupRefreshLayout.finishRefreshing();
            }else{
                tkPopupRefreshLayout.finishLoadmore();
            }
            popupWindow.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        // Drops references to the popup, the drafts and the user before the base class tears down.
        mFooterDecoration=null;
        newsCommentsBeanReply = null;
        popupWindow = null;
        userInfoBean = null;
        commentEventNormal = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is both the request code and the loginBackCode passed to the login route, so a
        // match means the user may now be logged in.
        if (requestCode== 1003 && resultCode==1003){
            userInfoBean= SharePreferenceUtils.getObject(ShareKey.userInfo,UserInfoBean.class);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The user is read before any listener is attached, so refresh and tap handlers see the
        // current login state.
        userInfoBean= SharePreferenceUtils.getObject(ShareKey.userInfo,UserInfoBean.class);
        // Must run before startRefresh below, because the refresh listener passes contentId to the
        // presenter.
        ARouter.getInstance().inject(this);
        setTitle(R.string.comment_title);
        tkRefreshLayout=findViewById(R.id.tkRefreshLayout);
        mRecyclerView=findViewById(R.id.mRecyclerView);
        mRecyclerView.setEmptyView(R.mipmap.comments_empty,R.string.empty_comments);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(newsCommentsAdapter);

        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resets paging before a refresh so the first page is requested again. The first
                // argument is true for a refresh and false for a load-more. A logged-out user
                // sends a null user id.
                mPresenter.reset();
                mPresenter.getCommentList(true,contentId, "YOUR_APP_ID",userInfoBean==null?null:userInfoBean.getUserId(),15);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                mPresenter.getCommentList(false,contentId, "YOUR_APP_ID",userInfoBean==null?null:userInfoBean.getUserId(),15);
            }
        });
        tvCommentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom input: this is a top-level comment with no reply target, type 0 so the
                // bottom input is cleared afterwards, and replyType 0.
                reply(false,0,0,0);
            }
        });
        newsCommentsAdapter.setItemClick(new RecyclerViewItemClick<NewsCommentsBean>() {
            @Override
            public void onItemClick(int pos, NewsCommentsBean bean, View view) {
                // The tapped row is stored before reply() runs, because reply(true, ...) reads its
                // comment id and user name.
                newsCommentsBeanReply=bean;
               switch (view.getId()){
                   case R.id.llItemNewsComments:
                       // replyType 1 makes addCommentResult redraw the row at pos once the reply
                       // is posted.
                       reply(true,0,pos,1);
                       break;
               }
            }
        });
        // Starts the first load through the onRefresh callback above.
        tkRefreshLayout.startRefresh();
        // Must run before any reply result or network error, because those callbacks dereference
        // popupWindow and tkPopupRefreshLayout without a null check.
        initPopup();
        tvCommentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reply(false,0,0,0);
            }
        });
    }

    private void commentReply(CommentEvent commentEvent) {
        // Sends a logged-out user to the login screen instead of the dialog. The result comes back
        // through onActivityResult.
        if(userInfoBean==null){
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this,1003);
            return;
        }
        CommentDialog commentDialog=new CommentDialog();
        Bundle bundle=new Bundle();
        // The event reaches the dialog as a Serializable argument under the key "commentEvent".
        bundle.putSerializable("commentEvent",commentEvent);
        commentDialog.setArguments(bundle);
        commentDialog.show(getSupportFragmentManager(),"CommentDialog");
    }

    /**
     * The adapter shows view models: each comment the presenter holds becomes a comment row.
     */
    @Override
    public void showData(List<?> data) {
        // Each call replaces the whole list. For example, three beans give exactly three rows.
        // Every element must be a NewsCommentsBean, or the cast below throws.
        newsCommentsAdapter.getmData().clear();
        for (Object comment : data) {
            NewsCommentsViewModel row = new NewsCommentsViewModel();
            row.setModelType(2);
            row.setContentType(1);
            row.setNewsCommentsBean((NewsCommentsBean) comment);
            newsCommentsAdapter.getmData().add(row);
        }
        newsCommentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void listReplyCommentResult(List<NewsCommentsReplyBean> newsCommentsReplyBeanList) {
        // If the popup is empty and this page brings nothing, there is nothing to show, so the
        // spinner is stopped and the popup closes.
        if (commentsReplyAdapter.getmData().isEmpty() && (newsCommentsReplyBeanList==null || newsCommentsReplyBeanList.isEmpty())){
            if (refreshing){
                tkPopupRefreshLayout.finishRefreshing();
            }else{
                tkPopupRefreshLayout.finishLoadmore();
            }
            popupWindow.dismiss();
            return;
        }
        commentsReplyAdapter.setNewsCommentsBean(newsCommentsBeanReply);
        // New replies are appended, so load-more pages add to what is already shown until
        // onDismiss clears the list.
        commentsReplyAdapter.getmData().addAll(newsCommentsReplyBeanList);
        commentsReplyAdapter.notifyDataSetChanged();
        mPopupRecyclerView.setVisibility(View.VISIBLE);
        if (tkPopupRefreshLayout!=null){
            if (refreshing){
                // A refresh turns load-more back on, because a short earlier page may have turned
                // it off.
                tkPopupRefreshLayout.setEnableLoadmore(true);
                tkPopupRefreshLayout.finishRefreshing();
            }else{
                tkPopupRefreshLayout.finishLoadmore();
            }
        }
        // A page with fewer than 10 replies counts as the last page. For example, 7 replies add
        // the footer and disable load-more, while exactly 10 remove the footer and leave load-more
        // on.
        if (newsCommentsReplyBeanList.size()<10){
            addFooterDecoration();
            if (tkPopupRefreshLayout!=null){
                tkPopupRefreshLayout.setEnableLoadmore(false);
            }
        }else{
            removeFooterDecoration();
        }
    }

    @Override
    public void addCommentResult(int pos, int replyType, String comment,String commentId,String replyName) {
        // Records a "user_comment" analytics event with the content id and the new comment id,
        // plus the user id when someone is logged in.
        Map<String ,String> map=new HashMap<>();
        map.put("contentId",contentId);
        if (userInfoBean!=null){
            map.put("userId",userInfoBean.getUserId());
        }
        map.put("commentId",commentId);
        MobclickAgent.onEvent(this,"user_comment",map);
        // The localized "just now" label serves as the display time for the reply beans built
        // below.
        String timeStr=getResources().getString(R.string.just);
        // When isCheck is 1, the toast tells the user the comment awaits review, and otherwise
        // that it was published.
        if(1==isCheck){
            ToastUtils.show(this,R.string.publish_success_check);
        }else{
            ToastUtils.show(this,R.string.publish_success);
        }
        // Local updates are made only when isShield is 0.
        if (0==isShield){
            if (replyType==0){
                NewsCommentsBean newsCommentsBean=new NewsCommentsBean();

            }else if (replyType==1){
                NewsCommentsReplyBean newsCommentsReplyBean=new NewsCommentsReplyBean();
                newsCommentsReplyBean.setId(commentId);
                newsCommentsReplyBean.setReplyNickName(replyName);
                newsCommentsReplyBean.setReplyType("1");
                newsCommentsReplyBean.setNickName(userInfoBean.getNickName());
                newsCommentsReplyBean.setTxt(comment);
                // pos is the row position that reply() stored from the comment-row tap, so that
                // row is redrawn.
                newsCommentsAdapter.notifyItemChanged(pos);
            }else if (replyType==2){
                NewsCommentsReplyBean newsCommentsReplyBean=new NewsCommentsReplyBean();
                newsCommentsReplyBean.setId(commentId);
                newsCommentsReplyBean.setReplyNickName(replyName);
                newsCommentsReplyBean.setReplyType("2");
                newsCommentsReplyBean.setNickName(userInfoBean.getNickName());
                newsCommentsReplyBean.setTxt(comment);
                newsCommentsReplyBean.setHeadUrl(userInfoBean.getHeadPhotoUrl());
                newsCommentsReplyBean.setTimeStr(timeStr);

            }else if (replyType==3){
                NewsCommentsReplyBean newsCommentsReplyBean=new NewsCommentsReplyBean();
                newsCommentsReplyBean.setId(commentId);
                newsCommentsReplyBean.setReplyType("1");
                newsCommentsReplyBean.setNickName(userInfoBean.getNickName());
                newsCommentsReplyBean.setTxt(comment);
                newsCommentsReplyBean.setHeadUrl(userInfoBean.getHeadPhotoUrl());
                newsCommentsReplyBean.setTimeStr(timeStr);

            }

        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = eventTag)
    public void onCommentSuccess(CommentEvent commentEventNormal){
        // Type 0 events come from the bottom input or a comment-row tap, and any other type comes
        // from the popup. The type only decides which input field is reset.
        if (commentEventNormal!=null){
            if (commentEventNormal.getType()==0){
                // A committed event goes to the presenter and the draft is cleared. An uncommitted
                // one is kept, so the next reply() reuses and overwrites it. userInfoBean is
                // non-null here because every path into the dialog checks login first.
                if (commentEventNormal.isCommit()){
                    mPresenter.addComment(commentEventNormal.getPosition(),commentEventNormal.getReplyType(),contentId,userInfoBean.getUserId(),commentEventNormal.getComment(),commentEventNormal.getReplyId(),commentEventNormal.getReplyName());
                    this.commentEventNormal=null;
                }else{
                    this.commentEventNormal=commentEventNormal;
                }
                tvCommentInput.setText("");
                tvCommentInput.setHint(getResources().getString(R.string.livevideo_input));
            }else{
                if (commentEventNormal.isCommit()){
                    mPresenter.addComment(commentEventNormal.getPosition(),commentEventNormal.getReplyType(),contentId,userInfoBean.getUserId(),commentEventNormal.getComment(),commentEventNormal.getReplyId(),commentEventNormal.getReplyName());
                    this.commentEventNormal=null;
                }else{
                    this.commentEventNormal=commentEventNormal;
                }
                tvReplyPopupCommentInput.setText("");
                tvReplyPopupCommentInput.setHint(getResources().getString(R.string.livevideo_input));
            }
        }
    }

    private void initPopup() {
        // The popup fills the screen and hosts the reply list with its own refresh layout and
        // input bar.
        popupWindow=new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        View popupWindowView= LayoutInflater.from(this).inflate(R.layout.reply_lookmore_layout,null);
        TextView textView= popupWindowView.findViewById(R.id.tvPopupReplyClose);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Resizing for the soft keyboard keeps the popup's input bar visible above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setContentView(popupWindowView);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        // A transparent background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_animation);
        //监听器
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                commentEventNormal=null;
                mPopupRecyclerView.setVisibility(View.GONE);
                commentsReplyAdapter.setNewsCommentsBean(null);
                commentsReplyAdapter.getmData().clear();
                commentsReplyAdapter.notifyDataSetChanged();
                pageNum=0;
                setBackgroundAlpha(1.0f);
                popupWindow.dismiss();
                if (refreshing){
                    tkPopupRefreshLayout.finishRefreshing();
                }else{
                    tkPopupRefreshLayout.finishLoadmore();
                }
            }
        });
        mPopupRecyclerView=popupWindowView.findViewById(R.id.mPopupRecyclerView);
        tkPopupRefreshLayout=popupWindowView.findViewById(R.id.tkPopupRefreshLayout);
        // Hidden until listReplyCommentResult delivers a non-empty page and makes it visible.
        mPopupRecyclerView.setVisibility(View.INVISIBLE);
        tkPopupRefreshLayout.setBottomHeight(0);
        commentsReplyAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<NewsCommentsReplyBean>() {
            @Override
            public void onItemClick(final int pos, NewsCommentsReplyBean bean, View view) {
                if (userInfoBean==null){
                    ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(NewsCommentsActivity.this,1003);
                    return;
                }
                // A reply to a reply targets that reply's author and id. Type 1 clears the popup
                // input, and replyType 2 selects that branch in addCommentResult.
                if (1==allowComment){
                    if (commentEventNormal==null){
                        commentEventNormal=new CommentEvent();
                    }
                    commentEventNormal.setReplyName(bean.getNickName());
                    commentEventNormal.setReplyId(bean.getId());
                    commentEventNormal.setType(1);
                    commentEventNormal.setTag(eventTag);
                    commentEventNormal.setPosition(pos);
                    commentEventNormal.setReplyType(2);

                    commentReply(commentEventNormal);
                }else{
                    ToastUtils.show(getContext(), R.string.comment_notallowed);
                }

            }
        });
        //RecycleView
        mPopupRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //适配器
        mPopupRecyclerView.setAdapter(commentsReplyAdapter);
        tvReplyPopupCommentInput = popupWindowView.findViewById(R.id.tvReplyPopupCommentInput);
        tvReplyPopupCommentInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup input replies to the header comment stored in newsCommentsBeanReply,
                // using type 1 and replyType 3.
                reply(true,1,0,3);
            }
        });
        TextView tvReplyPopupCommentOk = popupWindowView.findViewById(R.id.tvReplyPopupCommentOk);
        tvReplyPopupCommentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reply(true,1,0,3);
            }
        });
    }

    /**
     * Requires a logged-in user and allowComment 1. isPopup makes it a reply to the comment tapped
     * last. type picks which input onCommentSuccess clears (0 bottom, else popup). pos and
     * replyType are forwarded to addComment.
     */
    private void reply(boolean isPopup,int type, int pos, int replyType) {

        // Logged-out users go to login with code 1003 and no event is built.
        if(userInfoBean==null){
            ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(this,1003);
            return;
        }
        if (1==allowComment){
            // An existing draft event is reused, so every field that matters is overwritten below.
            if (commentEventNormal==null){
                commentEventNormal=new CommentEvent();
            }
            // When isPopup is true, newsCommentsBeanReply must already be set by a row tap,
            // because it is dereferenced here. The bottom input passes false, which gives a null
            // reply id and name.
            commentEventNormal.setReplyId(isPopup ? newsCommentsBeanReply.getCommentId() : null);
            commentEventNormal.setReplyName(isPopup ? newsCommentsBeanReply.getUserName() : null);
            commentEventNormal.setType(type);
            commentEventNormal.setTag(eventTag);
            commentEventNormal.setPosition(pos);
            commentEventNormal.setReplyType(replyType);

            commentReply(commentEventNormal);
        }else{
            ToastUtils.show(this, R.string.comment_notallowed);
        }
    }

    /**
     * 设置屏幕背景透明
     */
    public void setBackgroundAlpha(float bga) {
        // An alpha of 1.0 makes the whole activity window fully opaque. onDismiss uses that value
        // to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bga;
        getWindow().setAttributes(lp);
    }
}
