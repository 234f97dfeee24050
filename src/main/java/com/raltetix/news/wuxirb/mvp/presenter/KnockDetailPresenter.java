/*
 * Fetches one tip-off by id and, separately, its reply list, each handed to its own view callback.
 * Both requests pass the view to RxUtils before subscribing, but the reply list uses
 * applySchedulersNoLoading where the detail uses applySchedulers. The two calls share no state and
 * may run in either order or together.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.KnockDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockReplyBean;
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
 * One tip-off (爆料) and the replies to it.
 */
@ActivityScope
public class KnockDetailPresenter extends BasePresenter<KnockDetailContract.Model, KnockDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public KnockDetailPresenter(KnockDetailContract.Model model, KnockDetailContract.View rootView) {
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
     * 爆料详情；a null detail is not handed on.
     */
    public void getBurstInfo(String burstId) {
        mModel.getBurstInfo(burstId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<KnockOutBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<KnockOutBean> response) {
                        // Both the success flag and a non-null result are needed; a successful
                        // response with a null result falls to the else branch.
                        if (response.isSuccess() && response.getResult() != null) {
                            Timber.tag(TAG).d("爆料详情请求成功");
                            mRootView.getBurstInfoResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("爆料详情请求失败：%s", response.getMessage());
                            // The isSuccess check keeps the success-with-null case silent: success
                            // with a null result is logged with nothing shown, a failure with code
                            // 050301 is logged only, and any other failure shows its message.
                            if (!response.isSuccess() && !response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 爆料回复列表
     */
    public void myBurstReplyList(String burstId) {
        mModel.myBurstReplyList(burstId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<KnockReplyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<KnockReplyBean>> response) {
                        // An empty list is non-null, so it still reaches the view; only a null
                        // result is held back.
                        if (response.isSuccess() && response.getResult() != null) {
                            Timber.tag(TAG).d("爆料回复请求成功");
                            mRootView.myBurstReplyListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("爆料回复请求失败：%s", response.getMessage());
                            // Same rules as the detail: no message on success with null or on code
                            // 050301.
                            if (!response.isSuccess() && !response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
