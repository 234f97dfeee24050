/*
 * Fetches the user's own invitation code and the paged list of people the user invited, and
 * submits an inviter's code, passing each answer to the view. Each method builds one mModel
 * request, composes it with RxUtils.applySchedulers, and subscribes through an
 * ErrorHandleSubscriber bound to mErrorHandler. Only the invited-people list pages. It reads the
 * inherited mPageNum, sends PAGE_SIZE with it, and advances the field on success. A failure code
 * other than 050301 is shown with showMessage.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyInvitationCodeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInvitationBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 我的邀请码: the user's own code, the people invited and entering an inviter's code.
 */
@ActivityScope
public class MyInvitationCodePresenter extends PresentForList<MyInvitationCodeContract.Model, MyInvitationCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Page size sent with every getMyInvitationList request.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public MyInvitationCodePresenter(MyInvitationCodeContract.Model model, MyInvitationCodeContract.View rootView) {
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
     * Appends non-null rows to the inherited mDatas and shows the whole accumulated list; nothing
     * here clears mDatas.
     */
    @Override
    public void finalShowResult(List list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        mRootView.showData(mDatas);
    }

    /**
     * 获取当前用户邀请码
     */
    public void getUserInvitationCode(String userId) {
        // Not paged, and there is no doFinally or onError override. Errors go only to
        // mErrorHandler, and no refresh indicator is ended.
        mModel.getUserInvitationCode(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInvitationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInvitationBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取邀请码成功");
                            mRootView.getUserInvitationCodeResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取邀请码失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取我邀请的人. Asks for page mPageNum, which reset() puts back to 1 and each answer advances.
     */
    public void getMyInvitationList(boolean pullToRefresh, String userId) {
        // Captured so the answer is matched to the page requested. Example: mPageNum 1 asks for
        // page 1 with size 10. Success sets mPageNum to 2 and passes page 1 to the view, while
        // failure leaves it at 1 for a retry.
        final int pageNum = mPageNum;
        mModel.getMyInvitationList(userId, pageNum, PAGE_SIZE)
                .compose(RxUtils.applySchedulers(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyInvitationUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyInvitationUserBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取邀请列表成功");
                            mPageNum = pageNum + 1;
                            // The view gets the whole bean, not a list, together with the page
                            // number this answer is for.
                            mRootView.getMyInvitationListResult(response.getResult(), pageNum);
                        } else {
                            Timber.tag(TAG).e("获取邀请列表失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler runs, a connection failure also triggers
                        // noInternet.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }
                });
    }

    /**
     * 填写邀请码
     */
    public void addInvitationCode(String invitationCode, String userId) {
        // The code is sent as given. Success passes the resulting bean to onInvitationStateResult,
        // and thrown errors reach only mErrorHandler.
        mModel.addInvitationCode(invitationCode, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddInvitationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddInvitationBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("填写邀请码成功");
                            mRootView.onInvitationStateResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("填写邀请码失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
