/*
 * Shows the signed-in user's profile header, a badge per order state and an unread-message badge,
 * and turns taps into screen routes. loadViews must run before setListener, because setListener
 * uses mNotificationView, which loadViews assigns. processLogic registers the fragment on EventBus
 * and creates the presenter; onDestroy unregisters it. A HomeUpdate or UserUpdate event makes the
 * presenter read the stored user and call back into showUserInfo. OrderCountEvent and
 * MsgBadgeEvent update their badges directly. Taps first pass a fast-double-click guard, then
 * either post HomeBack or route by path, most through RouteUtils.jumpWithLogin.
 */
package com.weltano.sdk.wxview.app.home.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseFragment;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.event.HomeBack;
import com.weltano.sdk.wxview.event.HomeUpdate;
import com.weltano.sdk.wxview.event.MsgBadgeEvent;
import com.weltano.sdk.wxview.event.OrderCountEvent;
import com.weltano.sdk.wxview.event.UserUpdate;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.RouteUtils;
import com.weltano.sdk.wxview.utils.TitleReheightUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements MineFragmentContract.View, View.OnClickListener {

    private static final String TAG = "MineFragment";

    /**
     * Unread-message badge; onMsgCountUpdate hides it for counts of zero or less and otherwise
     * shows the raw number.
     */
    private TextView mMsgBadgeView = null;
    private ImageView mNotificationView = null;
    private ImageView mAvatarView = null;
    private TextView mNicknameView = null;
    private TextView mDescribeView = null;

    /**
     * One badge per order-list tab (all, pending payment, in progress, finished), each filled by
     * updateOrderCount.
     */
    private TextView mAllCount = null;
    private TextView mObligationCount = null;
    private TextView mProcessCount = null;
    private TextView mFinishedCount = null;

    /**
     * Stays null until processLogic runs; onUserInfoUpdate checks it before use.
     */
    private MineFragmentContract.Present mPresent = null;

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_home_mine;
    }

    @Override
    protected void loadViews(View root) {
        TitleReheightUtils.init(getContext(), root);
        mMsgBadgeView = (TextView) root.findViewById(R.id.tv_msg_all_count);
        mNotificationView = (ImageView) root.findViewById(R.id.iv_notification);
        mAvatarView = (ImageView) root.findViewById(R.id.iv_user_avatar);
        mNicknameView = (TextView) root.findViewById(R.id.tv_username);
        mDescribeView = (TextView) root.findViewById(R.id.tv_edit_user_info);

        mAllCount = (TextView) root.findViewById(R.id.tv_orders_all_count);
        mObligationCount = (TextView) root.findViewById(R.id.tv_orders_obligation_count);
        mProcessCount = (TextView) root.findViewById(R.id.tv_orders_process_count);
        mFinishedCount = (TextView) root.findViewById(R.id.tv_orders_finished_count);
    }

    @Override
    protected void setListener(View root) {
        root.findViewById(R.id.iv_back).setOnClickListener(this);
        // mNotificationView is looked up in loadViews, so this line relies on loadViews having run
        // first.
        mNotificationView.setOnClickListener(this);
        root.findViewById(R.id.rl_group_orders_all).setOnClickListener(this);
        root.findViewById(R.id.rl_group_orders_obligation).setOnClickListener(this);
        root.findViewById(R.id.rl_group_orders_process).setOnClickListener(this);
        root.findViewById(R.id.rl_group_orders_finished).setOnClickListener(this);
        root.findViewById(R.id.tv_customer_service).setOnClickListener(this);
        root.findViewById(R.id.tv_my_collections).setOnClickListener(this);
        root.findViewById(R.id.rl_user_info_group).setOnClickListener(this);
        root.findViewById(R.id.tv_voucher).setOnClickListener(this);
        root.findViewById(R.id.tv_traveller_info).setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        // EventBus rejects registering the same subscriber twice, so processLogic must run only
        // once per instance before the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresent = new MineFragmentPresent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in processLogic so the bus stops delivering events to, and
        // stops holding, a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery puts every handler here on the UI thread, so they may touch views directly;
     * start goes through showUser to showUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(HomeUpdate update) {
        mPresent.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UserUpdate update) {
        if (mPresent != null) {
            mPresent.showUser();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCountUpdate(OrderCountEvent event) {
        // A null event is ignored, leaving the badges as they were.
        if (event == null) {
            return;
        }
        // Each count goes through updateOrderCount: 0 hides the badge, 5 shows "5", 150 shows
        // "99+".
        updateOrderCount(mAllCount, event.getOrderAll());
        updateOrderCount(mObligationCount, event.getOrderObligation());
        updateOrderCount(mProcessCount, event.getOrderProcess());
        updateOrderCount(mFinishedCount, event.getOrderFinished());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgCountUpdate(MsgBadgeEvent event) {
        if (event == null) {
            return;
        }
        // Unlike the order badges, this count has no cap, so 150 is shown as "150".
        if (event.getCount() <= 0) {
            mMsgBadgeView.setVisibility(View.GONE);
        } else {
            mMsgBadgeView.setVisibility(View.VISIBLE);
            mMsgBadgeView.setText(String.valueOf(event.getCount()));
        }
    }

    /**
     * Hides the badge for zero or negative counts; otherwise shows the number, capped to the text
     * "99+" above 99 (99 shows "99", 100 shows "99+").
     */
    private void updateOrderCount(TextView textView, int count) {
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (count > 99) {
                textView.setText("99+");
            } else {
                textView.setText(String.valueOf(count));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that CommonUtils.isFastDoubleClick flags are dropped, so a quick second tap does
        // not route twice.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_back == id) {
            // The fragment does not navigate back itself; it posts HomeBack for whichever
            // subscriber handles it.
            EventBus.getDefault().post(new HomeBack());
        } else if (R.id.rl_user_info_group == id) {       // 用户详情
            RouteUtils.jumpWithLogin(getActivity(), "/user/info");
        } else if (R.id.iv_notification == id) {      // 通知中心
            RouteUtils.jumpWithLogin(getActivity(), "/user/notification/center");
        } else if (R.id.rl_group_orders_all == id) {   // 我的订单-全部订单
            // The four order groups pass states 0 to 3 (all, pending payment, in progress,
            // finished) to the order list screen.
            jump2OrderList(0);
        } else if (R.id.rl_group_orders_obligation == id) { //我的订单-待付款
            jump2OrderList(1);
        } else if (R.id.rl_group_orders_process == id) {//我的订单-进行中
            jump2OrderList(2);
        } else if (R.id.rl_group_orders_finished == id) {// 我的订单-已完成
            jump2OrderList(3);
        } else if (R.id.tv_customer_service == id) {        // 客服中心
            CommonUtils.callCustomerService(getContext());
        } else if (R.id.tv_my_collections == id) {          // 我的收藏
            RouteUtils.jumpWithLogin(getActivity(), "/travel/collection");
        } else if (R.id.iv_voucher == id || R.id.tv_voucher == id) {    // 优惠券
            RouteUtils.jumpWithLogin(getActivity(), "/travel/coupon", null, true);
        } else if (R.id.tv_traveller_info == id) {      // 旅客信息
            RouteUtils.jumpWithLogin(getActivity(), "/travel/visitors", null, true);
        }
    }

    /**
     * 跳转我的订单列表
     */
    public void jump2OrderList(int order_state) {
        // The state travels under the key "order_state", which the order list route reads; false
        // is passed as the last jumpWithLogin argument here, while the coupon and traveller routes
        // pass true.
        Bundle b = new Bundle();
        b.putInt("order_state",order_state);
        RouteUtils.jumpWithLogin(getActivity(),"/travel/orderlist",b,false);
    }

    @Override
    public Context getViewContext() {
        // The presenter passes this context to UserManager; it is the host activity, so it is null
        // while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showUserInfo(UserBean user) {
        // A null user or an empty user id counts as logged out: the name slot shows the
        // tap-to-login text, the avatar is the default drawable, and the description is made
        // INVISIBLE, which keeps its layout space so the header does not shift.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            mNicknameView.setText(StringUtils.getStringById(getContext(), R.string.txws_travel_click_login));
            // The placeholder and error images are both the default avatar, so a failed load looks
            // the same as no photo; circleCrop makes the avatar round and dontAnimate skips the
            // fade-in.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.txws_travel_icon_avatar_default)
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop().dontAnimate();
            Glide.with(this).load(R.drawable.txws_travel_icon_avatar_default).apply(options).into(mAvatarView);
            mDescribeView.setVisibility(View.INVISIBLE);
        } else {
            if (!TextUtils.isEmpty(user.getNickName())) {
                mNicknameView.setText(user.getNickName());
            } else {
                // An empty nickname clears the text so a name shown earlier does not stay on
                // screen.
                mNicknameView.setText("");
            }
            mDescribeView.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.txws_travel_icon_avatar_default)
                    .placeholder(R.drawable.txws_travel_icon_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop().dontAnimate();
            // With no head photo URL the default avatar is loaded through the same options,
            // keeping the round crop.
            if (TextUtils.isEmpty(user.getHeadPhoneUrl())) {
                Glide.with(this).load(R.drawable.txws_travel_icon_avatar_default).apply(options).into(mAvatarView);
            } else {
                Glide.with(this).load(user.getHeadPhoneUrl()).apply(options).into(mAvatarView);
            }
        }
    }
}
