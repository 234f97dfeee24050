/*
 * Runs paged searches within a channel, plus the actions a result row offers: playing a video,
 * collecting, booking an exhibition, reserving a live, subscribing to an account, and uploading a
 * log. Only appSearch uses the shared counter mPageNum: it sends the counter as text and adds one
 * after each page that comes back with a result. A second call made before the first answers
 * therefore asks for the same page. The row actions send the view back values it supplied, such as
 * position, collectFlag or state, so each answer can be matched to its row. Collect, booking and
 * reservation use applySchedulers; the other calls use the NoLoading variant.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.SearchCommonResultContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchAnalyticBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Search results of one channel, page by page, and the actions on their rows: video play auth,
 * collect, exhibition booking, live reservation, Wuxihao subscription and the search log.
 */
@FragmentScope
public class SearchCommonResultPresenter extends PresentForList<SearchCommonResultContract.Model, SearchCommonResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchCommonResultPresenter(SearchCommonResultContract.Model model, SearchCommonResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the four injected references are cleared.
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
     * Empty: each search result goes whole to appSearchResult, not through the inherited list.
     */
    @Override
    public void finalShowResult(List list) {

    }

    /**
     * 搜索；the page is mPageNum, which reset sets back to 1 and each answered page moves on.
     *
     * @param pullToRefresh true 为刷新，false 为加载更多
     * @param userId        未登录时为 null
     */
    public void appSearch(boolean pullToRefresh, String channel, String condition, String searchType, String eventId, String userId) {
        // Page and size are sent as strings. With mPageNum at 1 the request carries page "1" and
        // size "10"; if that answer succeeds mPageNum becomes 2, and the next load-more asks for
        // "2".
        mModel.appSearch(channel, String.valueOf(mPageNum), "10", condition, searchType, eventId, userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SearchAnalyticBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SearchAnalyticBean> response) {
                        // A page counts only when the response succeeds and carries a result. Only
                        // then does mPageNum move on, so a page that fails is requested again on
                        // the next call.
                        if (response.isSuccess() && response.getResult() != null) {
                            Timber.tag(TAG).d("搜索请求成功");
                            mPageNum++;
                            mRootView.appSearchResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("搜索请求失败：%s", response.getMessage());
                            // A success with a null result also lands in this branch but shows no
                            // message, because isSuccess is checked again. Real failures show the
                            // server message unless the code is 050301.
                            if (!response.isSuccess() && !response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches a video's play auth. observeOn delivers onNext on the Android main thread, and a
     * failed response is only logged, never shown.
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
     * collectFlag (1 collect, 0 cancel) and position are not sent; they go back to the view.
     */
    public void saveCollect(String contentId, String userId, int collectFlag, int position) {
        // Only contentId and userId reach the model. On success the view receives collectFlag and
        // position exactly as given; for example, collecting row 4 returns (1, 4).
        mModel.saveCollect(contentId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult(collectFlag, position);
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Books a view of the exhibit for the user. On success only the caller's position returns to
     * the view, and failures other than code 050301 show the server message.
     */
    public void toOrderLook(String exhibitId, String userId, int position) {
        mModel.toOrderLook(exhibitId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("预约成功");
                            mRootView.toOrderLookResult(position);
                        } else {
                            Timber.tag(TAG).e("预约失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Reserves a live for the user. The server's result string and the caller's position go back
     * to the view together.
     */
    public void getReservationLive(String userId, String contentId, int position) {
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
     * state "1" subscribes and anything else cancels; it goes back to the view for its message.
     */
    public void getSubAccount(String maccId, String userId, String state) {
        // state goes to the model as given and, on success, is passed unchanged to
        // subAccountResult. The server's own result string is not passed on.
        mModel.subAccount(maccId, userId, state)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("订阅无锡号请求成功");
                            mRootView.subAccountResult(state);
                        } else {
                            Timber.tag(TAG).e("订阅无锡号请求失败：%s", response.getMessage());
                            // Code 050301 stays in the log. Other failure codes show the server
                            // message.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The result is only logged.
     */
    public void LogsUpload(String userId, String content) {
        // userId and the content string go to the model unchanged. Stream errors still pass to the
        // RxErrorHandler through the subscriber, while the view is never called.
        mModel.logsUpload(userId, content)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功");
                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", response.getMessage());
                        }
                    }
                });
    }
}
