/*
 * Loads the data for the personal tab and sends the sign-in for today's task. The data covers the
 * points tasks, the user info, the message count and the count of unanswered reporter questions.
 * Each method makes one mModel request, composes it, subscribes through an ErrorHandleSubscriber
 * bound to mErrorHandler, and passes the result to the matching view callback. The methods keep no
 * state between calls, so they can be called in any order.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyNewContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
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
 * 我的 tab: user info, sign strip and points tasks, message and unanswered-question counts.
 */
@FragmentScope
public class MyNewPresenter extends BasePresenter<MyNewContract.Model, MyNewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyNewPresenter(MyNewContract.Model model, MyNewContract.View rootView) {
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
     * 获取积分任务列表. A failure reaches the view as null.
     */
    public void getJifenTaskList(String userId) {
        // A failure code and a thrown error both reach the view as null, so the view's
        // getJifenTaskList has to accept null. No failure message is shown for this call.
        mModel.getJifenTaskList(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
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

                    // The only method in this class that tells the view about a thrown error of
                    // any kind; it does so after the shared handler runs.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getJifenTaskList(null);
                    }
                });
    }

    /**
     * 用户信息查询
     */
    public void getUserInfo(String userId) {
        // A failure code other than 050301 is shown to the user; thrown errors go only to
        // mErrorHandler.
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
                            // The conditional has type int, so getResult() is unboxed only when it
                            // is non-null. Without the check, a null count would throw
                            // NullPointerException during unboxing.
                            mRootView.getusermessagenumberResult(response.getResult() == null ? 0 : response.getResult());
                        } else {
                            // A failure code is only logged, whatever its value, and the view is
                            // not called.
                            Timber.tag(TAG).e("查询消息数量失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询记者问答待回答数量
     */
    public void getNoAnswerDialogNum(String userId) {
        mModel.getNoAnswerDialogNum(userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("查询待回答数量成功");
                            // The count arrives as a String and is passed on unchanged, including
                            // null.
                            mRootView.getNoAnswerDialogNumResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("查询待回答数量失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 签到
     *
     * @param taskId id of today's sign task
     * @param type   unused by the request; the view always passes 0
     */
    public void toSign(String userId, String taskId, int type) {
        // The only call in this class composed with applySchedulers rather than
        // applySchedulersNoLoading.
        mModel.toSign(userId, taskId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("签到成功");
                            // The view receives the sign task bean from the answer. A failure code
                            // other than 050301 is shown instead.
                            mRootView.getSignResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("签到失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
