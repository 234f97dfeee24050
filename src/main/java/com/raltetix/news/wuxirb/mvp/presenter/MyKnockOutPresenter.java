/*
 * Requests one page of the user's tip-offs for a page number chosen by the caller and passes the
 * returned list straight to the view. The request is composed with
 * RxUtils.applySchedulersNoLoading and subscribed through an ErrorHandleSubscriber bound to
 * mErrorHandler. Neither the inherited page counter nor mDatas is touched.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyKnockOutContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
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
 * The user's own tip-offs, page by page. The view works out the page and keeps the list.
 */
@ActivityScope
public class MyKnockOutPresenter extends PresentForList<MyKnockOutContract.Model, MyKnockOutContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyKnockOutPresenter(MyKnockOutContract.Model model, MyKnockOutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void finalShowResult(List list) {

    }

    /**
     * 我的爆料
     *
     * @param pullToRefresh true 为刷新，false 为加载更多
     */
    public void getmyBurstList(boolean pullToRefresh, String userId, int page) {
        // page is used exactly as given and nothing here advances or rolls it back, so the caller
        // supplies the right page for refresh or load-more.
        mModel.getmyBurstList(userId, page)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<KnockOutBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<KnockOutBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("我的爆料请求成功");
                            mRootView.getmyBurstListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("我的爆料请求失败：%s", response.getMessage());
                            // Code 050301 is only logged; other failure codes are also shown.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler, a connection failure also triggers noInternet.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }
                });
    }
}
