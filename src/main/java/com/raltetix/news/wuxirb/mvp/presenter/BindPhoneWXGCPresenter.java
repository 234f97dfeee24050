/*
 * Presenter for the bind/change-phone screen with three requests: sendSingleSms asks for a code,
 * checkSmsCode verifies a code and returns a VerCodeToken, and modifyMobile submits the new number
 * with a code. No call keeps state for another here, so any ordering between them is left to the
 * view. Each uses the loading variant of RxUtils.applySchedulers, logs failures with Timber and
 * hides the message for code 050301.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.BindPhoneWXGCContract;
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
 * 绑定/更换手机号
 */
@ActivityScope
public class BindPhoneWXGCPresenter extends BasePresenter<BindPhoneWXGCContract.Model, BindPhoneWXGCContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindPhoneWXGCPresenter(BindPhoneWXGCContract.Model model, BindPhoneWXGCContract.View rootView) {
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
     * 发送验证码
     */
    public void sendSingleSms(String mobile) {
        // The view callback takes no argument; only success matters and the Boolean result is not
        // read.
        mModel.sendSingleSms(mobile)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("验证码发送成功");
                            mRootView.sendSingleSmsResult();
                        } else {
                            Timber.tag(TAG).e("验证码发送失败：%s", response.getMessage());
                            // Two-level check: 050301 shows nothing, 000099 shows the fixed text
                            // 获取验证码失败 instead of the server message, and every other code shows
                            // the server's message; e.g. code 000099 with any server text still
                            // displays 获取验证码失败.
                            if (!response.getCode().equals("050301")) {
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
     * 校验验证码
     */
    public void checkSmsCode(String mobile, String smsCode) {
        mModel.checkSmsCode(mobile, smsCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerCodeToken>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerCodeToken> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("验证码校验成功");
                            // The VerCodeToken goes to the view exactly as returned, null
                            // included; nothing here inspects it.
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

    /**
     * 绑定或更换手机号. Both modes go to the same request; the view hears back with the new mobile.
     *
     * @param bindPhone true-绑定手机号 false-更改手机号
     */
    public void modifyMobile(boolean bindPhone, String userId, String mobile, String code) {
        mModel.modifyMobile(userId, mobile, code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("修改手机号成功");
                            // The view is told the mobile that was submitted, not a value from the
                            // server, whose Boolean result is left unread.
                            mRootView.modifyMobileResult(mobile);
                        } else {
                            Timber.tag(TAG).e("修改手机号失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
