/*
 * Backs a talk article list screen by loading pages of article content and handling the actions
 * offered on each item. Those actions are fetching a video play credential, reserving a live
 * broadcast, saving an article to favourites, booking to watch and subscribing an account, plus
 * uploading log records. Each method issues one model request, applies RxUtils schedulers and
 * subscribes with an ErrorHandleSubscriber, so transport errors reach the injected RxErrorHandler.
 * On success the matching view callback is called, usually with the item position supplied by the
 * caller. On a failed response the message is logged, and shown unless the code is "050301". List
 * pages pass through the inherited handleResult, and finalShowResult keeps them accumulated in
 * mDatas.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.TalkArticleListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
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

@ActivityScope
public class TalkArticleListPresenter extends PresentForList<TalkArticleListContract.Model,TalkArticleListContract.View> {

    /**
     * These are set by field injection once the constructor has run, and cleared again in
     * onDestroy.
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
    public TalkArticleListPresenter(TalkArticleListContract.Model model, TalkArticleListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view always receives the whole accumulated mDatas. With 10 items held and a new page of
     * 5, showData gets 15; a null page just re-shows the existing items.
     */
    @Override
    public void finalShowResult(List data) {
        if (data!=null)
            mDatas.addAll(data);
        mRootView.showData(mDatas);
    }

    /**
     * Base teardown runs first, then the injected references are dropped.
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
     * 获取谈话文章列表
     */
    public void listTalkContent(String columnId,String pageNum) {
        // The caller supplies the page number as a string, and the inherited mPageNum is not used
        // here. This method does not end any refresh or load-more indicator.
        mModel.listTalkContent(columnId,pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse< List<CommonNewContentBean>> responses) {
                        // On success the full result list goes to handleResult.
                        if (responses.isSuccess()){
                            Timber.tag(TAG).d("领导相关报道请求成功");
                            handleResult(responses.getResult());
                        } else {
                            Timber.tag(TAG).e("领导相关报道请求失败：%s",responses.getMessage());
                            // Code "050301" is logged without a message to the user, and every
                            // other failure code shows the server message. A null code would make
                            // equals throw.
                            if (!responses.getCode().equals("050301")) {
                                mRootView.showMessage(responses.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // 网络未连接
                        if(t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }
                });
    }

    /**
     * 文章视频获取播放视频播放凭证
     * @param videoId
     */
    public void getVideoPlayAuth(String videoId){
        // Uses the no-loading scheduler variant of RxUtils and then moves delivery to the Android
        // main thread, so onNext can call the view directly.
        mModel.getVideoPlayAuth(videoId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s",response.getMessage());
                            mRootView.getVideoPlayAuthResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 调用预约接口
     *
     * @param appId
     * @param channelId
     */
    public void getReservationLive(String appId, String channelId,int position) {
        // position is not sent to the model; it is only passed back to the view along with the
        // result string.
        mModel.getReservationLive(appId,channelId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responses) {
                        if (responses.isSuccess()){
                            Timber.tag(TAG).d("直播请求成功");
                            // A successful reply reaches the view only when the result string is
                            // non-null and non-empty; an empty string is just logged as a success.
                            if (responses.getResult()!=null&&!responses.getResult().isEmpty()) {
                                if (responses.getResult()!=null){
                                    mRootView.getReservationLiveResult(responses.getResult(),position);
                                }
                            }
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s",responses.getMessage());
                            if (!responses.getCode().equals("050301")) {
                                mRootView.showMessage(responses.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 用户 - 收藏
     * @param articleId
     */
    public void saveCollect(String articleId, String columnId,int collect,int position) {
        // collect is not sent to the server. It is echoed with position to saveCollectResult, so
        // the view can update that item once the request succeeds.
        mModel.saveCollect(articleId,columnId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responses) {
                        if (responses.isSuccess()){
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult(collect,position);
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s",responses.getMessage());
                            if (!responses.getCode().equals("050301")) {
                                mRootView.showMessage(responses.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 上传日志记录
     *
     * @param logId
     * @param clientDurationList
     */
    public void LogsUpload(String logId,String clientDurationList) {
        // Success only logs and nothing is sent to the view; the onError override adds nothing
        // beyond the base handler's reporting.
        mModel.logsUpload(logId,clientDurationList)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responses) {
                        if (responses.isSuccess()){
                            Timber.tag(TAG).d("日志上传成功: %s","日志上传成功");

                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s",responses.getMessage());
                            if (!responses.getCode().equals("050301")) {
                                mRootView.showMessage(responses.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 预约看
     *
     * @param talkId
     * @param channelId
     */
    public void toOrderLook(String talkId, String channelId,int position) {
        // On success only position goes back to the view, through toOrderLookResult.
        mModel.toOrderLook(talkId, channelId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> responses) {
                        if (responses.isSuccess()) {
                            Timber.tag(TAG).d("预约成功");
                            mRootView.toOrderLookResult(position);
                        } else {
                            Timber.tag(TAG).e("预约失败：%s", responses.getMessage());
                            if (!responses.getCode().equals("050301")) {
                                mRootView.showMessage(responses.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 订阅无锡号
     *
     * @param appId
     * @param channelId
     */
    public void getSubAccount(String appId, String channelId,String espData) {
        // espData is both sent with the request and echoed to subAccountResult on success, so the
        // view receives the same value it passed in. Like getVideoPlayAuth, it uses the no-loading
        // schedulers and delivers on the main thread.
        mModel.subAccount(appId, channelId,espData)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("订阅无锡号请求成功：%s", response.getMessage());
                            mRootView.subAccountResult(espData);
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }



}
