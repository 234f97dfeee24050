/*
 * Fetches one page of a channel's content list and gives a successful result to the inherited
 * handleResult. finalShowResult, the hook this class fills in, appends rows to mDatas and shows
 * the whole accumulated list. Each request sends a fixed first argument, the channel id, the
 * current mPageNum and a page size of 10. When the stream ends, the view's refresh or load-more
 * indicator stops as the caller flagged. A ConnectException also shows the no-network state, and
 * failure codes other than 050301 show the server message.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.RongMeiContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.net.ConnectException;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Content list of one media-matrix (融媒) channel, page by page. The view's adapter shows mDatas,
 * so each page is added there.
 */
@ActivityScope
public class RongMeiPresenter extends PresentForList<RongMeiContract.Model, RongMeiContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RongMeiPresenter(RongMeiContract.Model model, RongMeiContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected helpers are released.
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
     * Only appends: two pages of 10 rows leave 20 entries in mDatas. A null list adds nothing, but
     * the current mDatas is still passed to showData again.
     */
    @Override
    public void finalShowResult(List list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        mRootView.showData(mDatas);
    }

    /**
     * 频道内容列表
     *
     * @param pullToRefresh true 为刷新
     * @param loadMore      true 为加载更多
     */
    public void getListContent(String channelId, boolean pullToRefresh, boolean loadMore) {
        // The first argument is the same fixed value on every call. The page is mPageNum as it
        // stands, which this method never changes, and the size is always 10.
        mModel.getListContent("BDF761C7DFF141B486E34383312E1708", channelId, mPageNum, 10)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, loadMore);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonContentBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("融媒列表请求成功");
                            handleResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("融媒列表请求失败：%s", response.getMessage());
                            // Code 050301 is only logged. Other codes put the server message on
                            // screen.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first. A ConnectException additionally switches
                        // the view to its no-network state.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }
                });
    }
}
