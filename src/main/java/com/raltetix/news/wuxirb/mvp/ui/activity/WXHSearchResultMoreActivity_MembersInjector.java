/*
 * Fills the @Inject fields of a WXHSearchResultMoreActivity from five Providers handed in at
 * construction. injectMembers asks each Provider for one value per call and assigns it. The
 * presenter goes through the base activity's injector, and the rest go through the static helpers,
 * each of which writes one package-private field. The activity triggers this from
 * setupActivityComponent through its Dagger component.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.WXHSearchResultMorePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXHSearchResultMoreActivity_MembersInjector implements MembersInjector<WXHSearchResultMoreActivity> {
  private final Provider<WXHSearchResultMorePresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider;

  private final Provider<WXHSearchSubscribedArticleAdapter> wxhSearchSubscribedArticleAdapterProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * Stores the Providers without calling them, so no value is created until injectMembers runs.
   */
  public WXHSearchResultMoreActivity_MembersInjector(
      Provider<WXHSearchResultMorePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider,
      Provider<WXHSearchSubscribedArticleAdapter> wxhSearchSubscribedArticleAdapterProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.wxhSearchPublicNumberAdapterProvider = wxhSearchPublicNumberAdapterProvider;
    this.wxhSearchSubscribedArticleAdapterProvider = wxhSearchSubscribedArticleAdapterProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Returns a new injector over the five Providers; the arguments must come in the constructor's
   * order.
   */
  public static MembersInjector<WXHSearchResultMoreActivity> create(
      Provider<WXHSearchResultMorePresenter> mPresenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<WXHSearchPublicNumberAdapter> wxhSearchPublicNumberAdapterProvider,
      Provider<WXHSearchSubscribedArticleAdapter> wxhSearchSubscribedArticleAdapterProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new WXHSearchResultMoreActivity_MembersInjector(mPresenterProvider, linearLayoutManagerProvider, wxhSearchPublicNumberAdapterProvider, wxhSearchSubscribedArticleAdapterProvider, userInfoBeanProvider);
  }

  @Override
  public void injectMembers(WXHSearchResultMoreActivity instance) {
    // mPresenter is declared in the base activity, so it is set through the base class's helper
    // rather than a local one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectWxhSearchPublicNumberAdapter(instance, wxhSearchPublicNumberAdapterProvider.get());
    injectWxhSearchSubscribedArticleAdapter(instance, wxhSearchSubscribedArticleAdapterProvider.get());
    // The user supplied here is overwritten later by initData, which re-reads it from preferences.
    injectUserInfoBean(instance, userInfoBeanProvider.get());
  }

  /**
   * Each helper writes a field directly, so these fields must stay visible within the activity's
   * package.
   */
  public static void injectLinearLayoutManager(WXHSearchResultMoreActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectWxhSearchPublicNumberAdapter(WXHSearchResultMoreActivity instance,
      WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter) {
    instance.wxhSearchPublicNumberAdapter = wxhSearchPublicNumberAdapter;
  }

  public static void injectWxhSearchSubscribedArticleAdapter(WXHSearchResultMoreActivity instance,
      WXHSearchSubscribedArticleAdapter wxhSearchSubscribedArticleAdapter) {
    instance.wxhSearchSubscribedArticleAdapter = wxhSearchSubscribedArticleAdapter;
  }

  public static void injectUserInfoBean(WXHSearchResultMoreActivity instance,
      UserInfoBean userInfoBean) {
    instance.userInfoBean = userInfoBean;
  }
}
