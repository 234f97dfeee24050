/*
 * Renders a special-topic page as one RecyclerView list: adapter position 0 is a header built from
 * a SpecialInfoBean, and every later position shows the mData entry one index lower.
 * getItemViewType picks each row's kind from its entry, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder dispatches on the holder's class to that holder's bindView. The
 * header holder writes its horizontal tab list into the adapter field rvSpecialGroupTab and
 * attaches the SpecialGroupTabAdapter supplied from outside. So setSpecialGroupTabAdapter must
 * come before the header binds, and setTabVisibily works only once the header exists. Row clicks
 * go to an optional RecyclerViewItemClick or to ARouter routes, and the video methods act on the
 * shared VideoPlayerManager.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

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
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialGroupListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialGroupTabBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class SpecialGroupAdapter extends RecyclerView.Adapter{

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder; the values only
     * need to be distinct, and the header's 10 keeps it apart from 1 to 9.
     */
    private final int VIEW_TYPE_HEAD = 10;
    private final int VIEW_TYPE_TAB = 1;
    private final int VIEW_TYPE_ITEMLABEL = 2;
    private final int VIEW_TYPE_PIC_LARGE = 3;
    private final int VIEW_TYPE_PIC_LITTLE = 4;
    private final int VIEW_TYPE_PIC_TEXT = 5;
    private final int VIEW_TYPE_ACTIVITY = 6;
    private final int VIEW_TYPE_LIVEVIDEO = 7;
    private final int VIEW_TYPE_VIDEO = 8;
    private final int VIEW_TYPE_PICMORE = 9;

    /**
     * Used for inflating layouts, for the image loader, for toasts and for ARouter navigation in
     * every holder.
     */
    private Context mContext;
    /**
     * Body rows in display order, where index i appears at adapter position i + 1. It starts empty
     * and grows through setmData or through the list handed out by getmData.
     */
    private List<SpecialGroupListBean> mData = null;
    /**
     * Filled in by HeaderViewHolder's constructor, not by this class, so it stays null until the
     * header row has been created.
     */
    private RecyclerView rvSpecialGroupTab;

    /**
     * Optional click callback; the tab, large-picture and small-picture rows report clicks to it
     * only when it is non-null.
     */
    private RecyclerViewItemClick<CommonContentBean> recyclerViewItemClick;
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * Shared adapter for the tab strip in the header; the header bind attaches it and reads its
     * data list, so it must be set before the header binds.
     */
    private SpecialGroupTabAdapter specialGroupTabAdapter;
    /**
     * Source of the header; while it is null the header bind returns before touching any view.
     */
    private SpecialInfoBean specialInfoBean;

    public SpecialGroupAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();

    }
    /**
     * Appends rather than replaces, so calling twice with the same list doubles the rows. It does
     * not notify the RecyclerView, so the caller must notify afterwards for new rows to appear. A
     * null list makes addAll throw NullPointerException.
     */
    public void setmData(List<SpecialGroupListBean> list){
        mData.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. For any other position the entry at position - 1
        // decides: a non-null tab bean gives a tab row, otherwise content type 0 gives a
        // large-picture row and any other content type a text row. For example, position 3 reads
        // mData index 2.
        if (position == 0){
            return VIEW_TYPE_HEAD;
        }else {
            SpecialGroupListBean specialGroupListBean = mData.get(getRealPosition(position));
            if (specialGroupListBean.getSpecialGroupTabBean() != null){
                return VIEW_TYPE_TAB;
            }else {
                // An entry without a tab bean must carry a CommonContentBean, since its content
                // type is read here without a null check.
                if (specialGroupListBean.getCommonContentBean().getContentType() == 0){
                    return VIEW_TYPE_PIC_LARGE ;
                }else {
                    return VIEW_TYPE_PIC_TEXT ;
                }
            }
        }


    }

    /**
     * Inflates each layout with attachToRoot false so RecyclerView can add the view itself; a
     * viewType the switch does not list leaves holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType){
            case VIEW_TYPE_HEAD:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_specialgroupheader_layout, parent, false);
                holder = new HeaderViewHolder(view);
                break;
            case VIEW_TYPE_TAB:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_header_specialgroupbottom_layout, parent, false);
                holder = new TabViewHolder(view);
                break;
            case VIEW_TYPE_PIC_LARGE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_large_layout, parent, false);
                holder = new LargePicViewHolder(view);
                break;
            case VIEW_TYPE_PIC_LITTLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_little_layout, parent, false);
                holder = new LittlePicViewHolder(view);
                break;
            case VIEW_TYPE_PIC_TEXT:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_text_layout, parent, false);
                holder = new TextViewHolder(view);
                break;
            case VIEW_TYPE_ACTIVITY:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_common_activity_layout, parent, false);
                holder = new ActivityViewHolder(view, mContext);
                break;
            case VIEW_TYPE_LIVEVIDEO:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_common_livevideo_layout, parent, false);
                holder = new LiveVideoViewHolder(view, mContext);
                break;
            case VIEW_TYPE_VIDEO:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_common_video_layout, parent, false);
                holder = new VideoViewHolder(view, mContext);
                break;
            case VIEW_TYPE_PICMORE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_home_pic_large_morepic_layout, parent, false);
                holder = new PicMoreViewHolder(view, mContext);
                break;
        }
        return holder;
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type. Each body branch
     * fetches its bean at position - 1, while the header gets specialInfoBean instead of an mData
     * entry. The position handed to every bindView is the adapter position, not the mData index.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).bindView(mContext, position, specialInfoBean);
        }else if (holder instanceof TabViewHolder){
            ((TabViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getSpecialGroupTabBean());
        }else if (holder instanceof LargePicViewHolder){
            ((LargePicViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getCommonContentBean());
        }else if (holder instanceof LittlePicViewHolder){
            ((LittlePicViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getCommonContentBean());
        }else if (holder instanceof ActivityViewHolder){
            ((ActivityViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getCommonContentBean());
        }else if (holder instanceof LiveVideoViewHolder){
            ((LiveVideoViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getCommonContentBean());
        }else if (holder instanceof VideoViewHolder){
            ((VideoViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getCommonContentBean());
        }else if (holder instanceof TextViewHolder){
            ((TextViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getCommonContentBean());
        }else if (holder instanceof PicMoreViewHolder){
            ((PicMoreViewHolder) holder).bindView(mContext, position, mData.get(getRealPosition(position)).getCommonContentBean());
        }
    }

    /**
     * Maps an adapter position to an mData index by removing the header slot: 1 gives 0 and 5
     * gives 4. Position 0 would give -1, so only body positions may be passed.
     */
    public Integer getRealPosition(int position) {
        return position - 1;
    }

    /**
     * One header plus one row per entry, so an empty mData still shows the header (count 1) and
     * three entries give 4.
     */
    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }
    /**
     * INVISIBLE rather than GONE keeps the tab strip's space in the header, so the rows below do
     * not shift when it is hidden. It uses the field the header holder filled in, so it must run
     * after the header row is created.
     */
    public void setTabVisibily(boolean isVisibility){
        rvSpecialGroupTab.setVisibility(isVisibility ?  View.VISIBLE : View.INVISIBLE);
    }

    /**
     * These three methods act on the single player held by VideoPlayerManager, not on any view
     * holder of this adapter.
     */
    public void videoPause(){
        VideoPlayerManager.instance().suspendVideoPlayer();
    }
    public void videoResume(){
        VideoPlayerManager.instance().resumeVideoPlayer();
    }
    public void videoRelease(){
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    public RecyclerViewItemClick<CommonContentBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public SpecialGroupTabAdapter getSpecialGroupTabAdapter() {
        return specialGroupTabAdapter;
    }

    public SpecialInfoBean getSpecialInfoBean() {
        return specialInfoBean;
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it show up in the rows
     * once the RecyclerView is notified.
     */
    public List<SpecialGroupListBean> getmData() {
        return mData;
    }

    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<CommonContentBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Must be set before the header binds, because the header bind reads this adapter's data list
     * without a null check.
     */
    public void setSpecialGroupTabAdapter(SpecialGroupTabAdapter specialGroupTabAdapter) {
        this.specialGroupTabAdapter = specialGroupTabAdapter;
    }

    /**
     * Setting this does not rebind; the header shows the new info only after position 0 or the
     * whole list is notified.
     */
    public void setSpecialInfoBean(SpecialInfoBean specialInfoBean) {
        this.specialInfoBean = specialInfoBean;
    }

    /**
     * Header row: description text, logo image, two divider lines and the horizontal tab strip,
     * all driven by specialInfoBean and specialGroupTabAdapter.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            tvItemSpecialHeadTitle = itemView.findViewById(R.id.tvItemSpecialHeadTitle);
            imgItemSpecialHead = itemView.findViewById(R.id.imgItemSpecialHead);
            // Publishes the tab RecyclerView to the outer adapter field so that setTabVisibily can
            // reach it later.
            rvSpecialGroupTab = itemView.findViewById(R.id.rvSpecialGroupTab);
            tvItemSpecialZY = itemView.findViewById(R.id.tvItemSpecialZY);
            tvSpecialHeadLine = itemView.findViewById(R.id.tvSpecialHeadLine);
            tvSpecialHeadLine2 = itemView.findViewById(R.id.tvSpecialHeadLine2);
        }

        private TextView tvItemSpecialHeadTitle, tvItemSpecialZY, tvSpecialHeadLine, tvSpecialHeadLine2;
        private ImageView imgItemSpecialHead;

        public void bindView(final Context context, final int position, final SpecialInfoBean specialBean) {
            // Returns without changes when no topic info is set. Past this point getAppTopicInfoVO
            // is read without a null check, so it must be non-null.
            if (specialBean == null){
                return;
            }
            // The two lines hide only when both the description and the logo are empty; a
            // description alone or a logo alone keeps them visible.
            if (TextUtils.isEmpty(specialBean.getAppTopicInfoVO().getDescription()) && TextUtils.isEmpty(specialBean.getAppTopicInfoVO().getTopicLogo())){
                tvSpecialHeadLine.setVisibility(View.GONE);
                tvSpecialHeadLine2.setVisibility(View.GONE);
            }else {
                tvSpecialHeadLine.setVisibility(View.VISIBLE);
                tvSpecialHeadLine2.setVisibility(View.VISIBLE);
            }
            // Title and the related label are shown or hidden together, in both branches, so a
            // rebind always resets them.
            if (TextUtils.isEmpty(specialBean.getAppTopicInfoVO().getDescription())){
                tvItemSpecialHeadTitle.setVisibility(View.GONE);
                tvItemSpecialZY.setVisibility(View.GONE);
            }else {
                tvItemSpecialHeadTitle.setVisibility(View.VISIBLE);
                tvItemSpecialZY.setVisibility(View.VISIBLE);
                // The prefix is five characters long (one character, three spaces, one character),
                // which is why the span below ends at 5.
                SpannableStringBuilder ssb = new SpannableStringBuilder("一   一" + specialBean.getAppTopicInfoVO().getDescription());
                // Colour 0x0 is an ARGB value with zero alpha, fully transparent, so the prefix
                // takes up width as an indent without being seen.
                ForegroundColorSpan fcsWhite = new ForegroundColorSpan(0x0);
                // INCLUSIVE_EXCLUSIVE means text inserted at index 0 would take the span and text
                // at index 5 would not, so the description keeps the view's own colour.
                ssb.setSpan(fcsWhite, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvItemSpecialHeadTitle.setText(ssb);
            }
            // The logo view is hidden when there is no logo URL. Otherwise it is loaded through
            // the app image loader, center-cropped, with default_41 as placeholder and App.wifi
            // passed along.
            if (TextUtils.isEmpty(specialBean.getAppTopicInfoVO().getTopicLogo())){
                imgItemSpecialHead.setVisibility(View.GONE);
            }else {
                imgItemSpecialHead.setVisibility(View.VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        CommonImageConfigImpl.builder()
                                .url(specialBean.getAppTopicInfoVO().getTopicLogo())
                                .imageView(imgItemSpecialHead)
                                .wifi(App.wifi)
                                .isCropCenter(true)
                                .placeholder(R.mipmap.default_41)
                                .build());
            }

            // A new horizontal LayoutManager is set on every bind, while the tab adapter itself is
            // the one shared instance from setSpecialGroupTabAdapter.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvSpecialGroupTab.setLayoutManager(manager);
            rvSpecialGroupTab.setAdapter(specialGroupTabAdapter);
            // The background is cf8f8f8 while the tab adapter has no data and white once it does.
            // It is read at bind time, so the header must be rebound after the tab data changes
            // for the colour to follow.
            if (specialGroupTabAdapter.getmData().isEmpty()){
                rvSpecialGroupTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cf8f8f8));
            }else {
                rvSpecialGroupTab.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

        }
    }
    /**
     * Section row that shows a group name inside the body list.
     */
    class TabViewHolder extends RecyclerView.ViewHolder{
        private TextView tvItemHeaderSpecailGroupBottomTitle, tvItemHeaderSpecailGroupBottomLine;
        private LinearLayout llItemHeaderSpecailGroupBottom;

        public TabViewHolder(View itemView) {
            super(itemView);
            tvItemHeaderSpecailGroupBottomTitle = itemView.findViewById(R.id.tvItemHeaderSpecailGroupBottomTitle);
            llItemHeaderSpecailGroupBottom = itemView.findViewById(R.id.llItemHeaderSpecailGroupBottom);
            tvItemHeaderSpecailGroupBottomLine = itemView.findViewById(R.id.tvItemHeaderSpecailGroupBottomLine);
        }

        /**
         * Unlike the content rows this bind has no null check, so the tab bean must be non-null;
         * getItemViewType routes a row here only when it is.
         */
        public void bindView(final Context context, final int position, SpecialGroupTabBean specialGroupTabBean) {
            tvItemHeaderSpecailGroupBottomTitle.setText(specialGroupTabBean.getName());
            // The divider is hidden for the entry flagged first and shown for every other, and
            // both branches set it so a recycled holder is reset.
            if (specialGroupTabBean.isFirst()){
                tvItemHeaderSpecailGroupBottomLine.setVisibility(View.GONE);
            }else {
                tvItemHeaderSpecailGroupBottomLine.setVisibility(View.VISIBLE);
            }
            // Reports the adapter position captured at bind time rather than an mData index, and
            // null for the bean since a tab row carries no content; the callback gets the row
            // layout as its view.
            llItemHeaderSpecailGroupBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null){
                        recyclerViewItemClick.onItemClick(position, null, llItemHeaderSpecailGroupBottom);
                    }
                }
            });
        }
    }
    /**
     * Large-cover content row: channel tag, tally labels, title, time and cover image, with clicks
     * going to recyclerViewItemClick.
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder{

        public LargePicViewHolder(@NonNull final View itemView) {
            super(itemView);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvItemCommonLargePicTitle = itemView.findViewById(R.id.tvItemCommonLargePicTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            llItemHomePicLarge = itemView.findViewById(R.id.llItemHomePicLarge);
            tvItemCommonType = itemView.findViewById(R.id.tvItemCommonType);
            rvNewFooterLabel = itemView.findViewById(R.id.rvNewFooterLabel);
        }

        private TextView tvItemCommonType, tvItemCommonTime, tvItemCommonLargePicTitle;
        private ImageView imgItemCommonLargePic;
        private RecyclerView rvNewFooterLabel;
        private LinearLayout llItemHomePicLarge;

        public void bindView(Context context, final int position, final CommonContentBean specialBean) {
            if (specialBean == null){
                return;
            }
            // The channel tag shows only for a non-empty channel name, and both branches set
            // visibility so a recycled holder never keeps the previous row's tag.
            if (TextUtils.isEmpty(specialBean.getChannelName())){
                tvItemCommonType.setVisibility(View.GONE);
            }else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(specialBean.getChannelName());
            }
            // A fresh TallyAdapter and LayoutManager are built on each bind, so labels from a
            // previous row never carry over to a recycled one.
            TallyAdapter tallyAdapter = new TallyAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvNewFooterLabel.setLayoutManager(manager);
            rvNewFooterLabel.setAdapter(tallyAdapter);

            // A null or empty tally gives an empty label list. Otherwise the string is split on
            // commas: "a,b,c" gives three labels and "a,,b" keeps an empty middle label, while
            // String.split drops trailing empties, so "a,b," gives two.
            if (TextUtils.isEmpty(specialBean.getTally())){
                tallyAdapter.setmData(new ArrayList<String>());
            }else {
                List<String> labels = new ArrayList<>();
                String[] arr = specialBean.getTally().split(",");
                for (int i = 0; i < arr.length; i++) {
                    labels.add(arr[i]);
                }
                tallyAdapter.setmData(labels);
            }
            tallyAdapter.notifyDataSetChanged();
            // A null or empty title or time becomes an empty string, so a recycled row never keeps
            // old text.
            tvItemCommonLargePicTitle.setText(TextUtils.isEmpty(specialBean.getTitle()) ? "" : specialBean.getTitle());
            tvItemCommonTime.setText(!TextUtils.isEmpty(specialBean.getTimeStr()) ? specialBean.getTimeStr() : "");

            // The position passed on is the adapter position captured at bind, one higher than the
            // bean's index in mData.
            llItemHomePicLarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null){
                        recyclerViewItemClick.onItemClick(position, specialBean, v);
                    }
                }
            });

            // The cover is loaded center-cropped with default_169 as placeholder, and App.wifi is
            // handed to the loader config.
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    CommonImageConfigImpl.builder()
                            .url(specialBean.getCoverImg())
                            .imageView(imgItemCommonLargePic)
                            .wifi(App.wifi)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.default_169)
                            .build());
        }
    }
    /**
     * Small-cover content row: binds like the large-picture row but uses the small title view and
     * default_43 as the cover placeholder.
     */
    class LittlePicViewHolder extends RecyclerView.ViewHolder{

        public LittlePicViewHolder(@NonNull final View itemView) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            imgItemLittlePic = itemView.findViewById(R.id.imgItemLittlePic);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
        }

        private TextView tvItemCommonType, tvItemLittleTitle, tvItemCommonTime;
        private ImageView imgItemLittlePic;
        private RecyclerView rvNewFooterLabel;
        private LinearLayout llItemHomePicLittle;

        public void bindView(Context context, final int position, final CommonContentBean specialBean) {
            if (specialBean == null){
                return;
            }
            if (TextUtils.isEmpty(specialBean.getChannelName())){
                tvItemCommonType.setVisibility(View.GONE);
            }else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(specialBean.getChannelName());
            }
            TallyAdapter tallyAdapter = new TallyAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvNewFooterLabel.setLayoutManager(manager);
            rvNewFooterLabel.setAdapter(tallyAdapter);

            if (TextUtils.isEmpty(specialBean.getTally())){
                tallyAdapter.setmData(new ArrayList<String>());
            }else {
                List<String> labels = new ArrayList<>();
                // Same comma split as the large row: "x,y" yields the labels x and y, and a
                // trailing comma adds nothing.
                String[] arr = specialBean.getTally().split(",");
                for (int i = 0; i < arr.length; i++) {
                    labels.add(arr[i]);
                }
                tallyAdapter.setmData(labels);
            }
            tallyAdapter.notifyDataSetChanged();
            tvItemLittleTitle.setText(TextUtils.isEmpty(specialBean.getTitle()) ? "" : specialBean.getTitle());
            tvItemCommonTime.setText(!TextUtils.isEmpty(specialBean.getTimeStr()) ? specialBean.getTimeStr() : "");

            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null){
                        recyclerViewItemClick.onItemClick(position, specialBean, v);
                    }
                }
            });

            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    CommonImageConfigImpl.builder()
                            .url(specialBean.getCoverImg())
                            .imageView(imgItemLittlePic)
                            .wifi(App.wifi)
                            .isCropCenter(true)
                            .placeholder(R.mipmap.default_43)
                            .build());
        }
    }
    /**
     * Activity row: cover, title, time and a status badge chosen from the activity's status code;
     * a click opens the /app/ActivitySignUpDetailActivity route.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder{

        public ActivityViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            clCommonActivity = itemView.findViewById(R.id.clCommonActivity);
            imgItemCommonActivityPic = itemView.findViewById(R.id.imgItemCommonActivityPic);
            tvItemCommonLargeActivityTitle = itemView.findViewById(R.id.tvItemCommonLargeActivityTitle);
        }

        private ConstraintLayout clCommonActivity;
        private ImageView imgItemCommonActivityPic, imgItemCommonActivityStatus;
        private TextView tvItemCommonLargeActivityTitle, tvItemCommonActivityTime;

        public void bindView(Context context,final int position,final CommonContentBean commonContentBean) {
            if (commonContentBean == null){
                return;
            }
            clCommonActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a click that CommonUtils.isFastDoubleClick reports as a rapid
                    // repeat, so one quick double tap cannot open the page twice.
                    if (CommonUtils.isFastDoubleClick()){
                        return;
                    }
                    // Without an activity id there is nothing to open, so an error toast takes the
                    // place of navigation; getActivity() must be non-null here.
                    if (TextUtils.isEmpty(commonContentBean.getActivity().getActivityId())){
                        ToastUtils.show(mContext, R.string.error_info);
                        return;
                    }
                    // Passes tplId and activityId as string extras and starts navigation from
                    // mContext.
                    ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                            .withString("tplId", commonContentBean.getTplId())
                            .withString("activityId", commonContentBean.getActivity().getActivityId())
                            .navigation(mContext);
                }
            });

            // The status must be non-null, since a switch on a null String throws
            // NullPointerException. Codes "0", "1", "2" and "9" each pick a badge drawable, and
            // any other code sets no badge in this bind.
            String activityStatus = commonContentBean.getActivity().getActivityStatus();
            switch (activityStatus){
                case "0":
                    // The chosen drawable is given as both placeholder and error image, so the
                    // same badge shows whatever the outcome of the load itself.
                    Glide.with(context).load("")
                            .placeholder(R.mipmap.activity_nostart)
                            .error(R.mipmap.activity_nostart)
                            .into(imgItemCommonActivityStatus);
                    break;
                case "1":
                    Glide.with(context).load("")
                            .placeholder(R.mipmap.activity_ing)
                            .error(R.mipmap.activity_ing)
                            .into(imgItemCommonActivityStatus);
                    break;
                case "2":
                    Glide.with(context).load("")
                            .placeholder(R.mipmap.activity_pause)
                            .error(R.mipmap.activity_pause)
                            .into(imgItemCommonActivityStatus);
                    break;
                case "9":
                    Glide.with(context).load("")
                            .placeholder(R.mipmap.activity_finish)
                            .error(R.mipmap.activity_finish)
                            .into(imgItemCommonActivityStatus);
                    break;
            }
            // The cover uses default_169 both while loading and on failure.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonActivityPic);

            tvItemCommonLargeActivityTitle.setText(TextUtils.isEmpty(commonContentBean.getTitle()) ? "" : commonContentBean.getTitle());
            // Only null becomes an empty string here; an empty time string is set as it is, with
            // the same visible result.
            tvItemCommonActivityTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
        }
    }
    class LiveVideoViewHolder extends RecyclerView.ViewHolder{

        public LiveVideoViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
        }

        public void bindView(Context context, int position, CommonContentBean commonContentBean) {

        }
    }
    class VideoViewHolder extends RecyclerView.ViewHolder{

        public VideoViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
        }

        public void bindView(Context context, int position, CommonContentBean commonContentBean) {

        }
    }
    /**
     * Text-only content row, used for any content type other than 0: channel tag, title, time and
     * tally labels, with no click handler set in this holder.
     */
    class TextViewHolder extends RecyclerView.ViewHolder{

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemHomePicTextTitle = itemView.findViewById(R.id.tvItemHomePicTextTitle);
            tvItemCommonType = itemView.findViewById(R.id.tvItemCommonType);
            rvNewFooterLabel = itemView.findViewById(R.id.rvNewFooterLabel);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
        }

        private TextView tvItemCommonType, tvItemHomePicTextTitle, tvItemCommonTime;
        private RecyclerView rvNewFooterLabel;
        private LinearLayout llItemHomePicText;

        public void bindView(Context context, final int position, final CommonContentBean specialBean) {
            if (specialBean == null){
                return;
            }
            if (TextUtils.isEmpty(specialBean.getChannelName())){
                tvItemCommonType.setVisibility(View.GONE);
            }else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(specialBean.getChannelName());
            }
            tvItemHomePicTextTitle.setText(TextUtils.isEmpty(specialBean.getTitle()) ? "" : specialBean.getTitle());
            // A null time becomes an empty string, so a recycled row does not keep the previous
            // row's time.
            tvItemCommonTime.setText(specialBean.getTimeStr() != null ? specialBean.getTimeStr() : "");

            // A new TallyAdapter and horizontal LayoutManager are made per bind, so each row's
            // labels are independent.
            TallyAdapter tallyAdapter = new TallyAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvNewFooterLabel.setLayoutManager(manager);
            rvNewFooterLabel.setAdapter(tallyAdapter);

            if (TextUtils.isEmpty(specialBean.getTally())){
                tallyAdapter.setmData(new ArrayList<String>());
            }else {
                List<String> labels = new ArrayList<>();
                // Comma split as in the picture rows: "a,b" gives two labels and an empty tally
                // gives none.
                String[] arr = specialBean.getTally().split(",");
                for (int i = 0; i < arr.length; i++) {
                    labels.add(arr[i]);
                }
                tallyAdapter.setmData(labels);
            }
            tallyAdapter.notifyDataSetChanged();

        }
    }
    /**
     * Multi-picture row: picture count, channel tag, tally labels, title, time and cover; a click
     * opens the /app/PicMoreActivity route carrying the whole bean.
     */
    class PicMoreViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemCommonType, tvItemCommonLargeMorePicTitle, tvItemCommonTime, tvItemHomePicLargeMorePicCount;
        private ImageView imgItemCommonLargeMorePic;
        private RecyclerView rvNewFooterLabel;
        private ConstraintLayout llItemHomePicLargeMorePic;

        public PicMoreViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            llItemHomePicLargeMorePic = itemView.findViewById(R.id.llItemHomePicLargeMorePic);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvItemCommonLargeMorePicTitle = itemView.findViewById(R.id.tvItemCommonLargeMorePicTitle);
            imgItemCommonLargeMorePic = itemView.findViewById(R.id.imgItemCommonLargeMorePic);
            tvItemHomePicLargeMorePicCount = itemView.findViewById(R.id.tvItemHomePicLargeMorePicCount);
        }

        public void bindView(Context context,  int position,final CommonContentBean commonContentBean) {
            if (commonContentBean == null){
                return;
            }
            if (TextUtils.isEmpty(commonContentBean.getChannelName())){
                tvItemCommonType.setVisibility(View.GONE);
            }else {
                tvItemCommonType.setVisibility(View.VISIBLE);
                tvItemCommonType.setText(commonContentBean.getChannelName());
            }

            // The count text is the picture number followed by the R.string.tu string, for example
            // 6 and then that string; getPic() must be non-null here.
            tvItemHomePicLargeMorePicCount.setText(commonContentBean.getPic().getPicNumber() + context.getString(R.string.tu));

            // Labels are rebuilt per bind with a fresh adapter and layout manager, like the other
            // content rows.
            TallyAdapter tallyAdapter = new TallyAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvNewFooterLabel.setLayoutManager(manager);
            rvNewFooterLabel.setAdapter(tallyAdapter);

            if (TextUtils.isEmpty(commonContentBean.getTally())){
                tallyAdapter.setmData(new ArrayList<String>());
            }else {
                List<String> labels = new ArrayList<>();
                // "p,q,r" becomes three labels; String.split drops trailing empty parts.
                String[] arr = commonContentBean.getTally().split(",");
                for (int i = 0; i < arr.length; i++) {
                    labels.add(arr[i]);
                }
                tallyAdapter.setmData(labels);
            }
            tallyAdapter.notifyDataSetChanged();
            tallyAdapter.notifyDataSetChanged();

            // Only a null title becomes an empty string; an empty title is set as it is.
            tvItemCommonLargeMorePicTitle.setText(commonContentBean.getTitle() == null ? "" : commonContentBean.getTitle());
            tvItemCommonTime.setText(commonContentBean.getTimeStr() != null ? commonContentBean.getTimeStr() : "");
            // The position argument is not used by this click; the bean captured at bind time
            // decides the target.
            llItemHomePicLargeMorePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A rapid repeat tap reported by CommonUtils.isFastDoubleClick is ignored, so
                    // one tap cannot start the screen twice.
                    if (CommonUtils.isFastDoubleClick()){
                        return;
                    }
                    // Besides the id and title, the entire bean is serialized to JSON with
                    // GsonUtils under content_bean, so the target receives every field as one
                    // string extra.
                    ARouter.getInstance().build("/app/PicMoreActivity")
                            .withString("contentId", commonContentBean.getContentId())
                            .withString("contentTitle", commonContentBean.getTitle())
                            .withString("content_bean", GsonUtils.toJson(commonContentBean))
                            .navigation(mContext);
                }
            });
            // The cover shows default_169 while loading and when the load fails.
            Glide.with(context).load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargeMorePic);
        }
    }
}
