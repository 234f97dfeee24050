/*
 * Supplies LoginContract.Model by getting a LoginModel from modelProvider and passing it to
 * LoginModule's bindLoginModel, which returns it as the interface type. The static bindLoginModel
 * lets a caller that already holds a LoginModel use the same null-checked path.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.LoginContract;
import com.raltetix.news.wuxirb.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_BindLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_BindLoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return bindLoginModel(module, modelProvider.get());
  }

  public static LoginModule_BindLoginModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_BindLoginModelFactory(module, modelProvider);
  }

  public static LoginContract.Model bindLoginModel(LoginModule module, LoginModel model) {
    // A null model coming back from the module throws NullPointerException with this message
    // rather than being injected.
    return Preconditions.checkNotNull(
        module.bindLoginModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
