/*
 * Supplies TalkDetailContract.Model to Dagger by passing the TalkDetailModel obtained from
 * modelProvider through TalkDetailModule.bindTalkDetailModel. Each get() asks the provider again
 * and checks the result for null. The static create and bindTalkDetailModel helpers let callers
 * build the factory, or call the module directly without a factory instance.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.model.TalkDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkDetailModule_BindTalkDetailModelFactory implements Factory<TalkDetailContract.Model> {
  private final TalkDetailModule module;

  private final Provider<TalkDetailModel> modelProvider;

  public TalkDetailModule_BindTalkDetailModelFactory(TalkDetailModule module, Provider<TalkDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalkDetailContract.Model get() {
    return bindTalkDetailModel(module, modelProvider.get());
  }

  public static TalkDetailModule_BindTalkDetailModelFactory create(TalkDetailModule module, Provider<TalkDetailModel> modelProvider) {
    return new TalkDetailModule_BindTalkDetailModelFactory(module, modelProvider);
  }

  public static TalkDetailContract.Model bindTalkDetailModel(TalkDetailModule instance, TalkDetailModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.bindTalkDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
