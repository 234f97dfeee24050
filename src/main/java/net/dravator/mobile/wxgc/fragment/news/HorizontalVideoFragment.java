/*
 * Shows one video news item as a cover image, a title and a play button, and below it a paged
 * comment list and a list of related videos. initData registers with EventBus, creates the
 * presenter and sets up both lists, then reads the item from the arguments and asks the presenter
 * for comments and related content. The answers come back through handleCommentList and
 * handleRelatedContent. These fill the lists shared with the adapters and switch the visibility of
 * lists, headers and dividers. pageNo is state shared between requests and answers: refresh or a
 * new comment sets it back to 1, and only a full page moves it forward. Tapping play builds one
 * player the size of the cover and puts it in the video container. onStop stops the video and
 * onDestroyView unregisters, stops the presenter and releases the player.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.event.AddCommentEvent;
import com.dravator.xinhuasdk.event.SkipToFirstPositionEvent;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.CommentData;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetRelatedResult;

import net.dravator.mobile.presenter.news.NewsDetailPresenter;
import net.dravator.mobile.presenter.news.NewsDetailWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.live.LiveCommentAdapter;
import net.dravator.mobile.wxgc.adapter.news.NewsRecommendVideoAdapter;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;
import net.dravator.mobile.wxgc.view.ToastView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the refresh layout's listener for both refresh and load-more,
 * and as the click listener of the comment adapter.
 */
public class HorizontalVideoFragment extends HBaseFragment implements OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, NewsDetailWrapper.ViewModel {


    @BindView(R.id.comment_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_comment)
    TextView noComment;
    @BindView(R.id.new_comment)
    TextView newCommentStr;

    @BindView(R.id.video_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.nested_scroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.liner_Layout)
    LinearLayout mLinearLayout;

    @BindView(R.id.video_recycler)
    RecyclerView mVideoRecycler;
    @BindView(R.id.more_video)
    TextView moreVideoStr;
    @BindView(R.id.video_title)
    TextView mJcTitle;
    @BindView(R.id.jc_replace_pic)
    ImageView mJcPlayerPic;
    @BindView(R.id.iv_play_icon)
    ImageView mStartBtnPic;

    @BindView(R.id.fragment_video_container)
    RelativeLayout mVideoContainer;      //标题栏播放窗口
    @BindView(R.id.h_divider1)
    View divider1;
    @BindView(R.id.h_divider2)
    View divider2;

    private GetContentListData newsBean = null;
    private NewsDetailWrapper.Presenter presenter = null;
    private NewsRecommendVideoAdapter mNewsListAdapter;

    private JCVideoPlayerStandard2 jcVideoPlayer;

    private LiveCommentAdapter mCommentAdapter;
    /**
     * The next page to request; handleCommentList moves it forward only after a full page.
     */
    private int pageNo = 1;                         //评论列表分页起始页码
    private final int pageSize = 10;
    private String contentId;                       //新闻Id
    /**
     * Both lists are handed to their adapters and changed only in place, so notifyDataSetChanged
     * is enough; assigning new lists would leave the adapters showing the old ones.
     */
    private List<CommentData> mCommentDataList = new ArrayList<>();
    private List<GetContentListData> mContentListDataList = new ArrayList<>();

    public HorizontalVideoFragment() {
        super();
    }

    /**
     * The key used here must match the one read back in initData.
     */
    public static HorizontalVideoFragment getInstance(GetContentListData data) {
        HorizontalVideoFragment horizontalVideoFragment = new HorizontalVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("getContentListData", data);
        horizontalVideoFragment.setArguments(bundle);
        return horizontalVideoFragment;
    }

    @OnClick(R.id.iv_play_icon)
    public void onClick(View v) {
        // The guard keeps the player from loading before an item is set.
        if (v.getId() == R.id.iv_play_icon && newsBean != null) {
            loadPlayer();
        }
    }

