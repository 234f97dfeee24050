/*
 * Loads a user's notification messages page by page and marks one category of messages as read,
 * sending each result to the notice view. listusermsgoutline sends the key code, a fixed app
 * identifier, the mobile number, the current page number held by PresentForList and a page size of
 * 10. Successful pages go to the base class's handleResult. finalShowResult, the hook this class
 * overrides, adds a page to the shared mDatas list and then hands the whole list to the view.
 * onDestroy drops the injected helpers once the screen is gone.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.NoticeContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Activity-scoped, so one instance serves one screen. Its model, view, page counter and data list
 * all come from PresentForList.
 */
@ActivityScope
public class NoticePresenter extends PresentForList<NoticeContract.Model, NoticeContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so the
     * constructor cannot use them.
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
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Adds to mDatas rather than replacing it, so earlier pages stay in the list. A null list
     * changes neither the data nor the view. Any clearing needed for a pull-to-refresh has to
     * happen before this call.
     */
    @Override
    public void finalShowResult(List list) {
        if (list != null) {
            mDatas.addAll(list);
            mRootView.showData(mDatas);
        }
    }

    /**
     * Runs the base teardown first, then nulls the injected references so the presenter no longer
     * holds the Application or the helpers.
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
     * pullToRefresh only chooses which indicator the view stops afterwards. The page requested is
     * whatever mPageNum holds at call time, sent as a string, so mPageNum 3 requests page "3" with
     * size "10".
     */
    public void listusermsgoutline(boolean pullToRefresh, String keyCode, String mobile) {
        mModel.listusermsgoutline(keyCode, "WXGC_APP", mobile, mPageNum + "", "10")
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after both success and error. For example, pullToRefresh true calls
                    // endRefreshOrLoadMore(true, false), and false calls
                    // endRefreshOrLoadMore(false, true). The null check covers a view that is
                    // already detached.
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotificationMessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NotificationMessageBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("消息通知请求成功");
                            handleResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("消息通知请求失败：%s", response.getMessage());
                            // A failure with code "050301" is only logged. Any other failure also
                            // shows the server message.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first lets the shared error handler report the failure. A
                        // network type of 0 then also sends an empty list through handleResult,
                        // the same path as a successful empty page.
                        super.onError(t);
                        // 无网络时按空结果处理
                        if (DeviceUtils.getNetworkType(mRootView.getViewContext()) == 0)
                            handleResult(new ArrayList<>());
                    }
                });
    }

    /**
     * Unlike the list request, this has no doFinally and no explicit observeOn. Both outcomes call
     * readmessagebycategoryResult: success passes the result string and failure passes the server
     * message, so the view gets a string either way.
     */
    public void readmessagebycategory(String keyCode, String serviceId) {
        mModel.readmessagebycategory(keyCode, serviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("消息通知请求成功");
                            mRootView.readmessagebycategoryResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("消息通知请求失败：%s", response.getMessage());
                            mRootView.readmessagebycategoryResult(response.getMessage());
                        }
                    }
                });
    }
}
