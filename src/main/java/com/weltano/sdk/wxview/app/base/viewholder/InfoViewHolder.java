/*
 * Binds one information item to a large-picture row and makes the row open its detail page. Only
 * the first preview image is shown. The publisher avatar, read count and like count are hidden
 * when they are missing or not positive. Each view's content or visibility is set on every bind,
 * so recycled rows keep nothing from earlier items.
 */
package com.weltano.sdk.wxview.app.base.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.common.Constants;

/**
 * Description: 单个资讯Holder（大图）
 */

public class InfoViewHolder extends RecyclerView.ViewHolder {

    private View mGroupView;
    private ImageView mPreviewView = null;
    private TextView mTitleView = null;
    private ImageView mPublisherAvatarView = null;
    private TextView mPublisherView = null;
    private TextView mLikeView = null;
    private TextView mReadView = null;

    public InfoViewHolder(View itemGroupView) {
        super(itemGroupView);
        mGroupView = itemGroupView;
        mPreviewView = (ImageView)itemGroupView.findViewById(R.id.iv_preview);
        mTitleView = (TextView)itemGroupView.findViewById(R.id.tv_title);
        mPublisherAvatarView = (ImageView)itemGroupView.findViewById(R.id.iv_avatar);
        mPublisherView = (TextView)itemGroupView.findViewById(R.id.iv_publisher);
        mLikeView = (TextView)itemGroupView.findViewById(R.id.tv_like);
        mReadView = (TextView)itemGroupView.findViewById(R.id.tv_read);
    }

    public void bindView(final Context context, final Information information) {
        if (information == null) {
            return;
        }
        // Any list with at least one entry counts; a null or empty list goes to the clearing
        // branch.
        if (information.getPreviewImages() != null && information.getPreviewImages().size() > 0) {
            String previewUrl = information.getPreviewImages().get(0);
            Glide.with(context).load(previewUrl).centerCrop().into(mPreviewView);
        } else {
            // Clearing both the request and the drawable leaves the preview blank, instead of
            // showing a recycled row's image or letting a late load land here.
            Glide.with(context).clear(mPreviewView);
            mPreviewView.setImageDrawable(null);
        }
        mTitleView.setText(information.getInfoTitle());
        if (TextUtils.isEmpty(information.getPublisherImgUrl())) {
            mPublisherAvatarView.setVisibility(View.GONE);
        } else {
            mPublisherAvatarView.setVisibility(View.VISIBLE);
            Glide.with(context).load(information.getPublisherImgUrl())
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .circleCrop()
                    .into(mPublisherAvatarView);
        }
        mPublisherView.setText(information.getPublisherName());
        // A zero or negative read count hides the view; for example, 0 hides it and 12 shows "12".
        if (information.getReadNumber() <= 0) {
            mReadView.setVisibility(View.GONE);
        } else {
            mReadView.setVisibility(View.VISIBLE);
            mReadView.setText(String.valueOf(information.getReadNumber()));
        }
        if (information.getLikeNumber() > 0) {
            mLikeView.setVisibility(View.VISIBLE);
            mLikeView.setText(String.valueOf(information.getLikeNumber()));
        } else {
            mLikeView.setVisibility(View.GONE);
        }
        // A new listener replaces the one from the previous bind, and the captured final
        // information makes the click use this item.
        mGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advert items ignore clicks. Other items route to the info page with id, title
                // and publisher id, sliding in from the right.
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
}
