/*
 * Shows one news article inside a fragment: the article URL from the arguments is loaded into a
 * web view placed in a frame layout, next to a keyword strip and a paged comment list inside a
 * scroll view. initWidget creates the web view and registers for bus events. initData then wires
 * both recycler views before it reads the arguments, so loadCommentList finds init set. Comment
 * pages come back from the presenter through handleCommentList, and load-more from the refresh
 * layout asks for the next page. Page script calls back through the jsInterface bridge to place a
 * video player over the page or to report its height, and bus events change the font size or jump
 * to the comments.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.xinhuasdk.ACache;
import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment;
import com.dravator.xinhuasdk.event.AddCommentEvent;
import com.dravator.xinhuasdk.event.ChangeTextSizeEvent;
import com.dravator.xinhuasdk.event.SkipToFirstPositionEvent;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.CollectionUtil;
import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.LogUtils;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.CommentData;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetRelatedResult;
import mobile.dravator.model.json.JsonVideoInfo;

import net.dravator.mobile.presenter.news.NewsDetailPresenter;
import net.dravator.mobile.presenter.news.NewsDetailWrapper;
import net.dravator.mobile.wxgc.JavaScriptInterface;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.live.CommentListActivity;
import net.dravator.mobile.wxgc.activity.news.NewsDetailActivity;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.adapter.live.LiveCommentAdapter;
import net.dravator.mobile.wxgc.adapter.news.KeyWordAdapter;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.CustomerScrollView;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance serves as web-view host, presenter view, refresh listener, comment-item listener
 * and script-bridge callback, so the same object is handed to each of them.
 */
