/*
 * Drives the user's saved-items list: it pages through the items from the model and forwards each
 * page and any failure to the view. It also removes several saved items at once, queries
 * reservation state for a live program and fetches playback credentials for a video. Paging relies
 * on the mPageNum counter and mDatas list inherited from PresentForList. Every request subscribes
 * through an ErrorHandleSubscriber built with the injected error handler, so requests must be made
 * before onDestroy clears that handler.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyCollectionContract;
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
public class MyCollectionPresenter extends PresentForList<MyCollectionContract.Model, MyCollectionContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyCollectionPresenter(MyCollectionContract.Model model, MyCollectionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent is torn down first, and only then are the injected references dropped, so the
        // presenter holds none of them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getData() {

    }

    /**
     * Appends the new batch to mDatas but hands the view only that batch, not the whole list. A
     * null batch leaves mDatas unchanged and is still passed to the view as null.
     */
    @Override
    public void finalShowResult(List datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mRootView.showData(datas);
    }
    /**
     * 我的收藏
     *
     * @param isLoadMore true 为刷新，false 为加载更多
     * @param uid        用户id
     */
    public void listUserCollect(boolean isLoadMore, String uid, String key) {

        // As the doc above says, true means refresh: the counter resets to 1 and the parent is
        // told through setmPageNum. False asks for the next page, e.g. page 3 becomes 4, which
        // goes to the model as the text "4".
        if (!isLoadMore) {
            mPageNum += 1;
        } else {
            mPageNum = 1;
            setmPageNum(mPageNum);
        }

        mModel.listUserCollect(uid, mPageNum + "").compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal alike, so the view's indicator always
                    // stops. A refresh passes (true, false) and a load-more passes (false, true).
                    mRootView.endRefreshOrLoadMore(isLoadMore, !isLoadMore);
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<CommonNewContentBean>> response) {
                if (response.isSuccess()) {
                    Timber.tag(TAG).d("我的收藏请求成功");
                    mRootView.getmultipList(response.getResult());
                } else {
                    Timber.tag(TAG).e("我的收藏请求失败：%s", response.getMessage());
                    // A failed load-more steps the counter back, e.g. from 4 to 3, so the next
                    // load-more asks for page 4 again. A failed refresh stays on 1.
                    if (!isLoadMore) {
                        mPageNum -= 1;
                    }
                    // With code 050301 the failure is only logged. Any other code shows the
                    // server's message.
                    if (!response.getCode().equals("050301")) {
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error handler's own handling runs before the page rollback and the
                // no-network check.
                super.onError(e);
                if (!isLoadMore) {
                    mPageNum -= 1;
                }
                // Only a failed connection switches the view to its no-network state; other errors
                // are left to the error handler.
                if (e instanceof ConnectException) {
                    mRootView.noInternet();
                }
            }
        });
    }



    /**
     * 当前直播场次状态
     */
    public void getReservationLive(String programId, String type, int position) {
        mModel.getReservationLive(programId, type).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> info) {
                        if (info.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            // Only a non-empty result reaches the view, together with the caller's
                            // position. An empty or null result is dropped silently.
                            if (info.getResult() != null && !info.getResult().isEmpty()) {
                                if (info.getResult() != null) {
                                    mRootView.getReservationLiveResult(info.getResult(), position);
                                }
                            }
                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", info.getMessage());
                            if (!info.getCode().equals("050301")) {
                                mRootView.showMessage(info.getMessage());
                            }
                        }
                    }
                });
    }

    public void multipleUnCollect(String uid, String targetIds) {
        mModel.multipleUnCollect(uid, targetIds).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> info) {
                        if (info.isSuccess()) {
                            Timber.tag(TAG).d("取消收藏请求成功");
                            // The view callback carries no data, so the view itself must know
                            // which items targetIds named; targetIds goes to the model unchanged.
                            mRootView.multipleUnCollect();
                        } else {
                            Timber.tag(TAG).e("取消收藏请求失败：%s", info.getMessage());
                            if (!info.getCode().equals("050301")) {
                                mRootView.showMessage(info.getMessage());
                            }
                        }
                    }

                });
    }

    /**
     * 获取播放凭证
     *
     * @param videoId 视频ID
     */
    public void getVideoPlayAuth(String videoId) {
        // Uses applySchedulersNoLoading rather than applySchedulers. A failed response is only
        // logged, and the view gets no callback.
        mModel.getVideoPlayAuth(videoId).compose(RxUtils.applySchedulersNoLoading(mRootView))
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
}
