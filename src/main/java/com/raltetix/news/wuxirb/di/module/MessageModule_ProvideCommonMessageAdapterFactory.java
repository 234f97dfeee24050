/*
 * Supplies the CommonMessageAdapter that MessageModule creates from the message view. get resolves
 * a MessageContract.View from viewProvider and passes it with the module to the static helper,
 * which returns the new adapter after a null check.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MessageContract;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonMessageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideCommonMessageAdapterFactory implements Factory<CommonMessageAdapter> {
  private final MessageModule module;

  /**
   * Looked up only inside get, so the factory can be built before the view is available.
   */
  private final Provider<MessageContract.View> viewProvider;

  public MessageModule_ProvideCommonMessageAdapterFactory(MessageModule module,
      Provider<MessageContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonMessageAdapter get() {
    return provideCommonMessageAdapter(module, viewProvider.get());
  }

  public static MessageModule_ProvideCommonMessageAdapterFactory create(MessageModule module,
      Provider<MessageContract.View> viewProvider) {
    return new MessageModule_ProvideCommonMessageAdapterFactory(module, viewProvider);
  }

  public static CommonMessageAdapter provideCommonMessageAdapter(MessageModule instance,
      MessageContract.View view) {
    // The module builds the adapter with new from view.getViewContext(), and a constructor never
    // yields null, so this check passes whenever that call returns.
    return Preconditions.checkNotNull(instance.provideCommonMessageAdapter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
