/*
 * Drives a RecyclerView list of notice messages (comment replies, question answers, pushed content
 * of many kinds, and system notices) from one list of NoticeMessageViewModel items.
 * getItemViewType maps each item's interaction type, and for pushed content also its content type
 * and list pattern, to a view-type constant. onCreateViewHolder then inflates the matching layout
 * and holder, and onBindViewHolder dispatches by holder class to that holder's bindView. The
 * holders are inner classes, so they read the shared mData list to compare neighbouring dates and
 * forward taps to the adapter's callback fields; live rows instead navigate through ARouter. Video
 * rows play inline, the adapter's pause, resume and release methods act on the VideoPlayerManager
 * singleton, and setPlayerDirection must be called before video holders are created because their
 * constructors read it.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.DateUtil;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NoticeMessageViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sunfusheng.marqueeview.MarqueeView;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;
import me.jessyan.armscomponent.commonres.views.CircleImage;

/**
 * @description 消息列表适配器
 */
public class CommonMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //region Adapter 定义的view
    private final int VIEW_TYPE_TEXT = 0;
    /**
     * The view-type ints are what getItemViewType returns and what onCreateViewHolder switches on.
     * They must stay distinct, because RecyclerView pools and reuses holders by this value, and
     * two kinds sharing one number would be bound into each other's layouts.
     */
    private final int VIEW_TYPE_IMAGE_TEXT = 1;
    private final int VIEW_TYPE_Big_IMAGE = 2;
    private final int VIEW_TYPE_THREE_IMAGE = 3;
    private final int VIEW_TYPE_FILE = 4;
    private final int VIEW_TYPE_VIDEO = 5;
    private final int VIEW_TYPE_AUDIO = 6;
    private final int VIEW_TYPE_SPECIAL = 7;
    private final int VIEW_TYPE_ACTIVITY = 8;
    private final int VIEW_TYPE_LIVE = 9;
    private final int VIEW_TYPE_HUATI = 10;
    private final int VIEW_TYPE_WX_ACCOUNT = 11;
    private final int VIEW_TYPE_CLOUD_SHOW = 12;
    private final int VIEW_TYPE_ADV = 13;

    /**
     * Values 15 to 19 are the message-centre kinds. They are picked from the item's interaction
     * type rather than from a content type, so they never collide with the content kinds 0 to 13.
     */
    private final int VIEW_TYPE_REPLY_ME = 15; //评论回复
    private final int VIEW_TYPE_ANSWER_MY = 16; //提问回复
    private final int VIEW_TYPE_HEARD_ONE = 17;  //头部标题
    private final int VIEW_TYPE_HEARD_TWO = 18; //内容头部
    private final int VIEW_TYPE_SYS_MESSAGE = 19;//系统消息


    //endregion


    private Context context = null;
    /**
     * Read only when a VideoViewHolder is constructed and handed to its player. Changing it later
     * does not reach holders that already exist, so set it before the list first lays out.
     */
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * The single backing list for counts, view types and binding. Holders also index into it
     * directly at position and position + 1 to decide the date separator, so it must match what
     * RecyclerView was last notified about.
     */
    private List<NoticeMessageViewModel> mData = new ArrayList<>();   //列表数据
    /**
     * Shared by every holder except the live-video one. When it is null, taps pass the
     * double-click guard and are then dropped silently.
     */
    private RecyclerViewItemClick recyclerViewItemClick;
    private String categoryId;
    private String categoryCode;
    /**
     * The stored context inflates every layout and is passed into each bindView for Glide loads,
     * resources and new controllers, so it must outlive the list.
     */
    public CommonMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends instead of replacing, and turns a null batch into an empty one so paging code can
     * pass whatever it got. It does not notify RecyclerView, so the caller must call a notify
     * method afterwards or counts and positions go out of step.
     */
    public void addmData(List<NoticeMessageViewModel> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.mData.addAll(data);
    }

    /**
     * Turns a view type into an inflated layout plus holder, and uses the parent only for layout
     * params (attach is false). Every value that getItemViewType can return has a case here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // File, audio and plain text items share the text layout and TextViewHolder, so those
            // three kinds look the same in the list.
            case VIEW_TYPE_FILE:
            case VIEW_TYPE_AUDIO:
            case VIEW_TYPE_TEXT: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_text_layout, parent, false);
                return new TextViewHolder(view);
            }
            case VIEW_TYPE_IMAGE_TEXT: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_text_layout, parent, false);
                return new PicTextViewHolder(view);
            }
            case VIEW_TYPE_Big_IMAGE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_large_layout, parent, false);
                return new LargePicViewHolder(view);
            }
            case VIEW_TYPE_THREE_IMAGE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_little_layout, parent, false);
                return new LittlePicViewHolder(view);
            }
            case VIEW_TYPE_VIDEO: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_common_video_layout, parent, false);
                // The video holder's constructor reads the adapter's playerDirection, so the
                // direction in effect at creation time is the one that sticks for that holder's
                // whole life.
                return new VideoViewHolder(view, context);
            }
            case VIEW_TYPE_SPECIAL: {   //专题
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_zhuanti_layout, parent, false);
                return new ZhuanTiViewHolder(view, context);
            }
            case VIEW_TYPE_ACTIVITY: {   //活动
                View view = LayoutInflater.from(context).inflate(R.layout.item_common_activity_layout, parent, false);
                return new ActivityViewHolder(view, context);
            }
            case VIEW_TYPE_LIVE: {   //直播
                View view = LayoutInflater.from(context).inflate(R.layout.item_common_livevideo_layout, parent, false);
                return new LiveVideoViewHolder(view, context);
            }
            case VIEW_TYPE_HUATI: {  //话题
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_huati_layout, parent, false);
                return new HuaTiViewHolder(view, context);
            }
            case VIEW_TYPE_WX_ACCOUNT: {  //微信公众号
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_wxaccount_layout, parent, false);
                return new WXAccountViewHolder(view, context);
            }
            // The micro-live layout's holder takes no context argument; it binds with the adapter
            // context passed into bindView.
            case VIEW_TYPE_CLOUD_SHOW: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_cloud_livevideo_layout, parent, false);
                return new LiveVideoCloudViewHolder(view);
            }
            case VIEW_TYPE_ADV: {  //广告
                View view = LayoutInflater.from(context).inflate(R.layout.item_home_adv_layout, parent, false);
                return new HomeAdvViewHolder(view, context);
            }
            case VIEW_TYPE_REPLY_ME: {  //回复我的
                View view = LayoutInflater.from(context).inflate(R.layout.item_message_reply_me_layout, parent, false);
                return new NoticeReplyMeViewHolder(view, context);
            }
            case VIEW_TYPE_ANSWER_MY: {  //回答我的
                View view = LayoutInflater.from(context).inflate(R.layout.item_message_answer_me_layout, parent, false);
                return new NoticeAnswerMeViewHolder(view, context);
            }
            case VIEW_TYPE_HEARD_ONE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_message_content_head_layout, parent, false);
                return new NoticeContentHeadViewHolder(view, context);
            }
            case VIEW_TYPE_SYS_MESSAGE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_message_sys_content_layout, parent, false);
                return new NoticeMessageContentViewHolder(view, context);
            }
            // Returning null here would make RecyclerView fail, so any new value returned by
            // getItemViewType needs its own case above.
            default:
                return null;

        }

    }

    /**
     * Two-level choice. First the interaction type picks the message kind. Only PUSH_CONTENT rows
     * that are not heads look into the content bean, where content type and list pattern choose
     * the layout. For example, content type 1 with list pattern 3 yields VIEW_TYPE_THREE_IMAGE.
     */
    @Override
    public int getItemViewType(int position) {
        // The interaction type is compared with equals on the value itself, so every item needs a
        // non-null interaction type, or this call throws.
        NoticeMessageViewModel noticeMessageViewModel = mData.get(position);
        //评论
        if (noticeMessageViewModel.getInteractionType().equals("PUSH_COMMENT")) {
            return VIEW_TYPE_REPLY_ME;
        } else if (noticeMessageViewModel.getInteractionType().equals("PUSH_QUESTION")) {//提问
            return VIEW_TYPE_ANSWER_MY;
        } else if (noticeMessageViewModel.getInteractionType().equals("PUSH_CONTENT")) {  //悦享
            // The head flag is tested before the content is read, so header rows may carry no
            // content bean at all.
            if (noticeMessageViewModel.isNoticeHead()) {  //悦享消息头部
                return VIEW_TYPE_HEARD_ONE;
            } else {
                // A non-head PUSH_CONTENT row must have a content bean; its content type is
                // unboxed or compared directly in the switch below.
                CommonNewContentBean commonContentBean = mData.get(position).getContent();
                switch (commonContentBean.getContentType()) {
                    case 1:  //图文
                        // Image-text items use the list pattern to pick a layout: 1 gives the
                        // small-picture row, 2 the large cover, 3 the three-picture row.
                        if (commonContentBean.getListPattern() == 1) {
                            return VIEW_TYPE_IMAGE_TEXT;
                        } else if (commonContentBean.getListPattern() == 2) {   //图文
                            return VIEW_TYPE_Big_IMAGE;
                        } else if (commonContentBean.getListPattern() == 3) {    //图文
                            return VIEW_TYPE_THREE_IMAGE;
                        }
                        // An image-text item whose list pattern is anything other than 1, 2 or 3
                        // (for example 0) falls back to the plain text row.
                        return VIEW_TYPE_TEXT;
                    case 2:
                        // Content type 2 always uses the large-picture row, whatever its list
                        // pattern; LargePicViewHolder then shows its picture count.
                        return VIEW_TYPE_Big_IMAGE;
                    case 3:  //文件
                        return VIEW_TYPE_FILE;
                    case 4:  //视频
                        return VIEW_TYPE_VIDEO;
                    case 5:  //音频
                        return VIEW_TYPE_AUDIO;
                    case 6:  //特稿
                        return VIEW_TYPE_SPECIAL;
                    case 7: //活动
                        return VIEW_TYPE_ACTIVITY;
                    case 8: //直播
                        return VIEW_TYPE_LIVE;
                    case 9: //话题
                        return VIEW_TYPE_HUATI;
                    case 10: //微信公众号
                        return VIEW_TYPE_WX_ACCOUNT;
                    case 11: //微直播
                        return VIEW_TYPE_CLOUD_SHOW;
                    case 12: //广告
                        return VIEW_TYPE_ADV;
                }
            }
        } else if (noticeMessageViewModel.getInteractionType().equals("PUSH_LIVE") ||
                noticeMessageViewModel.getInteractionType().equals("PUSH_YZB") ||
                noticeMessageViewModel.getInteractionType().equals("PUSH_USERPICTURE") ||
                noticeMessageViewModel.getInteractionType().equals("PUSH_USERNAME") ||
                noticeMessageViewModel.getInteractionType().equals("PUSH_SYSTEM")) {  //系统消息
            // Live, YZB, user-picture, user-name and system pushes all share the system message
            // layout. NoticeMessageContentViewHolder later hides its detail link only for
            // PUSH_SYSTEM.
            return VIEW_TYPE_SYS_MESSAGE;
        }

        // Reached for any unlisted interaction type and for PUSH_CONTENT items whose content type
        // is outside 1 to 12, so unknown data shows as a text row instead of failing.
        return VIEW_TYPE_TEXT;
    }


    @Override
    public int getItemCount() {
        // Counts straight from mData, so a list passed to setmData and then changed by its owner
        // changes the count as well.
        return mData.size();
    }


    /**
     * Picks the bind call by the holder's runtime class instead of by view type. Each holder is an
     * independent inner class, so the order of the checks does not change which branch runs.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof PicTextViewHolder) {
            ((PicTextViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LargePicViewHolder) {
            ((LargePicViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LittlePicViewHolder) {
            ((LittlePicViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof ZhuanTiViewHolder) { //专题
            ((ZhuanTiViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof ActivityViewHolder) {//活动
            ((ActivityViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LiveVideoViewHolder) {  //直播
            ((LiveVideoViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof HuaTiViewHolder) {  //话题
            ((HuaTiViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof WXAccountViewHolder) {  //微信公众账户
            ((WXAccountViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof HomeAdvViewHolder) {  //广告
            ((HomeAdvViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LiveVideoCloudViewHolder) {
            ((LiveVideoCloudViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof NoticeReplyMeViewHolder) {  //评论
            ((NoticeReplyMeViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof NoticeAnswerMeViewHolder) {  //提问
            ((NoticeAnswerMeViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof NoticeContentHeadViewHolder) {  //悦享头
            ((NoticeContentHeadViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof NoticeMessageHeadViewHolder) {
            ((NoticeMessageHeadViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof NoticeMessageContentViewHolder) {  //内容
            ((NoticeMessageContentViewHolder) holder).bindView(context, position, mData.get(position));
        }
    }

    /**
     * Acts on the VideoPlayerManager singleton rather than on a particular row, so it suspends
     * whichever player that manager is tracking, including one owned by another list.
     */
    public void videoPause() {
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    /**
     * Resumes the player the singleton manager tracks. It pairs with videoPause from the host's
     * lifecycle callbacks.
     */
    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    /**
     * Releases the manager's current player. After this, a row whose content still reports
     * isPlaying will start a fresh player on its next bind.
     */
    public void videoRelease() {
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    /**
     * 文本
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemZhiding;
        private TagTextView tvItemHomePicTextTitle;
        private LinearLayout llItemHomePicText;
        private LinearLayout ly_cross_line;
        private TextView tvWxhName; //来源
        private TextView tvItemCommonTime; //时间
        private TextView tvCommentNum; //评论数
        private TextView tvContentLine;   //横线

        public TextViewHolder(View itemView) {
            super(itemView);
            tvItemZhiding = (TextView) itemView.findViewById(R.id.tvItemZhiding);
            tvItemHomePicTextTitle = (TagTextView) itemView.findViewById(R.id.tvItemHomePicTextTitle);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            llItemHomePicText = itemView.findViewById(R.id.llItemTextContentBox);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Binds title, source name, the same-day separator and the tap handler. It returns early
         * on a null view model or content, leaving whatever the recycled view showed before.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();

            if (commonContentBean == null)
                return;

            tvItemHomePicTextTitle.setText(commonContentBean.getTitle());

            // Names longer than six characters are cut to their first five plus an ellipsis. A
            // seven-character name shows five characters and "...", while a six-character name is
            // shown whole.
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

            // The line under a row is shown only when the next row was created on the same day, so
            // each day's group ends without a divider. For example, in a list of three where rows
            // 0 and 1 share a day and row 2 is later, only row 0 shows the line; the last row
            // never does.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // The listener keeps the position from this bind. If rows are inserted above without a
            // rebind, the callback receives the old index together with this row's view model.
            llItemHomePicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When CommonUtils.isFastDoubleClick() reports true the tap is dropped, so a
                    // quick second tap does not open the same item twice.
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });

        }
    }

    /**
     * 图片（图文）
     */
    class PicTextViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItemHomePicLittle;
        private TextView tvItemZhiding;
        private TagTextView tvItemLittleTitle;
        private ImageView imgItemCommonLargePic;
        private TextView tvItemImageText;
        private LinearLayout ly_cross_line;
        private TextView tvWxhName; //来源
        private TextView tvItemCommonTime; //时间
        private TextView tvCommentNum; //评论数
        private TextView tvContentLine;   //横线

        public PicTextViewHolder(View itemView) {
            super(itemView);
            llItemHomePicLittle = (LinearLayout) itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvItemLittleTitle = (TagTextView) itemView.findViewById(R.id.tvItemLittleTitle);
            imgItemCommonLargePic = (ImageView) itemView.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = (TextView) itemView.findViewById(R.id.tvItemImageText);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Unlike the text holder, this bind does not check the content bean for null; for content
         * rows it relies on getItemViewType having already read that bean.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();

            tvItemLittleTitle.setText(commonContentBean.getTitle());
            // Glide shows the default_43 image while loading and if the cover fails, so a recycled
            // row never keeps a previous item's picture.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemCommonLargePic);

            // The picture-count label needs content type 2 and a picture count of at least 1. This
            // holder is chosen only for content type 1 with list pattern 1, so here the label ends
            // up hidden.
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

            // Same source-name rule as the text row: hidden when empty, trimmed to five characters
            // plus "..." beyond six.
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

            // The divider depends on whether the following row has the same creation day; the last
            // row always hides it.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // Taps on the whole row box go to the shared callback with this row's view model and
            // the tapped view.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });
        }
    }

    /**
     * 大图（专题)
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItemHomePicLarge;
        private TagTextView tvItemCommonLargePicTitle;
        private ImageView imgItemCommonLargePic;
        private TextView tvItemImageText;   //图数量
        private TextView tvItemZhiding;
        private LinearLayout ly_cross_line;
        private TextView tvWxhName; //来源
        private TextView tvItemCommonTime; //时间
        private TextView tvCommentNum; //评论数
        private TextView tvContentLine;   //横线

        public LargePicViewHolder(View itemView) {
            super(itemView);
            llItemHomePicLarge = (LinearLayout) itemView.findViewById(R.id.llItemHomePicLarge);
            tvItemCommonLargePicTitle = (TagTextView) itemView.findViewById(R.id.tvItemCommonLargePicTitle);
            imgItemCommonLargePic = (ImageView) itemView.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = (TextView) itemView.findViewById(R.id.tvItemImageText);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Reached for content type 1 with list pattern 2 and for every content type 2 item, so
         * this is the one content holder where the picture-count label can appear.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();

            tvItemCommonLargePicTitle.setText(commonContentBean.getTitle());
            // The large cover uses the default_169 placeholder and error image, the wide default
            // used by the large rows.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

            if (commonContentBean.getContentType() == 2) {
                // For a content type 2 item the count comes from getPic(), so that bean must be
                // non-null. For example, 12 pictures show as "12图".
                if (commonContentBean.getPic().getPicNumber() >= 1) {
                    tvItemImageText.setText(commonContentBean.getPic().getPicNumber() + "图");
                    tvItemImageText.setVisibility(View.VISIBLE);
                } else {
                    tvItemImageText.setVisibility(View.GONE);
                }
            } else {
                tvItemImageText.setVisibility(View.GONE);
            }


            // Hidden source name leaves no gap in the row; a long name shows only its first five
            // characters.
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

            // Separator rule: visible only when position + 1 exists and shares a calendar day with
            // this row according to DateUtil.isSameDay.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }


            // The large-picture box forwards taps unless the fast double-click check reports true.
            llItemHomePicLarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });


        }
    }

    /**
     * 小图（图组：专题)
     */
    class LittlePicViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItemHomePicLittle;
        private TagTextView tvItemLittleTitle;
        private ImageView imgItemLittlePic;
        private ImageView imgItemLittlePic1;
        private ImageView imgItemLittlePic2;
        private LinearLayout ly_cross_line;
        private TextView tvItemImageText;
        private TextView tvItemZhiding;
        private TextView tvWxhName; //来源
        private TextView tvItemCommonTime; //时间
        private TextView tvCommentNum; //评论数
        private TextView tvContentLine;   //横线

        public LittlePicViewHolder(View itemView) {
            super(itemView);
            llItemHomePicLittle = (LinearLayout) itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemLittleTitle = (TagTextView) itemView.findViewById(R.id.tvItemLittleTitle);
            imgItemLittlePic = (ImageView) itemView.findViewById(R.id.imgItemLittlePic);
            imgItemLittlePic1 = (ImageView) itemView.findViewById(R.id.imgItemLittlePic1);
            imgItemLittlePic2 = (ImageView) itemView.findViewById(R.id.imgItemLittlePic2);
            tvItemImageText = (TextView) itemView.findViewById(R.id.tvItemImageText);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Loads three separate covers (coverImg, coverImg1, coverImg2) into the three small
         * images, each with its own default_43 fallback, so a missing second or third URL shows
         * the default image.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();

            tvItemLittleTitle.setText(commonContentBean.getTitle());
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic);
            Glide.with(context).load(commonContentBean.getCoverImg1())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic1);
            Glide.with(context).load(commonContentBean.getCoverImg2())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic2);

            // As in the image-text row, this holder is chosen only for content type 1 (list
            // pattern 3), so this check leaves the count label hidden here.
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


            // Source label follows the same empty-or-trim rule as every other content row in this
            // adapter.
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

            // Divider shows only between two rows created on the same day.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // The click area is the whole small-picture box.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });

        }
    }

    /**
     * 视频
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clCommonVideo;
        private ImageView imgItemCommonVideoPic;
        private ConstraintLayout clItemCommonVideo;
        private ImageView imgItemCommonLargeVideoStart;
        private TextView tvItemCommonLargeVideoTitle;
        private TextView tvItemCommonLargeVideoLabel;
        private TextView tvItemCommonVideoTime;
        private VideoPlayer vpItemCommonVideo;
        private LinearLayout llCommonVideoShare;
        private LinearLayout llCommonVideoComment;
        private TextView tvShowVideoTime;
        private LinearLayout ly_cross_line;
        private TextView tvWxhName; //来源
        private TextView tvItemZhiding;
        private TextView tvItemCommonTime; //时间
        private TextView tvCommentNum; //评论数
        private TextView tvContentLine;   //横线
        private ImageView imgItemCommonVideoPicShadow;
        private View view_video_replay_play;
        private ImageView iv_share_weixin, iv_share_weixin_friend, iv_share_weibo, iv_share_haibao;
        private TextView tv_video_replay_play;

        public VideoViewHolder(View itemView, Context context) {
            super(itemView);
            clCommonVideo = itemView.findViewById(R.id.clCommonVideo);
            imgItemCommonVideoPic = (ImageView) itemView.findViewById(R.id.imgItemCommonVideoPic);
            imgItemCommonLargeVideoStart = (ImageView) itemView.findViewById(R.id.imgItemCommonLargeVideoStart);
            clItemCommonVideo = itemView.findViewById(R.id.clItemCommonVideo);
            tvItemCommonLargeVideoTitle = (TextView) itemView.findViewById(R.id.tvItemCommonLargeVideoTitle);
            vpItemCommonVideo = (VideoPlayer) itemView.findViewById(R.id.vpItemCommonVideo);
            tvShowVideoTime = itemView.findViewById(R.id.tvShowVideoTime);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            vpItemCommonVideo.setPlayerDirection(playerDirection);
            imgItemCommonVideoPicShadow = itemView.findViewById(R.id.imgItemCommonVideoPicShadow);
            view_video_replay_play = itemView.findViewById(R.id.view_video_replay_play);
            iv_share_weixin = itemView.findViewById(R.id.iv_share_weixin);
            iv_share_weixin_friend = itemView.findViewById(R.id.iv_share_weixin_friend);
            iv_share_weibo = itemView.findViewById(R.id.iv_share_weibo);
            iv_share_haibao = itemView.findViewById(R.id.iv_share_haibao);
            tv_video_replay_play = itemView.findViewById(R.id.tv_video_replay_play);
        }

        /**
         * Two display states keyed on the content bean's isPlaying flag. A playing row shows the
         * inline player and starts it; any other row shows the cover, the start icon and the
         * duration. Finishing playback clears the flag and rebinds the row, which moves it back to
         * the cover state.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel contentViewModel) {
            if (contentViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = contentViewModel.getContent();

            // The flag is read through getmData() at this position, which is the same item as
            // contentViewModel, so the playing state lives on the shared data rather than on the
            // holder.
            if (getmData().get(position).getContent().isPlaying()) {
                clItemCommonVideo.setVisibility(View.INVISIBLE);
                vpItemCommonVideo.setVisibility(View.VISIBLE);
                view_video_replay_play.setVisibility(View.GONE);
                // A new controller is built on every bind of a playing row and attached to the
                // player before the URL is set and playback starts, so title and icons come from
                // this item and not from a recycled one.
                VideoPlayerController videoPlayerController = new VideoPlayerController(context);
                vpItemCommonVideo.setController(videoPlayerController);
                videoPlayerController.setTitle(getmData().get(position).getContent().getTitle());                  //title：标题
                // The stream comes from the live-video bean of the content, so a playing video
                // item must carry a non-null live-video bean with a play URL.
                vpItemCommonVideo.setPlayUrl(getmData().get(position).getContent().getLiveVideoBean().getPlayURL());
                vpItemCommonVideo.start();
                // setShowIcon runs before the collection and share icons are fetched from the
                // controller; the null checks below allow those icons to be missing.
                videoPlayerController.setShowIcon();
                ImageView ivShowCollectionIcon = videoPlayerController.getIvShowCollectionIcon();
                ImageView ivShowShare = videoPlayerController.getIvShowShare();

                // An isCollection of 0 shows the not-collected icon; any other value shows it as
                // collected.
                if (getmData().get(position).getContent().getVideo().getIsCollection() == 0) {
                    videoPlayerController.setCollectionImg(false);
                } else {
                    videoPlayerController.setCollectionImg(true);
                }

                if (ivShowShare != null) {
                    ivShowShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtils.isFastDoubleClick()) {
                                return;
                            }
                            if (onShareVideoInterface != null) {
                                // Sharing from the player controls goes through
                                // onShareVideoInterface, separate from the four share buttons
                                // bound further down, which use onShareClickListner.
                                onShareVideoInterface.onShareVideo(commonContentBean);
                            }
                        }
                    });
                }
                if (ivShowCollectionIcon != null) {
                    ivShowCollectionIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtils.isFastDoubleClick()) {
                                return;
                            }
                            if (onSaveCollectInterface != null) {
                                // Passes the content id, the current isCollection value and the
                                // row position. The adapter does not flip the flag, so the owner
                                // must update the item and notify the row to refresh the icon.
                                onSaveCollectInterface.toCollectAndCancel(getmData().get(position).getContent().getContentId(), getmData().get(position).getContent().getVideo().getIsCollection(), position);
                            }
                        }
                    });
                }
                // On completion this callback flips the row back to the cover state: it releases
                // the player, clears isPlaying, and notifyItemChanged reruns this bindView through
                // the not-playing branch.
                vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        // App.playingVideo is a static flag outside this adapter; it is cleared
                        // here so code reading it sees that no inline video is playing.
                        App.playingVideo = false;

                        // The replay overlay is shown at once, but the rebind triggered below
                        // recomputes its visibility from the content's isComplete flag.
                        view_video_replay_play.setVisibility(View.VISIBLE);
                        vpItemCommonVideo.releasePlayer();
                        getmData().get(position).getContent().setPlaying(false);
                        notifyItemChanged(position);
                    }
                });
            } else {
                // Not playing: the cover container is shown and the player is made INVISIBLE
                // rather than GONE, so the row keeps its layout size.
                clItemCommonVideo.setVisibility(View.VISIBLE);
                vpItemCommonVideo.setVisibility(View.INVISIBLE);
                // The replay overlay follows the content's isComplete flag, which is kept
                // separately from isPlaying.
                if (commonContentBean.isComplete()) {
                    view_video_replay_play.setVisibility(View.VISIBLE);
                } else {
                    view_video_replay_play.setVisibility(View.GONE);
                }
            }

            // The start icon and duration hide whenever the replay overlay shows, so the two
            // controls never sit on top of each other. The visibility read here is the value set
            // by either branch above.
            if (view_video_replay_play.getVisibility() == View.VISIBLE) {
                imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                tvShowVideoTime.setVisibility(View.GONE);
            } else {
                imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                tvShowVideoTime.setVisibility(View.VISIBLE);
            }

            // A null title is shown as an empty string.
            tvItemCommonLargeVideoTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());

            // The duration is in seconds and is formatted by secondsConvertToHMS. A duration of 0
            // or below writes nothing, so the label keeps its current text.
            if (commonContentBean.getVideo().getDuration() > 0) {
                tvShowVideoTime.setText(DateFormatUtils.secondsConvertToHMS(commonContentBean.getVideo().getDuration()));
            }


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

            // Divider visible only when the next row shares this row's calendar day.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // Unlike most other rows, the video row passes the content bean itself, not the view
            // model, to onItemClick, so the receiver must handle both object types.
            clItemCommonVideo.setOnClickListener(new View.OnClickListener() {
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


            // A listener goes either on the replay overlay (when the video is complete) or on the
            // start icon, never on both in one bind. Because holders are reused, a listener from
            // an earlier bind can still be attached to the other view.
            if (commonContentBean.isComplete()) {
                view_video_replay_play.setOnClickListener(new View.OnClickListener() {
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
            } else {

                imgItemCommonLargeVideoStart.setOnClickListener(new View.OnClickListener() {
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

            // Each share button calls its own method on onShareClickListner with this item's
            // content bean; with no listener set, the taps do nothing.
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
            // The cover is loaded after all state changes so the image view shows this item even
            // while the player is hidden.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonVideoPic);
        }
    }

    /**
     * 专题
     */
    class ZhuanTiViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemZhuantiBox;
        private LinearLayout llZhuantiTitleBox;
        private ImageView ivZhuanTiPic;
        private TextView tvZhuantiName;   //专题名称
        private TextView tvItemZhuantiTag;  //标签
        private MarqueeView tvItemZhuantiTitle;  //标题(轮播图)
        private LinearLayout ly_cross_line;
        private TextView tvItemZhiding;
        private TextView tvWxhName; //来源
        private TextView tvItemCommonTime; //时间
        private TextView tvCommentNum; //评论数
        private TextView tvContentLine;   //横线

        public ZhuanTiViewHolder(View itemView, Context context) {
            super(itemView);
            llItemZhuantiBox = itemView.findViewById(R.id.llItemZhuantiBox);
            llZhuantiTitleBox = itemView.findViewById(R.id.llZhuantiTitleBox);
            ivZhuanTiPic = (ImageView) itemView.findViewById(R.id.ivZhuanTiPic);
            tvZhuantiName = itemView.findViewById(R.id.tvZhuantiName);
            tvItemZhuantiTag = itemView.findViewById(R.id.tvItemZhuantiTag);
            tvItemZhuantiTitle = itemView.findViewById(R.id.tvItemZhuantiTitle);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Binds the special-topic card: name, cover, and a marquee cycling through the titles of
         * the topic's articles.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();

            // The tag is forced visible on every bind, so a recycled view never keeps it hidden.
            tvItemZhuantiTag.setVisibility(View.VISIBLE);

            tvZhuantiName.setText(commonContentBean.getTitle());
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(ivZhuanTiPic);

            // The marquee's old child views are removed first, so a reused holder does not keep
            // titles from the previous topic when the new topic has none.
            tvItemZhuantiTitle.removeAllViews();

            // getTopic() must be non-null for special-topic items. An empty or null title list
            // leaves the marquee blank without starting it.
            List<String> listContentTitle = commonContentBean.getTopic().getListContentTitle();
            if (listContentTitle != null && listContentTitle.size() > 0) {
                tvItemZhuantiTitle.startWithList(listContentTitle, R.anim.anim_bottom_in, R.anim.anim_top_out);
            }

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


            // Divider shows between same-day neighbours only; the last row hides it.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // Tapping the card outside the marquee reports the adapter position.
            llItemZhuantiBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, view);
                    }
                }
            });
            // The listener's position parameter hides the outer one, so the callback here receives
            // the marquee's index of the tapped title, not the adapter position; a title at index
            // 2 reports 2.
            tvItemZhuantiTitle.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, textView);
                    }
                }
            });
        }
    }

    /**
     * 活动
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llActivityBox;
        private TagTextView tvItemCommonLargeActivityTitle;
        private ImageView imgItemCommonActivityPic;
        private TextView tvItemCommonActivityTag;   //活动状态
        private LinearLayout ly_cross_line;
        private TextView tvWxhName; //来源
        private TextView tvItemCommonTime; //时间
        private TextView tvCommentNum; //评论数
        private TextView tvContentLine;   //横线

        public ActivityViewHolder(View itemView, Context context) {
            super(itemView);
            llActivityBox = (LinearLayout) itemView.findViewById(R.id.llActivityBox);
            tvItemCommonLargeActivityTitle = (TagTextView) itemView.findViewById(R.id.tvItemCommonLargeActivityTitle);
            imgItemCommonActivityPic = itemView.findViewById(R.id.imgItemCommonActivityPic);
            tvItemCommonActivityTag = (TextView) itemView.findViewById(R.id.tvItemCommonActivityTag);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Binds the activity card: title, cover, source name and divider, plus a click guard that
         * checks the activity id.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel contentViewModel) {

            if (contentViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = contentViewModel.getContent();

            tvItemCommonLargeActivityTitle.setText(commonContentBean.getTitle());
            // The activity cover uses the wide default_169 fallback.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonActivityPic);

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

            // Divider logic matches the other content rows: same-day next row or nothing.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            llActivityBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // An item whose activity bean has no id shows the error_info toast and never
                    // reaches the callback. getActivity() itself must be non-null for this check.
                    if (commonContentBean.getActivity().getActivityId() == null) {
                        ToastUtils.show(view.getContext(), R.string.error_info);
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, contentViewModel, view);
                    }
                    return;
                }
            });
        }
    }

    /**
     * 直播列表
     */
    class LiveVideoViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llCommonLiveVideo;
        private TagTextView ttvLiveVideoTitle;
        private ImageView imgItemCommonLargePic;
        private LinearLayout llLiveShowNum;
        private TextView tvLiveVideoShowNum;
        private LinearLayout ly_cross_line;
        private TextView tvContentLine;   //横线

        public LiveVideoViewHolder(View itemView, Context context) {
            super(itemView);
            llCommonLiveVideo = (LinearLayout) itemView.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = (TagTextView) itemView.findViewById(R.id.ttvLiveVideoTitle);
            imgItemCommonLargePic = (ImageView) itemView.findViewById(R.id.imgItemCommonLargePic);
            llLiveShowNum = itemView.findViewById(R.id.llLiveShowNum);
            tvLiveVideoShowNum = (TextView) itemView.findViewById(R.id.tvLiveVideoShowNum);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Binds a live-broadcast row: title, viewer count and cover. Taps open a live screen
         * directly instead of calling the shared item callback.
         */
        public void bindView(final Context context, final int position, NoticeMessageViewModel contentViewModel) {

            if (contentViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = contentViewModel.getContent();

            ttvLiveVideoTitle.setText(commonContentBean.getTitle());

            // getLive() must be non-null for live items, since both the count here and the click
            // route below read it.
            int onlineMemberNum = commonContentBean.getLive().getOnlineMemberNum();


            // A count of 0 or less hides the whole count block rather than showing zero.
            if (onlineMemberNum > 0) {
                llLiveShowNum.setVisibility(View.VISIBLE);
                // Counts above 10000 are shown in units of ten thousand with two decimals. For
                // example, 12345 / 10000 rounds to 1.23 and shows "1.23万", and 15000 shows "1.50万"
                // because the "#.00" pattern keeps trailing zeros. A count of exactly 10000 is
                // shown as the plain number.
                if (onlineMemberNum > 10000) {
                    double div = NumberUtil.div(onlineMemberNum, 10000f, 2);
                    DecimalFormat df = new DecimalFormat("#.00");
                    String s = df.format(div);
                    tvLiveVideoShowNum.setText(s + "万");
                } else {
                    tvLiveVideoShowNum.setText(String.valueOf(onlineMemberNum));
                }

            } else {
                llLiveShowNum.setVisibility(View.GONE);
            }

            // The route is chosen at tap time from the live bean, and the content id is passed as
            // the commonContentBeanId extra.
            llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Live type 2 opens the second live screen; every other type, including 0 or
                    // unknown values, opens the default one.
                    if (commonContentBean.getLive().getLiveType() == 2) {
                        ARouter.getInstance().build("/app/LiveVideo2Activity")
                                .withString("commonContentBeanId", commonContentBean.getContentId())
                                .navigation(context);
                    } else {
                        ARouter.getInstance().build("/app/LiveVideoActivity")
                                .withString("commonContentBeanId", commonContentBean.getContentId())
                                .navigation(context);
                    }

                }
            });

            // Divider only between same-day neighbours, as in the other content rows.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // The cover loads last, with the wide default image on failure.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

        }
    }


    /**
     * 话题
     */
    class HuaTiViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemHomePicLittle;
        private LinearLayout ly_cross_line;
        private TagTextView tvItemLittleTitle;
        private TextView tvHuatiJoinCount;   //参与人数
        private ImageView imgItemHuatiPic;
        private TextView tvContentLine;   //横线

        public HuaTiViewHolder(View itemView, Context context) {
            super(itemView);
            llItemHomePicLittle = (LinearLayout) itemView.findViewById(R.id.llItemHomePicLittle);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            tvItemLittleTitle = (TagTextView) itemView.findViewById(R.id.tvItemLittleTitle);
            tvHuatiJoinCount = (TextView) itemView.findViewById(R.id.tvHuatiJoinCount);
            imgItemHuatiPic = (ImageView) itemView.findViewById(R.id.imgItemHuatiPic);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Binds a topic discussion row: title, participant count and cover.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();

            tvItemLittleTitle.setText(commonContentBean.getTitle());

            // A missing talk bean or a join count of 0 hides the count. A count of 35 shows
            // "35人参与该话题".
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

            // Same-day divider rule shared with the other content rows.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // Tapping the row box forwards the view model and index to the shared callback.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });
        }
    }

    /**
     * 微信公众账户
     */
    class WXAccountViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemWxhContentBox;
        private CircleImage ciAccountHead;
        private TextView tvWXAccountName;
        private TextView tvWXAccountBrief;
        private TextView tvWXAccountGuanZhu;
        private LinearLayout ly_cross_line;
        private RecyclerView rcvItemWxhContent;
        private TextView tvContentLine;   //横线

        public WXAccountViewHolder(View itemView, Context context) {
            super(itemView);
            llItemWxhContentBox = (LinearLayout) itemView.findViewById(R.id.llItemWxhContentBox);
            ciAccountHead = (CircleImage) itemView.findViewById(R.id.ciAccountHead);
            tvWXAccountName = (TextView) itemView.findViewById(R.id.tvWXAccountName);
            tvWXAccountBrief = (TextView) itemView.findViewById(R.id.tvWXAccountBrief);
            tvWXAccountGuanZhu = (TextView) itemView.findViewById(R.id.tvWXAccountGuanZhu);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            rcvItemWxhContent = itemView.findViewById(R.id.rcvItemWxhContent);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
        }

        /**
         * Binds a public-account card: avatar, name, brief, follow state, and a horizontal nested
         * list holding at most one article of that account.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel contentViewModel) {

            if (contentViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = contentViewModel.getContent();

            // The account avatar comes from the content's cover image and is drawn in the
            // CircleImage.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(ciAccountHead);

            // A row without a macc shows no name, brief or content, and the follow button.
            tvWXAccountName.setText(commonContentBean.getMacc() != null ? commonContentBean.getMacc().getMaccName() : "");
            tvWXAccountBrief.setText(commonContentBean.getMacc() != null ? commonContentBean.getMacc().getBrief() : "");

            // An isSub of 1 shows the grey "followed" style; any other value, or a missing account
            // bean, shows the red follow style.
            if (commonContentBean.getMacc() != null && commonContentBean.getMacc().getIsSub() == 1) {   //已订阅
                tvWXAccountGuanZhu.setBackground(context.getResources().getDrawable(R.drawable.bg_circle14_f3));
                tvWXAccountGuanZhu.setTextColor(context.getResources().getColor(R.color.c888));
                tvWXAccountGuanZhu.setText(R.string.tx_yiguanzhu);
            } else {                            //未订阅
                tvWXAccountGuanZhu.setBackground(context.getResources().getDrawable(R.drawable.bg_circle14_red));
                tvWXAccountGuanZhu.setTextColor(context.getResources().getColor(R.color.white));
                tvWXAccountGuanZhu.setText(R.string.tx_guanzhu);
            }

            // Divider visible only when the next row has the same creation day.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // A fresh nested adapter and horizontal layout manager are created on every bind, so
            // the inner list never keeps another account's article after the holder is reused.
            HomeMaccContentAdapter maccContentAdapter = new HomeMaccContentAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rcvItemWxhContent.setLayoutManager(layoutManager);
            rcvItemWxhContent.setAdapter(maccContentAdapter);

            // Without an account bean or its article, the nested list gets an empty list;
            // otherwise it gets a one-element list holding that article.
            if (commonContentBean.getMacc() == null || commonContentBean.getMacc().getContent() == null) {
                maccContentAdapter.setmData(new ArrayList<CommonNewContentBean.MaccBean.ContentBean>());
            } else {

                CommonNewContentBean.MaccBean.ContentBean maccBean = commonContentBean.getMacc().getContent();
                List<CommonNewContentBean.MaccBean.ContentBean> maccContents = new ArrayList<CommonNewContentBean.MaccBean.ContentBean>();
                maccContents.add(maccBean);
                maccContentAdapter.setmData(maccContents);

            }
            // The notify call follows setmData so the just-attached nested adapter shows the new
            // list.
            maccContentAdapter.notifyDataSetChanged();

            llItemWxhContentBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The toast is skipped when the item has a macc. Such items are passed to the
                    // item callback instead.
                    if (commonContentBean.getMacc() != null) {
                        if (recyclerViewItemClick != null) {
                            recyclerViewItemClick.onItemClick(position, contentViewModel, view);
                        }
                        return;
                    }
                    ToastUtils.show(view.getContext(), R.string.no_macc);

                }
            });

        }
    }

    /**
     * 微直播
     */
    class LiveVideoCloudViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llCommonLiveVideo;
        private TagTextView ttvLiveVideoTitle;
        private TextView tv_second_title;//副标题
        private ImageView imgItemCommonLargePic;
        private LinearLayout ly_cross_line;
        private TextView tvContentLine;   //横线
        private LinearLayout ll_livevideo_finish, ll_livevideo_preview;//分别表示活动结束和活动预告
        private TextView tv_start_time, tv_yuyue_btn;//开播时间  预约观看按钮

        public LiveVideoCloudViewHolder(View itemView) {
            super(itemView);
            llCommonLiveVideo = (LinearLayout) itemView.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = (TagTextView) itemView.findViewById(R.id.ttvLiveVideoTitle);
            tv_second_title = (TextView) itemView.findViewById(R.id.tv_second_title);
            imgItemCommonLargePic = (ImageView) itemView.findViewById(R.id.imgItemCommonLargePic);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            ll_livevideo_finish = itemView.findViewById(R.id.ll_livevideo_finish);
            ll_livevideo_preview = itemView.findViewById(R.id.ll_livevideo_preview);
            tv_start_time = itemView.findViewById(R.id.tv_start_time);
            tv_yuyue_btn = itemView.findViewById(R.id.tv_yuyue_btn);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
        }

        /**
         * Binds a micro-live exhibition row. Its state (preview, live, finished) picks the tag
         * image, the preview block with start time and reservation button, or the finished block.
         */
        public void bindView(final Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = noticeMessageViewModel.getContent();

            // Rows without an exhibition bean stop here and keep whatever the recycled view last
            // showed, because nothing below runs.
            if (commonContentBean.getExhibitionBean() == null)
                return;

            // Show state 0 is a preview and 1 is live; any other value is treated as finished.
            // Only the preview state shows the start time and reservation button.
            if (commonContentBean.getExhibitionBean().getShowState() == 0) {//当前为活动预告
                ll_livevideo_preview.setVisibility(View.VISIBLE);
                ll_livevideo_finish.setVisibility(View.GONE);
                //设置标题和TAG标签
                ttvLiveVideoTitle.setTagImageStart(context, null, R.drawable.icon_yugao_106_active, " " + commonContentBean.getTitle(), 53, 20);
                // An empty start time leaves just the label prefix; otherwise the time is reduced
                // by dateTimeToMD.
                if (!TextUtils.isEmpty(commonContentBean.getExhibitionBean().getStart_time())) {
                    tv_start_time.setText("开播时间：" + DateFormatUtils.dateTimeToMD(commonContentBean.getExhibitionBean().getStart_time()));
                } else {
                    tv_start_time.setText("开播时间：");
                }
                // A reservation state of 0 shows the blue reserve button; any other value shows
                // the grey reserved style.
                if (commonContentBean.getExhibitionBean().getShowResState() == 0) {
                    tv_yuyue_btn.setText("预约观看");
                    tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_look);
                    tv_yuyue_btn.setTextColor(context.getResources().getColor(R.color.public_3986FF));
                } else {
                    tv_yuyue_btn.setText("已预约");
                    tv_yuyue_btn.setBackgroundResource(R.drawable.shape_yuyue_looked);
                    tv_yuyue_btn.setTextColor(context.getResources().getColor(R.color.public_color_D8D8D8));
                }


            } else if (commonContentBean.getExhibitionBean().getShowState() == 1) {//当前为 进行中的活动
                // The live state hides both blocks and marks the title with the live tag image.
                ll_livevideo_preview.setVisibility(View.GONE);
                ll_livevideo_finish.setVisibility(View.GONE);
                //设置标题和TAG标签
                ttvLiveVideoTitle.setTagImageStart(context, null, R.drawable.icon_jingxingzhong_128_active, " " + commonContentBean.getTitle(), 64, 20);
            } else {//当前为 已经结束的活动
                // Finished rows show the end block and a plain title with no tag image.
                ll_livevideo_preview.setVisibility(View.GONE);
                ll_livevideo_finish.setVisibility(View.VISIBLE);
                //设置标题和TAG标签
                ttvLiveVideoTitle.setText(commonContentBean.getTitle());
            }
            //副标题
            if (commonContentBean.getExhibitionBean() == null) {
                tv_second_title.setVisibility(View.GONE);
                tv_second_title.setText("");
            } else {
                tv_second_title.setVisibility(View.VISIBLE);
                tv_second_title.setText(commonContentBean.getExhibitionBean().getIntro());
            }

            // This row forwards every tap; there is no fast double-click check here, unlike the
            // other rows.
            llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });

            // The divider is shown under every row except the last, without the same-day
            // comparison the other rows use.
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // The cover comes from the exhibition bean's own cover field, not from the content's
            // cover image.
            Glide.with(context).load(commonContentBean.getExhibitionBean().getExhibitCover())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

        }
    }

    /**
     * 首页广告
     */
    class HomeAdvViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemHomeAdv;
        private ImageView imgItemCommonAdv;    //广告图
        private TextView tvItemAdvTitle;    //广告标题
        private TextView tvContentLine;   //横线
        private LinearLayout ly_cross_line;

        public HomeAdvViewHolder(View itemView, Context context) {
            super(itemView);
            llItemHomeAdv = itemView.findViewById(R.id.llItemHomeAdv);
            imgItemCommonAdv = (ImageView) itemView.findViewById(R.id.imgItemCommonAdv);
            tvItemAdvTitle = (TextView) itemView.findViewById(R.id.tvItemAdvTitle);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
        }

        /**
         * Binds an ad row: title always, cover only for ad type 1.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel contentViewModel) {

            if (contentViewModel == null)
                return;

            final CommonNewContentBean commonContentBean = contentViewModel.getContent();

            // The ad bean must be non-null. Only ad type 1 loads the cover, so for other types the
            // image view keeps what it last showed.
            if (commonContentBean.getAd().getAdType() == 1) {
                Glide.with(context).load(commonContentBean.getCoverImg())
                        .placeholder(R.mipmap.default_169)
                        .error(R.mipmap.default_169)
                        .into(imgItemCommonAdv);
            }

            tvItemAdvTitle.setText(commonContentBean.getAd().getAdTitle());

            // Ad rows follow the same-day divider rule too.
            if (mData.size() >= 2 && position != mData.size() - 1) {
                if (DateUtil.isSameDay(mData.get(position).getCreateTime(), mData.get(position + 1).getCreateTime())) {
                    tvContentLine.setVisibility(View.VISIBLE);
                } else {
                    tvContentLine.setVisibility(View.GONE);
                }
            } else {
                tvContentLine.setVisibility(View.GONE);
            }

            // Ad taps pass the view model to the shared callback.
            llItemHomeAdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, contentViewModel, v);
                    }
                    return;
                }
            });
        }
    }


    /**
     * Row for a reply to the user's comment: replier avatar, name, time, reply text, and the title
     * of the article commented on.
     */
    class NoticeReplyMeViewHolder extends RecyclerView.ViewHolder {
        private ImageView rivHeadImg;
        private TextView tvReplyUserName;
        private TextView tvRecommendTime;
        private TextView tvReplyContent;
        private TextView tvContentTitle;
        private LinearLayout llCommentBox;
        private LinearLayout ly_cross_line;

        public NoticeReplyMeViewHolder(View itemView, Context context) {
            super(itemView);
            rivHeadImg = itemView.findViewById(R.id.rivHeadImg);
            tvReplyUserName = itemView.findViewById(R.id.tvReplyUserName);
            tvRecommendTime = itemView.findViewById(R.id.tvRecommendTime);
            tvReplyContent = itemView.findViewById(R.id.tvReplyContent);
            tvContentTitle = itemView.findViewById(R.id.tvContentTitle);
            llCommentBox = itemView.findViewById(R.id.llCommentBox);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
        }

        /**
         * Reads both the comment bean and the content bean without null checks, so PUSH_COMMENT
         * items must carry both.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            Glide.with(context).load(noticeMessageViewModel.getComment().getUserHead())
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .into(rivHeadImg);


            tvReplyUserName.setText(noticeMessageViewModel.getComment().getUserName());
            // The time text is produced by DateUtil.translateToday from the comment's create time.
            tvRecommendTime.setText(DateUtil.translateToday(noticeMessageViewModel.getComment().getCreateTime()));
            tvReplyContent.setText(noticeMessageViewModel.getComment().getComment());


            // The article title is prefixed with "原文：", marking it as the source the reply belongs
            // to.
            tvContentTitle.setText("原文：" + noticeMessageViewModel.getContent().getTitle());


            // Tapping anywhere in the comment box forwards this item to the shared callback.
            llCommentBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });
        }
    }


    /**
     * Row for an answer to the user's question: answerer photo and name, answer time, the answer
     * with a leading tag icon, and the source article title.
     */
    class NoticeAnswerMeViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivReporterHead;
        private TextView tvUserName;
        private TextView tvRecommendTime;
        private TagTextView tvCommentBack;
        private TextView tvCommentContext;
        private LinearLayout llCommentBox;
        private LinearLayout ly_cross_line;

        public NoticeAnswerMeViewHolder(View itemView, Context context) {
            super(itemView);
            ivReporterHead = itemView.findViewById(R.id.ivReporterHead);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvRecommendTime = itemView.findViewById(R.id.tvRecommendTime);
            tvCommentBack = itemView.findViewById(R.id.tvCommentBack);
            tvCommentContext = itemView.findViewById(R.id.tvCommentContext);
            llCommentBox = itemView.findViewById(R.id.llCommentBox);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
        }

        /**
         * PUSH_QUESTION items must carry a dialog bean and a content bean; neither is null-checked
         * here.
         */
        public void bindView(Context context, final int position, NoticeMessageViewModel noticeMessageViewModel) {

            if (noticeMessageViewModel == null)
                return;

            Glide.with(context).load(noticeMessageViewModel.getDialog().getReporterPhoto())
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .into(ivReporterHead);
            tvUserName.setText(noticeMessageViewModel.getDialog().getReporterName());
            tvRecommendTime.setText(DateUtil.translateToday(noticeMessageViewModel.getDialog().getAnswerTime()));
            // The answer text gets a leading space so it does not touch the read-only answer icon
            // drawn at its start.
            tvCommentBack.setTagImageStart(context, null, R.mipmap.icon_da_readonly, " " + noticeMessageViewModel.getDialog().getAnswer(), 20, 20);
            tvCommentContext.setText("原文：" + noticeMessageViewModel.getContent().getTitle());


            llCommentBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, noticeMessageViewModel, v);
                    }
                }
            });

        }
    }


    /**
     * Header row for pushed content: shows either a day label or an icon, and marks itself with a
     * view tag for sticky-header handling.
     */
    class NoticeContentHeadViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llshowHead;
        private TextView tvContentHead;
        private ImageView iv_ContentHead;
        private View vw_contentHead;

        public NoticeContentHeadViewHolder(View itemView, Context context) {
            super(itemView);
            llshowHead = itemView.findViewById(R.id.llshowHead);
            tvContentHead = itemView.findViewById(R.id.tvContentHead);
            iv_ContentHead = itemView.findViewById(R.id.iv_ContentHead);
            vw_contentHead = itemView.findViewById(R.id.vw_contentHead);
        }

        /**
         * Only the view model is checked; this header reads no content bean.
         */
        public void bindView(final Context context, final int position, NoticeMessageViewModel contentViewModel) {
            if (contentViewModel == null)
                return;

            // The emptiness test uses getFormatTime, while the displayed text comes from
            // getCreateTime through DateUtil.translateday. When the formatted time is empty, the
            // text is cleared and the icon shown instead.
            if (!TextUtils.isEmpty(contentViewModel.getFormatTime())) {
                tvContentHead.setText(DateUtil.translateday(contentViewModel.getCreateTime()));
                iv_ContentHead.setVisibility(View.GONE);
            } else {
                tvContentHead.setText("");
                iv_ContentHead.setVisibility(View.VISIBLE);
            }


            // The literal string "sticky" is set as the view's tag. Anything that looks for this
            // header must compare against exactly that string. The tag is cleared for items
            // without the flag.
            if (contentViewModel.isShowTag()) {
                llshowHead.setTag("sticky");
            } else {
                llshowHead.setTag(null);
            }

        }
    }

    /**
     * Holder that shows an item's create time string unchanged as its title.
     */
    class NoticeMessageHeadViewHolder extends RecyclerView.ViewHolder {

        private TextView tvShowTitle;

        public NoticeMessageHeadViewHolder(View itemView, Context context) {
            super(itemView);
            tvShowTitle = itemView.findViewById(R.id.tvShowTitle);
        }

        public void bindView(final Context context, final int position, NoticeMessageViewModel contentViewModel) {
            if (contentViewModel == null)
                return;

            // The raw create time is shown without any formatting.
            tvShowTitle.setText(contentViewModel.getCreateTime());
        }
    }


    /**
     * Row for system and account notices: short time, message title and body, and a detail link
     * for kinds other than PUSH_SYSTEM.
     */
    class NoticeMessageContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tvShowTitle;
        private TextView tvTitle;
        private TextView tvContent;
        private LinearLayout ly_cross_line;
        private LinearLayout llShowDetail;

        public NoticeMessageContentViewHolder(View itemView, Context context) {
            super(itemView);
            tvShowTitle = itemView.findViewById(R.id.tvShowTitle);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            ly_cross_line = itemView.findViewById(R.id.ly_cross_line);
            llShowDetail = itemView.findViewById(R.id.llShowDetail);
        }

        /**
         * The title line formats the create time with FORMAT_YMD_HM_1 and drops the first five
         * characters, a four-digit year and its separator. The rest of the formatted string is
         * kept to its end.
         */
        public void bindView(final Context context, final int position, NoticeMessageViewModel contentViewModel) {
            if (contentViewModel == null)
                return;

            // The constant is on the left of equals, so a null interaction type just shows the
            // detail link instead of throwing.
            if ("PUSH_SYSTEM".equals(contentViewModel.getInteractionType())) {//如果消息类型为系统消息，不显示查看详情
                llShowDetail.setVisibility(View.GONE);
            } else {
                llShowDetail.setVisibility(View.VISIBLE);
            }

            // 去掉日期开头的年份部分
            String formatDate = DateFormatUtils.format(DateFormatUtils.toDate(contentViewModel.getCreateTime()), DateFormatUtils.FORMAT_YMD_HM_1);
            // The substring needs the formatted date to be at least five characters long, or it
            // throws.
            tvShowTitle.setText(formatDate.substring(5, formatDate.length()));
            tvTitle.setText(contentViewModel.getMsgTitle());
            tvContent.setText(contentViewModel.getMsgContent());

            // The detail link forwards the item to the shared callback; for PUSH_SYSTEM rows it is
            // hidden, so those rows raise no tap.
            llShowDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, contentViewModel, v);
                    }
                }
            });
        }
    }


    /**
     * Read at tap time by the four share buttons of the video row, so setting it after binding
     * still takes effect.
     */
    public OnShareClickListner onShareClickListner;


    /**
     * The collection callback is read at tap time by the player's collection icon; when it is null
     * the icon does nothing.
     */
    public void setOnSaveCollectInterface(OnSaveCollectInterface onSaveCollectInterface) {
        this.onSaveCollectInterface = onSaveCollectInterface;
    }

    /**
     * Receives the article id, the current collection value (0 means not collected) and the row
     * position; the receiver decides the toggle and refreshes the row.
     */
    public interface OnSaveCollectInterface {
        void toCollectAndCancel(String articleId, int isCollect, int position);

    }

    /**
     * One method per share target, each receiving the video row's content bean.
     */
    public interface OnShareClickListner {
        void onShareWeiXin(CommonNewContentBean contentBean);

        void onShareWexinFriend(CommonNewContentBean contentBean);

        void onShareWeibo(CommonNewContentBean contentBean);

        void onShareHaibao(CommonNewContentBean contentBean);

    }

    public void setOnShareClickListner(OnShareClickListner onShareClickListner) {
        this.onShareClickListner = onShareClickListner;
    }

    /**
     * Used only by the share icon inside a playing video's controller.
     */
    public OnShareVideoInterface onShareVideoInterface;

    public void setOnShareVideoInterface(OnShareVideoInterface onShareVideoInterface) {
        this.onShareVideoInterface = onShareVideoInterface;
    }

    /**
     * Called with the content bean of the playing video whose share icon was tapped.
     */
    public interface OnShareVideoInterface {
        void onShareVideo(CommonNewContentBean contentBean);

    }

    /**
     * Public field that setOnSaveCollectInterface also writes; video rows read it when the
     * collection icon is tapped.
     */
    public OnSaveCollectInterface onSaveCollectInterface;

    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    /**
     * Must be called before the RecyclerView creates video holders, because the value is copied
     * into each player only in the holder's constructor.
     */
    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    /**
     * Taking effect at tap time, a new callback applies even to rows that are already bound.
     */
    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Returns the live backing list, not a copy; changes to it need a matching notify call from
     * the caller.
     */
    public List<NoticeMessageViewModel> getmData() {
        return mData;
    }

    /**
     * Replaces the backing list by reference, so later changes the caller makes to that list show
     * up here. The caller must notify RecyclerView afterwards.
     */
    public void setmData(List<NoticeMessageViewModel> mData) {
        this.mData = mData;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
