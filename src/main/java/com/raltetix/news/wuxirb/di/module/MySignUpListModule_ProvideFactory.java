/*
 * Creates the MySignUpListAdapter through the module method named provide, and the class name
 * follows that method name. Each get() fetches the view from its provider and passes it to the
 * module, which builds a new adapter from the view's Context, so no adapter is reused here.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MySignUpListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySignUpListModule_ProvideFactory implements Factory<MySignUpListAdapter> {
  private final MySignUpListModule module;

  private final Provider<MySignUpListContract.View> viewProvider;

  public MySignUpListModule_ProvideFactory(
      MySignUpListModule module, Provider<MySignUpListContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MySignUpListAdapter get() {
    // The view is resolved per call, so the adapter always uses the Context of the view the
    // provider currently returns.
    return provide(module, viewProvider.get());
  }

  public static MySignUpListModule_ProvideFactory create(
      MySignUpListModule module, Provider<MySignUpListContract.View> viewProvider) {
    return new MySignUpListModule_ProvideFactory(module, viewProvider);
  }

  public static MySignUpListAdapter provide(MySignUpListModule instance, MySignUpListContract.View view) {
    // Because the binding is not nullable, a null adapter throws at once with this message.
    return Preconditions.checkNotNull(instance.provide(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
