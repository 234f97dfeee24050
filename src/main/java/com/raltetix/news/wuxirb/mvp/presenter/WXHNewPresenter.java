/*
 * Drives one screen's network requests. Each public method calls one WXHNewContract.Model request,
 * applies RxUtils scheduling bound to the view, and subscribes an ErrorHandleSubscriber so that
 * stream errors go to the injected RxErrorHandler. Successful BaseResponse results go to a
 * matching WXHNewContract.View callback. In all but getVideoPlayAuth, failed responses are logged
 * and shown through showMessage unless their code is 050301. The paged requests also end the
 * view's refresh or load-more indicator in doFinally. The injected fields are set after
 * construction and are null again after onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.WXHNewContract;
import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * mModel, mRootView, mDatas, mPageNum, TAG and handleResult are not declared here, so they come
 * from PresentForList or its supertypes.
 */
@FragmentScope
public class WXHNewPresenter extends PresentForList<WXHNewContract.Model, WXHNewContract.View> {




    /**
     * This field is set after the constructor returns, not through it. It is passed to every
     * ErrorHandleSubscriber below, so a request started before injection or after onDestroy hands
     * that subscriber a null handler.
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
    public WXHNewPresenter(WXHNewContract.Model model, WXHNewContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Appends a non-null page to the shared mDatas. The view still receives the argument as given,
     * so a null page reaches showData while mDatas stays unchanged.
     */
    @Override
    public void finalShowResult(List newDatas) {
        if (newDatas != null){
            mDatas.addAll(newDatas);
        }
        mRootView.showData(newDatas);
    }

