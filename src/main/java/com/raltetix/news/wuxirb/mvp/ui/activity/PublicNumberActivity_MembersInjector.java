/*
 * Fills a PublicNumberActivity's injected fields from four providers: the presenter through the
 * base-activity injector, two LinearLayoutManager instances, and a UserInfoBean. The providers are
 * stored by the constructor or the create factory. Each injectMembers call then calls get() once
 * on every provider and passes the value to a static setter that writes the activity field
 * directly. The static setters can also be called alone to set a single field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.PublicNumberPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PublicNumberActivity_MembersInjector implements MembersInjector<PublicNumberActivity> {
    private final Provider<PublicNumberPresenter>
            mPresenterProvider;

    /**
     * leftProvider and rightProvider have the same type, so only their position in the constructor
     * keeps them apart; swapping the two arguments would silently swap the layout managers.
     */
    private final Provider<LinearLayoutManager>
            leftProvider;

    private final Provider<LinearLayoutManager>
            rightProvider;

    private final Provider<UserInfoBean>
            userInfoBeanProvider;

    public PublicNumberActivity_MembersInjector(
            Provider<PublicNumberPresenter> mPresenterProvider,
            Provider<LinearLayoutManager> leftProvider,
            Provider<LinearLayoutManager> rightProvider,
            Provider<UserInfoBean> userInfoBeanProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.leftProvider = leftProvider;
        this.rightProvider = rightProvider;
        this.userInfoBeanProvider = userInfoBeanProvider;
    }

    public static MembersInjector<PublicNumberActivity> create(
            Provider<PublicNumberPresenter> mPresenterProvider,
            Provider<LinearLayoutManager> leftProvider,
            Provider<LinearLayoutManager> rightProvider,
            Provider<UserInfoBean> userInfoBeanProvider) {
        return new PublicNumberActivity_MembersInjector(mPresenterProvider, leftProvider, rightProvider, userInfoBeanProvider);
    }

    @Override
    public void injectMembers(PublicNumberActivity instance) {
        // The presenter is written through BaseActivity_MembersInjector's helper instead of a
        // setter of this class, and it is set before the other three fields.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectLeft(instance, leftProvider.get());
        injectRight(instance, rightProvider.get());
        injectUserInfoBean(instance, userInfoBeanProvider.get());
    }

    @Named("linearLayoutManagerLeft")
    public static void injectLeft(PublicNumberActivity instance, LinearLayoutManager left) {
        instance.left = left;
    }

    @Named("linearLayoutManagerRight")
    public static void injectRight(PublicNumberActivity instance, LinearLayoutManager right) {
        instance.right = right;
    }

    /**
     * Like the other setters, this assigns the field as given and does no null check.
     */
    public static void injectUserInfoBean(PublicNumberActivity instance, UserInfoBean userInfoBean) {
        instance.userInfoBean = userInfoBean;
    }
}
