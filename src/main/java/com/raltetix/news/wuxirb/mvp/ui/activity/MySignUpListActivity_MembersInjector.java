/*
 * Fills MySignUpListActivity's presenter and layout manager from two providers, taking one value
 * from each per injectMembers call. The presenter is set through BaseActivity_MembersInjector. The
 * layout manager is set through the static setter, which assigns the package-visible field
 * directly. The activity's adapter is not injected; initData builds it instead.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.presenter.MySignUpListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MySignUpListActivity_MembersInjector implements MembersInjector<MySignUpListActivity> {
  private final Provider<MySignUpListPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public MySignUpListActivity_MembersInjector(
      Provider<MySignUpListPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Stores the providers only; no value is produced until injectMembers runs.
   */
  public static MembersInjector<MySignUpListActivity> create(
      Provider<MySignUpListPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new MySignUpListActivity_MembersInjector(mPresenterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MySignUpListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Lets other injection code set just this field.
   */
  @InjectedFieldSignature("com.raltetix.news.wuxirb.mvp.ui.activity.MySignUpListActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(MySignUpListActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
