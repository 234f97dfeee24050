/*
 * Shows a topic's content in a pull-to-refresh list, in one of three modes chosen from the launch
 * bundle: a child group's own paged list when a groupId is given, or, for a whole topic, either
 * channel-grouped content when the topic has children or a plain paged list. In topic mode
 * initData first asks the presenter for topic info. handleGetTopicInfo stores that info, builds
 * the share bean and then calls onPullDown, which picks the request for the mode. The three
 * content handlers fill the adapter and, on a refresh, insert synthetic header and channel-strip
 * rows at the top. Channel start rows then get their list positions recorded so the channel grid
 * can scroll to them.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.util.share.BaseShareUtil;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.CarouselData;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.topic.ChannelsData;
import mobile.dravator.model.topic.ColumnData;
import mobile.dravator.model.topic.GetTopicChannelContentResult;
import mobile.dravator.model.topic.GetTopicContentListResult;
import mobile.dravator.model.topic.GetTopicContentsResult;
import mobile.dravator.model.topic.GetTopicInfoResult;

import net.dravator.mobile.presenter.topic.TopicPresenter;
import net.dravator.mobile.presenter.topic.TopicWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.MainActivity;
import net.dravator.mobile.wxgc.activity.news.TopicActivity;
import net.dravator.mobile.wxgc.adapter.news.NewsListAdapter;
import net.dravator.mobile.wxgc.comm.NewsTypeEnum;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;
import net.dravator.mobile.wxgc.view.BottomCommBarView;
import net.dravator.mobile.wxgc.view.ToastView;

/**
 * Implements the presenter's view callbacks plus three adapter listeners, all of which are
 * registered with the adapter in initData.
 */
public class TopicDetailFragment extends HBaseRecyclerViewFragment<GetContentListData> implements TopicWrapper.ViewModel, NewsListAdapter.ILivePlayerFullScreenListener, NewsListAdapter.BannerOnItemClickListener, NewsListAdapter.TopicGridItemClickListener {

    private ImageView iv_back;
    private ImageView iv_right;
    private TextView tv_title;
    private RelativeLayout rl_index_title;
    private TopicWrapper.Presenter presenter;
    private BaseShareUtil baseShareUtil;
    @BindView(R.id.rl_bottom_bar)
    BottomCommBarView rl_bottom_bar;

