/*
 * Produces the LinearLayoutManager for the knock-out screen. It fetches the view from its provider
 * and passes it to the module, which constructs the manager from the view's Context. Since the
 * module calls new each time and this class caches nothing, every get() call gives a separate
 * manager.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyKnockOutModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MyKnockOutModule module;

  private final Provider<MyKnockOutContract.View> viewProvider;

  public MyKnockOutModule_ProvideLinearLayoutManagerFactory(
      MyKnockOutModule module, Provider<MyKnockOutContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Resolving the view here instead of in the constructor means the view only needs to exist
    // when the manager is requested.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static MyKnockOutModule_ProvideLinearLayoutManagerFactory create(
      MyKnockOutModule module, Provider<MyKnockOutContract.View> viewProvider) {
    return new MyKnockOutModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      MyKnockOutModule instance, MyKnockOutContract.View view) {
    // Guards the non-nullable binding. A null result raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
