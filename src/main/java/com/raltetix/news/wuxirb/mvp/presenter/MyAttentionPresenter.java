/*
 * Loads the user's followed Wuxihao accounts page by page and the followed reporters in one list,
 * sends follow or unfollow changes for either, and passes each answer to the view. Each public
 * method builds one mModel request, composes it with RxUtils.applySchedulers, and subscribes
 * through an ErrorHandleSubscriber bound to mErrorHandler. Only the account list uses the
 * inherited mPageNum. It reads the field before sending and advances it when an answer succeeds. A
 * failure code other than 050301 is shown with showMessage, and every failure is logged.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyAttentionContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonMaccBean;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonReporterBean;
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
 * 我的关注: followed Wuxihao accounts and reporters. The views fill their own lists from the
 * results; this presenter only keeps the page number.
 */
@ActivityScope
public class MyAttentionPresenter extends PresentForList<MyAttentionContract.Model, MyAttentionContract.View> {
    /**
     * Every subscriber in this class is built with this handler, so it receives any error a
     * request stream emits.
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
    public MyAttentionPresenter(MyAttentionContract.Model model, MyAttentionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter stops
     * holding them.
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
     * Appends the given rows to the inherited mDatas, skipping null, then shows the whole
     * accumulated list. mDatas is not cleared here, so passing the same rows twice shows them
     * twice.
     */
    @Override
    public void finalShowResult(List list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        mRootView.showData(mDatas);
    }

    /**
     * 我的关注公众号列表. Asks for page mPageNum, which reset() puts back to 1 and each answer
     * advances.
     */
    public void listUserSubAccount(boolean pullToRefresh, String userId) {
        // The page is copied so the answer is tagged with the page actually requested, even if
        // mPageNum changes while the request is in flight. Example: with mPageNum 3, page 3 is
        // requested. Success sets mPageNum to 4 and passes 3 to the view. Failure leaves it at 3,
        // so the next call asks for page 3 again.
        final int pageNum = mPageNum;
        mModel.listUserSubAccount(userId, pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FocusonMaccBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FocusonMaccBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("我的关注公众号请求成功");
                            // Derived from the captured page rather than by incrementing the
                            // field, so the advance follows the page this answer belongs to.
                            mPageNum = pageNum + 1;
                            mRootView.listUserSubAccountResult(response.getResult(), pageNum);
                        } else {
                            Timber.tag(TAG).e("我的关注公众号请求失败：%s", response.getMessage());
                            // Code 050301 is only logged; any other failure code is also shown to
                            // the user.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler deals with the error first; only a connection failure
                        // adds the noInternet state on top.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInternet();
                        }
                    }
                });
    }

    /**
     * 订阅公众号、取消订阅公众号. position is handed back so the view can drop that row.
     */
    public void attentionWxh(String wxhId, String userId, String state, int position) {
        // There is no doFinally and no onError override here. Errors reach only mErrorHandler, the
        // view never gets noInternet, and state goes to the model unchanged.
        mModel.attentionWxh(wxhId, userId, state)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公众号关注状态修改成功");
                            // position comes back exactly as passed in, paired with the answer's
                            // result.
                            mRootView.attentionWxhResult(response.getResult(), position);
                        } else {
                            Timber.tag(TAG).e("公众号关注状态修改失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 我关注的记者列表. Not paged: the whole list comes in one answer.
     */
    public void listUserSubReporter(boolean pullToRefresh, String userId) {
        // No page number is read or advanced here. pullToRefresh only decides which indicator
        // doFinally ends.
        mModel.listUserSubReporter(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(pullToRefresh, !pullToRefresh);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FocusonReporterBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FocusonReporterBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("我关注的记者请求成功");
                            mRootView.listUserSubReporterResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("我关注的记者请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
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
     * 关注记者状态(1.关注,0.取消关注). position is handed back so the view can drop that row.
     */
    public void attentionReporter(String reporterId, String userId, String state, int position) {
        // Same flow as attentionWxh: the state string goes to the model unchanged, position
        // returns with the result, and errors reach only mErrorHandler.
        mModel.attentionReporter(reporterId, userId, state)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("记者关注状态修改成功");
                            mRootView.attentionReporterResult(response.getResult(), position);
                        } else {
                            Timber.tag(TAG).e("记者关注状态修改失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
