/*
 * Dagger module for the invitation-code screen. It binds the contract's Model interface to
 * MyInvitationCodeModel, and it builds a user-list adapter and a linear layout manager from the
 * Context the view reports. Every binding is activity-scoped, so all of them are shared within one
 * scoped component.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.MyInvitationCodeModel;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyInvitationUserAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyInvitationCodeModule {

    @ActivityScope
    @Provides
    MyInvitationCodeContract.Model bindMyInvitationCodeModel(MyInvitationCodeModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    MyInvitationUserAdapter provideMyInvitationUserAdapter(MyInvitationCodeContract.View view) {
        return new MyInvitationUserAdapter(view.getViewContext());
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(MyInvitationCodeContract.View view) {
        return new LinearLayoutManager(view.getViewContext());
    }
}
