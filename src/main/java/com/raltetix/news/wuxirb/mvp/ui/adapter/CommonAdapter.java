/*
 * Feeds a RecyclerView list of content rows, optionally preceded by one header row that is either
 * an auto-scrolling banner or a topic header with an image and a title. Row 0 is the banner when
 * bannerBeanList is non-empty; otherwise it is the topic header when title or imgHead is set.
 * getItemViewType, getRealPosition and getItemCount all apply this same rule, so a header takes
 * one slot and every content row shifts down by one. Content rows are read from mData as
 * CommonContentBean, and the bean's contentType picks either a large-picture or a picture-text
 * layout. The matching holder fills the channel name, title, time, a comma-split tag strip and a
 * cover image, and it highlights the search keyword when searchContent is non-empty. Public
 * methods let the host start or pause the banner and suspend, resume or release video playback.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ItemLabelBean;
import com.raltetix.news.wuxirb.mvp.ui.holder.BannerViewHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * Extends the raw RecyclerView.Adapter, so holders are handled as plain ViewHolder objects and
 * dispatched by instanceof checks in onBindViewHolder rather than by generic type.
 */
public class CommonAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. Each code
     * must stay distinct so that it maps to exactly one layout and one holder class.
     */
    private final int VIEW_TYPE_ZHUANTIHEAD = 0x000a;
    private final int VIEW_TYPE_SEARCH = 0x0000;
    private final int VIEW_TYPE_BANNER = 0x0001;
    private final int VIEW_TYPE_ITEMLABEL = 0x0002;
    private final int VIEW_TYPE_PIC_LARGE = 0x0003;//新增显示模式
    private final int VIEW_TYPE_PIC_LITTLE = 0x0004;//新增显示模式
    private final int VIEW_TYPE_PIC_TEXT = 0x0005;//新增显示模式
    private final int VIEW_TYPE_ACTIVITY = 0x0006;//活动
    private final int VIEW_TYPE_LIVEVIDEO = 0x0007;//直播视频
    private final int VIEW_TYPE_VIDEO = 0x0008;//视频点播
    private final int VIEW_TYPE_PICMORE = 0x0009;//图集类型

    /**
     * Context used to inflate layouts, load images and navigate from click handlers.
     */
    private Context mContext = null;
    /**
     * Content rows, cast to CommonContentBean wherever they are read by position. The list starts
     * empty, but setmData may replace it with any list, including null, which getItemCount
     * handles.
     */
    private List mData = null;

    /**
     * Assigned by the HeaderBannerViewHolder constructor, so it stays null until the banner row is
     * first created. startPlay and stopPlay both check for that.
     */
    public MZBannerView bannerHome;
    /**
     * Optional listener fired by the large-picture, small-picture and picture-text rows. Each of
     * them checks it for null before calling it.
     */
    private RecyclerViewItemClick recyclerViewItemClick;
    /**
     * Whether this list is empty decides if row 0 is the banner. Filling or replacing it changes
     * both the row count and the position-to-index mapping.
     */
    private List<CommonContentBean> bannerBeanList = new ArrayList<>();
    private List<ItemLabelBean> itemLabelBeans = new ArrayList<>();
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * Keyword to highlight in titles. An empty value means plain titles, and the holders only call
     * setContentColor when it is non-empty.
     */
    private String searchContent = "";
    /**
     * Topic header values. If either one is non-empty and no banner is present, row 0 becomes the
     * topic header and the content rows shift by one.
     */
    private String title,imgHead;

    public CommonAdapter(Context context) {
        mContext = context;
        mData = new ArrayList();
    }

    /**
     * Appends rows and treats null as an empty list, so a null argument adds nothing. It does not
     * notify the RecyclerView, so the caller must call a notify method afterwards.
     */
    public void addmData(List data) {
        if (null == data) {
            data = new ArrayList();
        }

        mData.addAll(data);
    }

    /**
     * Performs the same append without the null substitution, so data must be non-null.
     * Notification is also left to the caller.
     */
    public void addAllData(List data) {
        mData.addAll(data);
    }

    @Override
    public int getItemViewType(int position) {
        // The banner is checked first. When both a banner list and a topic title exist, the banner
        // takes row 0 and the topic header is not shown.
        if (!bannerBeanList.isEmpty() && position == 0) {
            return VIEW_TYPE_BANNER;
        } else if ((!TextUtils.isEmpty(imgHead) || !TextUtils.isEmpty(title)) && position == 0) {
            return VIEW_TYPE_ZHUANTIHEAD;
        } else {
            // Content rows map through getRealPosition. For example, with a header present,
            // adapter position 3 reads mData index 2. A contentType of 0 gives the large-picture
            // layout, and any other value gives the picture-text layout.
            if (((CommonContentBean) mData.get(getRealPosition(position))).getContentType() == 0) {
                return VIEW_TYPE_PIC_LARGE;
            } else {
                return VIEW_TYPE_PIC_TEXT;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot set to false so the RecyclerView can add the
        // view itself. The banner, activity, video and gallery holders also receive the context.
        View view = null;
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                view = LayoutInflater.from(mContext).inflate(R.layout.home_recyclerview_header_banner_layout, parent, false);
                return new HeaderBannerViewHolder(view, mContext);
            case VIEW_TYPE_ZHUANTIHEAD:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_special_head_layout, parent, false);
                return new ZTHeadViewHolder(view);
            case VIEW_TYPE_PIC_LARGE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_large_layout, parent, false);
                return new LargePicViewHolder(view);
            case VIEW_TYPE_PIC_LITTLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_little_layout, parent, false);
                return new LittlePicViewHolder(view);
            case VIEW_TYPE_PIC_TEXT:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_text_layout, parent, false);
                return new TextViewHolder(view);
            case VIEW_TYPE_ACTIVITY:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_common_activity_layout, parent, false);
                return new ActivityViewHolder(view, mContext);
            case VIEW_TYPE_LIVEVIDEO:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_common_livevideo_layout, parent, false);
                return new LiveVideoViewHolder(view, mContext);
            case VIEW_TYPE_VIDEO:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_common_video_layout, parent, false);
                return new VideoViewHolder(view, mContext);
            case VIEW_TYPE_PICMORE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_large_morepic_layout, parent, false);
                return new PicMoreViewHolder(view, mContext);
            // Returns null for a code that has no case here, so getItemViewType must only return
            // codes listed in this switch.
            default:
                return null;
        }
    }

    /**
     * Each content holder receives the raw adapter position, and its click handler passes that
     * position to recyclerViewItemClick. The bean, however, comes from mData at getRealPosition.
     * With a header row, the reported position is therefore one more than the bean's mData index.
     */
    @Override
    public void onBindViewHolder(@NonNull
                                         RecyclerView.ViewHolder holder, int position) {
        // The banner row has no per-position data, so binding it only restarts auto-scroll through
        // startPlay.
        if (holder instanceof HeaderBannerViewHolder) {
            startPlay();
        } else if (holder instanceof ZTHeadViewHolder) {
            //专题头部
            ((ZTHeadViewHolder) holder).bindView(mContext, getRealPosition(position));
        } else if (holder instanceof HeaderItemLabelViewHolder) {
            ((HeaderItemLabelViewHolder) holder).bindView(mContext, position);
        } else if (holder instanceof LargePicViewHolder) {
            //              大图
            ((LargePicViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));
        } else if (holder instanceof LittlePicViewHolder) {
//            小图
            ((LittlePicViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));
        } else if (holder instanceof LongPicViewHolder) {
//            长图
            ((LongPicViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));
        } else if (holder instanceof ActivityViewHolder) {
//            活动
            ((ActivityViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));
        } else if (holder instanceof LiveVideoViewHolder) {
//            直播类型
            ((LiveVideoViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));
        } else if (holder instanceof VideoViewHolder) {
//            视频点播
            ((VideoViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));
        } else if (holder instanceof TextViewHolder) {
//            图文样式
            ((TextViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));
        } else if (holder instanceof PicMoreViewHolder) {
//            图集
            ((PicMoreViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(getRealPosition(position)));

        }
    }

    /**
     * Converts an adapter position to an mData index by subtracting one whenever a header occupies
     * row 0, using the same order of checks as getItemViewType. Example: with a banner present,
     * position 1 gives index 0; with no banner and an empty title and imgHead, position 1 gives 1.
     * Calling it for the header row itself yields -1.
     */
    public int getRealPosition(int position) {
        if (!bannerBeanList.isEmpty()) {
//            轮播图
            return position - 1;
        } else if (TextUtils.isEmpty(imgHead) && TextUtils.isEmpty(title)) {
//            非专题无轮播图
            return position;
        } else {
//            专题
            return position - 1;
        }
    }

    /**
     * Adds one for the header row under the same banner-then-topic rule. Example: 10 rows plus a
     * banner gives 11, 10 rows with only a title gives 11, and 10 rows with no header gives 10.
     * When mData is null, only the topic header can be counted, giving 1 or 0.
     */
    @Override
    public int getItemCount() {
        if (mData == null) {
            if (TextUtils.isEmpty(imgHead) && TextUtils.isEmpty(title)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            if (!bannerBeanList.isEmpty()) {
                return mData.size() + 1;
            } else if (TextUtils.isEmpty(imgHead) && TextUtils.isEmpty(title)) {
                //非专题无轮播
                return mData.size();
            } else {
                return mData.size() + 1;
            }
        }
    }

    /**
     * 轮播控制
     */
    public void startPlay() {
        // Starts the banner only when it has pages and its view has been created. Calling it
        // before the banner row exists has no effect.
        if (!bannerBeanList.isEmpty() && bannerHome != null) {
            bannerHome.start();
        }
    }

    /**
     * Pauses the banner whenever the view exists, whether or not the page list is empty.
     */
    public void stopPlay() {
        if (bannerHome != null) {
            bannerHome.pause();
        }
    }


    /**
     * 视频播放控制
     */
    public void videoPause() {
        // The three video controls act on the VideoPlayerManager singleton rather than on any
        // state of this adapter, so they affect whichever player that manager currently holds.
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    public void videoRelease() {
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    /**
     * 轮播
     */
    class HeaderBannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Publishes the banner view to the adapter's bannerHome field, so startPlay and stopPlay
         * act on the most recently created banner holder. The indicator is hidden, and auto-scroll
         * is set to a 5000 ms, five-second, interval.
         */
        public HeaderBannerViewHolder(View view, Context context) {
            super(view);
            bannerHome = view.findViewById(R.id.bannerHome);
            //是否显示轮播图指示器,默认显示
            bannerHome.setIndicatorVisible(false);
            //设置轮播图自动播放间隔
            bannerHome.setDelayedTime(5000);
            //banner条目点击事件
            bannerHome.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    CommonContentBean commonContentBean = bannerBeanList.get(position);
                }
            });
            // Hands the banner the bannerBeanList reference held when this holder is built. Each
            // page is drawn by a BannerViewHolder created from the same context.
            bannerHome.setPages(bannerBeanList, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new BannerViewHolder(context);
                }
            });
        }
    }

    /**
     * 搜索
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llSearch;

        public SearchViewHolder(View view, Context context) {
            super(view);
            llSearch = (LinearLayout) view.findViewById(R.id.llSearch);
            llSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the search bar opens the search route through ARouter, using the
                    // adapter's context.
                    ARouter.getInstance().build("/app/SearchWXGCActivity")
                            .navigation(mContext);
                }
            });
        }
    }

    /**
     * 专题头部
     */
    class ZTHeadViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItemSpecialHead;
        private TextView tvItemSpecialHeadTitle, tvItemSpecialZY, tvSpecialHeadLine;

        public ZTHeadViewHolder(View view) {
            super(view);
            imgItemSpecialHead = (ImageView) view.findViewById(R.id.imgItemSpecialHead);
            tvItemSpecialHeadTitle = (TextView) view.findViewById(R.id.tvItemSpecialHeadTitle);
            tvItemSpecialZY = (TextView) view.findViewById(R.id.tvItemSpecialZY);
            tvSpecialHeadLine = (TextView) view.findViewById(R.id.tvSpecialHeadLine);
        }

        /**
         * Binds only from the adapter-level imgHead and title, hiding each part whose value is
         * empty.
         */
        public void bindView(Context context, int position) {
            if (TextUtils.isEmpty(imgHead)) {
                imgItemSpecialHead.setVisibility(View.GONE);
            } else {
                imgItemSpecialHead.setVisibility(View.VISIBLE);
                // Loads the header image through the app component's image loader, center-cropped,
                // with App.wifi passed into the config and default_41 shown as the placeholder.
                AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
                appComponent.imageLoader().loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(imgHead)
                        .imageView(imgItemSpecialHead)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .placeholder(R.mipmap.default_41)
                        .build());
            }
            // With no title, all three text views are hidden and the method returns before any
            // title text is built.
            if (TextUtils.isEmpty(title)) {
                tvItemSpecialZY.setVisibility(View.GONE);
                tvItemSpecialHeadTitle.setVisibility(View.GONE);
                tvSpecialHeadLine.setVisibility(View.GONE);
                return;
            } else {
                tvItemSpecialZY.setVisibility(View.VISIBLE);
                tvSpecialHeadLine.setVisibility(View.VISIBLE);
                tvItemSpecialHeadTitle.setVisibility(View.VISIBLE);
            }
            // Prefixes the title with five characters, two marks around three spaces, and paints
            // indexes 0 to 5 transparent. Those characters take up room but stay invisible, which
            // indents the visible title. Example: the title "Intro" becomes a 10-character string
            // whose last 5 characters are visible.
            SpannableStringBuilder spannable = new SpannableStringBuilder("一   一" + title);
            spannable.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 5,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvItemSpecialHeadTitle.setText(spannable);
        }
    }

    /**
     * 标签栏
     */
    class HeaderItemLabelViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvItemLabel;
        private ItemLabelAdapter adapter;

        /**
         * Labels are added to the inner ItemLabelAdapter's data once, at construction, and
         * bindView only attaches that adapter. Every label tap opens the same menu route without
         * passing the tapped label.
         */
        public HeaderItemLabelViewHolder(View view, List<ItemLabelBean> itemLabelBeans) {
            super(view);
            rvItemLabel = view.findViewById(R.id.rvItemLabel);
            // The label strip scrolls horizontally.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            adapter = new ItemLabelAdapter(mContext);
            adapter.setRecyclerViewItemClick(new RecyclerViewItemClick<ItemLabelBean>() {
                @Override
                public void onItemClick(int position, ItemLabelBean itemLabelBean, View view) {
                    ARouter.getInstance().build("/app/ItemLevelMenuActivity")
                            .navigation(mContext);
                }
            });
            rvItemLabel.setLayoutManager(manager);
            adapter.getmData().addAll(itemLabelBeans);
        }

        public void bindView(Context context, int position) {
            rvItemLabel.setAdapter(adapter);
        }
    }

    /**
     * 大图
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemCommonTime, tvItemCommonLargePicTitle, tvItemCommonType;
        private ImageView imgItemCommonLargePic;
        private LinearLayout llItemHomePicLarge;
        private RecyclerView rvNewFooterLabel;

        public LargePicViewHolder(View view) {
            super(view);
            tvItemCommonTime = (TextView) view.findViewById(R.id.tvItemCommonTime);
            tvItemCommonLargePicTitle = (TextView) view.findViewById(R.id.tvItemCommonLargePicTitle);
            imgItemCommonLargePic = (ImageView) view.findViewById(R.id.imgItemCommonLargePic);
            llItemHomePicLarge = (LinearLayout) view.findViewById(R.id.llItemHomePicLarge);
            tvItemCommonType = (TextView) view.findViewById(R.id.tvItemCommonType);
            rvNewFooterLabel = (RecyclerView) view.findViewById(R.id.rvNewFooterLabel);
        }

        /**
         * Returns early on a null bean, so a recycled row keeps whatever the previous bind set.
         */
        public void bindView(Context context, int position, CommonContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            // 模式显示
            if (TextUtils.isEmpty(commonContentBean.getChannelName())) {
                tvItemCommonType.setVisibility(View.GONE);
            } else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(commonContentBean.getChannelName());
            }
            // A new TallyAdapter and layout manager are created on every bind, so a recycled row
            // never keeps the tags of its previous item.
            TallyAdapter adapterHF = new TallyAdapter(mContext);
            LinearLayoutManager managerHF = new LinearLayoutManager(mContext);
            managerHF.setOrientation(LinearLayoutManager.HORIZONTAL);

            rvNewFooterLabel.setLayoutManager(managerHF);
            rvNewFooterLabel.setAdapter(adapterHF);

            // An empty or null tally gives an empty tag strip instead of leaving stale tags.
            if (TextUtils.isEmpty(commonContentBean.getTally())) {
                adapterHF.setmData(new ArrayList<>());
            } else {
                List<String> labels = new ArrayList<>();
                // Splits the comma-separated tally into one tag per piece: "news,local" gives two
                // tags. String.split drops trailing empty pieces, so "news," gives one tag, while
                // "a,,b" keeps an empty middle tag.
                String tallyLabels[] = commonContentBean.getTally().split(",");
                for (int i = 0; i < tallyLabels.length; i++) {
                    labels.add(tallyLabels[i]);
                }
                adapterHF.setmData(labels);
            }
            // Tells the fresh tag adapter that its data is ready to be drawn.
            adapterHF.notifyDataSetChanged();

            // A null title is shown as an empty string. With a keyword set, the title goes through
            // setContentColor so each match is colored.
            if (TextUtils.isEmpty(searchContent)) {
                tvItemCommonLargePicTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            } else {
                tvItemCommonLargePicTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            }
            // A null time string is shown as empty text, which clears any value left over from a
            // recycled row.
            tvItemCommonTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");

            // The listener is reattached on each bind so that it captures this bind's position and
            // bean.
            llItemHomePicLarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is skipped when CommonUtils.isFastDoubleClick() returns true, so a
                    // rapid second tap does not reach the listener.
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });

            // Glide shows default_169 while loading and also when the load fails, and it ties the
            // request to the given context.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);
        }
    }

    /**
     * 图文
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView  rvNewFooterLabel;
        private LinearLayout llItemHomePicText;
        private TextView tvItemHomePicTextTitle, tvItemCommonTime, tvItemCommonType;

        public TextViewHolder(View view) {
            super(view);
            tvItemHomePicTextTitle = (TextView) view.findViewById(R.id.tvItemHomePicTextTitle);
            tvItemCommonTime = (TextView) view.findViewById(R.id.tvItemCommonTime);
            tvItemCommonType = (TextView) view.findViewById(R.id.tvItemCommonType);
            rvNewFooterLabel = (RecyclerView) view.findViewById(R.id.rvNewFooterLabel);
        }

        /**
         * Follows the same binding steps as the large-picture row but shows no cover image.
         */
        public void bindView(Context context, int position, CommonContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            // 模式显示
            if (TextUtils.isEmpty(commonContentBean.getChannelName())) {
                tvItemCommonType.setVisibility(View.GONE);
            } else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(commonContentBean.getChannelName());
            }
            if (TextUtils.isEmpty(searchContent)) {
                // Here an empty title and a null title both give empty text before any
                // highlighting is applied.
                tvItemHomePicTextTitle.setText(TextUtils.isEmpty(commonContentBean.getTitle()) ? "" : commonContentBean.getTitle());
            } else {
                tvItemHomePicTextTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            }
            tvItemCommonTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
            TallyAdapter adapterHF = new TallyAdapter(mContext);
            LinearLayoutManager managerHF = new LinearLayoutManager(mContext);
            managerHF.setOrientation(LinearLayoutManager.HORIZONTAL);

            rvNewFooterLabel.setLayoutManager(managerHF);
            rvNewFooterLabel.setAdapter(adapterHF);

            if (TextUtils.isEmpty(commonContentBean.getTally())) {
                adapterHF.setmData(new ArrayList<>());
            } else {
                List<String> labels = new ArrayList<>();
                String tallyLabels[] = commonContentBean.getTally().split(",");
                for (int i = 0; i < tallyLabels.length; i++) {
                    labels.add(tallyLabels[i]);
                }
                adapterHF.setmData(labels);
            }
            adapterHF.notifyDataSetChanged();

            // The whole row view is clickable here, rather than an inner layout as in the picture
            // rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    /**
     * 小图
     */
    class LittlePicViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemLittleTitle, tvItemCommonTime, tvItemCommonType;
        private ImageView imgItemLittlePic;
        private LinearLayout llItemHomePicLittle;
        private RecyclerView rvNewFooterLabel;

        public LittlePicViewHolder(View view) {
            super(view);
            llItemHomePicLittle = (LinearLayout) view.findViewById(R.id.llItemHomePicLittle);
            imgItemLittlePic = (ImageView) view.findViewById(R.id.imgItemLittlePic);
            tvItemLittleTitle = (TextView) view.findViewById(R.id.tvItemLittleTitle);
            tvItemCommonTime = (TextView) view.findViewById(R.id.tvItemCommonTime);
        }

        /**
         * Same binding order as the large-picture row: channel badge, tag strip, title with
         * optional highlight, time, click, then cover image.
         */
        public void bindView(Context context, int position, CommonContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            // 模式显示
            if (TextUtils.isEmpty(commonContentBean.getChannelName())) {
                tvItemCommonType.setVisibility(View.GONE);
            } else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(commonContentBean.getChannelName());
            }
            TallyAdapter adapterHF = new TallyAdapter(mContext);
            LinearLayoutManager managerHF = new LinearLayoutManager(mContext);
            managerHF.setOrientation(LinearLayoutManager.HORIZONTAL);

            rvNewFooterLabel.setLayoutManager(managerHF);
            rvNewFooterLabel.setAdapter(adapterHF);

            if (TextUtils.isEmpty(commonContentBean.getTally())) {
                adapterHF.setmData(new ArrayList<>());
            } else {
                List<String> labels = new ArrayList<>();
                String tallyLabels[] = commonContentBean.getTally().split(",");
                for (int i = 0; i < tallyLabels.length; i++) {
                    labels.add(tallyLabels[i]);
                }
                adapterHF.setmData(labels);
            }
            adapterHF.notifyDataSetChanged();

            if (TextUtils.isEmpty(searchContent)) {
                tvItemLittleTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            } else {
                tvItemLittleTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            }
            tvItemCommonTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
            // The click goes through the llItemHomePicLittle layout, with the same double-tap
            // filter and null listener check as the other rows.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });

            // Loads the cover into the small image with the same default_169 placeholder and error
            // image.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemLittlePic);
        }
    }


    /**
     * 长图
     */
    class LongPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItemCommonLong;

        public LongPicViewHolder(View view) {
            super(view);
            imgItemCommonLong = (ImageView) view.findViewById(R.id.imgItemCommonLong);
        }

        public void bindView(Context context, int position, CommonContentBean commonContentBean) {
            //长图
        }
    }

    /**
     * 活动
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItemCommonActivityPic, imgItemCommonActivityStatus;
        private TextView tvItemCommonLargeActivityTitle, tvItemCommonActivityTime;
        private ConstraintLayout clCommonActivity;

        public ActivityViewHolder(View view, Context context) {
            super(view);
            clCommonActivity = (ConstraintLayout) view.findViewById(R.id.clCommonActivity);

        }

        public void bindView(Context context, int position, CommonContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }

            // The click requires a non-empty activity id; otherwise it shows the error_info toast
            // and does not navigate. With an id, it opens the sign-up detail route and passes
            // tplId and activityId.
            clCommonActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (TextUtils.isEmpty(commonContentBean.getActivity().getActivityId())) {
                        ToastUtils.show(mContext, R.string.error_info);
                        return;
                    }
                    // 跳转活动
                    ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                            .withString("tplId", commonContentBean.getTplId())
                            .withString("activityId", commonContentBean.getActivity().getActivityId())
                            .navigation(mContext);
                }
            });

            String activityStatus = commonContentBean.getActivity().getActivityStatus();
            switch (activityStatus) {
                case "0":
                    Glide.with(context)
                            .load(commonContentBean.getCoverImg())
                            .placeholder(R.mipmap.default_169)
                            .error(R.mipmap.default_169)
                            .into(imgItemCommonActivityStatus);
                    break;
                case "1":
                    Glide.with(context)
                            .load(commonContentBean.getCoverImg())
                            .placeholder(R.mipmap.default_169)
                            .error(R.mipmap.default_169)
                            .into(imgItemCommonActivityStatus);
                    break;
                case "2":
                    Glide.with(context)
                            .load(commonContentBean.getCoverImg())
                            .placeholder(R.mipmap.default_169)
                            .error(R.mipmap.default_169)
                            .into(imgItemCommonActivityStatus);
                    break;
                case "9":
                    Glide.with(context)
                            .load(commonContentBean.getCoverImg())
                            .placeholder(R.mipmap.default_169)
                            .error(R.mipmap.default_169)
                            .into(imgItemCommonActivityStatus);
                    break;
                default:
            }

            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
            appComponent.imageLoader().loadImage(mContext, CommonImageConfigImpl
                    .builder()
                    .url(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .imageView(imgItemCommonActivityPic)
                    .wifi(App.wifi)
                    .isCropCenter(true)
                    .build());

            if (TextUtils.isEmpty(searchContent)) {
                tvItemCommonLargeActivityTitle.setText(TextUtils.isEmpty(commonContentBean.getTitle()) ? "" : commonContentBean.getTitle());
            } else {
                tvItemCommonLargeActivityTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            }
            tvItemCommonActivityTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
        }
    }

    /**
     * 直播 -- 视频
     */
    class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItemCommonLiveVideoPic, imgItemCommonLiveVideoStatus;
        private TextView tvItemCommonLargeLiveVideoTitle, tvItemCommonLiveVideoTime;
        private LinearLayout llCommonLiveVideo;

        public LiveVideoViewHolder(View view, Context context) {
            super(view);
            llCommonLiveVideo = (LinearLayout) view.findViewById(R.id.llCommonLiveVideo);
        }

        public void bindView(Context context, int position, CommonContentBean commonContentBean) {
            //直播
        }
    }

    /**
     * 视频
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(View view, Context context) {
            super(view);
        }

        public void bindView(Context context, int position, CommonContentBean commonContentBean) {

        }
    }

    /**
     * 图集
     */
    class PicMoreViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout llItemHomePicLargeMorePic;
        private TextView tvItemCommonTime, tvItemCommonLargeMorePicTitle, tvItemHomePicLargeMorePicCount, tvItemCommonType;
        private ImageView imgItemCommonLargeMorePic;
        private RecyclerView rvNewFooterLabel;

        public PicMoreViewHolder(View view, Context context) {
            super(view);
            llItemHomePicLargeMorePic = (ConstraintLayout) view.findViewById(R.id.llItemHomePicLargeMorePic);
            tvItemCommonTime = (TextView) view.findViewById(R.id.tvItemCommonTime);
            tvItemCommonLargeMorePicTitle = (TextView) view.findViewById(R.id.tvItemCommonLargeMorePicTitle);
            imgItemCommonLargeMorePic = (ImageView) view.findViewById(R.id.imgItemCommonLargeMorePic);
            tvItemHomePicLargeMorePicCount = (TextView) view.findViewById(R.id.tvItemHomePicLargeMorePicCount);
        }

        /**
         * Returns early on a null bean, as the other content rows do.
         */
        public void bindView(Context context, int position, CommonContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            // 模式显示
            if (TextUtils.isEmpty(commonContentBean.getChannelName())) {
                tvItemCommonType.setVisibility(View.GONE);
            } else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(commonContentBean.getChannelName());
            }

            // The count text is the bean's picture number followed by the R.string.tu text, for
            // example 12 followed by that suffix.
            tvItemHomePicLargeMorePicCount.setText(commonContentBean.getPic().getPicNumber() + context.getString(R.string.tu));
            TallyAdapter adapterHF = new TallyAdapter(mContext);
            LinearLayoutManager managerHF = new LinearLayoutManager(mContext);
            managerHF.setOrientation(LinearLayoutManager.HORIZONTAL);

            rvNewFooterLabel.setLayoutManager(managerHF);
            rvNewFooterLabel.setAdapter(adapterHF);

            if (TextUtils.isEmpty(commonContentBean.getTally())) {
                adapterHF.setmData(new ArrayList<>());
            } else {
                List<String> labels = new ArrayList<>();
                String tallyLabels[] = commonContentBean.getTally().split(",");
                for (int i = 0; i < tallyLabels.length; i++) {
                    labels.add(tallyLabels[i]);
                }
                adapterHF.setmData(labels);
            }
            adapterHF.notifyDataSetChanged();
            adapterHF.notifyDataSetChanged();

            if (TextUtils.isEmpty(searchContent)) {
                tvItemCommonLargeMorePicTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            } else {
                tvItemCommonLargeMorePicTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            }
            tvItemCommonTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
            // Unlike the other picture rows, this click does not use recyclerViewItemClick. It
            // navigates directly after the double-tap filter.
            llItemHomePicLargeMorePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Opens the gallery route with contentId and title, plus the whole bean
                    // serialized to JSON by GsonUtils under content_bean.
                    ARouter.getInstance().build("/app/PicMoreActivity")
                            .withString("contentId", commonContentBean.getContentId())
                            .withString("contentTitle", commonContentBean.getTitle())
                            .withString("content_bean", GsonUtils.toJson(commonContentBean))
                            .navigation(mContext);
                }
            });
            // Loads the gallery cover with the same default_169 placeholder and error image.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargeMorePic);
        }
    }

    /**
     * 根据关键字变色
     */
    private SpannableStringBuilder setContentColor(String content) {
        // Builds a span over the full content and colors every occurrence of searchContent with
        // color cfc2a2a. Matching is case-sensitive, since ignoreCase is false, and is tested at
        // every index, so overlapping hits are all colored: "aaa" with keyword "aa" marks 0-2 and
        // 1-3. Example: "abcab" with "ab" colors 0-2 and 3-5.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Empty content returns the empty builder without scanning.
        if (TextUtils.isEmpty(content)) {
            return builder;
        }
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        for (int index = 0; index < content.length(); index++) {
            //从这里开始我们实现了红色字体，当然，如果项目需要，其他色彩的字体也是可以的
            if (content.regionMatches(false, index, searchContent, 0, searchContent.length())) {
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cfc2a2a));
                builder.setSpan(redSpan, index, index + searchContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }



    /**
     * Returns the live list, so callers can fill it in place. The header row then follows its
     * emptiness after the next notify.
     */
    public List<CommonContentBean> getBannerBeanList() {
        return bannerBeanList;
    }

    public String getImgHead() {
        return imgHead;
    }

    public List<ItemLabelBean> getItemLabelBeans() {
        return itemLabelBeans;
    }

    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the live row list used for counting and binding, so edits made through it change
     * what is shown after a notify.
     */
    public List getmData() {
        return mData;
    }

    /**
     * The setters only store the value and none calls a notify method, so the caller must refresh
     * the RecyclerView. Replacing this list does not update an already created banner, which keeps
     * the list it was given.
     */
    public void setBannerBeanList(List<CommonContentBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }

    /**
     * Together with title, this decides whether row 0 is the topic header when there is no banner.
     */
    public void setImgHead(String imgHead) {
        this.imgHead = imgHead;
    }

    public void setItemLabelBeans(List<ItemLabelBean> itemLabelBeans) {
        this.itemLabelBeans = itemLabelBeans;
    }

    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Takes effect on the next bind of each row. An empty value turns highlighting off.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the row list. getItemCount accepts null and then counts only a possible topic
     * header.
     */
    public void setmData(List mData) {
        this.mData = mData;
    }
}
