/*
 * Drives a news detail screen by sending network requests through the model and handing parsed
 * results to the view. Each public method builds an Rx chain from an mModel call, applies a
 * scheduler transformer from RxUtils bound to mRootView, and subscribes with an
 * ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler instead of onNext.
 * Inside onNext the BaseResponse success flag picks between a typed view callback and a failure
 * branch that usually shows the server message unless the code is "050301". The only state read
 * across calls is the inherited page counter used for paging comments, and onDestroy drops the
 * injected references after the base teardown.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.NewsDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Bound to the activity component, so one instance serves the screen for that activity's lifetime;
 * mModel, mRootView, TAG and mPageNum come from PresentForList.
 */
@ActivityScope
public class NewsDetailPresenter extends PresentForList<NewsDetailContract.Model, NewsDetailContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, which routes failed streams (network or parsing
     * errors) here instead of calling onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the application or
        // managers once the screen is torn down; request methods must not be called after this
        // point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the article itself; the app id is a fixed literal, so callers pass only the device
     * type and article id. This uses applySchedulers, while the recommendation and comment loads
     * use the NoLoading variant.
     */
    public void getContentDetail(String deviceType, String id) {
        mModel.getContentDetail("YOUR_APP_ID", deviceType, id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewsDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewsDetailBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("文章详情请求成功");
                            mRootView.getContentDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("文章详情请求失败：%s", response.getMessage());
                            // Example: a failed response with code "050301" is only logged and the
                            // screen stays silent; any other code, such as "1", shows
                            // response.getMessage() to the user.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * Related content for the same article id is requested independently of getContentDetail, so
     * the view may receive the two results in either order.
     */
    public void getRecommendContent(String deviceType, String id) {
        mModel.getRecommendContent(deviceType, id)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonNewContentBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("文章详情请求成功");
                            mRootView.getRecommendContentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("文章详情请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Replies under a single comment, limited by pageSize; the view gets the whole list from one
     * response, with no paging state kept here.
     */
    public void listReplyComment(String commentId, String contentId, Integer pageSize) {
        mModel.listReplyComment(commentId, contentId, pageSize)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsReplyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsReplyBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("全部评论请求成功");
                            mRootView.listReplyCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("全部评论请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * First load of an item's comments, sized by the caller's pageSize; it neither reads nor
     * changes mPageNum, unlike listMoreContentComment.
     */
    public void listContentComment(String sourceContentId, String contentType, String siteId, Integer pageSize) {
        mModel.listContentComment(sourceContentId, contentType, siteId, pageSize)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论列表请求成功");
                            mRootView.listContentCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Pages further comments using the inherited mPageNum with a fixed page size of "10"; both
     * numbers reach the model as strings. Example: with mPageNum 3, loadMode 1 raises it to 4 and
     * sends "4" and "10", while loadMode 0 sends "3" again.
     */
    public void listMoreContentComment(String sourceContentId, String contentType, String siteId,int loadMode) {
        // The increment happens before the request and is kept whatever the outcome, so a failed
        // load still leaves mPageNum one higher for the next call.
        if (loadMode == 1)
            ++mPageNum;
        mModel.listMoreContentComment(sourceContentId, contentType, siteId,  mPageNum+"", "10")
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(() -> {
                    if (mRootView != null)
                        mRootView.endRefreshOrLoadMore(false, true);  //设置加载更多完成，启用加载更多功能
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论列表请求成功");
                            // Only this branch hands new rows to the view; on failure the list is
                            // left as it was and only the finally step above runs.
                            mRootView.listMoreContentCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Only id and userId reach the model; type is captured by the subscriber and echoed to
     * saveCollectResult so the view knows which collect action finished.
     */
    public void saveCollect(String id, String userId, int type) {
        mModel.saveCollect(id, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult(type);
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Posts a comment for sourceContentId; on success the server's CommentSucessBean is passed to
     * the view, which can use it to show the new comment.
     */
    public void addComment(int i, int index, String sourceContentId, String userId, String contentBody, String contentType, String extra) {
        DeviceUtils.getNetworkType(mRootView.getContext());
        mModel.addComment(sourceContentId, userId, contentBody, contentType).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论成功");
                            mRootView.addCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * The success callback carries no data, so the view has to remember which item it liked.
     */
    public void saveLike(String contentId, int likeType, String appId) {
        mModel.saveLike(contentId, likeType, appId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveLikeResult();
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * The base list hook has no work here, since each request delivers its results through its own
     * typed view callback.
     */
    @Override
    public void finalShowResult(List list) {

    }

    /**
     * Requests playback credentials for a video; the extra observeOn after the transformer makes
     * onNext run on the Android main thread whatever scheduler compose chose, because the callback
     * touches the player UI.
     */
    public void getVideoPlayAuth(String videoId) {
        mModel.getVideoPlayAuth(videoId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            mRootView.getVideoPlayAuthResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same main-thread step as getVideoPlayAuth; on success only subAccountResult is
     * called, with no payload from the response.
     */
    public void getSubAccount(String appId, String userName, String password){
        mModel.subAccount(appId,userName,password)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            mRootView.subAccountResult();
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 用户日志上传
     */
    public void LogsUpload(String appId, String token) {
        // On success nothing reaches the view, only a log line; failures other than code "050301"
        // still show the server message.
        mModel.logsUpload(appId, token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功", "日志上传成功");
                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    // Only delegates to super, so a failed upload behaves as if this were not
                    // overridden and goes to RxErrorHandler.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 用户提问
     * */
    public void askQuestion(String appId, String contentId, String description, String uid){
        // On success the view receives the ContentQADetailBean returned by the server for the new
        // question.
        mModel.askQuestion(appId,contentId,description,uid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContentQADetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContentQADetailBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("用户提问成功");
                            mRootView.askQuestionResult(response.getResult());
                        } else {
                            Timber.tag(TAG).d("用户提问失败");
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    // Delegates to super, so transport errors are handled by RxErrorHandler like
                    // the other requests.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取问答详情
     *
     * @param contentId 问答列表id
     */
    public void listContentDialog(String appId, String contentId) {
        // Unlike most requests, a failed response here is only logged: the view gets no callback
        // and no message, so it keeps whatever it showed before.
        mModel.listContentDialog(appId, contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ContentQADetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ContentQADetailBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取问答详情成功");
                            mRootView.listContentDialogResult(response.getResult());
                        } else {
                            Timber.tag(TAG).d("获取问答详情失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取积分任务列表
     */
    public void getlistPointsTask(String appId) {
        // Both branches call getJiFenTaskListResult; a failed response passes null and shows no
        // message, so the view must accept null to mean the load failed.
        mModel.listPointsTask(appId)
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
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 加积分
     */
    public void setPointsEntry(String accountId, String configId) {
        // Awards points for a task; the view is told first, then a ToastForTask is shown only when
        // the result and its task rule are both present.
        mModel.pointsEntry(accountId, configId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("积分获取成功");
                            mRootView.getPointEntityResult(response.getResult());
                            JiFenTaskListBean.SignTasksBean signTasksBean = response.getResult();
                            // Both checks are needed because getIntegral is called on the task
                            // rule; when either is null the view still got the result but no toast
                            // appears.
                            if (signTasksBean != null && signTasksBean.getTaskRule() != null) {
                                ToastForTask.show(signTasksBean.getProductDesc(), signTasksBean.getTaskRule().getIntegral());
                            }
                        } else {
                            Timber.tag(TAG).e("积分获取失败：%s", response.getMessage());
                            // Failure passes null instead of showing the server message, matching
                            // getlistPointsTask so the view handles both the same way.
                            mRootView.getPointEntityResult(null);
                        }
                    }
                });
    }

    /**
     * 资讯预约
     * @param contentId 预约ID
     */
    public void toOrderLook(String appId,String contentId, int position) {
        // position is not sent to the server; it is captured and returned through
        // toOrderLookResult so the view can update the matching row.
        mModel.toOrderLook(appId,contentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("预约成功");
                            mRootView.toOrderLookResult(position);
                        } else {
                            Timber.tag(TAG).e("预约失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 预约
     *  liveId 直播id
     *  userId 用户id
     *  position 位置
     */
    public void getReservationLive(String liveId, String userId, int position){
        // Reserves a live session; position is echoed back with the result so the view can update
        // the right list item.
        mModel.getReservationLive(liveId,userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("直播请求成功");
                            // The view is called only when the result string is non-null and
                            // non-empty. Example: a successful response with result "" is logged
                            // but triggers no callback, while any non-empty result is forwarded
                            // with position.
                            if (response.getResult() != null && !response.getResult().isEmpty() && response.getResult() != null){
                                mRootView.getReservationLiveResult(response.getResult(), position);
                            }
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
