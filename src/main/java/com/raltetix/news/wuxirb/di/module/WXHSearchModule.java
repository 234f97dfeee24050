/*
 * Provides the activity-scoped parts of the WXHSearch screen. These are four list adapters and a
 * LinearLayoutManager, each built from the view's context, a FlexboxLayoutManager set up for
 * wrapping rows, and WXHSearchModel exposed as its contract interface. Under @ActivityScope, one
 * instance of each is shared within a component. The two layout managers have different types, so
 * both can be injected without qualifiers.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.model.WXHSearchModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WXHSearchModule {


    @ActivityScope
    @Provides
    WXHSearchAdapter provideWXHSearchAdapter(WXHSearchContract.View view) {
        return new WXHSearchAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    WXHSearchPublicNumberAdapter provideWXHSearchPublicNumberAdapter(WXHSearchContract.View view) {
        return new WXHSearchPublicNumberAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    WXHSearchSubscribedArticleAdapter provideWXHSearchSubscribedArticleAdapter(WXHSearchContract.View view) {
        return new WXHSearchSubscribedArticleAdapter(view.getViewContext());
    }
    @ActivityScope
    @Provides
    SearchHistoryRecordAdapter provideSearchHistoryRecordAdapter(WXHSearchContract.View view) {
        return new SearchHistoryRecordAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(WXHSearchContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    /**
     * Builds a second layout manager whose items flow along rows and wrap. Short entries fill a
     * line before moving to the next, unlike the single-column LinearLayoutManager above.
     */
    @ActivityScope
    @Provides
    FlexboxLayoutManager provideLayoutManagerRecord(WXHSearchContract.View view) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(view.getViewContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        // Packs items toward the start of each line instead of spreading them across it.
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Centres each item on the line's cross axis, so items of different heights line up.
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置换行
        return flexboxLayoutManager;
    }

    /**
     * The model is injected already built; this method only hands it back under the contract type.
     */
    @ActivityScope
    @Provides
    WXHSearchContract.Model bindWXHSearchModel(WXHSearchModel model){
        return model;
    }
}
