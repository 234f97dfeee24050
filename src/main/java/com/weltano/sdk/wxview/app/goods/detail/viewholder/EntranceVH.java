/*
 * Binds one ticket spec row in a goods detail list: its name, price, purchase tips and an order
 * button. The button's look and enabled state follow the reservation flag and the stock count.
 * Tapping the order button opens the login-guarded order input route with the spec attached.
 * Tapping the instructions label posts a Reservation event on the default EventBus for a
 * subscriber to handle. Each bind replaces both click listeners, so a recycled holder always acts
 * on the spec it last showed.
 */
package com.weltano.sdk.wxview.app.goods.detail.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.event.Reservation;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RouteUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc: 入场券信息
 */
public class EntranceVH extends RecyclerView.ViewHolder {
    private TextView mEntranceNameView = null;
    private TextView mEntrancePriceView = null;
    private TextView mEntranceDescribeView = null;
    private TextView mInstructionView = null;
    private TextView mDestineView = null;

    public EntranceVH(View itemView) {
        super(itemView);

        mEntranceNameView = itemView.findViewById(R.id.tv_entrance_name);
        mEntrancePriceView = itemView.findViewById(R.id.tv_price);
        mEntranceDescribeView = itemView.findViewById(R.id.tv_time_limit);
        mInstructionView = itemView.findViewById(R.id.tv_redetermined_instructions);
        mDestineView = itemView.findViewById(R.id.tv_destine);
    }

    /**
     * Does nothing when the context or the spec is null, so a recycled row then keeps its previous
     * content.
     */
    public void bindView(final Context context, final GoodsSpec goodsSpec, boolean isReserved) {
        if (context == null || goodsSpec == null) {
            return;
        }

        mEntranceNameView.setText(goodsSpec.getGoodsSpecName());
        // The price is converted to a float before it is formatted for display.
        mEntrancePriceView.setText(CommonUtils.getMoneyOmmited(goodsSpec.getGoodsPrice().floatValue()));
        mEntranceDescribeView.setText(goodsSpec.getBuyTips());

        // The reserved case is checked first. The button keeps the orange order style and text but
        // is disabled, so even a spec with stock cannot be ordered again. Otherwise a stock count
        // above zero enables ordering, and zero or less shows the grey sold-out style.
        if (isReserved) {
            mDestineView.setEnabled(false);
            mDestineView.setText(StringUtils.getStringById(context, R.string.txws_travel_destine));
            mDestineView.setTextColor(Color.WHITE);
            mDestineView.setBackgroundResource(R.drawable.txws_travel_bg_orange_radius_5);
        } else if (goodsSpec.getGoodsStoreNum() > 0) { //有货
            mDestineView.setEnabled(true);
            mDestineView.setText(StringUtils.getStringById(context, R.string.txws_travel_destine));
            mDestineView.setTextColor(Color.WHITE);
            mDestineView.setBackgroundResource(R.drawable.txws_travel_bg_orange_radius_5);
        } else { //无货
            mDestineView.setEnabled(false);
            mDestineView.setText(StringUtils.getStringById(context, R.string.txws_travel_sold_out));
            mDestineView.setTextColor(Color.parseColor("#888888"));
            mDestineView.setBackgroundResource(R.drawable.txws_travel_bg_light_grey_radius_5);
        }

        // Listeners are attached in every state. A disabled view does not deliver clicks, so this
        // handler only runs for the in-stock, non-reserved case.
        mDestineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the order page is not opened twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                //跳转订单填写页面（需登录）
                Bundle bundle = new Bundle();
                // The spec is passed as a Serializable, so GoodsSpec must stay serializable for
                // the order page to receive it.
                bundle.putSerializable("goods_spec", goodsSpec);
                RouteUtils.jumpWithLogin(context, "/goods/orderInput", bundle, true);
            }
        });

        // The label loads nothing itself; it posts an event and leaves it to the subscriber to
        // show the reservation notes.
        mInstructionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }

                //预约说明
                EventBus.getDefault().post(new Reservation());
            }
        });
    }
}
