/*
 * Runs two kinds of request for the public-number search screen: a paged search for a keyword, and
 * subscribing or unsubscribing one public number from a result row. Both use the loading scheduler
 * variant from RxUtils and an ErrorHandleSubscriber on the injected RxErrorHandler. The search
 * reports one of three outcomes to the view: a result, a generic failure, or no connection. The
 * no-connection outcome is chosen when the stream fails with ConnectException. The subscription
 * call picks the model request from the row's current state, and on success reports the row
 * position and a state flag back to the view.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.net.ConnectException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 无锡号搜索: public numbers and their articles for one search word.
 */
@ActivityScope
public class WXHSearchPresenter extends BasePresenter<WXHSearchContract.Model, WXHSearchContract.View> {
    /**
     * Every subscriber below is built on this handler, and weChatSearch's onError passes the error
     * to it before notifying the view.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WXHSearchPresenter(WXHSearchContract.Model model, WXHSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected helpers only after the base teardown has finished.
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
     * 无锡号搜索
     *
     * @param searchWeChatInfo    "1" to search public numbers
     * @param searchWeChatContent "1" to search their articles
     */
    public void weChatSearch(String userId, String searchString, String pageSize, String searchWeChatInfo,
                             String searchWeChatContent, Integer pageNo) {
        // The caller's six values follow a fixed leading string argument, in the same order they
        // arrive; pageNo is the only one kept as an Integer.
        mModel.weChatSearch("YOUR_CLIENT_ID", userId, searchString, pageSize, searchWeChatInfo, searchWeChatContent, pageNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WXHSearchResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WXHSearchResultBean> response) {
                        // A success without a result body counts as a failure, so
                        // weChatSearchResult never receives null.
                        if (response.isSuccess() && response.getResult() != null) {
                            Timber.tag(TAG).d("无锡号搜索成功");
                            mRootView.weChatSearchResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("无锡号搜索失败：%s", response.getMessage());
                            mRootView.weChatSearchFailResult();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared RxErrorHandler still handles the
                        // error. Then a ConnectException selects the no-internet callback, and
                        // every other error selects the generic failure, so the view always gets
                        // exactly one outcome.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.weChatSearchNoInterNetResult();
                        } else {
                            mRootView.weChatSearchFailResult();
                        }
                    }
                });
    }

    /**
     * 订阅/取消订阅无锡号. State 1 unsubscribes and reports 1; any other state subscribes and
     * reports 0, with the position of the row.
     */
    public void subscribeWeChat(int position, int subState, String userId, String weChatId) {
        // Example: a row at position 3 with subState 1 sends the unsubscribe request and, on
        // success, calls subscribeWeChatResult(3, 1). With subState 0 or 2 it sends the subscribe
        // request and reports (3, 0).
        if (1 == subState) {
            mModel.unSubscribeWeChat(userId, weChatId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            if (response.isSuccess()) {
                                Timber.tag(TAG).d("取消订阅请求成功");
                                mRootView.subscribeWeChatResult(position, 1);
                            } else {
                                Timber.tag(TAG).e("取消订阅请求失败：%s", response.getMessage());
                                // A failed response never calls subscribeWeChatResult, so the row
                                // keeps its old state; the message is shown unless the code is
                                // 050301.
                                if (!response.getCode().equals("050301")) {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    });
        } else {
            mModel.subscribeWeChat(userId, weChatId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            if (response.isSuccess()) {
                                Timber.tag(TAG).d("订阅请求成功");
                                mRootView.subscribeWeChatResult(position, 0);
                            } else {
                                Timber.tag(TAG).e("订阅请求失败：%s", response.getMessage());
                                // Same rule as the unsubscribe branch: 050301 is only logged, and
                                // any other failure shows the server message without changing the
                                // row.
                                if (!response.getCode().equals("050301")) {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    });
        }
    }
}
