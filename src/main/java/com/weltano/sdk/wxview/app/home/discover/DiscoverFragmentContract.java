/*
 * Pairs the discover view and presenter: the view adds topic display and a check for missing
 * topics, and the presenter adds paged news loading, topic loading and refresh on top of the list
 * base classes.
 */
package com.weltano.sdk.wxview.app.home.discover;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;
import com.weltano.sdk.wxview.bean.SpecialTopic;

import java.util.List;

public class DiscoverFragmentContract {

    interface View extends ViewForList {

        void showTopic(List<SpecialTopic> topicList);

        boolean isTopicNeedRefresh();

    }

    abstract static class Present extends PresentForList<View> {


        public Present(View view) {
            super(view);
        }

        abstract void listInfo(boolean isRefresh, boolean isLoadMore);

        abstract void loadSpecialTopic();

        abstract void refresh();

    }
}
