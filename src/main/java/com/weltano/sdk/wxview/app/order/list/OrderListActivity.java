/*
 * Order list screen with a tab strip and a ViewPager of four OrderListFragment pages, one per
 * order state, kept in step in both directions. The starting page comes from the "order_state"
 * intent extra, both on creation and when a new intent reaches the existing activity. processLogic
 * and setListener use the views found in bindViews, so they rely on it having run first. Results
 * from the detail and comment screens become OrderItemUpdate events on the default EventBus.
 */
package com.weltano.sdk.wxview.app.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.app.order.list.fragment.OrderListFragment;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.event.OrderItemUpdate;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单列表界面
 *
 */
public class OrderListActivity extends BaseActivity {

    /**
     * Request codes matched in onActivityResult; both lead to the same event.
     */
    public final static int REQ_CODE_DETAIL = 12;
    public final static int REQ_CODE_COMMENT = 13;

    private CommonTabLayout mTabLayoutView = null;
    private ViewPager mPagerView = null;

    private OrderStateAdapter mAdapter = null;
    /**
     * Tab titles in page order; title i must line up with OrderStateAdapter page i, which is given
     * state value i.
     */
    private int[] mTitleIds = new int[]{R.string.txws_orders_all, R.string.txws_orders_obligation, R.string.txws_orders_process, R.string.txws_orders_finished};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_order_list);
    }

    @Override
    protected void bindViews() {
        mTabLayoutView = findViewById(R.id.tab_layout);
        mPagerView = findViewById(R.id.view_pager);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Defaults to 0, the first page; the value is used directly as a page index.
        int orderState = intent.getIntExtra("order_state", 0);

        // One tab entry per title; the list is only appended to, so this must run once per
        // activity instance.
        for (int i = 0; i < mTitleIds.length; i++) {
            mTabEntities.add(new TabEntity(StringUtils.getStringById(this, mTitleIds[i])));
        }
        mTabLayoutView.setTabData(mTabEntities);
        mAdapter = new OrderStateAdapter(getSupportFragmentManager());
        mPagerView.setAdapter(mAdapter);
        mPagerView.setCurrentItem(orderState);
    }

    @Override
    protected void setListener() {

        mPagerView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step on swipes, then fetches the page from the adapter's
                // cache, creating it if needed, and asks it to reload everything.
                mTabLayoutView.setCurrentTab(position);
                if (null != mAdapter && null != mAdapter.getItem(position)) {
                    ((OrderListFragment)mAdapter.getItem(position)).refreshAll(true);
                }
            }
        });
        mTabLayoutView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tap scrolls the pager smoothly; the resulting page change then updates the tab
                // and refreshes the page through the listener above.
                mPagerView.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The requested state switches page on the existing pager; the null check covers a call
        // before bindViews has set it.
        int orderState = intent.getIntExtra("order_state", 0);
        if (null != mPagerView) {
            mPagerView.setCurrentItem(orderState);
        }
    }

    public void onClick(View view) {

        // Taps that CommonUtils.isFastDoubleClick flags are ignored, and only the back button is
        // handled.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int viewId = view.getId();
        if (R.id.iv_back == viewId) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. The returned intent carries the list position, order
        // state, updated Order and a removal flag; missing extras default to -1, -1, null and
        // false.
        if (RESULT_OK != resultCode) {
            return;
        }
        int position = data.getIntExtra("item_position", -1);
        int orderState = data.getIntExtra("order_type", -1);
        Order order = (Order) data.getSerializableExtra("order");
        boolean needRemove = data.getBooleanExtra("need_remove", false);
        // Detail and comment results are posted identically; any other request code is dropped.
        switch (requestCode) {
            case REQ_CODE_DETAIL:
                EventBus.getDefault().post(new OrderItemUpdate(position, orderState, order, needRemove));
                break;
            case REQ_CODE_COMMENT:
                EventBus.getDefault().post(new OrderItemUpdate(position, orderState, order, needRemove));
                break;
            default:
                break;
        }
    }

    /**
     * Text-only tab: both icon ids are 0.
     */
    public static class TabEntity implements CustomTabEntity {

        private String mTitle;

        private TabEntity(String title) {
            this.mTitle = title;
        }

        @Override
        public String getTabTitle() {
            return mTitle;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
