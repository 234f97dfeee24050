/*
 * Binds video detail rows, and only items flagged as playing get an inline player; the other rows
 * show a cover image with a duration. Maps keyed by position keep each row's collect icon and, for
 * playing rows, its player controller, so the host can update them later by adapter position.
 * Pause, resume and release go through the shared VideoPlayerManager instance. When a video
 * finishes, the row flips back to its cover and an optional completion listener is told.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.views.RoundImageView;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * 视频详情
 */
public class VideoDetailAdapter extends BaseQuickAdapter<CommonNewContentBean, BaseViewHolder> {

    /**
     * Collect icon per adapter position, stored on every bind and read by updateCollect.
     */
    private Map<Integer, ImageView> collectView = new HashMap<>();
    private VideoPlayer.PlayerDirection playerDirection;
    /**
     * Holds entries only for positions bound while their item was playing; a later bind at the
     * same position overwrites the entry.
     */
    private Map<Integer, VideoPlayerController> controllerMap = new HashMap<>();

    public VideoDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void videoPause() {
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    public void videoResume() {
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    /**
     * Has no effect for a position that has not been bound; true shows the disable icon and false
     * the active one, the same mapping convert applies to getIsCollection() == 1.
     */
    public void updateCollect(int position, boolean isCollection) {
        ImageView imgCollect = collectView.get(position);
        if (imgCollect != null) {
            imgCollect.setImageResource(isCollection ? R.mipmap.icon_shoucan_48_disable : R.mipmap.icon_shoucan_48_active);
        }

    }

    /**
     * The position must have been bound while playing, because the looked-up controller is used
     * without a null check.
     */
    public void updateScreen(int position, int type) {
        controllerMap.get(position).updateScreenStatus(type);
    }

    public void videoRelease() {
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonNewContentBean item) {
        collectView.put(helper.getAdapterPosition(), helper.getView(R.id.imgCommentCollection));
        VideoPlayer videoPlayer = helper.getView(R.id.vpItemCommonVideo);
        ImageView imgCover = helper.getView(R.id.imgItemCommonVideoPic);
        RoundImageView imageView = helper.getView(R.id.riv_head);
        long duration = item.getVideo().getDuration();
        // Positive durations go through DateFormatUtils.secondsConvertToHMS; zero or negative
        // values show 00:00.
        String time = duration > 0 ? DateFormatUtils.secondsConvertToHMS(duration) : "00:00";
        // Avatar and follow button show only for a non-empty account name. The cover block and the
        // player are shown alternately by isPlaying, and the comment count and its active icon
        // need at least one comment.
        helper.setText(R.id.tv_name, item.getMaccName())
                .setVisible(R.id.riv_head, !TextUtils.isEmpty(item.getMaccName()))
                .setVisible(R.id.iv_attention, !TextUtils.isEmpty(item.getMaccName()))
                .setText(R.id.tvItemCommonLargeVideoTitle, item.getTitle())
                .setImageResource(R.id.iv_attention, item.getMacc().getIsSub() == 1 ? R.mipmap.icon_yiguanzhu_36_active : R.mipmap.icon_dianjiguanzhu_36_active)
                .setText(R.id.tvCommentMessageCount, String.valueOf(item.getCommentCount()))
                .setImageResource(R.id.imgCommentCollection, item.getVideo().getIsCollection() == 1 ? R.mipmap.icon_shoucan_48_disable : R.mipmap.icon_shoucan_48_active)
                .setVisible(R.id.clItemCommonVideo, !item.isPlaying())
                .setVisible(R.id.vpItemCommonVideo, item.isPlaying())
                .setText(R.id.tvShowVideoTime, time)
                .setImageResource(R.id.imgCommentMessage, item.getCommentCount() > 0 ? R.mipmap.icon_wenzhang_pinglun_48_active : R.mipmap.icon_wupinglun_48_active)
                .setVisible(R.id.tvCommentMessageCount, item.getCommentCount() > 0)
                .addOnClickListener(R.id.clItemCommonVideo, R.id.iv_attention, R.id.rlCommentMessage,R.id.imgCommentCollection,R.id.imgCommentShare);
        // The direction is applied on each bind, so a change reaches only rows bound afterwards.
        videoPlayer.setPlayerDirection(playerDirection);
        if (item.isPlaying()) {
            // A new controller is made on each bind of a playing row and registered under its
            // position for updateScreen.
            VideoPlayerController controller = new VideoPlayerController(mContext);
            controllerMap.put(helper.getAdapterPosition(), controller);
            controller.setTitle(item.getTitle());
            videoPlayer.setController(controller);
            videoPlayer.setPlayUrl(item.getLiveVideoBean().getPlayURL());
            videoPlayer.start();
            controller.getIvShowShare().setVisibility(View.GONE);
            controller.getIvShowCollectionIcon().setVisibility(View.GONE);
            // On completion the player is released and the item is marked not playing. The row is
            // then rebound so it shows its cover again, and finally the listener, if set, is
            // notified.
            videoPlayer.setPlayCompletion(() -> {
                App.playingVideo = false;
                videoPlayer.releasePlayer();
                item.setPlaying(false);
                notifyItemChanged(helper.getAdapterPosition());
                if (onPlayCompletedListener != null) {
                    onPlayCompletedListener.onComplete();
                }
            });
        }

        // Cover and avatar both load through the app component's image loader with center crop and
        // the same placeholder, passing App.wifi on.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(item.getVideo().getVideoCoverUrl())
                .placeholder(R.mipmap.default_169)
                .imageView(imgCover)
                .wifi(App.wifi)
                .isCropCenter(true)
                .build());

        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(item.getMacc().getThumb())
                .placeholder(R.mipmap.default_169)
                .imageView(imageView)
                .wifi(App.wifi)
                .isCropCenter(true)
                .build());
    }

    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    /**
     * Optional; when it is null, completion only resets the row.
     */
    private OnPlayCompletedListener onPlayCompletedListener;

    public void setOnPlayCompletedListener(OnPlayCompletedListener onPlayCompletedListener) {
        this.onPlayCompletedListener = onPlayCompletedListener;

    }

    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

    public interface OnPlayCompletedListener {
        void onComplete();
    }
}
