/*
 * Supplies the PublicNumberRightAdapter the same way the left one is supplied. get() pulls the
 * View from its Provider, has PublicNumberModule.providePublicNumberRightAdapter build a new
 * adapter on the View's context, and rejects a null result.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PublicNumberRightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicNumberModule_ProvidePublicNumberRightAdapterFactory
    implements Factory<PublicNumberRightAdapter> {
  private final PublicNumberModule module;

  /**
   * Resolved lazily inside get(); the constructor only stores the Provider.
   */
  private final Provider<PublicNumberContract.View> viewProvider;

  public PublicNumberModule_ProvidePublicNumberRightAdapterFactory(
      PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PublicNumberRightAdapter get() {
    // The View is fetched first; if that throws, the module is never called.
    return providePublicNumberRightAdapter(module, viewProvider.get());
  }

  public static PublicNumberModule_ProvidePublicNumberRightAdapterFactory create(
      PublicNumberModule module, Provider<PublicNumberContract.View> viewProvider) {
    return new PublicNumberModule_ProvidePublicNumberRightAdapterFactory(module, viewProvider);
  }

  /**
   * Static entry point that needs no factory; a null from the module throws NullPointerException.
   */
  public static PublicNumberRightAdapter providePublicNumberRightAdapter(
      PublicNumberModule instance, PublicNumberContract.View view) {
    return Preconditions.checkNotNull(
        instance.providePublicNumberRightAdapter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
