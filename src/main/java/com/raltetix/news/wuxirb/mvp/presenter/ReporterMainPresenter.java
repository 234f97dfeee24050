/*
 * Drives a reporter's page: the detail request, following or unfollowing, the play auth for a
 * video row, and reserving a live row. Detail, follow and reservation use RxUtils.applySchedulers;
 * the play auth uses applySchedulersNoLoading followed by observeOn on the main thread. Each
 * answer is checked with isSuccess, and a success passes its result to the matching view callback.
 * A failure is logged and shows the server message, except for code 050301 and except for the play
 * auth, whose failures are only logged. Stream errors reach the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.ReporterMainContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ReporterMainBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * A reporter's page: the reporter, following them, and the video and live rows of their articles.
 */
@ActivityScope
public class ReporterMainPresenter extends BasePresenter<ReporterMainContract.Model, ReporterMainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ReporterMainPresenter(ReporterMainContract.Model model, ReporterMainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the four injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 记者详情
     *
     * @param userId 未登录时为空串
     */
    public void getReporterDetail(String reporterId, String userId) {
        // Both ids go to the model as given. The ReporterMainBean reaches getReporterDetailResult
        // without a null check.
        mModel.getReporterDetail(reporterId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReporterMainBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ReporterMainBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("记者详情请求成功");
                            mRootView.getReporterDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("记者详情请求失败：%s", response.getMessage());
                            // Failures with code 050301 stay in the log. Every other failure code
                            // shows its message.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 关注记者；type "1" follows and "2" cancels.
     */
    public void attentionReporter(String reporterId, String userId, String type) {
        // Only the server's result string goes back to the view; type is not echoed. The view
        // therefore has to know whether it asked to follow or to cancel.
        mModel.attentionReporter(reporterId, userId, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("关注记者请求成功");
                            mRootView.attentionReporterResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("关注记者请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the play auth for one video. The extra observeOn runs onNext on the Android main
     * thread, where the view is called. A failed response is only logged, and no message is shown.
     */
    public void getVideoPlayAuth(String videoId) {
        mModel.getVideoPlayAuth(videoId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getVideoPlayAuthResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * position is not sent; it goes back to the view with the answer.
     */
    public void getReservationLive(String userId, String contentId, int position) {
        // The position the caller passed goes back with the result, so an answer for row 3 comes
        // back tagged with row 3.
        mModel.getReservationLive(userId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("直播预约成功");
                            mRootView.getReservationLiveResult(response.getResult(), position);
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s", response.getMessage());
                            // Code 050301 is only logged. Any other failure code shows the server
                            // message.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
