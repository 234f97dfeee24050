/*
 * Feeds a RecyclerView with mixed news rows. getItemViewType maps each CommonNewsViewModel in
 * mData to a view type, onCreateViewHolder inflates the matching layout into one of the inner
 * holder classes, and onBindViewHolder hands the row's model or its CommonNewContentBean to that
 * holder's bindView. The holders read adapter-wide state at bind time: searchContent for keyword
 * highlighting through setContentColor, the showWXH and showWenjizhe flags, and the listener
 * fields. The top, carousel and banner holders also read config when they are constructed. Taps
 * leave through recyclerViewItemClick, the share, collect and reservation interfaces, or ARouter
 * routes, and the two top holders scroll their titles on background threads run by ScrollThread,
 * which starts and stops them as the row enters and leaves the window.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.hutool.core.util.NumberUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.TrackEvent;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.raltetix.news.wuxirb.app.utils.NewsNavigateUtil;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.dao.DaoManager;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TemplateConfig;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.CommonNewsViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.sunfusheng.marqueeview.MarqueeView;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ScreenUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;

/**
 * Holders are reused across rows of the same view type. A bindView that sets a view on only one
 * branch of a condition therefore leaves the previous row's value on the other branch. The click
 * listeners set inside bindView are replaced on each bind, and they capture that bind's position
 * and bean.
 */
