/*
 * Serves a list of upcoming live items and the reservation of a single item. getListPreviewLive
 * loads one page and getReservationLive sends a reservation; each goes through the Model with
 * RxUtils.applySchedulers and an ErrorHandleSubscriber built on the injected handler. On success
 * the view gets the result together with the caller's pageNo or list position. On failure the
 * server message is shown unless the code is "050301". onDestroy clears the injected fields, so
 * requests belong before it.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoBookingContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class LiveVideoBookingPresenter extends BasePresenter<LiveVideoBookingContract.Model, LiveVideoBookingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LiveVideoBookingPresenter(LiveVideoBookingContract.Model model, LiveVideoBookingContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The subscriber captures pageNo and passes it back with the list, which ties each reply to
     * the page that was requested; for example, a reply to a request for pageNo 1 arrives with 1.
     */
    public void getListPreviewLive(String channelId, String userId, int pageNo, int pageSize) {
        mModel.getListPreviewLive(channelId, userId, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeLiveContentDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeLiveContentDetailBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            mRootView.getListPreviewLiveResult(response.getResult(), pageNo);
                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 预约直播，结果非空时回传给列表中对应的位置
     */
    public void getReservationLive(String contentId, String userId, int position) {
        // position is passed back to the view unchanged; the presenter does not check it against
        // any list.
        mModel.getReservationLive(contentId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            // Only a non-null, non-empty result reaches the view. A successful
                            // reply whose result is null or "" does nothing and shows no message.
                            if (response.getResult() != null && !response.getResult().isEmpty()) {
                                if (response.getResult() != null) {
                                    mRootView.getReservationLiveResult(response.getResult(), position);
                                }
                            }
                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * super.onDestroy() runs before the injected fields are cleared; any request made after this
     * would build its subscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
