/*
 * Loads the user's sign-up list page by page. activityList sets the inherited mPageNum before
 * sending and steps it back when a load-more fails, so a retry asks for the same page again. Each
 * answer's rows go to the view's listResult. The request is composed with RxUtils.applySchedulers,
 * and errors go through mErrorHandler.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MySignUpListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MySignUpListBean;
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
 * 我的报名
 */
@ActivityScope
public class MySignUpListPresenter extends PresentForList<MySignUpListContract.Model, MySignUpListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page size sent with every activityList request.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public MySignUpListPresenter(MySignUpListContract.Model model, MySignUpListContract.View rootView) {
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
     * Appends non-null rows to mDatas and shows the whole accumulated list; activityList does not
     * call it.
     */
    @Override
    public void finalShowResult(List list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        mRootView.showData(mDatas);
    }

    /**
     * 我的报名列表
     *
     * @param pullToRefresh true starts again at page 1, false asks for the next page
     */
    public void activityList(boolean pullToRefresh, String userId) {
        // Example: after pages 1 and 2 have loaded, mPageNum is 2. A load-more asks for page 3,
        // and if it fails the callbacks below put mPageNum back to 2, so the next load-more asks
        // for 3 again. A refresh asks for page 1.
        if (pullToRefresh) {
            mPageNum = 1;
        } else {
            mPageNum += 1;
        }
        mModel.activityList(userId, mPageNum, PAGE_SIZE)
                .compose(RxUtils.applySchedulers(mRootView))
                .doFinally(() -> {
                    // Ends the refresh indicator when pullToRefresh is true and the load-more one
                    // otherwise, in every outcome, provided the view still exists.
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MySignUpListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MySignUpListBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("我的报名请求成功");
                            // Only the page just fetched is passed, not mDatas.
                            mRootView.listResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("我的报名请求失败：%s", response.getMessage());
                            // Undoes the advance for a failed load-more. A failed refresh leaves
                            // mPageNum at 1.
                            if (!pullToRefresh) {
                                mPageNum -= 1;
                            }
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same rollback for a thrown error. It comes before the connection check,
                        // so it happens for every kind of error.
                        if (!pullToRefresh) {
                            mPageNum -= 1;
                        }
                        if (t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }
                });
    }
}
