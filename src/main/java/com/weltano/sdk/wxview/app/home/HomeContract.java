/*
 * Defines what the home view and presenter must provide: the view says whether a push needs
 * handling, and the presenter fetches user info, counts and voucher state.
 */
package com.weltano.sdk.wxview.app.home;

import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

/**
 * 作用 : homePresent和homeView须继承实现的内容
 */
public class HomeContract {
    interface View extends BaseView {
        boolean needHandleNotification();
    }

    interface Present extends BasePresent {
        void requestInfoByUserId(String userId);
        void requestOrderCount();

        void requestVoucherActivityState(String userId);

        void requestMsgCount();
    }
}
