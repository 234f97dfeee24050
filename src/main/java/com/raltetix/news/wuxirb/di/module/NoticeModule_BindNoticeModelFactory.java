/*
 * Hands out NoticeContract.Model by pulling a NoticeModel from its provider and passing it through
 * NoticeModule.bindNoticeModel, which returns it unchanged. The static helper makes that call and
 * rejects a null result, so get() and direct callers share one check.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;
import com.raltetix.news.wuxirb.mvp.model.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_BindNoticeModelFactory
    implements Factory<NoticeContract.Model> {
  private final NoticeModule module;

  private final Provider<NoticeModel> modelProvider;

  public NoticeModule_BindNoticeModelFactory(NoticeModule module,
      Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    // A NoticeModel is requested from the provider on every get(), and any reuse comes from the
    // provider or the component's scoping.
    return bindNoticeModel(module, modelProvider.get());
  }

  public static NoticeModule_BindNoticeModelFactory create(NoticeModule module,
      Provider<NoticeModel> modelProvider) {
    return new NoticeModule_BindNoticeModelFactory(module, modelProvider);
  }

  public static NoticeContract.Model bindNoticeModel(NoticeModule instance,
      NoticeModel model) {
    return Preconditions.checkNotNull(instance.bindNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
