/*
 * Binds news feed items to RecyclerView rows: text, image, gallery, video, live, carousel, topic,
 * search and external-link rows. The choice comes from each item's contentType and mListpattern.
 * getItemViewType picks a view type, getItemLayoutId maps it to a layout, and bindData repeats the
 * decision to call the binder that fills that layout, so all three must stay in step. Shared state
 * includes screen-derived sizes computed once, the carousel pager with its position and
 * auto-scroll timer, topic data injected through setters, and the one player started by
 * startVideoPlay. onPause and onDestory stop that player and the timer.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.HAppContext;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.util.share.BaseShareUtil;
import com.dravator.xinhuasdk.util.share.ShareInfoBean;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;
import com.zhy.magicviewpager.transformer.AlphaPageTransformer;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import java.util.ArrayList;
import java.util.List;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.NetWorkUtils;
import mobile.dravator.model.CarouselData;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.topic.ChannelsData;
import mobile.dravator.model.topic.GetTopicInfoResult;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.live.CommentListActivity;
import net.dravator.mobile.wxgc.activity.news.TopicActivity;
import net.dravator.mobile.wxgc.comm.LiveScenceStateEnum;
import net.dravator.mobile.wxgc.comm.NewsAdapterItemType;
import net.dravator.mobile.wxgc.comm.NewsImgShowEnum;
import net.dravator.mobile.wxgc.comm.NewsLiveShowTypeEnum;
import net.dravator.mobile.wxgc.comm.NewsTypeEnum;
import net.dravator.mobile.wxgc.util.NewsListUtils;
import net.dravator.mobile.wxgc.util.NewsSkipUtil;
import net.dravator.mobile.wxgc.util.RxTimerUtil;

/**
 * Extends BaseRecyclerAdapter, which supplies mContext, getItemAtPosition and the isRefresh flag
 * read by bindCycleBanner; getItemViewType, getItemLayoutId and bindData override its hooks.
 */
public class NewsListAdapter extends BaseRecyclerAdapter<GetContentListData> {

    private static final String TAG = "NewsListAdapter";
    /**
     * When setChannelType receives this value, VIDEO items use the ITEM_VIDEO_LIST layout and
     * bindChannelVideoView; any other value, including the default 0, gives them the big-video
     * layout and bindVideoView.
     */
    public static final int CHANNEL_TYPE_VIDEO = 1;

    /**
     * Index into the carousel pager, whose pages include a copy at each end; onPageSelected
     * overwrites it on every selection and the auto-scroll timer reads and advances it, so swipes
     * and timed paging share it.
     */
    private int currentItemPosition = 0;
    /**
     * Passed as the interval to RxTimerUtil.interval when banner auto-scroll starts.
     */
    private final long LOOP_TIME = 3000;
    private int channelType = 0;

    /**
     * These start as dp values or default pixel sizes and are overwritten in place with pixels by
     * initSize; since the conversion reads and rewrites the same fields, initSize must run exactly
     * once per adapter, as both constructors do.
     */
    private int IMG_HOR_SPACE = 10,IMG_LEFT_MARGIN = 10,
            device_width = 720,device_height = 1280, img_width_4_three_pic = 270;

    /**
     * Also dp at declaration and converted to pixels in initSize; they stay floats so the width
     * formulas subtract them before truncating to int.
     */
    private float img_live_hor_spce = 1f,
            cycle_banner_page_margin = 5f;
    /**
     * Height-to-width ratios: 0.5625 is 9/16, giving 16:9 full-width and banner images, and 0.75
     * gives 4:3 thumbnails.
     */
    private static final float ONE_IMG_ASPECT = 0.5625f,
            THREE_IMG_ASPECT = 0.75f;

    /**
     * bannerDatas holds the real carousel items given by setBannerDatas; topicBannerDatas is
     * refilled from the topic info on each topic header bind and read by initTopicBannerViews.
     */
    private List<CarouselData> bannerDatas = new ArrayList<CarouselData>(),
                topicBannerDatas = new ArrayList<CarouselData>();

    /**
     * Created on the first carousel bind and reused afterwards, cleared before new pages are set,
     * so the timer and page listener work against the same instance.
     */
    BannerViewPagerAdapter bannerViewPagerAdapter;
    private RxTimerUtil mRxTimerUtil;
    /**
     * Pager of the most recently rebuilt carousel row; both the timer and the touch handling act
     * on it.
     */
    ViewPager viewPager;
    /**
     * Kept so the listener can be detached from the old pager before a new one is attached.
     */
    private ViewPager.OnPageChangeListener bannerPageChangeListener;
    private ILivePlayerFullScreenListener mLivePlayerFullScreenListener;
    /**
     * -1 until startVideoPlay records the adapter position of the player it started.
     */
    private  int live_player_playing_pos = -1,liveStopPosition;
    /**
     * Player started by startVideoPlay; null until then, and onPause, onDestory and
     * getPlayingVideoView act on it only when set.
     */
    private VideoPlayerView list_ali_player = null;

    /**
     * Callbacks for a live player entering or leaving full screen, each given the full-screen
     * view; the adapter only stores the instance through its getter and setter.
     */
    public interface ILivePlayerFullScreenListener{
        void enter(View fullPlay);
        void exit(View fullPlay);
    }

    /**
     * Starts timed paging of the carousel. Each tick first maps an edge copy back to its real
     * page, then jumps without animation, then advances the index for the next tick. With three
     * real items and five pages [c2,c0,c1,c2,c0], starting from index 2 the ticks show 2 and 3.
     * Then index 4 equals count-1, so it is reset to 1, giving the cycle 2,3,1,2,3,1. Does nothing
     * if the timer was not created.
     */
    public void startBannerRecycle(){
        if (mRxTimerUtil == null){
            return;
        }
        mRxTimerUtil.interval(LOOP_TIME, new RxTimerUtil.NextListener() {
            @Override
            public void doNext(long number) {
                // The adapter is null until the first carousel bind, so ticks before that do
                // nothing.
                if (bannerViewPagerAdapter != null) {
                    if (currentItemPosition == 0) {
                        currentItemPosition = (bannerViewPagerAdapter.getCount() - 2);
                    } else if (currentItemPosition == bannerViewPagerAdapter.getCount() - 1) {
                        currentItemPosition = 1;
                    }
                    if (viewPager != null && bannerViewPagerAdapter != null) {
                        viewPager.setCurrentItem(currentItemPosition, false);
                    }
                    // Advancing after the jump makes the next tick show the following page; a
                    // swipe in between replaces the index through onPageSelected.
                    currentItemPosition++;
                }
            }
        });
    }

    /**
     * Cancels the auto-scroll timer; called on touch down or move in the carousel and from
     * onDestory.
     */
    public void onDestoryBannerRecycler(){
        if (mRxTimerUtil == null){
            return;
        }
        mRxTimerUtil.cancel();
    }

    /**
     * Should be set before rows are laid out: getItemViewType and bindData both read it, so
     * changing it later can pair a row inflated under the old value with a binder chosen under the
     * new one.
     */
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public List<CarouselData> getBannerDatas() {
        return bannerDatas;
    }

    /**
     * Stores the list reference; it is read only when bindCycleBanner runs with isRefresh set, so
     * new data appears on the next refresh bind.
     */
    public void setBannerDatas(List<CarouselData> bannerDatas) {
        this.bannerDatas = bannerDatas;
    }

