/*
 * Runs a three-tab home screen: each tab's fragment sits in one container, and a tab is shown by
 * hiding every fragment and then showing the chosen one. processLogic registers for EventBus,
 * builds or restores the fragments, shows tab 0 and asks the presenter for the user's info.
 * Voucher events open a dialog at once only on tab 0 while resumed. Otherwise the dialog waits in
 * a flag until stickyShowVoucherDialog runs on tab 0. A stored third-party push type picks the
 * screen opened when a HandleNotification event arrives.
 */
package com.weltano.sdk.wxview.app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.ReceiverActivity;
import com.weltano.sdk.wxview.app.voucher.able.dialog.VoucherLoginDialog;
import com.weltano.sdk.wxview.app.voucher.able.dialog.VoucherUnLoginDialog;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.event.HandleNotification;
import com.weltano.sdk.wxview.event.HomeBack;
import com.weltano.sdk.wxview.event.HomeUpdate;
import com.weltano.sdk.wxview.event.VoucherEvent;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RouteUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用 : 首页
 */
public class HomeActivity extends ReceiverActivity implements HomeContract.View {

    private static final long serialVersionUID = -1989780951657143720L;
    private static final String TAG = "HomeActivity";

    /**
     * Set in bindViews; stickyShowVoucherDialog checks it for null before reading the current tab.
     */
    private CommonTabLayout mBottomNaviView = null;
    /**
     * Index-matched to the fragments list and tab order; initFragments looks fragments up by these
     * tags so restored ones are reused, not added again.
     */
    private static final String[] FRAGMENT_TAGS = {"HOME", "DISCOVER", "MINE"};
    private List<Fragment> fragments = null;
    private FragmentManager fm = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are read with the same index in bindViews, so
     * all three must keep the same length and order as FRAGMENT_TAGS.
     */
    private int[] mTitles = {R.string.txws_travel_home_tab_home,
            R.string.txws_travel_home_tab_discover,
            R.string.txws_travel_home_tab_mine};
    private int[] mIconUnselectIds = {R.drawable.icon_home_normal,
            R.drawable.icon_discover_normal,
            R.drawable.icon_mine_normal};
    private int[] mIconSelectIds = {R.drawable.icon_home_choosen,
            R.drawable.icon_discover_choosen,
            R.drawable.icon_mine_choosen};

    private HomePresent mPresent = null;
    private UserBean user;

    /**
     * -1 means no third-party push; set from the launch intent and again in onNewIntent, then read
     * by onHandleNotification and needHandleNotification.
     */
    private int m3rdNotificationType = -1;

    /**
     * Pending voucher dialogs; onVoucherActivity sets at most one of the two, and
     * voucherDialogStateReset clears both.
     */
    private boolean mVoucherLoginShow = false;
    private boolean mVoucherUnLoginShow = false;

    /**
     * True only between onPostResume and onPause, so an incoming voucher event is deferred rather
     * than shown while the activity is not resumed.
     */
    private boolean mReadyForVoucherDialog = false;

