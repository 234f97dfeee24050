/*
 * Fills the injectable fields of a PicMoreActivity from six Dagger providers. The constructor and
 * create only store the providers. Nothing is built until injectMembers runs, which calls get on
 * each provider once per call and passes the results to the static inject helpers. The presenter
 * is set through the base activity's injector. The other five are direct field writes on
 * PicMoreActivity, so those fields must stay reachable from this package under these exact names.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.raltetix.news.wuxirb.app.utils.ShareBottomSheet;
import com.raltetix.news.wuxirb.mvp.presenter.PicMorePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PicMoreAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public final class PicMoreActivity_MembersInjector implements MembersInjector<PicMoreActivity> {
  /**
   * The providers are kept instead of their values, so each injectMembers call receives whatever
   * instance the provider hands out at that moment, new or scoped.
   */
  private final Provider<PicMorePresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<PicMoreAdapter> adapterProvider;

  private final Provider<PagerSnapHelper> pagerSnapHelperProvider;

  private final Provider<ShareBottomSheet> shareBottomSheetProvider;

  private final Provider<ProgresDialog> dialogProvider;

  public PicMoreActivity_MembersInjector(Provider<PicMorePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<PicMoreAdapter> adapterProvider,
      Provider<PagerSnapHelper> pagerSnapHelperProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.pagerSnapHelperProvider = pagerSnapHelperProvider;
    this.shareBottomSheetProvider = shareBottomSheetProvider;
    this.dialogProvider = dialogProvider;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor. It returns
   * a new injector on every call.
   */
  public static MembersInjector<PicMoreActivity> create(
      Provider<PicMorePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<PicMoreAdapter> adapterProvider,
      Provider<PagerSnapHelper> pagerSnapHelperProvider,
      Provider<ShareBottomSheet> shareBottomSheetProvider,
      Provider<ProgresDialog> dialogProvider) {
    return new PicMoreActivity_MembersInjector(mPresenterProvider, layoutManagerProvider, adapterProvider, pagerSnapHelperProvider, shareBottomSheetProvider, dialogProvider);
  }

  @Override
  public void injectMembers(PicMoreActivity instance) {
    // Order is presenter, layout manager, adapter, snap helper, share sheet, then dialog. Each get
    // happens here, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPagerSnapHelper(instance, pagerSnapHelperProvider.get());
    injectShareBottomSheet(instance, shareBottomSheetProvider.get());
    injectDialog(instance, dialogProvider.get());
  }

  /**
   * Each static helper writes exactly one field with no null check, so a null handed out by a
   * provider is stored as is.
   */
  public static void injectLayoutManager(PicMoreActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(PicMoreActivity instance, PicMoreAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPagerSnapHelper(PicMoreActivity instance,
      PagerSnapHelper pagerSnapHelper) {
    instance.pagerSnapHelper = pagerSnapHelper;
  }

  public static void injectShareBottomSheet(PicMoreActivity instance,
      ShareBottomSheet shareBottomSheet) {
    instance.shareBottomSheet = shareBottomSheet;
  }

  public static void injectDialog(PicMoreActivity instance, ProgresDialog dialog) {
    instance.dialog = dialog;
  }
}
