/*
 * Activity-scoped presenter with one request: contentReport passes a ReportBody to the model, runs
 * it through RxUtils.applySchedulers bound to the view, and gives the server's result string to
 * contentReportResult on success. A failing response is logged and its message shown unless the
 * code is 050301; errors in transit go to the injected RxErrorHandler, and onDestroy clears the
 * injected helpers.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.ArticleReportedContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.requestBody.ReportBody;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Sends an article or comment report and hands the server's answer to the view.
 */
@ActivityScope
public class ArticleReportedPresenter extends BasePresenter<ArticleReportedContract.Model, ArticleReportedContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ArticleReportedPresenter(ArticleReportedContract.Model model, ArticleReportedContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 内容举报
     */
    public void contentReport(ReportBody reportBody) {
        // The ReportBody is sent as given; nothing here checks its fields, so whatever the view
        // fills in goes straight to the model.
        mModel.contentReport(reportBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("举报成功");
                            mRootView.contentReportResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("举报失败：%s", response.getMessage());
                            // Code 050301 is the one failure kept off the screen; any other
                            // failing code shows its message text through showMessage.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
