/*
 * Loads a channel's flash items and pages of the 24-hour list from the model, and hands each
 * answer to the view. Both requests go through RxUtils.applySchedulersNoLoading. Both report
 * through an ErrorHandleSubscriber, which gives stream errors to the injected RxErrorHandler; on a
 * ConnectException it also calls noInterNet. A failed response is logged, and its server message
 * is shown unless its code is 050301. Only the 24-hour request stops the view's refresh and
 * load-more indicators when it ends.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.NewsFlashContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsFlashBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Flash news (快讯) of a channel and the 24-hour list. The views keep their own lists.
 */
@ActivityScope
public class NewsFlashPresenter extends PresentForList<NewsFlashContract.Model, NewsFlashContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber this class creates, so it must be injected before a
     * request starts.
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
    public NewsFlashPresenter(NewsFlashContract.Model model, NewsFlashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the presenter drops its references to the four injected
     * helpers.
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
     * PresentForList requires this hook, but it is empty here: results go straight to the view's
     * own result callbacks.
     */
    @Override
    public void finalShowResult(List list) {

    }

    /**
     * 快讯列表
     */
    public void getNewsFlashContentList(String channelId) {
        mModel.getNewsFlashContentList(channelId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsFlashBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsFlashBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            // A successful response with a null result is dropped, and the view is
                            // not told.
                            if (response.getResult() != null)
                                mRootView.getNewsFlashContentListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("快讯请求失败：%s", response.getMessage());
                            // A failure with code 050301 is only logged. Any other code puts the
                            // server message on screen.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler deals with the error first. A ConnectException then
                        // also puts the view into its no-network state.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }
                });
    }

    /**
     * 24小时列表
     *
     * @param pageNo 页码，以文本发送
     */
    public void get24HourList(String pageNo) {
        mModel.get24HourList(pageNo)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(true, true);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HourContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HourContentModel> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("24小时列表请求成功");
                            // Both the result and its list must be non-null. The whole
                            // HourContentModel goes to the view, not only its list.
                            if (response.getResult() != null && response.getResult().getList() != null)
                                mRootView.get24HourListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("24小时列表请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }
                });
    }
}
