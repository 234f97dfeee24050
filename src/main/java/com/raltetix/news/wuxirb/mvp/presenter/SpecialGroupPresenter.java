/*
 * Issues topic-detail, video-auth, log-upload, appointment, collect and live-reservation requests
 * through the contract model and routes each reply to the view. Every request subscribes with an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. A reply whose isSuccess() is true
 * usually goes to a matching view callback. Otherwise its message is logged, and it is shown
 * unless the code is "050301". The pos arguments, and the type of saveCollect, are not sent to the
 * model; each subscriber captures them and hands them back to the view. The injected fields are
 * set after construction and cleared in onDestroy, so requests belong between those two points.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.SpecialGroupContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.ConnectException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class SpecialGroupPresenter extends BasePresenter<SpecialGroupContract.Model, SpecialGroupContract.View> {

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; every subscriber below is built with it.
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
    public SpecialGroupPresenter(SpecialGroupContract.Model model, SpecialGroupContract.View rootView) {
        super(model, rootView);

    }

    /**
     * Drops the injected references after the base cleanup; a request started after this would
     * build its subscriber with a null error handler.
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
     * 获取专题详情
     */
    public void getTopicInfo(String siteId, String token, String topicId,int type) {
        // All four arguments go to the model; on success the SpecialInfoBean result is passed to
        // getTopicInfoResult as is, with no null check here.
        mModel.getTopicInfo(siteId, token, topicId,type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SpecialInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SpecialInfoBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            Timber.tag(TAG).d("专题详情请求成功");
                            mRootView.getTopicInfoResult(baseResponse.getResult());
                        } else {
                            Timber.tag(TAG).e("专题详情请求失败：%s", baseResponse.getMessage());
                            // Failures with code "050301" are only logged, and every other failure
                            // message is shown; getCode() must not return null here or equals
                            // throws inside onNext.
                            if (!baseResponse.getCode().equals("050301")){
                                mRootView.showMessage(baseResponse.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The library handler sees every error first; a ConnectException also
                        // tells the view there is no network, while other errors get no view
                        // callback here.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }
                });
    }

    /**
     * 获取视频播放凭证
     */
    public void getVideoPlayAuth(String materialid) {
        // Unlike getTopicInfo there is no onError override, so a ConnectException reaches only the
        // error handler and noInterNet is not called; observeOn keeps onNext on the Android main
        // thread.
        mModel.getVideoPlayAuth(materialid)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            mRootView.getVideoPlayAuthResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }


    public void LogsUpload(String uid, String filePath) {

        // Success produces no view callback; only the failure branch reaches the view, and only
        // when the code is not "050301".
        mModel.logsUpload(uid,filePath)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功","日志上传成功");

                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", baseResponse.getMessage());
                            if (!baseResponse.getCode().equals("050301")){
                                mRootView.showMessage(baseResponse.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void toOrderLook(String siteid, String appsessionid,int pos) {
        // Only siteid and appsessionid reach the model; pos is captured and returned unchanged,
        // e.g. toOrderLook(s, a, 4) ends in toOrderLookResult(4) on success.
        mModel.toOrderLook(siteid, appsessionid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            Timber.tag(TAG).d("预约成功");
                            mRootView.toOrderLookResult(pos);
                        } else {
                            Timber.tag(TAG).e("预约失败：%s", baseResponse.getMessage());
                            if (!baseResponse.getCode().equals("050301")){
                                mRootView.showMessage(baseResponse.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     *  收藏/取消收藏
     */
    public void saveCollect(String siteid, String appsessionid,int type,int pos) {
        // type and pos are not sent to the model but echoed back, e.g. type 1 and pos 3 lead on
        // success to saveCollectResult(1, 3).
        mModel.saveCollect(siteid, appsessionid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult(type,pos);
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", baseResponse.getMessage());
                            if (!baseResponse.getCode().equals("050301")){
                                mRootView.showMessage(baseResponse.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 直播预约
     */
    public void getReservationLive(String streamid,String appsessionid,int pos) {
        // pos is captured for the callback, not sent to the model.
        mModel.getReservationLive(streamid, appsessionid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            Timber.tag(TAG).d("直播请求成功");
                            // A successful reply whose result string is null or empty calls no
                            // view method, so the view hears nothing; a non-empty result is passed
                            // along with pos.
                            if (baseResponse.getResult() != null&&!baseResponse.getResult().isEmpty()) {
                                if (baseResponse.getResult()!=null){
                                    mRootView.getReservationLiveResult(baseResponse.getResult(),pos);
                                }
                            }
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s", baseResponse.getMessage());
                            if (!baseResponse.getCode().equals("050301")){
                                mRootView.showMessage(baseResponse.getMessage());
                            }
                        }
                    }
                });
    }
}
