/*
 * Loads the data for the live-broadcast screen: the paged list of live posts for a column,
 * finished and upcoming broadcasts, and the reports for one broadcast. It also books reminders.
 * Every request follows the same path: the model returns an observable, RxUtils attaches threading
 * and the view, an ErrorHandleSubscriber passes failures to the injected RxErrorHandler, and
 * successful payloads go to a view callback. Server-side failures are logged and shown as messages
 * except for one code, and a ConnectException switches the view to its no-network state.
 * finalShowResult appends pages to the list held by the PresentForList base.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.HomeLiveContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveReportBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 直播界面的Presenter
 */
@FragmentScope
public class HomeLivePresenter extends PresentForList<HomeLiveContract.Model, HomeLiveContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HomeLivePresenter(HomeLiveContract.Model model, HomeLiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown; any subscriber created after this
     * point would receive a null error handler.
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
     * 获取列表直播消息
     */
    public void getListLive(String columnId, int pageIndex, boolean pullToRefresh, boolean isRefresh){
        // Fixed site identifier, shared with getListFinishedLive; the page size here is fixed at
        // 10.
        String siteId = "BDF761C7DFF141B486E34383312E1708";
        // Uses the no-loading scheduler variant, unlike the other requests in this class, which
        // use applySchedulers.
        mModel.getLiveList(siteId,columnId,pageIndex ,10)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.endRefreshOrLoadMore(pullToRefresh, isRefresh);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeLiveContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeLiveContentBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("直播内容请求成功");
                            mRootView.getLiveListResult(response.getResult());

                        } else {
                            Timber.tag(TAG).e("直播内容请求失败：%s", response.getMessage());
                            // Code 050301 suppresses the message; any other failure code shows the
                            // server's text.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DeviceUtils.getNetworkType(mRootView.getViewContext());
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }

                    // Left empty, so completion has no effect beyond the doFinally step above.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 已结束的直播
     * @param pageIndex 开始的 页面 index
     */
    public void getListFinishedLive(int pageIndex){
        // Uses the same site identifier and page size of 10 as getListLive, but takes no refresh
        // flags, so this call ends no refresh indicator.
        String siteId = "BDF761C7DFF141B486E34383312E1708";
        mModel.getListFinishedLive(siteId,pageIndex,10)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeLiveContentDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeLiveContentDetailBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            // Only a non-null, non-empty page reaches the view; a page with no
                            // items gets no callback at all and leaves the view as it was.
                            if (response.getResult()!=null && !response.getResult().isEmpty() && response.getResult()!=null){
                                mRootView.getListFinishedLiveResult(response.getResult());
                            }

                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }

                });
    }


    /**
     * 获取即将直播
     * @param channelId 项目ID
     * @param date 日期
     * @param pageIndex 页面  int
     * @param pageSize 每页条数  int
     */

    public void getListPreviewLive(String channelId, String date, int pageIndex, int pageSize){
        // Unlike the other list calls, the caller chooses both the page size and a date filter,
        // and no site identifier is sent.
        mModel.getListPreviewLive(channelId,date,pageIndex,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeLiveContentDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeLiveContentDetailBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            // Same rule as the finished list: nothing is forwarded unless the
                            // result holds at least one item.
                            if (response.getResult()!=null && !response.getResult().isEmpty() && response.getResult()!=null){
                                mRootView.getListPreviewLiveResult(response.getResult());
                            }

                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }

                });
    }


    /**
     * 直播报道
     * @param liveId 直播ID
     * @param pageIndex 页面
     */
    public void getListLiveReport(String liveId, int pageIndex){
        // Only the live id and page index are sent; no page size is passed from here.
        mModel.getListLiveReport(liveId,pageIndex)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveReportBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveReportBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            // A report page with no items produces no view callback.
                            if (response.getResult()!=null && !response.getResult().isEmpty() && response.getResult()!=null){
                                mRootView.getListLiveReportResult(response.getResult());
                            }

                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }

                });
    }

    /**
     * 设置直播提醒
     * @param id 直播贴ID
     * @param userId 用户ID
     */
    public void getReservationLive(String id, String userId){
        // Books a reminder for one broadcast on behalf of the given user; on success the server's
        // string result is forwarded.
        mModel.getReservationLive(id,userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("快讯请求成功");
                            // A null or empty result string is not forwarded, even when the
                            // response is marked successful.
                            if (response.getResult()!=null && !response.getResult().isEmpty() && response.getResult()!=null){
                                mRootView.getReservationLiveResult(response.getResult());
                            }

                        } else {
                            Timber.tag(TAG).e("专题分组请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // As in the other requests, only a ConnectException triggers the
                        // no-network view, after the global handler has run.
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }

                });
    }

    /**
     * Appends the page to the shared mDatas list and redraws the view with the whole list. It
     * never clears the list, so repeated calls accumulate items, and a null page leaves both the
     * list and the view unchanged.
     */
    @Override
    public void finalShowResult(List data) {
        if (data != null) {
            mDatas.addAll(data);
            mRootView.showData(mDatas);
        }
    }
}
