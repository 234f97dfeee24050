/*
 * Supplies the invitation-code Model on demand. It pulls a MyInvitationCodeModel from its provider
 * and passes it through the module's bind method, which returns it unchanged as the interface
 * type. This class keeps no instance between calls, so whether get() returns the same model
 * depends on the provider it was given.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.MyInvitationCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInvitationCodeModule_BindMyInvitationCodeModelFactory implements Factory<MyInvitationCodeContract.Model> {
  private final MyInvitationCodeModule module;

  private final Provider<MyInvitationCodeModel> modelProvider;

  public MyInvitationCodeModule_BindMyInvitationCodeModelFactory(
      MyInvitationCodeModule module, Provider<MyInvitationCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyInvitationCodeContract.Model get() {
    // The model is resolved only when get() runs, not when the factory is built, so building the
    // factory does not create the model.
    return bindMyInvitationCodeModel(module, modelProvider.get());
  }

  public static MyInvitationCodeModule_BindMyInvitationCodeModelFactory create(
      MyInvitationCodeModule module, Provider<MyInvitationCodeModel> modelProvider) {
    return new MyInvitationCodeModule_BindMyInvitationCodeModelFactory(
        module, modelProvider);
  }

  public static MyInvitationCodeContract.Model bindMyInvitationCodeModel(
      MyInvitationCodeModule instance, MyInvitationCodeModel model) {
    // The module method is not marked nullable, so checkNotNull throws NullPointerException with
    // this message if it returns null.
    return Preconditions.checkNotNull(instance.bindMyInvitationCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
