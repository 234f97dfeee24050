/*
 * Declares the list screen's view, which adds nothing to ViewForList. It also declares an abstract
 * presenter built on PresentForList that loads a category's notifications as a first load, a
 * refresh or a load-more, and updates read state by category id.
 */
package com.weltano.sdk.wxview.app.notification.list;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

public class NotificationListContract {

    interface View extends ViewForList {
    }

    static abstract class Present extends PresentForList<View> {

        public Present(NotificationListContract.View view) {
            super(view);
        }

        /**
         * The activity passes both flags false for the first load, isRefresh for pull-down and
         * isLoadMore for pull-up.
         */
        abstract void loadNotificationByCategoryId(int categoryId, boolean isRefresh, boolean isLoadMore);

        abstract void updateReadByCategoryId(int id);
    }
}
