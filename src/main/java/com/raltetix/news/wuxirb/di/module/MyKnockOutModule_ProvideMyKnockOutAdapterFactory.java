/*
 * Creates the MyKnockOutAdapter for the knock-out screen. It takes the view from its provider and
 * hands it to the module, which builds the adapter from the view's Context. The class holds only
 * the module and the provider, so each get() returns a newly built adapter.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyKnockOutAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyKnockOutModule_ProvideMyKnockOutAdapterFactory implements Factory<MyKnockOutAdapter> {
  private final MyKnockOutModule module;

  private final Provider<MyKnockOutContract.View> viewProvider;

  public MyKnockOutModule_ProvideMyKnockOutAdapterFactory(
      MyKnockOutModule module, Provider<MyKnockOutContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyKnockOutAdapter get() {
    // The view must be obtainable at this point, because the adapter is built right away from the
    // view's Context.
    return provideMyKnockOutAdapter(module, viewProvider.get());
  }

  public static MyKnockOutModule_ProvideMyKnockOutAdapterFactory create(
      MyKnockOutModule module, Provider<MyKnockOutContract.View> viewProvider) {
    return new MyKnockOutModule_ProvideMyKnockOutAdapterFactory(module, viewProvider);
  }

  public static MyKnockOutAdapter provideMyKnockOutAdapter(
      MyKnockOutModule instance, MyKnockOutContract.View view) {
    // A null from the module is turned into a NullPointerException with this message, because the
    // binding does not allow null.
    return Preconditions.checkNotNull(instance.provideMyKnockOutAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
