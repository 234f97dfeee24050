/*
 * Presenter for the public-account screen. Each request method calls the model, composes the
 * Observable with RxUtils.applySchedulers(mRootView) and handles it with an ErrorHandleSubscriber
 * built on the injected mErrorHandler. A successful BaseResponse goes to a view callback; a failed
 * one is logged, and its server message is shown unless the code is "050301". listWeChatKind loads
 * the category list, getAllWxh loads all accounts of one kind, and listSubWeChat loads pages of
 * the right-hand list using the inherited page number. subscribeWeChat and subCancelWxh pass the
 * caller's list position back to the view with the result. onDestroy drops the injected
 * references, so requests belong to the presenter's live period.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.model.bean.AllWxhBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberLeftBean;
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
public class PublicNumberPresenter extends PresentForList<PublicNumberContract.Model, PublicNumberContract.View> {
    /**
     * These four fields are injected by field access from the members injector in this package
     * after construction, so they are still null inside the constructor.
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
    public PublicNumberPresenter(PublicNumberContract.Model model, PublicNumberContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A non-null page is appended to the shared mDatas list, but the page is passed to the view
     * even when it is null, so the view receives null in that case.
     */
    @Override
    public void finalShowResult(List result) {
        if (result != null) {
            mDatas.addAll(result);
        }
        mRootView.showData(result);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown; a request method called after this point
        // would build its subscriber with a null mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 公号左边分类列表
     */
    public void listWeChatKind() {
        // The kind argument is fixed at "1" for this request.
        mModel.listWeChatKind("1").compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PublicNumberLeftBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PublicNumberLeftBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公号左边请求成功");
                            mRootView.listWeChatKindResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("公号左边请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs the shared handling first; only a ConnectException
                        // also calls noInternet. 0 is used by this request and getAllWxh, and 1 by
                        // the paged right-side list.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInternet(0);
                        }
                    }
                });
    }


    /**
     * 获取全部无锡号
     */
    public void getAllWxh(String wxhKindId, String categoryId) {
        mModel.getAllWxh(wxhKindId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllWxhBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllWxhBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公号左边请求成功");
                            // categoryId is not sent to the server; it is only passed through to
                            // the view together with the result.
                            mRootView.listAllWxh(response.getResult(), categoryId);
                        } else {
                            Timber.tag(TAG).e("公号左边请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            mRootView.noInternet(0);
                        }
                    }
                });
    }


    /**
     * 公号右边列表
     *
     * @param pull   是否下拉刷新
     */
    public void listSubWeChat(boolean pull, String userId, String token) {
        // mPageNum comes from PresentForList and is read, not changed, here; pull only decides
        // which indicator is stopped at the end.
        mModel.listSubWeChat(userId, token,mPageNum )
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.endRefreshOrLoadMore(pull, !pull);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PublicNumberBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PublicNumberBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("公号右边请求成功");
                            // The page is handed to the inherited handleResult instead of straight
                            // to the view.
                            handleResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("公号右边请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            // 1 marks a network failure on the paged right-side list, as opposed
                            // to 0 for the left-side requests.
                            mRootView.noInternet(1);
                        }
                    }
                });
    }

    /**
     * 公号订阅或取消
     */
    public void subscribeWeChat(final int position, int subscriptionType, String wxhId, String userId) {
        // A subscriptionType of 1 sends the unsubscribe request and any other value sends the
        // subscribe request. On success the view gets 1 or 0 respectively, so passing 2 subscribes
        // and reports 0. Neither branch overrides onError, so a lost connection gets only the
        // shared error handling and no noInternet call.
        if (1 == subscriptionType) {
            mModel.unSubscribeWeChat(wxhId, userId).compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            if (response.isSuccess()) {
                                Timber.tag(TAG).d("取消订阅请求成功");
                                mRootView.subscribeWeChatResult(position, 1);
                            } else {
                                Timber.tag(TAG).e("取消订阅文章请求失败：%s", response.getMessage());
                                if (!response.getCode().equals("050301")) {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    });
        } else {
            mModel.subscribeWeChat(wxhId, userId).compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            if (response.isSuccess()) {
                                Timber.tag(TAG).d("订阅请求成功");
                                mRootView.subscribeWeChatResult(position, 0);
                            } else {
                                Timber.tag(TAG).e("订阅文章请求失败：%s", response.getMessage());
                                if (!response.getCode().equals("050301")) {
                                    mRootView.showMessage(response.getMessage());
                                }
                            }
                        }
                    });
        }

    }

    /**
     * 获取随机无锡号
     */
    public void subCancelWxh(String userId, String subscriptionType, String source, int position) {
        // Arguments go to the model in the order subscriptionType, userId, source, which differs
        // from this method's parameter order. On success, source and position are passed back
        // unchanged along with the result.
        mModel.subCancleWxh(subscriptionType, userId, source)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取随机无锡号请求成功");
                            mRootView.subCancelWxhSucess(response.getResult(),source,position);
                        } else {
                            Timber.tag(TAG).e("获取随机无锡号请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }


}
