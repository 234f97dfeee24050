/*
 * Fills the injected fields of a CommentsReplyFragment from three Dagger providers: the presenter,
 * the comments adapter and the RecyclerView layout manager. The providers are kept from
 * construction. Each injectMembers call takes one value from every provider and writes it into the
 * fragment. The presenter goes through the shared base-fragment injector; the other two go through
 * the static helpers here, which assign package-visible fields directly.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.presenter.MyCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsReplyFragment_MembersInjector implements MembersInjector<CommentsReplyFragment> {
  private final Provider<MyCommentsPresenter> mPresenterProvider;

  private final Provider<MyCommentsAdapter> myCommentsAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public CommentsReplyFragment_MembersInjector(Provider<MyCommentsPresenter> mPresenterProvider,
      Provider<MyCommentsAdapter> myCommentsAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.myCommentsAdapterProvider = myCommentsAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Only wraps the providers; no value is requested before injectMembers runs.
   */
  public static MembersInjector<CommentsReplyFragment> create(
      Provider<MyCommentsPresenter> mPresenterProvider,
      Provider<MyCommentsAdapter> myCommentsAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new CommentsReplyFragment_MembersInjector(mPresenterProvider, myCommentsAdapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(CommentsReplyFragment instance) {
    // The order is presenter, then adapter, then layout manager; each value is fetched from its
    // provider on this call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMyCommentsAdapter(instance, myCommentsAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Static so a component can inject just this field; it assigns the fragment's field directly.
   */
  public static void injectMyCommentsAdapter(CommentsReplyFragment instance,
      MyCommentsAdapter myCommentsAdapter) {
    instance.myCommentsAdapter = myCommentsAdapter;
  }

  public static void injectLayoutManager(CommentsReplyFragment instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
