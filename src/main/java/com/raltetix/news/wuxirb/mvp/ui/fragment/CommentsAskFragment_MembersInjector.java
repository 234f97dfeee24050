/*
 * Fills the injected fields of a CommentsAskFragment from three Dagger providers: the presenter,
 * the asked-reporter list adapter and the RecyclerView layout manager. The providers are stored at
 * construction. Each injectMembers call asks every provider once and writes the results into the
 * fragment. The presenter goes through the shared base-fragment injector; the adapter and layout
 * manager go through the static helpers here, which assign the fragment's fields directly.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.presenter.MyCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAskedReporterAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsAskFragment_MembersInjector implements MembersInjector<CommentsAskFragment> {
  private final Provider<MyCommentsPresenter> mPresenterProvider;

  private final Provider<MyCommentsAskedReporterAdapter> reporterAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public CommentsAskFragment_MembersInjector(Provider<MyCommentsPresenter> mPresenterProvider,
      Provider<MyCommentsAskedReporterAdapter> reporterAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.reporterAdapterProvider = reporterAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Factory used by a component; it only wraps the three providers, and no provider is asked for a
   * value until injectMembers runs.
   */
  public static MembersInjector<CommentsAskFragment> create(
      Provider<MyCommentsPresenter> mPresenterProvider,
      Provider<MyCommentsAskedReporterAdapter> reporterAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new CommentsAskFragment_MembersInjector(mPresenterProvider, reporterAdapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(CommentsAskFragment instance) {
    // The presenter is written first, through the base-fragment injector, then the adapter and the
    // layout manager, each fetched fresh from its provider on this call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectReporterAdapter(instance, reporterAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Static so a single field can be injected on its own; it writes the fragment's field directly,
   * so that field must stay visible to this package.
   */
  public static void injectReporterAdapter(CommentsAskFragment instance,
      MyCommentsAskedReporterAdapter reporterAdapter) {
    instance.reporterAdapter = reporterAdapter;
  }

  public static void injectLayoutManager(CommentsAskFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
