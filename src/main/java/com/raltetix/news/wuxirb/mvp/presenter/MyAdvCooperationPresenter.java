/*
 * Loads a city string and submits an advertising cooperation form, as two independent requests
 * through the injected model. Both run through RxUtils.applySchedulers with the view and send
 * stream errors to mErrorHandler. Each shows a failing response's message unless its code is
 * 050301.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyAdvCooperationContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AvertisingBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 广告合作
 */
@ActivityScope
public class MyAdvCooperationPresenter extends BasePresenter<MyAdvCooperationContract.Model, MyAdvCooperationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyAdvCooperationPresenter(MyAdvCooperationContract.Model model, MyAdvCooperationContract.View rootView) {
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
     * 获取城市
     */
    public void getCity() {
        mModel.getCity()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取城市成功");
                            // The result string goes to the view as received; nothing here parses
                            // it.
                            mRootView.getCityResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取城市失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 提交广告合作
     */
    public void uploadAvertising(AvertisingBean avertisingBean) {
        // The whole bean is handed to the model in one piece, and this method reads none of its
        // fields.
        mModel.uploadAvertising(avertisingBean)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("提交广告合作成功");
                            // On success the view receives the response message rather than its
                            // result.
                            mRootView.onUploadAvertisiongListen(response.getMessage());
                        } else {
                            Timber.tag(TAG).e("提交广告合作失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                // Code 050301 is only logged; any other failure shows its message,
                                // and onUploadAvertisiongListen is not called.
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
