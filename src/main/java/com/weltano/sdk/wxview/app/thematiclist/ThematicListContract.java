/*
 * Pairs the thematic list screen with its presenter. The abstract presenter adds loadThematicList
 * on top of the generic paged-list presenter, and View adds nothing to ViewForList.
 */
package com.weltano.sdk.wxview.app.thematiclist;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

public class ThematicListContract {
    abstract static class Present extends PresentForList<View> {

        public Present(View view) {
            super(view);
        }

        /**
         * isRefresh and isLoadMore are both false for the initial load, and at most one of them is
         * true for user gestures.
         */
        abstract void loadThematicList(final int thematicId, final boolean isRefresh, final boolean isLoadMore);
    }

    interface View extends ViewForList {
    }
}