public class CommonNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These ints key both getItemViewType and onCreateViewHolder, so a new type needs a case in
     * each method. VIEW_TYPE_TOP and VIEW_TYPE_TOP2 further down use 100 and 101, which lie
     * outside this 0 to 17 run and cannot clash with it.
     */
    private final int VIEW_TYPE_TEXT = 0;//文本新闻
    private final int VIEW_TYPE_IMAGE_TEXT = 1;//小图新闻
    private final int VIEW_TYPE_Big_IMAGE = 2;//大图新闻
    private final int VIEW_TYPE_THREE_IMAGE = 3;//三图新闻
    private final int VIEW_TYPE_FILE = 4;//文件新闻
    private final int VIEW_TYPE_VIDEO = 5;//视频新闻
    private final int VIEW_TYPE_AUDIO = 6;//音频新闻
    private final int VIEW_TYPE_SPECIAL = 7;//专题新闻
    private final int VIEW_TYPE_ACTIVITY = 8;//活动新闻
    private final int VIEW_TYPE_LIVE = 9;//直播
    private final int VIEW_TYPE_HUATI = 10;//话题
    private final int VIEW_TYPE_WX_ACCOUNT = 11;//微信公众号列表
    private final int VIEW_TYPE_CLOUD_SHOW = 12;//云展厅列表
    private final int VIEW_TYPE_ADV = 13;//广告样式列表
    private final int VIEW_TYPE_CLOUD_SHOW_HUIGU_HEAD = 14;// 云展厅 回顾列表的头部
    private final int VIEW_TYPE_BANNER = 15;// Banner
    private final int VIEW_TYPE_FAST_NEWS = 16;// 快讯
    private final int VIEW_TYPE_WX_ACCOUNT1 = 17;//微信公众号列表
    /**
     * Called from the video controller's collection icon with three values: the content id, the
     * collection flag as it was before the tap, and the bind-time row position. The adapter flips
     * its own copy of the flag only after this call returns, and only when a saved user info
     * object exists.
     */
    public interface OnSaveCollectInterface {
        void toCollectAndCancel(String id,int isCollect,int position);
    }

    /**
     * Read on each collection tap. While it is null, the tap does nothing at all, including the
     * local flag and icon change.
     */
    public OnSaveCollectInterface onSaveCollectInterface;

    /**
     * Used for every inflate in onCreateViewHolder and for the highlight color in setContentColor.
     * onBindViewHolder also passes it to each bindView, so the Glide loads, resource lookups and
     * ARouter navigation inside the holders run against this object.
     */
    private Context context = null;
    /**
     * Rows in adapter order. The index is the adapter position and getItemCount returns the size.
     * Holders read the list again at bind and tap time (isTop, the last-row check, the video
     * state), so a tap made after the list shrinks below a captured position makes mData.get
     * throw.
     */
    private List<CommonNewsViewModel> mData = new ArrayList<>();
    /**
     * Public, and also set by setOnShareClickListner. The four share icons on the video end layer
     * check it for null at tap time and otherwise do nothing.
     */
    public OnShareClickListner onShareClickListner;
    /**
     * Copied into each VideoPlayer only in the VideoViewHolder constructor. A later change through
     * setPlayerDirection reaches holders created afterwards, not those already built.
     */
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * The shared click sink for most rows. Each tap passes the bind-time position, the row's
     * CommonNewContentBean and the tapped view, so a receiver tells the title, footer, follow
     * button and reservation button apart by that view. While it is null those taps do nothing and
     * the title keeps its color.
     */
    private RecyclerViewItemClick recyclerViewItemClick;
    private boolean showZhuanTi = false;
    /**
     * Defaults to true, which shows the maccName label on rows with a non-empty maccName unless
     * the bean reports getIsMaccContent(). Setting it to false hides the label in every holder
     * that checks it.
     */
    private boolean showWXH = true;
    /**
     * When true, a title whose getIsQuestion() equals "1" keeps its tag image even while a search
     * keyword is set. When false, an active keyword replaces the tag with plain highlighted text.
     */
    private boolean showWenjizhe = false;
    /**
     * These two adapter-level fields are hidden by the quick-news holder's own fields of the same
     * names.
     */
    private MarqueeView marqueeView;
    private LinearLayout llKuaiXunList;
    /**
     * Null until setHeaderTemplate is called. The top, carousel and banner holders read it once in
     * their constructors for colors, margins, dot and border, and the carousel rereads the text
     * color on every setMarqueeTextColor call. Its color strings go through Color.parseColor,
     * which throws IllegalArgumentException on a string it cannot parse.
     */
    private TemplateConfig config;

    /**
     * The search keyword. The empty default makes every holder take its plain-title branch. A
     * non-empty value is highlighted by setContentColor wherever a holder calls it, and a change
     * applies only to rows bound afterwards because the setter does not notify.
     */
    private String searchContent = "";
    /**
     * Called after a video row finishes playing and has already been rebound into its cover state.
     */
    private OnPlayCompleteListener onPlayCompleteListener;

    /**
     * Used only for rows whose isTop() is true. positionType 0 picks the single-title row, and any
     * other positionType picks the carousel.
     */
    private final int VIEW_TYPE_TOP = 100;// 置顶
    private final int VIEW_TYPE_TOP2 = 101;// 置顶2

    /**
     * Only stores the context. Data arrives through setmData or addmData, and listeners arrive
     * through the setters.
     */
    public CommonNewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holders built before this call keep the styling they read in their constructors, because
     * notifyDataSetChanged rebinds rows but can reuse their existing holders. The carousel's
     * marquee text color is the part that picks up a new config on rebind.
     */
    public void setHeaderTemplate(TemplateConfig config){
        this.config = config;
        notifyDataSetChanged();
    }

    /**
     * Appends without a notify, so the RecyclerView shows the new rows only after the caller
     * notifies it. A null list adds nothing. The raw List is added unchecked, so its elements must
     * be CommonNewsViewModel, or getItemViewType fails with a ClassCastException when it reads
     * them. The row that used to be last keeps its hidden divider until it is bound again.
     */
    public void addmData(List result) {
        if (result == null) {
            result = new ArrayList();
        }
        mData.addAll(result);
    }

    /**
     * Delegates to the base class, which returns NO_ID. The adapter therefore has no stable ids,
     * and rows are matched by position.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Each case picks a layout and a holder for one view type. Every inflate passes the parent
     * with attachToRoot false, so the parent's layout params apply while RecyclerView adds the
     * view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType without a case. Every value getItemViewType can return (0
        // to 17, plus 100 and 101) has a case below.
        RecyclerView.ViewHolder viewholder = null;
        View view;
        switch (viewType) {
            // The two top holders return directly. The other cases break out to the shared return
            // at the end.
            case VIEW_TYPE_TOP:
                view = LayoutInflater.from(context).inflate(R.layout.item_common_top, parent, false);
                return new TopViewHolder(view, context);
            case VIEW_TYPE_TOP2:
                view = LayoutInflater.from(context).inflate(R.layout.item_common_top_carousel, parent, false);
                return new TopCarouselViewHolder(view);
            // File, audio and text rows share one layout and one holder, so TextViewHolder shows
            // all three the same way.
            case VIEW_TYPE_FILE:
            case VIEW_TYPE_AUDIO:
            case VIEW_TYPE_TEXT:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_text_layout, parent, false);
                viewholder = new TextViewHolder(view);
                break;
            case VIEW_TYPE_IMAGE_TEXT:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_text_layout, parent, false);
                viewholder = new PicTextViewHolder(view);
                break;
            case VIEW_TYPE_Big_IMAGE:

                view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_large_layout, parent, false);

                viewholder = new LargePicViewHolder(view);
                break;
            case VIEW_TYPE_THREE_IMAGE:

                view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_little_layout, parent, false);

                viewholder = new LittlePicViewHolder(view);
                break;
            // VideoViewHolder's constructor copies playerDirection into its player at this point.
            case VIEW_TYPE_VIDEO:
                view = LayoutInflater.from(context).inflate(R.layout.item_common_video_layout, parent, false);

                viewholder = new VideoViewHolder(view, context);
                break;
            case VIEW_TYPE_BANNER:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_top_banner_layout, parent, false);
                viewholder = new HomeTopBannerViewHolder(view);
                break;
            case VIEW_TYPE_FAST_NEWS:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_top_kuaixun_layout, parent, false);
                viewholder = new HomeTopKuaixunViewHolder(view);
                break;
            case VIEW_TYPE_SPECIAL:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_zhuanti_layout, parent, false);
                viewholder = new ZhuanTiViewHolder(view, context);
                break;
            case VIEW_TYPE_ACTIVITY:
                view = LayoutInflater.from(context).inflate(R.layout.item_common_activity_layout, parent, false);
                viewholder = new ActivityViewHolder(view, context);
                break;
            case VIEW_TYPE_LIVE:
                view = LayoutInflater.from(context).inflate(R.layout.item_common_livevideo_layout, parent, false);
                viewholder = new LiveVideoViewHolder(view, context);
                break;
            case VIEW_TYPE_HUATI:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_huati_layout, parent, false);
                viewholder = new HuaTiViewHolder(view, context);
                break;
            case VIEW_TYPE_WX_ACCOUNT:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_wxh_layout, parent, false);
                viewholder = new WXHItemViewHolder(view, context);
                break;
            // Uses the same layout as VIEW_TYPE_WX_ACCOUNT. WXHItemViewHolder1, however, reads the
            // account fields straight off the bean, hides the follow button and opens the account
            // list itself.
            case VIEW_TYPE_WX_ACCOUNT1:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_wxh_layout, parent, false);
                viewholder = new WXHItemViewHolder1(view, context);
                break;
            case VIEW_TYPE_CLOUD_SHOW:
                view = LayoutInflater.from(context).inflate(R.layout.item_cloud_livevideo_layout, parent, false);
                viewholder = new LiveVideoCloudViewHolder(view);
                break;
            case VIEW_TYPE_ADV:
                view = LayoutInflater.from(context).inflate(R.layout.item_home_adv_layout, parent, false);
                viewholder = new HomeAdvViewHolder(view, context);
                break;
            case VIEW_TYPE_CLOUD_SHOW_HUIGU_HEAD:
                view = LayoutInflater.from(context).inflate(R.layout.item_livevideo_finish_title_layout, parent, false);
                viewholder = new LiveVideoFinishTitleViewHolder(view);
                break;
        }

        return viewholder;
    }

    /**
     * Decides the row kind from isTop(), then positionType, then the content bean's contentType
     * and listPattern, in that order.
     */
    @Override
    public int getItemViewType(int position) {
        // The default for any row that no branch below claims. That covers a non-top row whose
        // positionType is not 0 to 5, a news row whose listPattern is not 1, 2 or 3, and an
        // unknown content type.
        int ret = VIEW_TYPE_TEXT;

        // Throws IndexOutOfBoundsException for a position outside mData, so the list and the
        // notify calls have to change together.
        CommonNewsViewModel commonNewsViewModel=mData.get(position);
        // Top rows are decided before positionType 1, 2, 4 and 5 are looked at, so a top row with
        // positionType 1 becomes the carousel, not the banner. Example: isTop true with
        // positionType 0 gives 100, and isTop true with positionType 3 gives 101.
        if (commonNewsViewModel.isTop()){
            if (commonNewsViewModel.getPositionType()==0){
                ret=VIEW_TYPE_TOP;
            }else {
                ret=VIEW_TYPE_TOP2;
            }

        }else {
            // Rows that carry lists rather than one article are picked by positionType alone,
            // before the content bean is read. Their getCommonNewContentBean() is never touched
            // here.
            if (commonNewsViewModel.getPositionType()==1){
                return VIEW_TYPE_BANNER;
            }else if (commonNewsViewModel.getPositionType()==2){
                return VIEW_TYPE_FAST_NEWS;
            }else if (commonNewsViewModel.getPositionType()==4){
                return VIEW_TYPE_CLOUD_SHOW_HUIGU_HEAD;
            }else if (commonNewsViewModel.getPositionType()==5) {
                return VIEW_TYPE_WX_ACCOUNT1;
            }

            // Only positionType 0 and 3 reach the content switch, which dereferences
            // getCommonNewContentBean(), so these rows need a non-null bean. Example: contentType
            // 1 with listPattern 2 gives VIEW_TYPE_Big_IMAGE (2), while contentType 1 with
            // listPattern 0 breaks out and stays VIEW_TYPE_TEXT (0).
            if (commonNewsViewModel.getPositionType()==0 || commonNewsViewModel.getPositionType()==3){
                CommonNewContentBean commonContentBean = mData.get(position).getCommonNewContentBean();

                switch (commonContentBean.getContentType()) {
                    case 1://新闻
                        int listPattern = commonContentBean.getListPattern();

                        if (listPattern == 1) {
                            ret = VIEW_TYPE_IMAGE_TEXT;
                            return ret;
                        }

                        if (listPattern == 2) {
                            ret = VIEW_TYPE_Big_IMAGE;
                            return ret;
                        }

                        if (listPattern == 3) {
                            ret = VIEW_TYPE_THREE_IMAGE;
                            return ret;
                        }

                        // Falls through to the end with ret still VIEW_TYPE_TEXT.
                        break;
                    case 2://图集
                        ret = VIEW_TYPE_Big_IMAGE;
                        return ret;
                    // The break cases (3, 5, 7, 11 and 12) end with the same result as a return,
                    // because nothing after the switch changes ret.
                    case 3://文件
                        ret = VIEW_TYPE_FILE;
                        break;
                    case 4://视频
                        ret = VIEW_TYPE_VIDEO;
                        return ret;
                    case 5://音频
                        ret = VIEW_TYPE_AUDIO;
                        break;
                    case 6://专题
                        ret = VIEW_TYPE_SPECIAL;
                        return ret;
                    case 7://活动
                        ret = VIEW_TYPE_ACTIVITY;
                        break;
                    case 8://直播
                        ret = VIEW_TYPE_LIVE;
                        return ret;
                    case 9:
                        //话题
                        ret = VIEW_TYPE_HUATI;
                        return ret;
                    case 10:
                        //微信公众号
                        ret = VIEW_TYPE_WX_ACCOUNT;
                        return ret;
                    case 11:
                        //云展厅
                        ret = VIEW_TYPE_CLOUD_SHOW;
                        break;
                    case 12:
                        //广告
                        ret = VIEW_TYPE_ADV;
                        break;
                }
            }
        }

        return ret;
    }

    /**
     * Runs a top row's scroll loop on one thread at a time, and only while the row's views are in
     * a window: leaving it interrupts the thread, and coming back starts a new one, so the
     * scrolling goes on where it was. A Thread can be started only once.
     */
    private static class ScrollThread implements View.OnAttachStateChangeListener {

        /**
         * The view whose window attachment is watched. Loop threads start only while it is
         * attached.
         */
        private final View row;

        /**
         * The loop body. Each new Thread runs this same Runnable, so any state the loop keeps has
         * to live in the holder's fields. That is why the scroll offset survives a restart.
         */
        private final Runnable scroll;

        /**
         * Null until start() is first called, which keeps the attach callback from starting
         * anything for a holder that never asked to scroll.
         */
        private Thread thread;

        /**
         * Registers itself for the row's attach and detach events for as long as the row view
         * lives. There is no matching unregister call.
         */
        ScrollThread(View row, Runnable scroll) {
            this.row = row;
            this.scroll = scroll;
            row.addOnAttachStateChangeListener(this);
        }

        /**
         * False before start(), after a start() made while detached, and once the loop has ended,
         * for example after an interrupt. Callers use it to avoid starting a second thread.
         */
        boolean isAlive() {
            return thread != null && thread.isAlive();
        }

        /** Starts a new thread now, or when the views come back if they are out of a window. */
        void start() {
            // Replaces any earlier Thread object without touching it, which is why callers check
            // isAlive() first.
            thread = new Thread(scroll);
            if (row.isAttachedToWindow()) {
                thread.start();
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Starts a fresh thread in two cases: the old one has ended after a detach (or was
            // created by start() while detached and never ran), or it is still alive but already
            // marked interrupted.
            if (thread != null && (!thread.isAlive() || thread.isInterrupted())) {
                thread = new Thread(scroll);
                thread.start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Only sets the interrupt flag. The loop ends when a sleep then throws
            // InterruptedException.
            if (thread != null) {
                thread.interrupt();
            }
        }
    }

    /**
     * Carousel top row. One bar shows a title that scrolls sideways, while the MarqueeView holds
     * the list of top titles and is moved to the next one after each full scroll. tvTitle always
     * shows the text of the marquee's current index.
     */
    class TopCarouselViewHolder extends RecyclerView.ViewHolder {

        /**
         * Rounded background box. Its color, border and margins come from config when config is
         * set.
         */
        private final View bgView;

        /**
         * Dot drawn in config's dot color, shown only when config.getShowDot() is true.
         */
        private final View point;

        /**
         * Holds the titles and the current index. Its own flipping is stopped, and the scroll loop
         * advances it with showNext().
         */
        private final MarqueeView marqueeView;

        /**
         * Scroll bar that ignores touches and is moved only by scrollTo calls from the loop.
         */
        private final HorizontalScrollView svBar;

        /**
         * The full current title inside svBar. Its width minus svBar's width is how far the loop
         * scrolls.
         */
        private final TextView tvTitle;

        /**
         * Titles in the same order as topNewList, so one marquee index picks both the text and the
         * bean.
         */
        private final List<String> titleList = new ArrayList<>();

        /**
         * Horizontal scroll offset in px, shared by the loop thread, bindView and the posted
         * scroll Runnables.
         */
        private int x = 0;

        // 当前线程是否执行
        private volatile boolean isThreadRunning = true;

        // 记录线程运行的次数
        private long threadTimes = 0;

        // 记录View是否重新绑定过
        private boolean isRebindView = false;

        /**
         * Replaced on every bind. Item taps index it with the marquee position, so it has to line
         * up with titleList.
         */
        private List<CommonNewContentBean> topNewList;

        /**
         * Created once per holder in the constructor and started from bindView.
         */
        private final ScrollThread thread;

        /**
         * Styles the row once from config. The scroll loop is built here but does not start until
         * the first bind.
         */
        public TopCarouselViewHolder(View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.item_common_top_bg);

            point = itemView.findViewById(R.id.v_point);

            marqueeView = itemView.findViewById(R.id.mv_title);

            svBar = itemView.findViewById(R.id.sv_bar);

            tvTitle = itemView.findViewById(R.id.tv_title);

            // Base color set first. When config is present, a GradientDrawable replaces it below;
            // otherwise this plain color stays.
            bgView.setBackgroundColor(Color.parseColor("#F80000"));

            if (config != null) {
                GradientDrawable shape = new GradientDrawable();
                // A config color string that Color.parseColor cannot read throws here, during
                // onCreateViewHolder.
                shape.setColor(Color.parseColor(config.getDotColor()));
                shape.setCornerRadius(10);
                point.setBackground(shape);
                point.setVisibility(config.getShowDot() ? View.VISIBLE : View.GONE);

                ViewGroup.LayoutParams bgLayoutParams = bgView.getLayoutParams();
                if (bgLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bgLayoutParams;
                    // Config margins are doubled before use, so marginLeft 8 becomes 16 px. This
                    // row takes a bottom margin but no top one, the mirror of TopViewHolder.
                    params.setMargins(config.getMarginLeft() * 2, 0, config.getMarginRight() * 2, config.getMarginBottom() * 2);
                    bgView.setLayoutParams(params);
                }

                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.parseColor(config.getBackgroundColor()));
                bg.setCornerRadius(10);
                // The stroke width is 1 px when getShowBorder() is true and 0 otherwise, but the
                // border color string is parsed in both cases.
                bg.setStroke(config.getShowBorder() ? 1 : 0, Color.parseColor(config.getBorderColor()));
                bgView.setBackground(bg);

                tvTitle.setTextColor(Color.parseColor(config.getTextColor()));
            }

            // Returning true consumes every touch, so the user cannot drag the bar and the loop
            // alone sets its position.
            svBar.setOnTouchListener((v, event) -> true);

            // Opens the bean at the tapped marquee index and reapplies the text color. topNewList
            // is read at tap time, so it reflects the latest bind.
            marqueeView.setOnItemClickListener((position, textView) -> {
                NewsNavigateUtil.startActivityByNews(topNewList.get(position), context);
                setMarqueeTextColor();
            });

            // The scrolling loop runs on its own thread and never leaves the while loop. An
            // InterruptedException from any sleep is caught outside the loop, so it ends the
            // thread for good; the holder's views leaving the window interrupt it. View changes go
            // through post() so they run on the main thread. The fields x, isThreadRunning,
            // threadTimes and isRebindView are shared between this thread and bindView.
            thread = new ScrollThread(itemView, () -> {
                marqueeView.callOnClick();
                try {
                    while (true) {
                        // While bindView has cleared isThreadRunning, the pass does nothing, so
                        // titles are neither scrolled nor advanced while the lists are rebuilt.
                        if (isThreadRunning) {
                            // Called on every pass so the marquee never flips on its own timer.
                            // The loop decides when the next title appears.
                            marqueeView.stopFlipping();
                            // Scrolling continues while the offset is short of the overflow.
                            // Example: a 900 px title in a 600 px bar has 300 px of overflow,
                            // which at 3 px per 33 ms takes 100 steps, about 3.3 s.
                            if (x < tvTitle.getWidth() - svBar.getWidth()) {
                                Thread.sleep(33);
                                x += 3;
                                svBar.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        svBar.scrollTo(x, 0);
                                    }
                                });
                            } else {
                                // At the end of a scroll, or at once for a title that fits, the
                                // title rests for 3 s before moving on.
                                Thread.sleep(3000);

                                // Skipped only on the first pass after a rebind of a holder that
                                // has already counted passes, so the freshly bound first title is
                                // not replaced straight away. While threadTimes is still 0, the
                                // advance goes ahead.
                                if (!(isRebindView && threadTimes != 0)) {
                                    // The offset goes back to the marquee's left edge, which is
                                    // the start position for the next title.
                                    x = marqueeView.getLeft();

                                    marqueeView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            marqueeView.showNext();
                                            // Falls back to index 0 while the marquee has no
                                            // current view. The size check keeps an index beyond
                                            // titleList from being read.
                                            int index = marqueeView.getCurrentView() != null ? marqueeView.getPosition() : 0;
                                            if (index < titleList.size()) {
                                                tvTitle.setText(titleList.get(index));
                                            }
                                            setMarqueeTextColor();
                                        }
                                    });

                                    // This scroll update goes through svBar.post(), like the
                                    // other scroll updates.
                                    svBar.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            svBar.scrollTo(x, 0);
                                        }
                                    });

                                    // Holds the new title still for 1.5 s before scrolling starts
                                    // again.
                                    Thread.sleep(1500);
                                }
                            }

                            // Counts completed passes and clears the rebind mark, so only the
                            // first pass after a bind sees isRebindView as true.
                            threadTimes++;
                            isRebindView = false;
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * Pauses the loop, rebuilds the titles from bean.getTopCarouselList(), shows the first
         * one, and after 1.5 s starts or resumes the loop. Rebinds of the same holder can overlap;
         * each queues its own delayed Runnable.
         */
        public void bindView(CommonNewsViewModel bean) {
            // The loop reads this at its next pause, so it does not advance past the first new
            // title.
            isRebindView = true;

            // Keeps the loop from scrolling or advancing until the delayed Runnable below sets the
            // flag back.
            isThreadRunning = false;

            // Clears the previous row's marquee views and any running animation before the new
            // list goes in.
            marqueeView.removeAllViews();
            marqueeView.clearAnimation();

            // May be null, in which case titleList stays empty.
            topNewList = bean.getTopCarouselList();

            titleList.clear();

            if (topNewList != null && topNewList.size() > 0) {
                for (CommonNewContentBean t : topNewList) {
                    titleList.add(t.getTitle());
                }
            }

            // Resets the offset to the marquee's left edge, so the new first title starts
            // unscrolled.
            x = marqueeView.getLeft();

            // Gives the marquee the new titles with the slide-in and slide-out animations. The
            // next call stops its own flipping at once, because the loop calls showNext() instead.
            marqueeView.startWithList(titleList, R.anim.anim_bottom_in, R.anim.anim_top_out);

            marqueeView.stopFlipping();

            // An empty titleList leaves the title blank.
            tvTitle.setText(titleList.isEmpty() ? "" : titleList.get(0));

            // A thread starts only when none is alive. Later binds of the same holder only set
            // isThreadRunning back to true.
            marqueeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread 1.5 s after the bind, which gives layout time to
                    // measure tvTitle and svBar before the loop compares their widths.
                    if (!thread.isAlive()) {
                        thread.start();
                    }

                    isThreadRunning = true;
                }
            }, 1500);

            // Colors the marquee children that exist now. The Handler call below repeats this 200
            // ms later on the binding thread's looper, which also catches children added during
            // that time.
            setMarqueeTextColor();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setMarqueeTextColor();
                }
            }, 200);
        }

        /**
         * Applies config's text color to every TextView child and to the current view. Without a
         * config, the marquee keeps its own colors. The color string is parsed again on each call.
         */
        private void setMarqueeTextColor() {
            if (config == null) {
                return;
            }

            int textColor = Color.parseColor(config.getTextColor());

            for (int i = 0; i < marqueeView.getChildCount(); i++) {
                View view = marqueeView.getChildAt(i);

                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(textColor);
                }
            }

            View currentView = marqueeView.getCurrentView();

            if (currentView instanceof TextView) {
                ((TextView) currentView).setTextColor(textColor);
            }
        }
    }

    /**
     * Single top row. One title sits in a bar that ignores touches; it scrolls when it is wider
     * than the bar and jumps back after a 3 s pause, and tapping it opens the bound bean.
     */
    class TopViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;

        private final HorizontalScrollView svBar;

        private final View point;

        private final View bgView;

        /**
         * Set on each bind and read when the title is tapped.
         */
        private CommonNewContentBean topViewContentBean;

        /**
         * Scroll offset in px, shared between the loop thread, bindView and the posted scrollTo
         * Runnables.
         */
        private int x = 0;

        /**
         * Each single-top holder runs this scroll loop on one thread at a time. An
         * InterruptedException ends the loop, so the thread stops when the holder's views leave
         * the window.
         */
        private final ScrollThread thread = new ScrollThread(itemView, new Runnable() {
            @Override
            public void run() {
                // Field initializers run after super(itemView), so itemView is already set when
                // ScrollThread registers on it. They run before the constructor body, though, so
                // tvTitle and svBar are still null at that point. This Runnable reads them only
                // when a thread runs, after the constructor has finished.
                while (true) {
                    try {
                        // Same pace as the carousel, 3 px every 33 ms. Example: 240 px of overflow
                        // takes 80 steps, about 2.6 s; the title then rests 3 s at the end and
                        // jumps back to its left edge.
                        if (x < tvTitle.getWidth() - svBar.getWidth()) {
                            Thread.sleep(33);
                            x += 3;
                        } else {
                            Thread.sleep(3000);
                            x = tvTitle.getLeft();
                        }

                        // Both branches post the new offset, so the jump back after the pause
                        // shows in a single step.
                        svBar.post(new Runnable() {
                            @Override
                            public void run() {
                                svBar.scrollTo(x, 0);
                            }
                        });
                    } catch (InterruptedException e) {
                        // Returning here is what ends the thread after the row leaves the window.
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });

        public TopViewHolder(View itemView, Context context) {
            super(itemView);
            bgView = itemView.findViewById(R.id.item_common_top_bg);

            point = itemView.findViewById(R.id.v_point);

            tvTitle = itemView.findViewById(R.id.tv_title);

            svBar = itemView.findViewById(R.id.sv_bar);

            // Consumes every touch on the bar, so manual scrolling cannot fight the loop.
            svBar.setOnTouchListener((v, event) -> true);

            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsNavigateUtil.startActivityByNews(topViewContentBean, context);
                }
            });

            // Plain base color, replaced below by the config drawable when config is set.
            bgView.setBackgroundColor(Color.parseColor("#F80000"));

            if (config != null) {
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.parseColor(config.getDotColor()));
                shape.setCornerRadius(10);
                point.setBackground(shape);
                point.setVisibility(config.getShowDot() ? View.VISIBLE : View.GONE);
                tvTitle.setTextColor(Color.parseColor(config.getTextColor()));

                ViewGroup.LayoutParams bgLayoutParams = bgView.getLayoutParams();

                if (bgLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bgLayoutParams;

                    // Config margins are doubled before use, so marginTop 5 becomes 10 px. This
                    // row gets a top margin and no bottom one, the reverse of the carousel row.
                    params.setMargins(config.getMarginLeft() * 2, config.getMarginTop() * 2, config.getMarginRight() * 2, 0);

                    bgView.setLayoutParams(params);
                }

                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.parseColor(config.getBackgroundColor()));
                bg.setCornerRadius(10);
                bg.setStroke(config.getShowBorder() ? 1 : 0, Color.parseColor(config.getBorderColor()));
                bgView.setBackground(bg);
            }
        }

        /**
         * Shows the title from its start and, 1.5 s later, starts scrolling only if the title does
         * not fit. Rebinding a holder whose thread is still alive only rewinds x, and the running
         * loop picks that up on its next step.
         */
        public void bindView(CommonNewContentBean bean) {
            topViewContentBean = bean;
            tvTitle.setText(bean.getTitle());

            // Rewinds the shared offset; the loop's next posted scrollTo moves the bar back.
            x = tvTitle.getLeft();

            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A thread starts only when none is alive, and only when the bound title is
                    // wider than the bar 1.5 s after binding, so layout has had time to give real
                    // widths. A title that fits never starts scrolling.
                    if (!thread.isAlive() && x < tvTitle.getWidth() - svBar.getWidth()) {
                        thread.start();
                    }
                }
            }, 1500);

        }
    }

    //文本新闻
    class TextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemHomePicText;
        TagTextView tvItemHomePicTextTitle;
        TextView tvWxhName;
        TextView tvItemCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;
        /**
         * Top marker, shown in place of the comment count on rows whose model reports isTop().
         */
        TextView tvItemZhiding;

        public TextViewHolder(View view) {
            super(view);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
            tvItemHomePicTextTitle = view.findViewById(R.id.tvItemHomePicTextTitle);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            llItemHomePicText = view.findViewById(R.id.llItemTextContentBox);
            tvContentLine = view.findViewById(R.id.tvContentLine);
        }

        /**
         * Fills the title, source label, time, comment count or top marker and divider, wires the
         * row tap, and colors the title by DaoManager's record. A null bean returns before any
         * view is touched, so the holder keeps showing the previous row's content.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }

            // With showWenjizhe set, a question item ("1") gets the tag image and any other item
            // gets its plain title. Without it, the tag image is used only while searchContent is
            // empty, and an active keyword switches every title to setContentColor highlighting.
            if (showWenjizhe) {
                if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                    tvItemHomePicTextTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                } else {
                    tvItemHomePicTextTitle.setText(!TextUtils.isEmpty(commonContentBean.getTitle()) ? commonContentBean.getTitle() : "");
                }
            } else {
                if (TextUtils.isEmpty(searchContent)) {
                    if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                        tvItemHomePicTextTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                    } else {
                        tvItemHomePicTextTitle.setText(!TextUtils.isEmpty(commonContentBean.getTitle()) ? commonContentBean.getTitle() : "");
                    }

                } else
                    tvItemHomePicTextTitle.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));
            }

            // The source label shows only for a non-empty maccName, with showWXH on, on content
            // the bean does not mark with getIsMaccContent().
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    if (commonContentBean.getIsMaccContent()) {
                        tvWxhName.setVisibility(View.GONE);
                    } else {
                        tvWxhName.setText(commonContentBean.getMaccName());
                        tvWxhName.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWxhName.setVisibility(View.GONE);
                }
            }

            // A null or empty publish time hides the time label; otherwise
            // DateFormatUtils.date2TimeStamp formats it.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
                tvItemCommonTime.setVisibility(View.VISIBLE);
            }

            // Reads the model from mData at this position, because isTop() lives on
            // CommonNewsViewModel rather than on the bean. Example: a comment count of 12 on a
            // non-top row shows 12 with the suffix, and 0 hides the count.
            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);
                tvCommentNum.setVisibility(View.GONE);
            }else {
                if (commonContentBean.getCommentCount()>0){
                    tvCommentNum.setText(commonContentBean.getCommentCount()+"评论");
                    tvCommentNum.setVisibility(View.VISIBLE);
                }else {
                    tvCommentNum.setVisibility(View.GONE);
                }
                tvItemZhiding.setVisibility(View.GONE);

            }


            // The divider is hidden on the row that is last at bind time. With 10 rows, only
            // position 9 hides it.
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // The listener captures this bind's position and bean. The title turns color_757575
            // right after the callback, so the change shows without a rebind.
            llItemHomePicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvItemHomePicTextTitle.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });
            // The title color is reset on every bind. That also undoes a tap's grey on a recycled
            // holder whose new bean DaoManager does not know.
            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvItemHomePicTextTitle.setTextColor(context.getColor(R.color.color_757575));
            } else {
                tvItemHomePicTextTitle.setTextColor(context.getColor(R.color.c111));
            }

        }
    }

    //小图
    class PicTextViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemHomePicLittle;
        TextView tvItemZhiding;
        TagTextView tvItemLittleTitle;
        ImageView imgItemCommonLargePic;
        TextView tvItemImageText;
        TextView tvWxhName;
        TextView tvItemCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;

        public PicTextViewHolder(View view) {
            super(view);
            llItemHomePicLittle = view.findViewById(R.id.llItemHomePicLittle);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
            tvItemLittleTitle = view.findViewById(R.id.tvItemLittleTitle);
            imgItemCommonLargePic = view.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = view.findViewById(R.id.tvItemImageText);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            tvContentLine = view.findViewById(R.id.tvContentLine);
        }

        /**
         * Follows the same steps as TextViewHolder.bindView, plus a cover image and a picture
         * count. The title rules, source label, time, top marker, divider and DaoManager coloring
         * behave as they do there.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }

            if (showWenjizhe) {
                if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                    tvItemLittleTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                } else {
                    tvItemLittleTitle.setText(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : "");
                }
            } else {
                if (TextUtils.isEmpty(searchContent)) {
                    if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                        tvItemLittleTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                    } else {
                        tvItemLittleTitle.setText(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : "");
                    }
                } else {
                    tvItemLittleTitle.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));
                }
            }

            // Glide shows default_43 while loading and on failure. A null cover URL also ends at
            // the error image.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemCommonLargePic);

            // getPic() is read only when contentType is 2, and the count label appears only when
            // it reports at least one picture.
            if (commonContentBean.getContentType() == 2) {
                if (commonContentBean.getPic().getPicNumber() >= 1) {
                    tvItemImageText.setText(commonContentBean.getPic().getPicNumber() + "图");
                    tvItemImageText.setVisibility(View.VISIBLE);
                } else {
                    tvItemImageText.setVisibility(View.GONE);
                }
            } else {
                tvItemImageText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    if (commonContentBean.getIsMaccContent()) {
                        tvWxhName.setVisibility(View.GONE);
                    } else {
                        tvWxhName.setText(commonContentBean.getMaccName());
                        tvWxhName.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWxhName.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
                tvItemCommonTime.setVisibility(View.VISIBLE);
            }

            // The same rule as the text row: top rows show the marker, and other rows show the
            // count only when it is positive.
            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);
                tvCommentNum.setVisibility(View.GONE);
            }else {
                if (commonContentBean.getCommentCount()>0){
                    tvCommentNum.setText(commonContentBean.getCommentCount()+"评论");
                    tvCommentNum.setVisibility(View.VISIBLE);
                }else {
                    tvCommentNum.setVisibility(View.GONE);
                }
                tvItemZhiding.setVisibility(View.GONE);

            }

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // Forwards the bind-time position and bean. The title greys only when a listener is
            // set.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvItemLittleTitle.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvItemLittleTitle.setTextColor(context.getColor(R.color.color_757575));
            } else {
                tvItemLittleTitle.setTextColor(context.getColor(R.color.c111));
            }
        }
    }

    //大图
    class LargePicViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemHomePicLarge;
        ImageView imgItemCommonLargePic;
        TagTextView tvItemCommonLargePicTitle;
        TextView tvItemImageText;
        TextView tvWxhName;
        TextView tvItemCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;
        TextView tvItemZhiding;
        /**
         * Image container, resized on each bind to the screen-width box computed below.
         */
        RelativeLayout rv_image_box;

        public LargePicViewHolder(View view) {
            super(view);
            llItemHomePicLarge = view.findViewById(R.id.llItemHomePicLarge);
            tvItemCommonLargePicTitle = view.findViewById(R.id.tvItemCommonLargePicTitle);
            imgItemCommonLargePic = view.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = view.findViewById(R.id.tvItemImageText);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            tvContentLine = view.findViewById(R.id.tvContentLine);
            rv_image_box = view.findViewById(R.id.rv_image_box);
        }

        /**
         * Sizes the image box from the screen width, loads the cover with ARGB_8888 GIF decoding,
         * then fills the same text views as the other article rows.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            if (showWenjizhe) {
                if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                    tvItemCommonLargePicTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                } else {
                    tvItemCommonLargePicTitle.setText(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : "");
                }
            } else {
                if (TextUtils.isEmpty(searchContent)) {
                    if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                        tvItemCommonLargePicTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                    } else {
                        tvItemCommonLargePicTitle.setText(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : "");
                    }
                } else {
                    tvItemCommonLargePicTitle.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));
                }
            }

            // The cast requires the box's parent to be a LinearLayout. Width is the screen width
            // less 32 dp, and height keeps a 343:193 ratio using integer division. Example: a 1080
            // px screen where dp2px(32) returns 96 gives width 984 and height 984 * 193 / 343 =
            // 553.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_image_box.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(32);
            layoutParams.height = layoutParams.width * 193 / 343;
            rv_image_box.setLayoutParams(layoutParams);

            // setDefaultRequestOptions changes the defaults of the RequestManager that Glide
            // returns for this context. Later loads through that manager, from any holder,
            // therefore also decode GIF frames as ARGB_8888.
            Glide.with(context)
                    .setDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

            // getItemViewType sends contentType 2 rows to this holder, so this is where a picture
            // count normally shows. At least one picture is required; for example, 8 shows as 8
            // with the suffix.
            if (commonContentBean.getContentType() == 2) {
                if (commonContentBean.getPic().getPicNumber() >= 1) {
                    tvItemImageText.setText(commonContentBean.getPic().getPicNumber() + "图");
                    tvItemImageText.setVisibility(View.VISIBLE);
                } else {
                    tvItemImageText.setVisibility(View.GONE);
                }
            } else {
                tvItemImageText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    if (commonContentBean.getIsMaccContent()) {
                        tvWxhName.setVisibility(View.GONE);
                    } else {
                        tvWxhName.setText(commonContentBean.getMaccName());
                        tvWxhName.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWxhName.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);
                tvCommentNum.setVisibility(View.GONE);
            }else {
                if (commonContentBean.getCommentCount()>0){
                    tvCommentNum.setVisibility(View.VISIBLE);
                    tvCommentNum.setText(commonContentBean.getCommentCount()+"评论");
                }else {
                    tvCommentNum.setVisibility(View.GONE);
                }
                tvItemZhiding.setVisibility(View.GONE);

            }

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // The tap forwards this bind's position and bean and greys the title only when a
            // listener is set.
            llItemHomePicLarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvItemCommonLargePicTitle.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            // The title color follows DaoManager's record on every bind, whatever a previous tap
            // on this holder set.
            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvItemCommonLargePicTitle.setTextColor(context.getColor(R.color.color_757575));
            } else {
                tvItemCommonLargePicTitle.setTextColor(context.getColor(R.color.c111));
            }
        }
    }

    //三图
    class LittlePicViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemHomePicLittle;
        ImageView imgItemLittlePic;
        ImageView imgItemLittlePic1;
        ImageView imgItemLittlePic2;
        TextView tvItemImageText;
        TagTextView tvItemLittleTitle;
        TextView tvItemZhiding;
        TextView tvWxhName;
        TextView tvItemCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;
        RelativeLayout rv_image_box;

        public LittlePicViewHolder(View view) {
            super(view);
            llItemHomePicLittle = view.findViewById(R.id.llItemHomePicLittle);
            tvItemLittleTitle = view.findViewById(R.id.tvItemLittleTitle);
            imgItemLittlePic = view.findViewById(R.id.imgItemLittlePic);
            imgItemLittlePic1 = view.findViewById(R.id.imgItemLittlePic1);
            imgItemLittlePic2 = view.findViewById(R.id.imgItemLittlePic2);
            tvItemImageText = view.findViewById(R.id.tvItemImageText);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            tvContentLine = view.findViewById(R.id.tvContentLine);
            rv_image_box = view.findViewById(R.id.rv_image_box);
        }

        /**
         * Lays out three equal thumbnails across the screen from getCoverImg, getCoverImg1 and
         * getCoverImg2, then fills the usual text views. A missing URL shows default_43.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            if (showWenjizhe) {
                if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                    tvItemLittleTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                } else {
                    tvItemLittleTitle.setText(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : "");
                }
            } else {
                if (TextUtils.isEmpty(searchContent)) {
                    if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                        tvItemLittleTitle.setTagImageStart(context, searchContent, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
                    } else {
                        tvItemLittleTitle.setText(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : "");
                    }
                } else {
                    tvItemLittleTitle.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));
                }
            }

            // Each thumbnail is a third of the screen width less 38 dp, at a 112:85 ratio.
            // Example: a 1080 px screen where dp2px(38) returns 114 gives (1080 - 114) / 3 = 322
            // px wide and 322 * 85 / 112 = 244 px tall; both divisions truncate.
            LinearLayout.LayoutParams layoutParams_pic = (LinearLayout.LayoutParams) imgItemLittlePic.getLayoutParams();
            layoutParams_pic.width = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(38)) / 3;
            layoutParams_pic.height = layoutParams_pic.width * 85 / 112;
            imgItemLittlePic.setLayoutParams(layoutParams_pic);

            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic);

            LinearLayout.LayoutParams layoutParams_pic1 = (LinearLayout.LayoutParams) imgItemLittlePic1.getLayoutParams();
            layoutParams_pic1.width = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(38)) / 3;
            layoutParams_pic1.height = layoutParams_pic1.width * 85 / 112;
            imgItemLittlePic1.setLayoutParams(layoutParams_pic1);

            Glide.with(context)
                    .load(commonContentBean.getCoverImg1())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic1);

            // The third slot sizes its container rv_image_box, not imgItemLittlePic2, to the same
            // width and height as the other two.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_image_box.getLayoutParams();
            layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(38)) / 3;
            layoutParams.height = layoutParams.width * 85 / 112;
            rv_image_box.setLayoutParams(layoutParams);

            Glide.with(context)
                    .load(commonContentBean.getCoverImg2())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic2);

            if (commonContentBean.getContentType() == 2) {
                if (commonContentBean.getPic().getPicNumber() >= 1) {
                    tvItemImageText.setText(commonContentBean.getPic().getPicNumber() + "图");
                    tvItemImageText.setVisibility(View.VISIBLE);
                } else {
                    tvItemImageText.setVisibility(View.GONE);
                }
            } else {
                tvItemImageText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    if (commonContentBean.getIsMaccContent()) {
                        tvWxhName.setVisibility(View.GONE);
                    } else {
                        tvWxhName.setText(commonContentBean.getMaccName());
                        tvWxhName.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWxhName.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
                tvItemCommonTime.setVisibility(View.VISIBLE);
            }

            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);
                tvCommentNum.setVisibility(View.GONE);
            }else {
                if (commonContentBean.getCommentCount()>0){
                    tvCommentNum.setVisibility(View.VISIBLE);
                    tvCommentNum.setText(commonContentBean.getCommentCount()+"评论");
                }else {
                    tvCommentNum.setVisibility(View.GONE);
                }
                tvItemZhiding.setVisibility(View.GONE);

            }

            // The last row at bind time hides its divider; rows appended later do not change this
            // until the row is bound again.
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // The tap forwards the bind-time position and bean, and the title greys only when a
            // listener is set.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvItemLittleTitle.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvItemLittleTitle.setTextColor(context.getColor(R.color.color_757575));
            } else {
                tvItemLittleTitle.setTextColor(context.getColor(R.color.c111));
            }
        }
    }


    //视频新闻
    class VideoViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clItemCommonVideo;
        TextView tvItemCommonLargeVideoTitle;
        VideoPlayer vpItemCommonVideo;
        TextView tvShowVideoTime;
        ImageView imgItemCommonVideoPic;
        ImageView imgItemCommonLargeVideoStart;
        ConstraintLayout clCommonVideo;
        TextView tvItemCommonLargeVideoLabel;
        /**
         * Footer under the video. Tapping it reports the title view, not the footer, to
         * recyclerViewItemClick.
         */
        LinearLayout llincItemFooter;

        TextView tvItemZhiding;
        TextView tvWxhName;
        TextView tvItemCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;
        ImageView imgItemCommonVideoPicShadow;

        //播放结束的页面 重新播放按钮
        View view_video_replay_play;
        TextView tv_video_replay_play;
        //完成页
        ImageView iv_share_weixin;
        ImageView iv_share_weixin_friend;
        ImageView iv_share_weibo;
        LinearLayout llCommonVideoShare;
        LinearLayout llCommonVideoComment;
        ImageView iv_share_haibao;

        public VideoViewHolder(View view, Context context) {
            super(view);
            clCommonVideo = view.findViewById(R.id.clCommonVideo);
            imgItemCommonVideoPic = view.findViewById(R.id.imgItemCommonVideoPic);
            imgItemCommonLargeVideoStart = view.findViewById(R.id.imgItemCommonLargeVideoStart);
            clItemCommonVideo = view.findViewById(R.id.clItemCommonVideo);
            tvItemCommonLargeVideoTitle = view.findViewById(R.id.tvItemCommonLargeVideoTitle);
            vpItemCommonVideo = view.findViewById(R.id.vpItemCommonVideo);
            tvShowVideoTime = view.findViewById(R.id.tvShowVideoTime);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            tvContentLine = view.findViewById(R.id.tvContentLine);
            vpItemCommonVideo.setPlayerDirection(playerDirection);//设置方向

            imgItemCommonVideoPicShadow = view.findViewById(R.id.imgItemCommonVideoPicShadow);
            view_video_replay_play = view.findViewById(R.id.view_video_replay_play);
            iv_share_weixin = view.findViewById(R.id.iv_share_weixin);
            iv_share_weixin_friend = view.findViewById(R.id.iv_share_weixin_friend);
            iv_share_weibo = view.findViewById(R.id.iv_share_weibo);
            iv_share_haibao = view.findViewById(R.id.iv_share_haibao);
            tv_video_replay_play = view.findViewById(R.id.tv_video_replay_play);
            llincItemFooter = view.findViewById(R.id.llincItemFooter);
        }

        /**
         * Has two states keyed on the bean's isPlaying(). Playing shows the VideoPlayer with a
         * fresh controller and starts playback; otherwise the cover box shows, with the replay
         * layer when isComplete() is true. The start icon, duration, texts and click wiring are
         * set in both states.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }

            // A new controller is built on every bind but attached only in the playing state. In
            // the cover state it is discarded.
            VideoPlayerController videoPlayerController = new VideoPlayerController(context);
            // Fetches the bean again from mData at this position. It is the same bean
            // onBindViewHolder passed in, read through the model.
            if (mData.get(position).getCommonNewContentBean().isPlaying()) {
                clItemCommonVideo.setVisibility(View.INVISIBLE);
                vpItemCommonVideo.setVisibility(View.VISIBLE);
                view_video_replay_play.setVisibility(View.GONE);
                vpItemCommonVideo.setController(videoPlayerController);
                videoPlayerController.setTitle(mData.get(position).getCommonNewContentBean().getTitle());
                // The URL comes from getLiveVideoBean().getPlayURL(), so a playing row needs both
                // that bean and a URL. The PLAY track event then reads the URL back from the
                // player and the video id from getVideo().
                vpItemCommonVideo.setPlayUrl(mData.get(position).getCommonNewContentBean().getLiveVideoBean().getPlayURL());
                vpItemCommonVideo.start();
                TrackEvent.instance(context)
                        .eventVideo(TrackEvent.Event.PLAY, commonContentBean.getContentId(),
                                vpItemCommonVideo.getPlayUrl(), commonContentBean.getVideo().getVideoId());
                videoPlayerController.setShowIcon();
                ImageView showCollection = videoPlayerController.getIvShowCollectionIcon();
                ImageView showShare = videoPlayerController.getIvShowShare();
                ImageView showComment = videoPlayerController.getIvShowComment();
                showComment.setVisibility(View.VISIBLE);

                // The icon state follows getVideo().getIsCollection(): 0 shows the uncollected
                // icon, and any other value shows the collected one.
                if (mData.get(position).getCommonNewContentBean().getVideo().getIsCollection() == 0) {
                    videoPlayerController.setCollectionImg(false);
                } else {
                    videoPlayerController.setCollectionImg(true);
                }

                if (null != showShare) {
                    showShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 防止快速点击
                            if (CommonUtils.isFastDoubleClick()) {
                                return;
                            }
                            // Sharing from the controller goes to onShareVideoInterface, which is
                            // separate from the onShareClickListner used by the end-layer icons.
                            if (onShareVideoInterface != null) {
                                onShareVideoInterface.onShareVideo(commonContentBean);
                            }
                        }
                    });
                }

                if (null != showComment) {
                    showComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the bean again at tap time by the bind-time position. Without
                            // a saved user info object it opens the login route. With one,
                            // listPattern 1 opens the detail screen with the comment flag set and
                            // listPattern 2 opens the vertical player; any other pattern opens
                            // nothing but still greys the title.
                            CommonNewContentBean commonNewContentBean = mData.get(position).getCommonNewContentBean();
                            if (commonNewContentBean != null) {
                                //发表评论前先判断是否登录,未登录则先跳往登录页
                                UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                                if (userInfoBean == null)
                                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                                else {
                                    if (commonNewContentBean.getListPattern() == 1) {
                                        ARouter.getInstance().build("/app/VideoDetailActivity")
                                                .withString("contentId", commonNewContentBean.getContentId())
                                                .withBoolean("isShowComment", true)
                                                .navigation();
                                    } else if (commonNewContentBean.getListPattern() == 2) {
                                        ARouter.getInstance().build("/app/VerticalVideoActivity")
                                                .withString("contentId", commonNewContentBean.getContentId())
                                                .navigation();
                                    }
                                    tvItemCommonLargeVideoTitle.setTextColor(context.getColor(R.color.color_757575));
                                }
                            }
                        }
                    });
                }

                if (null != showCollection) {
                    showCollection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 防止快速点击
                            if (CommonUtils.isFastDoubleClick()) {
                                return;
                            }
                            // The callback gets the flag as it was before the toggle, and the
                            // local flag and icon flip only when a user info object is saved.
                            // Example: isCollection 0 is reported as 0, then set to 1 with
                            // setCollectionImg(true).
                            if (onSaveCollectInterface != null) {
                                onSaveCollectInterface.toCollectAndCancel(mData.get(position).getCommonNewContentBean().getContentId(),
                                        mData.get(position).getCommonNewContentBean().getVideo().getIsCollection(), position);
                                UserInfoBean userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                                if (userInfoBean != null) {
                                    if (mData.get(position).getCommonNewContentBean().getVideo().getIsCollection() == 0) {
                                        videoPlayerController.setCollectionImg(true);
                                        mData.get(position).getCommonNewContentBean().getVideo().setIsCollection(1);
                                    } else {
                                        videoPlayerController.setCollectionImg(false);
                                        mData.get(position).getCommonNewContentBean().getVideo().setIsCollection(0);
                                    }
                                }

                            }
                        }
                    });
                }

                // On completion, the handler tracks COMPLETE, marks the bean complete, shows the
                // replay layer, clears App.playingVideo, releases the player and clears the
                // playing flag. notifyItemChanged then rebinds this row into the cover state,
                // where isComplete() keeps the replay layer visible. The listener is told last.
                vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        TrackEvent.instance(context)
                                .eventVideo(TrackEvent.Event.COMPLETE, commonContentBean.getContentId(),
                                        vpItemCommonVideo.getPlayUrl(), commonContentBean.getVideo().getVideoId());
                        commonContentBean.setComplete(true);
                        view_video_replay_play.setVisibility(View.VISIBLE);
                        App.playingVideo = false;
                        vpItemCommonVideo.releasePlayer();
                        mData.get(position).getCommonNewContentBean().setPlaying(false);
                        notifyItemChanged(position);
                        if (onPlayCompleteListener!=null){
                            onPlayCompleteListener.onComplete();
                        }
                    }
                });
            } else {
                // In the cover state the player is INVISIBLE, so it still takes its space, and the
                // replay layer follows the bean's complete flag.
                clItemCommonVideo.setVisibility(View.VISIBLE);
                vpItemCommonVideo.setVisibility(View.INVISIBLE);
                if (commonContentBean.isComplete()) {
                    view_video_replay_play.setVisibility(View.VISIBLE);
                } else {
                    view_video_replay_play.setVisibility(View.GONE);
                }
            }

            // Decided from the visibility just set, so the start icon and duration hide whenever
            // the replay layer shows.
            if (view_video_replay_play.getVisibility() == View.VISIBLE) {
                imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                tvShowVideoTime.setVisibility(View.GONE);
            } else {
                imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                tvShowVideoTime.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(searchContent)) {
                tvItemCommonLargeVideoTitle.setText(!TextUtils.isEmpty(commonContentBean.getTitle()) ? commonContentBean.getTitle() : "");
            } else
                tvItemCommonLargeVideoTitle.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));

            // Only a positive duration is written, formatted by secondsConvertToHMS. A zero leaves
            // the text as it was.
            if (commonContentBean.getVideo().getDuration() > 0) {
                tvShowVideoTime.setText(DateFormatUtils.secondsConvertToHMS(commonContentBean.getVideo().getDuration()));
            }

            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    if (commonContentBean.getIsMaccContent()) {
                        tvWxhName.setVisibility(View.GONE);
                    } else {
                        tvWxhName.setText(commonContentBean.getMaccName());
                        tvWxhName.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWxhName.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
                tvItemCommonTime.setVisibility(View.VISIBLE);
            }

            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);
                tvCommentNum.setVisibility(View.GONE);
            }else {
                if (commonContentBean.getCommentCount()>0){
                    tvCommentNum.setVisibility(View.VISIBLE);
                    tvCommentNum.setText(commonContentBean.getCommentCount()+"评论");
                }else {
                    tvCommentNum.setVisibility(View.GONE);
                }
                tvItemZhiding.setVisibility(View.GONE);

            }

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // Taps on the cover box go to recyclerViewItemClick without changing the title color,
            // unlike the title and footer taps below.
            clItemCommonVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });
            // The four end-layer share icons each call their own method on onShareClickListner
            // with this bind's bean, and each skips rapid repeat taps.
            iv_share_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (onShareClickListner != null) {
                        onShareClickListner.onShareWeiXin(commonContentBean);
                    }
                }
            });
            iv_share_weixin_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (onShareClickListner != null) {
                        onShareClickListner.onShareWexinFriend(commonContentBean);
                    }
                }
            });
            iv_share_weibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (onShareClickListner != null) {
                        onShareClickListner.onShareWeibo(commonContentBean);
                    }
                }
            });
            iv_share_haibao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (onShareClickListner != null) {
                        onShareClickListner.onShareHaibao(commonContentBean);
                    }
                }
            });

            tvItemCommonLargeVideoTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvItemCommonLargeVideoTitle.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            // Reports the title view rather than the footer, so a receiver that tells views apart
            // treats a footer tap like a title tap.
            llincItemFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, tvItemCommonLargeVideoTitle);
                        tvItemCommonLargeVideoTitle.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvItemCommonLargeVideoTitle.setTextColor(context.getColor(R.color.color_757575));
            } else {
                tvItemCommonLargeVideoTitle.setTextColor(context.getColor(R.color.c111));
            }

            // The cover loads last, after the listeners are in place. default_169 shows while
            // loading and on failure.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonVideoPic);
        }
    }

    //专题
    class ZhuanTiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemZhuantiBox;
        LinearLayout llZhuantiTitleBox;
        ImageView ivZhuanTiPic;
        TextView tvZhuantiName;
        TextView tvItemZhuantiTag;
        MarqueeView zhantiMarqueeView;
        TextView tvItemZhiding;
        TextView tvWxhName;
        TextView tvItemCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;

        public ZhuanTiViewHolder(View view, Context context) {
            super(view);
            llItemZhuantiBox = view.findViewById(R.id.llItemZhuantiBox);
            llZhuantiTitleBox = view.findViewById(R.id.llZhuantiTitleBox);
            ivZhuanTiPic = view.findViewById(R.id.ivZhuanTiPic);
            tvZhuantiName = view.findViewById(R.id.tvZhuantiName);
            tvItemZhuantiTag = view.findViewById(R.id.tvItemZhuantiTag);
            zhantiMarqueeView = view.findViewById(R.id.tvItemZhuantiTitle);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            tvContentLine = view.findViewById(R.id.tvContentLine);
        }

        /**
         * Shows the title, the cover and a marquee of sub-titles from
         * getTopic().getListContentTitle(), which requires getTopic() to be non-null. This row
         * shows no publish time.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            // The tag is made visible on every bind of this holder.
            tvItemZhuantiTag.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(searchContent)) {
                tvZhuantiName.setText(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : "");
            } else {
                tvZhuantiName.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));
            }

            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(ivZhuanTiPic);

            // Titles over 32 characters are cut to their first 30 followed by three dots. Example:
            // a 40-character title becomes 30 + 3 = 33 characters, while a 32-character one stays
            // whole. A null or empty list gives an empty marquee.
            List<String> listContentTitle = commonContentBean.getTopic().getListContentTitle();
            List<String> listTitle = new ArrayList<>();
            listTitle.clear();
            if (listContentTitle != null && listContentTitle.size() > 0) {
                for (int i = 0; i < listContentTitle.size(); i++) {
                    //过长的标题截断
                    if (listContentTitle.get(i).length() > 32) {
                        listTitle.add(listContentTitle.get(i).substring(0, 30) + "...");
                    } else {
                        listTitle.add(listContentTitle.get(i));
                    }
                }

            }
            // Old marquee views are removed before the new list starts, because a recycled holder
            // carries another row's sub-titles.
            zhantiMarqueeView.removeAllViews();
            zhantiMarqueeView.startWithList(listTitle, R.anim.anim_bottom_in, R.anim.anim_top_out);
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    if (commonContentBean.getIsMaccContent()) {
                        tvWxhName.setVisibility(View.GONE);
                    } else {
                        tvWxhName.setText(commonContentBean.getMaccName());
                        tvWxhName.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWxhName.setVisibility(View.GONE);
                }
            }

            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);
                tvCommentNum.setVisibility(View.GONE);
            }else {
                if (commonContentBean.getCommentCount()>0){
                    tvCommentNum.setVisibility(View.VISIBLE);
                    tvCommentNum.setText(commonContentBean.getCommentCount()+"评论");
                }else {
                    tvCommentNum.setVisibility(View.GONE);
                }
                tvItemZhiding.setVisibility(View.GONE);

            }

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // A tap on the row box passes the row position, the bean and the box to
            // recyclerViewItemClick.
            llItemZhuantiBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvZhuantiName.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            // The position parameter here is the marquee item's index and hides the row position.
            // recyclerViewItemClick therefore receives the sub-title's index together with the
            // row's bean and the tapped TextView.
            zhantiMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, textView);
                        tvZhuantiName.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvZhuantiName.setTextColor(context.getColor(R.color.color_757575));
            } else {
                tvZhuantiName.setTextColor(context.getColor(R.color.c111));
            }
        }
    }

    //活动新闻
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llActivityBox;
        ImageView imgItemCommonActivityPic;
        TagTextView tvItemCommonLargeActivityTitle;
        TextView tvItemCommonActivityTag;
        TextView tvWxhName;
        TextView tvItemCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;
        TextView tvItemZhiding;

        public ActivityViewHolder(View view, Context context) {
            super(view);
            llActivityBox = view.findViewById(R.id.llActivityBox);
            tvItemCommonLargeActivityTitle = view.findViewById(R.id.tvItemCommonLargeActivityTitle);
            imgItemCommonActivityPic = view.findViewById(R.id.imgItemCommonActivityPic);
            tvItemCommonActivityTag = view.findViewById(R.id.tvItemCommonActivityTag);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
            tvContentLine = view.findViewById(R.id.tvContentLine);
        }

        /**
         * An article-like row with a 16:9 cover and a tag shown for contentType 7. getItemViewType
         * routes only contentType 7 here, so every row bound through this holder shows the tag.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            if (TextUtils.isEmpty(searchContent)) {
                tvItemCommonLargeActivityTitle.setText(!TextUtils.isEmpty(commonContentBean.getTitle()) ? commonContentBean.getTitle() : "");
            } else
                tvItemCommonLargeActivityTitle.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));

            // Width is the screen width less 32 dp, and height is width / 16 * 9 with the division
            // done first. Example: width 984 gives 984 / 16 = 61, then 61 * 9 = 549 px, slightly
            // under the exact 553.5.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgItemCommonActivityPic.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(32);
            layoutParams.height = layoutParams.width / 16 * 9;
            imgItemCommonActivityPic.setLayoutParams(layoutParams);

            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonActivityPic);
            if (commonContentBean.getContentType() == 7) {//内容类型为活动时显示该标签
                tvItemCommonActivityTag.setVisibility(View.VISIBLE);
            } else {
                tvItemCommonActivityTag.setVisibility(View.GONE);
            }


            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    if (commonContentBean.getIsMaccContent()) {
                        tvWxhName.setVisibility(View.GONE);
                    } else {
                        tvWxhName.setText(commonContentBean.getMaccName());
                        tvWxhName.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvWxhName.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
                tvItemCommonTime.setVisibility(View.VISIBLE);
            }

            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);
                tvCommentNum.setVisibility(View.GONE);
            }else {
                if (commonContentBean.getCommentCount()>0){
                    tvCommentNum.setVisibility(View.VISIBLE);
                    tvCommentNum.setText(commonContentBean.getCommentCount()+"评论");
                }else {
                    tvCommentNum.setVisibility(View.GONE);
                }
                tvItemZhiding.setVisibility(View.GONE);

            }

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            llActivityBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // A tap on a bean whose activity id is null shows error_info and stops;
                    // getActivity() itself must be non-null. Otherwise the tap goes on to
                    // recyclerViewItemClick.
                    if (commonContentBean.getActivity().getActivityId() == null) {
                        ToastUtils.show(context, R.string.error_info);
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvItemCommonLargeActivityTitle.setTextColor(context.getColor(R.color.color_757575));
                    }
                }
            });

            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvItemCommonLargeActivityTitle.setTextColor(context.getColor(R.color.color_757575));
            } else {
                tvItemCommonLargeActivityTitle.setTextColor(context.getColor(R.color.c111));
            }
        }
    }

    //直播
    class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llCommonLiveVideo;
        TagTextView ttvLiveVideoTitle;
        ImageView imgItemCommonLargePic;
        LinearLayout lllivevideoBox;
        LinearLayout llLiveShowNum;
        TextView tvLiveVideoShowNum;
        TextView tvZhiding;
        TextView tvWxhName;
        TextView tvCommonTime;
        TextView tvCommentNum;
        TextView tvContentLine;
        TextView tv_wxnum_name;
        LinearLayout ll_livevideo_preview;

        TextView tv_start_time;
        TextView tv_yuyue_btn;


        public LiveVideoViewHolder(View view, Context context) {
            super(view);
            llCommonLiveVideo = view.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = view.findViewById(R.id.ttvLiveVideoTitle);
            imgItemCommonLargePic = view.findViewById(R.id.imgItemCommonLargePic);
            llLiveShowNum = view.findViewById(R.id.llLiveShowNum);
            tvLiveVideoShowNum = view.findViewById(R.id.tvLiveVideoShowNum);
            lllivevideoBox = view.findViewById(R.id.lllivevideoBox);
            tvZhiding = view.findViewById(R.id.tvZhiding);
            tvWxhName = view.findViewById(R.id.tvWxhName);
            tvCommonTime = view.findViewById(R.id.tvCommonTime);
            tvCommentNum = view.findViewById(R.id.tvCommentNum);
            ll_livevideo_preview = view.findViewById(R.id.ll_livevideo_preview);
            tv_wxnum_name = view.findViewById(R.id.tv_wxnum_name);

            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_yuyue_btn = view.findViewById(R.id.tv_yuyue_btn);
            tvContentLine = view.findViewById(R.id.tvContentLine);
        }

        /**
         * Needs getLive(); without it the method returns before touching any view. The live status
         * picks the layout: 0 shows the reservation box and a preview tag, 1 shows the live box
         * and a live tag, and 2 shows the plain title. Other values leave the title and boxes as
         * they were.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            if (commonContentBean.getLive() == null) {
                return;
            }

            // Unlike the article rows, getIsMaccContent() is not checked here, and the name goes
            // to two labels together.
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
                tv_wxnum_name.setVisibility(View.GONE);
            } else {
                if (showWXH) {
                    tvWxhName.setText(commonContentBean.getMaccName());
                    tv_wxnum_name.setText(commonContentBean.getMaccName());
                    tvWxhName.setVisibility(View.VISIBLE);
                    tv_wxnum_name.setVisibility(View.VISIBLE);
                } else {
                    tvWxhName.setVisibility(View.GONE);
                    tv_wxnum_name.setVisibility(View.GONE);
                }
            }
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvCommonTime.setVisibility(View.GONE);
            } else {
                tvCommonTime.setVisibility(View.VISIBLE);
                tvCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            //直播展示在线人数
            int onlineMemberNum = commonContentBean.getLive().getOnlineMemberNum();
            // The count shows only when it is positive and getShowOnline() is 1. Above 10000 it is
            // divided by 10000 to two places: 12345 gives 1.23, printed with the suffix. Counts of
            // 10000 or less print as they are.
            if (onlineMemberNum > 0 && commonContentBean.getLive().getShowOnline() == 1) {
                llLiveShowNum.setVisibility(View.VISIBLE);
                if (onlineMemberNum > 10000) {
                    double div = NumberUtil.div(onlineMemberNum, 10000f, 2);
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                    String format = decimalFormat.format(div);
                    tvLiveVideoShowNum.setText(format + "万");
                } else {
                    tvLiveVideoShowNum.setText(String.valueOf(onlineMemberNum));
                }
            } else {
                llLiveShowNum.setVisibility(View.GONE);
            }
            //直播状态(0预告（未开始）；1直播中；2直播结束)
            if (commonContentBean.getLive().getLiveStatus() == 0) {//预告，未开始
                // The preview state hides the count again, after the block above may have shown
                // it.
                llLiveShowNum.setVisibility(View.GONE);
                //显示预告
                ll_livevideo_preview.setVisibility(View.VISIBLE);
                lllivevideoBox.setVisibility(View.GONE);
                // toString() drops the highlight spans, so setTagImageStart receives only plain
                // text with a leading space. The keyword reaches it separately through
                // searchContent.
                ttvLiveVideoTitle.setTagImageStart(context, searchContent, R.drawable.icon_yugao_106_active, setContentColor(commonContentBean.getTitle() != null ? " " + commonContentBean.getTitle() : " ").toString(), 53, 20);


                //预约按钮状态
                int contentResState = commonContentBean.getLive().getResState();
                // resState 0 shows the reserve text and style; any other value shows the reserved
                // style.
                if (contentResState == 0) {
                    tv_yuyue_btn.setText("预约观看");
                    tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_look);//背景
                    tv_yuyue_btn.setTextColor(context.getResources().getColor(R.color.public_3986FF));//字体
                } else {
                    tv_yuyue_btn.setText("已预约");
                    tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_looked);//背景
                    tv_yuyue_btn.setTextColor(context.getResources().getColor(R.color.public_color_D8D8D8));//字体
                }

                // An empty start time leaves tv_start_time untouched. Otherwise the time is parsed
                // by toDate and reformatted with FORMAT_MD_HM_1.
                if (!TextUtils.isEmpty(commonContentBean.getLive().getStartTime())) {
                    Date startTimeMD = DateFormatUtils.toDate(commonContentBean.getLive().getStartTime());
                    String startTime = "直播时间：" + DateFormatUtils.format(startTimeMD, DateFormatUtils.FORMAT_MD_HM_1);
                    tv_start_time.setText(startTime);
                }

            } else if (commonContentBean.getLive().getLiveStatus() == 1) {//直播中
                ll_livevideo_preview.setVisibility(View.GONE);
                lllivevideoBox.setVisibility(View.VISIBLE);
                ttvLiveVideoTitle.setTagImageStart(context, searchContent, R.drawable.icon_zhibozhong_128_active, setContentColor(commonContentBean.getTitle() != null ? " " + commonContentBean.getTitle() : " ").toString(), 64, 20);

            } else if (commonContentBean.getLive().getLiveStatus() == 2) {//直播结束
                ll_livevideo_preview.setVisibility(View.GONE);
                lllivevideoBox.setVisibility(View.VISIBLE);
                ttvLiveVideoTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));

            }


            llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // getLivePlatform() 1 opens the web page with the id and title. Otherwise
                    // getLiveType() 2 opens LiveVideo2Activity and any other type opens
                    // LiveVideoActivity, both keyed by commonContentBeanId. The title greys after
                    // navigating, whether or not recyclerViewItemClick is set.
                    if (commonContentBean.getLive().getLivePlatform() == 1) {//1第三方直播
                        ARouter.getInstance().build("/app/LiveWebviewActivity")
                                .withString("contentId", commonContentBean.getContentId())
                                .withString("contentTitle", commonContentBean.getTitle())
                                .navigation(context);
                    } else {
                        if (commonContentBean.getLive().getLiveType() == 2) {
                            ARouter.getInstance().build("/app/LiveVideo2Activity")
                                    .withString("commonContentBeanId", commonContentBean.getContentId())
                                    .navigation(context);
                        } else
                            ARouter.getInstance().build("/app/LiveVideoActivity")
                                    .withString("commonContentBeanId", commonContentBean.getContentId())
                                    .navigation(context);
                    }

                    ttvLiveVideoTitle.setTextColor(context.getResources().getColor(R.color.color_757575));
                }
            });

            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                ttvLiveVideoTitle.setTextColor(context.getResources().getColor(R.color.color_757575));
            } else {
                ttvLiveVideoTitle.setTextColor(context.getResources().getColor(R.color.c111));
            }
            // The reservation button reports to recyclerViewItemClick with itself as the view. The
            // reserved look shown here changes only on a later bind.
            tv_yuyue_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);
        }
    }

    //话题
    class HuaTiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemHomePicLittle;
        TextView tvHuatiJoinCount;
        TagTextView tvItemLittleTitle;
        ImageView imgItemHuatiPic;
        TextView tvContentLine;
        TextView tvItemZhiding;

        public HuaTiViewHolder(View view, Context context) {
            super(view);
            llItemHomePicLittle = view.findViewById(R.id.llItemHomePicLittle);
            tvItemLittleTitle = view.findViewById(R.id.tvItemLittleTitle);
            tvHuatiJoinCount = view.findViewById(R.id.tvHuatiJoinCount);
            imgItemHuatiPic = view.findViewById(R.id.imgItemHuatiPic);
            tvContentLine = view.findViewById(R.id.tvContentLine);
            tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
        }

        /**
         * Shows only the title, cover, join count and top marker. There is no time, source label
         * or comment count.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            if (TextUtils.isEmpty(searchContent)) {
                tvItemLittleTitle.setText(!TextUtils.isEmpty(commonContentBean.getTitle()) ? commonContentBean.getTitle() : "");
            } else
                tvItemLittleTitle.setText(setContentColor(commonContentBean.getTitle() != null ? commonContentBean.getTitle() : ""));

            // The count shows when getTalk() is non-null and getJoinNum() is positive; for
            // example, 25 shows as 25 with the suffix.
            if (commonContentBean.getTalk() != null) {
                if (commonContentBean.getTalk().getJoinNum() > 0) {
                    tvHuatiJoinCount.setVisibility(View.VISIBLE);
                    tvHuatiJoinCount.setText(commonContentBean.getTalk().getJoinNum() + "人参与该话题");
                } else {
                    tvHuatiJoinCount.setVisibility(View.GONE);
                }
            } else {
                tvHuatiJoinCount.setVisibility(View.GONE);
            }

            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemHuatiPic);

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // This row has no comment count to hide, so only the top marker follows isTop().
            if (mData.get(position).isTop()){
                tvItemZhiding.setVisibility(View.VISIBLE);

            }else {

                tvItemZhiding.setVisibility(View.GONE);

            }

            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        tvItemLittleTitle.setTextColor(context.getResources().getColor(R.color.color_757575));
                    }
                }
            });

            if (DaoManager.getInstance().isExist(commonContentBean.getContentId())) {
                tvItemLittleTitle.setTextColor(context.getResources().getColor(R.color.color_757575));
            } else {
                tvItemLittleTitle.setTextColor(context.getResources().getColor(R.color.c111));
            }
        }
    }

    //微信公众号
    class WXHItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemWxhContentBox;
        ImageView ciAccountHead;
        TextView tvWXAccountName;
        TextView tvWXAccountBrief;
        TextView tvWXAccountGuanZhu;

        public WXHItemViewHolder(View view, Context context) {
            super(view);
            llItemWxhContentBox = view.findViewById(R.id.llItemWxhContentBox);
            ciAccountHead = view.findViewById(R.id.ciAccountHead);
            tvWXAccountName = view.findViewById(R.id.tvWXAccountName);
            tvWXAccountBrief = view.findViewById(R.id.tvWXAccountBrief);
            tvWXAccountGuanZhu = view.findViewById(R.id.tvWXAccountGuanZhu);
        }

        /**
         * An account row built from getMacc(): name, brief and follow state. The head image uses
         * getCoverImg().
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }

            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(ciAccountHead);

            // With no macc, the name keeps its previous text while the brief below is set to
            // empty.
            if (commonContentBean.getMacc() != null) {
                tvWXAccountName.setText(commonContentBean.getMacc().getMaccName());
            }
            tvWXAccountBrief.setText(commonContentBean.getMacc() != null ? commonContentBean.getMacc().getBrief() : "");
            // isSub 1 shows the followed style (bg_circle14_f3, c888, tx_yiguanzhu). Anything
            // else, including a missing macc, shows the follow style.
            if (commonContentBean.getMacc() != null && commonContentBean.getMacc().getIsSub() == 1) {
                tvWXAccountGuanZhu.setBackground(context.getResources().getDrawable(R.drawable.bg_circle14_f3));
                tvWXAccountGuanZhu.setTextColor(context.getResources().getColor(R.color.c888));
                tvWXAccountGuanZhu.setText(R.string.tx_yiguanzhu);
            } else {
                tvWXAccountGuanZhu.setBackground(context.getResources().getDrawable(R.drawable.bg_circle14_red));
                tvWXAccountGuanZhu.setTextColor(context.getResources().getColor(R.color.white));
                tvWXAccountGuanZhu.setText(R.string.tx_guanzhu);
            }
            // The follow button and the row box both go to recyclerViewItemClick when the macc id
            // is positive, told apart by the view passed. Otherwise both show no_macc.
            tvWXAccountGuanZhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (commonContentBean.getMacc() != null && commonContentBean.getMacc().getMaccId() > 0) {
                        if (recyclerViewItemClick != null) {
                            recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        }
                    } else {
                        ToastUtils.show(context, R.string.no_macc);
                    }

                }
            });

            llItemWxhContentBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (commonContentBean.getMacc() != null && commonContentBean.getMacc().getMaccId() > 0) {
                        if (recyclerViewItemClick != null) {
                            recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        }
                    } else {
                        ToastUtils.show(context, R.string.no_macc);
                    }
                }
            });

        }
    }


    //微信公众号
    class WXHItemViewHolder1 extends RecyclerView.ViewHolder {
        LinearLayout llItemWxhContentBox;
        ImageView ciAccountHead;
        TextView tvWXAccountName;
        TextView tvWXAccountBrief;
        TextView tvWXAccountGuanZhu;

        public WXHItemViewHolder1(View view, Context context) {
            super(view);
            llItemWxhContentBox = view.findViewById(R.id.llItemWxhContentBox);
            ciAccountHead = view.findViewById(R.id.ciAccountHead);
            tvWXAccountName = view.findViewById(R.id.tvWXAccountName);
            tvWXAccountBrief = view.findViewById(R.id.tvWXAccountBrief);
            tvWXAccountGuanZhu = view.findViewById(R.id.tvWXAccountGuanZhu);
        }

        /**
         * Reads the account straight from the bean: getThumb() as the head, then getMaccName(),
         * getBrief() and getMaccId(). The follow button stays hidden.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }

            Glide.with(context).load(commonContentBean.getThumb())
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .into(ciAccountHead);

            //隐藏关注按钮
            tvWXAccountGuanZhu.setVisibility(View.GONE);
            // A null name or brief leaves the previous text in place.
            if (commonContentBean.getMaccName() != null) {
                tvWXAccountName.setText(commonContentBean.getMaccName());
            }
            if (commonContentBean.getBrief() != null) {
                tvWXAccountBrief.setText(commonContentBean.getBrief());
            }


            llItemWxhContentBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Navigates by itself instead of calling recyclerViewItemClick. An id of 0 or
                    // below shows no_macc.
                    if (commonContentBean.getMaccId() > 0) {
                        ARouter.getInstance()
                                .build("/app/PublicNumberListActivity")
                                .withInt("maccId", commonContentBean.getMaccId())
                                .navigation(context);
                    } else {
                        ToastUtils.show(context, R.string.no_macc);
                    }
                }
            });

        }
    }

    //云展厅
    class LiveVideoCloudViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llCommonLiveVideo;
        TagTextView ttvLiveVideoTitle;
        TextView tv_second_title;
        ImageView imgItemCommonLargePic;
        TextView tvContentLine;
        LinearLayout ll_livevideo_finish;

        LinearLayout ll_livevideo_preview;

        TextView tv_start_time;
        TextView tv_yuyue_btn;

        public LiveVideoCloudViewHolder(View view) {
            super(view);
            llCommonLiveVideo = view.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = view.findViewById(R.id.ttvLiveVideoTitle);
            tv_second_title = view.findViewById(R.id.tv_second_title);
            imgItemCommonLargePic = view.findViewById(R.id.imgItemCommonLargePic);
            tvContentLine = view.findViewById(R.id.tvContentLine);

            ll_livevideo_finish = view.findViewById(R.id.ll_livevideo_finish);
            ll_livevideo_preview = view.findViewById(R.id.ll_livevideo_preview);
            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_yuyue_btn = view.findViewById(R.id.tv_yuyue_btn);
        }

        /**
         * Needs getExhibitionBean(). getShowState() 2 shows the preview with a tag, start time and
         * reservation button; 1 shows an in-progress tag; anything else shows the plain or
         * highlighted title. The intro, the cover from getExhibitCover() and the row tap follow
         * for every state.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonNewContentBean) {
            if (commonNewContentBean == null) {
                return;
            }
            if (commonNewContentBean.getExhibitionBean() == null) {
                return;
            }

            // The finish layout is hidden on every bind.
            ll_livevideo_finish.setVisibility(View.GONE);
            //展览状态 :1 展览中 2 即将开展
            int showState = commonNewContentBean.getExhibitionBean().getShowState();
            if (showState == 2) {
                ll_livevideo_preview.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(searchContent)) {
                    ttvLiveVideoTitle.setTagImageStart(context, searchContent, R.drawable.icon_yugao_106_active, " " + commonNewContentBean.getTitle(), 53, 20);
                } else {
                    ttvLiveVideoTitle.setTagImageStart(context, searchContent, R.drawable.icon_yugao_106_active, setContentColor(commonNewContentBean.getTitle() != null ? " " + commonNewContentBean.getTitle() : " ").toString(), 53, 20);
                }
                // The start time is formatted by dateTimeToMD. A null time leaves only the label
                // prefix.
                if (commonNewContentBean.getExhibitionBean() != null && commonNewContentBean.getExhibitionBean().getStart_time() != null) {
                    tv_start_time.setText("开播时间：" + DateFormatUtils.dateTimeToMD(commonNewContentBean.getExhibitionBean().getStart_time()));
                } else {
                    tv_start_time.setText("开播时间：");
                }

                //预约按钮状态
                Integer contentResState = commonNewContentBean.getExhibitionBean().getShowResState();
                //1已预约0未预约
                if (contentResState == 0) {
                    tv_yuyue_btn.setText("预约观看");
                    tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_look);//背景
                    tv_yuyue_btn.setTextColor(context.getResources().getColor(R.color.public_3986FF));//字体
                } else {
                    tv_yuyue_btn.setText("已预约");
                    tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_looked);//背景
                    tv_yuyue_btn.setTextColor(context.getResources().getColor(R.color.public_color_D8D8D8));//字体
                }


                // The reservation tap calls toYuYueLook with the bind-time position and the
                // exhibit id. This listener is set only in state 2.
                tv_yuyue_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 防止快速点击
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (toYuYueLook != null) {
                            toYuYueLook.toOrderLook(position, commonNewContentBean.getExhibitionBean().getExhibitId());
                        }
                    }
                });

            } else if (commonNewContentBean.getExhibitionBean().getShowState() == 1) {
                ll_livevideo_preview.setVisibility(View.GONE);

                ttvLiveVideoTitle.setTagImageStart(context, searchContent, R.drawable.icon_jingxingzhong_128_active, " " + commonNewContentBean.getTitle(), 64, 20);
            } else {
                ll_livevideo_preview.setVisibility(View.GONE);
                if (TextUtils.isEmpty(searchContent)) {
                    ttvLiveVideoTitle.setText(TextUtils.isEmpty(commonNewContentBean.getTitle()) ? "" : commonNewContentBean.getTitle());
                } else {
                    ttvLiveVideoTitle.setText(setContentColor(commonNewContentBean.getTitle() == null ? "" : commonNewContentBean.getTitle()));

                }

            }
            if (commonNewContentBean.getExhibitionBean() == null) {
                tv_second_title.setVisibility(View.GONE);
                tv_second_title.setText("");
            } else {
                tv_second_title.setVisibility(View.VISIBLE);
                tv_second_title.setText(commonNewContentBean.getExhibitionBean().getIntro());
            }


            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            Glide.with(context).load(commonNewContentBean.getExhibitionBean().getExhibitCover()).placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

            // A row tap forwards to recyclerViewItemClick and greys the title only when a listener
            // is set.
            llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonNewContentBean, v);
                        ttvLiveVideoTitle.setTextColor(context.getResources().getColor(R.color.color_757575));
                    }
                }
            });

            if (DaoManager.getInstance().isExist(commonNewContentBean.getContentId())) {
                ttvLiveVideoTitle.setTextColor(context.getResources().getColor(R.color.color_757575));
            } else {
                ttvLiveVideoTitle.setTextColor(context.getResources().getColor(R.color.c111));
            }
        }
    }

    //云展厅头部(已展览)
    class LiveVideoFinishTitleViewHolder extends RecyclerView.ViewHolder {

        TextView tvHuiguTitle;

        public LiveVideoFinishTitleViewHolder(View view) {
            super(view);
            tvHuiguTitle = view.findViewById(R.id.tvHuiguTitle);
        }

        /**
         * Sets a fixed heading; the position and model are not read.
         */
        public void bindView(Context context, int position, CommonNewsViewModel commonNewsViewModel) {

            tvHuiguTitle.setText("展会回顾");

        }
    }


    class HomeAdvViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemHomeAdv;
        TextView tvItemAdvTitle;

        ImageView imgItemCommonAdv;
        TextView tvContentLine;

        public HomeAdvViewHolder(View view, Context context) {
            super(view);
            llItemHomeAdv = view.findViewById(R.id.llItemHomeAdv);
            imgItemCommonAdv = view.findViewById(R.id.imgItemCommonAdv);
            tvItemAdvTitle = view.findViewById(R.id.tvItemAdvTitle);
            tvContentLine = view.findViewById(R.id.tvContentLine);

        }

        /**
         * Needs getAd() to be non-null. Only adType 1 loads getAdImg(); other types leave the
         * image as it was. The title is highlighted while searchContent is set.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            if (commonContentBean.getAd().getAdType() == 1) {
                Glide.with(context).load(commonContentBean.getAd().getAdImg())
                        .placeholder(R.mipmap.default_169)
                        .error(R.mipmap.default_169)
                        .into(imgItemCommonAdv);
            }
            if (!TextUtils.isEmpty(searchContent)) {
                tvItemAdvTitle.setText(setContentColor(commonContentBean.getAd().getAdTitle() == null ? "" : commonContentBean.getAd().getAdTitle()));
            } else {
                tvItemAdvTitle.setText(commonContentBean.getAd().getAdTitle());
            }

            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            llItemHomeAdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });
        }
    }

    class HomeTopBannerViewHolder extends RecyclerView.ViewHolder {
        // 加上背景
        ImageView bgHome;
        RelativeLayout rlBannerList;
        BannerViewPager bvpBannerView;
        TextView tvBannerTitle;
        IndicatorView indicatorView;

        public HomeTopBannerViewHolder(View view) {
            super(view);
            bgHome = view.findViewById(R.id.bg_home_banner);
            rlBannerList = view.findViewById(R.id.rlBannerList);
            bvpBannerView = view.findViewById(R.id.bvpBannerView);
            indicatorView = view.findViewById(R.id.indicatorView);
            tvBannerTitle = view.findViewById(R.id.tvBannerTitle);

            // With a config, the background image view is set to a fully transparent color,
            // because alpha 00 comes first in "#00000000".
            if (config != null) {
                bgHome.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }

        /**
         * Reconfigures the BannerViewPager and gives it getTopNewList() on every bind, with a new
         * HomeBannerViewTypesAdapter each time. Selecting a page writes that bean's title under
         * the banner, and tapping a page opens that bean.
         */
        public void bindView(Context context, int position, CommonNewsViewModel model) {

            List bannerList = model.getTopNewList();
            HomeBannerViewTypesAdapter adapter = new HomeBannerViewTypesAdapter();

            // The box width is the screen width less 20 dp, at the 343:193 ratio. Example: a 1080
            // px screen where dp2px(20) returns 60 gives 1020 x 573 px, because 196860 / 343
            // truncates to 573.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlBannerList.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(20);
            layoutParams.height = layoutParams.width * 193 / 343;
            rlBannerList.setLayoutParams(layoutParams);
            bvpBannerView.setScrollDuration(600)
                    .setOffScreenPageLimit(2)
                    .setIndicatorStyle(4)
                    .setIndicatorSlideMode(4)
                    .setInterval(3000)
                    .setIndicatorGravity(2)
                    .setIndicatorSliderGap(context.getResources().getDimensionPixelSize(R.dimen.dp_4))
                    .setIndicatorSliderRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_2),
                            context.getResources().getDimensionPixelSize(R.dimen.dp_6))
                    .disallowParentInterceptDownEvent(true)
                    .setIndicatorView(indicatorView)
                    .setIndicatorSliderColor(context.getResources().getColor(R.color.c4dfff),
                            context.getResources().getColor(R.color.white))
                    .setAdapter(adapter)
                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            // Checks both the model list and the pager's own data for emptiness
                            // before indexing. The item is cast to CommonNewContentBean, so the
                            // list must hold that type.
                            if (bannerList.size() > 0) {
                                super.onPageSelected(position);
                                if (bvpBannerView.getData().size() == 0) {
                                    return;
                                }
                                CommonNewContentBean bean = (CommonNewContentBean) bvpBannerView.getData().get(position);
                                tvBannerTitle.setText(bean.getTitle());
                                BannerUtils.log("position:" + bvpBannerView.getCurrentItem());
                            }
                        }
                    })
                    .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                        @Override
                        public void onPageClick(View view, int position) {
                            // The page index comes from the pager and indexes the pager's own
                            // data.
                            NewsNavigateUtil.startActivityByNews((CommonNewContentBean) bvpBannerView.getData().get(position), context);
                        }
                    })

                    .create();
            // Hands the list to the pager after create() has applied the settings above.
            bvpBannerView.refreshData(bannerList);

        }
    }

    class HomeTopKuaixunViewHolder extends RecyclerView.ViewHolder {

        private final MarqueeView marqueeView;

        private final LinearLayout llKuaiXunList;

        public HomeTopKuaixunViewHolder(View view) {
            super(view);
            // Each quick-news holder keeps its own marqueeView and llKuaiXunList, so every row
            // binds its own views.
            marqueeView = view.findViewById(R.id.marqueeView);
            llKuaiXunList = view.findViewById(R.id.llKuaiXunList);
        }

        /**
         * getTopNewList() must be non-null, and each title gets a leading middle dot. Tapping the
         * strip or any single item opens the HourListActivity route, not the item itself.
         */
        public void bindView(Context context, int position, CommonNewsViewModel model) {
            List topNewList = model.getTopNewList();
            List<String> listTitle = new ArrayList<>();
            listTitle.clear();
            if (topNewList.size() > 0) {
                for (int i = 0; i < topNewList.size(); i++) {
                    listTitle.add("\u00b7" + ((CommonNewContentBean) topNewList.get(i)).getTitle());
                }
            }

            marqueeView.removeAllViews();
            marqueeView.startWithList(listTitle, R.anim.anim_bottom_in, R.anim.anim_top_out);

            // The strip's tap skips rapid repeats and ignores which title is showing.
            llKuaiXunList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    ARouter.getInstance().build("/app/HourListActivity").navigation(context);
                }
            });
            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    // 防止快速点击
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    ARouter.getInstance().build("/app/HourListActivity").navigation(context);
                }
            });

        }
    }


    /**
     * Suspends the player that VideoPlayerManager's singleton tracks, whichever row it belongs to.
     */
    public void videoPause() {
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    /**
     * Resumes the player that the same manager tracks.
     */
    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    /**
     * Releases the tracked player. The rows' isPlaying flags in mData are not changed, so a row
     * still marked as playing starts again when it is bound.
     */
    public void videoRelease() {
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Dispatches by holder class; the classes are unrelated, so the order of the checks does not
     * matter. Article holders get the row's CommonNewContentBean; the banner,
     * HomeTopKuaixunViewHolder and heading holders get the whole model. TopViewHolder gets the
     * content bean without a position, and the carousel gets the model for its list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof PicTextViewHolder) {
            ((PicTextViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof LargePicViewHolder) {
            ((LargePicViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof LittlePicViewHolder) {
            ((LittlePicViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof ZhuanTiViewHolder) {
            ((ZhuanTiViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof ActivityViewHolder) {
            ((ActivityViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof LiveVideoViewHolder) {
            ((LiveVideoViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof HuaTiViewHolder) {
            ((HuaTiViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof WXHItemViewHolder) {
            ((WXHItemViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof WXHItemViewHolder1) {
            ((WXHItemViewHolder1) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof HomeAdvViewHolder) {
            ((HomeAdvViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof LiveVideoCloudViewHolder) {
            ((LiveVideoCloudViewHolder) holder).bindView(context, position, mData.get(position).getCommonNewContentBean());
        } else if (holder instanceof HomeTopBannerViewHolder){
            ((HomeTopBannerViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof HomeTopKuaixunViewHolder){
            ((HomeTopKuaixunViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LiveVideoFinishTitleViewHolder) {
            ((LiveVideoFinishTitleViewHolder) holder).bindView(context, position, mData.get(position));
        }else if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).bindView(mData.get(position).getCommonNewContentBean());
        }else if (holder instanceof TopCarouselViewHolder) {
            ((TopCarouselViewHolder) holder).bindView(mData.get(position));
        }
    }

    //高亮标题中的搜索关键字
    private SpannableStringBuilder setContentColor(String content) {
        // Checks every start index for a case-sensitive match of searchContent and colors each
        // match with cfc2a2a, overlapping matches included. Example: content "abcabc" with keyword
        // "bc" colors 1 to 3 and 4 to 6. Callers replace a null title with an empty string first,
        // which returns an empty builder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        if (TextUtils.isEmpty(content))
            return spannableStringBuilder;
        for (int i = 0; i < content.length(); i++) {
            if (content.regionMatches(false, i, searchContent, 0, searchContent.length())) {
                // SPAN_INCLUSIVE_INCLUSIVE also extends the color to text inserted later at either
                // end of a match.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cfc2a2a)), i, i + searchContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Only delegates. The top rows' threads are stopped by their own ScrollThread listeners, not
     * here.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Stores the listener without a null check. A null listener makes the end-layer share icons do
     * nothing.
     */
    public void setOnShareClickListner(OnShareClickListner onShareClickListner) {
        this.onShareClickListner = onShareClickListner;
    }

    public interface OnShareClickListner {
        void onShareWeiXin(CommonNewContentBean contentBean);

        void onShareWexinFriend(CommonNewContentBean contentBean);

        void onShareWeibo(CommonNewContentBean contentBean);

        void onShareHaibao(CommonNewContentBean contentBean);
    }

    /**
     * Public, and read at tap time by the controller's share icon.
     */
    public OnShareVideoInterface onShareVideoInterface;

    public void setOnShareVideoInterface(OnShareVideoInterface onShareVideoInterface) {
        this.onShareVideoInterface = onShareVideoInterface;
    }

    public interface OnShareVideoInterface {
        void onShareVideo(CommonNewContentBean contentBean);
    }

    /**
     * Applies only to VideoViewHolder instances created after the call.
     */
    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    /**
     * Takes effect at once for listeners already bound, because they read this field at tap time.
     */
    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public void setShowZhuanTi(boolean showZhuanTi) {
        this.showZhuanTi = showZhuanTi;
    }

    /**
     * Read at bind time, so rows already on screen change only after a notify.
     */
    public void setShowWXH(boolean showWXH) {
        this.showWXH = showWXH;
    }

    public String getSearchContent() {
        return searchContent;
    }

    /**
     * No notify here; rows show the new keyword when they are next bound.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * Returns the live list, not a copy, so changes made through it need a notify.
     */
    public List<CommonNewsViewModel> getmData() {
        return mData;
    }


    /**
     * Keeps the caller's list object, so later changes to it reach the adapter directly. Until a
     * notify, the RecyclerView still holds the old count.
     */
    public void setmData(List<CommonNewsViewModel> mData) {
        this.mData = mData;
    }

    public boolean isShowWenjizhe() {
        return showWenjizhe;
    }

    /**
     * Read at bind time by the article holders' title logic.
     */
    public void setShowWenjizhe(boolean showWenjizhe) {
        this.showWenjizhe = showWenjizhe;
    }

    //播放完成
    public void setOnPlayCompleteListener(OnPlayCompleteListener onPlayCompleteListener) {
        this.onPlayCompleteListener = onPlayCompleteListener;
    }

    public interface OnPlayCompleteListener {
        void onComplete();
    }

    //收藏
    public void setOnSaveCollectInterface(OnSaveCollectInterface onSaveCollectInterface) {
        this.onSaveCollectInterface = onSaveCollectInterface;
    }

    //预约   去查看
    public ToYuYueLook toYuYueLook;

    /**
     * Used only by LiveVideoCloudViewHolder's reservation button, which checks it for null at tap
     * time.
     */
    public void setToYuYueLook(ToYuYueLook toYuYueLook) {
        this.toYuYueLook = toYuYueLook;
    }

    public interface ToYuYueLook {
        /**
         * Receives the row position and exhibit id. The row's reserved look changes only when it
         * is rebound with updated data.
         */
        void toOrderLook(int position, String exhibitId);
    }
}
