/*
 * Fills MyCommentsActivity's presenter, comments adapter and layout manager from three providers.
 * injectMembers takes one instance from each provider. The presenter goes through the base
 * activity's injector and the other two go through the static setters, which can also be used
 * alone.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.presenter.MyCommentsPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCommentsAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentsActivity_MembersInjector implements MembersInjector<MyCommentsActivity> {
  private final Provider<MyCommentsPresenter> mPresenterProvider;

  private final Provider<MyCommentsAdapter> myCommentsAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public MyCommentsActivity_MembersInjector(Provider<MyCommentsPresenter> mPresenterProvider,
      Provider<MyCommentsAdapter> myCommentsAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.myCommentsAdapterProvider = myCommentsAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MyCommentsActivity> create(
      Provider<MyCommentsPresenter> mPresenterProvider,
      Provider<MyCommentsAdapter> myCommentsAdapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new MyCommentsActivity_MembersInjector(mPresenterProvider, myCommentsAdapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(MyCommentsActivity instance) {
    // mPresenter is declared in the base activity, so its setter lives in the base class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMyCommentsAdapter(instance, myCommentsAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * The setters assign package-visible fields directly. Making those fields private would break
   * them.
   */
  public static void injectMyCommentsAdapter(MyCommentsActivity instance,
      MyCommentsAdapter myCommentsAdapter) {
    instance.myCommentsAdapter = myCommentsAdapter;
  }

  public static void injectLayoutManager(MyCommentsActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
