/*
 * Drives a leader's related-reports screen through PresentForList: listLeaderContent asks the
 * model for page mPageNum and passes a successful response to the base class's handleResult, while
 * finalShowResult appends rows to mDatas. The other three calls act on single rows: fetching a
 * video play auth, reserving a live stream, and subscribing or cancelling an account, each
 * returning its outcome through a view callback. A non-success response is logged with Timber and,
 * except in getVideoPlayAuth, its message is shown unless the code is 050301. Errors in transit go
 * to the injected RxErrorHandler.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.AboutReportContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Paged list of the reports about one leader, with video play auth, live reservation and
 * Wuxihao subscription for its rows.
 */
@ActivityScope
public class AboutReportPresenter extends PresentForList<AboutReportContract.Model, AboutReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AboutReportPresenter(AboutReportContract.Model model, AboutReportContract.View rootView) {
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
     * Pages add up in mDatas and the view is always given the whole list.
     */
    @Override
    public void finalShowResult(List list) {
        if (list != null) {
            // mDatas is never cleared here, so a null list changes nothing and each non-null page
            // is appended; e.g. pages of 10 and 7 rows give the view 17.
            mDatas.addAll(list);
            mRootView.showData(mDatas);
        }
    }

    /**
     * 领导相关报道
     *
     * @param pullToRefresh true 为刷新，false 为加载更多；页码由 mPageNum 决定
     */
    public void listLeaderContent(boolean pullToRefresh, String leaderId) {
        // The first argument is a fixed id string sent with every call; only leaderId and mPageNum
        // vary, and no page size is passed.
        mModel.listLeaderContent("BDF761C7DFF141B486E34383312E1708", leaderId, mPageNum)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    // doFinally fires after success, error or disposal, so the refresh or
                    // load-more indicator stops on every outcome; exactly one flag is true, e.g.
                    // pullToRefresh false gives (false, true). The null check covers a view
                    // already released.
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonNewContentBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("相关报道请求成功");
                            handleResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("相关报道请求失败：%s", response.getMessage());
                            // A failure with code 050301 is only logged; any other failing code
                            // puts the server's message on screen.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError hands the error to RxErrorHandler first; only a
                        // ConnectException additionally switches the view to its no-network state.
                        if (t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }
                });
    }

    public void getVideoPlayAuth(String videoId) {
        // Failure is only logged here, with no message to the user; the extra observeOn delivers
        // onNext on the main thread, where the view callback runs.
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
     * position is not sent; it goes back to the view so the reserved row can be redrawn.
     */
    public void getReservationLive(String userId, String contentId, int position) {
        // Uses RxUtils.applySchedulers rather than the NoLoading variant used by the other calls
        // here.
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
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * type "1" subscribes and "2" cancels; it is handed back to the view for its message.
     */
    public void getSubAccount(String maccId, String userId, String type) {
        mModel.subAccount(maccId, userId, type)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("订阅无锡号请求成功");
                            // On success the server's result string is ignored; only the type the
                            // caller sent reaches subAccountResult.
                            mRootView.subAccountResult(type);
                        } else {
                            Timber.tag(TAG).e("订阅无锡号请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
