/*
 * Lists live and recorded video entries as cover-image cards with a title and a play icon. Tapping
 * a card casts the adapter's context to GailanLiveActivity and calls switchVideoToPlay with a
 * stream address and the cover image, so this adapter only works when created with that activity
 * as its context. The clientPalyingTag field on each LiveData marks the entry currently playing,
 * and that entry's play icon is hidden. lastClickPosition remembers the previously tapped row.
 * When a different row is tapped, the old row's tag is cleared and the whole list is refreshed so
 * its icon reappears.
 */
package net.dravator.mobile.wxgc.adapter.live;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;

import java.util.List;

import mobile.dravator.alivcplayer.VideoPlayerView;
import mobile.dravator.model.scene.LiveData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.live.GailanLiveActivity;

/**
 * @Description: 视频直播/录播列表适配器
 */
public class LiveMultiLiveAdapter extends RecyclerView.Adapter<LiveMultiLiveAdapter.VideoHolder> {

    private List<LiveData> mLiveDatas;//数据
    private Context mContext;//上下文
    /**
     * A value of -1 means no card has been tapped yet.
     */
    private int lastClickPosition = -1;
    private VideoPlayerView videoPlayerView;

    //上下文和数据
    public LiveMultiLiveAdapter(Context mContext, List<LiveData> mLiveDatas, VideoPlayerView videoPlayerView) {
        this.mContext = mContext;
        this.mLiveDatas = mLiveDatas;
        this.videoPlayerView = videoPlayerView;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //布局填充器
        View heardView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_live, parent, false);
        return new VideoHolder(heardView);
    }


    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        final LiveData liveData = mLiveDatas.get(position);
        if (liveData != null) {
            HFresco.with(holder.ivCoverImage).load(liveData.getliveCoverImg());
            holder.tvTitle.setText(liveData.content);
            // A tag of 1 marks the playing entry and hides its play icon. Any other value shows
            // the icon. Rows are recycled, so both cases are set explicitly.
            if (mLiveDatas.get(position).clientPalyingTag == 1) {
                holder.ivVideoIcon.setVisibility(View.GONE);
            } else {
                holder.ivVideoIcon.setVisibility(View.VISIBLE);
            }
        }
        holder.rlVideoImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a recorded entry, the first playback address is used. If the list is null or
                // empty, an empty string is passed instead.
                if (liveData.liveType == 3) {//录播
                    if (liveData.livePlaybackAddressList != null && liveData.livePlaybackAddressList.size() > 0) {
                        ((GailanLiveActivity) mContext).switchVideoToPlay(liveData.livePlaybackAddressList.get(0), liveData.getliveCoverImg());
                    } else {
                        ((GailanLiveActivity) mContext).switchVideoToPlay("", liveData.getliveCoverImg());
                    }
                } else {//直播
                    ((GailanLiveActivity) mContext).switchVideoToPlay(liveData.liveAddress, liveData.getliveCoverImg());
                }
                // The tap marks the entry and hides its icon on this holder right away, without
                // waiting for a rebind.
                mLiveDatas.get(position).clientPalyingTag = 1;
                holder.ivVideoIcon.setVisibility(View.GONE);
                // The old tag is cleared and the list refreshed only when an earlier, different
                // row was tapped. For example, tapping row 0 and then row 2 clears row 0's tag,
                // and the refresh rebinds row 0 with its icon visible. Tapping the same row again,
                // or a first tap, skips the refresh.
                if(lastClickPosition!=position&&lastClickPosition!=-1){
                    mLiveDatas.get(lastClickPosition).clientPalyingTag = 0;
                    // A full refresh rebinds every visible row, which re-runs the icon visibility
                    // check for each one.
                    notifyDataSetChanged();
                }
                lastClickPosition = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is attempted.
        return mLiveDatas != null ? mLiveDatas.size() : 0;
    }


    class VideoHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlVideoImageLayout;
        private SimpleDraweeView ivCoverImage;
        private ImageView ivVideoIcon;
        private TextView tvTitle;

        public VideoHolder(View itemView) {
            super(itemView);
            // Each cast matches the view type declared for that id in item_multi_live. A mismatch
            // would throw ClassCastException when the holder is created.
            this.rlVideoImageLayout = (RelativeLayout) itemView.findViewById(R.id.rlVideoImageLayout);
            this.ivCoverImage = (SimpleDraweeView) itemView.findViewById(R.id.ivCoverImage);
            this.ivVideoIcon = (ImageView) itemView.findViewById(R.id.ivVideoIcon);
            this.tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }
}
