/*
 * Declares activity-scoped bindings for the special-list screen: an adapter and a share sheet
 * built from the screen's view contexts, an empty content bean, and the concrete model exposed
 * under the contract's Model interface.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.SpecialListContract;
import com.raltetix.news.wuxirb.mvp.model.SpecialListModel;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialListModule {

    @Provides
    @ActivityScope
    CommonAdapter provideCommonAdapter(SpecialListContract.View view){
        return new CommonAdapter(view.getViewContext());
    }

    @Provides
    @ActivityScope
    CommonContentBean commonContentBeanProvide(){
        return new CommonContentBean();
    }

    /**
     * Built from view.getmContext(), whereas the adapter uses getViewContext().
     */
    @Provides
    @ActivityScope
    ShareBottomSheet provideShareBottomSheet(SpecialListContract.View view){
        return new ShareBottomSheet(view.getmContext());
    }

    /**
     * The concrete model arrives as a parameter and is returned unchanged as the interface type.
     */
    @Provides
    @ActivityScope
    SpecialListContract.Model  bindSpecialListModel(SpecialListModel specialListModel){
        return specialListModel;
    }
}
