/*
 * Shows search result content beans in a RecyclerView: the view type picks a layout and holder
 * class, and each holder is bound from the bean at its position. onCreateViewHolder maps the view
 * type to a layout and holder, and onBindViewHolder dispatches on the holder's class to that
 * holder's bindView. Holders share three pieces of adapter state: mContext for inflation, colour
 * lookup and image loading; searchContent, which setContentColor colours inside titles; and
 * recyclerViewItemClick, which receives taps with the bind-time position and bean. Callers fill
 * mData through the add methods or setmData and must notify the adapter themselves, since none of
 * these methods does.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ItemLabelBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * @Description:搜索results中更多的适配器
 */
public class SearchCommonAdapter extends RecyclerView.Adapter {

    /**
     * View type codes that onCreateViewHolder switches on to choose a layout and holder class.
     */
    private final int VIEW_TYPE_PIC_LARGE = 3;
    private final int VIEW_TYPE_PIC_LITTLE = 4;
    private final int VIEW_TYPE_PIC_LONG = 5;
    private final int VIEW_TYPE_ACTIVITY = 6;
    private final int VIEW_TYPE_LIVEVIDEO = 7;
    private final int VIEW_TYPE_VIDEO = 8;
    /**
     * Context used for inflating, for the colour lookup in setContentColor and for every image
     * load, even where a bindView receives its own context argument.
     */
    private Context mContext;
    /**
     * One click callback shared by all holders; taps are dropped while it is null.
     */
    private RecyclerViewItemClick recyclerViewItemClick;
    /**
     * Raw list of items, read by position and cast to CommonContentBean when binding; it can be
     * replaced through setmData, and getItemCount treats null as empty.
     */
    private List mData = null;
    /**
     * Keyword whose occurrences setContentColor colours in titles; it must not be null, because
     * setContentColor calls its length().
     */
    private String searchContent = "";

    public SearchCommonAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    /**
     * Appends items, treating a null list as empty; no change notification is sent, so the caller
     * must notify the adapter for the new rows to appear.
     */
    public void addmData(List list) {
        List newList = list == null ? new ArrayList() : list;
        mData.addAll(newList);
    }

