/*
 * Hosts the goods detail screen: a vertical pager whose two pages come from DetailPageAdapter,
 * built from the goods_id intent extra. The title follows the selected page, and the back view
 * closes the screen. Two EventBus subscriptions react on the main thread: a Reservation event
 * moves to page 1 and asks that page to show its reservation notes, and a GoodsUnderCarriageEvent
 * reveals the under-carriage label. Registration in processLogic is paired with unregistration in
 * onDestroy.
 */
package com.weltano.sdk.wxview.app.goods.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.ReceiverActivity;
import com.weltano.sdk.wxview.app.goods.detail.fragments.park.ParkDescribeFragment;
import com.weltano.sdk.wxview.event.GoodsUnderCarriageEvent;
import com.weltano.sdk.wxview.event.Reservation;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.utils.StringUtils;
import com.yunzhou.libcommon.views.VerticalViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends ReceiverActivity {
    private TextView mTitleView = null;
    private VerticalViewPager mViewPager = null;
    private DetailPageAdapter mAdapter = null;
    private TextView mUnderCarriage = null;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_goods_detail);
    }

    @Override
    protected void bindViews() {
        mTitleView = findViewById(R.id.tv_title);
        mViewPager = findViewById(R.id.vertical_viewpager);
        mUnderCarriage = findViewById(R.id.tv_under_carriage);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // GoodsDetailPresent posts GoodsUnderCarriageEvent once the goods loads, so this
        // subscriber must be registered before the pages start loading.
        EventBus.getDefault().register(this);
        // -1 is used when the extra is missing, and the adapter passes it on unchanged as goods_id
        // to both pages.
        int goodsId = getIntent().getIntExtra("goods_id", -1);

        mAdapter = new DetailPageAdapter(getSupportFragmentManager(), goodsId);
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    protected void initReceiver() {

    }

    @Override
    protected void setListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 is the goods page and any other position is the park page, matching
                // the adapter's two slots.
                String title = position == 0 ?
                        StringUtils.getStringById(GoodsDetailActivity.this, R.string.txws_travel_title_goods_detail) :
                        StringUtils.getStringById(GoodsDetailActivity.this, R.string.txws_travel_title_park_detail);
                mTitleView.setText(title);
            }
        });
    }

    public void onClick(View v) {
        // Rapid repeat taps are ignored.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int resId = v.getId();

        if (R.id.iv_back == resId) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 切换到园区详情页并显示预订须知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showReservation(Reservation event) {
        if (mViewPager != null) {
            // Smooth-scrolls to the park page first, so onPageSelected also switches the title.
            mViewPager.setCurrentItem(1, true);

            try {
                // instantiateItem hands back the page already held by the fragment manager; any
                // exception from the cast or the call is only logged.
                ParkDescribeFragment fragment = (ParkDescribeFragment) mAdapter.instantiateItem(mViewPager, 1);
                if (fragment != null) {
                    fragment.showReservationNotes();
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    // 商品下架
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsUnderCarriage(GoodsUnderCarriageEvent event) {
        // Only ever shown; nothing in this activity hides the label again.
        mUnderCarriage.setVisibility(View.VISIBLE);
    }
}
