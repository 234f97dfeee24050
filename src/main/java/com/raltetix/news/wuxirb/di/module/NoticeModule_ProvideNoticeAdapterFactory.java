/*
 * Produces the NoticeAdapter binding: get() asks the view provider for the NoticeContract.View and
 * passes it to NoticeModule.provideNoticeAdapter, which builds the adapter from the view's
 * context. The static helper turns a null result into an exception.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NoticeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeAdapterFactory
    implements Factory<NoticeAdapter> {
  private final NoticeModule module;

  private final Provider<NoticeContract.View> viewProvider;

  public NoticeModule_ProvideNoticeAdapterFactory(NoticeModule module,
      Provider<NoticeContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NoticeAdapter get() {
    return provideNoticeAdapter(module, viewProvider.get());
  }

  public static NoticeModule_ProvideNoticeAdapterFactory create(NoticeModule module,
      Provider<NoticeContract.View> viewProvider) {
    return new NoticeModule_ProvideNoticeAdapterFactory(module, viewProvider);
  }

  /**
   * Both get() and any direct caller use this method. checkNotNull throws NullPointerException
   * with the given message when the module returns null.
   */
  public static NoticeAdapter provideNoticeAdapter(NoticeModule instance,
      NoticeContract.View view) {
    return Preconditions.checkNotNull(instance.provideNoticeAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
