/*
 * Creates the MyCommentsAdapter for the MyComments screen. get takes the View from viewProvider
 * and routes it, along with the stored module, through the static provideMyCommentsAdapter proxy,
 * which throws a NullPointerException if the module returns null. create and the constructor only
 * store their arguments.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCommentsModule_ProvideMyCommentsAdapterFactory
    implements Factory<MyCommentsAdapter> {
  private final MyCommentsModule module;

  private final Provider<MyCommentsContract.View> viewProvider;

  public MyCommentsModule_ProvideMyCommentsAdapterFactory(
      MyCommentsModule module, Provider<MyCommentsContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyCommentsAdapter get() {
    // Every call builds a fresh adapter from the View's context, so keeping one adapter per screen
    // depends on the surrounding scope.
    return provideMyCommentsAdapter(module, viewProvider.get());
  }

  public static MyCommentsModule_ProvideMyCommentsAdapterFactory create(
      MyCommentsModule module, Provider<MyCommentsContract.View> viewProvider) {
    return new MyCommentsModule_ProvideMyCommentsAdapterFactory(module, viewProvider);
  }

  /** Proxies {@link MyCommentsModule#provideMyCommentsAdapter(MyCommentsContract.View)}. */
  public static MyCommentsAdapter provideMyCommentsAdapter(
      MyCommentsModule instance, MyCommentsContract.View view) {
    return Preconditions.checkNotNull(
        instance.provideMyCommentsAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
