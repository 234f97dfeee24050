/*
 * Supplies the ShareBottomSheet that MessageModule builds from the message view. Each get resolves
 * a MessageContract.View from viewProvider, and the static helper passes it to the module, then
 * checks that the sheet is not null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideShareBottomSheetFactory implements Factory<ShareBottomSheet> {
  private final MessageModule module;

  /**
   * Held as a Provider so the view is fetched on each get, not when the factory is built.
   */
  private final Provider<MessageContract.View> viewProvider;

  public MessageModule_ProvideShareBottomSheetFactory(MessageModule module,
      Provider<MessageContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareBottomSheet get() {
    return provideShareBottomSheet(module, viewProvider.get());
  }

  public static MessageModule_ProvideShareBottomSheetFactory create(MessageModule module,
      Provider<MessageContract.View> viewProvider) {
    return new MessageModule_ProvideShareBottomSheetFactory(module, viewProvider);
  }

  public static ShareBottomSheet provideShareBottomSheet(MessageModule instance,
      MessageContract.View view) {
    // MessageModule builds the sheet with new from view.getmContext(), so this check passes
    // whenever the module call completes.
    return Preconditions.checkNotNull(instance.provideShareBottomSheet(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
