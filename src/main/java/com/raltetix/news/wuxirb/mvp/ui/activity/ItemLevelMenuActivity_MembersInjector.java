/*
 * Fills the injected fields of an ItemLevelMenuActivity from three Dagger providers: the presenter
 * through the shared BaseActivity injector, then the label adapter and grid layout manager
 * directly into their fields. Each injectMembers call asks every provider once, so sharing across
 * activities depends on each provider's scope.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raltetix.news.wuxirb.mvp.presenter.ItemLevelMenuPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.ItemLabelAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ItemLevelMenuActivity_MembersInjector implements MembersInjector<ItemLevelMenuActivity> {
  private final Provider<ItemLevelMenuPresenter> mPresenterProvider;

  private final Provider<ItemLabelAdapter> itemLabelAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Only the providers are kept here; no object is requested until injectMembers runs.
   */
  public ItemLevelMenuActivity_MembersInjector(
      Provider<ItemLevelMenuPresenter> mPresenterProvider,
      Provider<ItemLabelAdapter> itemLabelAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.itemLabelAdapterProvider = itemLabelAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * Static factory taking the same three providers in the same order as the constructor.
   */
  public static MembersInjector<ItemLevelMenuActivity> create(
      Provider<ItemLevelMenuPresenter> mPresenterProvider,
      Provider<ItemLabelAdapter> itemLabelAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new ItemLevelMenuActivity_MembersInjector(mPresenterProvider, itemLabelAdapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ItemLevelMenuActivity instance) {
    // Order matters only for the base field, set through the base-class helper; the adapter and
    // manager are independent of each other.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectItemLabelAdapter(instance, itemLabelAdapterProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
  }

  /**
   * Static so generated component code can set just this field; it assigns directly, so the field
   * must stay package-visible.
   */
  public static void injectItemLabelAdapter(ItemLevelMenuActivity instance,
      ItemLabelAdapter itemLabelAdapter) {
    instance.itemLabelAdapter = itemLabelAdapter;
  }

  /**
   * Same direct assignment as above, for the grid layout manager the activity attaches in
   * initData.
   */
  public static void injectGridLayoutManager(ItemLevelMenuActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
