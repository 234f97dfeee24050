/*
 * Handles two requests for the settings screen: writing off an account by user id, and reporting a
 * points task as done by its task id. Both requests pass through RxUtils for threading and an
 * ErrorHandleSubscriber on the injected RxErrorHandler. The write-off uses the loading variant and
 * shows failure messages except for code 050301. The task report uses the no-loading variant and
 * only logs failures, so a failed task never interrupts the user.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.SettingContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 设置: account write-off and the push-notification points task.
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs before the helper fields are cleared.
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
     * 账号注销
     */
    public void operationUserStatus(String userId) {
        // The body is typed Object and never read; success alone triggers
        // operationUserStatusResult.
        mModel.operationUserStatus(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("账号注销成功");
                            mRootView.operationUserStatusResult();
                        } else {
                            Timber.tag(TAG).e("账号注销失败：%s", response.getMessage());
                            // 050301 failures stay silent apart from the log line.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 签到(积分任务)
     */
    public void toSign(String userId, String taskId) {
        // Runs quietly, with no loading indicator and no message on failure; on success the
        // returned SignTasksBean goes to getSignResult.
        mModel.toSign(userId, taskId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("积分任务完成");
                            mRootView.getSignResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("积分任务失败：%s", response.getMessage());
                        }
                    }
                });
    }
}
