/*
 * Runs the two network steps of password recovery: requesting an SMS verification code for a phone
 * number, then checking the code the user typed. Each call asks the model for an observable,
 * applies RxUtils.applySchedulers with the view, and reports the outcome back to the view. Stream
 * errors go to the injected RxErrorHandler. The four framework fields are filled after
 * construction and cleared again in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.ForgetPasswordContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 忘记密码
 */
@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base class has finished its own teardown; a
     * request started after this call would build its subscriber with a null error handler.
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
     * 发送验证码
     * @param cellPhone
     */
    public void sendSingleSms(String cellPhone) {
        mModel.sendSingleSms(cellPhone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        // An unsuccessful response is logged, and the view hears about it only
                        // when the code is not 050301. Code 000099 shows a fixed message (failed
                        // to get verification code) in place of the server's text, and every other
                        // code shows the server's message.
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("验证码发送成功");
                            mRootView.sendSingleSmsResult();
                        } else {
                            Timber.tag(TAG).e("验证码发送失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                if (response.getCode().equals("000099")){
                                    mRootView.showMessage("获取验证码失败");
                                }else {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    }


                });
    }


    /**
     * 校验验证码
     * @param annCode
     * @param cellPhone
     */
    public void checkSmsCode(String annCode, String cellPhone) {
        mModel.checkSmsCode(annCode,cellPhone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerCodeToken>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerCodeToken> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("验证码校验成功");
                            // On success the returned VerCodeToken goes to the view unchanged; the
                            // failure branch mirrors sendSingleSms but without the 000099
                            // substitution.
                            mRootView.checkSmsCodeResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("验证码校验失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }


                });
    }



    
}