    /**
     * One player instance is reused across taps, and it takes the cover's current width and height
     * so it sits exactly where the cover was.
     */
    private void loadPlayer() {
        if (jcVideoPlayer == null) {
            jcVideoPlayer = new JCVideoPlayerStandard2(mContext);
        }
        if (newsBean == null || TextUtils.isEmpty(newsBean.moVideoPath))
            HToast.showShort("无效的播放地址");
        RelativeLayout.LayoutParams lp = new
                RelativeLayout.LayoutParams(mJcPlayerPic.getLayoutParams().width, mJcPlayerPic.getLayoutParams().height);
        jcVideoPlayer.setLayoutParams(lp);
        JCVideoPlayerStandard2.ACTION_BAR_EXIST = false;
        // The player is set up, started and attached only for a non-empty path; for an empty path
        // the toast above is all the user sees.
        if (!TextUtils.isEmpty(newsBean.moVideoPath)) {
            jcVideoPlayer.setUp(newsBean.moVideoPath, 1, "");
            jcVideoPlayer.startButton.performClick();
            // A view can have only one parent, and addView throws IllegalStateException otherwise,
            // so a player kept from an earlier tap is detached first.
            if (jcVideoPlayer.getParent() != null) {
                ((ViewGroup) jcVideoPlayer.getParent()).removeView(jcVideoPlayer);
            }
            mVideoContainer.addView(jcVideoPlayer);

        }

        // The cover and the play icon stay visible until playback actually starts, and only then
        // are hidden.
        jcVideoPlayer.setStartVideoListener(() -> {
            mStartBtnPic.setVisibility(View.GONE);
            mJcPlayerPic.setVisibility(View.GONE);
        });
    }


    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so registration is checked first
        // in case initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter must exist before any of the load calls below, because each of them calls
        // into it.
        presenter = new NewsDetailPresenter(mContext, this);
        super.initData();
        // The adapters must be in place before the requests go out, so the answer handlers have
        // lists and adapters to fill.
        initRecyclerAndRefresh();
        if (getArguments() != null) {
            newsBean = getArguments().getParcelable("getContentListData");
            // Loading starts only when both the item and its url are present; contentId then keys
            // both the comment and the related-content requests.
            if (newsBean != null && newsBean.url != null) {
                contentId = newsBean.id;
                loadData(newsBean);
                loadCommentList();
                loadRelatedContent();
            }
        }

    }

    /**
     * Each view is null-checked, so calling this while views are unbound only stores the item.
     */
    public void loadData(GetContentListData getContentListData) {
        this.newsBean = getContentListData;
        if (newsBean != null) {
            if (mJcPlayerPic != null) {
                mJcPlayerPic.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(newsBean.mCoverImg_s)) {
                    Glide.with(mContext).load(newsBean.mCoverImg_s).into(mJcPlayerPic);
                }
            }
            if (mStartBtnPic != null) {
                mStartBtnPic.setVisibility(View.VISIBLE);
            }
            if (mJcTitle != null) {
                mJcTitle.setVisibility(View.VISIBLE);
                mJcTitle.setText(TextUtils.isEmpty(newsBean.title) ? "获取标题失败" : newsBean.title);
            }
        } else {
            ToastView.showToast("新闻详情页地址为空！");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (jcVideoPlayer != null) {
            jcVideoPlayer.stopVideo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.stop();
        }
        if (jcVideoPlayer != null) {
            jcVideoPlayer.release();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_horizontal_video;
    }

    private void initRecyclerAndRefresh() {
        // With nested scrolling off, the comment list scrolls together with the outer
        // NestedScrollView rather than on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, getResources().getColor(R.color.color_e5e5e5), 2));
        mCommentAdapter = new LiveCommentAdapter(mContext, mCommentDataList);
        mCommentAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mCommentAdapter);

        mVideoRecycler.setVisibility(View.VISIBLE);
        mVideoRecycler.setHasFixedSize(true);
        mVideoRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoRecycler.addItemDecoration(new DividerItemDecoration(
                mContext, 1, getResources().getColor(R.color.color_e5e5e5), 2));
        mNewsListAdapter = new NewsRecommendVideoAdapter(mContext, mContentListDataList);
        // A tapped related item opens through NewsSkipUtil, with the adapter's object cast to
        // GetContentListData.
        mNewsListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object object) {
                NewsSkipUtil.skip(mContext, (GetContentListData) object);
            }
        });
        mVideoRecycler.setAdapter(mNewsListAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skip2FirstPosition(SkipToFirstPositionEvent event) {
        // If there are comments, the outer scroll view scrolls down by its own height to bring
        // them into view. If there are none and isComment equals 1, an AddCommentEvent with a null
        // third argument is posted instead.
        if (newsBean != null) {
            if (newsBean.commentCount > 0) {
                mNestedScrollView.scrollTo(0, mNestedScrollView.getHeight());
            } else if (newsBean.isComment == 1) {
                EventBus.getDefault().post(new AddCommentEvent(newsBean, newsBean.id, null));
            }
        }
    }

    //获取当前视频资讯下的相关视频资讯
    private void loadRelatedContent() {
        presenter.getRelatedContent(contentId, 1);
    }

    //获取评论列表
    public void loadCommentList() {
        // Asks for the page in pageNo, pageSize comments at a time, for the current contentId.
        presenter.getCommentList(contentId, pageSize, pageNo);
    }

    //加载评论列表
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Relies on handleCommentList having already moved pageNo forward after the last full
        // page.
        loadCommentList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned back on because a short page may have switched it off.
        pageNo = 1;
        mRefreshLayout.setEnableLoadMore(true);
        loadCommentList();
        loadRelatedContent();
    }

    @Override
    public void itemClick(int position, Object object) {
        // Unlike skip2FirstPosition, this only needs isComment to be non-zero.
        if (newsBean != null && newsBean.isComment != 0) {
            // position indexes the same list the adapter shows. The reply target is replyId when
            // it is non-empty, otherwise the comment's own id.
            CommentData commentData = mCommentDataList.get(position);
            EventBus.getDefault().post(new AddCommentEvent(newsBean, TextUtils.isEmpty(commentData.replyId) ? commentData.id : commentData.replyId, null));
        }
    }

    @Override
    public void handleDoComment(AddCommentResult mData) {
        // Reloads from the first page so the new comment shows up in a fresh list.
        pageNo = 1;
        mRefreshLayout.setEnableLoadMore(true);
        loadCommentList();
    }

    @Override
    public void handleCommentList(GetCommentListResult mData) {
        // A null answer returns before finishRefresh or finishLoadMore are called.
        if (mData == null || mData.list == null)
            return;
        // Page 1 replaces the list and ends a refresh; any later page appends and ends a
        // load-more.
        if (pageNo == 1) {
            mCommentDataList.clear();
            mRefreshLayout.finishRefresh();
        } else
            mRefreshLayout.finishLoadMore();
        // With pageSize 10, a page of 10 comments moves pageNo from 1 to 2 for the next load-more.
        // A page of 7 leaves pageNo unchanged and turns load-more off.
        if (mData.list.size() < pageSize)
            mRefreshLayout.setEnableLoadMore(false);
        else
            pageNo++;
        mCommentDataList.addAll(mData.list);
        mCommentAdapter.notifyDataSetChanged();
        // The comment list, its header and divider2 show only when the adapter has items;
        // otherwise the empty-comment text takes their place.
        if (mCommentAdapter.getItemCount() > 0) {
            noComment.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            newCommentStr.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
        } else {
            divider2.setVisibility(View.GONE);
            noComment.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            newCommentStr.setVisibility(View.GONE);
        }
    }

    //视频相关资讯
    @Override
    public void handleRelatedContent(GetRelatedResult mData) {
        // An empty or missing answer hides the related section. A non-empty one replaces the list
        // contents, so repeated refreshes do not pile up items.
        if (mData == null || mData.list == null || mData.list.size() <= 0) {
            mVideoRecycler.setVisibility(View.GONE);
            moreVideoStr.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        } else {
            if (mContentListDataList.size() > 0) {
                mContentListDataList.clear();
            }
            mContentListDataList.addAll(mData.list);
            mNewsListAdapter.notifyDataSetChanged();

            moreVideoStr.setVisibility(View.VISIBLE);
            mVideoRecycler.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleGetArticleDetails(GetArticleDetailsResult mData) {

    }

    @Override
    public void setPresenter(NewsDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * When the manager's second-floor player has currentScreen 2, JCVideoPlayer.backPress handles
     * the back press and true tells the caller it was consumed. Otherwise the method returns false
     * and has no effect.
     */
    public boolean isCloseFullScreen() {
        if (JCVideoPlayerManager.getSecondFloor() != null && JCVideoPlayerManager.getSecondFloor().currentScreen == 2) {
            JCVideoPlayer.backPress();
            return true;
        }
        return false;
    }


    /**
     * Unlike loadData, this only stores the item; it neither updates the views nor starts any
     * requests.
     */
    public void setNewsBean(GetContentListData newsBean) {
        this.newsBean = newsBean;
    }

}
