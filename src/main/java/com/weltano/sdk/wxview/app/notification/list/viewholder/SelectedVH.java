/*
 * Binds one featured notification row: title, text, an optional image loaded with Glide, and an
 * unread dot driven by the notification's read flag. The constructor looks up the child views
 * once, and bindView fills them for each notification. bindView also puts a click listener on the
 * whole row. For the INFO_EVENT interaction type, that listener opens the information detail
 * screen through ARouter with the id parsed from the interaction string and the message title.
 */
package com.weltano.sdk.wxview.app.notification.list.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Notification;

/**
 * Description: 精选消息类型VH
 */
public class SelectedVH extends RecyclerView.ViewHolder {
    /**
     * Root item view, kept so the row click listener can be set on it.
     */
    private View mGroupView;

    private TextView mTitleView = null;
    private ImageView mImgContentView = null;
    private TextView mContentView = null;
    private View mUnReadView = null;

    public SelectedVH(View view) {
        super(view);

        this.mGroupView = view;

        mTitleView = (TextView) view.findViewById(R.id.tv_title);
        mImgContentView = (ImageView) view.findViewById(R.id.iv_content);
        mContentView = (TextView) view.findViewById(R.id.tv_content);
        mUnReadView = view.findViewById(R.id.view_unread);
    }

    public void bindView(final Context context, final Notification notification) {
        // With no context or notification the row keeps whatever a previous bind left in it.
        if (context == null || notification == null) {
            return;
        }

        mTitleView.setText(notification.getMsgTitle());
        mContentView.setText(notification.getMsgContent());

        // A null or empty image URL hides the image view so the row shows text only; otherwise the
        // image is center-cropped to fill the view.
        if (TextUtils.isEmpty(notification.getMsgImage())) {
            mImgContentView.setVisibility(View.GONE);
        } else {
            mImgContentView.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(notification.getMsgImage())
                    .centerCrop()
                    .into(mImgContentView);
        }

        if (notification.hasReaded()) {
            mUnReadView.setVisibility(View.GONE);
        } else {
            mUnReadView.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on each bind, so a recycled row acts on the
        // notification it now shows.
        mGroupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other interaction type leaves the tap without effect.
                if("INFO_EVENT".equals(notification.getInteractionType())) {
                    //跳转到资讯详情
                    try {
                        // Non-numeric interaction text throws NumberFormatException here; the
                        // catch below logs it and the tap does nothing.
                        int informationId = Integer.parseInt(notification.getInteraction());
                        // Slides the detail screen in from the right while this one leaves to the
                        // left.
                        ARouter.getInstance().build("/travel/info")
                                .withInt("information_id", informationId)
                                .withString("information_title", notification.getMsgTitle())
                                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                .navigation(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
