/*
 * Feeds a RecyclerView with the user's collected items. Each MyCollectionViewModel wraps a
 * CommonNewContentBean, and getItemViewType maps the bean's content type (and, for type 1, its
 * list pattern) to one of several row kinds. onCreateViewHolder inflates the matching layout into
 * an inner holder, and onBindViewHolder passes the position and model to that holder's bindView.
 * All holders read the adapter's shared mData, edit flag and click listener, so the divider, the
 * selection area and click forwarding behave alike across rows. Inline video playback follows each
 * bean's playing flag and is controlled globally through the VideoPlayerManager singleton.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.MyCollectionViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sunfusheng.marqueeview.MarqueeView;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.CommonUtils;

/**
 * Inner holders read outer fields such as mData, edit and recyclerViewItemClick directly. A change
 * to any of them reaches an already bound row only when that row is bound again or, for the
 * listener, when it is clicked.
 */
public class MyCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored once by the constructor and used for every inflation, every Glide load and the
     * ARouter navigation in the activity and live rows.
     */
    private Context context;
    /**
     * Starts as an empty list, so getItemCount is 0 until setmData supplies data. setmData
     * replaces the whole reference, and every holder indexes into this same list by adapter
     * position.
     */
    private List<MyCollectionViewModel> mData = new ArrayList<>();
    /**
     * These ids are returned by getItemViewType and switched on in onCreateViewHolder.
     * RecyclerView pools recycled holders by this id, so each value must stay distinct.
     */
    private final int VIEW_TYPE_TEXT = 0; //文章
    private final int VIEW_TYPE_IMAGE_TEXT = 1;//带图文章小图
    private final int VIEW_TYPE_Big_IMAGE = 2;//带图文章大图
    private final int VIEW_TYPE_THREE_IMAGE = 3;//带图文章三图
    private final int VIEW_TYPE_FILE = 4;//文件
    private final int VIEW_TYPE_VIDEO = 5;//视频
    private final int VIEW_TYPE_AUDIO = 6;//音频
    private final int VIEW_TYPE_SPECIAL = 7;//专题
    private final int VIEW_TYPE_ACTIVITY = 8;//活动
    private final int VIEW_TYPE_LIVE = 9;//直播间
    private final int VIEW_TYPE_HUATI = 10;//话题
    /**
     * getItemViewType returns neither this id nor VIEW_TYPE_CLOUD_SHOW, and onCreateViewHolder has
     * no case for either.
     */
    private final int VIEW_TYPE_WX_ACCOUNT = 11;//微信号
    private final int VIEW_TYPE_CLOUD_SHOW = 12;//云展播
    /**
     * Shared by every holder and may be null. Most click handlers check it before forwarding, and
     * they read the field at click time rather than at bind time.
     */
    private RecyclerViewItemSimpleClickListener recyclerViewItemClick;
    /**
     * Read only inside the VideoViewHolder constructor. It must be set before video rows are first
     * created, because holders that already exist keep the direction they got then.
     */
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * When true, every row shows its selection area, and taps on activity and live rows go to the
     * listener instead of navigating.
     */
    private boolean edit = false;

    /**
     * The adapter keeps only this context. Data and the listener are supplied afterwards through
     * the setters.
     */
    public MyCollectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself. Text, file and audio items share one text layout and TextViewHolder. Every other
     * handled type has its own layout and holder class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_TEXT:
            case VIEW_TYPE_FILE:
            case VIEW_TYPE_AUDIO:
                View textLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_text_layout, parent, false);
                return new TextViewHolder(textLayout);
            case VIEW_TYPE_IMAGE_TEXT:
                View smallImgLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_pic_text_layout, parent, false);
                return new PicTextViewHolder(smallImgLayout);
            case VIEW_TYPE_Big_IMAGE:
                View bigImgLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_pic_large_layout, parent, false);
                return new LargePicViewHolder(bigImgLayout);
            case VIEW_TYPE_THREE_IMAGE:
                View threeImgLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_pic_little_layout, parent, false);
                return new LittlePicViewHolder(threeImgLayout);
            case VIEW_TYPE_VIDEO:
                View videoLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_video_layout, parent, false);
                return new VideoViewHolder(videoLayout, context);
            case VIEW_TYPE_SPECIAL:
                View huatiLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_zhuanti_layout, parent, false);
                return new ZhuanTiViewHolder(huatiLayout, context);
            case VIEW_TYPE_ACTIVITY:
                View activityLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_activity_layout, parent, false);
                return new ActivityViewHolder(activityLayout, context);
            case VIEW_TYPE_LIVE:
                View liveVideoLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_livevideo_layout, parent, false);
                return new LiveVideoViewHolder(liveVideoLayout, context);
            case VIEW_TYPE_HUATI:
                View specailLayout = LayoutInflater.from(context).inflate(R.layout.item_mycollection_huati_layout, parent, false);
                return new HuaTiViewHolder(specailLayout, context);
        }
        // Reached only for a view type with no case above. Every value getItemViewType in this
        // class returns has a case.
        return null;
    }

    /**
     * Picks the row layout from the bean alone. Content type 1 branches on listPattern, types 2 to
     * 9 map to fixed ids, and any other type falls back to text. Example: contentType 1 with
     * listPattern 3 gives VIEW_TYPE_THREE_IMAGE (3), while contentType 2 gives the big image row
     * whatever its listPattern is.
     */
    @Override
    public int getItemViewType(int position) {
        // The model list must hold an element for every position RecyclerView asks about. The same
        // element is later handed to bindView.
        CommonNewContentBean commonNewContentBean = mData.get(position).getCommonNewContentBean();
        switch (commonNewContentBean.getContentType()) {
            case 1:
                // Patterns 1, 2 and 3 select the small image, big image and three-image rows.
                // Pattern 0, or any other value, keeps the text-only row.
                if (commonNewContentBean.getListPattern() == 1) {
                    return VIEW_TYPE_IMAGE_TEXT;
                } else if (commonNewContentBean.getListPattern() == 2) {
                    return VIEW_TYPE_Big_IMAGE;
                } else if (commonNewContentBean.getListPattern() == 3) {
                    return VIEW_TYPE_THREE_IMAGE;
                } else {
                    return VIEW_TYPE_TEXT;
                }
            // Content type 2 shares the big image row. LargePicViewHolder then shows its picture
            // count badge.
            case 2:
                return VIEW_TYPE_Big_IMAGE;
            // File (3) and audio (5) get their own ids here, but onCreateViewHolder inflates the
            // text layout for both.
            case 3:
                return VIEW_TYPE_FILE;
            case 4:
                return VIEW_TYPE_VIDEO;
            case 5:
                return VIEW_TYPE_AUDIO;
            case 6:
                return VIEW_TYPE_SPECIAL;
            case 7:
                return VIEW_TYPE_ACTIVITY;
            case 8:
                return VIEW_TYPE_LIVE;
            case 9:
                return VIEW_TYPE_HUATI;

        }
        // Content types outside 1 to 9 fall back to the text-only row.
        return VIEW_TYPE_TEXT;
    }

    /**
     * Dispatches on the holder's runtime class, not on the view type. Every branch passes the same
     * mData element at this position. The holder classes are unrelated siblings, so the order of
     * the instanceof checks does not change the result.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof PicTextViewHolder) {
            PicTextViewHolder textViewHolder = (PicTextViewHolder) holder;
            textViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof LargePicViewHolder) {
            LargePicViewHolder textViewHolder = (LargePicViewHolder) holder;
            textViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof LittlePicViewHolder) {
            LittlePicViewHolder textViewHolder = (LittlePicViewHolder) holder;
            textViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof ZhuanTiViewHolder) {
            ZhuanTiViewHolder zhuanTiViewHolder = (ZhuanTiViewHolder) holder;
            zhuanTiViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof ActivityViewHolder) {
            ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
            activityViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof LiveVideoViewHolder) {
            LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) holder;
            liveVideoViewHolder.bindView(context, position, mData.get(position));
        } else if (holder instanceof HuaTiViewHolder) {
            HuaTiViewHolder huaTiViewHolder = (HuaTiViewHolder) holder;
            huaTiViewHolder.bindView(context, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Follows the current list reference, so it changes as soon as setmData swaps the list.
        return mData.size();
    }

    // #start 视频有关方法
    public void videoPause() {
        // This method and the three below act on whichever player the VideoPlayerManager singleton
        // tracks. None of them takes a position or touches a row of this adapter.
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    /**
     * Releasing through the manager does not clear any bean's playing flag. A row still flagged as
     * playing shows its player again the next time it is bound.
     */
    public void videoRelease() {
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    public void videoNoumal() {
        // getCurrentVideoPlayer() is dereferenced directly, so a player must be current before
        // this is called.
        VideoPlayerManager.instance().getCurrentVideoPlayer().onkeyDown();
    }

    // #end 视频有关方法

    public RecyclerViewItemSimpleClickListener getClickListener() {
        // Returns the listener exactly as stored, which may be null.
        return this.recyclerViewItemClick;
    }

    public VideoPlayer.PlayerDirection getPlayerDirection() {
        // Returns the stored direction. Changing it later does not reach video holders that have
        // already been created.
        return playerDirection;
    }

    public List<MyCollectionViewModel> getmData() {
        // Returns the live list, not a copy. A caller that adds, removes or reorders items must
        // notify the adapter itself.
        return mData;
    }

    public boolean isEdit() {
        // The same flag the holders check through isEdit() or edit during bind and click.
        return edit;
    }

    public void setClickListener(RecyclerViewItemSimpleClickListener recyclerViewItemClick) {
        // Holders look up the field when a click happens, so a new listener takes effect even on
        // rows that are not rebound.
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public void setEdit(boolean edit) {
        // Only stores the flag. Rows show or hide their selection area when rebound, so the caller
        // must notify the adapter after toggling it.
        this.edit = edit;
    }

    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        // Must be called before video rows are created to take effect, because only the
        // VideoViewHolder constructor reads it.
        this.playerDirection = playerDirection;
    }

    public void setmData(List<MyCollectionViewModel> mData) {
        // Stores the caller's list by reference and does not notify. Later changes made through
        // either reference are seen by getItemCount, bindView and the last-row divider check.
        this.mData = mData;
    }

    /**
     * Row for text-only articles, and also for file and audio items. It finds its views once in
     * the constructor, so bindView only sets content.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemZhiding;
        private TagTextView tvItemHomePicTextTitle;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private LinearLayout llItemHomePicText;
        private TextView tvContentLine;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;

        public TextViewHolder(View itemView) {
            super(itemView);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvItemHomePicTextTitle = itemView.findViewById(R.id.tvItemHomePicTextTitle);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            llItemHomePicText = itemView.findViewById(R.id.llItemTextContentBox);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
        }

        /**
         * Fills the row from the model's bean and registers a fresh click listener on every bind,
         * because a recycled holder moves between positions. Each visibility is set in both
         * branches, so state from the item previously shown in this holder does not carry over.
         */
        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            // A model without a bean returns before any view is touched.
            if (commonContentBean == null) {
                return;
            }
            // The flag must equal "1" exactly. Null or any other value gives a plain title. The
            // tagged form draws an icon at the start through TagTextView and puts a space before
            // the title.
            if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                tvItemHomePicTextTitle.setTagImageStart(context, null, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
            } else {
                // A null title is shown as an empty string.
                tvItemHomePicTextTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            }
            // The name is hidden when null or empty. A name longer than 6 characters keeps its
            // first 5 plus an ellipsis: a 7-character name shows 5 characters and "...", while a
            // 6-character name is shown whole.
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }

            // An empty publish time hides the label. Otherwise the raw string is passed through
            // DateFormatUtils.date2TimeStamp for display.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }
            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                // Shown only for a positive count, with the suffix appended, so 12 becomes "12评论".
                // Zero hides the label.
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // The selection area follows the adapter-wide edit flag, so every row agrees on
            // whether it is shown.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            // The per-item checked flag from the view model picks the selected or unselected
            // circle drawable.
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Whole-row tap. isFastDoubleClick drops rapid repeats, and the position and bean
            // passed on are the ones captured at this bind.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
        }
    }

    /**
     * Row for content type 1 with list pattern 1: a title beside one small cover image.
     */
    class PicTextViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemZhiding;
        private TagTextView tvItemLittleTitle;
        private LinearLayout llItemHomePicLittle;
        private ImageView imgItemCommonLargePic;
        private TextView tvItemImageText;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvContentLine;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;

        public PicTextViewHolder(View itemView) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = itemView.findViewById(R.id.tvItemImageText);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
        }

        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }
            // Same exact "1" check as the text row. The tag icon and its two size arguments match
            // the other article rows.
            if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                tvItemLittleTitle.setTagImageStart(context, null, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
            } else {
                tvItemLittleTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            }
            // Placeholder and error use the same small default image, so a null URL or a failed
            // load still shows a picture.
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemCommonLargePic);

            // Only content type 2 with at least one picture shows the count: 6 pictures gives
            // "6图". Every other case hides the badge, which also clears a badge left by a recycled
            // item.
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

            // Same truncation as the text row: more than 6 characters becomes the first 5 plus
            // "...".
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }

            // Empty publish time hides the label. Otherwise it shows the date2TimeStamp result.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }
            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // Edit mode shows the selection area. Whether it looks checked comes from the model's
            // own flag just below.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Debounced row tap that forwards the bind-time position and bean to the listener, if
            // one is set.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
        }
    }

    /**
     * Row for content type 1 with list pattern 2, and for every content type 2 item: a title over
     * a wide cover with an optional picture count.
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemZhiding;
        private TagTextView tvItemCommonLargePicTitle;
        private LinearLayout llItemHomePicLarge;
        private ImageView imgItemCommonLargePic;
        private TextView tvItemImageText;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvContentLine;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;

        public LargePicViewHolder(View itemView) {
            super(itemView);
            llItemHomePicLarge = itemView.findViewById(R.id.llItemHomePicLarge);
            tvItemCommonLargePicTitle = itemView.findViewById(R.id.tvItemCommonLargePicTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = itemView.findViewById(R.id.tvItemImageText);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
        }

        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }
            if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                tvItemCommonLargePicTitle.setTagImageStart(context, null, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
            } else {
                tvItemCommonLargePicTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            }
            // Uses the wide default image as both placeholder and error fallback, unlike the small
            // image rows.
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonLargePic);

            // Content type 2 beans reach this holder, and their pic object must be non-null for
            // the count to be read. Three pictures shows "3图", and zero hides the badge.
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

            // Names over 6 characters are cut to 5 plus "...". An empty name hides the label.
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }

            // An empty publish time hides the label, and a non-empty one is formatted for display.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }
            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setVisibility(View.VISIBLE);
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // Selection area visibility follows the adapter's edit flag, and the drawable below
            // follows the item's checked flag.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Row tap forwarded after the double-click guard, with the position captured at bind.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
        }
    }

    /**
     * Row for content type 1 with list pattern 3: a title above three small covers.
     */
    class LittlePicViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemZhiding;
        private TagTextView tvItemLittleTitle;
        private LinearLayout llItemHomePicLittle;
        private ImageView imgItemLittlePic;
        private ImageView imgItemLittlePic1;
        private ImageView imgItemLittlePic2;
        private TextView tvItemImageText;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvContentLine;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;

        public LittlePicViewHolder(View itemView) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            imgItemLittlePic = itemView.findViewById(R.id.imgItemLittlePic);
            imgItemLittlePic1 = itemView.findViewById(R.id.imgItemLittlePic1);
            imgItemLittlePic2 = itemView.findViewById(R.id.imgItemLittlePic2);
            tvItemImageText = itemView.findViewById(R.id.tvItemImageText);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
        }

        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }
            if (commonContentBean.getIsQuestion() != null && commonContentBean.getIsQuestion().equals("1")) {
                tvItemLittleTitle.setTagImageStart(context, null, R.mipmap.icon_wenjizhe_118_active, " " + commonContentBean.getTitle(), 57, 18);
            } else {
                tvItemLittleTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            }
            // The three covers load independently from coverImg, coverImg1 and coverImg2. A
            // missing or failed URL falls back to the default image in its own slot only.
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemLittlePic);
            Glide.with(context).load(commonContentBean.getCoverImg1()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemLittlePic1);
            Glide.with(context).load(commonContentBean.getCoverImg2()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemLittlePic2);

            // The picture count follows the same rule as the other image rows: only content type 2
            // with one or more pictures shows it.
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

            // Names longer than 6 characters are shortened to 5 characters and "...".
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            // The time label hides when the publish time is empty. Otherwise it shows the
            // formatted value.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setVisibility(View.VISIBLE);
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // The edit flag shows the selection area, and the checked flag below picks its
            // drawable.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Debounced tap that forwards the bind-time position and bean.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });

        }
    }

    /**
     * Row for content type 4. It shows either a static cover or, when the bean's playing flag is
     * set, an inline VideoPlayer in the same slot.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemZhiding;
        private ImageView imgItemCommonVideoPic;
        private ImageView imgItemCommonLargeVideoStart;
        private ConstraintLayout clItemCommonVideo;
        private TextView tvItemCommonLargeVideoTitle;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private ConstraintLayout clCommonVideo;
        private TextView tvItemCommonVideoTime;
        private ImageView imgItemCommonVideoPicShadow;
        private TextView tvItemCommonLargeVideoLabel;
        private LinearLayout llCommonVideoShare;
        private LinearLayout llCommonVideoComment;
        private TextView tvContentLine;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;
        private LinearLayout llincItemFooter;
        //视频属性
        private VideoPlayer vpItemCommonVideo;
        /**
         * Shows the formatted duration on the cover, and is cleared when the duration is not
         * positive.
         */
        private TextView tvShowVideoTime;

        public VideoViewHolder(View itemView, Context context) {
            super(itemView);
            clCommonVideo = itemView.findViewById(R.id.clCommonVideo);
            imgItemCommonVideoPic = itemView.findViewById(R.id.imgItemCommonVideoPic);
            imgItemCommonLargeVideoStart = itemView.findViewById(R.id.imgItemCommonLargeVideoStart);
            clItemCommonVideo = itemView.findViewById(R.id.clItemCommonVideo);
            tvItemCommonLargeVideoTitle = itemView.findViewById(R.id.tvItemCommonLargeVideoTitle);
            vpItemCommonVideo = itemView.findViewById(R.id.vpItemCommonVideo);
            tvShowVideoTime = itemView.findViewById(R.id.tvShowVideoTime);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            // Applies playerDirection as it is when this holder is created. Later calls to
            // setPlayerDirection do not reach holders that already exist.
            vpItemCommonVideo.setPlayerDirection(playerDirection);

            imgItemCommonVideoPicShadow = itemView.findViewById(R.id.imgItemCommonVideoPicShadow);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
            // Footer area that also forwards taps to the listener in bindView.
            llincItemFooter = itemView.findViewById(R.id.llincItemFooter);
        }

        /**
         * Playback state lives in the bean, not in the holder. bindView switches between cover and
         * player from isPlaying, so whatever starts playback must set that flag and rebind the
         * row.
         */
        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }

            // Reads through getmData at this position, which is the same element onBindViewHolder
            // passed in as basetext.
            if (getmData().get(position)
                    .getCommonNewContentBean()
                    .isPlaying()) {
                // INVISIBLE, rather than GONE, keeps the cover box's layout space while the player
                // is visible.
                clItemCommonVideo.setVisibility(View.INVISIBLE);
                vpItemCommonVideo.setVisibility(View.VISIBLE);
                // A new controller is built and attached on each bind of a playing row, then given
                // the title and, after the start or pause call, the icon and seek bar setup.
                VideoPlayerController controller = new VideoPlayerController(context);
                vpItemCommonVideo.setController(controller);
                controller.setTitle(getmData().get(position)
                        .getCommonNewContentBean()
                        .getTitle());
                // The play URL comes from the bean's liveVideoBean, which must be present whenever
                // the playing flag is set.
                vpItemCommonVideo.setPlayUrl(getmData().get(position)
                        .getCommonNewContentBean()
                        .getLiveVideoBean()
                        .getPlayURL());
                vpItemCommonVideo.getCurrentState();
                // When the player reports state 4 it is paused and the center play icon is shown.
                // Any other state starts playback, so rebinding a playing row starts the player
                // unless it is in that state.
                if (vpItemCommonVideo.getCurrentState() == 4) {
                    vpItemCommonVideo.pause();
                    controller.setCenterPlayer(true, R.drawable.icon_bofang_active);
                } else {
                    vpItemCommonVideo.start();
                }
                controller.setShowIcon();
                // The seek bar length is taken from the player's mTime field after the start or
                // pause call above.
                controller.setSeekBarLength(vpItemCommonVideo.mTime);
                // Collection, comment and share icons on the controller are hidden for rows in
                // this list.
                controller.getIvShowCollectionIcon().setVisibility(View.GONE);
                controller.getIvShowComment().setVisibility(View.GONE);
                controller.getIvShowShare().setVisibility(View.GONE);
                ImageView ivShowCollectionIcon = controller.getIvShowCollectionIcon();
                // isCollection equal to 0 passes false to setCollectionImg, and any other value
                // passes true. getVideo() must be non-null here.
                if (getmData().get(position)
                        .getCommonNewContentBean()
                        .getVideo()
                        .getIsCollection() == (0)) {
                    controller.setCollectionImg(false);
                } else {
                    controller.setCollectionImg(true);
                }
                if (ivShowCollectionIcon != null) {
                    ivShowCollectionIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
                vpItemCommonVideo.getPlayState(new VideoPlayer.playState() {
                    @Override
                    public void isPlaying(boolean state) {
                    }
                });
                // On completion, App.playingVideo and the bean's playing flag are cleared and the
                // player is released. notifyItemChanged then rebinds this row, which takes the
                // idle branch and shows the cover again.
                vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        App.playingVideo = false;
                        vpItemCommonVideo.releasePlayer();
                        getmData().get(position)
                                .getCommonNewContentBean()
                                .setPlaying(false);
                        notifyItemChanged(position);
                    }
                });

            } else {
                // In the idle state the cover box is visible and the player is hidden but keeps
                // its space.
                clItemCommonVideo.setVisibility(View.VISIBLE);
                vpItemCommonVideo.setVisibility(View.INVISIBLE);
            }

            // A null title is shown as an empty string in both states.
            tvItemCommonLargeVideoTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            //设置播放时长
            if (commonContentBean.getVideo().getDuration() > 0) {
                tvShowVideoTime.setText(DateFormatUtils.secondsConvertToHMS(commonContentBean.getVideo().getDuration()));
            } else {
                tvShowVideoTime.setText("");
            }
            // An empty name hides the label, and names over 6 characters become the first 5 plus
            // "...".
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            // An empty publish time hides the label. Otherwise it shows the date2TimeStamp result.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }
            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setVisibility(View.VISIBLE);
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // Edit mode shows the selection area, and the model's checked flag picks its drawable
            // below.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Four areas forward the same item click: the cover box, the title, the footer and the
            // selection area. The listener receives the tapped view, so it can tell them apart.
            clItemCommonVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
            tvItemCommonLargeVideoTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
            llincItemFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
            // Unlike the other rows, the selection area itself is clickable here. It forwards with
            // the same bind-time position and bean.
            llCollectionChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });

            // The cover is loaded in both states, including while the player covers it, so it is
            // ready when playback ends and the row is rebound.
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonVideoPic);
        }
    }

    /**
     * Row for content type 6: a name and cover, plus a MarqueeView that cycles through the titles
     * of the items inside the topic.
     */
    class ZhuanTiViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemZhiding;
        private LinearLayout llItemZhuantiBox;
        private ImageView ivZhuanTiPic;
        private TextView tvItemZhuantiTag;
        private TextView tvZhuantiName;
        private MarqueeView tvItemZhuantiTitle;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvContentLine;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;

        public ZhuanTiViewHolder(View itemView, Context context) {
            super(itemView);
            llItemZhuantiBox = itemView.findViewById(R.id.llItemZhuantiBox);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            ivZhuanTiPic = itemView.findViewById(R.id.ivZhuanTiPic);
            tvZhuantiName = itemView.findViewById(R.id.tvZhuantiName);
            tvItemZhuantiTag = itemView.findViewById(R.id.tvItemZhuantiTag);
            tvItemZhuantiTitle = itemView.findViewById(R.id.tvItemZhuantiTitle);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
        }

        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }
            // The tag is made visible on every bind of this row.
            tvItemZhuantiTag.setVisibility(View.VISIBLE);
            tvZhuantiName.setText(commonContentBean.getTitle());
            // Wide default image for a missing or failed cover. The line after this reads
            // getTopic(), which must be non-null for every topic row.
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(ivZhuanTiPic);
            // 专题下的内容标题
            List<String> list = commonContentBean.getTopic().getListContentTitle();
            // 将list传给MarqueeView
            tvItemZhuantiTitle.removeAllViews();
            // removeAllViews above clears titles left by a topic previously bound to this holder.
            // With a null or empty list the marquee stays empty and is not started.
            if (list != null && list.size() > 0) {
                tvItemZhuantiTitle.startWithList(list, R.anim.anim_bottom_in, R.anim.anim_top_out);
            }
            // Name truncation matches the other rows: over 6 characters becomes 5 plus "...".
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            // An empty publish time hides the label, and a non-empty one is formatted for display.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }
            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setVisibility(View.VISIBLE);
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // Selection area visibility follows the edit flag, and its drawable follows the item's
            // checked flag.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Tap on the row box: debounced, then forwarded with the adapter position.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
            // Marquee taps pass the tapped title's index within the topic list, not the adapter
            // position, together with the topic bean and the tapped TextView. The listener must
            // not use this index as a position in mData.
            tvItemZhuantiTitle.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int index, TextView textView) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(index, commonContentBean, textView);
                    }
                }
            });
        }
    }

    /**
     * Row for content type 7. When not editing, a tap opens the sign-up detail screen directly
     * instead of going through the click listener.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llActivityBox;
        private TextView tvItemCommonActivityTag;
        private TagTextView tvItemCommonLargeActivityTitle;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvContentLine;
        private ImageView imgItemCommonActivityPic;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;

        public ActivityViewHolder(View itemView, Context context) {
            super(itemView);
            llActivityBox = itemView.findViewById(R.id.llActivityBox);
            tvItemCommonLargeActivityTitle = itemView.findViewById(R.id.tvItemCommonLargeActivityTitle);
            imgItemCommonActivityPic = itemView.findViewById(R.id.imgItemCommonActivityPic);
            tvItemCommonActivityTag = itemView.findViewById(R.id.tvItemCommonActivityTag);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
        }

        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }
            // The title is set as is, without the empty-string fallback the article rows use.
            tvItemCommonLargeActivityTitle.setText(commonContentBean.getTitle());
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonActivityPic);
            // getItemViewType sends only content type 7 to this holder, so the tag shows on every
            // row it binds. The else branch resets it for any other type.
            if (commonContentBean.getContentType() == 7) {
                tvItemCommonActivityTag.setVisibility(View.VISIBLE);
            } else {
                tvItemCommonActivityTag.setVisibility(View.GONE);
            }
            // An empty name hides the label, and longer names are cut to 5 characters plus "...".
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            // The time label hides when the publish time is empty.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }
            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // The edit flag shows the selection area for every row at once.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Outside edit mode the row handles the tap itself: a missing activityId shows the
            // error toast and stops. Otherwise ARouter opens the detail path with tplId and the
            // activityId converted to a string, and getActivity() must be non-null. In edit mode
            // the tap goes to the listener.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (!edit) {
                        //活动跳转
                        if (commonContentBean.getActivity().getActivityId() == null) {
                            ToastUtils.show(context, R.string.error_info);
                            return;
                        }
                        ARouter.getInstance()
                                .build("/app/ActivitySignUpDetailActivity")
                                .withString("tplId", commonContentBean.getTplId())
                                .withString("activityId", commonContentBean.getActivity().getActivityId().toString())
                                .navigation(context);
                    } else {
                        if (recyclerViewItemClick != null) {
                            recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                        }
                    }
                }
            });
        }
    }

    /**
     * Row for content type 8 with three live states. Status 0 shows a preview block with a
     * reservation button and start time. Statuses 1 and 2 show the regular box, and only status 1
     * gets an icon tag.
     */
    class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCommonLiveVideo;
        private LinearLayout llLiveShowNum;
        private TextView tvLiveVideoShowNum;
        private TextView tvWxhName;
        private TextView tvCommonTime;
        private TextView tvStartTime;
        private TextView tvCommentNum;
        private TagTextView ttvLiveVideoTitle;
        private TextView tvContentLine;
        private ImageView imgItemCommonLargePic;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;
        private LinearLayout lllivevideoBox;
        private LinearLayout llLivevideoPreview;
        private TextView tvYuYue;
        private TextView tvWxNumName;

        public LiveVideoViewHolder(View itemView, Context context) {
            super(itemView);
            llCommonLiveVideo = itemView.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = itemView.findViewById(R.id.ttvLiveVideoTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            llLiveShowNum = itemView.findViewById(R.id.llLiveShowNum);
            tvLiveVideoShowNum = itemView.findViewById(R.id.tvLiveVideoShowNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
            lllivevideoBox = itemView.findViewById(R.id.lllivevideoBox);
            llLivevideoPreview = itemView.findViewById(R.id.ll_livevideo_preview);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvCommonTime = itemView.findViewById(R.id.tvCommonTime);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvYuYue = itemView.findViewById(R.id.tv_yuyue_btn);
            tvWxNumName = itemView.findViewById(R.id.tv_wxnum_name);
        }

        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }
            // This initial title is replaced by the status branches below for statuses 0, 1 and 2.
            ttvLiveVideoTitle.setText(commonContentBean.getTitle());

            // getLive() must be non-null for every live row. The viewer count row is shown only
            // for a positive count.
            int onlineMemberNum = commonContentBean.getLive().getOnlineMemberNum();
            if (onlineMemberNum > 0) {
                llLiveShowNum.setVisibility(View.VISIBLE);
                //处理观看人数
                if (onlineMemberNum > 10000) {
                    double div = NumberUtil.div(onlineMemberNum, 10000F, 2);
                    DecimalFormat df = new DecimalFormat("#.00");
                    String format = df.format(div);
                    tvLiveVideoShowNum.setText(format + "万");
                } else {
                    tvLiveVideoShowNum.setText(String.valueOf(onlineMemberNum));
                }
            } else {
                llLiveShowNum.setVisibility(View.GONE);
            }
            // This runs after the count block, so status 0 hides the count row even when viewers
            // were counted.
            if (commonContentBean.getLive().getLiveStatus() == 0) {
                llLiveShowNum.setVisibility(View.GONE);
                llLivevideoPreview.setVisibility(View.VISIBLE);
                lllivevideoBox.setVisibility(View.GONE);
                // In all three branches a null title becomes a single space, and a non-null title
                // gets a leading space.
                ttvLiveVideoTitle.setTagImageStart(context, "", R.drawable.icon_yugao_106_active, commonContentBean.getTitle() != null ? " " + commonContentBean.getTitle() : " ", 53, 20);
                // resState 0 shows the reservation prompt in the blue style. Any other value shows
                // the reserved label with the grey style.
                if (commonContentBean.getLive().getResState() == 0) {
                    //未预约
                    tvYuYue.setText("预约观看");
                    tvYuYue.setBackgroundResource(R.drawable.shape_yuyue_look);
                    tvYuYue.setTextColor(context.getResources().getColor(R.color.public_3986FF));
                } else {
                    //已预约
                    tvYuYue.setText("已预约");
                    tvYuYue.setBackgroundResource(R.drawable.shape_yuyue_looked);
                    tvYuYue.setTextColor(context.getResources().getColor(R.color.public_color_D8D8D8));
                }
                // The start time is shown through dateTimeToMD after the fixed label text.
                tvStartTime.setText("直播时间：" + DateFormatUtils.dateTimeToMD(commonContentBean.getLive().getStartTime()));
            } else if (commonContentBean.getLive().getLiveStatus() == 1) {
                llLivevideoPreview.setVisibility(View.GONE);
                lllivevideoBox.setVisibility(View.VISIBLE);
                // Status 1 puts the live icon tag before the title and shows the regular box
                // instead of the preview block.
                ttvLiveVideoTitle.setTagImageStart(context, "", R.drawable.icon_zhibozhong_128_active, commonContentBean.getTitle() != null ? " " + commonContentBean.getTitle() : " ", 64, 20);
            } else if (commonContentBean.getLive().getLiveStatus() == 2) {
                // Status 2 also shows the regular box but with a plain title. Other status values
                // change none of these views here.
                llLivevideoPreview.setVisibility(View.GONE);
                lllivevideoBox.setVisibility(View.VISIBLE);
                ttvLiveVideoTitle.setText(commonContentBean.getTitle() != null ? " " + commonContentBean.getTitle() : " ");
            }
            // The reservation button forwards to the listener without the double-click guard used
            // by the row tap. The listener gets this button as the view.
            tvYuYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                    }
                }
            });
            // Outside edit mode the row navigates by liveType: 2 opens LiveVideo2Activity and any
            // other value opens LiveVideoActivity, both given the contentId. In edit mode the tap
            // is forwarded to the listener.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (!edit) {
                        //跳转直播
                        if (commonContentBean.getLive().getLiveType() == 2) {
                            ARouter.getInstance().build("/app/LiveVideo2Activity")
                                    .withString("commonContentBeanId", commonContentBean.getContentId())
                                    .navigation(context);
                        } else {
                            ARouter.getInstance().build("/app/LiveVideoActivity")
                                    .withString("commonContentBeanId", commonContentBean.getContentId())
                                    .navigation(context);
                        }
                    } else {
                        if (recyclerViewItemClick != null) {
                            recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                        }
                    }
                }
            });
            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // The edit flag shows the selection area, and the checked flag picks its drawable.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // The cover uses the wide default image as placeholder and error fallback.
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonLargePic);
            // An empty name hides the label, and longer names are cut to 5 characters plus "...".
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                if (commonContentBean.getMaccName().length() > 6) {
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
                // Copies the displayed, already shortened name into tvWxNumName, so both views
                // show the same form.
                tvWxNumName.setText(tvWxhName.getText().toString());
            }
            // This row uses its own tvCommonTime view. It hides when the publish time is empty.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvCommonTime.setVisibility(View.GONE);
            } else {
                tvCommonTime.setVisibility(View.VISIBLE);
                //时间处理
                tvCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }
            //评论数量
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for content type 9: a title, a cover and how many users joined.
     */
    class HuaTiViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItemHomePicLittle;
        private TagTextView tvItemLittleTitle;
        private TextView tvHuatiJoinCount;
        private ImageView imgItemHuatiPic;
        private TextView tvContentLine;
        private LinearLayout llItemCollection;
        private LinearLayout llCollectionChecked;
        private ImageView imgItemMyCollection;

        public HuaTiViewHolder(View itemView, Context context) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            tvHuatiJoinCount = itemView.findViewById(R.id.tvHuatiJoinCount);
            imgItemHuatiPic = itemView.findViewById(R.id.imgItemHuatiPic);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            llItemCollection = itemView.findViewById(R.id.llItemCollection);
            llCollectionChecked = itemView.findViewById(R.id.llCollectionChecked);
            imgItemMyCollection = itemView.findViewById(R.id.imgItemMyCollection);
        }

        public void bindView(final Context context, final int position, MyCollectionViewModel basetext) {
            final CommonNewContentBean commonContentBean = basetext.getCommonNewContentBean();
            if (commonContentBean == null) {
                return;
            }
            tvItemLittleTitle.setText(commonContentBean.getTitle());
            // The count shows only when the talk object exists and joinNum is positive: 35 gives
            // "35人参与该话题". Otherwise it is hidden.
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

            // The wide default image covers a missing or failed cover URL.
            Glide.with(context).load(commonContentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemHuatiPic);

            //是不是最后一条
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // Selection area visibility follows the edit flag, and the drawable follows the item's
            // checked flag.
            if (isEdit()) {
                llCollectionChecked.setVisibility(View.VISIBLE);
            } else {
                llCollectionChecked.setVisibility(View.GONE);
            }
            if (basetext.isChecked()) {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_select);
            } else {
                imgItemMyCollection.setImageResource(R.drawable.bg_cricle_reporttype_noselect);
            }
            // Row tap forwarded to the listener after the double-click guard, with the bind-time
            // position and bean.
            llItemCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    recyclerViewItemClick.onItemClick(position, commonContentBean, view);
                }
            });
        }
    }
}
