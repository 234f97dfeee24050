/*
 * Drives the search entry screen through three model requests: the hot-search list, keyword
 * suggestions for typed text and the search-log upload. Each request passes through the no-loading
 * scheduler variant from RxUtils and an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. Stream errors go to that shared handler, and successful responses go to a view
 * callback. Only the hot-search request shows a failure message to the user, and only when the
 * code is not 050301. The other two requests only log failures.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.SearchWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Search entry screen: the hot words, the word suggestions and the search log.
 */
@ActivityScope
public class SearchWXGCPresenter extends PresentForList<SearchWXGCContract.Model, SearchWXGCContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so network and parsing errors bypass the onNext
     * branches.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchWXGCPresenter(SearchWXGCContract.Model model, SearchWXGCContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected helpers after the base teardown, so nothing outlives the screen through
     * this presenter.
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
     * Required by PresentForList but unused here; each result has its own view callback.
     */
    @Override
    public void finalShowResult(List list) {

    }

    /**
     * 热搜
     */
    public void getListHotSearch() {
        mModel.getListHotSearch()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotSearchBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HotSearchBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("热搜请求成功");
                            // The list is passed on exactly as getResult returns it, so the view
                            // must handle null or empty.
                            mRootView.getListHotSearchResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("热搜请求失败：%s", response.getMessage());
                            // Code 050301 is logged silently; every other failure code shows the
                            // server's message.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 搜索联想词
     */
    public void association(String keyword) {
        mModel.association(keyword)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HotSearchBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HotSearchBean>> response) {
                        if (response.isSuccess()) {
                            // Suggestions are best-effort: a failed response is only logged and
                            // the view keeps whatever it showed before.
                            mRootView.associationResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("联想词请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * The result is only logged.
     */
    public void LogsUpload(String userId, String content) {
        // Neither outcome reaches the view; success and failure each produce only a log line.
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
