/*
 * Turns a list of live-report entries into RecyclerView rows of five kinds: text only, one large
 * picture, a two-column picture grid, a recorded video and a live stream. getItemViewType picks
 * the kind from each entry's report type and, for type 3, from how many of its four cover fields
 * are filled. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the
 * entry to that holder's bindView. An entry's playing flag decides whether a video row shows its
 * cover or an inline player, and the player callbacks clear that flag and ask for the row to be
 * rebound. The host must set the player direction before rows are created, and must call the
 * notify methods itself after it replaces or changes the list.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.raltetix.news.wuxirb.app.utils.GridItemDecoration;
import com.raltetix.news.wuxirb.entity.ImagePreviewBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveContentBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class LiveVideoBroatCastingAdapter extends RecyclerView.Adapter {

    /**
     * View type codes. getItemViewType returns only these five, so the default branch in
     * onCreateViewHolder is never taken for rows of this adapter.
     */
    private final int VIEW_TYPE_PIC_TEXT = 1;
    private final int VIEW_TYPE_PIC_LARGE = 2;
    private final int VIEW_TYPE_PIC_4LITTLE = 3;
    private final int VIEW_TYPE_PIC_VIDEO = 4;
    private final int VIEW_TYPE_PIC_LIVE = 5;
    private Context mContext;
    /**
     * Divider drawable loaded once in the constructor and handed to the GridItemDecoration of each
     * grid holder.
     */
    private Drawable drawable;
    /**
     * Read only when a video or live holder is constructed, so a later change does not reach
     * holders that already exist.
     */
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * Receives taps on the play button of video and live rows; when it is null those taps do
     * nothing.
     */
    private RecyclerViewItemClick recyclerViewItemClick;

    /**
     * Starts empty, but setmData may replace it with any list, including null, which getItemCount
     * treats as zero rows.
     */
    private List<LiveContentBean> mData = null;


    public LiveVideoBroatCastingAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        drawable = ContextCompat.getDrawable(mContext, R.drawable.griditemdecoration);
    }


    @Override
    public int getItemViewType(int position) {
        // Report type 2 always maps to the large-picture row, 4 to video and 5 to live, while type
        // 3 depends on the cover count. For example, type 3 with only coverImg2 filled counts 1
        // and becomes a large-picture row, and with coverImg and coverImg3 filled it counts 2 and
        // becomes a grid. A type-3 entry with no covers counts 0 and also becomes a grid. Any
        // other type, such as 0 or 1, falls through to the text row.
        LiveContentBean contentBean = mData.get(position);
        if (contentBean.getReportType() == 2) {
            return VIEW_TYPE_PIC_LARGE;
        }
        if (contentBean.getReportType() == 3) {
            if (getSize(contentBean) == 1) {
                return VIEW_TYPE_PIC_LARGE;
            } else {
                return VIEW_TYPE_PIC_4LITTLE;
            }
        }
        if (contentBean.getReportType() == 4) {
            return VIEW_TYPE_PIC_VIDEO;
        }

        if (contentBean.getReportType() == 5) {
            return VIEW_TYPE_PIC_LIVE;
        }
        return VIEW_TYPE_PIC_TEXT;
    }

    /**
     * Counts the non-empty cover fields, giving a value from 0 to 4. TextUtils.isEmpty treats both
     * null and "" as empty, so neither is counted.
     */
    private int getSize(LiveContentBean bean) {
        int i = 0;
        List<String> list = new ArrayList<>();
        list.add(bean.getCoverImg());
        list.add(bean.getCoverImg1());
        list.add(bean.getCoverImg2());
        list.add(bean.getCoverImg3());
        for (String s : list) {
            if (!TextUtils.isEmpty(s)) {
                i++;
            }
        }
        return i;
    }

    /**
     * Returns the first non-empty cover field, in the order cover, 1, 2, 3.
     */
    private String getFirstCover(LiveContentBean bean) {
        if (!TextUtils.isEmpty(bean.getCoverImg())) {
            return bean.getCoverImg();
        }
        if (!TextUtils.isEmpty(bean.getCoverImg1())) {
            return bean.getCoverImg1();
        }
        if (!TextUtils.isEmpty(bean.getCoverImg2())) {
            return bean.getCoverImg2();
        }
        // Reached only when the first three fields are empty, so the value returned may itself be
        // null or empty, leaving Glide with no real image to load.
        return bean.getCoverImg3();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        // Video and live rows inflate the same layout but use different holders, which differ in
        // play URL, controller setup and error handling.
        switch (viewType) {
            case VIEW_TYPE_PIC_TEXT:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_livetext_layout, parent, false);
                viewHolder = new TextViewHolder(view);
                break;
            case VIEW_TYPE_PIC_LARGE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_live_layout, parent, false);
                viewHolder = new LargePicViewHolder(view);
                break;
            case VIEW_TYPE_PIC_4LITTLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_livefour_layout, parent, false);
                viewHolder = new LittleFourPicViewHolder(view);
                break;
            case VIEW_TYPE_PIC_VIDEO:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_live_video_layout, parent, false);
                viewHolder = new VideoViewHolder(view);
                break;
            case VIEW_TYPE_PIC_LIVE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_live_video_layout, parent, false);
                viewHolder = new LiveVideoViewHolder(view);
                break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each holder class extends RecyclerView.ViewHolder directly, so the instanceof checks are
        // exclusive and their order does not matter. Every bindView receives the entry at the same
        // position.
        if (holder instanceof LittleFourPicViewHolder) {
            ((LittleFourPicViewHolder) holder).bindView(mContext, position, mData.get(position));
        } else if (holder instanceof LargePicViewHolder) {
            ((LargePicViewHolder) holder).bindView(mContext, position, mData.get(position));
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindView(mContext, position, mData.get(position));
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bindView(mContext, position, mData.get(position));
        } else if (holder instanceof LiveVideoViewHolder) {
            ((LiveVideoViewHolder) holder).bindView(mContext, position, mData.get(position));
        }

    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored through setmData.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holder for the text-only row: time, the author value in the title view, an optional
     * description, an avatar and a divider line.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemLiveTimeText;
        private TextView tvItemLiveTitleText;
        private TextView tvItemLiveContentText;
        private TextView tvLine;
        private ImageView ivlive;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemLiveTimeText = itemView.findViewById(R.id.tvItemLiveTimeText);
            tvItemLiveTitleText = itemView.findViewById(R.id.tvItemLiveTitleText);
            tvItemLiveContentText = itemView.findViewById(R.id.tvItemLiveContentText);
            tvLine = itemView.findViewById(R.id.tvLine);
            ivlive = itemView.findViewById(R.id.ivlive);
        }

        public void bindView(Context context, int position, LiveContentBean bean) {
            if (bean == null) {
                return;
            }
            // The time text is cleared rather than left alone when createTime is empty, because a
            // recycled view would otherwise keep the previous entry's time.
            if (!TextUtils.isEmpty(bean.getCreateTime())) {
                tvItemLiveTimeText.setText(DateFormatUtils.date2TimeStampWithSeconds(bean.getCreateTime()));
            } else {
                tvItemLiveTimeText.setText("");
            }
            tvItemLiveTitleText.setText(bean.getAuthor());
            // An empty description hides its view with GONE instead of leaving it blank, so it
            // takes no space in the row.
            if (TextUtils.isEmpty(bean.getReportDesc())) {
                tvItemLiveContentText.setVisibility(View.GONE);
            } else {
                tvItemLiveContentText.setVisibility(View.VISIBLE);
                tvItemLiveContentText.setText(bean.getReportDesc());
            }

            // The avatar uses the same drawable as its placeholder while loading and as its error
            // image if the load fails.
            Glide.with(mContext).load(bean.getAuthorImg()).error(R.mipmap.icon_zhiboyuan_active).placeholder(R.mipmap.icon_zhiboyuan_active).into(ivlive);

            // The divider is hidden only under the last row. The check uses the list size at bind
            // time, so a row that was last before items were appended keeps its hidden line until
            // it is bound again.
            if (mData.size() - 1 == position) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Holder for a single-picture row. The picture is sized from the screen width and opens a
     * preview when tapped.
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemLiveTime;
        private TextView tvItemLiveTitle;
        private TextView tvItemLiveContent;
        private ImageView imgItemLiveContent;
        private TextView tvLine;
        private ImageView ivlive;

        public LargePicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemLiveTime = itemView.findViewById(R.id.tvItemLiveTime);
            tvItemLiveTitle = itemView.findViewById(R.id.tvItemLiveTitle);
            tvItemLiveContent = itemView.findViewById(R.id.tvItemLiveContent);
            imgItemLiveContent = itemView.findViewById(R.id.imgItemLiveContent);
            tvLine = itemView.findViewById(R.id.tvLine);
            ivlive = itemView.findViewById(R.id.ivlive);
        }

        public void bindView(Context context, int position, LiveContentBean bean) {
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getCreateTime())) {
                tvItemLiveTime.setText(DateFormatUtils.date2TimeStampWithSeconds(bean.getCreateTime()));
            } else {
                tvItemLiveTime.setText("");
            }
            tvItemLiveTitle.setText(bean.getAuthor());
            if (TextUtils.isEmpty(bean.getReportDesc())) {
                tvItemLiveContent.setVisibility(View.GONE);
            } else {
                tvItemLiveContent.setVisibility(View.VISIBLE);
                tvItemLiveContent.setText(bean.getReportDesc());
            }
            if (mData.size() - 1 == position) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
            // The cast requires the image's parent in item_live_layout to be a LinearLayout; any
            // other parent type throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgItemLiveContent.getLayoutParams();
            // Width is the screen width less 59 dp, and height keeps a 316:178 ratio using integer
            // division. For example, on a 1080 px screen where dp2px(59) returns 177, width is 903
            // and height is 903 * 178 / 316 = 508.
            layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(59);
            layoutParams.height = layoutParams.width * 178 / 316;
            imgItemLiveContent.setLayoutParams(layoutParams);
            // Final so the click listener below can capture it. A type-3 row with one cover can
            // hold it in any of the four fields, so the first filled one is taken, while type 2
            // also comes through here.
            final String cover = getFirstCover(bean);
            Glide.with(mContext).load(cover).error(R.mipmap.default_43).placeholder(R.mipmap.default_43).into(imgItemLiveContent);
            Glide.with(mContext).load(bean.getAuthorImg()).error(R.mipmap.icon_zhiboyuan_active).placeholder(R.mipmap.icon_zhiboyuan_active).into(ivlive);
            // A new listener replaces the old one on each bind, so a recycled view opens the cover
            // of the entry it now shows.
            imgItemLiveContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets a one-image list, the cover shown in the row, that starts at
                    // index 0.
                    List<String> list = new ArrayList<>();
                    list.add(cover);
                    ImagePreviewBean bean = new ImagePreviewBean(list,0);
                    // Routes by path to the preview screen, passing the list and the start index
                    // together as one serializable extra under "picMore".
                    ARouter.getInstance().build("/app/PicPreviewActivity")
                            .withSerializable("picMore",bean)
                            .navigation(mContext);
                }
            });

        }
    }

    /**
     * Holder for a recorded-video row. It shows either a cover with a start button or an inline
     * player, depending on the entry's playing flag.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemLiveTimeVideo;
        private TextView tvItemLiveTitleVideo;
        private TextView tvItemLiveContentVideo;
        private VideoPlayer vpItemLiveVideo;
        private ConstraintLayout clItemLiveVideo;
        private ImageView imgItemLiveVideoPic;
        private ImageView imgItemLiveVideoStart;
        private ImageView ivlive;
        private TextView tvLine;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvItemLiveTimeVideo = itemView.findViewById(R.id.tvItemLiveTimeVideo);
            tvItemLiveTitleVideo = itemView.findViewById(R.id.tvItemLiveTitleVideo);
            tvItemLiveContentVideo = itemView.findViewById(R.id.tvItemLiveContentVideo);
            vpItemLiveVideo = itemView.findViewById(R.id.vpItemLiveVideo);
            clItemLiveVideo = itemView.findViewById(R.id.clItemLiveVideo);
            imgItemLiveVideoPic = itemView.findViewById(R.id.imgItemLiveVideoPic);
            imgItemLiveVideoStart = itemView.findViewById(R.id.imgItemLiveVideoStart);
            ivlive = itemView.findViewById(R.id.ivlive);
            tvLine = itemView.findViewById(R.id.tvLine);


            // Uses the adapter's direction as it stands when this holder is built; later changes
            // to the field are not applied here.
            vpItemLiveVideo.setPlayerDirection(playerDirection);
        }

        public void bindView(Context context, int position, LiveContentBean bean) {
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getCreateTime())) {
                tvItemLiveTimeVideo.setText(DateFormatUtils.date2TimeStampWithSeconds(bean.getCreateTime()));
            } else {
                tvItemLiveTimeVideo.setText("");
            }
            tvItemLiveTitleVideo.setText(bean.getAuthor());
            if (TextUtils.isEmpty(bean.getReportDesc())) {
                tvItemLiveContentVideo.setVisibility(View.GONE);
            } else {
                tvItemLiveContentVideo.setVisibility(View.VISIBLE);
                tvItemLiveContentVideo.setText(bean.getReportDesc());
            }

            // In the playing state the cover layer is hidden and the player shown, and the else
            // branch reverses both. A recycled view therefore always ends in one of the two
            // states.
            if (bean.isPlaying()) {
                clItemLiveVideo.setVisibility(View.INVISIBLE);
                vpItemLiveVideo.setVisibility(View.VISIBLE);

                // A fresh controller is built on every bind in the playing state and attached
                // before the URL is set and start is called. Its collection, comment and share
                // icons are hidden only after start.
                VideoPlayerController controller = new VideoPlayerController(mContext);
                vpItemLiveVideo.setController(controller);
                controller.setTitle("");
                // Any entry marked as playing must have a non-null getLiveVideoBean() when it
                // reaches this line.
                vpItemLiveVideo.setPlayUrl(bean.getLiveVideoBean().getPlayURL());
                vpItemLiveVideo.start();
                controller.getIvShowCollectionIcon().setVisibility(View.GONE);
                controller.getIvShowComment().setVisibility(View.GONE);
                controller.getIvShowShare().setVisibility(View.GONE);
                // On completion, the shared App.playingVideo flag is cleared, the player is
                // released and the entry's flag is reset. notifyItemChanged then rebinds the row,
                // which now takes the cover branch. The position used is the one captured at this
                // bind.
                vpItemLiveVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        App.playingVideo = false;
                        vpItemLiveVideo.releasePlayer();
                        bean.setPlaying(false);
                        notifyItemChanged(position);
                    }
                });

            } else {
                clItemLiveVideo.setVisibility(View.VISIBLE);
                vpItemLiveVideo.setVisibility(View.INVISIBLE);
            }
            if (mData.size() - 1 == position) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
            // Video rows load only coverImg, not the first filled cover that large-picture rows
            // use.
            Glide.with(mContext).load(bean.getCoverImg()).error(R.mipmap.default_43).placeholder(R.mipmap.default_43).into(imgItemLiveVideoPic);
            Glide.with(mContext).load(bean.getAuthorImg()).error(R.mipmap.icon_zhiboyuan_active).placeholder(R.mipmap.icon_zhiboyuan_active).into(ivlive);
            // The play button only reports the tap, with the row's position and entry, to the
            // adapter-level listener; this holder never sets the playing flag itself.
            imgItemLiveVideoStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, bean, v);
                    }
                }
            });

        }

    }


    /**
     * Holder for a live-stream row. It mirrors the video holder but plays the entry's live pull
     * URL, hides the seek bar and time, and also resets the row on player errors.
     */
    class LiveVideoViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemLiveTimeVideo;
        private TextView tvItemLiveTitleVideo;
        private TextView tvItemLiveContentVideo;
        private VideoPlayer vpItemLiveVideo;
        private ConstraintLayout clItemLiveVideo;
        private ImageView imgItemLiveVideoPic;
        private ImageView imgItemLiveVideoStart;
        private ImageView ivlive;
        private TextView tvLine;

        public LiveVideoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvItemLiveTimeVideo = itemView.findViewById(R.id.tvItemLiveTimeVideo);
            tvItemLiveTitleVideo = itemView.findViewById(R.id.tvItemLiveTitleVideo);
            tvItemLiveContentVideo = itemView.findViewById(R.id.tvItemLiveContentVideo);
            vpItemLiveVideo = itemView.findViewById(R.id.vpItemLiveVideo);
            clItemLiveVideo = itemView.findViewById(R.id.clItemLiveVideo);
            imgItemLiveVideoPic = itemView.findViewById(R.id.imgItemLiveVideoPic);
            imgItemLiveVideoStart = itemView.findViewById(R.id.imgItemLiveVideoStart);
            ivlive = itemView.findViewById(R.id.ivlive);
            tvLine = itemView.findViewById(R.id.tvLine);

            vpItemLiveVideo.setPlayerDirection(playerDirection);
        }

        public void bindView(Context context, int position, LiveContentBean bean) {
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getCreateTime())) {
                tvItemLiveTimeVideo.setText(DateFormatUtils.date2TimeStampWithSeconds(bean.getCreateTime()));
            } else {
                tvItemLiveTimeVideo.setText("");
            }
            tvItemLiveTitleVideo.setText(bean.getAuthor());
            if (TextUtils.isEmpty(bean.getReportDesc())) {
                tvItemLiveContentVideo.setVisibility(View.GONE);
            } else {
                tvItemLiveContentVideo.setVisibility(View.VISIBLE);
                tvItemLiveContentVideo.setText(bean.getReportDesc());
            }

            if (bean.isPlaying()) {
                clItemLiveVideo.setVisibility(View.INVISIBLE);
                vpItemLiveVideo.setVisibility(View.VISIBLE);

                VideoPlayerController controller = new VideoPlayerController(mContext);
                vpItemLiveVideo.setController(controller);
                controller.setTitle("");
                // Unlike the video row, the seek bar and time are hidden here, and the collection,
                // comment and share icons are left as the controller created them.
                controller.setSeekBarAndTimeGone();

                vpItemLiveVideo.setPlayUrl(bean.getLivePullUrl());
                vpItemLiveVideo.start();
                vpItemLiveVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        App.playingVideo = false;
                        vpItemLiveVideo.releasePlayer();
                        bean.setPlaying(false);
                        notifyItemChanged(position);
                    }
                });
                // On a player error, only the entry's flag is cleared and the row is rebound to
                // its cover. Unlike the completion path, this leaves App.playingVideo and the
                // player untouched.
                vpItemLiveVideo.setErrorListener(new IPlayer.OnErrorListener() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        bean.setPlaying(false);
                        notifyItemChanged(position);
                    }
                });

            } else {
                clItemLiveVideo.setVisibility(View.VISIBLE);
                vpItemLiveVideo.setVisibility(View.INVISIBLE);
            }
            if (mData.size() - 1 == position) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
            Glide.with(mContext).load(bean.getCoverImg()).error(R.mipmap.default_43).placeholder(R.mipmap.default_43).into(imgItemLiveVideoPic);
            Glide.with(mContext).load(bean.getAuthorImg()).error(R.mipmap.icon_zhiboyuan_active).placeholder(R.mipmap.icon_zhiboyuan_active).into(ivlive);
            imgItemLiveVideoStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, bean, v);
                    }
                }
            });
        }
    }

    /**
     * Holder for a multi-picture row that lays out the filled covers in a two-column nested
     * RecyclerView.
     */
    class LittleFourPicViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemLiveTime4;
        private TextView tvItemLiveTitle4;
        private TextView tvItemLiveContent4;
        private RecyclerView rvItemLiveFour4;
        private TextView tvLine;
        private ImageView ivlive;

        /**
         * Created when each holder is constructed, so every nested RecyclerView gets its own
         * layout manager, since a layout manager can be attached to only one RecyclerView. These
         * initializers read the outer mContext and drawable, which the adapter constructor has
         * already set.
         */
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(drawable, mContext);

        public LittleFourPicViewHolder(@NonNull View itemView) {
            super(itemView);

            tvItemLiveTime4 = itemView.findViewById(R.id.tvItemLiveTime4);
            tvItemLiveTitle4 = itemView.findViewById(R.id.tvItemLiveTitle4);
            tvItemLiveContent4 = itemView.findViewById(R.id.tvItemLiveContent4);
            rvItemLiveFour4 = itemView.findViewById(R.id.rvItemLiveFour4);
            tvLine = itemView.findViewById(R.id.tvLine);
            ivlive = itemView.findViewById(R.id.ivlive);
        }

        public void bindView(Context context, int position, LiveContentBean bean) {
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getCreateTime())) {
                tvItemLiveTime4.setText(DateFormatUtils.date2TimeStampWithSeconds(bean.getCreateTime()));
            } else {
                tvItemLiveTime4.setText("");
            }
            tvItemLiveTitle4.setText(bean.getAuthor());
            if (TextUtils.isEmpty(bean.getReportDesc())) {
                tvItemLiveContent4.setVisibility(View.GONE);
            } else {
                tvItemLiveContent4.setVisibility(View.VISIBLE);
                tvItemLiveContent4.setText(bean.getReportDesc());
            }
            // Collects the non-empty covers in field order and skips gaps. For example, covers
            // empty, A, empty, B give [A, B]. The list is empty for a type-3 entry with no covers.
            List<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getCoverImg())) {
                list.add(bean.getCoverImg());
            }
            if (!TextUtils.isEmpty(bean.getCoverImg1())) {
                list.add(bean.getCoverImg1());
            }
            if (!TextUtils.isEmpty(bean.getCoverImg2())) {
                list.add(bean.getCoverImg2());
            }
            if (!TextUtils.isEmpty(bean.getCoverImg3())) {
                list.add(bean.getCoverImg3());
            }
            // The decoration is added only on the holder's first bind; adding it on every rebind
            // would stack decorations and multiply the spacing.
            if (rvItemLiveFour4.getItemDecorationCount() == 0) {
                rvItemLiveFour4.addItemDecoration(gridItemDecoration);
            }
            // Setting the same manager again on a rebind is ignored by RecyclerView, which returns
            // early when the manager is unchanged.
            rvItemLiveFour4.setLayoutManager(gridLayoutManager);
            // A new inner adapter is built on each bind rather than reused, so the grid always
            // shows this entry's list.
            LiveVideoFourpicAdapter picAdapter = new LiveVideoFourpicAdapter(mContext);
            picAdapter.setmData(list);
            rvItemLiveFour4.setAdapter(picAdapter);
            Glide.with(mContext).load(bean.getAuthorImg()).error(R.mipmap.icon_zhiboyuan_active).placeholder(R.mipmap.icon_zhiboyuan_active).into(ivlive);
            // Here position is the tapped cell's index in list, not the row position, and it
            // shadows the outer parameter, just as the inner bean does. Tapping the second cell of
            // [A, B] opens the preview at index 1.
            picAdapter.setItemClick(new RecyclerViewItemClick<String>() {
                @Override
                public void onItemClick(int position, String s, View view) {
                    ImagePreviewBean bean = new ImagePreviewBean(list,position);
                    ARouter.getInstance().build("/app/PicPreviewActivity")
                            .withSerializable("picMore",bean)
                            .navigation(mContext);
                }
            });

            // This check sits outside the listener, so it uses the row's position.
            if (mData.size() - 1 == position) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Acts on whatever player the shared VideoPlayerManager instance holds, not on a particular
     * row; the same holds for the resume and release methods below.
     */
    public void videoPause() {
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    public void videoRelease() {
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    /**
     * Returns the adapter's own list, so changes made through it alter what the adapter shows, and
     * callers must notify the adapter afterwards.
     */
    public List<LiveContentBean> getmData() {
        return mData;
    }

    /**
     * The raw List is stored without a check. Its elements are later read as LiveContentBean, so
     * any other element type fails with ClassCastException at bind time. No notify call is made
     * here.
     */
    public void setmData(List mData) {
        this.mData = mData;
    }

    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    /**
     * Affects only video and live holders created after this call.
     */
    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
