/*
 * Pairs the notification-center view, which receives the category list, with the presenter that
 * loads it; both interfaces are visible only inside this package.
 */
package com.weltano.sdk.wxview.app.notification.center;

import com.weltano.sdk.wxview.bean.NotificationCategory;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.List;

/**
 * 消息中心契约
 *
 */

public class NotificationCenterContract {

    interface View extends BaseView {
        void showData(List<NotificationCategory> datas);
    }

    interface Present extends BasePresent {
        void loadNotificationCategory();
    }

}
