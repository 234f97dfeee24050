/*
 * Loads the four sections of the service tab (banner, recent, hot and all services) and fetches
 * the address a chosen service opens with. The four section calls are independent and compose
 * their request with RxUtils.applySchedulersNoLoading. Each one runs a successful result through
 * orEmpty before the view sees it. On a failure code they only log, thrown errors go only to
 * mErrorHandler, and the view is not called for that section. getVerify uses
 * RxUtils.applySchedulers and shows failure codes other than 050301.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.NewServiceContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Service tab: banner, recent, hot and all services, and the address a service opens with. A
 * section whose answer is empty or missing gets an empty list.
 */
@FragmentScope
public class NewServicePresenter extends BasePresenter<NewServiceContract.Model, NewServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewServicePresenter(NewServiceContract.Model model, NewServiceContract.View rootView) {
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
     * Returns the same list object when it is non-null, so an empty list passes through as is.
     * Only null is replaced, with a new list on each call.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 顶部轮播
     */
    public void serviceBanner(String userId) {
        // userId goes with the banner and recent-service requests; the hot and all-service
        // requests send no user.
        mModel.getListBanner(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ServiceItemBean.Clients>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ServiceItemBean.Clients>> response) {
                        if (response.isSuccess()) {
                            mRootView.getListBannerResult(orEmpty(response.getResult()));
                        } else {
                            // Any failure code is only logged, and the view is not called for the
                            // banner.
                            Timber.tag(TAG).e("服务轮播请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 常用服务
     */
    public void serviceLastClient(String userId) {
        mModel.getListLastClient(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ServiceItemBean.Clients>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ServiceItemBean.Clients>> response) {
                        if (response.isSuccess()) {
                            mRootView.getListLastClientResult(orEmpty(response.getResult()));
                        } else {
                            Timber.tag(TAG).e("常用服务请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 热门服务
     */
    public void serviceHotClient() {
        mModel.getListHotClient()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ServiceItemBean.Clients>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ServiceItemBean.Clients>> response) {
                        if (response.isSuccess()) {
                            mRootView.getListHotClientResult(orEmpty(response.getResult()));
                        } else {
                            Timber.tag(TAG).e("热门服务请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 全站服务
     */
    public void serviceAllCategoryClient() {
        mModel.getListAllCategoryClient()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ServiceItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ServiceItemBean>> response) {
                        if (response.isSuccess()) {
                            // The all-service list holds ServiceItemBean groups rather than
                            // Clients but gets the same null handling.
                            mRootView.getListAllCategoryClientResult(orEmpty(response.getResult()));
                        } else {
                            Timber.tag(TAG).e("全站服务请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 服务的地址；the clicked client goes back with it so the view knows where to go.
     */
    public void getVerify(String userId, String clientId, ServiceItemBean.Clients client) {
        // Only clientId is sent to the model. The client object comes back untouched, together
        // with the address string.
        mModel.getVerify(userId, clientId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.getVerifyResult(response.getResult(), client);
                        } else {
                            Timber.tag(TAG).e("服务认证请求失败：%s", response.getMessage());
                            // Code 050301 is only logged; other failure codes are also shown.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
