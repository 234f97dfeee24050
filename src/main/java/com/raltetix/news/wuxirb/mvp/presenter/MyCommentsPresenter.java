/*
 * Loads, page by page, the user's own comments and the dialog with one reporter, and also posts
 * new comments, passing results and failures to the view. Both list methods share the mPageNum
 * counter and mDatas list from PresentForList. A refresh resets the counter to 1, a load-more
 * advances it, and a failed load-more rolls it back. Errors go through ErrorHandleSubscriber with
 * the injected handler, which onDestroy clears along with the other injected fields.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.MyCommentsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;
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
public class MyCommentsPresenter extends PresentForList <MyCommentsContract.Model, MyCommentsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyCommentsPresenter(MyCommentsContract.Model model, MyCommentsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view always receives the whole accumulated mDatas, e.g. 10 items after one full page and
     * 20 after two. A null batch adds nothing, and the view gets the list as it was.
     */
    @Override
    public void finalShowResult(List datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mRootView.showData(mDatas);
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
     * 我的评论：评阅
     *
     * @param isLoadMore true 为刷新，false 为加载更多
     * @param uid        用户id
     */
    public void listUserCommentList(boolean isLoadMore, String uid) {

        // As the doc says, true is a refresh: the counter resets to 1 and setmPageNum informs the
        // parent. False asks for the next page, e.g. 2 after 1.
        if (!isLoadMore) {
            mPageNum += 1;
        } else {
            mPageNum = 1;
            setmPageNum(mPageNum);
        }

        // The page number and a page size of 10 go to the model as strings.
        mModel.listUserCommentList(uid, mPageNum+"","10").compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // mRootView is checked because this block runs after every outcome, including
                    // disposal.
                    if (mRootView != null) {
                        mRootView.endRefreshOrLoadMore(isLoadMore, !isLoadMore);
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyCommentsBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<MyCommentsBean>> response) {
                if(response.isSuccess()) {
                    Timber.tag(TAG).d("我的评论请求成功");
                    // The view receives the rows together with the page number they were requested
                    // for.
                    mRootView.listUserCommentListResult(response.getResult(), mPageNum);
                }else {
                    Timber.tag(TAG).e("我的评论请求失败：%s", response.getMessage());
                    // A failed load-more returns the counter to the last loaded page, e.g. from 3
                    // back to 2. Here every failure message is shown, with no code filtered out.
                    if (!isLoadMore) {
                        mPageNum -= 1;
                    }
                    mRootView.showMessage(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isLoadMore) {
                    mPageNum -= 1;
                }
                if (e instanceof ConnectException) {
                    mRootView.noInternet();
                }
            }
        });
    }

    /**
     * 我的评论：单个记者详情
     *
     * @param reporterId 记者ID
     */
    public void listUserDialog(boolean isLoadMore, String reporterId) {

        // This method advances the same mPageNum as listUserCommentList, so calls to either list
        // on one presenter move a single counter.
        if (!isLoadMore) {
            mPageNum += 1;
        } else {
            mPageNum = 1;
            setmPageNum(mPageNum);
        }

        // Here the page number and the size of 10 go to the model as ints.
        mModel.listUserDialog(reporterId,mPageNum,10).compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.endRefreshOrLoadMore(isLoadMore, !isLoadMore);
                    }
                }).subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyCommentsAskedReporterBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<MyCommentsAskedReporterBean>> response) {
                if(response.isSuccess()) {
                    Timber.tag(TAG).d("我的评论请求成功");
                    mRootView.listUserDialogResult(response.getResult(), mPageNum);
                }else {
                    Timber.tag(TAG).e("我的评论请求失败：%s", response.getMessage());
                    if (!isLoadMore) {
                        mPageNum -= 1;
                    }
                    // Code 050301 is only logged; any other failure shows the server's message.
                    if (!response.getCode().equals("050301")){
                        mRootView.showMessage(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error handler runs first, then the page rollback. Only a ConnectException
                // switches the view to its no-network state.
                super.onError(e);
                if (!isLoadMore) {
                    mPageNum -= 1;
                }
                if (e instanceof ConnectException) {
                    mRootView.noInternet();
                }
            }
        });
    }
    /**
     * 评论
     *
     * @param targetType 评论类型
     * @param targetId 类型关联id
     * @param uid 用户id
     * @param content 评论内容
     * @param replyCommentId 回复评论ID
     */
    public void addComment(int targetType,int targetId,String uid,String content,String reducedform,String replyCommentId,String extra) {
        // No paging or rollback here. Success hands the saved comment result to the view, and any
        // failed response shows the server's message.
        mModel.addComment(uid,content,reducedform,replyCommentId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if(response.isSuccess()) {
                            Timber.tag(TAG).d("评论成功");
                            mRootView.addCommentResult(response.getResult());
                        }else {
                            Timber.tag(TAG).e("评论失败：%s", response.getMessage());
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
