/*
 * Supplies the ServiceFragment that MainModule.provideService builds from the main view. get
 * resolves the view from viewProvider, then the static helper passes it to the module and
 * null-checks the returned fragment before it reaches the injection site.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MainContract;
import com.weltano.sdk.wxview.app.service.ServiceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideServiceFactory implements Factory<ServiceFragment> {
  private final MainModule module;

  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideServiceFactory(MainModule module,
      Provider<MainContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ServiceFragment get() {
    return provideService(module, viewProvider.get());
  }

  public static MainModule_ProvideServiceFactory create(MainModule module,
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideServiceFactory(module, viewProvider);
  }

  /**
   * Takes a view that is already resolved, so a caller holding the view can skip the provider; a
   * null from the module throws NullPointerException.
   */
  public static ServiceFragment provideService(MainModule instance, MainContract.View view) {
    return Preconditions.checkNotNull(instance.provideService(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
