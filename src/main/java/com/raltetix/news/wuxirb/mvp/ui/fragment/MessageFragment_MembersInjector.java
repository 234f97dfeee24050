/*
 * Fills a MessageFragment's injected fields from four providers. The presenter goes through the
 * shared base-fragment injector, and the adapter, the hide animation and the share sheet are
 * written straight into the fragment's own fields. The providers are stored when the injector is
 * built, and each one is asked once per injectMembers call. Whether two fragments get the same
 * object is therefore up to the providers, not to this class.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.animation.TranslateAnimation;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.presenter.MessagePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.CommonMessageAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  private final Provider<CommonMessageAdapter> commonMessageAdapterProvider;

  private final Provider<TranslateAnimation> translateAniHideProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  /**
   * Only stores the providers and never calls them, so no dependency is created until
   * injectMembers runs.
   */
  public MessageFragment_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<CommonMessageAdapter> commonMessageAdapterProvider,
      Provider<TranslateAnimation> translateAniHideProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.commonMessageAdapterProvider = commonMessageAdapterProvider;
    this.translateAniHideProvider = translateAniHideProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
  }

  /**
   * Static factory that builds an injector over the same four providers; it does nothing beyond
   * what the constructor does.
   */
  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<CommonMessageAdapter> commonMessageAdapterProvider,
      Provider<TranslateAnimation> translateAniHideProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider) {
    return new MessageFragment_MembersInjector(
        mPresenterProvider,
        commonMessageAdapterProvider,
        translateAniHideProvider,
        shareBottomSheetProvider);
  }

  /**
   * The presenter is set first, then the three fields in declaration order. Each get() runs here,
   * so if a provider throws, the fields before it are already assigned and the ones after it are
   * not.
   */
  @Override
  public void injectMembers(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCommonMessageAdapter(instance, commonMessageAdapterProvider.get());
    injectTranslateAniHide(instance, translateAniHideProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
  }

  /**
   * Static, so an adapter that was obtained elsewhere can be assigned without an injector
   * instance; it writes the fragment's field directly, which needs that field to be reachable from
   * this package.
   */
  public static void injectCommonMessageAdapter(
      MessageFragment instance, CommonMessageAdapter commonMessageAdapter) {
    instance.commonMessageAdapter = commonMessageAdapter;
  }

  public static void injectTranslateAniHide(
      MessageFragment instance, TranslateAnimation translateAniHide) {
    instance.translateAniHide = translateAniHide;
  }

  public static void injectShareBottomSheet(
      MessageFragment instance, ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }
}
