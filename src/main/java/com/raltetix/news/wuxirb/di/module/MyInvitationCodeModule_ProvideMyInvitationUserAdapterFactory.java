/*
 * Creates the MyInvitationUserAdapter for the invitation-code screen. It obtains the view through
 * its provider and passes it to the module, which constructs the adapter from the view's Context.
 * The factory holds only the module and the view provider, and the module builds a new adapter on
 * every call, so get() never returns a shared adapter by itself.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyInvitationUserAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInvitationCodeModule_ProvideMyInvitationUserAdapterFactory implements Factory<MyInvitationUserAdapter> {
  private final MyInvitationCodeModule module;

  private final Provider<MyInvitationCodeContract.View> viewProvider;

  public MyInvitationCodeModule_ProvideMyInvitationUserAdapterFactory(
      MyInvitationCodeModule module, Provider<MyInvitationCodeContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyInvitationUserAdapter get() {
    // Each get() resolves the view and then builds the adapter in that order, because the adapter
    // constructor needs the view's Context.
    return provideMyInvitationUserAdapter(module, viewProvider.get());
  }

  public static MyInvitationCodeModule_ProvideMyInvitationUserAdapterFactory create(
      MyInvitationCodeModule module, Provider<MyInvitationCodeContract.View> viewProvider) {
    return new MyInvitationCodeModule_ProvideMyInvitationUserAdapterFactory(module, viewProvider);
  }

  public static MyInvitationUserAdapter provideMyInvitationUserAdapter(
      MyInvitationCodeModule instance, MyInvitationCodeContract.View view) {
    // The static form lets callers that already hold a module and view build the adapter without a
    // factory. A null from the module throws with this message.
    return Preconditions.checkNotNull(instance.provideMyInvitationUserAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
