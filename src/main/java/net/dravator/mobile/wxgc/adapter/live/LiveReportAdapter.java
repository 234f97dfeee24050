/*
 * Binds live-report entries into a RecyclerView and picks one of three item layouts from each
 * entry's reportType: 1 is text or voice, 2 and 3 are pictures, 4 and 5 are video. Image sizes for
 * one, two or three images per row are worked out once in the constructor, from the screen width
 * minus the time-line column and the side margins, and every bind reuses them. A video tap either
 * hands playback to the hosting GailanLiveActivity or plays inline in the row, asking first when
 * not on wifi. The adapter tracks only the last inline player it started, and starting another
 * stops that one and restores its cover and icon. Full-screen changes resize the player and notify
 * an optional listener, and image taps open the atlas detail screen at the tapped index.
 */
package net.dravator.mobile.wxgc.adapter.live;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import fm.jiecao.jcvideoplayer_lib2.JCUtils;

import java.util.List;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.xinhuamm.common.util.HDevice;
import mobile.dravator.model.scene.ReportData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.live.GailanLiveActivity;
import net.dravator.mobile.wxgc.activity.news.NewsAltasDetailActivity;
import net.dravator.mobile.wxgc.comm.LiveReportItemType;
import net.dravator.mobile.wxgc.util.DensityUtil;

public class LiveReportAdapter extends BaseRecyclerAdapter<ReportData> {

    /**
     * Screen size in pixels; full-screen enter uses the two values swapped so the player fills a
     * landscape screen.
     */
    private int deviceWidth;
    private int deviceHeight;
    /**
     * Content width of one row in pixels, plus the per-image widths when two or three images share
     * that width; all three are set in the constructor.
     */
    private int widthOne=0;
    private int widthTwo=0;
    private int widthThree=0;
    /**
     * These four start as dp values; the constructor turns time_line_width into pixels in place,
     * while padding and the two margins stay in dp and are converted at each use.
     */
    private int padding=1;
    private int marginRight=12;
    private int marginLeft=4;
    private int time_line_width=40;
    /**
     * When true, a video tap is passed to the activity instead of playing inline in the row.
     */
    private boolean isPlayOnTop=false;


    /**
     * The last inline player startVideoPlay started, with the cover image and play icon of its
     * row; the next start uses them to stop that player and show its cover again.
     */
    private VideoPlayerView mCurrentVideoView = null;
    private ImageView ivPlayIcon=null;
    private ImageView ivPlayUI=null;

    /**
     * Lets the host react when an inline player enters or leaves full screen; it is called before
     * the adapter hides or shows the time line and resizes the player.
     */
    public interface ILivePlayerFullScreenListener {
        void enter(View v);

        void exit(View v);
    }


    public LiveReportAdapter(Context c, List<ReportData> l) {
        super(c, l);

        deviceWidth = 720;
        deviceHeight = 1280;
        // The real screen size from HDevice replaces the defaults set just above.
        deviceWidth = (int) HDevice.getScreenWidth(mContext);
        deviceHeight = (int) HDevice.getScreenHeight(mContext);
        // From here on this field holds pixels, so it must not be passed through dip2px again.
        time_line_width= DensityUtil.dip2px(c,time_line_width);
        widthOne=deviceWidth-time_line_width
                -DensityUtil.dip2px(c,marginRight)
                -DensityUtil.dip2px(c,marginLeft);
        widthTwo=(widthOne-DensityUtil.dip2px(c,padding))/2;
        widthThree=(widthOne-DensityUtil.dip2px(c,padding*2))/3;
    }

    /**
     * The flag is read when a video is tapped, not when it is bound, so changing it also affects
     * rows that are already on screen.
     */
    public void setPlayOnTop(boolean playOnTop) {
        isPlayOnTop = playOnTop;
    }

