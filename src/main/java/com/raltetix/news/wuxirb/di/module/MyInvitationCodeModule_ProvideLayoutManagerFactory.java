/*
 * Builds a RecyclerView.LayoutManager for the invitation-code screen. It asks the view provider
 * for the current view and hands that view to the module, which wraps the view's Context in a new
 * LinearLayoutManager. Nothing is cached here, so each get() call yields a fresh manager unless a
 * caller keeps one.
 */
package com.raltetix.news.wuxirb.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInvitationCodeModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MyInvitationCodeModule module;

  private final Provider<MyInvitationCodeContract.View> viewProvider;

  public MyInvitationCodeModule_ProvideLayoutManagerFactory(
      MyInvitationCodeModule module, Provider<MyInvitationCodeContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is looked up on each call rather than stored, so the result follows whatever the
    // view provider currently returns.
    return provideLayoutManager(module, viewProvider.get());
  }

  public static MyInvitationCodeModule_ProvideLayoutManagerFactory create(
      MyInvitationCodeModule module, Provider<MyInvitationCodeContract.View> viewProvider) {
    return new MyInvitationCodeModule_ProvideLayoutManagerFactory(module, viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      MyInvitationCodeModule instance, MyInvitationCodeContract.View view) {
    // A null from the module fails at once with a NullPointerException carrying this message,
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
