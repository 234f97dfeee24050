package com.weltano.sdk.wxview.app.home;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.OrderIndex;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.bean.VoucherActivityState;
import com.weltano.sdk.wxview.event.HandleNotification;
import com.weltano.sdk.wxview.event.MsgBadgeEvent;
import com.weltano.sdk.wxview.event.OrderCountEvent;
import com.weltano.sdk.wxview.event.VoucherEvent;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.MsgNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用 : mPresent实现类
 */
public class HomePresent implements HomeContract.Present {
    public HomeContract.View mView;

    public HomePresent(HomeContract.View view) {
        this.mView = view;
    }

    @Override
    public void requestInfoByUserId(String userId) {
        // Without a user id, the stored user is cleared and only the voucher state is queried.
        // Counts and notification routing need a logged-in user.
        if (TextUtils.isEmpty(userId)) {
            UserManager.getInstance().clear(mView.getViewContext());
            requestVoucherActivityState("");
        } else {
            requestVoucherActivityState(userId);
            if (mView.needHandleNotification()) {
                EventBus.getDefault().post(new HandleNotification());
            }
            requestOrderCount();
            requestMsgCount();
        }
    }

    @Override
    public void requestOrderCount() {
        // The user is read from UserManager on every call, not passed in. Nothing is requested
        // when no user id is stored.
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            MallNetWork.requestOrderCount(mView.getViewContext(), user.getUserId(), new ParseJsonCallback<OrderIndex>(mView.getViewContext()) {
                @Override
                protected void onSuccess(long statusCode, OrderIndex data) {
                    if (data != null) {
                        EventBus.getDefault().post(new OrderCountEvent(0, data.getNoPayNum(), data.getHandlingNum(), data.getNoCommentNum()));
                    }
                }
            });
        }
    }

    @Override
    public void requestVoucherActivityState(String userId) {
        MallNetWork.requestVoucherActivityState(mView.getViewContext(), userId, new ParseJsonCallback<VoucherActivityState>(mView.getViewContext()) {
            @Override
            protected void onSuccess(long statusCode, VoucherActivityState data) {
                if (data != null) {
                    if (data.getStatus() == 1) {  //上架状态
                        // Login state is taken from the stored user when the response arrives, not
                        // from the userId argument. Logged-in users get the event only when
                        // getUserFirst() is 1; logged-out users always get it while the activity
                        // is listed.
                        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
                        if (user != null && !TextUtils.isEmpty(user.getUserId())) {   //已登录
                            if (data.getUserFirst() == 1) { //未领取过
                                EventBus.getDefault().post(new VoucherEvent(true));
                            }
                        } else {  //未登录
                            EventBus.getDefault().post(new VoucherEvent(false));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void requestMsgCount() {
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if (user != null && !TextUtils.isEmpty(user.getUserId())) {
            MsgNetWork.getUnreadNumber(mView.getViewContext(), user.getUserId(), new ParseJsonCallback<Integer>(mView.getViewContext()) {
                @Override
                protected void onFailed(HttpError error) {
                    super.onFailed(error);
                }

                @Override
                protected void onSuccess(long statusCode, Integer data) {
                    // A null count posts no badge event, so the badge keeps its last value.
                    if (data != null) {
                        EventBus.getDefault().post(new MsgBadgeEvent(data));
                    }
                }
            });
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the view reference. The callbacks above read mView when they run.
        this.mView = null;
    }
}