    /**
     * A null item or an unknown reportType falls back to the picture type. bindData binds nothing
     * for such an item, so the row shows the picture layout without new data.
     */
    @Override
    public int getItemViewType(int position) {
        ReportData data=getItemAtPosition(position);
        if(data!=null){
            switch (data.reportType){
                case 1:
                    return LiveReportItemType.TYPE_TXT_VOICE;
                case 2:
                    return LiveReportItemType.TYPE_PICTURE;
                case 3:
                    return LiveReportItemType.TYPE_PICTURE;
                case 4:
                    return LiveReportItemType.TYPE_VIDEO;
                case 5:
                    return LiveReportItemType.TYPE_VIDEO;
                default:break;
            }
        }
        return LiveReportItemType.TYPE_PICTURE;
    }

    /**
     * Dispatches on the same reportType mapping as getItemViewType, so each item reaches the
     * binder that matches its layout. A null item or an unknown type leaves the views as they are.
     */
    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final ReportData item) {
        if(item!=null){
            switch (item.reportType){
                case 1:
                    bindTexVoiceViewData(holder,position,item);
                    break;
                case 2:
                    bindPictureViewData(holder,position,item);
                    break;
                case 3:
                    bindPictureViewData(holder,position,item);
                    break;
                case 4:
                    bindVideoViewData(holder,position,item);
                    break;
                case 5:
                    bindVideoViewData(holder,position,item);
                    break;
                default:break;
            }
        }
    }

    /**
     * Fills time, reporter name and content. The point marker is shown only at position 0, so only
     * the top entry of the timeline carries it; both branches set visibility so the row never
     * keeps the state it had for another position.
     */
    private void bindTexVoiceViewData(RecyclerViewHolder holder, int position, ReportData item){

        holder.setText(R.id.tvTime,item.timeStr);
        holder.setText(R.id.tvName,item.reporterName);
        if (position != 0) {
            //隐藏当前圈
            holder.getView(R.id.vPoint).setVisibility(View.GONE);
        } else {
            //显示当前圈
            holder.getView(R.id.vPoint).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tvContent, item.content);
    }

    /**
     * Sets the shared text and point marker and loads the cover. It then attaches a tap handler to
     * the play icon that holds this holder and item, so a later tap plays the video of the item
     * bound here.
     */
    private void bindVideoViewData(final RecyclerViewHolder holder, int position, final ReportData item) {


        holder.setText(R.id.tvTime,item.timeStr);
        holder.setText(R.id.tvName,item.reporterName);
        if (position != 0) {
            //隐藏当前圈
            holder.getView(R.id.vPoint).setVisibility(View.GONE);
        } else {
            //显示当前圈
            holder.getView(R.id.vPoint).setVisibility(View.VISIBLE);
        }
        HFresco.with(holder.getDraweeView(R.id.ivImgOne)).load(item.getvideoCoverImg());
        holder.setText(R.id.tvContent, item.content);
        holder.getImageView(R.id.ivVideoIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast needs the adapter's context to be a GailanLiveActivity; any other
                // context throws ClassCastException on tap.
                if (isPlayOnTop) {
                    ((GailanLiveActivity) mContext).switchVideoToPlay(item.videoPath,item.getvideoCoverImg());
                } else {
                    final VideoPlayerView videoPlayerView = (VideoPlayerView) holder.getView(R.id.livePlayer);
                    //如果不是wifi
                    if (!JCUtils.isWifiConnected(mContext)) {
                        showWifiDialog(holder, item);
                    } else {
                        startVideoPlay(holder, item);
                    }
                    // On completion the player is stopped and hidden and the cover and play icon
                    // are shown again. mCurrentVideoView still points to this player afterwards,
                    // and the next start stops it again, which only hides it once more.
                    videoPlayerView.setCompleteListener(new VideoPlayerView.IVideoPlayerStatusListener() {
                        @Override
                        public void complete() {
                            videoPlayerView.stop();
                            videoPlayerView.setVisibility(View.GONE);
                            holder.getDraweeView(R.id.ivImgOne).setVisibility(View.VISIBLE);
                            holder.getImageView(R.id.ivVideoIcon).setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void networkChange() {

                        }
                    });
                    // On enter the time-line column is hidden, margins are cleared and the player
                    // gets height x width of the screen; with a 720x1280 screen that is 1280 wide
                    // and 720 high.
                    videoPlayerView.setFullStatuListener(new VideoPlayerView.IVideoPlayerFullListener() {
                        @Override
                        public void enter(View v) {

                            if(mLivePlayerFullScreenListener!=null){
                                mLivePlayerFullScreenListener.enter(v);
                            }
                            // The time line is hidden before resizing so the player can use the
                            // full row width.
                            holder.getView(R.id.include_time_line).setVisibility(View.GONE);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                    videoPlayerView.getLayoutParams();
                            params.width = deviceHeight;
                            params.height = deviceWidth;
                            params.setMargins(0, 0, 0, 0);
                            videoPlayerView.setLayoutParams(params);
                            videoPlayerView.requestLayout();
                        }

                        @Override
                        public void exit(View v) {

                            if(mLivePlayerFullScreenListener!=null){
                                mLivePlayerFullScreenListener.exit(v);
                            }
                            holder.getView(R.id.include_time_line).setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                    videoPlayerView.getLayoutParams();
                            params.width = widthOne;
                            // 0.5625 is 9/16, so the inline player is 16:9; with widthOne 608 the
                            // height is (int)342.0 = 342.
                            params.height = (int)(widthOne*0.5625);
                            // Margins are stored in dp and converted here so they match the row
                            // layout that startVideoPlay leaves in place.
                            params.setMargins(DensityUtil.dip2px(mContext,marginLeft), 0,
                                    DensityUtil.dip2px(mContext,marginRight),0);
                            videoPlayerView.setLayoutParams(params);
                            videoPlayerView.requestLayout();
                        }
                    });
                }
            }
        });
    }

    /**
     * Confirm dismisses the dialog and starts playback. Cancel only dismisses it, so the cover and
     * play icon stay as they were.
     */
    private void showWifiDialog(final RecyclerViewHolder holder, final ReportData item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(mContext.getResources().getString(R.string.tips_not_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startVideoPlay(holder, item);
                    }
                });
        builder.setNegativeButton(mContext.getResources().getString(R.string.tips_not_wifi_cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * The order matters: the previous player is stopped and hidden and its row's cover and icon
     * come back first, then this row is sized, shown and started, and only then recorded as
     * current. Tapping the same row again stops and restarts its own player.
     */
    private void startVideoPlay(RecyclerViewHolder holder, ReportData item) {
        if (mCurrentVideoView != null) {
            mCurrentVideoView.stop();
            mCurrentVideoView.setVisibility(View.GONE);
            if (ivPlayIcon != null) {
                ivPlayIcon.setVisibility(View.VISIBLE);
            }
            if (ivPlayUI != null) {
                ivPlayUI.setVisibility(View.VISIBLE);
            }
        }

        final VideoPlayerView videoPlayerView = (VideoPlayerView) holder.getView(R.id.livePlayer);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayerView
                .getLayoutParams();
        // Only width and height are set here; the margins come from the layout or from the last
        // full-screen exit.
        params.width = widthOne;
        params.height = (int)(widthOne*0.5625);
        videoPlayerView.setLayoutParams(params);
        videoPlayerView.requestLayout();

        holder.getView(R.id.livePlayer).setVisibility(View.VISIBLE);
        holder.getImageView(R.id.ivVideoIcon).setVisibility(View.GONE);
        holder.getDraweeView(R.id.ivImgOne).setVisibility(View.GONE);
        // The URL must be set before initAndStart, which starts playback.
        videoPlayerView.setVideoUrl(item.videoPath);
        videoPlayerView.initAndStart();
        // Recording these after the start lets the next call reset this row.
        ivPlayUI=holder.getDraweeView(R.id.ivImgOne);
        ivPlayIcon=holder.getImageView(R.id.ivVideoIcon);
        mCurrentVideoView = videoPlayerView;
    }


    /**
     * Optional; both full-screen callbacks check for null before calling it.
     */
    private ILivePlayerFullScreenListener mLivePlayerFullScreenListener;

    /**
     * Returns whatever was last set, which may be null.
     */
    public ILivePlayerFullScreenListener getLivePlayerFullScreenListener() {
        return mLivePlayerFullScreenListener;
    }

    public void setLivePlayerFullScreenListener(ILivePlayerFullScreenListener livePlayerFullScreenListener) {
        mLivePlayerFullScreenListener = livePlayerFullScreenListener;
    }

    /**
     * Type 2 shows one image at 16:9. Type 3 picks its grid from the highest non-empty slot alone:
     * slot 4 gives a 2x2 grid, slot 3 gives three in a row, slot 2 gives two, slot 1 gives one,
     * and no image hides both rows. Lower slots are loaded as they are.
     */
    private void bindPictureViewData(RecyclerViewHolder holder, int position, final ReportData item) {
        holder.setText(R.id.tvTime,item.timeStr);
        holder.setText(R.id.tvName,item.reporterName);
        if (position != 0) {
            //隐藏当前圈
            holder.getView(R.id.vPoint).setVisibility(View.GONE);
        } else {
            //显示当前圈
            holder.getView(R.id.vPoint).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tvContent, item.content);
        if (item.reportType == 2) {
            holder.getView(R.id.llImgListOne).setVisibility(View.VISIBLE);
            holder.getView(R.id.llImgListTwo).setVisibility(View.GONE);

            SimpleDraweeView ivOne = holder.getDraweeView(R.id.ivPicOne);
            // This cast needs ivPicOne to sit directly in a LinearLayout.
            LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)ivOne.getLayoutParams();
            params.width = widthOne;
            params.height = (int)(widthOne*0.5625);
            ivOne.setLayoutParams(params);

            HFresco.with(ivOne).load(item.getsingleImg());
            ivOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A one-element array so the detail screen opens on this image at index 0.
                    String[] ss = new String[1];
                    ss[0] = item.getsingleImg();
                    imageClick(ss, 0);
                }
            });
        } else if (item.reportType == 3) {
            //多图，最多4张
            if (!TextUtils.isEmpty(item.getmanyImg4())) {
                holder.getView(R.id.llImgListOne).setVisibility(View.VISIBLE);
                holder.getView(R.id.llImgListTwo).setVisibility(View.VISIBLE);
                holder.getView(R.id.ivPicOne).setVisibility(View.VISIBLE);
                holder.getView(R.id.ivPicTwo).setVisibility(View.VISIBLE);
                holder.getView(R.id.ivPicThree).setVisibility(View.GONE);
                holder.getView(R.id.ivPicFour).setVisibility(View.VISIBLE);
                holder.getView(R.id.ivPicFive).setVisibility(View.VISIBLE);
                holder.getView(R.id.ivPicSix).setVisibility(View.GONE);

                holder.getView(R.id.ivPicOne).getLayoutParams().width=widthTwo;
                // 0.75 gives a 4:3 tile; with widthTwo 303 the height is (int)227.25 = 227.
                holder.getView(R.id.ivPicOne).getLayoutParams().height=(int)(widthTwo*0.75);
                holder.getView(R.id.ivPicOne).requestLayout();

                holder.getView(R.id.ivPicTwo).getLayoutParams().width=widthTwo;
                holder.getView(R.id.ivPicTwo).getLayoutParams().height=(int)(widthTwo*0.75);
                holder.getView(R.id.ivPicTwo).requestLayout();

                holder.getView(R.id.ivPicFour).getLayoutParams().width=widthTwo;
                holder.getView(R.id.ivPicFour).getLayoutParams().height=(int)(widthTwo*0.75);
                holder.getView(R.id.ivPicFour).requestLayout();

                holder.getView(R.id.ivPicFive).getLayoutParams().width=widthTwo;
                holder.getView(R.id.ivPicFive).getLayoutParams().height=(int)(widthTwo*0.75);
                holder.getView(R.id.ivPicFive).requestLayout();


                HFresco.with(holder.getDraweeView(R.id.ivPicOne)).load(item.getmanyImg1());
                HFresco.with(holder.getDraweeView(R.id.ivPicTwo)).load(item.getmanyImg2());
                HFresco.with(holder.getDraweeView(R.id.ivPicFour)).load(item.getmanyImg3());
                HFresco.with(holder.getDraweeView(R.id.ivPicFive)).load(item.getmanyImg4());

                // The array order sets the tap indices, so the third image sits in ivPicFour and
                // opens at index 2.
                final String[] img4 = new String[4];
                img4[0] = item.getmanyImg1();
                img4[1] = item.getmanyImg2();
                img4[2] = item.getmanyImg3();
                img4[3] = item.getmanyImg4();
                holder.getDraweeView(R.id.ivPicOne).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageClick(img4, 0);
                    }
                });
                holder.getDraweeView(R.id.ivPicTwo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageClick(img4, 1);
                    }
                });
                holder.getDraweeView(R.id.ivPicFour).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageClick(img4, 2);
                    }
                });
                holder.getDraweeView(R.id.ivPicFive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageClick(img4, 3);
                    }
                });
            } else {
                // Three images share the first row at widthThree and the second row is hidden;
                // with widthThree 201 each tile is 201x150.
                if (!TextUtils.isEmpty(item.getmanyImg3())) {//3个
                    holder.getView(R.id.llImgListOne).setVisibility(View.VISIBLE);
                    holder.getView(R.id.llImgListTwo).setVisibility(View.GONE);
                    holder.getView(R.id.ivPicOne).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ivPicTwo).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ivPicThree).setVisibility(View.VISIBLE);

                    holder.getView(R.id.ivPicOne).getLayoutParams().width=widthThree;
                    holder.getView(R.id.ivPicOne).getLayoutParams().height=(int)(widthThree*0.75);
                    holder.getView(R.id.ivPicOne).requestLayout();

                    holder.getView(R.id.ivPicTwo).getLayoutParams().width=widthThree;
                    holder.getView(R.id.ivPicTwo).getLayoutParams().height=(int)(widthThree*0.75);
                    holder.getView(R.id.ivPicTwo).requestLayout();

                    holder.getView(R.id.ivPicThree).getLayoutParams().width=widthThree;
                    holder.getView(R.id.ivPicThree).getLayoutParams().height=(int)(widthThree*0.75);
                    holder.getView(R.id.ivPicThree).requestLayout();


                    HFresco.with(holder.getDraweeView(R.id.ivPicOne)).load(item.getmanyImg1());
                    HFresco.with(holder.getDraweeView(R.id.ivPicTwo)).load(item.getmanyImg2());
                    HFresco.with(holder.getDraweeView(R.id.ivPicThree)).load(item.getmanyImg3());

                    // Tap indices 0 to 2 follow the left-to-right order of the three tiles.
                    final String[] img1 = new String[3];
                    img1[0] = item.getmanyImg1();
                    img1[1] = item.getmanyImg2();
                    img1[2] = item.getmanyImg3();

                    holder.getDraweeView(R.id.ivPicOne).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageClick(img1, 0);
                        }
                    });
                    holder.getDraweeView(R.id.ivPicTwo).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageClick(img1, 1);
                        }
                    });
                    holder.getDraweeView(R.id.ivPicThree).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageClick(img1, 2);
                        }
                    });
                } else {
                    // Two images split the first row at widthTwo with 4:3 tiles, and the third
                    // slot is hidden.
                    if (!TextUtils.isEmpty(item.getmanyImg2())) {//2个
                        holder.getView(R.id.llImgListOne).setVisibility(View.VISIBLE);
                        holder.getView(R.id.llImgListTwo).setVisibility(View.GONE);
                        holder.getView(R.id.ivPicOne).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ivPicTwo).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ivPicThree).setVisibility(View.GONE);

                        holder.getView(R.id.ivPicOne).getLayoutParams().width=widthTwo;
                        holder.getView(R.id.ivPicOne).getLayoutParams().height=(int)(widthTwo*0.75);
                        holder.getView(R.id.ivPicOne).requestLayout();

                        holder.getView(R.id.ivPicTwo).getLayoutParams().width=widthTwo;
                        holder.getView(R.id.ivPicTwo).getLayoutParams().height=(int)(widthTwo*0.75);
                        holder.getView(R.id.ivPicTwo).requestLayout();

                        HFresco.with(holder.getDraweeView(R.id.ivPicOne)).load(item.getmanyImg1());
                        HFresco.with(holder.getDraweeView(R.id.ivPicTwo)).load(item.getmanyImg2());

                        final String[] img2 = new String[2];
                        img2[0] = item.getmanyImg1();
                        img2[1] = item.getmanyImg2();
                        holder.getDraweeView(R.id.ivPicOne).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageClick(img2, 0);
                            }
                        });
                        holder.getDraweeView(R.id.ivPicTwo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageClick(img2, 1);
                            }
                        });
                    } else {//1个
                        // A single multi-image entry is shown like type 2: full row width at 16:9.
                        if (!TextUtils.isEmpty(item.getmanyImg1()))
                        {
                            holder.getView(R.id.llImgListOne).setVisibility(View.VISIBLE);
                            holder.getView(R.id.llImgListTwo).setVisibility(View.GONE);
                            holder.getView(R.id.ivPicOne).setVisibility(View.VISIBLE);
                            holder.getView(R.id.ivPicTwo).setVisibility(View.GONE);
                            holder.getView(R.id.ivPicThree).setVisibility(View.GONE);
                            holder.getView(R.id.ivPicOne).getLayoutParams().width=widthOne;
                            holder.getView(R.id.ivPicOne).getLayoutParams().height=(int)(widthOne*0.5625);
                            holder.getView(R.id.ivPicOne).requestLayout();

                            HFresco.with(holder.getDraweeView(R.id.ivPicOne)).load(item.getmanyImg1());

                            final String[] img1 = new String[1];
                            img1[0] = item.getmanyImg1();
                            holder.getDraweeView(R.id.ivPicOne).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imageClick(img1, 0);
                                }
                            });
                        }
                        else
                        {
                            // With no image in any slot both image rows are hidden, and only the
                            // time, name and content remain.
                            holder.getView(R.id.llImgListOne).setVisibility(View.GONE);
                            holder.getView(R.id.llImgListTwo).setVisibility(View.GONE);
                        }

                    }
                }
            }
        }

    }

    /**
     * Opens the atlas detail screen with all images of the entry, starting at the given index. A
     * null or empty array does nothing.
     */
    public void imageClick(String[] images, int position) {
        if (images != null && images.length > 0) {
            NewsAltasDetailActivity.show(mContext, images, position, null, false);
        }
    }


    /**
     * Returns the last player started inline, even after it completed or was stopped; it is null
     * only before the first inline start.
     */
    public VideoPlayerView getPlayingVideoView(){
        if(mCurrentVideoView!=null){
            return mCurrentVideoView;
        }
        return null;
    }

    /**
     * Maps each view type to its row layout. Any other value gets the picture layout, matching the
     * fallback in getItemViewType.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        if(viewType==LiveReportItemType.TYPE_TXT_VOICE){
            return R.layout.item_live_txt_voice;
        }
        else if(viewType==LiveReportItemType.TYPE_PICTURE){
            return R.layout.item_live_pic;
        }
        else if(viewType==LiveReportItemType.TYPE_VIDEO){
            return R.layout.item_live_video;
        }
        return R.layout.item_live_pic;
    }
}
