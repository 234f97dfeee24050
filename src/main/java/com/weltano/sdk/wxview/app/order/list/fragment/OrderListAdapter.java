/*
 * Shows a list of orders as RecyclerView rows, each built from the order's first goods spec, its
 * total amount and its status, with a bottom bar of action buttons chosen by that status. bindView
 * first renders a row and then attaches listeners, and only buttons that rendering left visible
 * get one. Tapping a row opens the refund or detail screen through ARouter. The delete, cancel and
 * pay buttons call MallNetWork, and the comment button opens the comment screen. The holder is an
 * inner class, so its network callbacks change the adapter's orderList in place and notify the
 * adapter directly.
 */
package com.weltano.sdk.wxview.app.order.list.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.dialog.LoadingDialog;
import com.weltano.sdk.wxview.app.order.list.OrderListActivity;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.bean.OrderConfirm;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private Context mContext = null;
    private FragmentManager mManager = null;
    /**
     * Held by reference, not copied, so removals made here and changes made to the same list by
     * its owner both affect what is shown; a null list counts as zero rows.
     */
    private List<Order> orderList = null;
    /**
     * Passed unchanged to every row and sent as "order_type" to the detail and comment screens;
     * the fragment compares incoming updates against the same value.
     */
    private int orderStateFlag = 0;

    public OrderListAdapter(Context context, FragmentManager fm, List<Order> sources, int orderStateFlag) {
        mContext = context;
        mManager = fm;
        orderList = sources;
        this.orderStateFlag = orderStateFlag;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View mView = LayoutInflater.from(mContext)
                .inflate(R.layout.txws_travel_recycler_order, parent, false);
        return new OrderViewHolder(mContext, mView);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // The adapter position is handed to the holder so navigation extras can carry it as
        // "item_position".
        holder.bindView(mContext, mManager, position, orderList.get(position), orderStateFlag);
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    /**
     * Copies only the status and comment flag from source onto the stored order, then removes or
     * redraws that row; an empty list or an out-of-range position makes the call a no-op. Example:
     * in a five-item list, position 2 with remove true leaves four items and redraws them all,
     * while remove false rebinds only row 2.
     */
    public void updateOrderItem(int position, Order source, boolean remove) {
        if (CommonUtils.isListEmpty(orderList)) {
            return ;
        }

        if (position < 0 || position >= orderList.size()) {
            return ;
        }

        Order target = orderList.get(position);
        // The fields are written onto the existing object, so listeners that captured this order
        // at bind time see the new state too.
        target.setOrderStatus(source.getOrderStatus());
        target.setCommentFlag(source.getCommentFlag());
        if (remove) {
            orderList.remove(position);
            // A full redraw, because every row after the removed one shifts up and must be rebound
            // with its new position.
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }

    }

    /**
     * Non-static so that its callbacks can reach orderList and the adapter's notify methods.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        // 顶部栏
        private TextView mOrderStateView = null;
        // 商品信息
        private ImageView mPreviewView = null;
        private TextView mGoodsNameView = null;
        private TextView mGoodsSpecView = null;
        private TextView mPriceView = null;
        private TextView mCountView = null;
        private TextView mOrderDescView = null;
        // 底栏
        private LinearLayout mBtnViewGroup = null;
        private TextView mOrderDeleteView = null;
        private TextView mOrderCancelView = null;
        private TextView mOrderPayView = null;
        private TextView mOrderCommentView = null;

        /**
         * Used for navigation and for the delete callback; navigating for a result casts it to
         * Activity, so the adapter needs an Activity context.
         */
        private Context mContext = null;
        private View mRootView = null;

        private OrderViewHolder(Context context, View rootView) {
            super(rootView);
            mContext = context;
            mRootView = rootView;

            mOrderStateView = (TextView) rootView.findViewById(R.id.tv_order_state);
            mPreviewView = (ImageView) rootView.findViewById(R.id.iv_preview);
            mGoodsNameView = (TextView) rootView.findViewById(R.id.tv_goods_name);
            mGoodsSpecView = (TextView) rootView.findViewById(R.id.tv_goods_spec_name);
            mPriceView = (TextView) rootView.findViewById(R.id.tv_price);
            mCountView = (TextView) rootView.findViewById(R.id.tv_count);
            mOrderDescView = (TextView) rootView.findViewById(R.id.tv_order_desc);
            mBtnViewGroup = (LinearLayout) rootView.findViewById(R.id.ll_bottom_group);
            mOrderDeleteView = (TextView) rootView.findViewById(R.id.btn_order_delete);
            mOrderCancelView = (TextView) rootView.findViewById(R.id.btn_order_cancel);
            mOrderPayView = (TextView) rootView.findViewById(R.id.btn_order_pay);
            mOrderCommentView = (TextView) rootView.findViewById(R.id.btn_order_comment);
        }

        /**
         * Rows whose order has no goods specs are hidden instead of bound, because
         * renderDataToViews reads the first spec.
         */
        public void bindView(final Context context, final FragmentManager manager, final int position, final Order order, final int orderStateFlag) {
            if (context == null || order == null || CommonUtils.isListEmpty(order.getGoodsSpecs())) {
                mRootView.setVisibility(View.GONE);
                return ;
            }
            // Reset on every bind because a recycled holder may have been hidden for an earlier
            // invalid order.
            mRootView.setVisibility(View.VISIBLE);

            // Must run before setClickListener: renderActionBar sets each button's visibility, and
            // listeners are attached only to the buttons left visible.
            renderDataToViews(context, order);

            setClickListener(context, manager, position, order, orderStateFlag);
        }

        /**
         * The row and all button listeners capture this bind's order and position; a rebind
         * replaces the listeners of whichever buttons are visible at that time.
         */
        private void setClickListener(final Context context, final FragmentManager manager, final int position, final Order order, final int orderStateFlag) {
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refunded orders open the refund screen with plain navigation; every other
                    // order opens the detail screen for a result with REQ_CODE_DETAIL, carrying
                    // "order_type" and "item_position" so a later update can find this row.
                    if (order.getRefundStatus()==Constants.RefundStatue.REFUND_SUCCESS) {
                        ARouter.getInstance()
                                .build("/user/order/refund")
                                .withSerializable("order", order)
                                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                .navigation(OrderViewHolder.this.mContext);
                    } else {
                        ARouter.getInstance()
                                .build("/user/order/detail")
                                .withInt("order_type", orderStateFlag)
                                .withInt("item_position", position)
                                .withSerializable("order", order)
                                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                .navigation((Activity) OrderViewHolder.this.mContext, OrderListActivity.REQ_CODE_DETAIL);
                    }
                }
            });

            // This visibility was set by renderActionBar for the current order's status just
            // before this call.
            if (mOrderDeleteView.getVisibility() == View.VISIBLE) {
                mOrderDeleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a fragment manager no confirm dialog can be shown, so the tap
                        // does nothing.
                        if (manager == null) {
                            return ;
                        }
                        CommonUtils.showConfirmDialog(manager, "订单删除", "确认删除此订单？"
                                , "确认", new Callback() {
                                    @Override
                                    public void callback(Object object) {
                                        // Runs only after the user confirms, and sends the order's
                                        // user id and order id.
                                        MallNetWork.deleteOrder(context, order.getUserId(), order.getOrderId(), new ParseJsonCallback<Boolean>(mContext) {

                                            @Override
                                            protected void onSuccess(long code, Boolean data) {
                                                if (data) {
                                                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                                                    // The order itself is removed, not the position
                                                    // captured when the row was bound. The full redraw
                                                    // that follows refreshes every remaining row.
                                                    if (orderList.remove(order)) {
                                                        notifyDataSetChanged();
                                                    }
                                                }
                                            }

                                            // Transport failures are left to the base callback,
                                            // while server errors show the server's own message as
                                            // a toast.
                                            @Override
                                            protected void onFailed(HttpError error) {
                                                super.onFailed(error);
                                            }

                                            @Override
                                            protected void onServerError(int code, String msg) {
                                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }, "取消", null);
                    }
                });
            }
            if (mOrderCancelView.getVisibility() == View.VISIBLE) {
                mOrderCancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (manager == null) {
                            return ;
                        }
                        CommonUtils.showConfirmDialog(manager, "订单取消", "取消后再次购买需重新填写信息，确认取消此订单？"
                                , "确认", new Callback() {
                                    @Override
                                    public void callback(Object object) {
                                        MallNetWork.cancelOrder(context, order.getUserId(), order.getOrderId(), new ParseJsonCallback<Boolean>(mContext) {
                                            @Override
                                            protected void onSuccess(long code, Boolean data) {
                                                if (data) {
                                                    // The shared order object is updated locally instead
                                                    // of reloading the list, and the row is found again
                                                    // with indexOf rather than the position captured at
                                                    // bind time.
                                                    order.setOrderStatus(4);
                                                    Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                                                    int index = orderList.indexOf(order);
                                                    if (index >= 0) {
                                                        notifyItemChanged(index);
                                                    }
                                                }
                                            }

                                            @Override
                                            protected void onFailed(HttpError error) {
                                                super.onFailed(error);
                                            }

                                            @Override
                                            protected void onServerError(int code, String msg) {
                                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }, "取消", null);
                    }
                });
            }
            if (mOrderPayView.getVisibility() == View.VISIBLE) {
                mOrderPayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog cannot be cancelled by the user, and onFailed and onSuccess
                        // both dismiss it once confirmOrder answers.
                        final LoadingDialog dialog = new LoadingDialog();
                        dialog.setCancelable(false);
                        dialog.show(manager, "LoadingDialog");
                        MallNetWork.confirmOrder(context, order.getUserId(), order.getOrderId(), new ParseJsonCallback<OrderConfirm>(context) {
                            @Override
                            protected void onFailed(HttpError error) {
                                super.onFailed(error);
                                dialog.dismiss();
                            }

                            @Override
                            protected void onSuccess(long code, OrderConfirm data) {
                                dialog.dismiss();
                                // Only a non-null confirmation opens the pay-info screen, which
                                // receives it as "order_confirm".
                                if (data != null) {
                                    ARouter.getInstance()
                                            .build("/pay/info")
                                            .withSerializable("order_confirm", data)
                                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                            .navigation(context);
                                }
                            }

                            @Override
                            protected void onServerError(int code, String msg) {
                                super.onServerError(code, msg);
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
            if (mOrderCommentView.getVisibility() == View.VISIBLE) {
                mOrderCommentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opened for a result with REQ_CODE_COMMENT and the same "order_type" and
                        // "item_position" extras as the detail screen, so the outcome can target
                        // this row.
                        ARouter.getInstance()
                                .build("/user/order/comment")
                                .withSerializable("order", order)
                                .withInt("order_type", orderStateFlag)
                                .withInt("item_position", position)
                                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                .navigation((Activity) OrderViewHolder.this.mContext, OrderListActivity.REQ_CODE_COMMENT);
                    }
                });
            }
        }

        private void renderDataToViews(final Context context, final Order order) {
            // Only index 0 is read; bindView has already hidden rows with no specs, so this list
            // is non-empty, and any further specs are not shown.
            GoodsSpec goodsSpec = order.getGoodsSpecs().get(0);
            Glide.with(context)
                    .load(goodsSpec.getGoodsImg())
                    .placeholder(R.drawable.icon_img_holder)
                    .centerCrop()
                    .into(mPreviewView);
            mGoodsNameView.setText(goodsSpec.getGoodsName());
            mGoodsSpecView.setText(goodsSpec.getGoodsSpecName());
            // The quantity is shown with an "x" prefix, for example a goods number of 3 shows as
            // "x3".
            mCountView.setText("x" + goodsSpec.getGoodsNum());

            // The price view shows the first spec's unit price, while the description line pairs
            // that spec's quantity with the whole order total; a null price or total is shown as
            // 0.
            float pricePer = goodsSpec.getGoodsPrice() != null ? goodsSpec.getGoodsPrice().floatValue() : 0f;
            String price = CommonUtils.getMoneyOmmited(pricePer);
            float priceAll = order.getTotalAmt() != null ? order.getTotalAmt().floatValue() : 0f;
            String priceText = CommonUtils.getMoneyOmmited(priceAll);
            mPriceView.setText(StringUtils.getStringById(context, R.string.txws_travel_money, price));
            mOrderDescView.setText(StringUtils.getStringById(context, R.string.txws_travel_item_order_price_desc, String.valueOf(goodsSpec.getGoodsNum()), priceText));

            // 根据退款状态进行渲染
            if (order.getRefundStatus()==Constants.RefundStatue.REFUND_SUCCESS) {
                mOrderStateView.setText("已退款");
                mBtnViewGroup.setVisibility(View.GONE);
            } else {
                // 订单状态文字
                mOrderStateView.setText(CommonUtils.getOrderStateStr(context, order.getOrderStatus()));

                // 根据不同订单状态，渲染不同样式的按钮
                renderActionBar(context, order.getOrderStatus(), CommonUtils.isOrderCommented(order.getCommentFlag()));
            }
        }

        /**
         * Each known status sets the bar, all four buttons and the text colour explicitly, and any
         * other hides the bar, because holders are recycled and would otherwise keep the previous
         * row's state.
         */
        private void renderActionBar(Context context, int orderStatus, boolean isCommented) {
            // Example: FINISH with isCommented false shows the delete and comment buttons, and
            // with true shows only delete. The default branch changes only the bar, so the child
            // buttons keep their earlier visibility and the label keeps its earlier colour.
            switch (orderStatus) {
                case Constants.OrderState.OBLIGATION: {
                    // 待付款:取消订单、去付款按钮
                    mBtnViewGroup.setVisibility(View.VISIBLE);
                    mOrderCancelView.setVisibility(View.VISIBLE);
                    mOrderPayView.setVisibility(View.VISIBLE);
                    mOrderDeleteView.setVisibility(View.GONE);
                    mOrderCommentView.setVisibility(View.GONE);
                    mOrderStateView.setTextColor(context.getResources().getColor(R.color.txws_travel_info_activity_color));
                    break;
                }
                case Constants.OrderState.PROCESS: {
                    // 已付款：无按钮
                    mBtnViewGroup.setVisibility(View.GONE);
                    mOrderCancelView.setVisibility(View.GONE);
                    mOrderPayView.setVisibility(View.GONE);
                    mOrderDeleteView.setVisibility(View.GONE);
                    mOrderCommentView.setVisibility(View.GONE);
                    mOrderStateView.setTextColor(Color.BLACK);
                    break;
                }
                case Constants.OrderState.FINISH: {
                    // 已完成:删除订单、评价按钮
                    mBtnViewGroup.setVisibility(View.VISIBLE);
                    mOrderCancelView.setVisibility(View.GONE);
                    mOrderPayView.setVisibility(View.GONE);
                    mOrderDeleteView.setVisibility(View.VISIBLE);
                    if (isCommented) {
                        mOrderCommentView.setVisibility(View.GONE);
                    } else {
                        mOrderCommentView.setVisibility(View.VISIBLE);
                    }
                    mOrderStateView.setTextColor(Color.BLACK);
                    break;
                }
                case Constants.OrderState.CANCEL: {
                    // 已取消：删除订单按钮
                    mBtnViewGroup.setVisibility(View.VISIBLE);
                    mOrderCancelView.setVisibility(View.GONE);
                    mOrderPayView.setVisibility(View.GONE);
                    mOrderDeleteView.setVisibility(View.VISIBLE);
                    mOrderCommentView.setVisibility(View.GONE);
                    mOrderStateView.setTextColor(context.getResources().getColor(R.color.txws_travel_middle_grey));
                    break;
                }
                default: {
                    // 其他状态：无按钮
                    mBtnViewGroup.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }
}
