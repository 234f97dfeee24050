/*
 * Binds each CommonNewContentBean into one item_card_layout card, choosing between a video layout
 * and an image card with a detail link according to the content type. Video rows can also play
 * inline. When the row's playing flag is set, binding hides the cover and start icon, attaches a
 * new controller and starts the player. The completion callback then clears the flag and rebinds
 * the row. Taps on the start icon or the detail text go to one optional RecyclerViewItemClick
 * listener. The pause, resume, release and mute helpers act on the shared VideoPlayerManager
 * instance, not on any one row.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.ui.activity.CardReadActivity;
import com.bumptech.glide.Glide;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class CardAdapter extends BaseRecyclerAdapter<CommonNewContentBean> {
    /**
     * Optional and set through setRecyclerViewItemClick; while it is null, taps on the start icon
     * and the detail text do nothing.
     */
    private RecyclerViewItemClick<CommonNewContentBean> recyclerViewItemClick;

    public CardAdapter(Context context, CardReadActivity cardReadActivity) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, CommonNewContentBean bean) {
        // A null item returns before touching any view, so the recycled views keep whatever the
        // previous binding left.
        if (bean == null)
            return;

        ImageView iv_img_cover = holder.getImageView(R.id.iv_img_cover);
        // Reset first because a recycled view may come from a row whose cover was hidden while
        // playing; the video branch hides it again only in the playing state.
        iv_img_cover.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_title_name, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getCardTxt());
        TextView iv_duration = holder.getTextView(R.id.iv_duration);
        VideoPlayer vpItemCommonVideo = (VideoPlayer) holder.getView(R.id.vpItemCommonVideo);
        ImageView imgItemCommonLargeVideoStart = holder.getImageView(R.id.imgItemCommonLargeVideoStart);
        TextView textView = holder.getTextView(R.id.tv_enter_detail);

        // Content type 4 selects the video layout; every other value falls through to the image
        // card with a detail link.
        if (bean.getContentType() == 4) {///普通视频，直播视频
            // The duration on the video bean is passed to DateFormatUtils as seconds and shown as
            // the converted text.
            iv_duration.setText(DateFormatUtils.secondsConvertToHMS(bean.getVideo().getDuration()));
            iv_duration.setVisibility(View.VISIBLE);

            textView.setVisibility(View.GONE);
            vpItemCommonVideo.setVisibility(View.VISIBLE);
            imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getVideo().getVideoCoverUrl())
                    .placeholder(R.mipmap.default_169).error(R.mipmap.default_169)
                    .into(iv_img_cover);

            // The listener receives the bound position, the bean and the tapped view, so it can
            // tell this tap apart from the detail tap on text cards.
            holder.setClickListener(R.id.imgItemCommonLargeVideoStart, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null)
                        recyclerViewItemClick.onItemClick(position, bean, v);
                }
            });

            ///是否打开显示播放
            if (getmData().get(position).isPlaying()) {
                // The playing flag is read from the adapter's list at this position, not from the
                // bean argument; in this state only the player stays visible.
                vpItemCommonVideo.setVisibility(View.VISIBLE);
                iv_duration.setVisibility(View.GONE);
                imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                iv_img_cover.setVisibility(View.GONE);

                // A new controller is built on every bind in the playing state, so the title and
                // the hidden icons are set again each time the row rebinds.
                VideoPlayerController controller = new VideoPlayerController(mContext);
                vpItemCommonVideo.setController(controller);
                controller.setTitle(getmData().get(position).getTitle());
                vpItemCommonVideo.setPlayUrl(getmData().get(position).getLiveVideoBean().getPlayURL());
                vpItemCommonVideo.start();
                // The collection, comment and share icons are hidden on the controller, leaving a
                // bare player inside the card.
                controller.setNoShowIcon();
                controller.getIvShowCollectionIcon().setVisibility(View.GONE);
                controller.getIvShowComment().setVisibility(View.GONE);
                controller.getIvShowShare().setVisibility(View.GONE);
                // On completion the views return to the cover state, the global App.playingVideo
                // flag is cleared and the player is released.
                vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        vpItemCommonVideo.setVisibility(View.GONE);

                        imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                        iv_img_cover.setVisibility(View.VISIBLE);
                        iv_duration.setVisibility(View.VISIBLE);
                        App.playingVideo = false;
                        vpItemCommonVideo.releasePlayer();
                        // The flag must be cleared before notifyItemChanged, or the rebind would
                        // take the playing branch again and restart the video.
                        getmData().get(position).setPlaying(false);
                        notifyItemChanged(position);
                    }
                });

            } else {
                // When the row is not playing, the cover, start icon and duration made visible
                // above stay shown and only the player is hidden.
                vpItemCommonVideo.setVisibility(View.GONE);
            }

        } else {
            // Text cards hide every video element and show the enter-detail text as the tap
            // target.
            iv_duration.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            vpItemCommonVideo.setVisibility(View.GONE);
            imgItemCommonLargeVideoStart.setVisibility(View.GONE);
            Glide.with(mContext).load(bean.getCoverImg())
                    .placeholder(R.mipmap.default_169).error(R.mipmap.default_169)
                    .into(iv_img_cover);

            // Taps on the detail text report the same kind of position and bean as the video start
            // icon does.
            holder.setClickListener(R.id.tv_enter_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null)
                        recyclerViewItemClick.onItemClick(position, bean, v);
                }
            });
        }
    }

    //暂停
    public void videoPause() {
        // Acts on the manager's current player; the adapter keeps no player reference of its own.
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    //继续
    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    //释放
    public void videoRelease() {
        // Releases the manager's current player without clearing any row's playing flag, so a row
        // still marked as playing starts again when it is rebound.
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    //静音
    public void jingyin(View view) {
        // Mutes through the shared manager, like the other playback helpers.
        VideoPlayerManager.instance().jingyin();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row, video or text, uses this one layout; bindData shows and hides its parts.
        return R.layout.item_card_layout;
    }

    public RecyclerViewItemClick<CommonNewContentBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<CommonNewContentBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
