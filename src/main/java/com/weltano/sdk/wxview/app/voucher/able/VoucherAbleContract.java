/*
 * Pairs the list view and presenter types for the available-voucher screen; the presenter adds a
 * paged request with refresh and load-more flags, plus a lookup of the current user id.
 */
package com.weltano.sdk.wxview.app.voucher.able;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

/** 
 * @name VoucherAbleContract
 * @desc 可用代金券列表契约类
 */
public class VoucherAbleContract{
    interface View extends ViewForList {
    }

    abstract static class Present extends PresentForList<View> {
        public Present(View view){
            super(view);
        }

        abstract void requestAvailableCouponList(String userId, boolean isRefresh, boolean isLoadMore);

        abstract String getUserId();
    }
}
