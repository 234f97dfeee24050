/*
 * Shows a refund's details: the total and refund amount, the order and refund numbers, the refund
 * time, and the first goods spec with its image, price, count, use date and travellers.
 * processLogic picks where the data comes from. A serialized Order from the intent goes straight
 * to renderOrderDetail. The message-center path instead hands an order id to RefundDetailPresent,
 * which calls renderOrderDetail back when its request succeeds. renderOrderDetail keeps the order
 * in mOrder so onClick can open the goods page for the same first spec, and it writes to the bound
 * views directly, so bindViews has to run before it.
 */
package com.weltano.sdk.wxview.app.order.refunddetail;

import android.content.Context;
import android.os.Bundle;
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
import com.weltano.sdk.wxview.app.order.detail.OrderGuiderAdapter;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.Date;
import java.util.List;

/**
 * 退款详情页
 */
public class RefundDetailActivity extends BaseActivity implements RefundDetailContract.View {

    private TextView mRefundSuccessDateView = null;
    private TextView mRefundTotalView = null;
    private ImageView mGoodsPreviewView = null;
    private TextView mGoodsNameView = null;
    private TextView mGoodsSpecNameView = null;
    private TextView mRefundMoneyDetailView = null;
    private TextView mRefundDateDetailView = null;
    private TextView mRefundOrderIdView = null;
    private TextView mRefundIdView = null;
    private TextView mTravelDate = null;
    private LinearLayout mPeopleCountGroupView = null;
    private TextView mTravellerCount = null;
    private TextView mTravellerContract = null;
    private TextView mTravelTitleView = null;
    private RecyclerView mTravellerRecyclerView = null;
    private TextView mPriceView = null;
    private TextView mCountView = null;

