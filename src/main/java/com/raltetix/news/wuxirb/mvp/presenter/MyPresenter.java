/*
 * Loads the user's info and message count for the personal centre and passes each to the view.
 * Both calls compose their request with RxUtils.applySchedulersNoLoading and subscribe through an
 * ErrorHandleSubscriber bound to mErrorHandler. Thrown errors go only to that handler.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 个人中心: user info and the message count.
 */
@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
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

    /**
     * 用户信息查询
     */
    public void getUserInfo(String userId) {
        mModel.getUserInfo(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("查询用户信息成功");
                            mRootView.getUserInfoResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("查询用户信息失败：%s", response.getMessage());
                            // Code 050301 is only logged; other failure codes are also shown with
                            // showMessage.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 查询个人消息数量. A missing count is shown as 0.
     */
    public void getusermessagenumber(String userId) {
        mModel.getusermessagenumber(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("查询消息数量成功");
                            // The conditional has type int, so getResult() is unboxed only when
                            // non-null; a null count would otherwise throw NullPointerException
                            // here.
                            mRootView.getusermessagenumberResult(response.getResult() == null ? 0 : response.getResult());
                        } else {
                            // A failure code is logged only; no message is shown and the view is
                            // not called.
                            Timber.tag(TAG).e("查询消息数量失败：%s", response.getMessage());
                        }
                    }
                });
    }
}
