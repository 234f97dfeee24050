/*
 * Drives the account search screen (无锡号): it pages through search results and subscribes or
 * unsubscribes a listed account. State such as mModel, mRootView, mDatas, mPageNum and TAG is
 * inherited from PresentForList. Search pages go to the inherited handleResult, and
 * finalShowResult is this class's override that appends and shows a page. Every request is
 * composed with RxUtils.applySchedulers and subscribed through an ErrorHandleSubscriber, so
 * transport failures reach the injected RxErrorHandler while server-side failures are handled in
 * onNext.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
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

// 无锡号
@ActivityScope
public class SubscriptionNumberPresenter extends PresentForList<SubscriptionNumberContract.Model,SubscriptionNumberContract.View> {
    /**
     * These are field-injected after the constructor returns, so they are still null inside the
     * constructor, and onDestroy sets them back to null.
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
    public SubscriptionNumberPresenter(SubscriptionNumberContract.Model model, SubscriptionNumberContract.View rootView) {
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

    /**
     * Appends the page to mDatas but hands the view only this page, not the accumulated list. When
     * datas is null nothing is appended and showData receives null.
     */
    @Override
    public void finalShowResult(List datas) {
        if (datas!=null)
            mDatas.addAll(datas);
         mRootView.showData(datas);
    }

    /**
     * 无锡号搜索及加载更多接口
     * @param isRefresh
     * @param searchText
     * @param sourceRange
     * @param eventId
     * @param location
     * @param tendencyId
     */
    public void weChatSearch( boolean isRefresh,String searchText, String sourceRange,
                            String eventId,String location,String  tendencyId) {
        // The model gets a fixed client id and the inherited mPageNum, which this method passes on
        // but does not advance. isRefresh is never sent to the model; doFinally uses it only to
        // end the matching indicator, so isRefresh true gives endRefreshOrLoadMore(true, false).
        // doFinally runs after completion, error or disposal alike.
        mModel.weChatSearch("YOUR_CLIENT_ID",searchText,sourceRange,eventId,location,tendencyId,mPageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .doFinally(() -> mRootView.endRefreshOrLoadMore(isRefresh,!isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WXHSearchResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WXHSearchResultBean> responses) {

                        // A successful response hands only the account list inside the result to
                        // handleResult. A failed one shows the view's failure state instead of the
                        // server message.
                        if (responses.isSuccess()){
                            Timber.tag(TAG).d("无锡号搜索成功");
                            handleResult(responses.getResult().getWeChatInfoList());
                        } else {
                            Timber.tag(TAG).e("无锡号搜索失败：%s",responses.getMessage());
                            mRootView.subscribeWeChatFailResult();
                        }

                    }
                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports every error first; only a ConnectException also
                        // puts the view in its no-network state.
                        super.onError(t);
                        // 网络未连接
                        if(t instanceof ConnectException) {
                            mRootView.noInterNet();
                        }
                    }
                });
    }

    /**
     * 无锡号订阅接口
     *
     * @param type
     * @param position
     * @param weChatCode
     */
    public void subscribeWeChat(int position, int type, String weChatCode,String name) {
        // Type 1 selects the unsubscribe request and any other value selects the subscribe
        // request. The code then passed to subscribeWeChatResult names the branch taken, 1 after
        // unsubscribing and 0 after subscribing, together with the caller's position.
        if (1 == type) {
            mModel.unSubscribeWeChat(weChatCode, name)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> responses) {

                            if (responses.isSuccess()) {
                                Timber.tag(TAG).d("取消订阅请求成功");
                                mRootView.subscribeWeChatResult(position, 1);
                            } else {
                                Timber.tag(TAG).e("取消订阅文章请求失败：%s", responses.getMessage());
                                // Code "050301" is logged but hidden from the user. getCode() must
                                // be non-null here, or equals throws inside onNext.
                                if (!responses.getCode().equals("050301")) {
                                    mRootView.showMessage(responses.getMessage());
                                }
                            }
                        }
                    });
        } else {
            mModel.subscribeWeChat(weChatCode, name)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> responses) {
                            if (responses.isSuccess()) {
                                Timber.tag(TAG).d("订阅请求成功");
                                mRootView.subscribeWeChatResult(position, 0);
                            } else {
                                Timber.tag(TAG).e("订阅文章请求失败：%s", responses.getMessage());
                                if (!responses.getCode().equals("050301")) {
                                    mRootView.showMessage(responses.getMessage());
                                }
                            }
                        }
                    });
        }
    }
}
