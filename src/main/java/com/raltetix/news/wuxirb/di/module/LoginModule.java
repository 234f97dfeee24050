/*
 * Binds login-screen objects with activity scope. It provides a progress dialog made by
 * DialogHelper from the view's context, and exposes LoginModel as the LoginContract.Model
 * interface.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LoginContract;
import com.raltetix.news.wuxirb.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@dagger.Module
public class LoginModule {
    @ActivityScope
    @Provides
    ProgresDialog provideProgresDialog(LoginContract.View view) {
        return DialogHelper.getProgresDialogLocal(view.getContext(), true);
    }

    @ActivityScope
    @Provides
    LoginContract.Model bindLoginModel(LoginModel model) {
        return model;
    }
}
