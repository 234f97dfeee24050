/*
 * Dagger module for the knock-out screen. It creates the screen's adapter and a
 * LinearLayoutManager from the view's Context, supplies an empty UserBean, and exposes
 * MyKnockOutModel as the contract's Model. All four bindings are activity-scoped, so consumers
 * within one scoped component share the same instances.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;
import com.raltetix.news.wuxirb.mvp.model.MyKnockOutModel;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyKnockOutAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyKnockOutModule {

    @ActivityScope
    @Provides
    MyKnockOutAdapter provideMyKnockOutAdapter(MyKnockOutContract.View view) {
        return new MyKnockOutAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager(MyKnockOutContract.View view){
        return new LinearLayoutManager(view.getViewContext());
    }

    @ActivityScope
    @Provides
    UserBean provideUserBean(){
        return new UserBean();
    }

    @ActivityScope
    @Provides
    MyKnockOutContract.Model bindMyModel(MyKnockOutModel model) {
        return model;
    }

}
