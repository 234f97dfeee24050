/*
 * Binds travel notes to list rows and opens a detail route when a row is tapped. The adapter keeps
 * the caller's list by reference, so its count and rows follow whatever the owner adds, once the
 * owner notifies it. Each view holder fills the title, publisher, destination, avatar and first
 * preview image, and hides zero counters. It also registers a click listener that routes to the
 * detail screen with the note's title and id.
 */
package com.weltano.sdk.wxview.app.travel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.TravelNote;
import com.weltano.sdk.wxview.utils.CommonUtils;

import java.util.List;

public class TravelInfoAdapter extends RecyclerView.Adapter<TravelInfoAdapter.TravelViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private List<TravelNote> mDatas;

    public TravelInfoAdapter(Context context, List<TravelNote> data) {
        this.mContext = context;
        this.mDatas = data;
    }

    @Override
    public TravelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_travel_info, parent, false);
        return new TravelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TravelViewHolder holder, int position) {
        // A null entry is still bound: the holder skips filling the fields but still attaches a
        // click listener with fallback values.
        holder.bindView(mContext, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class TravelViewHolder extends RecyclerView.ViewHolder {

        private ImageView mPreviewView = null;
        private TextView mTitleView = null;
        private ImageView mPublisherAvatarView = null;
        private TextView mPublisherView = null;
        private TextView mLocationView = null;
        private TextView mLikeView = null;
        private TextView mReadView = null;
        /**
         * The whole row view, used as the click target.
         */
        private View mGroupView;

        private TravelViewHolder(View itemView) {
            super(itemView);
            mGroupView = itemView;
            mPreviewView = (ImageView) itemView.findViewById(R.id.iv_preview);
            mTitleView = (TextView) itemView.findViewById(R.id.tv_title);
            mPublisherAvatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            mPublisherView = (TextView) itemView.findViewById(R.id.tv_publisher);
            mLocationView = (TextView) itemView.findViewById(R.id.tv_location);
            mLikeView = (TextView) itemView.findViewById(R.id.tv_like);
            mReadView = (TextView) itemView.findViewById(R.id.tv_read);
        }

        public void bindView(Context context, TravelNote travelNote) {
            if (travelNote != null) {
                mTitleView.setText(travelNote.getInfoTitle());
                if (null != context) {
                    // Glide only runs with a non-null context; the avatar is cropped to a circle
                    // and shows a default icon while loading.
                    Glide.with(context).load(travelNote.getHeadUrl())
                            .circleCrop().placeholder(R.drawable.txws_travel_icon_avatar_default).into(mPublisherAvatarView);
                    List<String> previewImg = travelNote.getPreviewImages();
                    // Only the first preview image is shown, and nothing is loaded when the list
                    // is null or empty.
                    if (previewImg != null && previewImg.size() > 0) {
                        Glide.with(context).load(previewImg.get(0)).placeholder(R.drawable
                                        .icon_img_holder).into(mPreviewView);
                    }
                }
                mPublisherView.setText(travelNote.getUserNickName());
                mLocationView.setText(travelNote.getDestination());
                // A count of zero or less hides the view; a positive count such as 12 shows the
                // text "12". Visibility is set in both branches because recycled holders may carry
                // the previous row's state.
                if (travelNote.getReadNumber() <= 0) {
                    mReadView.setVisibility(View.GONE);
                } else {
                    mReadView.setVisibility(View.VISIBLE);
                    mReadView.setText(String.valueOf(travelNote.getReadNumber()));
                }

                if (travelNote.getLikeNumber() <= 0) {
                    mLikeView.setVisibility(View.GONE);
                } else {
                    mLikeView.setVisibility(View.VISIBLE);
                    mLikeView.setText(String.valueOf(travelNote.getLikeNumber()));
                }
            }

            // The listener is set again on every bind, so a recycled row always routes to the note
            // it currently shows.
            mGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // A null note sends an empty title and id -1; the double-click guard above
                    // stops repeated navigation.
                    ARouter.getInstance().build("/travel/info")
                            .withString("information_title", travelNote == null ? "" : travelNote.getInfoTitle())
                            .withInt("information_id", travelNote == null ? -1 : travelNote.getInfoId())
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left).
                            navigation(context);
                }
            });
        }
    }
}
