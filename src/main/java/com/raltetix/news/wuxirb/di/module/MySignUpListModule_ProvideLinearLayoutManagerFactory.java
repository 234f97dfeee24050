/*
 * Produces the LinearLayoutManager for the sign-up list screen. It reads the view from its
 * provider and hands it to the module, which builds the manager from the view's Context. The
 * module creates a new manager on every call and nothing is cached here, so repeated get() calls
 * return different objects.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySignUpListModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MySignUpListModule module;

  private final Provider<MySignUpListContract.View> viewProvider;

  public MySignUpListModule_ProvideLinearLayoutManagerFactory(
      MySignUpListModule module, Provider<MySignUpListContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Looking up the view here defers any need for a live view until a manager is actually
    // requested.
    return provideLinearLayoutManager(module, viewProvider.get());
  }

  public static MySignUpListModule_ProvideLinearLayoutManagerFactory create(
      MySignUpListModule module, Provider<MySignUpListContract.View> viewProvider) {
    return new MySignUpListModule_ProvideLinearLayoutManagerFactory(module, viewProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      MySignUpListModule instance, MySignUpListContract.View view) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