    /**
     * Set by onPullDown and onLoadMore before each request and read by the matching callback to
     * decide whether to clear the list and add header rows.
     */
    private boolean isRefresh = true;
    /**
     * Page number sent with paged requests; starts at 1, is reset by onPullDown, bumped by
     * onLoadMore, and stepped back when a load-more reply fails.
     */
    private int pageIndex = 1;
    /**
     * First read from the bundle, then overwritten by handleGetTopicInfo; it picks the request in
     * onPullDown and decides whether load-more is offered.
     */
    private boolean hasChild = false;
    private String topicId = "";
    private String groupId = "";
    private String groupName = "";
    /**
     * True whenever a non-empty groupId arrived in the bundle; such a page skips topic info and
     * only pages the group's list.
     */
    private boolean is_child_group_news = false;
    private boolean hasNewsBannerDatas = false;
    /**
     * Set only when topic info succeeds; the share button in onClick needs both this and newsBean.
     */
    private GetTopicInfoResult topicInfoResult = null;
    private GetContentListData newsBean = null;
    private static final int NEWS_SIZE_4_GROUP = 5;

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        // Other methods cast mAdapter back to NewsListAdapter, so the adapter created here must
        // stay of that type.
        mAdapter = new NewsListAdapter(getActivity(), new ArrayList<GetContentListData>());
        return mAdapter;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        iv_back = (ImageView) view.findViewById(R.id.ivLeft);
        iv_back.setOnClickListener(this);
        iv_right = (ImageView) view.findViewById(R.id.ivRight);
        iv_right.setOnClickListener(this);
        tv_title = (TextView) view.findViewById(R.id.tvTitle);
        mEmptyLayout.setErrorType(2);
        rl_index_title = (RelativeLayout) view.findViewById(R.id.rl_index_title);
        // A group page is titled with its group name, otherwise a fixed topic title is shown.
        tv_title.setText(is_child_group_news?groupName:"专题");
        rl_bottom_bar.setFromWebDetail(false);
        // The cast means this fragment must be hosted by TopicActivity.
        rl_bottom_bar.setActivity4Share((TopicActivity)getActivity());
    }

    private void addScorllListener(){
        // Pauses any live player in a row once that row leaves the window, so a scrolled-off
        // stream stops playing.
        mRefreshView.real().addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                VideoPlayerView player = (VideoPlayerView) view.findViewById(R.id.livePlayer);
                if (player != null) {
                    //禁止播放
                    player.onPasue();
                    return;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        if (bundle!=null){
            // Any value other than 1, including a missing key that defaults to 0, counts as no
            // children.
            hasChild = 1== bundle.getInt("hasChild",0)?true:false;
            topicId = bundle.getString("topicId");
            groupId = bundle.getString("groupId","");
            groupName = bundle.getString("groupName","");
            // Group mode is chosen purely by a non-empty groupId; topicId is null when its key is
            // missing.
            is_child_group_news = !TextUtils.isEmpty(groupId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        addScorllListener();
        ((NewsListAdapter)mAdapter).setLivePlayerFullScreenListener(this);
        ((NewsListAdapter)mAdapter).setTopicBannerItemListener(this);
        ((NewsListAdapter)mAdapter).setTopicGridItemClickListener(this);
        presenter = new TopicPresenter(getActivity(), this);
        // With no network nothing is requested, and the empty layout shows the no-network image
        // instead.
        if (NetWork.getNetworkStatus()) {
            if (!is_child_group_news) {
                // Topic mode fetches topic info first; its callback then triggers the first
                // content load through onPullDown.
                presenter.getTopicInfo(topicId,5);
            }else {
                // Group mode loads page 1 straight away and hides the share button, because no
                // topic info is fetched to build a share bean.
                presenter.getTopicContentList(groupId, 10, pageIndex);
                iv_right.setVisibility(View.GONE);
            }
        }else {
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video of the video player library and pauses the adapter's players when the
        // fragment leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
        ((NewsListAdapter)mAdapter).onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((NewsListAdapter)mAdapter).onDestory();
    }

    @Override
    protected RecyclerMode getMode() {
        // Group lists and plain topics page, so they allow pull and load-more; channel topics only
        // allow pull.
        if (is_child_group_news) return RecyclerMode.BOTH;
        return hasChild ? RecyclerMode.TOP: RecyclerMode.BOTH;
    }

    @Override
    public void onPullDown() {
        // Each branch answers in handleGetTopicContentList, handleGetTopicChannelConetent or
        // handleGetTopicContents respectively.
        pageIndex = 1;
        isRefresh = true;
        if (is_child_group_news){
            presenter.getTopicContentList(groupId,10,pageIndex);
        }else if (hasChild){
            presenter.getTopicChannelConetent(topicId,5);
        }else {
            presenter.getTopicContents(topicId,10,pageIndex);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is bumped before the request; if the reply fails the callback steps it back, so
        // page 2 failing returns pageIndex to 1 and the next load-more retries page 2.
        pageIndex ++;
        isRefresh = false;
        if (is_child_group_news){
            presenter.getTopicContentList(groupId,10,pageIndex);
        }else {
            if (hasChild){
                // Channel topics have no further pages, so the gesture ends at once with a toast;
                // the next onPullDown resets the bumped pageIndex.
                mRefreshView.onRefreshCompleted();
                mEmptyLayout.setErrorType(4);
                ToastView.showToast("没有更多啦");
                return;
            }
            presenter.getTopicContents(topicId,10,pageIndex);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivLeft){
            ((TopicActivity)mContext).scrollToFinishActivity();
        }
        if (v.getId() == R.id.ivRight){
            // Sharing is handed to the bottom bar's share view, which only has a bean after topic
            // info succeeded.
            if(topicInfoResult != null && newsBean != null) {
                rl_bottom_bar.getShareLayout().performClick();
            }else {
                ToastView.showToast("专题基本信息为空");
            }
        }
    }

    @Override
    public void itemClick(int parent,GetContentListData newsBean) {
        super.itemClick(parent,newsBean);
        // -97 marks the topic header item, which does not open a detail page
        if (newsBean.contentType!= NewsTypeEnum.TOPIC_BASE_INFO){
            NewsSkipUtil.skip(getActivity(), newsBean);
        }
    }

    /** 视频全屏后回调 */
    private int lastScrollY2Top = 0;

    /**
     * Scrolls the player to the top of the list and hides the title bar when a video goes full
     * screen, remembering the scroll distance in lastScrollY2Top for exit.
     */
    @Override
    public void enter(View jcVideoPlayer) {
        int[] location = new int[2];
        jcVideoPlayer.getLocationOnScreen(location);
        // Example: a player at screen y 900, a 150 title bar and a 60 status bar give 690, and
        // scrolling by 690 brings the player just under where the title bar sat.
        lastScrollY2Top = location[1]-rl_index_title.getHeight()- HDevice.getStatusBarHeight(getActivity());
        mRefreshView.scrollBy(0,lastScrollY2Top);
        rl_index_title.setVisibility(View.GONE);
        // Bottom navigation is only hidden when hosted by MainActivity; otherwise just the title
        // bar goes.
        if (mContext instanceof MainActivity) ((MainActivity)mContext).setBottomNavVisiable(View.GONE);
    }

    @Override
    public void exit(View jcVideoPlayer) {
        rl_index_title.setVisibility(View.VISIBLE);
        if (mContext instanceof MainActivity) ((MainActivity)mContext).setBottomNavVisiable(View.VISIBLE);
        // Undoes the scroll made in enter and resets the offset so a second exit does not scroll
        // again.
        mRefreshView.scrollBy(0,-lastScrollY2Top);
        lastScrollY2Top = 0;
    }

    @Override
    public void setPresenter(TopicWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleGetTopicInfo(GetTopicInfoResult result) {
        if (result!=null&&
                result.isSucc()){
            topicInfoResult = result;
            ((NewsListAdapter)mAdapter).setTopicInfoResult(result);
            // The topic info's child flag overrides the bundle's hasChild, which decides the load
            // path in onPullDown.
            hasChild = result.ischild == 1? true: false;
            newsBean = new GetContentListData();
            newsBean.id = result.id;
            newsBean.url = result.shareUrl;
            // The store status is parsed only when the string is non-empty.
            if (!TextUtils.isEmpty(result.stroeStatus)) newsBean.stroeStatus = Integer.parseInt(result.stroeStatus);
            // The share description falls back to the title, and the title to a fixed string.
            newsBean.description = TextUtils.isEmpty(result.description)?result.title:result.description;
            newsBean.title = TextUtils.isEmpty(result.title)?"无锡观察":result.title;
            newsBean.mSharePic_s = result.mSharePic_s;
            newsBean.ischeck = result.ischeck;
            rl_bottom_bar.setNewsBean(newsBean);
        }
        // Runs whether or not topic info succeeded, so content still loads; on failure hasChild
        // keeps its bundle value.
        onPullDown();
    }

    @Override
    public void handleGetTopicChannelConetent(GetTopicChannelContentResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        // Clearing first and adding header rows afterwards keeps the header at index 0 on each
        // refresh.
        if (isRefresh) mAdapter.clear();
        if (result!=null&&
                result.isSucc()){
            if (result.channels != null && result.channels.size()>0){
                ((NewsListAdapter)mAdapter).setTopic_sub_cls_list(result.channels);
            }
            if (result.datalist != null && result.datalist.size()>0){
                List<GetContentListData> mlist = new ArrayList<>();
                for(ColumnData columnData : result.datalist){
                    if (columnData != null && columnData.contentList != null && columnData.contentList.size() > 0) {
                        // Only the first item of each channel is tagged, marking where that
                        // channel starts in the flat list; channels A with 3 items and B with 2
                        // give 5 rows, with rows 0 and 3 tagged.
                        columnData.contentList.get(0).topicChannelId = columnData.id;
                        columnData.contentList.get(0).topicChannelName = columnData.name;
                        mlist.addAll(columnData.contentList);
                    }
                }
                if (mlist.size() > 0){
                    mAdapter.addList(isRefresh, mlist);
                }
            }
        }
        // Inserted after the content so it lands at index 0, shifting every content row down by
        // one.
        if (isRefresh && (((NewsListAdapter)mAdapter).getTopicInfoResult() != null)) {
            GetContentListData topicIndex = new GetContentListData();
            topicIndex.contentType = NewsTypeEnum.TOPIC_BASE_INFO;
            topicIndex.id = "-1";
            mAdapter.add(0, topicIndex);
        }
        // The channel strip goes directly after the header, or at index 0 when there is no header.
        if (isRefresh && (((NewsListAdapter)mAdapter).getTopic_sub_cls_list() != null && ((NewsListAdapter)mAdapter).getTopic_sub_cls_list().size() > 0)) {
            GetContentListData topicChild = new GetContentListData();
            topicChild.contentType = NewsTypeEnum.TOPIC_SUB_CLASS_GIRD;
            topicChild.id = "-2";
            ((NewsListAdapter)mAdapter).add(((NewsListAdapter)mAdapter).getTopicInfoResult() != null ? 1 : 0, topicChild);
            // Must run after both synthetic rows are inserted so the recorded positions match the
            // final list.
            setSubClsPositions();
        }
    }

    /**
     * For each channel, stores the index of the first row whose topicChannelId equals the channel
     * id; a null id is compared as an empty string, and a channel with no matching row keeps its
     * previous posInReceiverView. Example: with header and strip at 0 and 1, channel A's first
     * item lands at 2, so A gets position 2.
     */
    private void setSubClsPositions() {
        List<GetContentListData> mlist = mAdapter.getDataList();
        if (mlist != null && mlist.size() > 0){
            List<ChannelsData> channels = ((NewsListAdapter)mAdapter).getTopic_sub_cls_list();
            if (channels != null && channels.size() > 0){
                String cls_id = "";
                for(ChannelsData cls : channels){
                    cls_id = null == cls.id? "": cls.id;
                    for (int i = 0; i < mlist.size(); i++) {
                        GetContentListData header = mlist.get(i);
                        if (header != null && null != header.topicChannelId && cls_id.equals(header.topicChannelId)){
                            cls.posInReceiverView =  i;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleGetTopicContents(GetTopicContentsResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (isRefresh) mAdapter.clear();
        if (result!=null&&
                result.isSucc()){
            if (result.list != null && result.list.size()>0){
                mAdapter.addList(isRefresh, result.list);
            }
        }else if (!isRefresh){
            pageIndex--;
        }
        // Same header insertion as the channel path; no channel strip is added in this mode.
        if (isRefresh && (((NewsListAdapter)mAdapter).getTopicInfoResult() != null)) {
            GetContentListData topicIndex = new GetContentListData();
            topicIndex.contentType = NewsTypeEnum.TOPIC_BASE_INFO;
            topicIndex.id = "-1";
            mAdapter.add(0, topicIndex);
        }
    }

    @Override
    public void handleGetTopicContentList(GetTopicContentListResult result) {
        // Unlike the other two handlers, there is no explicit clear and no header rows here;
        // isRefresh is only passed on to addList.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (result!=null&&
                result.isSucc()){
            if (result.list != null && result.list.size()>0){
                mAdapter.addList(isRefresh, result.list);
            }
        }else if (!isRefresh){
            pageIndex--;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter follows the fragment's start and stop.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    /** 新闻和组图区域的点击 */
    @Override
    public void onBannerItemClick(int position, View view, CarouselData carouselData) {
        if (carouselData != null) {
            // Builds a list item carrying only the carousel's id, type and url, and routes it the
            // same way as a row click.
            GetContentListData item = new GetContentListData();
            item.id = carouselData.id;
            item.contentType = carouselData.contentType;
            item.url = carouselData.url;
            NewsSkipUtil.skip(getActivity(), item);
        }
    }

    /** 栏目头点击项的回调 */
    @Override
    public void onItemClick(int position, View view, ChannelsData channelsData) {
        // Scrolls to one past the channel's first row as recorded by setSubClsPositions; -1 is
        // treated as a channel with no rows.
        if (null != channelsData && channelsData.posInReceiverView != -1){
            mRefreshView.real().smoothScrollToPosition(channelsData.posInReceiverView+1);
        }else {
            ToastView.showToast("该栏目暂无数据");
        }
    }
}
