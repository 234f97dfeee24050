/*
 * Supplies the login screen's ProgresDialog: get takes the view from viewProvider and calls
 * LoginModule's provideProgresDialog. That method builds the dialog with DialogHelper from the
 * view's context.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class LoginModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final LoginModule module;

  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_ProvideProgresDialogFactory(LoginModule module,
      Provider<LoginContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    // Nothing is cached here. Each call repeats the view lookup and the dialog creation, and a
    // null dialog raises NullPointerException through the static helper.
    return provideProgresDialog(module, viewProvider.get());
  }

  public static LoginModule_ProvideProgresDialogFactory create(LoginModule module,
      Provider<LoginContract.View> viewProvider) {
    return new LoginModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(LoginModule module, LoginContract.View view) {
    return Preconditions.checkNotNull(
        module.provideProgresDialog(view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