    /**
     * Converts the dp fields to pixels, derives the three-thumbnail width and creates the banner
     * timer that startBannerRecycle and onDestoryBannerRecycler need. Example: if dp2px turns 10
     * into 30 on a 1080 px wide screen, each thumbnail is (1080 - 60 - 60) / 3 = 320 px.
     */
    private void initSize(){
        mRxTimerUtil = new RxTimerUtil();
        IMG_HOR_SPACE = (int)HDevice.dp2px(IMG_HOR_SPACE, mContext);
        IMG_LEFT_MARGIN = (int)HDevice.dp2px(IMG_LEFT_MARGIN,mContext);
        device_width = (int)HDevice.getScreenWidth(mContext);
        device_height = (int)HDevice.getScreenHeight(mContext);
        img_width_4_three_pic = (int)((float)(device_width - IMG_HOR_SPACE * 2 - IMG_LEFT_MARGIN * 2) / 3f);
        img_live_hor_spce = HDevice.dp2px(img_live_hor_spce,mContext);
        cycle_banner_page_margin = HDevice.dp2px(cycle_banner_page_margin,mContext);
    }

    /**
     * initSize runs after the super call because it reads mContext.
     */
    public NewsListAdapter(Context context) {
        super(context);
        initSize();
    }

    public NewsListAdapter(Context context, List<GetContentListData> list) {
        super(context, list);
        initSize();
    }

    /**
     * Picks the row kind. contentType 0, 1 and 6 are plain news, split further by mListpattern;
     * any other contentType is matched against the special types, and an unmatched one falls back
     * to the image-text row, as does a null item. Example: contentType 0 with mListpattern
     * THREE_IMG gives ITEM_IMG_THREE, while a pattern matching none of BIG_IMG, THREE_IMG, TXT_IMG
     * or BIG_IMG_3_1 gives ITEM_TXT.
     */
    @Override
    public int getItemViewType(int position) {
        GetContentListData getContentListData = getItemAtPosition(position);
        if (getContentListData == null) {
            return NewsAdapterItemType.ITEM_IMG_TXT;
        }
        if (getContentListData.contentType != 0 &&
                getContentListData.contentType != 1 && getContentListData.contentType != 6) {

            if (getContentListData.contentType == NewsTypeEnum.IMAGES) {
                return NewsAdapterItemType.ITEM_IMG_GALLERY;
            }else if (getContentListData.contentType == NewsTypeEnum.VIDEO){
                //视频
                if (channelType == CHANNEL_TYPE_VIDEO){
                    return NewsAdapterItemType.ITEM_VIDEO_LIST;
                }else {
                    return NewsAdapterItemType.ITEM_IMG_BIG_VIDEO;
                }
            }else if (getContentListData.contentType == NewsTypeEnum.LIVE){
                //直播
                if (NewsListUtils.isLiveOnLineScence(getContentListData)){
                    //在线直播,只有播放器
                    return NewsAdapterItemType.ITEM_LIVE_ONLINE;
                }else {
                    //互动直播
                    return NewsAdapterItemType.ITEM_LIVE_INTER_ACTIVE;
                }
            }else if (getContentListData.contentType == NewsTypeEnum.CYCLE_BANNER){
                //轮播广告图
                return NewsAdapterItemType.ITEM_CYCLE_BANNER;
            } else if (getContentListData.contentType == NewsTypeEnum.TOPIC_SUB_CLASS_GIRD){
                //专题频道导航
                return NewsAdapterItemType.ITEM_TOPIC_CLASSFY_GRID;
            } else if (getContentListData.contentType == NewsTypeEnum.TOPIC_BASE_INFO){
                //专题头部信息：摘要+专题轮播图
                return NewsAdapterItemType.ITEM_TOPIC_SUMMARY;
            } else if (getContentListData.contentType == NewsTypeEnum.SEARCH_NEW_BTN){
                //搜索框
                return NewsAdapterItemType.ITEM_SEARCH;
            } else if (getContentListData.contentType == NewsTypeEnum.OUTLINK || getContentListData.contentType == NewsTypeEnum.OUTLINK2){
                //外链
                return NewsAdapterItemType.ITEM_OUT_LINK;
            }
            // Reached for special contentTypes not matched above; bindData sends the same items to
            // bindOneImgView, which fills this image-text layout.
            return NewsAdapterItemType.ITEM_IMG_TXT;
        } else if (getContentListData.mListpattern == NewsImgShowEnum.BIG_IMG) {
            return NewsAdapterItemType.ITEM_IMG_BIG;
        } else if (getContentListData.mListpattern == NewsImgShowEnum.THREE_IMG) {
            return NewsAdapterItemType.ITEM_IMG_THREE;
        } else if (getContentListData.mListpattern == NewsImgShowEnum.TXT_IMG) {
            return NewsAdapterItemType.ITEM_IMG_TXT;
        }else if (getContentListData.mListpattern == NewsImgShowEnum.BIG_IMG_3_1){
            return NewsAdapterItemType.ITEM_IMG_BIG_3_1;
        }
        return NewsAdapterItemType.ITEM_TXT;
    }

