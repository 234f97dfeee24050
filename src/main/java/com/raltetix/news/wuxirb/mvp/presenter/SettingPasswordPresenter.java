/*
 * Sends three account requests for a password screen. The first sets a new password using a
 * verification token, the second changes a password using the old one, and the third completes a
 * third-party sign-up that also sets a password. Each request uses the loading scheduler variant
 * from RxUtils and an ErrorHandleSubscriber on the injected RxErrorHandler, so stream errors go to
 * the shared handler. On success the matching view callback runs: resetPassword and modifyPassword
 * pass nothing, while the sign-up passes the returned UserBean. On failure the message is logged,
 * and it is shown unless the code is 050301.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.SettingPasswordContract;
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

/**
 * 设置密码/修改密码, and the password step of a third-party sign-up.
 */
@ActivityScope
public class SettingPasswordPresenter extends BasePresenter<SettingPasswordContract.Model, SettingPasswordContract.View> {
    /**
     * Shared by the three subscribers below for errors raised in the stream itself.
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
    public SettingPasswordPresenter(SettingPasswordContract.Model model, SettingPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected helpers only after the base presenter has finished its own teardown.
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
     * 设置密码
     *
     * @param verCodeToken token from the code check on the forgot-password screen
     */
    public void resetPassword(String mobile, String verCodeToken, String password) {
        // The Boolean body is never read; isSuccess alone decides whether the view is told the
        // password was set.
        mModel.resetPassword(mobile, verCodeToken, password)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("设置密码成功");
                            mRootView.resetPasswordResult();
                        } else {
                            Timber.tag(TAG).e("设置密码失败：%s", response.getMessage());
                            // Code 050301 is only logged; any other failure shows the server
                            // message.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    public void modifyPassword(String userId, String newPassword, String oldPassword) {
        // The model receives userId, then the new password, then the old one, the same order as
        // this method's parameters; swapping the two passwords at either call site would send each
        // to the other's field.
        mModel.modifyPassword(userId, newPassword, oldPassword)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("修改密码成功");
                            // As with resetPassword, success is judged by isSuccess and the
                            // Boolean body is ignored.
                            mRootView.modifyPasswordResult();
                        } else {
                            Timber.tag(TAG).e("修改密码失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 第三方注册. The ten values go to the model in the order the view gives them.
     */
    public void registerbythird(String mobile, String verCode, String password, String deviceToken, String appVersion,
                                String os, String thirdType, String thirdUnionId, String nickName, String photo) {
        // The ten values reach the model unchanged and in order, so callers must keep the same
        // sequence, for example thirdType before thirdUnionId.
        mModel.registerbythird(mobile, verCode, password, deviceToken, appVersion, os, thirdType, thirdUnionId, nickName, photo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("第三方注册成功");
                            // The view receives whatever getResult returns, which includes null if
                            // the server sends no user.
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
