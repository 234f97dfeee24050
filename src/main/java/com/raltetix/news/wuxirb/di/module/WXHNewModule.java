/*
 * Provides the fragment-scoped parts of the WXHNew screen. These are two adapters and a
 * LinearLayoutManager, each built from the view's context, plus WXHNewModel exposed under its
 * contract interface. Under @FragmentScope, each object is created once per component and then
 * shared.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.model.WXHNewModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHItemLabelAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHNewAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class WXHNewModule {

    @FragmentScope
    @Provides
    WXHNewAdapter provideWXHNewAdapter(WXHNewContract.View view){
        return  new WXHNewAdapter(view.getViewContext());
    }

    @FragmentScope
    @Provides
    WXHItemLabelAdapter provideWXHItemLabelAdapter(WXHNewContract.View view){
        return  new WXHItemLabelAdapter(view.getViewContext());
    }

    @FragmentScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(WXHNewContract.View view){
        return  new LinearLayoutManager(view.getViewContext());
    }

    @FragmentScope
    @Provides
    WXHNewContract.Model bindWXHNewModel(WXHNewModel wxhNewModel) {
        return wxhNewModel;
    }
}
