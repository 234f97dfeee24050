/*
 * Turns a MyAttentionModel into the MyAttentionContract.Model binding. get fetches a model from
 * modelProvider and hands it, with the stored module, to the static bindMyAttentionModel, which
 * calls the module method and checks the result. create and the constructor only store references,
 * and the factory caches nothing itself.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.model.MyAttentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAttentionModule_BindMyAttentionModelFactory implements Factory<MyAttentionContract.Model> {
  private final MyAttentionModule module;

  private final Provider<MyAttentionModel> modelProvider;

  public MyAttentionModule_BindMyAttentionModelFactory(MyAttentionModule module, Provider<MyAttentionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAttentionContract.Model get() {
    return bindMyAttentionModel(module, modelProvider.get());
  }

  public static MyAttentionModule_BindMyAttentionModelFactory create(MyAttentionModule module, Provider<MyAttentionModel> modelProvider) {
    return new MyAttentionModule_BindMyAttentionModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyAttentionModule#bindMyAttentionModel(MyAttentionModel)}. */
  public static MyAttentionContract.Model bindMyAttentionModel(MyAttentionModule instance, MyAttentionModel model) {
    // The module method returns its argument unchanged, so a null from modelProvider ends here as
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.bindMyAttentionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
