/*
 * Requests a leader's details by id through the injected model and passes them to the view's
 * single result callback. The stream goes through RxUtils.applySchedulers with the view, and
 * stream errors go to the injected RxErrorHandler, not to the view.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.LeaderDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * A leader's details, for the detail and the introduction screens.
 */
@ActivityScope
public class LeaderDetailPresenter extends BasePresenter<LeaderDetailContract.Model, LeaderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LeaderDetailPresenter(LeaderDetailContract.Model model, LeaderDetailContract.View rootView) {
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
     * 领导详情
     */
    public void getLeaderInfo(String leaderId) {
        mModel.getLeaderInfo(leaderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PoliticsPersonnelDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PoliticsPersonnelDetailBean> response) {
                        // Only the success flag is checked, so a successful response with a null
                        // result still reaches getLeaderInfoResult as null.
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("领导详情请求成功");
                            mRootView.getLeaderInfoResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("领导详情请求失败：%s", response.getMessage());
                            // A failing response with code 050301 is only logged; other failures
                            // show the server message, and in neither case does the view get a
                            // result.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
