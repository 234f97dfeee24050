/*
 * Drives an activity sign-up detail screen by sending each request through the model and handing
 * the unwrapped result to the view. Every public method follows one pattern: call a model method,
 * apply the scheduler transformer bound to the view, and subscribe with an ErrorHandleSubscriber
 * built on the injected mErrorHandler. In onNext a successful BaseResponse passes its result to
 * the matching view callback. A failed one is logged and then, depending on the method, shown as a
 * message, suppressed for one code, or reported to the view as null. The injected fields are set
 * after construction and cleared in onDestroy, so requests must be made between those two points.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.ActivitySignUpDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.utils.RxUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class ActivitySignUpDetailPresenter extends BasePresenter<ActivitySignUpDetailContract.Model, ActivitySignUpDetailContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so thrown errors (as opposed to responses whose
     * isSuccess is false) go through this handler rather than through onNext.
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
    public ActivitySignUpDetailPresenter(ActivitySignUpDetailContract.Model model, ActivitySignUpDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base cleanup happens first; any request started after
        // this point would build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the activity information for contentId and delivers it through infoResult.
     */
    public void info(String contentId) {
        mModel.info(contentId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ActivitySignUpBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ActivitySignUpBean> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("活动信息请求成功");
                    mRootView.infoResult(response.getResult());
                } else {
                    Timber.tag(TAG).e("活动信息请求失败：%s", response.getMessage());
                    // A failed response whose code is "050301" is only logged, while any other
                    // failure code also shows the server message. For example, code "050301"
                    // produces no toast, but code "050302" shows getMessage().
                    if (!response.getCode().equals("050301")) {
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads this user's sign-up record for the activity and delivers it through signUpInfoResult,
     * using the same "050301" message suppression as info.
     */
    public void signUpInfo(String contentId, String userId) {
        mModel.signUpInfo(contentId, userId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SignUpInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SignUpInfoBean> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("活动报名信息请求成功");
                    mRootView.signUpInfoResult(response.getResult());
                } else {
                    Timber.tag(TAG).e("活动报名信息请求失败：%s", response.getMessage());
                    if (!response.getCode().equals("050301")) {
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads the user's vote state for the content and delivers it through voteInfoResult, again
     * hiding the message only for code "050301".
     */
    public void voteInfo(String contentId, String userId) {
        mModel.voteInfo(contentId, userId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<VoteBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<VoteBean> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("投票信息请求成功");
                    mRootView.voteInfoResult(response.getResult());
                } else {
                    Timber.tag(TAG).e("投票信息请求失败：%s", response.getMessage());
                    if (!response.getCode().equals("050301")) {
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads share data for the content and delivers it through getShareInfoResult. It differs from
     * the other methods only in composing with RxUtil.applySchedulers from the common SDK instead
     * of RxUtils.
     */
    public void getShareInfo(String contentId) {
        mModel.getShareInfo(contentId).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ShareBean> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("分享信息请求成功");
                    mRootView.getShareInfoResult(response.getResult());
                } else {
                    Timber.tag(TAG).e("分享信息请求失败：%s", response.getMessage());
                    if (!response.getCode().equals("050301")) {
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends a log entry made of a remark and a url; on success nothing reaches the view.
     */
    public void LogsUpload(String remark, String url) {
        mModel.logsUpload(remark, url).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> logsGetResponse) {
                if (logsGetResponse.isSuccess()) {
                    Timber.tag(TAG).d("日志上传成功", "日志上传成功");
                } else {
                    Timber.tag(TAG).e("日志上传失败：%s", logsGetResponse.getMessage());
                    // Unlike the info-style requests, every failed upload shows its message, with
                    // no code exempted.
                    mRootView.showMessage(logsGetResponse.getMessage());
                }
            }

            // Only delegates to the ErrorHandleSubscriber behaviour, so thrown errors reach
            // mErrorHandler and the view gets no callback.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Passes the fixed token string as the first argument, ahead of the article id and user name;
     * both success and failure are reported to the view, the latter as a message.
     */
    public void getContentDetail(String id, String userName) {
        mModel.getContentDetail("YOUR_APP_TOKEN", id, userName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<NewsDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<NewsDetailBean> newsDetailBeanBaseResponse) {
                if (newsDetailBeanBaseResponse.isSuccess()) {
                    Timber.tag(TAG).d("文章详情请求成功");
                    mRootView.getContentDetailResult(newsDetailBeanBaseResponse.getResult());
                } else {
                    Timber.tag(TAG).e("文章详情请求失败：%s", newsDetailBeanBaseResponse.getMessage());
                    mRootView.showMessage(newsDetailBeanBaseResponse.getMessage());
                }
            }
        });
    }

    /**
     * 查询积分任务数据
     *
     * @param userName
     */
    public void getlistPointsTask(String userName) {
        // On failure the view receives getJiFenTaskListResult(null) instead of a message, so that
        // callback must accept null; a thrown error leaves the view without any callback.
        mModel.listPointsTask(userName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJiFenTaskListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取积分任务失败：%s", response.getMessage());
                            mRootView.getJiFenTaskListResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 设置积分
     *
     * @param taskId
     * @param userName
     */
    public void setPointsEntry(String taskId, String userName) {
        // Reports the result, or null on failure, to getPointEntityResult before any toast is
        // shown.
        mModel.pointsEntry(taskId, userName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("积分获取成功");
                            mRootView.getPointEntityResult(response.getResult());
                            JiFenTaskListBean.SignTasksBean signTasksBean = response.getResult();
                            // The toast is shown only when both the result and its task rule are
                            // present. It combines the product description with the rule's
                            // integral value, so a successful response with no task rule updates
                            // the view silently.
                            if (signTasksBean != null && signTasksBean.getTaskRule() != null) {
                                ToastForTask.show(signTasksBean.getProductDesc(), signTasksBean.getTaskRule().getIntegral());
                            }
                        } else {
                            Timber.tag(TAG).e("积分获取失败：%s", response.getMessage());
                            mRootView.getPointEntityResult(null);
                        }
                    }
                });
    }
}
