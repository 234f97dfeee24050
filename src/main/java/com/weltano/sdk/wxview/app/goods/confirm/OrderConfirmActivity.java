/*
 * Shows a confirmation screen for an order passed in the launching intent and hands the
 * confirmation step to OrderConfirmPresent. processLogic reads the Order, takes its first goods
 * spec, and derives the count, travel date and guider list from it. initForStart fills the views
 * only when that spec exists. A commit click asks the presenter to confirm by user and order id,
 * and the presenter calls closeSelf after routing to payment. Tapping the goods title opens an
 * instructions web page for that spec's goods id.
 */
package com.weltano.sdk.wxview.app.goods.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.app.goods.GoodsGuiderAdapter;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.net.NetWork;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单确认界面
 */
public class OrderConfirmActivity extends BaseActivity implements OrderConfirmContract.View {

    private TextView mGoodsNameView = null;
    private TextView mTravelDateView = null;
    private TextView mGoodsPriceView = null;
    private TextView mBuyCountView = null;
    private RecyclerView mGuiderRecyclerView = null;
    private TextView mContractView = null;
    private TextView mTotalView = null;
    private LinearLayout mGuiderListGroupView = null;

    private Order mOrder = null;		// 订单详情
    private GoodsSpec mGoodSpec = null;	// 商品规格详情
    private int mBuyCount = 0;		// 购买数量
    private Date mTravelDate = null;		// 旅游时间
    private List<Guider> mGuiderList = null;		// 导游人员列表

    /**
     * Created in processLogic. onClick uses it, so commit clicks rely on processLogic having run
     * first.
     */
    private OrderConfirmContract.Present mPresent = null;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_order_confirm);
    }

    @Override
    protected void bindViews() {
        mGoodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        mTravelDateView = (TextView) findViewById(R.id.tv_travel_date);
        mGoodsPriceView = (TextView) findViewById(R.id.tv_goods_price);
        mBuyCountView = (TextView) findViewById(R.id.tv_goods_count);
        mGuiderRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mContractView = (TextView) findViewById(R.id.tv_contract_phone);
        mTotalView = (TextView) findViewById(R.id.tv_total_sum);
        mGuiderListGroupView = (LinearLayout) findViewById(R.id.ll_guider_list_group);

        mGuiderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceStats) {
        mPresent = new OrderConfirmPresent(this);

        Intent intent = getIntent();
        // Without an "order" extra, or when the order has no goods specs, nothing is filled in and
        // the layout keeps its default text.
        mOrder = (Order) intent.getSerializableExtra("order");
        if (mOrder != null) {
            if (!CommonUtils.isListEmpty(mOrder.getGoodsSpecs())) {
                // Only the first spec is shown and totalled; any further specs in the order are
                // ignored here.
                mGoodSpec = mOrder.getGoodsSpecs().get(0);
            }

            // Without a spec, the count falls back to 0 and the date and guider list fall back to
            // null.
            mBuyCount = mGoodSpec == null ? 0 : mGoodSpec.getGoodsNum();
            mTravelDate = mGoodSpec == null ? null : mGoodSpec.getUseTime();
            mGuiderList = mGoodSpec == null ? null : mGoodSpec.getTravelers();
            if(mGoodSpec != null) {
                initForStart();
            }
        }
    }

    private void initForStart() {
        mGoodsNameView.setText(mGoodSpec.getGoodsSpecName());

        // With no travel date, the date view keeps its layout text.
        if(mTravelDate != null) {
            String format = DateFormatUtils.format(mTravelDate, DateFormatUtils.FORMAT_YMD_1);
            mTravelDateView.setText(StringUtils.getStringById(this, R.string.txws_travel_travel_date_desc, format));
        }

        BigDecimal goodsPrice = mGoodSpec.getGoodsPrice();
        // A missing price shows as 0.
        float value = goodsPrice == null ? 0f : mGoodSpec.getGoodsPrice().floatValue();
        String showText = StringUtils.getStringById(this, R.string.txws_travel_money, CommonUtils.getMoneyOmmited(value));
        mGoodsPriceView.setText(showText);
        mBuyCountView.setText(String.valueOf(mBuyCount));
        // The guider section is hidden entirely when the list is null or empty.
        if(!CommonUtils.isListEmpty(mGuiderList)) {
            mGuiderListGroupView.setVisibility(View.VISIBLE);
            GoodsGuiderAdapter adapter = new GoodsGuiderAdapter(this, mGuiderList);
            mGuiderRecyclerView.setAdapter(adapter);
        } else {
            mGuiderListGroupView.setVisibility(View.GONE);
        }
        mContractView.setText(mOrder.getUserMobile());
        float total = 0f;
        // The total is computed in BigDecimal and then converted to float. For example, a price of
        // 12.50 times a count of 3 gives 37.5. With no price, the total stays 0.
        if(mGoodSpec.getGoodsPrice() != null) {
            total = mGoodSpec.getGoodsPrice().multiply(new BigDecimal(mBuyCount)).floatValue();
        }
        CommonUtils.showMoney(StringUtils.getStringById(this, R.string.txws_travel_money, CommonUtils.getMoneyOmmited(total)), mTotalView);
    }

    public void onClick(View v) {
        // Taps that CommonUtils reports as a fast double click are dropped, so a repeated tap does
        // not send the confirm request twice.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int viewId = v.getId();
        if (R.id.iv_back == viewId) {
            finish();
        } else if (R.id.tv_commit == viewId) {
            // Commit does nothing without an order, and the presenter also ignores empty ids.
            if(mOrder != null) {
                mPresent.confirmOrder(mOrder.getUserId(),  mOrder.getOrderId());
            }
        } else if (R.id.rl_goods_title == viewId) {
            showDestineInstruction();
        }
    }


    private void showDestineInstruction() {
        // The URL resource is formatted with the server from NetWork and the goods id, or with
        // "-1" when no spec is loaded.
        String url = StringUtils.getStringById(this, R.string.txws_travel_url_destine_instruction, NetWork.getServer(),
                mGoodSpec == null ? "-1" : String.valueOf(mGoodSpec.getGoodsId()));
        // Routes to the instructions page with a title and the URL, using a slide-in-from-right
        // transition.
        ARouter.getInstance()
                .build("/user/instructions")
                .withString("title", StringUtils.getStringById(this, R.string.txws_travel_redetermined_instructions) )
                .withString("webview_url", url)
                .withTransition(R.anim.slide_in_right,R.anim.slide_out_left)
                .navigation(this);
    }

    @Override
    public void closeSelf() {
        // Called by the presenter once navigation to payment has started.
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
