/*
 * Shows one order's detail screen and the actions its current status allows. The order comes
 * either as a serialized Order in the launching intent or, from the message-center entry, as an id
 * the presenter resolves and returns through renderOrderDetail. renderOrderDetail keeps the order
 * in mOrder, which every later handler reads, fills the fixed fields and then picks the status
 * layout. An unpaid order starts a countdown whose end cancels it through the presenter. Presenter
 * callbacks and the comment screen's result re-run the status layout, and doBack returns the order
 * and its list position to the caller.
 */
package com.weltano.sdk.wxview.app.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RxCountDown;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {

    /**
     * Request code for the comment screen; onActivityResult acts only on results carrying this
     * code.
     */
    private final int REQ_CODE_COMMENT = 101;

    private TextView mOrderStateView = null;
    private TextView mTimeRemainView = null;
    private LinearLayout mTimeRemainGroupView = null;
    private TextView mTitleMoneyView = null;
    private TextView mTimeLimitDescView = null;

    private ImageView mPreviewView = null;
    private TextView mGoodsNameView = null;
    private TextView mGoodsSpecView = null;
    private TextView mPriceView = null;
    private TextView mCountView = null;
    private TextView mGoodsSumView = null;
    private TextView mOrdersSumView = null;
    private TextView mOrderNumView = null;
    private TextView mOrderCreateTimeView = null;

    private TextView mTravelDateView = null;
    private LinearLayout mPeopleCountGroupView = null;
    private TextView mTravelCountView = null;
    private TextView mContractView = null;
    private TextView mTravelTitleView = null;
    private RecyclerView mTravellerRecyclerView = null;

    private LinearLayout mBtnGroupView = null;
    private TextView mBtnDeleteView = null;
    private TextView mBtnPayView = null;
    private TextView mBtnCancelView = null;
    private TextView mBtnCommentView = null;

    /**
     * True when opened from the message center, where only an order id is passed and position and
     * type are not.
     */
    private boolean isFromMsgCenter = false;

    /**
     * Null until renderOrderDetail receives a non-null order; the click branches check for null
     * before using it.
     */
    private Order mOrder = null;
    /**
     * First goods spec of the order; it keeps its previous value when the order's spec list is
     * empty.
     */
    private GoodsSpec mGoodsSpec = null;
    /**
     * Captured in onSubscribe of the countdown and disposed in onDestroy and doForCancel, so no
     * further ticks reach the views.
     */
    private Disposable mCountDownDisposable = null;
    /**
     * Both stay 0 on the message-center path and are -1 when the extras are missing; they are only
     * echoed back to the caller and to the comment screen.
     */
    private int mItemPosition = 0;
    private int mOrderType = 0;
    private OrderDetailContract.Present mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_order_detail);
    }

    @Override
    protected void bindViews() {
        mOrderStateView = findViewById(R.id.tv_order_state);
        mTimeRemainView = findViewById(R.id.tv_title_time_remain);
        mTimeRemainGroupView = findViewById(R.id.ll_time_limit);
        mTitleMoneyView = findViewById(R.id.tv_title_pay_mone);
        mTimeLimitDescView = findViewById(R.id.tv_pay_time_limit_desc);

        mPreviewView = findViewById(R.id.iv_preview);
        mGoodsNameView = findViewById(R.id.tv_goods_name);
        mGoodsSpecView = findViewById(R.id.tv_goods_spec_name);
        mPriceView = findViewById(R.id.tv_price);
        mCountView = findViewById(R.id.tv_count);
        mGoodsSumView = findViewById(R.id.tv_goods_sum);
        mOrdersSumView = findViewById(R.id.tv_order_sum);
        mOrderNumView = findViewById(R.id.tv_order_number);
        mOrderCreateTimeView = findViewById(R.id.tv_order_create_time);

        mPeopleCountGroupView = findViewById(R.id.ll_people_count);
        mTravelDateView = findViewById(R.id.tv_travel_date);
        mTravelCountView = findViewById(R.id.tv_travel_people_count);
        mContractView = findViewById(R.id.tv_travel_contract);
        mTravelTitleView = findViewById(R.id.tv_travel_title);
        mTravellerRecyclerView = findViewById(R.id.recycler_travellers);

        mBtnGroupView = findViewById(R.id.ll_bottom);
        mBtnDeleteView = findViewById(R.id.btn_order_delete);
        mBtnPayView = findViewById(R.id.btn_order_pay);
        mBtnCancelView = findViewById(R.id.btn_order_cancel);
        mBtnCommentView = findViewById(R.id.btn_order_comment);

        mTravellerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTravellerRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Created before the branch below, because the message-center path calls the presenter at
        // once; the views used later must already be bound.
        mPresent = new OrderDetailPresent(this);

        isFromMsgCenter = getIntent().getBooleanExtra("from_msg_center", false);
        if (isFromMsgCenter) {
            //从消息中心入口进来，只传订单id
            String id = getIntent().getStringExtra("order_id");
            // The detail arrives later through renderOrderDetail.
            mPresent.requestOrderDetailById(id);
        } else {
            // The caller's list position and tab type are kept so the result can point back at the
            // same row.
            Order order = (Order) getIntent().getSerializableExtra("order");
            mItemPosition = getIntent().getIntExtra("item_position", -1);
            mOrderType = getIntent().getIntExtra("order_type", -1);
            renderOrderDetail(order);
        }
    }

    /**
     * Sets the status text, then applies one of four layouts; a status matching none of the cases
     * leaves visibility as it already was.
     */
    private void initInfoByState(Order order) {
        //设置标题状态文字
        mOrderStateView.setText(CommonUtils.getOrderStateStr(this, order.getOrderStatus()));
        switch (order.getOrderStatus()) {
            case Constants.OrderState.OBLIGATION:
                //待付款
                showObligationState(order);
                break;
            case Constants.OrderState.PROCESS:
                //进行中
                showProgressState();
                break;
            case Constants.OrderState.FINISH:
                //完成
                showFinishState(order);
                break;
            case Constants.OrderState.CANCEL:
                //取消
                showCancelState();
                break;
        }
    }

    /**
     * Unpaid layout: shows amount, remaining time and pay limit text with Pay and Cancel buttons,
     * then either times out at once or starts the countdown.
     */
    private void showObligationState(Order order) {
        mTitleMoneyView.setVisibility(View.VISIBLE);
        mTimeRemainGroupView.setVisibility(View.VISIBLE);
        mTimeLimitDescView.setVisibility(View.VISIBLE);

        mBtnDeleteView.setVisibility(View.GONE);
        mBtnPayView.setVisibility(View.VISIBLE);
        mBtnCancelView.setVisibility(View.VISIBLE);
        mBtnCommentView.setVisibility(View.GONE);

        // A missing total is shown as 0.
        float money = mOrder.getTotalAmt() != null ? order.getTotalAmt().floatValue() : 0;
        mTitleMoneyView.setText(StringUtils.getStringById(this, R.string.txws_travel_pay_money, CommonUtils.getMoneyOmmited(money)));
        mTimeLimitDescView.setText(StringUtils.getStringById(this, R.string.txws_travel_pay_time_limit_desc, String.valueOf(order.getPayLimitTime())));

        // An order already past its limit goes straight to the timed-out layout without starting a
        // countdown.
        if (CommonUtils.isOrderPayTimedout(order.getCreateTime(), order.getPayLimitTime())) {
            showOrderTimedout();
        } else {
            startCountDownRemainTime(order);
        }
    }

    /**
     * Remaining seconds are creation time plus the limit in minutes minus now; for example a 30
     * minute limit gives 1,800,000 ms, and an order created 10 minutes ago leaves 1200 seconds.
     */
    private void startCountDownRemainTime(Order order) {
        long now = new Date().getTime();
        long orderTime = order.getCreateTime().getTime();
        long limitTimeMills = order.getPayLimitTime() * 60 * 1000;
        long remainSeconds = (orderTime + limitTimeMills - now) / 1000;
        int remainTime = (int) remainSeconds;

        // A zero or negative remainder, such as when the clock has passed the limit, is treated as
        // timed out.
        if (remainTime > 0) {
            RxCountDown.countdown(remainTime)
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCountDownDisposable = d;
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Each emitted value is shown as a seconds count.
                            showRemainTime(integer);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both an error and normal completion end in the timed-out layout,
                            // which also sends the silent cancel.
                            showOrderTimedout();
                        }

                        @Override
                        public void onComplete() {
                            showOrderTimedout();
                        }
                    });
        } else {
            showOrderTimedout();
        }
    }

    /**
     * Splits seconds into zero-padded minutes and seconds; 125 becomes "02" and "05".
     */
    private void showRemainTime(Integer time) {
        int minute = time / 60;
        int second = time % 60;
        String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
        String secondStr = second < 10 ? "0" + second : String.valueOf(second);
        mTimeRemainView.setText(StringUtils.getStringById(this, R.string.txws_travel_pay_time_remain, minuteStr, secondStr));
    }

    /**
     * Marks the order timed out on screen and on the server without asking the user.
     */
    private void showOrderTimedout() {
        //超时
        mOrder.setOrderStatus(4);

        mTimeRemainGroupView.setVisibility(View.GONE);
        mOrderStateView.setText("已取消");

        mBtnDeleteView.setVisibility(View.GONE);
        mBtnPayView.setVisibility(View.GONE);
        mBtnCancelView.setVisibility(View.GONE);
        mBtnCommentView.setVisibility(View.GONE);
        // The whole bottom bar is hidden here; none of the other layout methods makes it visible
        // again.
        mBtnGroupView.setVisibility(View.GONE);

        if (mPresent != null) {
            // Called only when the presenter exists, so the server-side cancel is skipped
            // otherwise.
            mPresent.cancelOrderSilence(mOrder.getUserId(), mOrder.getOrderId());
        }
    }

    /**
     * In-progress orders offer no actions, so the amount, timer and entire bottom bar are hidden.
     */
    private void showProgressState() {
        mTitleMoneyView.setVisibility(View.GONE);
        mTimeRemainGroupView.setVisibility(View.GONE);
        mTimeLimitDescView.setVisibility(View.GONE);

        mBtnDeleteView.setVisibility(View.GONE);
        mBtnPayView.setVisibility(View.GONE);
        mBtnCancelView.setVisibility(View.GONE);
        mBtnCommentView.setVisibility(View.GONE);
        mBtnGroupView.setVisibility(View.GONE);
    }

    /**
     * Finished orders can be deleted, and the comment button appears only while isOrderCommented
     * reports false for the comment flag.
     */
    private void showFinishState(Order order) {
        mTitleMoneyView.setVisibility(View.GONE);
        mTimeRemainGroupView.setVisibility(View.GONE);
        mTimeLimitDescView.setVisibility(View.GONE);

        mBtnDeleteView.setVisibility(View.VISIBLE);
        mBtnPayView.setVisibility(View.GONE);
        mBtnCancelView.setVisibility(View.GONE);

        if (CommonUtils.isOrderCommented(order.getCommentFlag())) {
            mBtnCommentView.setVisibility(View.GONE);
        } else {
            mBtnCommentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelled orders keep only the delete button.
     */
    private void showCancelState() {
        mTitleMoneyView.setVisibility(View.GONE);
        mTimeRemainGroupView.setVisibility(View.GONE);
        mTimeLimitDescView.setVisibility(View.GONE);

        mBtnDeleteView.setVisibility(View.VISIBLE);
        mBtnPayView.setVisibility(View.GONE);
        mBtnCancelView.setVisibility(View.GONE);
        mBtnCommentView.setVisibility(View.GONE);
    }

    /**
     * Fills the parts that do not depend on status: number, creation time, contact phone, goods
     * and traveller list.
     */
    private void initOrderBasicInfo(Order order) {
        mOrderNumView.setText(order.getOrderId());
        if (order.getCreateTime() != null) {
            mOrderCreateTimeView.setText(DateFormatUtils.format(order.getCreateTime(), DateFormatUtils.FORMAT_YMD_HMS_1));
        }
        // Reads mOrder, which renderOrderDetail assigns before calling this method.
        mContractView.setText(CommonUtils.getPhoneOmmited(mOrder.getUserMobile()));
        if (!CommonUtils.isListEmpty(order.getGoodsSpecs())) {
            mGoodsSpec = order.getGoodsSpecs().get(0);
        }
        // Without a goods spec, every goods, price, total and traveller field is left unset.
        if (mGoodsSpec != null) {
            Glide.with(this).load(mGoodsSpec.getGoodsImg())
                    .placeholder(R.drawable.icon_img_holder)
                    .centerCrop()
                    .into(mPreviewView);
            mGoodsNameView.setText(mGoodsSpec.getGoodsName());
            mGoodsSpecView.setText(mGoodsSpec.getGoodsSpecName());
            mCountView.setText("x" + mGoodsSpec.getGoodsNum());
            String priceStr = "";
            String goodsSumStr = "";
            if (mGoodsSpec.getGoodsPrice() != null) {
                priceStr = StringUtils.getStringById(this, R.string.txws_travel_money, CommonUtils.getMoneyOmmited(mGoodsSpec.getGoodsPrice().floatValue()));
                // Line total is unit price times quantity; a price of 99.5 and count 2 gives 199.0
                // before formatting.
                goodsSumStr = StringUtils.getStringById(this, R.string.txws_travel_money, CommonUtils.getMoneyOmmited(mGoodsSpec.getGoodsPrice().floatValue() * mGoodsSpec.getGoodsNum()));
            }
            mPriceView.setText(priceStr);
            mGoodsSumView.setText(goodsSumStr);
            String totalMoneyStr = "";
            if (order.getTotalAmt() != null) {
                totalMoneyStr = StringUtils.getStringById(this, R.string.txws_travel_money, CommonUtils.getMoneyOmmited(order.getTotalAmt().floatValue()));
            }
            mOrdersSumView.setText(totalMoneyStr);

            if (mGoodsSpec.getUseTime() != null) {
                mTravelDateView.setText(DateFormatUtils.format(mGoodsSpec.getUseTime(), DateFormatUtils.FORMAT_YMD_3));
            }
            // The people-count row and traveller title appear only when travellers are listed.
            if (CommonUtils.isListEmpty(mGoodsSpec.getTravelers())) {
                mPeopleCountGroupView.setVisibility(View.GONE);
                mTravelTitleView.setVisibility(View.GONE);
            } else {
                mPeopleCountGroupView.setVisibility(View.VISIBLE);
                mTravelTitleView.setVisibility(View.VISIBLE);
                // The count shown is the number of travellers, followed by the word for people.
                mTravelCountView.setText(mGoodsSpec.getTravelers().size() + "人");
                mTravellerRecyclerView.setAdapter(new OrderGuiderAdapter(this, mGoodsSpec.getTravelers()));
            }
        }
    }

    /**
     * Dispatches by clicked view id; rapid repeat clicks are dropped by the first check.
     */
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        if (R.id.iv_back == v.getId()) {
            doBack(false);
        } else if (R.id.btn_order_cancel == v.getId()) {
            //取消订单
            if (mPresent != null && mOrder != null) {
                // The presenter call runs only on confirm; the second button passes a null
                // callback and just closes the dialog.
                CommonUtils.showConfirmDialog(getSupportFragmentManager()
                        , "订单取消"
                        , "取消后再次购买需重新填写信息，确认取消此订单？"
                        , "确认", new Callback() {
                            @Override
                            public void callback(Object arg) {
                                mPresent.cancelOrder(mOrder.getUserId(), mOrder.getOrderId());
                            }
                        }, "取消", null);
            }
        } else if (R.id.btn_order_comment == v.getId()) {
            //评论
            if (mOrder != null) {
                // Passes order, type and position to the comment screen and waits for its result
                // under REQ_CODE_COMMENT.
                ARouter.getInstance().build("/user/order/comment")
                        .withSerializable("order", mOrder)
                        .withInt("order_type", mOrderType)
                        .withInt("item_position", mItemPosition)
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(this, REQ_CODE_COMMENT);
            }
        } else if (R.id.btn_order_delete == v.getId()) {
            //删除订单
            if (mPresent != null && mOrder != null) {
                CommonUtils.showConfirmDialog(getSupportFragmentManager()
                        , "订单删除"
                        , "确认删除此订单？"
                        , "确认", new Callback() {
                            @Override
                            public void callback(Object arg) {
                                mPresent.deleteOrder(mOrder.getUserId(), mOrder.getOrderId());
                            }
                        }, "取消", null);
            }
        } else if (R.id.btn_order_pay == v.getId()) {
            //去支付
            if (mOrder != null) {
                // Asks the presenter to confirm the order for payment.
                mPresent.confirmOrder2Pay(mOrder.getUserId(), mOrder.getOrderId());
            }
        } else if (R.id.rl_goods_content == v.getId()) {
            //商品详情
            if (mOrder != null && !CommonUtils.isListEmpty(mOrder.getGoodsSpecs())) {
                // Only the first goods spec is opened, matching the one shown in the preview.
                GoodsSpec goodsSpec = mOrder.getGoodsSpecs().get(0);
                if (goodsSpec != null) {
                    ARouter.getInstance().build("/goods/detail")
                            .withInt("goods_id", goodsSpec.getGoodsId())
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(this);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so ticks and the timeout handler do not run after the screen is
        // gone.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
    }

    @Override
    public void doForCancel() {
        // Called after a confirmed cancel; the countdown is disposed first so its completion
        // cannot trigger a second, silent cancel.
        mOrder.setOrderStatus(4);
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
        // Re-applies the layout for the new status.
        initInfoByState(mOrder);
    }

    @Override
    public void doForDelete() {
        // Returns with need_remove set so the caller can drop the row.
        doBack(true);
    }

    @Override
    public void renderOrderDetail(Order order) {
        // A null order is ignored and the current screen stays as it was.
        if (order != null) {
            mOrder = order;
            initOrderBasicInfo(order);
            initInfoByState(order);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as backing out of the comment screen, changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_COMMENT:
                Order order = (Order) data.getSerializableExtra("order");
                // Only the comment flag is copied from the returned order, then the layout is
                // re-applied so the comment button can hide.
                mOrder.setCommentFlag(order.getCommentFlag());
                initInfoByState(mOrder);
                break;
            default:
                break;
        }
    }

    /**
     * Single exit path: returns position, type, the possibly updated order and whether the caller
     * should remove it, always with RESULT_OK.
     */
    private void doBack(boolean isDelete) {
        Intent intent = new Intent();
        intent.putExtra("item_position", mItemPosition);
        intent.putExtra("order_type", mOrderType);
        intent.putExtra("order", mOrder);
        intent.putExtra("need_remove", isDelete);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through doBack so the caller still receives the result;
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
