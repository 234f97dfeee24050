/*
 * Loads and changes data keyed by a userId and an account id (wxhId) and hands each result to the
 * view. Every request method calls one Model method, applies an RxUtils scheduler transformer
 * bound to the view, and subscribes with an ErrorHandleSubscriber that sends stream errors to the
 * injected RxErrorHandler. A successful BaseResponse goes to a matching View callback; a failed
 * one is logged and its message shown unless its code is "050301". Paging state inherited from
 * PresentForList (mPageNum, mDatas) is read by listWeChatContentInfo and extended by
 * finalShowResult. The injected fields are filled in after construction and set to null in
 * onDestroy, so requests belong between those two points.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.PublicNumberListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WxhDetailNewBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * The Model and View arrive through the constructor; the four fields below are set afterwards by
 * field injection.
 */
@ActivityScope
public class PublicNumberListPresenter extends PresentForList<PublicNumberListContract.Model, PublicNumberListContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so thrown errors (network, parsing) go here
     * rather than to onNext.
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
    public PublicNumberListPresenter(PublicNumberListContract.Model model, PublicNumberListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A null page adds nothing to mDatas, but the view still receives the same argument, null
     * included, and decides how to show it.
     */
    @Override
    public void finalShowResult(List data) {
        if (data != null)
            mDatas.addAll(data);
        mRootView.showData(data);
    }

    /**
     * The base class is torn down first, then the presenter lets go of the injected objects; any
     * request started after this builds its subscriber with a null mErrorHandler.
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
     * The model receives userId and wxhId in the same order as given here.
     */
    public void getWeChatInfo(String userId, String wxhId) {
        mModel.getWeChatInfo(userId, wxhId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PublicNumberBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PublicNumberBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公众号信息请求成功");
                            mRootView.getWeChatInfoResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("公众号信息请求失败：%s", response.getMessage());
                            // A failed response must carry a code, since getCode() is
                            // dereferenced; code "050301" is logged but never shown to the user.
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    // The handler still sees every error through super; a ConnectException also
                    // tells the view there is no network, while other errors only reach the
                    // handler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }

                });
    }

    /**
     * The model method takes wxhId first and userId second, the reverse of this method's
     * parameters, so the arguments are swapped on purpose.
     */
    public void getWxhDetail(String userId, String wxhId) {
        mModel.wxhDetail(wxhId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WxhDetailNewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WxhDetailNewBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公众号信息请求成功");
                            mRootView.wxHDetail(response.getResult());
                        } else {
                            Timber.tag(TAG).e("公众号信息请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }
                });
    }

    /**
     * The page requested is mPageNum from the base class, not a parameter; the result goes through
     * the inherited handleResult instead of straight to the view.
     */
    public void listWeChatContentInfo(boolean pullToRefresh, String userId, String wxhId) {
        mModel.listWeChatContentInfo(userId, wxhId, mPageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view may already be detached when the stream ends, hence the null check.
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PublicNumberListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PublicNumberListBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公号分页文章请求成功");
                            handleResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("公号分页文章请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Paging is driven by the caller: pageNo and pageSize go to the model unchanged, and pageNo is
     * passed back to the view with the list.
     */
    public void getWxhNewsList(String userId, String wxhId, int pageNo, int pageSize) {
        mModel.wxhNewsList(userId, wxhId, pageNo, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonNewContentBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公号分页文章请求成功");
                            mRootView.wxhNewsList(response.getResult(), pageNo);
                        } else {
                            Timber.tag(TAG).e("公号分页文章请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * subState 1 means currently subscribed, so it unsubscribes and reports 0; any other value (0,
     * 2, -1) subscribes and reports 1. The view gets the new state only on success.
     */
    public void subscribeWeChat(int subState, String userId, String wxhId) {
        if (1 == subState) {
            mModel.unSubscribeWeChat(userId, wxhId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            if (response.isSuccess()) {
                                Timber.tag(TAG).d("取消订阅请求成功");
                                mRootView.subscribeWeChatResult(0);
                            } else {
                                Timber.tag(TAG).e("取消订阅文章请求失败：%s", response.getMessage());
                                if(!response.getCode().equals("050301")) {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    });
        } else {
            mModel.subscribeWeChat(userId, wxhId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            if (response.isSuccess()) {
                                Timber.tag(TAG).d("订阅请求成功");
                                mRootView.subscribeWeChatResult(1);
                            } else {
                                Timber.tag(TAG).e("订阅文章请求失败：%s", response.getMessage());
                                if(!response.getCode().equals("050301")) {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Parameters come in as wxhId, userId but the model takes userId, wxhId; type is sent with the
     * request and also passed back to the view with the result.
     */
    public void subCancelWxh(String wxhId, String userId, String type) {
        mModel.subCancleWxh(userId, wxhId, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取随机无锡号请求成功");
                            mRootView.subCancelWxhSucess(response.getResult(), type);
                        } else {
                            Timber.tag(TAG).e("获取随机无锡号请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the no-loading scheduler variant; unlike the other requests, a failed response is only
     * logged and never shown to the user.
     */
    public void getVideoPlayAuth(String videoId) {
        mModel.getVideoPlayAuth(videoId)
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
                        }

                    }
                });
    }

    /**
     * 日志上传
     */
    public void LogsUpload(String userId,String logContent) {
        // A success only writes a log line; nothing is passed to the view.
        mModel.logsUpload(userId,logContent)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response)
                    {
                        if (response.isSuccess())
                        {
                            Timber.tag(TAG).d("日志上传成功", "日志上传成功");
                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    // Only delegates to super, so errors are handled exactly as with no override.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * position is not sent to the model; it is passed back so the view knows which item the
     * reservation belongs to.
     */
    public void toOrderLook(String userId,String mediaId,int position)
    {
        mModel.toOrderLook(userId,mediaId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response)
                    {
                        if (response.isSuccess())
                        {
                            Timber.tag(TAG).d("预约成功");
                            mRootView.toOrderLookResult(position);
                        } else {
                            Timber.tag(TAG).e("预约失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Only userId and mediaId are sent; type and position are just passed back to the view on
     * success.
     */
    public void saveCollect(String userId,String mediaId,int type,int position)
    {
        mModel.saveCollect(userId,mediaId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response)
                    {
                        if (response.isSuccess())
                        {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult(type,position);
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    public void getReservationLive(String userId,String liveId,int position){
        mModel.getReservationLive(userId,liveId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response)
                    {
                        if (response.isSuccess())
                        {
                            Timber.tag(TAG).d("直播请求成功");
                            // The view is called only for a non-null, non-empty result; a success
                            // with an empty string produces no callback.
                            if (response.getResult() != null &&
                                    !response.getResult().isEmpty() && response.getResult() != null)
                                mRootView.getReservationLiveResult(response.getResult(), position);
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
