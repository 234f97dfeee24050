/*
 * Presenter for account sign-up: regist sends the form fields, sendSingleSms requests a
 * verification code for a mobile number, and registerbythird registers through a third-party
 * account. Each call goes through the model, is composed with RxUtils.applySchedulers(mRootView)
 * and is handled by an ErrorHandleSubscriber. Success goes to a view callback; failure logs the
 * server message and shows it unless the code is "050301". None of the subscribers override
 * onError, so network errors get only the shared handling of mErrorHandler.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.RegisterContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Injected fields are released after the base teardown; a request method called later would
     * build its subscriber with a null error handler.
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
     * 用户注册
     */
    public void regist(String name, String password, String mobile, String educationalSchool, String major, String birthday) {
        mModel.regist(name, password, mobile, educationalSchool, major, birthday)
                .compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserBean> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("注册成功");
                    // On success the view gets the response code and message; the UserBean in the
                    // result is not passed on.
                    mRootView.result(response.getCode(), response.getMessage());
                } else {
                    Timber.tag(TAG).e("注册失败：%s", response.getMessage());
                    if (!response.getCode().equals("050301")) {
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }
        });
    }
    /**
     * 发送验证码
     */
    public void sendSingleSms(String mobile) {
        mModel.sendSingleSms(mobile)
                .compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Boolean> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("验证码发送成功");
                    // The Boolean result is not inspected; a successful response alone triggers
                    // the callback.
                    mRootView.sendSingleSmsResult();
                } else {
                    Timber.tag(TAG).e("验证码发送失败：%s", response.getMessage());
                    if (!response.getCode().equals("050301")) {
                        // "050301" is checked first, so that code stays silent here too. Code
                        // "000099" replaces the server's message with a fixed text, and any other
                        // code shows the server's message.
                        if (response.getCode().equals("000099")) {
                            mRootView.showMessage("获取验证码失败");
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }

                    }
                }
            }
        });

    }

    /**
     * 第三方注册
     */
    public void registerbythird(String thirdId, String thirdType, String nickName, String picurl, String phone, String vcode, String signature, String sex, String logInfo, String userName) {
        // All ten values are forwarded unchanged in the same order; unlike regist, success hands
        // the returned UserBean to the view.
        mModel.registerbythird(thirdId, thirdType, nickName, picurl, phone, vcode, signature, sex, logInfo, userName)
                .compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserBean> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("第三方注册成功");
                    mRootView.registerbythirdResult(response.getResult());
                } else {
                    Timber.tag(TAG).e("第三方注册失败：%s", response.getMessage());
                    if (!response.getCode().equals("050301")) {
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }
        });
    }
}
