/*
 * Fills a PublicNumberListActivity's injected fields from three providers: the presenter through
 * the base-activity injector, a UserInfoBean and one LinearLayoutManager. The constructor or
 * create stores the providers. injectMembers calls get() once on each provider and hands the
 * values to static setters that assign the fields directly.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.PublicNumberListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicNumberListActivity_MembersInjector implements MembersInjector<PublicNumberListActivity> {
    private final Provider<PublicNumberListPresenter>
            mPresenterProvider;

    private final Provider<UserInfoBean>
            userInfoBeanProvider;

    private final Provider<LinearLayoutManager>
            linearLayoutManagerProvider;

    /**
     * The parameter order here is presenter, user info, then layout manager, which is not the
     * order used by PublicNumberActivity's injector, so callers must not mix the two.
     */
    public PublicNumberListActivity_MembersInjector(
            Provider<PublicNumberListPresenter> mPresenterProvider,
            Provider<UserInfoBean> userInfoBeanProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.userInfoBeanProvider = userInfoBeanProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    }

    public static MembersInjector<PublicNumberListActivity> create(
            Provider<PublicNumberListPresenter> mPresenterProvider,
            Provider<UserInfoBean> userInfoBeanProvider,
            Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        return new PublicNumberListActivity_MembersInjector(
                mPresenterProvider, userInfoBeanProvider, linearLayoutManagerProvider);
    }

    @Override
    public void injectMembers(PublicNumberListActivity instance) {
        // The presenter is set first, then the user info, then the layout manager, each from a
        // single get() call during this injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectUserInfoBean(instance, userInfoBeanProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    }

    public static void injectUserInfoBean(PublicNumberListActivity instance, UserInfoBean userInfoBean) {
        instance.userInfoBean = userInfoBean;
    }

    /**
     * A single unqualified LinearLayoutManager is used here, unlike the left and right pair in
     * PublicNumberActivity.
     */
    public static void injectLinearLayoutManager(PublicNumberListActivity instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
