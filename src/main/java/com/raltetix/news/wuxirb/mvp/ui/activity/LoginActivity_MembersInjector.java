/*
 * Fills a LoginActivity's injected members from two providers: the presenter is set through the
 * shared BaseActivity injector, and the progress dialog is written straight to the activity's
 * dialog field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.presenter.LoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<ProgresDialog> dialogProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider, Provider<ProgresDialog> dialogProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each provider is asked for a value on every injectMembers call. Whether the activity gets a
    // shared object or a new one depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * The method is static so the dialog can be set on its own. It assigns the field directly, so
   * the activity's dialog field must stay visible from this package.
   */
  public static void injectDialog(LoginActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
