/*
 * Pairs the collections view and presenter. The view reuses the generic list contract, and the
 * presenter adds a single paged loading call.
 */
package com.weltano.sdk.wxview.app.collection;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

/**
 * @Description 我的收藏
 */
public class MyCollectionsContract {

    interface View extends ViewForList {

    }

    /**
     * The two flags of loadCollectionInfos tell the view which gesture, refresh or load more, to
     * end once the request finishes.
     */
    abstract static class Present extends PresentForList<View> {
        public Present(View view) {
            super(view);
        }

        // 加载收藏的资讯
        abstract void loadCollectionInfos(boolean isRefresh, boolean isLoadMore);
    }
}
