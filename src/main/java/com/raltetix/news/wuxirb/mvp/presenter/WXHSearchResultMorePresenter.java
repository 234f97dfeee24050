/*
 * Pages search results for one word from the model into the shared list of the base list
 * presenter, and sends subscribe or unsubscribe requests for a public number. weChatSearch asks
 * for the page held in mPageNum and passes the chosen list of the answer to handleResult.
 * finalShowResult appends a list to mDatas and shows the whole accumulated list. Each request runs
 * through RxUtils.applySchedulers bound to the view, and stream errors go to mErrorHandler. The
 * view's refresh or load-more state is ended whenever a search stream finishes.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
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
 * 无锡号搜索更多: all public numbers, or all articles, for one search word, page by page. The
 * view's adapters show getDataSource() itself.
 */
@ActivityScope
public class WXHSearchResultMorePresenter extends PresentForList<WXHSearchResultMoreContract.Model, WXHSearchResultMoreContract.View> {
    /**
     * Field-injected after construction and set to null again in onDestroy.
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
    public WXHSearchResultMorePresenter(WXHSearchResultMoreContract.Model model, WXHSearchResultMoreContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and only then are the injected references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void finalShowResult(List list) {
        // A null list adds nothing, but showData is still called with what mDatas already holds.
        if (list != null) {
            mDatas.addAll(list);
        }
        mRootView.showData(mDatas);
    }

    /**
     * 无锡号搜索及加载更多. Asks for page mPageNum; searchWeChatInfo "1" pages the public numbers,
     * otherwise the articles.
     */
    public void weChatSearch(boolean pullToRefresh, String userId, String searchString, String pageSize,
                             String searchWeChatInfo, String searchWeChatContent) {
        // The page number comes from the base class field mPageNum, not from a parameter.
        mModel.weChatSearch("YOUR_CLIENT_ID", userId, searchString, pageSize, searchWeChatInfo, searchWeChatContent, mPageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WXHSearchResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WXHSearchResultBean> response) {
                        if (response.isSuccess() && response.getResult() != null) {
                            Timber.tag(TAG).d("无锡号搜索成功");
                            WXHSearchResultBean result = response.getResult();
                            // Example: searchWeChatInfo "1" passes getWeChatInfoList on, while "0"
                            // or null passes getWeChatContentList.
                            handleResult("1".equals(searchWeChatInfo) ? result.getWeChatInfoList() : result.getWeChatContentList());
                        } else {
                            Timber.tag(TAG).e("无锡号搜索失败：%s", response.getMessage());
                            // A failure carrying code "050301" is only logged; any other code
                            // shows the server message to the user.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 订阅/取消订阅无锡号. State 1 unsubscribes and reports 1; any other state subscribes and
     * reports 0, with the position of the row.
     */
    public void subscribeWeChat(int position, int subState, String userId, String weChatId) {
        if (1 == subState) {
            // The position travels unchanged to subscribeWeChatResult, so the view can update that
            // one row.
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
                                if (!response.getCode().equals("050301")) {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    });
        }
    }
}
