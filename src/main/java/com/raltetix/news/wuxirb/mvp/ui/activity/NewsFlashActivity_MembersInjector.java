/*
 * Fills NewsFlashActivity's injected fields from three providers stored at construction.
 * injectMembers asks each provider once, sets the presenter through the base-activity injector,
 * then assigns the adapter and the layout manager. The static setters write the activity's
 * package-visible fields directly, so they work without an injector instance and overwrite any
 * earlier value.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.mvp.presenter.NewsFlashPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.NewsFlashAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFlashActivity_MembersInjector implements MembersInjector<NewsFlashActivity> {
    private final Provider<NewsFlashPresenter> mPresenterProvider;

    private final Provider<NewsFlashAdapter> newsFlashAdapterProvider;

    private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

    /**
     * Only keeps the providers; no value is requested until injectMembers runs.
     */
    public NewsFlashActivity_MembersInjector(Provider<NewsFlashPresenter> mPresenterProvider, Provider<NewsFlashAdapter> newsFlashAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.newsFlashAdapterProvider = newsFlashAdapterProvider;
        this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    }

    public static MembersInjector<NewsFlashActivity> create(Provider<NewsFlashPresenter> mPresenterProvider, Provider<NewsFlashAdapter> newsFlashAdapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        return new NewsFlashActivity_MembersInjector(mPresenterProvider, newsFlashAdapterProvider, linearLayoutManagerProvider);
    }

    /**
     * The presenter is set before the adapter and the layout manager; an exception from a provider
     * leaves the fields after it unassigned.
     */
    @Override
    public void injectMembers(NewsFlashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectNewsFlashAdapter(instance, newsFlashAdapterProvider.get());
        injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    }

    public static void injectNewsFlashAdapter(NewsFlashActivity instance, NewsFlashAdapter newsFlashAdapter) {
        instance.newsFlashAdapter = newsFlashAdapter;
    }

    public static void injectLinearLayoutManager(NewsFlashActivity instance, LinearLayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
