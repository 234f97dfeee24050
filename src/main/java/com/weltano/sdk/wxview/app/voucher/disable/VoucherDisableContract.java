/*
 * Pairs the list view with a list presenter that adds a paged request for invalid vouchers and a
 * user id lookup.
 */
package com.weltano.sdk.wxview.app.voucher.disable;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

/**
 * description: 已失效代金券契约类
 */
public class VoucherDisableContract {

    interface View extends ViewForList{}
    abstract static class Present extends PresentForList<View>{

        public Present(View view) {
            super(view);
        }

        /**
         * isRefresh and isLoadMore tell which indicator to end when the request completes.
         */
        abstract void requestDisableCouponList(String userId, final boolean isRefresh, final boolean isLoadMore);
        abstract String getUserId();
    }
}
