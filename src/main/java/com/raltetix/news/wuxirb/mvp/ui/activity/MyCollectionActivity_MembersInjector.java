/*
 * Fills the injectable fields of MyCollectionActivity from four providers: presenter, collection
 * adapter, layout manager and a UserInfoBean. injectMembers takes one instance from each provider
 * and passes it to a matching setter. The presenter goes through the base activity's injector,
 * because that field belongs to the base class. The static setters can also be called alone to set
 * a single field without the other providers.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.MyCollectionPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MyCollectionAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionActivity_MembersInjector implements MembersInjector<MyCollectionActivity> {
  private final Provider<MyCollectionPresenter> mPresenterProvider;

  private final Provider<MyCollectionAdapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public MyCollectionActivity_MembersInjector(Provider<MyCollectionPresenter> mPresenterProvider,
      Provider<MyCollectionAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It keeps the four providers for later
   * injectMembers calls.
   */
  public static MembersInjector<MyCollectionActivity> create(
      Provider<MyCollectionPresenter> mPresenterProvider,
      Provider<MyCollectionAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new MyCollectionActivity_MembersInjector(mPresenterProvider, adapterProvider, layoutManagerProvider, userInfoBeanProvider);
  }

  @Override
  public void injectMembers(MyCollectionActivity instance) {
    // Each get() runs at injection time, so whether the instance is new or shared depends on each
    // provider's scope. The presenter is set first, through BaseActivity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    // The UserInfoBean comes from the dependency graph here. Other screens in this package read it
    // from shared preferences instead.
    injectUserInfoBean(instance, userInfoBeanProvider.get());
  }

  /**
   * The setters write the activity's fields directly, so those fields must stay non-private and
   * the activity must stay in this package.
   */
  public static void injectAdapter(MyCollectionActivity instance,
      MyCollectionAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(MyCollectionActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectUserInfoBean(MyCollectionActivity instance, UserInfoBean userInfoBean) {
    instance.userInfoBean = userInfoBean;
  }
}