public class NewsDetailFragment extends HBaseWebViewFragment implements JavaScriptInterface.CallBack,NewsDetailWrapper.ViewModel,
        OnRefreshLoadMoreListener,BaseRecyclerAdapter.OnItemClickListener,JavaScriptInterface.ChangeTextSizeCallBack {


    @BindView(R.id.comment_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_comment)
    TextView noComment;
    @BindView(R.id.new_comment)
    TextView newCommentStr;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.scrollView)
    CustomerScrollView mCustomerScrollView;

    @BindView(R.id.key_word_label)
    RecyclerView keyWordRecycler;
    @BindView(R.id.key_wrods_container)
    LinearLayout mKeyWordLinearLayout;

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.conta)
    ConstraintLayout mConstraintLayout;

    /**
     * The article being shown. initData sets it from the arguments and any later loadData call
     * replaces it; every handler that checks contentType, isComment or isShield reads it.
     */
    private GetContentListData newsBean = null;
    private NewsDetailWrapper.Presenter presenter = null;
    private JCVideoPlayerStandard2 jcVideoPlayer;
    private String contentId;

    private LiveCommentAdapter mCommentAdapter;

    private ACache mACache;

    /**
     * pageSize is the full-page length that handleCommentList compares against. pageNo starts at 1
     * and advances only after a full page, so a short page of 3 items leaves it unchanged and
     * turns off load-more.
     */
    private final int pageSize = 10;
    private int pageNo = 1;
    private List<CommentData> mCommentDataList = new ArrayList<>();
    private KeyWordAdapter mKeyWordAdapter;
    private List<String> mKeyWordList = new ArrayList<>();

    /**
     * Set at the end of loadRecyclerView. loadCommentList returns early until then, because the
     * comment adapter and refresh listener are not yet wired.
     */
    private boolean init = false;

    /**
     * Puts the list item into the arguments bundle under the same key that initData reads back.
     */
    public static NewsDetailFragment getInstance(GetContentListData data) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getContentListData",data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected void initWidget(View root) {
        // Makes sure a web view exists before the superclass initWidget runs; an existing one is
        // kept.
        if (mWebView == null) {
            mWebView = new HAdvancedWebView(mContext);
        }
        super.initWidget(root);
        // The guard stops a second initWidget call from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        // Runs first so the adapters exist and init is true before loadData reaches
        // loadCommentList.
        loadRecyclerView();

        mACache = ACache.get(getActivity());
        presenter = new NewsDetailPresenter(mContext,this);
        if (getArguments() != null) {
            newsBean = getArguments().getParcelable("getContentListData");
            if(newsBean != null && newsBean.url != null){
                contentId = newsBean.id;
                // For content types 9 and 8 the scroll view stretches its child to fill the
                // viewport; loadCommentList also hides the inline comment list for these types.
                if(newsBean.contentType == 9 || newsBean.contentType == 8){
                    mCustomerScrollView.setFillViewport(true);
                }
                loadData(newsBean);
                notifyLabel();
            }
        }
        super.initData();
    }

    /**
     * Public entry for showing an article. It needs a non-null url and an existing web view,
     * otherwise only a toast is shown; the field is replaced in both cases.
     */
    public void loadData(GetContentListData newsBean) {
        this.newsBean = newsBean;
        if (this.newsBean != null && this.newsBean.url != null && mWebView != null) {
            loadWebView();
            notifyLabel();
        }else {
            ToastView.showToast("新闻详情页地址为空！");
        }
    }

    private void loadWebView() {

        // Builds the user agent from the default one plus a " wxgc" marker and an appId from
        // PhoneUtils.getIMEI. The stored user_id is added only when one is saved, giving for
        // example "<default> wxgc appId/<imei> userId/42".
        String ua = mWebView.getSettings().getUserAgentString() + " wxgc";
        String userId = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");
        ua = ua + " appId/"+ PhoneUtils.getIMEI(mContext);
        if (!TextUtils.isEmpty(userId)) {
            ua += " userId/" + userId;
        }
        mWebView.getSettings().setUserAgentString(ua);
        // This fragment is passed as both bridge callbacks. The name jsInterface must match the
        // one that the resize script in changeTextSize calls.
        mWebView.addJavascriptInterface(new JavaScriptInterface(mContext, this,this), "jsInterface");

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.loadUrl(newsBean.url);
        // The frame is cleared first so a repeated loadData does not add the same web view a
        // second time, which would throw because the view already has a parent.
        frameLayout.removeAllViews();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.addView(mWebView,params);
        loadCommentList();
    }

    private void loadRecyclerView(){
        // Nested scrolling is off so both lists move with the outer scroll view instead of
        // scrolling on their own.
        mRecyclerView.setNestedScrollingEnabled(false);
        keyWordRecycler.setNestedScrollingEnabled(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is disabled; only load-more is used, and it is driven by onLoadMore.
        mRefreshLayout.setEnableRefresh(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                1,
                getResources().getColor(R.color.color_e5e5e5), 2));
        mCommentAdapter = new LiveCommentAdapter(mContext, mCommentDataList);
        mCommentAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mCommentAdapter);

        // A one-row horizontal grid lays the keyword labels out side by side.
        keyWordRecycler.setLayoutManager(new GridLayoutManager(mContext,1,GridLayoutManager.HORIZONTAL,false));
        mKeyWordAdapter = new KeyWordAdapter(mKeyWordList,mContext);
        keyWordRecycler.setAdapter(mKeyWordAdapter);
        mKeyWordAdapter.setOnKeyWrodItemClickListener(new KeyWordAdapter.OnKeyWrodItemClickListener() {
            @Override
            public void onKeyWordClick(int index, String str) {
                // Opens search with the tapped keyword; the 5 and the empty string are passed
                // through as they are.
                SearchActivity.startAction(mContext,5,"",str);
            }
        });
        init = true;
    }

    /**
     * Requests comment page pageNo. For content types 8, 9 and 10 it instead hides the list and
     * load-more; for those types skip2FirstPosition opens a separate comment screen.
     */
    public void loadCommentList() {
        if(!init)
            return;
        if(newsBean.contentType == 8 || newsBean.contentType == 9 || newsBean.contentType == 10){
            mRecyclerView.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(false);
        }else {
            mRefreshLayout.setEnableLoadMore(true);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Asks for 10 items per page, the same length that handleCommentList compares with
            // pageSize.
            presenter.getCommentList(contentId,10,pageNo);
        }
    }

    /**
     * Rebuilds the keyword list from the comma-separated keyword field, so "a,b,c" gives three
     * labels. When the field is null or empty the previous list stays, and the container is hidden
     * only if that list is empty.
     */
    private void notifyLabel(){
        if(newsBean.keyword != null && !TextUtils.isEmpty(newsBean.keyword)){
            String [] labels = newsBean.keyword.split(",");
            if (mKeyWordList.size() > 0){
                mKeyWordList.clear();
            }
            mKeyWordList.addAll(CollectionUtil.toArrayList(labels));
            mKeyWordAdapter.notifyDataSetChanged();
        }
        if(mKeyWordList.size() <=0){
            mKeyWordLinearLayout.setVisibility(View.GONE);
        }else {
            mKeyWordLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(String url) {
        if (mWebView != null && mContext != null) {
        }

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // At full progress the activity's empty layout is hidden. A web view shorter than the
        // fragment's root is then stretched to the screen width and the root height. This step
        // requires the host to be a NewsDetailActivity for the cast.
        if (newProgress == 100) {
            ((NewsDetailActivity) getActivity()).setEmptyLayoutGone();
            if(mWebView.getHeight() < mRoot.getHeight()){
                ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                layoutParams.height = mRoot.getHeight();
                mWebView.setLayoutParams(layoutParams);

            }
        }
    }

    @Override
    public void setPresenter(NewsDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Page script calls this with a video's position and size. The work is posted to the UI thread
     * because bridge calls arrive on another thread and views may only change on the UI thread.
     */
    @Override
    public void onClickVideo(final JsonVideoInfo info) {
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // One player is reused across clicks. If it is already attached only its layout
                // params move; otherwise it is added to the web view at the page coordinates.
                if (jcVideoPlayer == null) {
                    jcVideoPlayer = new JCVideoPlayerStandard2(mContext);
                }
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                AbsoluteLayout.LayoutParams params1 = new AbsoluteLayout.LayoutParams(params);
                // Each value from the page is converted by HDevice.dp2px and truncated to an int.
                params1.y = (int) HDevice.dp2px(info.y,mContext);
                params1.x = (int) HDevice.dp2px(info.x,mContext);
                params1.height = (int) HDevice.dp2px(info.h,mContext);
                params1.width = (int) HDevice.dp2px(info.w,mContext);
                if(jcVideoPlayer.getParent() instanceof ViewGroup){
                    jcVideoPlayer.setLayoutParams(params1);
                }else {
                    mWebView.addView(jcVideoPlayer,params1);
                }

                HFresco.with(jcVideoPlayer.thumbImageView).loadXX(info.poster);

                jcVideoPlayer.setVideoFinishListener(new JCVideoPlayer.OnVideoFinishListener() {
                    @Override
                    public void onCompletion() {
                        // Detaches the player when playback completes, so the next click adds it
                        // again.
                        if(jcVideoPlayer.getParent() instanceof ViewGroup){
                            mWebView.removeView(jcVideoPlayer);
                        }
                    }
                });
                jcVideoPlayer.setStartVideoListener(new JCVideoPlayer.OnStartVideoListener() {
                    @Override
                    public void onStartVideo() {
                    }
                });
                jcVideoPlayer.setUp(info.url, 1, "");
                jcVideoPlayer.clickThumb();
            }
        });
    }

    /**
     * Stops the overlay player, if one was ever created, when the page reports onReadNews.
     */
    @Override
    public void onReadNews() {
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    /**
     * Runs on the main thread for each ChangeTextSizeEvent and passes the cached size (2 when none
     * is saved) to the page's fontSize function. evaluateJavascript exists only from KitKat on;
     * there, the page is afterwards asked to report its new body height to resize.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(ChangeTextSizeEvent event){
        if(mWebView == null)
            return;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            mWebView.evaluateJavascript("javascript:fontSize(" + getFontSize() + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                    mWebView.loadUrl("javascript:jsInterface.resize(document.body.getBoundingClientRect().height)");

                }
            });
        }else {
            mWebView.loadUrl("javascript:fontSize(" + getFontSize() + ")");
        }
    }

    /**
     * For content types 8, 9 and 10 this opens the comment list when isShield is 0 and shows a
     * toast when it is 1; any other value does nothing. For other types it scrolls past the web
     * view to the inline comments when any exist, or posts an AddCommentEvent when isComment is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skip2FirstPosition(SkipToFirstPositionEvent event){
        if(newsBean == null)
            return;
        if((newsBean.contentType == 8 || newsBean.contentType == 9 || newsBean.contentType == 10)){
            if (newsBean.isShield == 0){
                Bundle bundle = new Bundle();
                bundle.putString("newsId", newsBean.id);
                bundle.putInt("content_type",newsBean.contentType);
                bundle.putInt("isComment",newsBean.isComment);
                launcher(mContext,CommentListActivity.class,bundle);
            }else if(newsBean.isShield == 1){
                ToastView.showToast("你不能查看评论列表");
            }
        }else {
            if(newsBean.commentCount > 0)
                mCustomerScrollView.scrollTo(0,mWebView.getHeight());
            else if(newsBean.isComment == 1){
                EventBus.getDefault().post(new AddCommentEvent(newsBean,newsBean.id,null));
            }
        }
    }

    /**
     * Each time the fragment stops, this calls the page's showPlayBtn and reStartReadNews
     * functions, stops the presenter and halts any overlay video.
     */
    @Override
    public void onStop() {
        super.onStop();
        mWebView.loadUrl("javascript:showPlayBtn()");
        mWebView.loadUrl("javascript:reStartReadNews()");
        if(presenter != null)
            presenter.stop();
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    /**
     * Results arriving after the views are unbound (mRefreshLayout null) are dropped. Page 1
     * replaces the list; later pages append. For example, results of 10 and then 4 items: pageNo
     * goes from 1 to 2, the second call appends 4 for 14 in total and disables load-more.
     */
    @Override
    public void handleCommentList(GetCommentListResult result) {
        if(result == null || result.list == null || mRefreshLayout == null)
            return;
        if(pageNo == 1){
            mCommentDataList.clear();
            mRefreshLayout.finishRefresh();
        }
        else
            mRefreshLayout.finishLoadMore();
        if(result.list.size() < pageSize)
            mRefreshLayout.setEnableLoadMore(false);
        else pageNo ++;
        mCommentDataList.addAll(result.list);
        mCommentAdapter.notifyDataSetChanged();
        // Visibility follows the adapter count after the append, so the empty label shows only
        // when no comment has been loaded at all.
        if(mCommentAdapter.getItemCount() > 0){
            noComment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            newCommentStr.setVisibility(View.VISIBLE);
        }
        else {
            noComment.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            newCommentStr.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleGetArticleDetails(GetArticleDetailsResult result) {

    }

    @Override
    public void handleRelatedContent(GetRelatedResult result) {

    }

    @Override
    public void handleDoComment(AddCommentResult result) {

    }

    @Override
    public void onCommentClick(String commentId, String commentContent) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadCommentList();
    }

    /**
     * Only when the article allows comments (isComment not 0), tapping a comment posts an
     * AddCommentEvent aimed at its replyId, or at its own id when replyId is empty.
     */
    @Override
    public void itemClick(int pos, Object obj) {
        if(newsBean != null && newsBean.isComment != 0){
            CommentData commentData = mCommentDataList.get(pos);
            EventBus.getDefault().post(new AddCommentEvent(newsBean,TextUtils.isEmpty(commentData.replyId) ? commentData.id : commentData.replyId,null));
        }
    }

    /**
     * Receives the page height from script; values of zero or less are ignored and the others are
     * only logged.
     */
    @Override
    public void resize(final float height) {
        if(mWebView == null) {
            return;
        }

        if(height <= 0.0f) {
            return;
        }else{
            LogUtils.debug(mContext, "resize", "resize: "+height);
        }
    }

    /**
     * Reads word_size from the cache and falls back to 2 when nothing is stored. A stored object
     * that is not an Integer makes the cast throw.
     */
    private int getFontSize() {
        return mACache.getAsObject("word_size") == null ? 2 : (int) mACache.getAsObject("word_size");
    }
    /**
     * Unregisters from the bus, pairing with the registration in initWidget.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
