/*
 * Runs the comment screen's network requests: it loads pages of comments, loads the replies under
 * one comment and posts a new comment or reply, handing each result to the view. Every request
 * goes through RxUtils.applySchedulers with the view and is consumed by an ErrorHandleSubscriber
 * built on the injected RxErrorHandler, so that handler must be injected before any request
 * starts. Comment pages go to the inherited handleResult, while finalShowResult appends into the
 * shared mDatas list and shows it. A ConnectException also calls noInternet, with 0 for the
 * comment list and 1 for replies.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.NewsCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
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
public class NewsCommentsPresenter extends PresentForList<NewsCommentsContract.Model, NewsCommentsContract.View> {
    /**
     * Set by field injection only after the constructor returns, and passed to every subscriber
     * this class creates.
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
    public NewsCommentsPresenter(NewsCommentsContract.Model model, NewsCommentsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The parent teardown runs first, and then the references to the injected objects are dropped
     * so the presenter no longer holds the Application or the managers.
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
     * Pages by cursor: lastCommentId marks where the next page starts and pageSize limits its
     * length. isRefresh only decides which indicator stops, so true calls
     * endRefreshOrLoadMore(true, false) and false calls it with (false, true).
     */
    public void getCommentList(boolean isRefresh, String contentId, String contentType, String lastCommentId, Integer pageSize) {
        this.mModel.listContentComment(contentId, contentType, lastCommentId, pageSize)
                .compose(RxUtils.applySchedulers(this.mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs after an error or a dispose, so the indicator always
                    // stops; the check covers a view that has already been detached.
                    if (this.mRootView != null) {
                        this.mRootView.endRefreshOrLoadMore(isRefresh, !isRefresh);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(this.mErrorHandler) {
                    public void onNext(BaseResponse<List<NewsCommentsBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            Timber.tag(NewsCommentsPresenter.this.TAG).d("评论列表请求成功");
                            NewsCommentsPresenter.this.handleResult(listBaseResponse.getResult());
                        } else {
                            Timber.tag(NewsCommentsPresenter.this.TAG).e("评论列表请求失败：%s", listBaseResponse.getMessage());
                            // A response whose code is "050301" is only logged, and its message is
                            // not shown to the user.
                            if (!listBaseResponse.getCode().equals("050301")) {
                                NewsCommentsPresenter.this.mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }
                    }

                    public void onError(Throwable t) {
                        // The parent handler still deals with every error; the noInternet call is
                        // added only for connection failures.
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            NewsCommentsPresenter.this.mRootView.noInternet(0);
                        }
                    }
                });
    }

    /**
     * Appends and never clears, so clearing on refresh has to happen before this runs; null data
     * still re-shows the existing list.
     */
    @Override
    public void finalShowResult(List data) {
        if (data != null) {
            this.mDatas.addAll(data);
        }

        this.mRootView.showData(this.mDatas);
    }

    /**
     * Replies go straight to the view and never enter mDatas, and no refresh or load-more
     * indicator is ended here.
     */
    public void listReplyComment(String parentId, String contentId, Integer pageIndex) {
        this.mModel.listReplyComment(parentId, contentId, pageIndex).compose(RxUtils.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsReplyBean>>>(this.mErrorHandler) {
                    public void onNext(BaseResponse<List<NewsCommentsReplyBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            Timber.tag(NewsCommentsPresenter.this.TAG).d("评论回复列表请求成功");
                            NewsCommentsPresenter.this.mRootView.listReplyCommentResult(listBaseResponse.getResult());
                        } else {
                            Timber.tag(NewsCommentsPresenter.this.TAG).e("评论回复列表请求失败：%s", listBaseResponse.getMessage());
                            if (!listBaseResponse.getCode().equals("050301")) {
                                NewsCommentsPresenter.this.mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }
                    }

                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ConnectException) {
                            NewsCommentsPresenter.this.mRootView.noInternet(1);
                        }
                    }
                });
    }

    /**
     * position, fromWhere and name are never sent to the model; on success they come back to the
     * view with the new commentId so that it can place the comment locally. Connection errors get
     * no noInternet call here.
     */
    public void addComment(int position, int fromWhere, String contentId, String parentId, String content, String totype, String name) {
        this.mModel.addComment(contentId, parentId, content, totype).compose(RxUtils.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(this.mErrorHandler) {
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(NewsCommentsPresenter.this.TAG).d( "评论成功");
                            NewsCommentsPresenter.this.mRootView.addCommentResult(position, fromWhere, content, response.getResult().getCommentId(), name);
                        } else {
                            Timber.tag(NewsCommentsPresenter.this.TAG).e("评论失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                NewsCommentsPresenter.this.mRootView.showMessage(response.getMessage());
                            }
                        }

                    }
                });
    }

}