    /**
     * Created in processLogic with this activity as its view.
     */
    private RefundDetailContract.Present mPresent = null;
    /**
     * Last order rendered; stays null until renderOrderDetail gets a non-null order, and until
     * then onClick ignores taps on the goods row.
     */
    private Order mOrder = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_refund_detail);
    }

    @Override
    protected void bindViews() {
        mRefundSuccessDateView = findViewById(R.id.tv_refund_success_date);
        mRefundTotalView = findViewById(R.id.tv_refund_total);
        mGoodsPreviewView = findViewById(R.id.iv_preview);
        mGoodsNameView = findViewById(R.id.tv_goods_name);
        mGoodsSpecNameView = findViewById(R.id.tv_goods_spec_name);
        mRefundMoneyDetailView = findViewById(R.id.tv_refund_total_money);
        mRefundDateDetailView = findViewById(R.id.tv_refund_date);
        mRefundOrderIdView = findViewById(R.id.tv_refund_order_id);
        mRefundIdView = findViewById(R.id.tv_refund_id);
        mTravelDate = findViewById(R.id.tv_travel_date);
        mPeopleCountGroupView = findViewById(R.id.ll_people_count);
        mTravellerCount = findViewById(R.id.tv_travel_people_count);
        mTravellerContract = findViewById(R.id.tv_travel_contract);
        mTravelTitleView = findViewById(R.id.tv_travel_title);
        mTravellerRecyclerView = findViewById(R.id.recycler_travellers);
        mPriceView = findViewById(R.id.tv_price);
        mCountView = findViewById(R.id.tv_count);

        // Travellers are listed vertically, with nested scrolling off so the list moves with the
        // outer page instead of scrolling on its own.
        mTravellerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTravellerRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new RefundDetailPresent(this);
        // A true "from_msg_center" extra means only an "order_id" string was passed and the order
        // must be fetched; otherwise the full Order is expected under "order".
        boolean isFromNoticeDetail = getIntent().getBooleanExtra("from_msg_center", false);
        if(isFromNoticeDetail){
            String orderId = getIntent().getStringExtra("order_id");
            // Asynchronous: the views keep their layout defaults until the presenter gets a
            // non-null order and calls renderOrderDetail.
            mPresent.requestOrderDetailById(orderId);
        }else{
            Order order = (Order) getIntent().getSerializableExtra("order");
            // A missing extra gives null, which renderOrderDetail ignores, leaving the layout's
            // default text.
            renderOrderDetail(order);
        }
    }

    @Override
    public void renderOrderDetail(Order order) {
        // A null order leaves every view and mOrder as they were.
        if(order == null){
            return;
        }
        mOrder = order;
        // Stays empty when the total is null, so the total view shows blank and the refund line
        // shows its template with an empty amount.
        String moneyValue = "";

        if(order.getTotalAmt() != null){
            moneyValue = StringUtils.getStringById(this, R.string.txws_travel_money,
                    CommonUtils.getMoneyOmmited(order.getTotalAmt().floatValue()));
        }
        //退款总额
        mRefundTotalView.setText(moneyValue);
        //退款金额
        mRefundMoneyDetailView.setText(StringUtils.getStringById(this,
                R.string.txws_travel_refund_money, moneyValue));

        //订单号
        mRefundOrderIdView.setText(StringUtils.getStringById(this,
                R.string.txws_travel_refund_order_id, order.getOrderId()));
        //退款编号
        mRefundIdView.setText(StringUtils.getStringById(this, R.string.txws_travel_refund_id,
                order.getRefundBatchNo()));


        // The creation time fills both the success date and the detail line; when it is null, the
        // detail line still shows its template with an empty date.
        Date refundDate = order.getCreateTime();
        if(refundDate == null){
            mRefundSuccessDateView.setText("");
            mRefundDateDetailView.setText(StringUtils.getStringById(this,
                    R.string.txws_travel_refund_date, ""));
        }else{
            String dateText = DateFormatUtils.format(refundDate, DateFormatUtils.FORMAT_YMD_HMS_1);
            //退款成功时间
            mRefundSuccessDateView.setText(dateText);
            //退款创建时间
            mRefundDateDetailView.setText(StringUtils.getStringById(this,
                    R.string.txws_travel_refund_date, dateText));
        }

        //商品部分
        List<GoodsSpec> goodsSpecList = order.getGoodsSpecs();
        // With no goods spec the method stops here, so the goods views, travel date, travellers
        // and the contact line at the end are left unset.
        if(CommonUtils.isListEmpty(goodsSpecList)){
            return;
        }
        // Only the first spec is shown even when the order has several; its count is shown with an
        // "x" prefix, for example 2 becomes "x2".
        GoodsSpec goodsSpec = goodsSpecList.get(0);
        if(goodsSpec == null){
            return;
        }
        //商品图片
        Glide.with(this)
                .load(goodsSpec.getGoodsImg())
                .placeholder(R.drawable.icon_img_holder)
                .centerCrop()
                .into(mGoodsPreviewView);
        //商品名称
        mGoodsNameView.setText(goodsSpec.getGoodsName());
        //商品规格
        mGoodsSpecNameView.setText(goodsSpec.getGoodsSpecName());
        //商品数量
        mCountView.setText("x" + goodsSpec.getGoodsNum());

        // Uses the same money template as the total; a null price shows blank.
        String goodsPrice = "";
        if(goodsSpec.getGoodsPrice() != null){
            goodsPrice = StringUtils.getStringById(this, R.string.txws_travel_money,
                    CommonUtils.getMoneyOmmited(goodsSpec.getGoodsPrice().floatValue()));
        }
        //商品价格
        mPriceView.setText(goodsPrice);

        // Without a use time the travel date view keeps whatever text it already had.
        if(goodsSpec.getUseTime() != null){
            mTravelDate.setText(DateFormatUtils.format(goodsSpec.getUseTime(), DateFormatUtils.FORMAT_YMD_3));
        }

        //出行人数据
        if(CommonUtils.isListEmpty(goodsSpec.getTravelers())){
            // With no travellers, both the count row and the section title are hidden; the
            // recycler keeps any adapter set by an earlier render.
            mPeopleCountGroupView.setVisibility(View.GONE);
            mTravelTitleView.setVisibility(View.GONE);
        }else{
            // Shown again in case an earlier render hid them; three travellers, for example, set
            // the count text to "3人".
            mPeopleCountGroupView.setVisibility(View.VISIBLE);
            mTravelTitleView.setVisibility(View.VISIBLE);

            //出行人信息
            mTravellerCount.setText(goodsSpec.getTravelers().size() + "人");
            mTravellerRecyclerView.setAdapter(new OrderGuiderAdapter(this, goodsSpec.getTravelers()));
        }

        // mOrder here is the order just passed in; the phone goes through getPhoneOmmited before
        // display.
        mTravellerContract.setText(CommonUtils.getPhoneOmmited(mOrder.getUserMobile()));
    }



    /**
     * Runs the fast-double-click guard first, then dispatches by view id: back finishes, the goods
     * row opens goods detail, and the service button calls customer service.
     */
    public void onClick(View v) {
        if(CommonUtils.isFastDoubleClick()){
            return;
        }

        int id = v.getId();
        if(R.id.iv_back == id){
            finish();
        }else if(R.id.rl_goods_content == id){
            // Needs a rendered order with at least one spec; the target is the same first spec the
            // page displays.
            if(mOrder == null || CommonUtils.isListEmpty(mOrder.getGoodsSpecs())){
                return;
            }

            GoodsSpec goodsSpec = mOrder.getGoodsSpecs().get(0);
            if(goodsSpec == null){
                return;
            }

            // Passes that spec's goods id as "goods_id" and opens the page with a slide
            // transition.
            ARouter.getInstance()
                .build("/goods/detail")
                .withInt("goods_id", goodsSpec.getGoodsId())
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                .navigation(this);
        }else if(R.id.btn_custon_service == id){
            CommonUtils.callCustomerService(this);
        }
    }

    @Override
    public Context getViewContext() {
        // Context the presenter uses for the user lookup and the network request.
        return this;
    }


}