    /**
     * Clears the injected references after the base teardown, so the destroyed presenter no longer
     * holds the application, app manager, image loader or error handler.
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
     * Reads the page number from mPageNum and does not change it. isRefresh only selects which
     * view indicator to end. A successful result goes to handleResult rather than straight to the
     * view.
     */
    public void listWeChatContent(boolean isRefresh
                                 , String wxhId
                                 , String memberId){
    mModel.listWeChatContent(wxhId, mPageNum, memberId)
            .compose(RxUtils.applySchedulers(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
                if (mRootView != null) {
                    mRootView.endRefreshOrLoadMore(isRefresh, !isRefresh);
                }
            })
            .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WXHListBean>>>(mErrorHandler){
                @Override
                public void onNext(BaseResponse<List<WXHListBean>> wxhListBeanBaseResponse) {
                    if (wxhListBeanBaseResponse.isSuccess()){
                        Timber.tag(TAG).d("公众号推荐列表请求成功");
                        handleResult(wxhListBeanBaseResponse.getResult());
                    }else {
                        Timber.tag(TAG).e("公众号推荐列表请求失败：%s",wxhListBeanBaseResponse.getMessage());
                        // getCode() must be non-null here, or equals throws. Code 050301 is only
                        // logged; any other failure code shows the server message.
                        if (! wxhListBeanBaseResponse.getCode().equals("050301")){
                            mRootView.showMessage(wxhListBeanBaseResponse.getMessage());
                        }
                    }
                }
            });

    }




    /**
     * This request has no paging and no doFinally, so it leaves refresh and load-more indicators
     * untouched. The result list goes straight to listRecommendWeChatResult.
     */
    public void listRecommendWeChat(String memberId){
        mModel.listRecommendWeChat(memberId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PublicNumberBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<PublicNumberBean>> publicNumberBeanBaseResponse) {
                        if (publicNumberBeanBaseResponse.isSuccess()){
                            Timber.tag(TAG).d("常用公号请求成功");

                            mRootView.listRecommendWeChatResult(publicNumberBeanBaseResponse.getResult());
                        }else {
                            Timber.tag(TAG).e("常用公号请求失败：%s",publicNumberBeanBaseResponse.getMessage());
                            if (!publicNumberBeanBaseResponse.getCode().equals("050301")){
                                mRootView.showMessage(publicNumberBeanBaseResponse.getMessage());
                            }
                        }
                    }
                });

    }


    /**
     * number is forwarded unchanged to the model. Results go to listRandom without touching
     * mDatas.
     */
    public void getRandomWxh(int number){
        mModel.getRandomWxh(number)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WxhRandomBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<WxhRandomBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                            Timber.tag(TAG).d("获取随机无锡号请求成功");

                            mRootView.listRandom(listBaseResponse.getResult());
                        }else {
                            Timber.tag(TAG).e("获取随机无锡号请求失败：%s",listBaseResponse.getMessage());
                            if (!listBaseResponse.getCode().equals("050301")){
                                mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }
                    }
                });

    }




    /**
     * Uses mPageNum with a fixed page size of 20. Results go to listMyAttention, and no refresh
     * indicator is ended.
     */
    public void getWxhList(String memberId){
        mModel.getWxhList(memberId,mPageNum,20)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WxhRandomBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<WxhRandomBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                            Timber.tag(TAG).d("获取随机无锡号请求成功");

                            mRootView.listMyAttention(listBaseResponse.getResult());
                        }else {
                            Timber.tag(TAG).e("获取随机无锡号请求失败：%s",listBaseResponse.getMessage());
                            if (!listBaseResponse.getCode().equals("050301")){
                                mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * The caller supplies pageNo, and the page size is fixed at 10. Unlike listWeChatContent, this
     * chain has no observeOn after compose. isRefresh both picks the indicator to end and is
     * passed to listWxhNewsList along with the list.
     */
    public void getWxhNewsList(String id,boolean isRefresh,int pageNo){
    mModel.getWxhNewsList(id,pageNo,10)
            .compose(RxUtils.applySchedulers(mRootView))
            .doFinally(() -> {
                if (mRootView != null) {
                    mRootView.endRefreshOrLoadMore(isRefresh, !isRefresh);
                }
            })
            .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler){
                @Override
                public void onNext(BaseResponse<List<CommonNewContentBean>> listBaseResponse) {
                    if (listBaseResponse.isSuccess()){
                        Timber.tag(TAG).d("获取随机无锡号请求成功");

                        mRootView.listWxhNewsList(listBaseResponse.getResult(),isRefresh);
                    }else {
                        Timber.tag(TAG).e("获取随机无锡号请求失败：%s",listBaseResponse.getMessage());
                        if (!listBaseResponse.getCode().equals("050301")){
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                }
            });

}




    /**
     * Same paging pattern as getWxhNewsList (caller's pageNo, size 10), plus an observeOn to the
     * Android main thread. Results go to listWxhRecommendList.
     */
    public void getWxhRecommendList(boolean isRefresh,String recommendId,int pageNo){
        mModel.getWxhRecommendList(recommendId,pageNo,10)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.endRefreshOrLoadMore(isRefresh, !isRefresh);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<CommonNewContentBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()){
                            Timber.tag(TAG).d("获取随机无锡号请求成功");

                            mRootView.listWxhRecommendList(listBaseResponse.getResult(),isRefresh);
                        }else {
                            Timber.tag(TAG).e("获取随机无锡号请求失败：%s",listBaseResponse.getMessage());
                            if (!listBaseResponse.getCode().equals("050301")){
                                mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }
                    }
                });

    }


    /**
     * Calls the model's attentionRandomWxh with all three arguments. On success the response's
     * string result is handed unchanged to attentionwxh.
     */
    public void attentionWxh(String id,String memberId,String channelType){
        mModel.attentionRandomWxh(id,memberId,channelType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()){
                            Timber.tag(TAG).d("获取随机无锡号请求成功");

                            mRootView.attentionwxh(response.getResult());
                        }else {
                            Timber.tag(TAG).e("获取随机无锡号请求失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });

    }




    /**
     * Uses RxUtils.applySchedulersNoLoading instead of applySchedulers. A failed response is only
     * logged and never reaches the view; the view is called only with a successful result.
     */
    public void getVideoPlayAuth(String videoId){
        mModel.getVideoPlayAuth(videoId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> liveVideoBeanBaseResponse) {
                        if (liveVideoBeanBaseResponse.isSuccess()){
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s",liveVideoBeanBaseResponse.getMessage());
                            mRootView.getVideoPlayAuthResult(liveVideoBeanBaseResponse.getResult());
                        }else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s",liveVideoBeanBaseResponse.getMessage());
                        }
                    }
                });

    }


    /**
     * A successful upload is only logged; the view is told nothing. Failures follow the same
     * 050301 rule as the other requests.
     */
    public void LogsUpload(String fileName,String content){
        mModel.logsUpload(fileName,content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<String> result) {
                        if (result.isSuccess()){
                            Timber.tag(TAG).d("日志上传成功", "日志上传成功");
                        }else {
                            Timber.tag(TAG).e("日志上传失败：%s",result.getMessage());
                            if (!result.getCode().equals("050301")){
                                mRootView.showMessage(result.getMessage());
                            }
                        }
                    }

                    // Delegating to super keeps the default behaviour, so stream errors still
                    // reach mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * Only wxhId and memberId go to the model. type and position are kept in the closure and
     * echoed to saveCollectResult, so the view can update the item that started the request.
     */
    public void saveCollect(String wxhId, String memberId, int type , int position) {
        mModel.saveCollect(wxhId, memberId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult(type,position);
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * position is not sent to the model. On success it is passed back through toOrderLookResult.
     */
    public void toOrderLook(String wxhId, String memberId, int position) {
        mModel.toOrderLook(wxhId, memberId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("预约成功");
                            mRootView.toOrderLookResult(position);
                        } else {
                            Timber.tag(TAG).e("预约失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }



    /**
     * On success, the view is called only when the result string is non-null and non-empty. An
     * empty result produces neither a callback nor a message.
     */
    public void getReservationLive(String wxhId, String memberId, int position) {
        mModel.getReservationLive(wxhId, memberId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("直播请求成功");
                            if (response.getResult() != null && !response.getResult().isEmpty() && response.getResult() != null) {
                                mRootView.getReservationLiveResult(response.getResult(), position);
                            }
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

}
