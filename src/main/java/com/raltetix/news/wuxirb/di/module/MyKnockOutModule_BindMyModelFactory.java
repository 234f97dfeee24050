/*
 * Supplies the knock-out contract's Model by taking a MyKnockOutModel from its provider and
 * passing it through the module's bindMyModel, which returns it as the interface type. No instance
 * is stored here, so repeated get() calls return whatever the model provider yields each time.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;
import com.raltetix.news.wuxirb.mvp.model.MyKnockOutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyKnockOutModule_BindMyModelFactory implements Factory<MyKnockOutContract.Model> {
  private final MyKnockOutModule module;

  private final Provider<MyKnockOutModel> modelProvider;

  public MyKnockOutModule_BindMyModelFactory(
      MyKnockOutModule module, Provider<MyKnockOutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyKnockOutContract.Model get() {
    // The provider is called inside get(), so the model is created or fetched only when the Model
    // is first requested through this factory.
    return bindMyModel(module, modelProvider.get());
  }

  public static MyKnockOutModule_BindMyModelFactory create(
      MyKnockOutModule module, Provider<MyKnockOutModel> modelProvider) {
    return new MyKnockOutModule_BindMyModelFactory(module, modelProvider);
  }

  public static MyKnockOutContract.Model bindMyModel(
      MyKnockOutModule instance, MyKnockOutModel model) {
    // If the module ever returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.bindMyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
