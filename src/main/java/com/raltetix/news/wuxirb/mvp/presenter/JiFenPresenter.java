/*
 * Loads a user's points account, paged points records and points task list, and submits a sign-in
 * task, each as one request from the injected model. Every method works the same way: the model's
 * observable goes through RxUtils.applySchedulers tied to the view, then a subscriber checks
 * isSuccess on the response and calls the matching view method. Errors thrown by the stream skip
 * onNext and go to mErrorHandler, so in that case the view gets no callback. The methods share no
 * state and need no call order.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.JiFenContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenAccountBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenRecordBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 积分中心和积分记录
 */
@ActivityScope
public class JiFenPresenter extends BasePresenter<JiFenContract.Model, JiFenContract.View> {
    /**
     * Field-injected after the constructor runs, and passed to every ErrorHandleSubscriber below,
     * which routes stream errors here rather than to onNext.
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
    public JiFenPresenter(JiFenContract.Model model, JiFenContract.View rootView) {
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
     * 获取积分账户. A failure reaches the view as null, which it shows as 0 points.
     */
    public void getJiFenAccount(String userId) {
        // Only a response whose isSuccess is false takes the null path; a thrown error goes to
        // mErrorHandler instead, and the view then gets no getJifenAccount call at all.
        mModel.getJifenAccount(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenAccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenAccountBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分账户成功");
                            mRootView.getJifenAccount(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取积分账户失败：%s", response.getMessage());
                            mRootView.getJifenAccount(null);
                        }
                    }
                });
    }

    /**
     * 获取积分记录. The page number goes back with the records.
     */
    public void getJiFenRecord(String userId, int pageNum, int pageSize) {
        // pageNum is read inside the anonymous subscriber, so the page sent with each request is
        // the one handed back with its answer, even when pages are requested one after another.
        mModel.getJifenRecord(userId, pageNum, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JiFenRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JiFenRecordBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分记录成功");
                            mRootView.getJifenRecord(response.getResult(), pageNum);
                        } else {
                            Timber.tag(TAG).e("获取积分记录失败：%s", response.getMessage());
                            // A failure with code 050301 is only logged; any other failing code
                            // shows the server's message. Unlike the account call, a failed page
                            // gives the view no records callback.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取积分任务列表. A failure reaches the view as null.
     */
    public void getJifenTaskList(String userId) {
        // Same shape as the account request: success hands the task list over, a failing response
        // hands null, and a thrown error gives no callback.
        mModel.getJifenTaskList(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJifenTaskList(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取积分任务失败：%s", response.getMessage());
                            mRootView.getJifenTaskList(null);
                        }
                    }
                });
    }

    /**
     * 签到
     */
    public void toSign(String userId, String taskId) {
        // Sends one task id for the user; on success the view gets the single sign task the server
        // returns, not a whole task list.
        mModel.toSign(userId, taskId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("签到成功");
                            mRootView.getSignResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("签到失败：%s", response.getMessage());
                            // As with the records, code 050301 suppresses the message, and no sign
                            // result reaches the view on failure.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
