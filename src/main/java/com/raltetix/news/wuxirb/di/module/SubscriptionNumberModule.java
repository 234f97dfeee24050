/*
 * Declares the activity-scoped objects for the subscription-number screen. It provides three list
 * adapters and two layout managers, all created from the view's context, and exposes
 * SubscriptionNumberModel as the contract's Model. Each provider reads the view only for its
 * context, so the view must already be able to supply one when any of these bindings is first
 * requested.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.model.SubscriptionNumberModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SubscriptionNumberAssociateAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SubscriptionNumberModule {

    @Provides
    @ActivityScope
    SearchHistoryRecordAdapter provideSearchHistoryRecordAdapter(SubscriptionNumberContract.View view){
        return new SearchHistoryRecordAdapter(view.getViewContext());
    }

    @Provides
    @ActivityScope
    SubscriptionNumberAssociateAdapter provideSubscriptionNumberAssociateAdapter(SubscriptionNumberContract.View view){
        return new SubscriptionNumberAssociateAdapter(view.getViewContext());
    }


    @Provides
    @ActivityScope
    WXHSearchPublicNumberAdapter provideWXHSearchPublicNumberAdapter(SubscriptionNumberContract.View view){
        return new WXHSearchPublicNumberAdapter(view.getViewContext());
    }

    /**
     * A plain LinearLayoutManager using its default vertical orientation.
     */
    @Provides
    @ActivityScope
    LinearLayoutManager provideLayoutManager(SubscriptionNumberContract.View view){
        return new LinearLayoutManager(view.getViewContext());
    }

    @Provides
    @ActivityScope
    FlexboxLayoutManager provideLayoutManagerRecord(SubscriptionNumberContract.View view){
        // Configures a flowing layout: children are placed left to right in rows, packed toward
        // the start edge, and centred on the cross axis within each row. When a row runs out of
        // width, items wrap onto the next line instead of scrolling sideways.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(view.getViewContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        return layoutManager;
    }



    /**
     * Returns the injected concrete model unchanged, typed as the interface.
     */
    @Provides
    @ActivityScope
    SubscriptionNumberContract.Model  bindSubscriptionNumberModel(SubscriptionNumberModel subscriptionNumberModel){
        return subscriptionNumberModel;
    }
}
