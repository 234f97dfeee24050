/*
 * An activity-scoped list presenter that holds four injected helpers and clears them on teardown,
 * while finalShowResult ignores whatever list it receives.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.CommentsReplyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommentsReplyPresenter extends PresentForList<CommentsReplyContract.Model, CommentsReplyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view arrive here; the four fields are set only after construction, so they are
     * still null inside this constructor.
     */
    @Inject
    public CommentsReplyPresenter(CommentsReplyContract.Model model, CommentsReplyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void finalShowResult(List list) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are cleared after the base teardown has run, so base-class cleanup can still
        // reach them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
