/*
 * Shows live-stream items in a RecyclerView with four row layouts, picked by each bean's
 * getType(): 0 preview, 1 live, 2 replay, 3 replay heading. getItemViewType passes the type
 * through, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the bean to
 * that holder's bindView. The holders also read the adapter's shared list mData. The preview
 * holder scans it to fill its marquees, and the live and replay holders compare against its size
 * to hide the divider on the last row. Every click goes to one shared RecyclerViewItemClick, and a
 * fast-double-click check is applied first.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.bumptech.glide.Glide;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;

/**
 * 直播Adapter
 */

public class HomeLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every row and for the preview marquees. getmData returns this same list
     * object, so a caller's edits change the adapter directly. setmData only swaps the reference
     * and triggers no refresh, so the caller must notify the adapter afterwards.
     */
    private List<HomeLiveContentDetailBean> mData = new ArrayList<>();
    private Context context;
    private boolean isLive=true;

    /**
     * Optional listener shared by all holders. Every click path checks it for null first, so
     * clicks are dropped silently until setRecyclerViewItemClick is called.
     */
    private RecyclerViewItemClick recyclerViewItemClick;
    /**
     * The context is used for inflating rows, is passed to each bindView, and is the Glide scope
     * for cover images.
     */
    public HomeLiveAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cases must match the values beans return from getType(). A type outside 0 to 3 gets
        // no holder here.
        switch (viewType) {
            case 0:
                View viewPreview = LayoutInflater.from(context).inflate(R.layout.item_livevideo_preview_layout, parent, false);
                return new LiveVideoPreviewViewHolder(viewPreview);
            case 1:
                View viewOnline = LayoutInflater.from(context).inflate(R.layout.item_livevideo_online_layout, parent, false);
                return new LiveVideoOnlineViewHolder(viewOnline);
            case 2:
                View viewFinish = LayoutInflater.from(context).inflate(R.layout.item_livevideo_finish_layout, parent, false);
                return new LiveVideoFinishViewHolder(viewFinish);
            case 3:
                View viewFinishTitle = LayoutInflater.from(context).inflate(R.layout.item_livevideo_finish_title_layout, parent, false);
                return new LiveVideoFinishTitleViewHolder(viewFinishTitle);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is taken straight from the bean, so RecyclerView recycles holders only
        // between rows of the same layout.
        return mData.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by view type. Each bindView gets the adapter position
        // and the bean at that position.
        if (holder instanceof LiveVideoPreviewViewHolder) {//预约模块
            ((LiveVideoPreviewViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LiveVideoOnlineViewHolder) {//直播模块
            ((LiveVideoOnlineViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LiveVideoFinishViewHolder) {//回顾
            ((LiveVideoFinishViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof LiveVideoFinishTitleViewHolder){//回顾标题
            ((LiveVideoFinishTitleViewHolder) holder).bindView(context, position, mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    //直播预告
    class LiveVideoPreviewViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title_livevideo;
        private MarqueeView mqv_time;
        private RelativeLayout ll_rootview;
        private MarqueeView marqueeView_title;
        public LiveVideoPreviewViewHolder(View itemView) {
            super(itemView);
            tv_title_livevideo=itemView.findViewById(R.id.tv_title_livevideo);
            mqv_time=itemView.findViewById(R.id.mqv_time);
            ll_rootview=itemView.findViewById(R.id.ll_rootview);
            marqueeView_title=itemView.findViewById(R.id.marqueeView_title);

        }
        /**
         * Rebuilds three lists on every bind by walking the whole of mData and keeping each type-0
         * item. The lists are filled in the same loop, so they stay index-aligned: marquee entry i
         * is previewBeans.get(i), its title and its formatted start time.
         */
        public void bindView(Context context, int position, HomeLiveContentDetailBean homeLiveContentDetailBean) {
            if (homeLiveContentDetailBean==null)return;
            List<String> title=new ArrayList<>();
            List<String> month=new ArrayList<>();
            List<HomeLiveContentDetailBean> previewBeans=new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getType()==0){
                    previewBeans.add(mData.get(i));
                    title.add(mData.get(i).getTitle());
                    month.add(DateFormatUtils.dateTimeToMD(mData.get(i).getStartTime()));
                }
            }
            // Only the row at adapter position 0 is shown, and any other type-0 row collapses.
            // Several preview items therefore appear as one card whose marquees cycle through all
            // of them. For example, with types [0, 0, 1] row 0 shows a card rotating two titles
            // and row 1 is hidden. If mData does not start with a type-0 item, no preview card is
            // visible at all.
            if (position==0){
                ll_rootview.setVisibility(View.VISIBLE);
            }else {
                ll_rootview.setVisibility(View.GONE);
            }
            // Both marquees restart with the same in and out animations on each bind. Their lists
            // hold one entry per preview item, in the same order.
            marqueeView_title.startWithList(title,R.anim.anim_bottom_in,R.anim.anim_top_out);
            mqv_time.startWithList(month,R.anim.anim_bottom_in,R.anim.anim_top_out);
            tv_title_livevideo.setText(homeLiveContentDetailBean.getTitle());

            // A click on the card itself reports the bound position and bean, not the item the
            // marquee is showing at that moment.
            ll_rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick!=null){
                        recyclerViewItemClick.onItemClick(position,homeLiveContentDetailBean,v);
                    }
                }
            });

            marqueeView_title.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                // This position parameter shadows the adapter position. It is the index of the
                // scrolled title, and the bean passed on is the upcoming item at that index.
                @Override
                public void onItemClick(int position, TextView textView) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick!=null){
                        recyclerViewItemClick.onItemClick(position,previewBeans.get(position),textView);
                    }
                }
            });
        }
    }

    //直播中
    class LiveVideoOnlineViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCommonLiveVideo;
        private TagTextView ttvLiveVideoTitle;
        private ImageView imgItemCommonLargePic;
        private LinearLayout llLiveShowNum;
        private TextView tvLiveVideoShowNum;
        private TextView tvContentLine;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvShowVideoTime;
        private ImageView iv_play_livevideo;

        public LiveVideoOnlineViewHolder(View itemView) {
            super(itemView);
            llCommonLiveVideo = (LinearLayout) itemView.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = (TagTextView) itemView.findViewById(R.id.ttvLiveVideoTitle);
            imgItemCommonLargePic = (ImageView) itemView.findViewById(R.id.imgItemCommonLargePic);
            llLiveShowNum = (LinearLayout) itemView.findViewById(R.id.llLiveShowNum);
            tvLiveVideoShowNum = (TextView) itemView.findViewById(R.id.tvLiveVideoShowNum);
            tvContentLine = (TextView) itemView.findViewById(R.id.tvContentLine);
            tvWxhName = (TextView) itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = (TextView) itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = (TextView) itemView.findViewById(R.id.tvCommentNum);
            tvShowVideoTime = (TextView) itemView.findViewById(R.id.tvShowVideoTime);
            iv_play_livevideo = (ImageView) itemView.findViewById(R.id.iv_play_livevideo);

        }

        /**
         * Fills a live row. A missing field hides its view instead of leaving old text, which
         * matters because recycled holders keep the previous row's state.
         */
        public void bindView(Context context, int position, HomeLiveContentDetailBean homeLiveContentDetailBean) {
            if (homeLiveContentDetailBean == null) {
                return;
            }
            // A duration of 0 hides the duration label. Any other value is shown through
            // secondsConvertToHMS.
            if (homeLiveContentDetailBean.getVideoDur()==0){
                tvShowVideoTime.setVisibility(View.GONE);
            }else {
                tvShowVideoTime.setText(DateFormatUtils.secondsConvertToHMS(homeLiveContentDetailBean.getVideoDur()));
                tvShowVideoTime.setVisibility(View.VISIBLE);
            }
            // The title gets a leading tag drawable, and the added space keeps the icon apart from
            // the text.
            ttvLiveVideoTitle.setTagImageStart(context, null, R.drawable.icon_zhibozhong_128_active, " " + homeLiveContentDetailBean.getTitle(), 64, 20);
            if (!TextUtils.isEmpty(homeLiveContentDetailBean.getMaccName())) {
                // Names longer than 6 characters are cut to their first 5 plus an ellipsis. For
                // example, a 7-character name becomes 5 characters plus "...", while a 6-character
                // name is shown whole.
                if (homeLiveContentDetailBean.getMaccName().length() > 6) {
                    tvWxhName.setText(homeLiveContentDetailBean.getMaccName().substring(0, 5) + "...");
                    tvWxhName.setVisibility(View.VISIBLE);
                } else {
                    tvWxhName.setText(homeLiveContentDetailBean.getMaccName());
                    tvWxhName.setVisibility(View.VISIBLE);
                }
            } else {
                tvWxhName.setVisibility(View.GONE);
            }
            // A zero or negative comment count hides the label rather than showing 0.
            if (homeLiveContentDetailBean.getCommentCount() > 0) {
                tvCommentNum.setText(homeLiveContentDetailBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }

            // The live row's time comes from the publish time. The replay row uses the start time
            // instead.
            if (!TextUtils.isEmpty(homeLiveContentDetailBean.getPublishTime())) {
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(homeLiveContentDetailBean.getPublishTime()));
                tvItemCommonTime.setVisibility(View.VISIBLE);
            } else {
                tvItemCommonTime.setVisibility(View.GONE);
            }

            int onlineMemberNum = homeLiveContentDetailBean.getOnlineMemberNum();
            // The viewer count appears only when it is positive and showOnline equals 1.
            if (onlineMemberNum>0&&homeLiveContentDetailBean.getShowOnline()==1){
                llLiveShowNum.setVisibility(View.VISIBLE);
                // Counts above 10000 are shown in units of 万, divided and rounded to two places,
                // then formatted with "#.00". For example, 123456 gives 12.3456, which becomes
                // "12.35万", and 15000 becomes "1.50万". Exactly 10000 takes the plain branch and
                // shows "10000".
                if (onlineMemberNum>10000){
                    double div = NumberUtil.div(onlineMemberNum, 10000, 2);
                    String div2= new DecimalFormat("#.00").format(div);
                    tvLiveVideoShowNum.setText(div2+"万");
                }else {
                    String onlineCount=String.valueOf(onlineMemberNum);
                    tvLiveVideoShowNum.setText(onlineCount);
                }
            }else{
                llLiveShowNum.setVisibility(View.GONE);
            }

            // The divider is hidden only on the last row of the whole list, whatever the row types
            // are.
            if (position==mData.size()-1){
                tvContentLine.setVisibility(View.GONE);
            }else{
                tvContentLine.setVisibility(View.VISIBLE);
            }
            // The same default image covers both loading and failure, so a missing cover URL still
            // shows a placeholder.
            Glide.with(context)
                    .load(homeLiveContentDetailBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

            // The listener is set again on each bind, so it always carries this bind's position
            // and bean.
            llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick!=null){
                        recyclerViewItemClick.onItemClick(position,homeLiveContentDetailBean,v);
                    }
                }
            });
        }
    }

    //回顾
    class LiveVideoFinishViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCommonLiveVideo;
        private TagTextView ttvLiveVideoTitle;
        private ImageView imgItemCommonLargePic;
        private LinearLayout llLiveShowNum;
        private TextView tvLiveVideoShowNum;
        private TextView tvContentLine;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvShowVideoTime;
        private ImageView iv_play_livevideo;

        public LiveVideoFinishViewHolder(View itemView) {
            super(itemView);
            llCommonLiveVideo = (LinearLayout) itemView.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = (TagTextView) itemView.findViewById(R.id.ttvLiveVideoTitle);
            imgItemCommonLargePic = (ImageView) itemView.findViewById(R.id.imgItemCommonLargePic);
            llLiveShowNum = (LinearLayout) itemView.findViewById(R.id.llLiveShowNum);
            tvLiveVideoShowNum = (TextView) itemView.findViewById(R.id.tvLiveVideoShowNum);
            tvContentLine = (TextView) itemView.findViewById(R.id.tvContentLine);
            tvWxhName = (TextView) itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = (TextView) itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = (TextView) itemView.findViewById(R.id.tvCommentNum);
            tvShowVideoTime = (TextView) itemView.findViewById(R.id.tvShowVideoTime);
            iv_play_livevideo = (ImageView) itemView.findViewById(R.id.iv_play_livevideo);

        }

        /**
         * Binds a replay row with the same rules as the live row for name, comments, viewer count,
         * divider, cover and click. The differences are that the duration label is always hidden,
         * the title is plain text with no tag icon, and the time shown is the start time formatted
         * as FORMAT_YMD_1.
         */
        public void bindView(Context context, int position, HomeLiveContentDetailBean homeLiveContentDetailBean) {
            if (homeLiveContentDetailBean == null) {
                return;
            }
            //屏蔽时间
            tvShowVideoTime.setVisibility(View.GONE);
            tvShowVideoTime.setText(DateFormatUtils.secondsConvertToHMS(homeLiveContentDetailBean.getVideoDur()));
            ttvLiveVideoTitle.setText(homeLiveContentDetailBean.getTitle());
            if (!TextUtils.isEmpty(homeLiveContentDetailBean.getMaccName())) {
                if (homeLiveContentDetailBean.getMaccName().length() > 6) {
                    tvWxhName.setText(homeLiveContentDetailBean.getMaccName().substring(0, 5) + "...");
                    tvWxhName.setVisibility(View.VISIBLE);
                } else {
                    tvWxhName.setText(homeLiveContentDetailBean.getMaccName());
                    tvWxhName.setVisibility(View.VISIBLE);
                }
            } else {
                tvWxhName.setVisibility(View.GONE);
            }
            if (homeLiveContentDetailBean.getCommentCount() > 0) {
                tvCommentNum.setText(homeLiveContentDetailBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }

            // An empty start time hides the time label.
            if (!TextUtils.isEmpty(homeLiveContentDetailBean.getStartTime())) {
                tvItemCommonTime.setText(DateFormatUtils.format(DateFormatUtils.toDate(homeLiveContentDetailBean.getStartTime()),DateFormatUtils.FORMAT_YMD_1));
                tvItemCommonTime.setVisibility(View.VISIBLE);
            } else {
                tvItemCommonTime.setVisibility(View.GONE);
            }

            int onlineMemberNum = homeLiveContentDetailBean.getOnlineMemberNum();
            if (onlineMemberNum>0&&homeLiveContentDetailBean.getShowOnline()==1){
                llLiveShowNum.setVisibility(View.VISIBLE);
                if (onlineMemberNum>10000){
                    double div = NumberUtil.div(onlineMemberNum, 10000, 2);
                    String div2= new DecimalFormat("#.00").format(div);
                    tvLiveVideoShowNum.setText(div2+"万");
                }else {
                    String onlineCount=String.valueOf(onlineMemberNum);
                    tvLiveVideoShowNum.setText(onlineCount);
                }
            }else{
                llLiveShowNum.setVisibility(View.GONE);
            }

            if (position==mData.size()-1){
                tvContentLine.setVisibility(View.GONE);
            }else{
                tvContentLine.setVisibility(View.VISIBLE);
            }
            Glide.with(context)
                    .load(homeLiveContentDetailBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

            llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (recyclerViewItemClick!=null){
                        recyclerViewItemClick.onItemClick(position,homeLiveContentDetailBean,v);
                    }
                }
            });
        }
    }

    /**
     * Holder for the heading row that sits above the replay items.
     */
    class LiveVideoFinishTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHuiguTitle;

        public LiveVideoFinishTitleViewHolder(View itemView) {
            super(itemView);
            tvHuiguTitle = (TextView) itemView.findViewById(R.id.tvHuiguTitle);
        }

        public void bindView(Context context, int position, HomeLiveContentDetailBean homeLiveContentDetailBean){
            // The heading text is fixed, and the bean and position are ignored.
            tvHuiguTitle.setText("直播回顾");
        }
    }

    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<HomeLiveContentDetailBean> getmData() {
        return mData;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * The listener is read when a click happens, not when a row is bound, so setting it later
     * still affects rows already on screen.
     */
    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public void setmData(List<HomeLiveContentDetailBean> mData) {
        this.mData = mData;
    }
}
