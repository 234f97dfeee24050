package com.weltano.sdk.wxview.app.home.home;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

public class HomeFragmentContract {
    /**
     * showBanner lets the banner row be redrawn apart from the news list.
     */
    interface View extends ViewForList {
        void showBanner();
    }

    abstract static class Present extends PresentForList<HomeFragmentContract.View> {
        public Present(HomeFragmentContract.View view) {
            super(view);
        }

        /**
         * The flags are passed to endRefreshOrLoadMore to close the matching indicator.
         */
        protected abstract void listEvents(boolean isManualRefresh, boolean isLoadMore);

        protected abstract void listBanner(boolean isManualRefresh);

        protected abstract void refresh();
    }
}
