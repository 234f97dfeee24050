/*
 * Loads one page of topic content and video play credentials for a list screen built on
 * PresentForList. getTopicContentList requests the page held in the inherited mPageNum, takes the
 * appTopicContentList of the first group in the reply and passes it to the inherited handleResult.
 * finalShowResult appends a list to the inherited mDatas and hands the whole accumulated list to
 * the view. Unlike the group presenter, every failed reply's message is shown to the user. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.SpecialListContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialGroupBean;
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
public class SpecialListPresenter extends PresentForList<SpecialListContract.Model, SpecialListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SpecialListPresenter(SpecialListContract.Model model, SpecialListContract.View rootView) {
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


    public void getTopicContentList(boolean pullToRefresh, String topicId, String siteId) {
        // mPageNum is read when the call is built, so it must already hold the wanted page.
        // doFinally runs on completion, error or disposal, so the view always leaves its refresh
        // or load-more state: pullToRefresh true gives endRefreshOrLoadMore(true, false), false
        // gives (false, true).
        mModel.getTopicContentList(topicId, siteId,mPageNum)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SpecialGroupBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SpecialGroupBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            Timber.tag(TAG).d("专题分组请求成功");
                            // Only the first group is used; a null or empty group list, or a null
                            // content list in that group, skips handleResult, leaving only the
                            // doFinally callback.
                            if (baseResponse.getResult() != null&&!baseResponse.getResult().isEmpty()) {
                                if (baseResponse.getResult().get(0).getAppTopicContentList()!=null){
                                    handleResult(baseResponse.getResult().get(0).getAppTopicContentList());
                                }
                            }
                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", baseResponse.getMessage());
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A ConnectException also triggers noInterNet after the error handler has
                        // run.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }
                });
    }

    /**
     * A null list adds nothing but still calls showData with the existing mDatas; e.g. 10 stored
     * items plus a 5-item list shows 15.
     */
    @Override
    public void finalShowResult(List baseResponse) {

        if (baseResponse!=null){
            mDatas.addAll(baseResponse);
        }
        mRootView.showData(mDatas);
    }


    /**
     * 获取视频播放凭证
     */
    public void getVideoPlayAuth(String materialid){
        // No onError override, so network failures reach only the error handler; failed replies
        // are shown with no code filter.
        mModel.getVideoPlayAuth(materialid)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if(response.isSuccess()){
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            mRootView.getVideoPlayAuthResult(response.getResult());
                        } else{
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });

    }
}
