/*
 * Presenter for a channel list screen that makes no requests of its own: it takes its list
 * handling from PresentForList, gets four injected references after construction, and drops them
 * in onDestroy once the base teardown has run.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ChannelListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChannelListPresenter extends PresentForList<ChannelListContract.Model, ChannelListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChannelListPresenter(ChannelListContract.Model model, ChannelListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Required by PresentForList and left empty here.
     */
    @Override
    public void finalShowResult(List mArrayList) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
