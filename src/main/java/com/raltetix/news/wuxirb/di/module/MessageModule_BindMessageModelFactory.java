/*
 * Turns MessageModule.bindMessageModel into a Factory for MessageContract.Model. get resolves a
 * MessageModel through modelProvider and passes it with the module to the static helper, which
 * returns the module's result after a null check.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.MessageContract;
import com.raltetix.news.wuxirb.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_BindMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  /**
   * Resolved on each get, so how MessageModel instances are shared depends on this provider.
   */
  private final Provider<MessageModel> modelProvider;

  public MessageModule_BindMessageModelFactory(MessageModule module,
      Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    return bindMessageModel(module, modelProvider.get());
  }

  public static MessageModule_BindMessageModelFactory create(MessageModule module,
      Provider<MessageModel> modelProvider) {
    return new MessageModule_BindMessageModelFactory(module, modelProvider);
  }

  public static MessageContract.Model bindMessageModel(MessageModule instance, MessageModel model) {
    // The module returns its argument unchanged, so this check fails only if modelProvider
    // produced null.
    return Preconditions.checkNotNull(instance.bindMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
