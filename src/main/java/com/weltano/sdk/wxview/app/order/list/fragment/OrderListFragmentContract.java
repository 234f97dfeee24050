/*
 * Pairs the order list view with an abstract presenter that adds loadOrderList, whose flags mark a
 * refresh, a load-more or a loading-dialog request.
 */
package com.weltano.sdk.wxview.app.order.list.fragment;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

public class OrderListFragmentContract {

    interface View extends ViewForList {

    }

    abstract static class Present extends PresentForList<OrderListFragmentContract.View> {

        public Present(OrderListFragmentContract.View mView) {
            super(mView);
        }

        abstract void loadOrderList(int orderState, boolean isRefresh, boolean loadMore, boolean needLoading);
    }
}
