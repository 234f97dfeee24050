/*
 * Presenter for an article detail screen. Each public method sends one request through the model,
 * applies RxUtils scheduling tied to the view and turns the BaseResponse into a view call.
 * Success, judged by isSuccess(), forwards the result to a view callback. Failure logs the message
 * and shows it, except for code 050301; the two points methods instead pass null to the view.
 * Transport errors go to ErrorHandleSubscriber with the injected RxErrorHandler. Paging of the
 * extra comment list relies on the inherited mPageNum counter, which listMoreContentComment
 * advances and rolls back.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.TalkDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Activity-scoped, so one instance serves one screen's component; the four injected fields are set
 * after the constructor returns and are cleared in onDestroy.
 */
@ActivityScope
public class TalkDetailPresenter extends PresentForList<TalkDetailContract.Model, TalkDetailContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber below, so it must be injected before any request
     * method runs; each subscriber captures the value current at call time.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view come through the constructor; the rest of the class reads them as
     * mModel and mRootView.
     */
    @Inject
    public TalkDetailPresenter(TalkDetailContract.Model model, TalkDetailContract.View rootView) {
        super(model, rootView);

    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then the injected references are dropped so the presenter
        // stops holding the application and its helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //请求文章详情
    public void getContentDetail(String columnId, String contentId) {

        // The site id is a fixed string, so only the column and content ids change per call; this
        // uses the standard scheduler transform, not the NoLoading one used for comment lists.
        mModel.getContentDetail("YOUR_SITE_ID", columnId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewsDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewsDetailBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("文章详情请求成功");
                            mRootView.getContentDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("文章详情请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }

                    }
                });

    }

    //文章收藏
    public void saveCollect(String articleId, String userId) {
        mModel.saveCollect(articleId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            // Only the fact of success reaches the view; the String result is not
                            // read.
                            mRootView.saveCollectResult();
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", stringBaseResponse.getMessage());
                            if (!stringBaseResponse.getCode().equals("050301"))
                                mRootView.showMessage(stringBaseResponse.getMessage());
                        }

                    }
                });
    }


    //点赞
    public void saveLike(String objectId, int objectType, String userId) {
        mModel.saveLike(objectId, objectType, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.isSuccess()) {
                            Timber.tag(TAG).d("点赞成功");
                            // As with saveCollect, the view gets no payload, only the signal that
                            // the like went through.
                            mRootView.saveLikeResult();
                        } else {
                            Timber.tag(TAG).e("点赞失败：%s", stringBaseResponse.getMessage());
                            if (!stringBaseResponse.getCode().equals("050301"))
                                mRootView.showMessage(stringBaseResponse.getMessage());
                        }

                    }
                });
    }

    //请求评论
    public void listContentComment(String columnId, String id, String tenantId) {
        // Fetches a fixed batch of 10 comments with no page number and leaves mPageNum untouched.
        mModel.listContentComment(columnId, id, tenantId, 10)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            Timber.tag(TAG).d("评论列表请求成功");
                            mRootView.listContentCommentResult(listBaseResponse.getResult());
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s", listBaseResponse.getMessage());
                            if (!listBaseResponse.getCode().equals("050301"))
                                mRootView.showMessage(listBaseResponse.getMessage());
                        }

                    }
                });
    }

    //请求更多评论，type 为 1 时翻到下一页
    public void listMoreContentComment(String columnId, String id, String tenantId, int type) {

        // type 1 means load the next page, so the counter is advanced before the request; any
        // other type re-requests the current page. Example: with mPageNum 2 and type 1, page "3"
        // is requested.
        if (1 == type) {
            mPageNum = mPageNum + 1;
        }

        // Page number and page size are sent as strings; the size 10 matches the batch in
        // listContentComment.
        mModel.listMoreContentComment(columnId, id, tenantId, mPageNum + "", "10")
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(false, true);

                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            Timber.tag(TAG).d("评论列表请求成功");
                            mRootView.listMoreContentCommentResult(listBaseResponse.getResult());
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s", listBaseResponse.getMessage());
                            if (1 == type) {
                                // Undo the advance so the failed page is requested again next
                                // time: in the example, 3 drops back to 2.
                                mPageNum = mPageNum - 1;
                            }
                            if (!listBaseResponse.getCode().equals("050301"))
                                mRootView.showMessage(listBaseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The same rollback for transport errors, done before the error handler
                        // runs; without it a failed load-more would skip a page on the next
                        // attempt.
                        if (1 == type) {
                            mPageNum = mPageNum - 1;
                        }
                        super.onError(t);
                    }
                });
    }


    //发表评论
    public void addComment(int itemType, int status, String siteId, String objectId, String typeName, String content, String filePath) {
        mModel.addComment(siteId, objectId, typeName, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论成功");
                            // The returned CommentSucessBean is passed to addCommentResult for the
                            // view to use.
                            mRootView.addCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }


    //日志上传
    public void LogsUpload(String filePath, String deviceSn) {
        mModel.logsUpload(filePath, deviceSn)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseListResponse) {
                        // Success only logs; no view callback follows an upload.
                        if (baseListResponse.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功", "日志上传成功");

                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", baseListResponse.getMessage());
                            if (!baseListResponse.getCode().equals("050301"))
                                mRootView.showMessage(baseListResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }


    /**
     * 获取积分任务列表
     *
     * @param tenantOpenId 端侧用户ID
     */
    public void getlistPointsTask(String tenantOpenId) {
        // Unlike the other requests, a failed response never shows a message: the view receives
        // null, so getJiFenTaskListResult must accept null as the failure signal.
        mModel.listPointsTask(tenantOpenId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJiFenTaskListResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取积分任务失败：%s", response.getMessage());
                            mRootView.getJiFenTaskListResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 设置积分
     *
     * @param tenantOpenid 端侧用户ID
     * @param productCode  任务code
     */
    public void setPointsEntry(final String tenantOpenid, String productCode) {
        // Exceptions thrown while the request is built or subscribed are caught and dropped here;
        // network errors still reach the subscriber's handler.
        try {
            mModel.pointsEntry(tenantOpenid, productCode)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                            if (response.isSuccess()) {
                                Timber.tag(TAG).d("积分获取成功");
                                // The view gets the result first, even when it is null; the toast
                                // below needs both the result and its task rule to be non-null.
                                mRootView.getPointEntityResult(response.getResult());
                                JiFenTaskListBean.SignTasksBean data = response.getResult();
                                if ((data != null) && (data.getTaskRule() != null)) {
                                    // Shows the product description with the integral value taken
                                    // from the task rule.
                                    ToastForTask.show(data.getProductDesc(), data.getTaskRule().getIntegral());
                                }
                            } else {
                                Timber.tag(TAG).e("积分获取失败：%s", response.getMessage());
                                // As with the task list, null tells the view the points request
                                // failed.
                                mRootView.getPointEntityResult(null);
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Left empty: this presenter delivers its lists through view callbacks, not through
     * finalShowResult.
     */
    @Override
    public void finalShowResult(List list) {

    }
}
