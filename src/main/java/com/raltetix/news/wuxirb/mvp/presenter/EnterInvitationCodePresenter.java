/*
 * Presenter for the invitation-code screen. It sends four requests through the model: add an
 * invitation code, load user info, list points tasks, and claim points for a task. Each request
 * goes through RxUtils.applySchedulers with the root view and is then subscribed with an
 * ErrorHandleSubscriber tied to mErrorHandler. Failed calls are passed to the subscriber's
 * onError; onNext receives every response that arrives, and a response can still have isSuccess()
 * false, so each onNext branches on that flag and reports to the view.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.EnterInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * The four injected fields are set after construction by
 * EnterInvitationCodePresenter_MembersInjector, so they are still null inside the constructor.
 */
@ActivityScope
public class EnterInvitationCodePresenter extends BasePresenter<EnterInvitationCodeContract.Model, EnterInvitationCodeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EnterInvitationCodePresenter(EnterInvitationCodeContract.Model model, EnterInvitationCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter keeps none
     * of them after it is destroyed.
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
     * On success the view gets the AddInvitationBean result; on a failed response it gets only the
     * server message.
     */
    public void addInvitationCode(String userId,String code){
        mModel.addInvitationCode(userId,code)
                .compose(RxUtils.<BaseResponse<AddInvitationBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddInvitationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddInvitationBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onInvitationStateResult(response.getResult());
                        }else {
                            mRootView.onInvitationStateFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     * @param userId
     */
    public void getUserInfo(final String userId) {
        mModel.getUserInfo(userId)
                .compose(RxUtils.<BaseResponse<UserInfoBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            // A successful response is passed on only when its user id matches the
                            // one requested: asking for "42" and getting back "43" shows a generic
                            // failure message instead of the result. userId is final so this
                            // callback can read it.
                            if (userId.equals(response.getResult().getUserId())) {
                                Timber.tag(TAG).d("获取用户成功");
                                mRootView.getUserInfoResult(response.getResult());
                            }else {
                                mRootView.showMessage("获取用户信息失败");
                            }
                        } else {
                            Timber.tag(TAG).e("获取用户失败：%s", response.getMessage());
                            // A failed response whose code is "050301" is logged but shown to the
                            // user with no message; any other code shows the server message.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * 获取积分任务列表
     */
    public void getlistPointsTask(String userId) {
        mModel.listPointsTask(userId)
                .compose(RxUtils.<BaseResponse<JiFenTaskListBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJiFenTaskListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取积分任务失败：%s", response.getMessage());
                            // On failure the view still gets a callback, with null, so
                            // getJiFenTaskListResult must handle a null list.
                            mRootView.getJiFenTaskListResult(null);
                        }
                    }

                    // Only calls the parent handling, so errors here are treated exactly as in the
                    // other requests.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Claims points for one task for one user; the result type is the SignTasksBean nested in
     * JiFenTaskListBean.
     */
    public void setPointsEntry(String taskId, String userId){

        mModel.pointsEntry(taskId,userId)
                .compose(RxUtils.<BaseResponse<JiFenTaskListBean.SignTasksBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("积分获取成功");
                            // The view gets the result before the null checks below, so it may
                            // receive null even when isSuccess() is true.
                            mRootView.getPointEntityResult(response.getResult());
                            JiFenTaskListBean.SignTasksBean bean=response.getResult();
                            // The toast needs both the bean and its task rule, since it shows the
                            // product description together with the rule's integral value.
                            if(bean!=null && bean.getTaskRule()!=null){
                                ToastForTask.show(bean.getProductDesc(),bean.getTaskRule().getIntegral());
                            }
                        } else {
                            Timber.tag(TAG).e("积分获取失败：%s", response.getMessage());
                            // A failed response passes null to the same view callback as success,
                            // so the view must handle null here as well.
                            mRootView.getPointEntityResult(null);
                        }
                    }
                });

    }
}
