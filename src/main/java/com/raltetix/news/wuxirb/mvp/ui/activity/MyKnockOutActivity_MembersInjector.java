/*
 * Supplies MyKnockOutActivity's injected fields from four providers, taking one value from each
 * provider per injectMembers call. The presenter goes through BaseActivity_MembersInjector. The
 * adapter, user bean and layout manager go through the static setters below, which write the
 * package-visible fields directly. The injected user bean is later replaced in the activity's
 * initData by the stored one.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyKnockOutPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyKnockOutAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyKnockOutActivity_MembersInjector implements MembersInjector<MyKnockOutActivity> {
  private final Provider<MyKnockOutPresenter> mPresenterProvider;

  private final Provider<MyKnockOutAdapter> adapterProvider;

  private final Provider<UserBean> userBeanProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public MyKnockOutActivity_MembersInjector(Provider<MyKnockOutPresenter> mPresenterProvider,
      Provider<MyKnockOutAdapter> adapterProvider, Provider<UserBean> userBeanProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.userBeanProvider = userBeanProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Same as the constructor; the providers are stored, not called, so no value is created until
   * injectMembers runs.
   */
  public static MembersInjector<MyKnockOutActivity> create(
      Provider<MyKnockOutPresenter> mPresenterProvider,
      Provider<MyKnockOutAdapter> adapterProvider, Provider<UserBean> userBeanProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new MyKnockOutActivity_MembersInjector(mPresenterProvider, adapterProvider, userBeanProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MyKnockOutActivity instance) {
    // Presenter first, then the three fields in declaration order; each setter only assigns, so
    // the order just decides when each provider is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectUserBean(instance, userBeanProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Each static setter assigns one field, so other injection code can set it on its own.
   */
  @InjectedFieldSignature("com.raltetix.news.wuxirb.mvp.ui.activity.MyKnockOutActivity.adapter")
  public static void injectAdapter(MyKnockOutActivity instance, MyKnockOutAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.raltetix.news.wuxirb.mvp.ui.activity.MyKnockOutActivity.userBean")
  public static void injectUserBean(MyKnockOutActivity instance, UserBean userBean) {
    instance.userBean = userBean;
  }

  @InjectedFieldSignature("com.raltetix.news.wuxirb.mvp.ui.activity.MyKnockOutActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(MyKnockOutActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
