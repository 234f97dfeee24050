/*
 * Activity-scoped presenter with three requests: getContentDetail loads the page's NewsDetailBean,
 * getlistPointsTask fetches the user's points tasks, and setPointsEntry credits one task and shows
 * a toast with the points earned. The two points calls report a failed response to the view as
 * null rather than as a message, so the view hears back either way; setPointsEntry also does so on
 * a transport error.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.CloudShowContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Cloud show (云展) page: its detail, and the reading-time points task.
 */
@ActivityScope
public class CloudShowPresenter extends BasePresenter<CloudShowContract.Model, CloudShowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CloudShowPresenter(CloudShowContract.Model model, CloudShowContract.View rootView) {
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
     * 获取详情
     *
     * @param userId 未登录时为 null
     */
    public void getContentDetail(String contentId, String userId) {
        // The first argument is a fixed string sent on every detail request; contentId and userId
        // are passed through unchanged.
        mModel.getContentDetail("YOUR_APP_ID", contentId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewsDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewsDetailBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("详情请求成功");
                            mRootView.getContentDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("详情请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getlistPointsTask(String userId) {
        // Runs without the loading variant; a transport error reaches only RxErrorHandler because
        // onError is not overridden here.
        mModel.listPointsTask(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJiFenTaskListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取积分任务失败：%s", response.getMessage());
                            // No showMessage here, unlike the detail request; code 050301 and any
                            // other failing code behave the same.
                            mRootView.getJiFenTaskListResult(null);
                        }
                    }
                });
    }

    /**
     * 积分入账接口. The view closes on the result, so a failure reaches it too, as null.
     */
    public void setPointsEntry(String userId, String taskId) {
        mModel.pointsEntry(userId, taskId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("积分获取成功");
                            // The view is called before the toast check, so it gets the result
                            // even when the result or its task rule is null.
                            mRootView.getPointEntityResult(response.getResult());
                            JiFenTaskListBean.SignTasksBean signTasks = response.getResult();
                            // The toast needs both the task and its rule, since the points figure
                            // comes from getTaskRule().getIntegral(); e.g. a result with a null
                            // rule reaches the view but shows no toast.
                            if (signTasks != null && signTasks.getTaskRule() != null) {
                                ToastForTask.show(signTasks.getProductDesc(), signTasks.getTaskRule().getIntegral());
                            }
                        } else {
                            Timber.tag(TAG).e("积分获取失败：%s", response.getMessage());
                            mRootView.getPointEntityResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler handle the error first; then null goes
                        // to the view, matching the failed-response branch.
                        super.onError(t);
                        mRootView.getPointEntityResult(null);
                    }
                });
    }
}