    @Override
    protected void initReceiver() {
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_home);
    }

    @Override
    protected void bindViews() {
        mBottomNaviView = findViewById(R.id.bottom_view);
        // One tab entry per title; for example index 1 pairs the discover title with
        // icon_discover_choosen as selected and icon_discover_normal as unselected.
        for (int i = 0; i < mTitles.length; i++) {
            String title = getResources().getString(mTitles[i]);
            mTabEntities.add(new TabEntity(title, mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBottomNaviView.setTabData(mTabEntities);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Must come before any event can reach the subscriber methods below; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        fm = getSupportFragmentManager();
        initFragments();
        showPosition(0);

        voucherDialogStateReset();

        mPresent = new HomePresent(this);
        // Falls back to an empty UserBean so the getUserId calls here and in onNewIntent have an
        // object to call on.
        user = ObjectUtils.getOrDefault(UserManager.getInstance().getUser(getViewContext()), new UserBean());
        //是否有第三方推送，如果有，带到对应页面
        m3rdNotificationType = getIntent().getIntExtra("3rd_notification_type", -1);
        mPresent.requestInfoByUserId(user.getUserId());
    }

    @Override
    protected void setListener() {
        mBottomNaviView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showPosition(position);
                // Replays a voucher dialog deferred while another tab was active; it does nothing
                // unless the new tab is 0.
                stickyShowVoucherDialog();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored push type with the new intent's, so a later HandleNotification event
        // routes by the latest push.
        m3rdNotificationType = intent.getIntExtra("3rd_notification_type", -1);
        mPresent.requestInfoByUserId(user.getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new HomeUpdate());
        // This local shadows the field and is read fresh, so counts are requested only once a user
        // with a non-empty id is stored.
        UserBean user = UserManager.getInstance().getUser(this);
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            mPresent.requestOrderCount();
            mPresent.requestMsgCount();
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(RouteUtils.getHomeFragment());
        fragments.add(RouteUtils.getDiscoverFragment());
        fragments.add(RouteUtils.getMineFragment());
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After recreation the FragmentManager may already hold tagged fragments; reusing them
            // avoids a second copy of a tab in the container.
            Fragment restored = fm.findFragmentByTag(FRAGMENT_TAGS[i]);
            if (restored != null) {
                fragments.set(i, restored);
            } else {
                transaction.add(R.id.container, fragments.get(i), FRAGMENT_TAGS[i]);
            }
        }
        transaction.commit();
    }

    /**
     * Position must be 0 to 2, matching the list built in initFragments; hiding and showing run as
     * two separate transactions.
     */
    public void showPosition(int position) {
        hideAllFragments();
        Fragment fragment = fragments.get(position);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        // Allowing state loss lets a tab switch or voucher replay go through even after the
        // activity state has been saved.
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragments() {
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBack(HomeBack back) {
        // Receivers are unregistered before finishing, the same step the back key takes in
        // onKeyDown.
        unregisterAllReceiver();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            unregisterAllReceiver();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleNotification(HandleNotification event) {
        // The category index is the type minus 10; for example a type of 12 gives category_id 2.
        int index = m3rdNotificationType - 10;
        String code = CommonUtils.getCategoryCodeBy3rdId(m3rdNotificationType);
        String title = CommonUtils.getCategoryNameBy3rdId(m3rdNotificationType);
        // MSG_ENTER and MSG_ORDER open their own screens; any other code opens the notification
        // list with the index, code and title.
        if ("MSG_ENTER".equals(code)) {
            ARouter.getInstance()
                    .build("/card/entryRecord")
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(this);
        } else if ("MSG_ORDER".equals(code)) {
            ARouter.getInstance().build("/travel/orderlist")
                    .withInt("order_state", 0)
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(this);
        } else {
            ARouter.getInstance()
                    .build("/user/notification/list")
                    .withInt("category_id", index)
                    .withString("category_code", code)
                    .withString("notification_title", title)
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left).navigation(this);
        }
    }

    @Override
    public boolean needHandleNotification() {
        // Decided only from the stored type, so with the default -1 the result depends on
        // CommonUtils alone.
        return CommonUtils.is3rdNotificationTypeValid(m3rdNotificationType);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Shows any deferred dialog first, then enables direct display for later events until
        // onPause.
        stickyShowVoucherDialog();
        mReadyForVoucherDialog = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mReadyForVoucherDialog = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoucherActivity(VoucherEvent event) {
        if (event == null) {
            return;
        }
        Log.i(TAG, "onVoucherActivity: \u4ee3\u91d1\u5238\u53d1\u653e\uff0c\u767b\u5f55\uff1f" + event.isLogin());
        // Both checks must pass to show now; otherwise only the latest event's kind is kept,
        // replacing any earlier pending one.
        if (mBottomNaviView.getCurrentTab() == 0 && mReadyForVoucherDialog) {
            if (event.isLogin()) {   //已是登录用户
                showVoucherLoginDialog();
            } else {                //未登录
                showVoucherUnLoginDialog();
            }
        } else {
            if (event.isLogin()) {
                mVoucherLoginShow = true;
                mVoucherUnLoginShow = false;
            } else {                //未登录
                mVoucherLoginShow = false;
                mVoucherUnLoginShow = true;
            }
        }
    }

    /**
     * 显示登录用户代金券提示框
     */
    private void showVoucherLoginDialog() {
        VoucherLoginDialog dialog = (VoucherLoginDialog) getSupportFragmentManager()
                .findFragmentByTag("VoucherLoginDialog");
        // The tag lookup keeps a second copy from opening while one is already attached.
        if (dialog == null) {
            new VoucherLoginDialog().show(getSupportFragmentManager(), "VoucherLoginDialog");
        }
    }

    /**
     * 显示未登录用户代金券提醒框
     */
    private void showVoucherUnLoginDialog() {
        VoucherUnLoginDialog dialog = (VoucherUnLoginDialog) getSupportFragmentManager()
                .findFragmentByTag("VoucherUnLoginDialog");
        if (dialog == null) {
            new VoucherUnLoginDialog().show(getSupportFragmentManager(), "VoucherUnLoginDialog");
        }
    }

    /**
     * 粘性显示代金券提醒框
     */
    private void stickyShowVoucherDialog() {
        // Flags are cleared only when tab 0 is current, so a pending dialog survives moves between
        // the other tabs.
        if (mBottomNaviView != null && mBottomNaviView.getCurrentTab() == 0) {
            if (mVoucherUnLoginShow) {
                showVoucherUnLoginDialog();
            } else if (mVoucherLoginShow) {
                showVoucherLoginDialog();
            }
            voucherDialogStateReset();
        }
    }

    /**
     * 代金券提醒重置
     */
    private void voucherDialogStateReset() {
        mVoucherUnLoginShow = false;
        mVoucherLoginShow = false;
    }
}
