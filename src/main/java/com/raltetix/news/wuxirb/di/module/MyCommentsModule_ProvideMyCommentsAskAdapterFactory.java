/*
 * Creates the MyCommentsAskedReporterAdapter for the MyComments screen under the module method's
 * name provideMyCommentsAskAdapter. get fetches the View from viewProvider and passes it with the
 * stored module through the static proxy, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAskedReporterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentsModule_ProvideMyCommentsAskAdapterFactory
    implements Factory<MyCommentsAskedReporterAdapter> {
  private final MyCommentsModule module;

  private final Provider<MyCommentsContract.View> viewProvider;

  public MyCommentsModule_ProvideMyCommentsAskAdapterFactory(
      MyCommentsModule module, Provider<MyCommentsContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyCommentsAskedReporterAdapter get() {
    // Nothing is cached, so each call constructs a new adapter from the View's context, and a null
    // View fails inside the module.
    return provideMyCommentsAskAdapter(module, viewProvider.get());
  }

  public static MyCommentsModule_ProvideMyCommentsAskAdapterFactory create(
      MyCommentsModule module, Provider<MyCommentsContract.View> viewProvider) {
    return new MyCommentsModule_ProvideMyCommentsAskAdapterFactory(module, viewProvider);
  }

  /**
   * Proxies {@link MyCommentsModule#provideMyCommentsAskAdapter(MyCommentsContract.View)}.
   */
  public static MyCommentsAskedReporterAdapter provideMyCommentsAskAdapter(
      MyCommentsModule instance, MyCommentsContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideMyCommentsAskAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