    /**
     * Appends like addmData but without the null guard, so a null list makes addAll throw
     * NullPointerException; the caller must also notify here.
     */
    public void addAllData(List list) {
        mData.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        // The cast throws ClassCastException if mData holds anything other than a
        // CommonContentBean at this position.
        CommonContentBean bean = (CommonContentBean) mData.get(position);
        return -1;
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        // Each case inflates its layout against parent without attaching it, because RecyclerView
        // attaches the row itself; the activity, live video and video holders also receive the
        // context.
        switch (viewType) {
            case VIEW_TYPE_PIC_LARGE:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_large_layout, parent, false);
                return new LargePicViewHolder(inflate);
            case VIEW_TYPE_PIC_LITTLE:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_little_layout, parent, false);
                return new LittlePicViewHolder(inflate);
            case VIEW_TYPE_ACTIVITY:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_common_activity_layout, parent, false);
                return new ActivityViewHolder(inflate, mContext);
            case VIEW_TYPE_LIVEVIDEO:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_common_livevideo_layout, parent, false);
                return new LiveVideoViewHolder(inflate, mContext);
            case VIEW_TYPE_VIDEO:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_common_video_layout, parent, false);
                return new VideoViewHolder(inflate, mContext);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type; the header holder takes only the
        // position, while every other holder gets the bean at that position, cast to
        // CommonContentBean.
        if (holder instanceof HeaderItemLabelViewHolder) {
            ((HeaderItemLabelViewHolder) holder).bindView(mContext, position);
        } else if (holder instanceof LargePicViewHolder) {
            ((LargePicViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(position));
        } else if (holder instanceof LittlePicViewHolder) {
            ((LittlePicViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(position));
        } else if (holder instanceof LongPicViewHolder) {
            ((LongPicViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(position));
        } else if (holder instanceof ActivityViewHolder) {
            ((ActivityViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(position));
        } else if (holder instanceof LiveVideoViewHolder) {
            ((LiveVideoViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(position));
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bindView(mContext, position, (CommonContentBean) mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setmData(null), counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * 多种不同布局差设置头部的布局
     */
    class HeaderItemLabelViewHolder extends RecyclerView.ViewHolder {

        private ItemLabelAdapter adapter;
        private RecyclerView rvItemLabel;

        /**
         * Builds a horizontal nested list of labels; the given labels are added to the list the
         * label adapter returns from getmData, and taps on them are handled here rather than by
         * the outer callback.
         */
        public HeaderItemLabelViewHolder(View itemView, List<ItemLabelBean> list) {
            super(itemView);
            rvItemLabel = itemView.findViewById(R.id.rvItemLabel);
            LinearLayoutManager ll = new LinearLayoutManager(mContext);

            ll.setOrientation(LinearLayoutManager.HORIZONTAL);
            adapter = new ItemLabelAdapter(mContext);
            // Every label tap opens the same ARouter route, whatever label or position was tapped.
            adapter.setRecyclerViewItemClick(new RecyclerViewItemClick<ItemLabelBean>() {
                @Override
                public void onItemClick(int position, ItemLabelBean bean, View view) {
                    //运用ARouter进行路由
                    ARouter.getInstance().build("/app/ItemLevelMenuActivity")
                            .navigation(mContext);
                }
            });
            // The layout manager is set in the constructor, so the nested list already has it when
            // bindView attaches the adapter.
            rvItemLabel.setLayoutManager(ll);
            adapter.getmData().addAll(list);
        }


        @SuppressLint("NewApi")
        public void bindView(final Context context, final int position) {
            // The prepared label adapter is attached again on each bind; the position argument is
            // not used.
            rvItemLabel.setAdapter(adapter);
        }
    }

    /**
     * 大图样式
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgItemCommonLargePic;
        private TextView tvItemCommonTime;
        private TextView tvItemCommonLargePicTitle;
        private LinearLayout llItemHomePicLarge;
        private TextView tvItemCommonType;

        /**
         * Views are looked up once per holder, so each bindView only updates them.
         */
        public LargePicViewHolder(View itemView) {
            super(itemView);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvItemCommonLargePicTitle = itemView.findViewById(R.id.tvItemCommonLargePicTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            llItemHomePicLarge = itemView.findViewById(R.id.llItemHomePicLarge);
        }


        @SuppressLint("NewApi")
        public void bindView(final Context context, final int position, final CommonContentBean commonContentBean) {

            // A null bean returns early, leaving the recycled views with whatever the previous
            // binding put in them.
            if (commonContentBean == null) return;
            // A null title becomes an empty string before setContentColor, which needs a non-null
            // string; keyword hits in the title are coloured.
            tvItemCommonLargePicTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            tvItemCommonTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
            // The listener is replaced on every bind and reports the position and bean captured
            // now, so it keeps the bind-time index until the holder is bound again.
            llItemHomePicLarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });
            // The cover is loaded through the app component's image loader with center crop, the
            // App.wifi flag and the default_169 placeholder, always using the adapter's mContext.
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(commonContentBean.getCoverImg())
                                    .imageView(imgItemCommonLargePic)
                                    .wifi(App.wifi)
                                    .isCropCenter(true)
                                    .placeholder(R.mipmap.default_169)
                                    .build());
        }
    }


    /**
     * 小图样式
     */
    class LittlePicViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemHomePicLittle;
        private ImageView imgItemLittlePic;
        private TextView tvItemLittleTitle;
        private TextView tvItemCommonTime;
        private TextView tvItemCommonType;

        public LittlePicViewHolder(View itemView) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            imgItemLittlePic = itemView.findViewById(R.id.imgItemLittlePic);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
        }

        @SuppressLint("NewApi")
        public void bindView(final Context context, final int position, final CommonContentBean commonContentBean) {
            // A null bean returns early and the recycled views keep their earlier content.
            if (commonContentBean == null) return;
            // Same title handling as the large holder: null becomes an empty string, then keyword
            // hits are coloured.
            tvItemLittleTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            tvItemCommonTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
            // Reports the bind-time position and bean to the shared callback, if one is set.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });
            // Loads the cover the same way as the large holder, except that the placeholder is
            // default_43.
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(commonContentBean.getCoverImg())
                                    .imageView(imgItemLittlePic)
                                    .wifi(App.wifi)
                                    .isCropCenter(true)
                                    .placeholder(R.mipmap.default_43)
                                    .build());
        }
    }


    /**
     * 长图样式
     */
    class LongPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgItemCommonLong;

        public LongPicViewHolder(View itemView) {
            super(itemView);
            imgItemCommonLong = itemView.findViewById(R.id.imgItemCommonLong);
        }

        @SuppressLint("NewApi")
        public void bindView(final Context context, final int position, final CommonContentBean bean) {

        }
    }


    /**
     * 活动样式，状态0未开始、1进行中、2暂停、9结束
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgItemCommonActivityStatus;
        private ImageView imgItemCommonActivityPic;
        private TagTextView tvItemCommonLargeActivityTitle;
        private TextView tvItemCommonActivityTime;
        private ConstraintLayout clCommonActivity;

        public ActivityViewHolder(View itemView, Context context) {
            super(itemView);
            clCommonActivity = itemView.findViewById(R.id.clCommonActivity);
            imgItemCommonActivityPic = itemView.findViewById(R.id.imgItemCommonActivityPic);
            tvItemCommonLargeActivityTitle = itemView.findViewById(R.id.tvItemCommonLargeActivityTitle);
            imgItemCommonActivityStatus = itemView.findViewById(R.id.imgItemCommonActivityStatus);
            tvItemCommonActivityTime = itemView.findViewById(R.id.tvItemCommonActivityTime);
        }

        @SuppressLint("NewApi")
        public void bindView(final Context context, final int position, final CommonContentBean commonContentBean) {
            // A null bean returns early, before the listener or any image is set.
            if (commonContentBean == null) return;
            // Reports the bind-time position and bean to the shared callback; taps are ignored
            // while it is null.
            clCommonActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });


            // A null activity or a null status throws NullPointerException here, since a Java
            // switch on a null String throws.
            String activityStatus = commonContentBean.getActivity().getActivityStatus();
            // Each known status code loads its own badge resource as the placeholder into the
            // status view; any other code loads nothing, so the badge from the holder's previous
            // binding stays in place.
            switch (activityStatus) {
                case "0":
                    ArmsUtils.obtainAppComponentFromContext(mContext)
                            .imageLoader()
                            .loadImage(mContext,
                                    CommonImageConfigImpl
                                            .builder()
                                            .url("")
                                            .imageView(imgItemCommonActivityStatus)
                                            .wifi(App.wifi)
                                            .isCropCenter(true)
                                            .placeholder(R.mipmap.activity_nostart)
                                            .build());
                    break;
                case "2":
                    ArmsUtils.obtainAppComponentFromContext(mContext)
                            .imageLoader()
                            .loadImage(mContext,
                                    CommonImageConfigImpl
                                            .builder()
                                            .url("")
                                            .imageView(imgItemCommonActivityStatus)
                                            .wifi(App.wifi)
                                            .isCropCenter(true)
                                            .placeholder(R.mipmap.activity_pause)
                                            .build());
                    break;
                case "9":
                    ArmsUtils.obtainAppComponentFromContext(mContext)
                            .imageLoader()
                            .loadImage(mContext,
                                    CommonImageConfigImpl
                                            .builder()
                                            .url("")
                                            .imageView(imgItemCommonActivityStatus)
                                            .wifi(App.wifi)
                                            .isCropCenter(true)
                                            .placeholder(R.mipmap.activity_finish)
                                            .build());
                    break;
                case "1":
                    ArmsUtils.obtainAppComponentFromContext(mContext)
                            .imageLoader()
                            .loadImage(mContext,
                                    CommonImageConfigImpl
                                            .builder()
                                            .url("")
                                            .imageView(imgItemCommonActivityStatus)
                                            .wifi(App.wifi)
                                            .isCropCenter(true)
                                            .placeholder(R.mipmap.activity_ing)
                                            .build());
                    break;
            }


            // The cover and text are set after the badge; the cover uses the default_169
            // placeholder and the title is coloured by setContentColor.
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(commonContentBean.getCoverImg())
                                    .imageView(imgItemCommonActivityPic)
                                    .wifi(App.wifi)
                                    .isCropCenter(true)
                                    .placeholder(R.mipmap.default_169)
                                    .build());
            tvItemCommonLargeActivityTitle.setText(setContentColor(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle()));
            tvItemCommonActivityTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
        }
    }


    /**
     * 直播视频样式
     */
    class LiveVideoViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout llCommonLiveVideo;
        private ImageView imgItemCommonLiveVideoPic;
        private TextView tvItemCommonLargeLiveVideoTitle;
        private TextView tvItemCommonLiveVideoTime;
        private ImageView imgItemCommonLiveVideoStatus;

        public LiveVideoViewHolder(View itemView, Context context) {
            super(itemView);
            llCommonLiveVideo = itemView.findViewById(R.id.llCommonLiveVideo);

        }

        @SuppressLint("NewApi")
        public void bindView(final Context context, final int position, final CommonContentBean bean) {
        }
    }


    /**
     * 普通视频样式
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {


        private ImageView imgItemCommonVideoPic;
        private TextView tvItemCommonLargeVideoTitle;
        private ConstraintLayout clCommonVideo;

        public VideoViewHolder(View itemView, Context context) {
            super(itemView);
            clCommonVideo = itemView.findViewById(R.id.clCommonVideo);
            imgItemCommonVideoPic = itemView.findViewById(R.id.imgItemCommonVideoPic);
            tvItemCommonLargeVideoTitle = itemView.findViewById(R.id.tvItemCommonLargeVideoTitle);
        }

        @SuppressLint("NewApi")
        public void bindView(final Context context, final int position, final CommonContentBean commonContentBean) {
            // A null bean returns early and the recycled views keep their earlier content.
            if (null == commonContentBean) return;
            ArmsUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext,
                            CommonImageConfigImpl
                                    .builder()
                                    .url(commonContentBean.getCoverImg())
                                    .imageView(imgItemCommonVideoPic)
                                    .wifi(App.wifi)
                                    .isCropCenter(true)
                                    .placeholder(R.mipmap.default_169)
                                    .build());

            // The title is set as plain text, so unlike the other holders the keyword is not
            // coloured here.
            tvItemCommonLargeVideoTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            // Reports the bind-time position and bean to the shared callback, if one is set.
            clCommonVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });
        }
    }

    /**
     * 设置关键字变色
     *
     * @param content
     */
    private SpannableStringBuilder setContentColor(String content) {
        // The builder wraps the whole content so spans can be set at any index; callers pass an
        // empty string in place of a null title.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Empty content is returned as it is, with no spans.
        if (TextUtils.isEmpty(content)) return builder;
        // A match is tried at every index, so overlapping hits each get a span: for content "aaa"
        // and keyword "aa", spans cover 0–2 and 1–3.
        for (int i = 0; i < content.length(); i++) {
            String temp = content.substring(i);
            // regionMatches with ignoreCase false is case-sensitive and returns false when fewer
            // characters remain than the keyword has, so no span runs past the end; for example
            // "news" in "Good news" matches only at index 5, giving the span 5–9, and "NEWS" would
            // not match.
            if (temp.regionMatches(false, 0, searchContent, 0, searchContent.length())) {
                // A new span object is made for each hit, because setting the same span object
                // again would move it rather than add a second range.
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cfc2a2a));
                // SPAN_INCLUSIVE_INCLUSIVE makes text inserted later at either edge of a hit take
                // the colour as well.
                builder.setSpan(redSpan, i, searchContent.length() + i, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return builder;
    }


    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public String getSearchContent() {
        return searchContent;
    }

    /**
     * Returns the field itself, so changes made through this list change the adapter's rows and
     * also need a notify.
     */
    public List getmData() {
        return mData;
    }


    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public void setSearchContent(String searchContent) {
        // Affects only titles bound after the call; rows already on screen keep their colouring
        // until they are rebound.
        this.searchContent = searchContent;
    }

    public void setmData(List mData) {
        // Replaces the list reference without notifying; after a null list, getItemCount returns 0
        // and both add methods throw NullPointerException.
        this.mData = mData;
    }

}
