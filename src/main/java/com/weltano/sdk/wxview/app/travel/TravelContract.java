/*
 * Declares the view and presenter pair for the travel list. The view adds nothing to ViewForList,
 * and the presenter adds one paging load method whose two flags name which indicator to finish.
 */
package com.weltano.sdk.wxview.app.travel;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

public class TravelContract {

    interface View extends ViewForList {

    }

    abstract static class Present extends PresentForList<TravelContract.View> {
        public Present(TravelContract.View view) {
            super(view);
        }
        abstract void loadTravelNotes(boolean isRefresh, boolean isLoadMore);
    }
}