    /**
     * Maps each view type to its layout; an unknown type falls back to the image-text layout.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType == NewsAdapterItemType.ITEM_TXT) {
            return R.layout.recycer_item_news_txt;
        } else if (viewType == NewsAdapterItemType.ITEM_IMG_TXT) {
            return R.layout.recycer_item_news_img_txt;
        } else if (viewType == NewsAdapterItemType.ITEM_IMG_BIG) {
            return R.layout.recycer_item_news_img_big;
        } else if (viewType == NewsAdapterItemType.ITEM_IMG_THREE) {
            return R.layout.recycer_item_news_img_three;
        } else if (viewType == NewsAdapterItemType.ITEM_IMG_GALLERY) {
            return R.layout.recycer_item_news_img_gallery;
        } else if (viewType == NewsAdapterItemType.ITEM_IMG_BIG_VIDEO) {
            return R.layout.recycer_item_news_video;
        } else if (viewType == NewsAdapterItemType.ITEM_LIVE_INTER_ACTIVE) {
            return R.layout.recycer_item_news_live;
        } else if (viewType == NewsAdapterItemType.ITEM_LIVE_ONLINE) {
            return R.layout.recycer_item_news_live_normal;
        } else if (viewType == NewsAdapterItemType.ITEM_CYCLE_BANNER) {
            return R.layout.recycer_item_news_lunbo_ad;
        } else if (viewType == NewsAdapterItemType.ITEM_TOPIC_SUMMARY) {
            return R.layout.recycer_item_topic_summary;
        } else if (viewType == NewsAdapterItemType.ITEM_TOPIC_CLASSFY_GRID) {
            return R.layout.recycer_item_topic_channel_grid;
        } else if (viewType == NewsAdapterItemType.ITEM_SEARCH) {
            return R.layout.recycer_item_news_search;
        } else if (viewType == NewsAdapterItemType.ITEM_IMG_BIG_3_1) {
            return R.layout.recycleview_item_news_img_big_3_1;
        } else if (viewType == NewsAdapterItemType.ITEM_OUT_LINK) {
            return R.layout.item_index_action;
        } else if (viewType == NewsAdapterItemType.ITEM_VIDEO_LIST) {
            return R.layout.recycler_item_video_list;
        }
        return R.layout.recycer_item_news_img_txt;
    }

    /**
     * Repeats getItemViewType's decision in a different order to call the binder whose view ids
     * the chosen layout holds. Special contentTypes come first, then any remaining non-plain type
     * goes to bindOneImgView, then plain news is split by mListpattern. A change to either
     * method's branches must be mirrored in the other, or a binder will look up views the inflated
     * layout lacks.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, int position, GetContentListData data) {
        int contentType = data.contentType;
        int listPattern = data.mListpattern;
        if (contentType == NewsTypeEnum.IMAGES) {
            bindGalleryImgView(holder, data);
        } else if (contentType == NewsTypeEnum.VIDEO) {
            if (channelType == CHANNEL_TYPE_VIDEO) {
                bindChannelVideoView(holder, data);
            } else {
                bindVideoView(holder, data);
            }
        } else if (contentType == NewsTypeEnum.LIVE) {
            if (NewsListUtils.isLiveOnLineScence(data)) {
                bindNormalLiveView(holder, data, position);
            } else {
                bindInterActiveLiveView(holder, data);
            }
        } else if (contentType == NewsTypeEnum.CYCLE_BANNER) {
            bindCycleBanner(holder, data);
        } else if (contentType == NewsTypeEnum.TOPIC_SUB_CLASS_GIRD) {
            bindTopicChannelGrid(holder);
        } else if (contentType == NewsTypeEnum.TOPIC_BASE_INFO) {
            bindTopicBaseInfo(holder);
        } else if (contentType == NewsTypeEnum.SEARCH_NEW_BTN) {
            bindSearch();
        } else if (contentType == NewsTypeEnum.OUTLINK || contentType == NewsTypeEnum.OUTLINK2) {
            bindOutLink(holder, data);
        } else if (contentType != 0 && contentType != 1 && contentType != 6) {
            bindOneImgView(holder, data);
        } else if (listPattern == NewsImgShowEnum.TXT) {
            bindTxtView(holder, data);
        } else if (listPattern == NewsImgShowEnum.THREE_IMG) {
            bindThreeImgView(holder, data);
        } else if (listPattern == NewsImgShowEnum.BIG_IMG) {
            bindBigImgView(holder, data);
        } else if (listPattern == NewsImgShowEnum.BIG_IMG_3_1) {
            bindBigImgView_4_1(holder, data);
        } else if (listPattern == NewsImgShowEnum.TXT_IMG) {
            bindOneImgView(holder, data);
        } else {
            bindTxtView(holder, data);
        }
    }

    /**
     * Fills the video-channel row. Vertical items show a cover in rl_vertical_video. Other items
     * set up the inline player with the list title (falling back to title) as HTML, and a tap
     * anywhere on the player presses its start button. An exception while binding is printed and
     * the remaining steps are skipped, leaving the row partly bound from its previous item.
     */
    private void bindChannelVideoView(final RecyclerViewHolder holder,final  GetContentListData data) {
        try {
            if (data.mListpattern == NewsTypeEnum.VERTICAL_VIDEO_LISTPATTERN){
                holder.getView(R.id.rl_vertical_video).setVisibility(View.VISIBLE);
                holder.getView(R.id.jcVideoPlayerStanderd2).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_title).setText(data.title);
                HFresco.with(holder.getDraweeView(R.id.iv_vertical_video)).load(data.mCoverImg_s);
            }else {
                holder.getView(R.id.rl_vertical_video).setVisibility(View.GONE);
                holder.getView(R.id.jcVideoPlayerStanderd2).setVisibility(View.VISIBLE);
                final JCVideoPlayerStandard2 jcVideoPlayerStanderd = (JCVideoPlayerStandard2) holder.getView(R.id.jcVideoPlayerStanderd2);
                jcVideoPlayerStanderd.setUp(data.moVideoPath, 1, "");
                jcVideoPlayerStanderd.titleTextView.setVisibility(View.VISIBLE);
                jcVideoPlayerStanderd.titleTextView.setTextSize(16);
                jcVideoPlayerStanderd.titleTextView.setText(Html.fromHtml(!TextUtils.isEmpty(data.listtitle)?data.listtitle:data.title));
                jcVideoPlayerStanderd.setThumb(data.getmCoverImg(), HAppContext.getInstance().isPicMode(), R.drawable.bg_default_imageview_16_9_zz);
                // A static flag, so setting it here affects every JCVideoPlayerStandard2, not only
                // this row's.
                JCVideoPlayerStandard2.ACTION_BAR_EXIST = false;
                jcVideoPlayerStanderd.setOnClickListener(view -> {
                            jcVideoPlayerStanderd.startButton.performClick();
                        }
                );
            }

            holder.getTextView(R.id.tv_source).setText(data.sourceName);

            // Offline, both player forms are hidden behind video_mask, overriding the visibility
            // chosen above; online, only the mask is hidden and the earlier choice stays.
            if (NetWorkUtils.getNetworkStatus(mContext)) {
                holder.getImageView(R.id.video_mask).setVisibility(View.GONE);
            } else {
                holder.getImageView(R.id.video_mask).setVisibility(View.VISIBLE);
                holder.getView(R.id.rl_vertical_video).setVisibility(View.GONE);
                holder.getView(R.id.jcVideoPlayerStanderd2).setVisibility(View.GONE);
            }

            // isShield 0 opens the comment list with the news id and comment flag, 1 shows a short
            // toast, and any other value does nothing. The click runs outside the surrounding try,
            // and its cast requires mContext to be an HBaseActivity.
            holder.getView(R.id.tv_comment).setOnClickListener(v -> {
                if (data.isShield == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("newsId", data.id);
                    bundle.putInt("isComment", data.isComment);
                    HBaseActivity activity = (HBaseActivity) mContext;
                    HBaseActivity.launcher(mContext, CommentListActivity.class, bundle);
                } else if (data.isShield == 1) {
                    HToast.showShort("你不能查看评论列表");
                }
            });

            // Builds share info with fallbacks: a null title becomes the app name and a null
            // description an empty summary, and the launcher icon is decoded as the bitmap. The
            // cast to Activity runs on click, so mContext must be an Activity.
            holder.getView(R.id.tv_share).setOnClickListener(v -> {
                BaseShareUtil shareUtil = new BaseShareUtil(mContext);
                ShareInfoBean model = new ShareInfoBean();
                model.shareTitle = data.title == null ? mContext.getResources().getString(R.string.app_name) : data.title;
                model.shareSummary = data.description == null ? "" : data.description;
                model.shareUrl = data.url;
                model.sharePic = data.mSharePic_s;
                model.bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_launcher);
                model.isCollection = data.stroeStatus;
                shareUtil.initBottomShare((Activity) mContext, model, false, false);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Injected by setTopic_sub_cls_list and setTopicInfoResult and read at bind time, so they must
     * be set before the topic rows bind.
     */
    private List<ChannelsData> topic_sub_cls_list = null;
    private GetTopicInfoResult topicInfoResult = null;
    /**
     * Fills the topic header; topicInfoResult must be set first, because if it is null the first
     * field access throws and the catch leaves the row unbound. An empty description hides both
     * summary views and an empty logo hides the logo. The carousel list is copied into
     * topicBannerDatas, and a new TopicBannerViewPagerAdapter with freshly inflated pages is built
     * on every bind.
     */
    private void bindTopicBaseInfo(final RecyclerViewHolder holder){
        try {
            if (TextUtils.isEmpty(topicInfoResult.description)){
                holder.getTextView(R.id.tvSummaryTip).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_summary).setVisibility(View.GONE);
            }else {
                holder.getTextView(R.id.tvSummaryTip).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_summary).setVisibility(View.VISIBLE);
                // The description is non-empty in this branch, so the padded text is always used;
                // the leading spaces push the first line of the summary to the right.
                holder.setText(R.id.tv_summary,!TextUtils.isEmpty(topicInfoResult.description)?"              "+topicInfoResult.description:"");
            }

            SimpleDraweeView ivTopicLogo = holder.getDraweeView(R.id.iv_topic_logo);
            if (!TextUtils.isEmpty(topicInfoResult.mTopicLogo)){
                HFresco.with(ivTopicLogo).load(topicInfoResult.mTopicLogo);
                ivTopicLogo.setVisibility(View.VISIBLE);
            }else {
                ivTopicLogo.setVisibility(View.GONE);
            }

            ViewPager viewPager = (ViewPager) holder.getView(R.id.topic_lunbo_banner);
            if (topicInfoResult != null && topicInfoResult.carouselList != null
                    && topicInfoResult.getCarouselList().size() > 0){
                topicBannerDatas.clear();
                for (CarouselData data : topicInfoResult.carouselList){
                    topicBannerDatas.add(data);
                }
                viewPager.setVisibility(View.VISIBLE);
                // Keeps up to four pages on each side of the current one alive while swiping.
                viewPager.setOffscreenPageLimit(4);
                TopicBannerViewPagerAdapter adapter = new TopicBannerViewPagerAdapter(initTopicBannerViews(), topicBannerDatas, mContext);
                // The listener is attached only if it was set before this bind; setting it later
                // affects only later header binds.
                if (topicBannerItemListener != null){
                    adapter.setmBannerItemClickListener(topicBannerItemListener);
                }
                viewPager.setAdapter(adapter);
            }else {
                viewPager.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the topic sub-channel grid with a new GridAdapter on each bind. The height assumes
     * three items per row. Example: 7 items give 7 / 3 = 2 rows plus 1 for the remainder, so 3
     * rows of 45 dp each. A null or empty list leaves the height as it was.
     */
    private void bindTopicChannelGrid(final RecyclerViewHolder holder){
        try {
            GridView topic_channel_grid = (GridView) holder.getView(R.id.topic_channel_grid);
            GridAdapter gridAdapter = new GridAdapter(topic_sub_cls_list,mContext);
            topic_channel_grid.setAdapter(gridAdapter);

            if (topic_sub_cls_list != null && topic_sub_cls_list.size() > 0){
                int rows = topic_sub_cls_list.size() / 3;
                if (topic_sub_cls_list.size() % 3 != 0){
                    rows++;
                }
                int height = (int) (rows * HDevice.dp2px(45f,mContext));
                topic_channel_grid.getLayoutParams().height = height;
                topic_channel_grid.requestLayout();
            }

            // Passes the clicked position's ChannelsData to topicGridItemClickListener when one is
            // set; the field is read at click time, so the position is looked up in whichever list
            // is stored then.
            topic_channel_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (topicGridItemClickListener != null){
                        topicGridItemClickListener.onItemClick(position,view, topic_sub_cls_list.get(position));
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the carousel only while isRefresh is set; other binds return early and keep the
     * pager as it is. Pages come from bannerDatas, not from the bound item. With more than one
     * item, a copy of the last item goes at the front and a copy of the first at the end. Swiping
     * past either edge then lands on a copy, which the page listener swaps for the real page.
     */
    private void bindCycleBanner(RecyclerViewHolder holder, GetContentListData data) {
        if (!isRefresh){
            return;
        }

        // Detaching from the previous pager first keeps a recycled or replaced pager from running
        // an older listener alongside the new one.
        if (viewPager != null && bannerPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(bannerPageChangeListener);
        }
        viewPager = (ViewPager) holder.getView(R.id.viewPager);
        viewPager.setPageMargin((int)cycle_banner_page_margin);
        viewPager.setOffscreenPageLimit(4);
        //最终要显示的banner列表应该是 (倒数第一个，正序0，1，...,n-2，n-1，正序(0))
        List<CarouselData> dataList = new ArrayList<>();
        dataList.addAll(bannerDatas);
        if (bannerDatas != null && bannerDatas.size() > 1) {
            // For example [A,B,C] becomes [C,A,B,C,A]; a single item gets no copies.
            dataList.add(0, bannerDatas.get(bannerDatas.size() - 1));
            dataList.add(bannerDatas.get(0));
        }

        // Reusing one adapter keeps the timer, which reads bannerViewPagerAdapter, pointed at the
        // pages now shown.
        if (bannerViewPagerAdapter != null){
            bannerViewPagerAdapter.clear();
        } else {
            bannerViewPagerAdapter = new BannerViewPagerAdapter(mContext);
        }
        List<View> views = initBannerViews(dataList);

        bannerViewPagerAdapter.setDatas(views, dataList);
        if (indexBannerItemListener != null){
            bannerViewPagerAdapter.setmBannerItemClickListener(indexBannerItemListener);
        }
        bannerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records every selection, whether it comes from a swipe, the timer or a wrap
                // jump, so the timer continues from the page on screen.
                currentItemPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumps only once scrolling has stopped, so the unanimated swap from an edge copy
                // to its real page follows the settle animation. For five pages, stopping on 0
                // moves to 3 and stopping on 4 moves to 1.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // 循环播放;如果现在是第一个就切换成倒数第二个，如果现在是倒数第一个，则切换成第二个
                        if (currentItemPosition == 0) {
                            viewPager.setCurrentItem(bannerViewPagerAdapter.getCount() - 2, false);
                        }else if(currentItemPosition == bannerViewPagerAdapter.getCount() - 1){
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                }else if(state == ViewPager.SCROLL_STATE_DRAGGING){
                    Log.d("onPageScroll","onPageScrollStateChanged: SCROLL_STATE_DRAGGING");
                }else {
                    Log.d("onPageScroll","onPageScrollStateChanged: SCROLL_STATE_SETTLING");
                }
            }
        };
        viewPager.addOnPageChangeListener(bannerPageChangeListener);

            // Pauses auto-scroll while a finger is down or moving and restarts it on release or
            // cancel; returning false leaves the touch to the pager so swiping still works.
            viewPager.setOnTouchListener((view, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        onDestoryBannerRecycler();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startBannerRecycle();
                        break;
                }
                return false;
            });


        viewPager.setAdapter(bannerViewPagerAdapter);
        viewPager.setPageTransformer(true, new ScaleInTransformer(new AlphaPageTransformer()));
        // With at least three real items the pager opens on index 2, the second real item, because
        // index 0 holds the copy of the last; with fewer, the pager keeps its default page.
        if (bannerDatas != null && bannerDatas.size() >= 3){
            currentItemPosition = 2;
            viewPager.setCurrentItem(currentItemPosition);
        }
    }

    /**
     * Inflates one page per entry, copies included. Width is the screen minus both page margins
     * and 48 dp, and height is 9/16 of that. Example: a 1080 px screen, 15 px margins and 144 px
     * for 48 dp give 1080 - 30 - 144 = 906 px wide and 509 px high. The title is set as plain
     * text, preferring listtitle.
     */
    private List<View> initBannerViews(List<CarouselData> dataList) {
        List<View> views = new ArrayList<>();
        View view;
        CarouselData bannerData;
        for (int i = 0; i < dataList.size(); i++) {
            bannerData = dataList.get(i);
            view = LayoutInflater.from(mContext).inflate(R.layout.vp_item, null);
            SimpleDraweeView iv_pic = (SimpleDraweeView) view.findViewById(R.id.imageView);
            TextView tv_banner_title = (TextView) view.findViewById(R.id.tv_banner_title);
            TextView tv_banner_count = (TextView) view.findViewById(R.id.tv_banner_count);
            ImageView ivPlayerIcon = (ImageView) view.findViewById(R.id.ivPlayerIcon);

            int imgW = (int)(device_width - cycle_banner_page_margin * 2 - HDevice.dp2px(48f,mContext));
            tv_banner_title.getLayoutParams().width = imgW;
            tv_banner_title.requestLayout();

            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams)iv_pic.getLayoutParams();
            flp.width = imgW;
            flp.height = (int)(imgW * ONE_IMG_ASPECT);
            iv_pic.setLayoutParams(flp);
            iv_pic.requestLayout();
            HFresco.with(iv_pic).load(bannerData.getmCarouselImg());
            tv_banner_title.setText(!TextUtils.isEmpty(bannerData.listtitle)?bannerData.listtitle:bannerData.title);
            views.add(view);
        }
        return views;
    }

    /**
     * Builds one page per topic carousel item: full width minus both left margins at 16:9, with a
     * counter label such as 1/3, 2/3, 3/3 for three items. Returns an empty list when there are no
     * items. The image must sit in a RelativeLayout, since reLayoutImageView_4_relativelayout
     * casts its params.
     */
    private List<View> initTopicBannerViews() {
        if (topicBannerDatas == null || topicBannerDatas.size() == 0){
            return new ArrayList<>();
        }
        List<View> views = new ArrayList<>();
        View view;
        CarouselData bannerData;
        int size = topicBannerDatas.size();
        int i = 0;
        for (CarouselData data : topicBannerDatas){
            bannerData = data;
            view = LayoutInflater.from(mContext).inflate(R.layout.vp_item_topic_banner, null);
            SimpleDraweeView iv_pic = (SimpleDraweeView) view.findViewById(R.id.imageView);
            TextView tv_banner_title = (TextView) view.findViewById(R.id.tv_banner_title);
            TextView tv_banner_count = (TextView) view.findViewById(R.id.tv_banner_count);
            ImageView ivPlayerIcon = (ImageView) view.findViewById(R.id.ivPlayerIcon);
            int imgW = device_width - IMG_LEFT_MARGIN * 2;
            if (tv_banner_count != null){
                tv_banner_count.setText((i+1)+"/"+size);
            }
            reLayoutImageView_4_relativelayout(iv_pic,imgW,ONE_IMG_ASPECT,0,bannerData.getmCarouselImg());

            tv_banner_title.setText(!TextUtils.isEmpty(bannerData.listtitle)?bannerData.listtitle:bannerData.title);
            views.add(view);
            i ++;
        }
        return views;
    }

    /**
     * The title is rendered as HTML and prefers listtitle when non-empty, the same rule the other
     * news binders use. The shared time, source and tag views and the optional topic header are
     * filled after it.
     */
    private void bindTxtView(RecyclerViewHolder holder, GetContentListData data) {
        try {
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(!TextUtils.isEmpty(data.listtitle)?data.listtitle:data.title));
            bindCommNewsTags(holder,data);
            bindTopicSecnodTitle(holder,data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same text as bindTxtView plus the cover image, which is loaded at the size the layout gives
     * it.
     */
    private void bindOneImgView(RecyclerViewHolder holder, GetContentListData data) {
        try {
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(!TextUtils.isEmpty(data.listtitle)?data.listtitle:data.title));
            bindCommNewsTags(holder,data);
            bindTopicSecnodTitle(holder,data);

            HFresco.with(holder.getDraweeView(R.id.iv_pic)).load(data.getmCoverImg());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Three thumbnails of img_width_4_three_pic at 4:3, with IMG_HOR_SPACE as left margin on the
     * second and third; a 320 px width gives 240 px height.
     */
    private void bindThreeImgView(RecyclerViewHolder holder, GetContentListData data) {
        try {
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(!TextUtils.isEmpty(data.listtitle)?data.listtitle:data.title));
            bindCommNewsTags(holder,data);
            bindTopicSecnodTitle(holder,data);

            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic),img_width_4_three_pic,THREE_IMG_ASPECT,0,data.getmCoverImg1());
            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic2),img_width_4_three_pic,THREE_IMG_ASPECT,IMG_HOR_SPACE,data.getmCoverImg2());
            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic3),img_width_4_three_pic,THREE_IMG_ASPECT,IMG_HOR_SPACE,data.getmCoverImg3());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One image of screen width minus both left margins at 16:9, e.g. 1080 - 60 = 1020 px wide and
     * 573 px high.
     */
    private void bindBigImgView(RecyclerViewHolder holder, GetContentListData data) {
        try {
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(!TextUtils.isEmpty(data.listtitle)?data.listtitle:data.title));
            bindCommNewsTags(holder,data);
            bindTopicSecnodTitle(holder,data);
            reLayoutImageView_4_relativelayout(holder.getDraweeView(R.id.iv_pic),device_width - IMG_LEFT_MARGIN * 2,ONE_IMG_ASPECT,0,data.getmCoverImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only the cover image; the title and tags in this layout are left untouched.
     */
    private void bindBigImgView_4_1(RecyclerViewHolder holder, GetContentListData data){
        HFresco.with(holder.getDraweeView(R.id.iv_pic)).load(data.getmCoverImg());
    }

    /**
     * Gallery row: title, the picture count as text, and a cover sized like bindBigImgView.
     */
    private void bindGalleryImgView(RecyclerViewHolder holder, GetContentListData data) {
        try {
            bindTopicSecnodTitle(holder,data);
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(!TextUtils.isEmpty(data.listtitle)?data.listtitle:data.title));
            holder.setText(R.id.tv_pic_count,data.pics+"");
            reLayoutImageView_4_relativelayout(holder.getDraweeView(R.id.iv_pic),device_width - IMG_LEFT_MARGIN * 2,ONE_IMG_ASPECT,0,data.getmCoverImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inline video row for channels other than the video channel. Vertical items hide the player
     * and load mCoverImg_s into video_pic with Glide; other items show the player, and a tap on it
     * presses its start button. Taps on the title or on rlVideoLayout open the item through
     * NewsSkipUtil.skip.
     */
    private void bindVideoView(RecyclerViewHolder holder, final GetContentListData item) {
        try {
            bindTopicSecnodTitle(holder,item);
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(!TextUtils.isEmpty(item.listtitle)?item.listtitle:item.title));

            final JCVideoPlayerStandard2 jcVideoPlayerStanderd = (JCVideoPlayerStandard2) holder.getView(R.id.jcVideoPlayerStanderd2);

            jcVideoPlayerStanderd.setUp(item.moVideoPath, 1, "");
            jcVideoPlayerStanderd.setThumb(item.getmCoverImg(), HAppContext.getInstance().isPicMode(), R.drawable.bg_default_imageview_16_9_zz);

            JCVideoPlayerStandard2.ACTION_BAR_EXIST = false;
            ImageView thumbImg = holder.getImageView(R.id.video_pic);
            if (item.mListpattern == NewsTypeEnum.VERTICAL_VIDEO_LISTPATTERN){
                jcVideoPlayerStanderd.setVisibility(View.GONE);
                Glide.with(mContext).load(item.mCoverImg_s).into(thumbImg);
            }else {
                jcVideoPlayerStanderd.setVisibility(View.VISIBLE);
                jcVideoPlayerStanderd.setOnClickListener(view -> {
                            jcVideoPlayerStanderd.startButton.performClick();
                        }
                );
            }

            holder.getView(R.id.tv_news_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsSkipUtil.skip(mContext, item);
                }
            });
            holder.getView(R.id.rlVideoLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsSkipUtil.skip(mContext, item);
                }
            });

            // The network check runs last so it decides the final visibility: offline hides the
            // player under the mask, and online restores the vertical or non-vertical choice.
            if (NetWorkUtils.getNetworkStatus(mContext)) {
                holder.getImageView(R.id.video_mask).setVisibility(View.GONE);
                if (item == null || item.mListpattern == NewsTypeEnum.VERTICAL_VIDEO_LISTPATTERN){
                    jcVideoPlayerStanderd.setVisibility(View.GONE);
                }else {
                    jcVideoPlayerStanderd.setVisibility(View.VISIBLE);
                }
            } else {
                holder.getImageView(R.id.video_mask).setVisibility(View.VISIBLE);
                jcVideoPlayerStanderd.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Live row for scenes that carry only a player. The URL depends on sceneState: LIVING uses
     * liveAddress, and END uses the first playback address if there is one. Any other state, or
     * END without playback addresses, sets up the player with an empty URL. The status overlay
     * hides while the player plays and shows again when it stops.
     */
    private void bindNormalLiveView(RecyclerViewHolder holder, final GetContentListData item,int position){
        try {
            final RelativeLayout rl_live_status_info = (RelativeLayout) holder.getView(R.id.rl_live_info);
            rl_live_status_info.setVisibility(View.VISIBLE);
            bindTopicSecnodTitle(holder,item);

            // A null scene throws here; the catch prints it and skips the rest of the binding.
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(item.scene.title));
            holder.getImageView(R.id.iv_live_status).setImageResource(NewsListUtils.getLiveStateIconsResid(item));

            final JCVideoPlayerStandard2 ali_livePlayer_jcplayer = (JCVideoPlayerStandard2) holder.getView(R.id.jcVideoPlayerStanderd2);

            String liveUrl = "";
            int sceneState = item.scene.sceneState;
            if (sceneState == LiveScenceStateEnum.LIVING) {
                liveUrl = item.scene.liveAddress;
            } else if (sceneState == LiveScenceStateEnum.END){
                //视频回放时，如果有回放放网址，用回访地址，如果没有回访地址，无法回访
                if (item.scene.livePlaybackAddressList != null && item.scene.livePlaybackAddressList.size() > 0){
                    liveUrl = item.scene.livePlaybackAddressList.get(0);
                }
            }

            ali_livePlayer_jcplayer.setUp(liveUrl,1,"");
            ali_livePlayer_jcplayer.setThumb(item.scene.getmCoverImg(), HAppContext.getInstance().isPicMode(), R.drawable.bg_default_imageview_16_9_zz);

            JCVideoPlayerStandard2.ACTION_BAR_EXIST = false;
            ImageView thumbImg = holder.getImageView(R.id.video_pic);
            // mListpattern 7 takes the cover-only branch, handled like the vertical-video case in
            // bindVideoView.
            if (item.mListpattern == 7){
                ali_livePlayer_jcplayer.setVisibility(View.GONE);
                Glide.with(mContext).load(item.scene.getmCoverImg()).into(thumbImg);
            }else {
                ali_livePlayer_jcplayer.setVisibility(View.VISIBLE);
                ali_livePlayer_jcplayer.setOnClickListener(view -> {
                            ali_livePlayer_jcplayer.startButton.performClick();
                        }
                );
            }

            ali_livePlayer_jcplayer.setStartVideoListener(new JCVideoPlayer.OnStartVideoListener() {
                @Override
                public void onStartVideo() {
                    rl_live_status_info.setVisibility(View.GONE);
                }
            });

            ali_livePlayer_jcplayer.setStopVideoListener(new JCVideoPlayer.OnStopVideoListener() {
                @Override
                public void onStopVideo() {
                    rl_live_status_info.setVisibility(View.VISIBLE);
                }
            });

            holder.getView(R.id.tv_news_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsSkipUtil.skip(mContext, item);
                }
            });
            holder.getView(R.id.rlVideoLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsSkipUtil.skip(mContext, item);
                }
            });

            // As in bindVideoView, this check decides final visibility; pattern 7 keeps the player
            // hidden even online.
            if (NetWorkUtils.getNetworkStatus(mContext)) {
                holder.getImageView(R.id.video_mask).setVisibility(View.GONE);
                if (item == null || item.mListpattern == 7){
                    ali_livePlayer_jcplayer.setVisibility(View.GONE);
                }else {
                    ali_livePlayer_jcplayer.setVisibility(View.VISIBLE);
                }
            } else {
                holder.getImageView(R.id.video_mask).setVisibility(View.VISIBLE);
                ali_livePlayer_jcplayer.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches a row to the VideoPlayerView: shows and starts it, hides the mask and status info,
     * and records the player and its position so onPause, onDestory and getPlayingVideoView reach
     * it. JCVideoPlayer.releaseAllVideos runs afterwards.
     */
    private void startVideoPlay(VideoPlayerView ali_livePlayer, View video_mask_container, RelativeLayout rl_live_status_info, int position){
        ali_livePlayer.setVisibility(View.VISIBLE);
        video_mask_container.setVisibility(View.GONE);
        rl_live_status_info.setVisibility(View.GONE);
        ali_livePlayer.initAndStart();
        list_ali_player = ali_livePlayer;
        live_player_playing_pos = position;
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Shows the tips_not_wifi message. Confirming dismisses the dialog and calls startVideoPlay
     * with the same views and position; cancelling only dismisses it.
     */
    private void showWifiDialog(final VideoPlayerView ali_livePlayer,final View video_mask_container,final RelativeLayout rl_live_status_info,final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(mContext.getResources().getString(R.string.tips_not_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startVideoPlay(ali_livePlayer,video_mask_container,rl_live_status_info,position);
                    }
                });

        builder.setNegativeButton(mContext.getResources().getString(R.string.tips_not_wifi_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Live row with status icon, optional description and images chosen by the scene's own
     * mListpattern. SHOW_TXT hides the image block, SHOW_IMG_ONE shows one full-width 16:9 image
     * in the first row, and any other value lays out up to four covers. A null item or scene
     * returns without binding, so the recycled row keeps its previous contents.
     */
    private void bindInterActiveLiveView(RecyclerViewHolder holder, GetContentListData data){
        if (data == null || data.scene == null){
            return;
        }
        bindTopicSecnodTitle(holder,data);

        holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(data.scene.title));
        holder.getImageView(R.id.iv_live_status).setImageResource(NewsListUtils.getLiveStateIconsResid(data));
        if (!TextUtils.isEmpty(data.scene.description)){
            holder.getView(R.id.tv_live_summary).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_live_summary,data.scene.description);
        }else {
            holder.getView(R.id.tv_live_summary).setVisibility(View.GONE);
        }
        int mLivingListPattern = data.scene.mListpattern;

        //1、0图
        if (mLivingListPattern == NewsLiveShowTypeEnum.SHOW_TXT){
            holder.getView(R.id.ll_live_imgs).setVisibility(View.GONE);
        //2、1图
        }else if (mLivingListPattern == NewsLiveShowTypeEnum.SHOW_IMG_ONE){
            holder.getView(R.id.ll_live_imgs).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_img_row1).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_img_row2).setVisibility(View.GONE);
            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic),device_width - IMG_LEFT_MARGIN * 2,ONE_IMG_ASPECT,0,data.scene.getmCoverImg());
            holder.getDraweeView(R.id.iv_pic2).setVisibility(View.GONE);
            holder.getDraweeView(R.id.iv_pic3).setVisibility(View.GONE);

        //3、多图
        }else {
            holder.getView(R.id.ll_live_imgs).setVisibility(View.VISIBLE);
            relayoutLiveMutiImgs(holder,data);
        }
    }

    /**
     * The positive button only dismisses; the negative button also finishes the host when mContext
     * is an Activity.
     */
    protected void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认继续播放吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("退出",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mContext instanceof Activity){
                            ((Activity)mContext).finish();
                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Counts non-empty cover URLs, treating a count of 0 as 1, and picks the layout from the
     * count. Four gives two rows of two, three or two give one row, and one gives a single
     * full-width 16:9 image. Slots are filled from cover 1 onward.
     */
    private void relayoutLiveMutiImgs(RecyclerViewHolder holder, GetContentListData data){
        int pics = 0;
        if (!TextUtils.isEmpty(data.scene.getmCoverImg4())){
            pics ++;
        }
        if (!TextUtils.isEmpty(data.scene.getmCoverImg3())){
            pics ++;
        }
        if (!TextUtils.isEmpty(data.scene.getmCoverImg2())){
            pics ++;
        }
        if (!TextUtils.isEmpty(data.scene.getmCoverImg1())){
            pics ++;
        }
        if (pics == 0){
            pics = 1;
        }
        if (pics == 4){
            //四图
            holder.getView(R.id.ll_live_imgs).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_img_row1).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_img_row2).setVisibility(View.VISIBLE);

            holder.getView(R.id.iv_pic).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_pic2).setVisibility(View.VISIBLE);
            // The four-image grid uses iv_pic, iv_pic2, iv_pic4 and iv_pic5, so iv_pic3 is hidden.
            holder.getView(R.id.iv_pic3).setVisibility(View.GONE);

            holder.getView(R.id.iv_pic4).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_pic5).setVisibility(View.VISIBLE);
            // Two per row with one gap: a 1080 px screen, 30 px margins and a 3 px gap give (1080
            // - 60 - 3) / 2 = 508 px each, 381 px high.
            int width = (int)((device_width - IMG_LEFT_MARGIN * 2 - img_live_hor_spce) / 2f);
            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic),width,THREE_IMG_ASPECT,0,data.scene.getmCoverImg1());
            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic2),width,THREE_IMG_ASPECT,(int)img_live_hor_spce,data.scene.getmCoverImg2());
            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic4),width,THREE_IMG_ASPECT,0,data.scene.getmCoverImg3());
            relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic5),width,THREE_IMG_ASPECT,(int)img_live_hor_spce,data.scene.getmCoverImg4());

        }
        else {
            //一至三图，单行显示
            holder.getView(R.id.ll_live_imgs).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_img_row1).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_img_row2).setVisibility(View.GONE);
            holder.getView(R.id.iv_pic).setVisibility(View.VISIBLE);
            if (pics == 3){
                //三图
                holder.getView(R.id.iv_pic2).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_pic3).setVisibility(View.VISIBLE);
                // Three across with two gaps: (1080 - 60 - 6) / 3 = 338 px each with the same
                // example sizes.
                int width = (int)((device_width - IMG_LEFT_MARGIN * 2 - img_live_hor_spce * 2) / 3f);
                relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic),width,THREE_IMG_ASPECT,0,data.scene.getmCoverImg1());
                relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic2),width,THREE_IMG_ASPECT,(int)img_live_hor_spce,data.scene.getmCoverImg2());
                relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic3),width,THREE_IMG_ASPECT,(int)img_live_hor_spce,data.scene.getmCoverImg3());

            }else if (pics == 2){
                //两图
                holder.getView(R.id.iv_pic2).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_pic3).setVisibility(View.GONE);
                int width = (int)((device_width - IMG_LEFT_MARGIN * 2 - img_live_hor_spce) / 2f);
                relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic),width,THREE_IMG_ASPECT,0,data.scene.getmCoverImg1());
                relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic2),width,THREE_IMG_ASPECT,(int)img_live_hor_spce,data.scene.getmCoverImg2());
            }
            else {
                //1图
                holder.getView(R.id.iv_pic2).setVisibility(View.GONE);
                holder.getView(R.id.iv_pic3).setVisibility(View.GONE);
                relayoutImageView_4_linearlayout(holder.getDraweeView(R.id.iv_pic),device_width - IMG_LEFT_MARGIN * 2,ONE_IMG_ASPECT,0,data.scene.getmCoverImg1());
            }
        }
    }

    /**
     * Sets width, and height as width × aspect truncated to int, on a LinearLayout child, then
     * loads the URL. A left margin is applied, with the other margins zeroed, only when leftSpace
     * is positive. With 0 the params keep any margin from an earlier bind of a recycled view. The
     * cast requires the parent to be a LinearLayout.
     */
    private void relayoutImageView_4_linearlayout(SimpleDraweeView simpleDraweeView, int iImgWidth, float fImgAspect, int leftSpace, String url){
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams)simpleDraweeView.getLayoutParams();
        linearLayoutParams.width = iImgWidth;
        linearLayoutParams.height = (int)(iImgWidth * fImgAspect);
        if (leftSpace > 0){
            linearLayoutParams.setMargins(leftSpace,0,0,0);
        }
        simpleDraweeView.setLayoutParams(linearLayoutParams);
        simpleDraweeView.requestLayout();
        HFresco.with(simpleDraweeView).load(url);
    }

    /**
     * Same steps for a view inside a RelativeLayout; the parent type decides which of the two a
     * layout needs.
     */
    private void reLayoutImageView_4_relativelayout(SimpleDraweeView simpleDraweeView, int iImgWidth, float fImgAspect, int leftSpace, String url){
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams)simpleDraweeView.getLayoutParams();
        linearLayoutParams.width = iImgWidth;
        linearLayoutParams.height = (int)(iImgWidth * fImgAspect);
        if (leftSpace > 0){
            linearLayoutParams.setMargins(leftSpace,0,0,0);
        }
        simpleDraweeView.setLayoutParams(linearLayoutParams);
        simpleDraweeView.requestLayout();
        HFresco.with(simpleDraweeView).load(url);
    }

    /**
     * Fills the time (timeStr, else publishTimeStr) and source. tv_topic is first hidden so a
     * recycled row does not keep it, and shown only for contentType 6 items whose own channelType
     * is not 1. That channelType is the item's field, separate from the adapter's.
     */
    private void bindCommNewsTags(final RecyclerViewHolder holder, final GetContentListData data){
        //时间
        holder.setText(R.id.tv_pub_time,!TextUtils.isEmpty(data.timeStr)?data.timeStr:data.publishTimeStr);
        //媒体
        holder.setText(R.id.tv_src, data.channelName);
        holder.getView(R.id.tv_topic).setVisibility(View.GONE);

        if (data.contentType == 6){
            if (data.channelType == 1){
                holder.getView(R.id.tv_topic).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.tv_topic).setVisibility(View.VISIBLE);
            }
        }

        showNewsTags(holder,data);
    }

    /**
     * Shows up to four comma-separated tags from tally, after hiding all four so a recycled row
     * loses old tags. String.split drops trailing empty pieces, so "a,b," shows two tags and ",,"
     * yields no pieces and returns. A leading comma as in ",a" gives an empty first tag. Only 1 to
     * 4 pieces are handled; five or more leave every tag hidden.
     */
    private void showNewsTags(final RecyclerViewHolder holder,final GetContentListData data){
        TextView tv_tag1 = holder.getTextView(R.id.tv_comm_tag_1);
        TextView tv_tag2 = holder.getTextView(R.id.tv_comm_tag_2);
        TextView tv_tag3 = holder.getTextView(R.id.tv_comm_tag_3);
        TextView tv_tag4 = holder.getTextView(R.id.tv_comm_tag_4);

        tv_tag1.setVisibility(View.GONE);
        tv_tag2.setVisibility(View.GONE);
        tv_tag3.setVisibility(View.GONE);
        tv_tag4.setVisibility(View.GONE);

        if (data == null || TextUtils.isEmpty(data.tally)){
            return;
        }

        String[] strs = data.tally.split(",");
        if (strs == null || strs.length == 0){
            return;
        }

        if (strs.length == 1){
            tv_tag1.setVisibility(View.VISIBLE);
            tv_tag1.setText(strs[0]);
        }else if (strs.length == 2){
            tv_tag1.setVisibility(View.VISIBLE);
            tv_tag1.setText(strs[0]);
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText(strs[1]);
        }else if (strs.length == 3){
            tv_tag1.setVisibility(View.VISIBLE);
            tv_tag1.setText(strs[0]);
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText(strs[1]);
            tv_tag3.setVisibility(View.VISIBLE);
            tv_tag3.setText(strs[2]);
        }else if (strs.length == 4){
            tv_tag1.setVisibility(View.VISIBLE);
            tv_tag1.setText(strs[0]);
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText(strs[1]);
            tv_tag3.setVisibility(View.VISIBLE);
            tv_tag3.setText(strs[2]);
            tv_tag4.setVisibility(View.VISIBLE);
            tv_tag4.setText(strs[3]);
        }
    }

    /**
     * Shows the second-level topic header when the item has topicChannelName, and hides it
     * otherwise so recycled rows do not keep it. Its more button opens TopicActivity with
     * groupName and groupId; the click casts mContext to HBaseActivity, so the context must be
     * one.
     */
    private void bindTopicSecnodTitle(final RecyclerViewHolder holder,final GetContentListData item){
        //处理关联二级频道
        if (item == null || item.topicChannelName == null){
            holder.getView(R.id.ll_topic_lv2_header).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.ll_topic_lv2_header).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_topic_lv2_title,item.topicChannelName);
            holder.getView(R.id.tv_topic_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupName", item.topicChannelName);
                    bundle.putString("groupId", (item.topicChannelId));
                    HBaseActivity activity = (HBaseActivity) mContext;
                    HBaseActivity.launcher(mContext, TopicActivity.class, bundle);
                }
            });
        }
    }

    /**
     * activityStatus 1 shows the in-progress icon and 2 shows the ended icon. Any other value
     * clears the icon.
     */
    private void bindOutLink(RecyclerViewHolder holder,GetContentListData data){
        if (data != null){
            HFresco.with(holder.getDraweeView(R.id.ivActionPic)).load(data.getmCoverImg());
            holder.getTextView(R.id.tvActionTitle).setText(Html.fromHtml(data.title));
            holder.getTextView(R.id.tvActionTime).setText(Html.fromHtml(data.activityTime));
            if (data.activityStatus == 1){
                //进行中
                holder.getImageView(R.id.ivActionState).setImageResource(R.mipmap.iv_action_ing);
            }else if (data.activityStatus == 2){
                //已结束
                holder.getImageView(R.id.ivActionState).setImageResource(R.mipmap.iv_acion_end);
            }else {
                // Clearing keeps a recycled row from showing the previous item's state icon.
                holder.getImageView(R.id.ivActionState).setImageDrawable(null);
            }

            // activityNum is joined to a fixed suffix, so 12 shows as "12 人".
            holder.setText(R.id.tvActionJoiner,data.activityNum + " 人");
        }
    }

    /**
     * Binds nothing; the search row shows its layout unchanged.
     */
    private void bindSearch(){

    }

    public ILivePlayerFullScreenListener getLivePlayerFullScreenListener() {
        return mLivePlayerFullScreenListener;
    }

    public void setLivePlayerFullScreenListener(ILivePlayerFullScreenListener livePlayerFullScreenListener) {
        this.mLivePlayerFullScreenListener = livePlayerFullScreenListener;
    }

    public List<ChannelsData> getTopic_sub_cls_list() {
        return topic_sub_cls_list;
    }

    public void setTopic_sub_cls_list(List<ChannelsData> topic_sub_cls_list) {
        this.topic_sub_cls_list = topic_sub_cls_list;
    }

    public GetTopicInfoResult getTopicInfoResult() {
        return topicInfoResult;
    }

    public void setTopicInfoResult(GetTopicInfoResult topicInfoResult) {
        this.topicInfoResult = topicInfoResult;
    }

    /**
     * Forwards pause to the player started by startVideoPlay, if there is one.
     */
    public void onPause(){
        if (list_ali_player != null){
            list_ali_player.onPasue();
        }
    }

    /**
     * Destroys that player, if any, and cancels the carousel timer.
     */
    public void onDestory(){
        if (list_ali_player != null){
            list_ali_player.onDestroy();
        }

        onDestoryBannerRecycler();
    }

    /**
     * Applied when the carousel rebinds, so it must be set before the refresh bind to take effect.
     */
    private BannerOnItemClickListener indexBannerItemListener;

    public void setIndexBannerItemListener(BannerOnItemClickListener indexBannerItemListener) {
        this.indexBannerItemListener = indexBannerItemListener;
    }

    /**
     * Applied when the topic header binds, so it must be set before that bind.
     */
    private BannerOnItemClickListener topicBannerItemListener;

    public void setTopicBannerItemListener(BannerOnItemClickListener topicBannerItemListener) {
        this.topicBannerItemListener = topicBannerItemListener;
    }

    /**
     * Receives the page position, the page view and that page's CarouselData.
     */
    public interface BannerOnItemClickListener {
        void onBannerItemClick(int position, View view, CarouselData carouselData);
    }

    public interface TopicGridItemClickListener {
        void onItemClick(int position, View view, ChannelsData channelsData);
    }

    /**
     * Optional and checked at click time, so it may be set after the grid binds.
     */
    private TopicGridItemClickListener topicGridItemClickListener;

    public TopicGridItemClickListener getTopicGridItemClickListener() {
        return topicGridItemClickListener;
    }

    public void setTopicGridItemClickListener(TopicGridItemClickListener topicGridItemClickListener) {
        this.topicGridItemClickListener = topicGridItemClickListener;
    }

    /**
     * Returns the VideoPlayerView last started by startVideoPlay, or null if none was started.
     */
    public VideoPlayerView getPlayingVideoView(){
        if (list_ali_player != null){
            return list_ali_player;
        }

        return null;
    }
}
