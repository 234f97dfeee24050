/*
 * Ties the info list fragment to its presenter. The view adds nothing to the generic list view,
 * and the presenter must load one page of a category, told whether the call is a refresh or a
 * load-more.
 */
package com.weltano.sdk.wxview.app.top.infolist;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

public class InfoFragmentContract {
    interface View extends ViewForList {

    }

    abstract static class Present extends PresentForList<InfoFragmentContract.View> {

        public Present(InfoFragmentContract.View view) {
            super(view);
        }

        abstract void loadInfoByCategoryId(int categoryId, boolean isRefresh, boolean isLoadMore);
    }
}
