/*
 * Yields the ProgresDialog for the news detail screen. get() pulls a view from viewProvider and
 * gives it, with the module, to the static provideProgresDialog. That method calls the module,
 * where DialogHelper makes the dialog from the view's context, and throws if the result is null.
 */
package com.raltetix.news.wuxirb.di.module;

import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

@SuppressWarnings("all")
public final class NewsDetailModule_ProvideProgresDialogFactory implements Factory<ProgresDialog> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideProgresDialogFactory(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    return provideProgresDialog(module, viewProvider.get());
  }

  public static NewsDetailModule_ProvideProgresDialogFactory create(NewsDetailModule module,
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideProgresDialogFactory(module, viewProvider);
  }

  public static ProgresDialog provideProgresDialog(NewsDetailModule instance,
      NewsDetailContract.View view) {
    // The check also covers a null from DialogHelper, because the module returns that helper's
    // result directly.
    return Preconditions.checkNotNull(instance.provideProgresDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
