package com.weltano.sdk.wxview.app.notification.list.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Notification;
import com.yunzhou.libcommon.utils.StringUtils;

/**
 * Description: 订单类型VH
 */
public class OrderViewHolder extends RecyclerView.ViewHolder{
    private View mRootView;

    private TextView mOrderStateView = null;
    private TextView mOrderNameView = null;
    private TextView mOrderNumView = null;
    private ImageView mOrderImgView = null;
    private View mUnReadView = null;

    public OrderViewHolder(View view) {
        super(view);

        this.mRootView = view;

        mOrderStateView = (TextView) view.findViewById(R.id.tv_order_state);
        mOrderNameView = (TextView) view.findViewById(R.id.tv_order_name);
        mOrderNumView = (TextView) view.findViewById(R.id.tv_order_num);
        mOrderImgView = (ImageView) view.findViewById(R.id.iv_order_desc);
        mUnReadView = view.findViewById(R.id.view_unread);
    }

    /**
     * Sets title and content, then reads optional keys from the interaction JSON string: goodsImg,
     * orderId and refundStatus. A missing key leaves the matching view untouched on this bind.
     */
    public void bindView(final Context context, final Notification notification) {
        if (context == null || notification == null) {
            return;
        }

        mOrderStateView.setText(notification.getMsgTitle());
        mOrderNameView.setText(notification.getMsgContent());

        String interactionStr = notification.getInteraction();
        String orderId = null;
        boolean showRefund = false;
        if (!TextUtils.isEmpty(interactionStr)) {
            JSONObject interaction = JSON.parseObject(interactionStr);
            if(interaction != null) {
                if (interaction.containsKey("goodsImg")) {
                    // The image is loaded only when a goodsImg key exists. The placeholder shows
                    // while it loads.
                    Glide.with(context)
                            .load(interaction.getString("goodsImg"))
                            .placeholder(R.drawable.icon_img_holder)
                            .centerCrop()
                            .into(mOrderImgView);
                }

                if (interaction.containsKey("orderId")) {
                    orderId = interaction.getString("orderId");
                    if (orderId != null) {
                        // The order number line is set only when orderId is present and not null.
                        mOrderNumView.setText(StringUtils.getStringById(context, R.string.txws_travel_order_number, orderId));
                    }
                }

                // 退款状态为3时跳转到退款页
                if (interaction.containsKey("refundStatus")) {
                    // refundStatus is read as a string and parsed to an int. "3" sends the click
                    // to the refund page, while "2" or a missing key sends it to the order detail
                    // page.
                    showRefund = Integer.parseInt(interaction.getString("refundStatus")) == 3;
                }
            }
        }

        // The unread dot is shown only while the notification is unread.
        if (notification.hasReaded()) {
            mUnReadView.setVisibility(View.GONE);
        } else {
            mUnReadView.setVisibility(View.VISIBLE);
        }

        // Copied into finals for the listener. The listener is replaced on every bind, so a
        // recycled row never keeps an earlier notification's target.
        final boolean isRefundFinal = showRefund;
        final String finalOrderId = orderId;
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both routes pass the same order_id and from_msg_center flag. order_id is null
                // when the JSON had no orderId.
                if (isRefundFinal) {
                    ARouter.getInstance().build("/user/order/refund")
                            .withString("order_id", finalOrderId)
                            .withBoolean("from_msg_center", true)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                } else {
                    ARouter.getInstance().build("/user/order/detail")
                            .withString("order_id", finalOrderId)
                            .withBoolean("from_msg_center", true)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
            }
        });
    }
}
