/*
 * Binds one information item to a news row whose layout changes with the data. The title is hidden
 * when empty, the previews switch between one large image and three small ones, and a colored type
 * label is chosen from the info type. bindView drives the work: it calls showPreviewImgs and
 * showInfoType, then handles the publisher, the counts and click routing. Advert items hide both
 * counts and do not respond to clicks. Each visibility is set in every branch because holders are
 * reused across items.
 */
package com.weltano.sdk.wxview.app.base.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.utils.CommonUtils;

/**
 * Description: 资讯 Holder
 */

public class NewsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Root view of the row; the click listener is attached to it.
     */
    private View mGroup;
    private TextView mTitleView = null;
    /**
     * Container of both preview layouts; hidden when there are no preview images.
     */
    private RelativeLayout mContentGroupView = null;
    /**
     * Large image used when there are one or two previews.
     */
    private ImageView mContentSingleView = null;
    /**
     * Holds the three small images used when there are three or more previews.
     */
    private LinearLayout mContentTripleGroupView = null;
    private ImageView mTripleView_1 = null;
    private ImageView mTripleView_2 = null;
    private ImageView mTripleView_3 = null;
    private TextView mInfoTypeView = null;
    private TextView mPublisherView = null;
    private ImageView mPublisherAvatarView = null;
    private TextView mLikeView = null;
    private TextView mReadView = null;

    public NewsViewHolder(View itemView) {
        super(itemView);
        mGroup = itemView;
        mTitleView = (TextView)itemView.findViewById(R.id.tv_news_title);
        mContentGroupView = (RelativeLayout)itemView.findViewById(R.id.rl_content_group);
        mContentSingleView = (ImageView)itemView.findViewById(R.id.iv_single);
        mContentTripleGroupView = (LinearLayout)itemView.findViewById(R.id.ll_content_triple_group);
        mTripleView_1 = (ImageView)itemView.findViewById(R.id.iv_triple_1);
        mTripleView_2 = (ImageView)itemView.findViewById(R.id.iv_triple_2);
        mTripleView_3 = (ImageView)itemView.findViewById(R.id.iv_triple_3);
        mInfoTypeView = (TextView)itemView.findViewById(R.id.tv_news_type);
        mPublisherView = (TextView)itemView.findViewById(R.id.tv_news_publisher);
        mPublisherAvatarView = (ImageView)itemView.findViewById(R.id.iv_news_publisher_avatar);
        mLikeView = (TextView)itemView.findViewById(R.id.tv_like);
        mReadView = (TextView)itemView.findViewById(R.id.tv_read);
    }

    /**
     * Returns without touching any view when information is null, so the row keeps whatever it
     * showed before.
     */
    public void bindView(final Context context, int position, final Information information) {
        if (information == null) {
            return;
        }
        // An empty title is hidden instead of shown blank.
        if (TextUtils.isEmpty(information.getInfoTitle())) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(information.getInfoTitle());
        }
        showPreviewImgs(context, information);
        showInfoType(context, information.getInfoType());
        if (TextUtils.isEmpty(information.getPublisherImgUrl())) {
            mPublisherAvatarView.setVisibility(View.GONE);
        } else {
            mPublisherAvatarView.setVisibility(View.VISIBLE);
            // Avatar options: circle crop, the default avatar as both placeholder and error image,
            // all disk caching, and no fade-in animation.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .error(R.drawable.txws_travel_icon_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate();
            Glide.with(context).load(information.getPublisherImgUrl())
                    .apply(options)
                    .into(mPublisherAvatarView);
        }
        mPublisherView.setText(information.getPublisherName());
        // Adverts never show read or like counts, whatever their values.
        if (information.getInfoType() == Constants.InfoType.Advert) {
            // 广告
            mLikeView.setVisibility(View.GONE);
            mReadView.setVisibility(View.GONE);
        } else {
            // Each count shows only when positive; for example, read 0 and like 7 hide the read
            // view and show "7".
            if (information.getReadNumber() <= 0) {
                mReadView.setVisibility(View.GONE);
            } else {
                mReadView.setVisibility(View.VISIBLE);
                mReadView.setText(String.valueOf(information.getReadNumber()));
            }
            if (information.getLikeNumber() <= 0) {
                mLikeView.setVisibility(View.GONE);
            } else {
                mLikeView.setVisibility(View.VISIBLE);
                mLikeView.setText(String.valueOf(information.getLikeNumber()));
            }
        }
        // Replaces the listener from any earlier bind; the captured information decides the
        // target.
        mGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only non-advert items navigate, passing id, title and publisher id to the info
                // route with a right-to-left slide.
                if (information.getInfoType() != Constants.InfoType.Advert) {
                    ARouter.getInstance().build("/travel/info")
                            .withInt("information_id", information.getInfoId())
                            .withString("information_title", information.getInfoTitle())
                            .withString("publishId", information.getPublisherId())
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
            }
        });
    }

    /**
     * Picks the text, border background and text color for the four known types from the type
     * flag, taking the label text from CommonUtils.getInfoTypeByFlag. Any other flag hides the
     * label, so an unknown type never shows a stale label from a recycled row.
     */
    private void showInfoType(Context context, int typeFlag) {
        switch (typeFlag) {
            case Constants.InfoType.Activity:
                // 活动
                mInfoTypeView.setVisibility(View.VISIBLE);
                // Each case also sets visibility, since the default branch may have hidden the
                // label on an earlier bind.
                mInfoTypeView.setText(CommonUtils.getInfoTypeByFlag(typeFlag));
                mInfoTypeView.setBackgroundResource(R.drawable.txws_travel_bg_orange_border_radius_5);
                mInfoTypeView.setTextColor(context.getResources().getColor(R.color.txws_travel_info_activity_color));
                break;
            case Constants.InfoType.News:
                // 新闻
                mInfoTypeView.setVisibility(View.VISIBLE);
                mInfoTypeView.setText(CommonUtils.getInfoTypeByFlag(typeFlag));
                mInfoTypeView.setBackgroundResource(R.drawable.txws_travel_bg_blue_border_radius_5);
                mInfoTypeView.setTextColor(context.getResources().getColor(R.color.txws_travel_info_news_color));
                break;
            case Constants.InfoType.Advert:
                // 广告
                mInfoTypeView.setVisibility(View.VISIBLE);
                mInfoTypeView.setText(CommonUtils.getInfoTypeByFlag(typeFlag));
                mInfoTypeView.setBackgroundResource(R.drawable.txws_travel_bg_grey_border_radius_5);
                mInfoTypeView.setTextColor(context.getResources().getColor(R.color.txws_travel_info_advert_color));
                break;
            case Constants.InfoType.Travel:
                // 旅途
                mInfoTypeView.setVisibility(View.VISIBLE);
                mInfoTypeView.setText(CommonUtils.getInfoTypeByFlag(typeFlag));
                mInfoTypeView.setBackgroundResource(R.drawable.txws_travel_bg_red_border_radius_5);
                mInfoTypeView.setTextColor(context.getResources().getColor(R.color.txws_travel_info_travel_color));
                break;
            default:
                mInfoTypeView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Chooses the preview layout by image count. One or two images use the large view with the
     * first image; three or more use the three small views with the first three images. For
     * example, five images show images 0, 1 and 2 only. A null or empty list hides the whole
     * preview area.
     */
    private void showPreviewImgs(Context context, Information information) {
        if (information.getPreviewImages() != null && information.getPreviewImages().size() > 0) {
            if (information.getPreviewImages().size() < 3) {
                // 大图模式
                mContentGroupView.setVisibility(View.VISIBLE);
                mContentSingleView.setVisibility(View.VISIBLE);
                mContentTripleGroupView.setVisibility(View.GONE);
                // Large-image options: center crop, placeholder, all disk caching and no fade-in
                // animation.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.icon_img_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate();
                Glide.with(context).load(information.getPreviewImages().get(0))
                        .apply(options)
                        .into(mContentSingleView);
            } else {
                // 三图模式
                mContentGroupView.setVisibility(View.VISIBLE);
                // The large view is hidden here and the triple group is hidden in the other
                // branch, so only one layout is visible at a time.
                mContentSingleView.setVisibility(View.GONE);
                mContentTripleGroupView.setVisibility(View.VISIBLE);
                Glide.with(context).load(information.getPreviewImages().get(0))
                        .placeholder(R.drawable.icon_img_holder)
                        .centerCrop()
                        .into(mTripleView_1);
                Glide.with(context).load(information.getPreviewImages().get(1))
                        .placeholder(R.drawable.icon_img_holder)
                        .centerCrop()
                        .into(mTripleView_2);
                Glide.with(context).load(information.getPreviewImages().get(2))
                        .placeholder(R.drawable.icon_img_holder)
                        .centerCrop()
                        .into(mTripleView_3);
            }
        } else {
            // Hiding the container hides both layouts at once without changing the children's
            // visibility.
            mContentGroupView.setVisibility(View.GONE);
        }
    }

}
