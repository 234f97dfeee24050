/*
 * Turns each user action on a card-reading screen into one model request and sends the reply back
 * to the view. Every method subscribes with an ErrorHandleSubscriber built on the injected
 * mErrorHandler and checks response.isSuccess(). On success it forwards the result to a view
 * callback. On failure it logs the message and then, depending on the method, shows it, hands null
 * to the view, or does nothing more. The only state shared between calls is the inherited page
 * counter mPageNum, which listContentComment resets to 1 and listMoreContentComment moves forward
 * and back. onDestroy clears the injected references after the base teardown has run.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.CardReadContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class CardReadPresenter extends PresentForList<CardReadContract.Model, CardReadContract.View> {

    /**
     * Given to every ErrorHandleSubscriber in this class, so errors raised by a request stream go
     * to this handler instead of reaching onNext.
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
    public CardReadPresenter(CardReadContract.Model model, CardReadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Hook required by PresentForList and left empty here, because each request below delivers its
     * result straight to a view callback.
     */
    @Override
    public void finalShowResult(List mArrayList) {

    }

    /**
     * 获取卡片列表
     * @param themeId
     * @param pageIndex
     */
    public void getListCardNews(String themeId, final int pageIndex){
        // The page index is sent as a string with a fixed page size of 10; for example, pageIndex
        // 3 sends "3" and "10". Like the comment-list calls, this one composes
        // applySchedulersNoLoading, and it also switches to the main thread explicitly before
        // onNext runs.
        mModel.getListCardNews(themeId, String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonNewContentBean>> response) {
                        // Loading is hidden before success is checked, so it happens on both
                        // outcomes of a server reply.
                        mRootView.hideLoading();
                        if(response.isSuccess()) {
                            Timber.tag(TAG).e("获取卡片阅读成功：%s",response.getMessage());
                            // The result list goes to the view exactly as returned, with no null
                            // or empty check.
                            mRootView.getListCardNewsResult(response.getResult());
                        } else {
                            mRootView.hideLoading();
                            Timber.tag(TAG).e("获取卡片阅读失败：%s",response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches playback credentials for one content item; the result goes to the view on success,
     * and the message is shown on failure unless the code is "050301".
     */
    public void getVideoPlayAuth(String contentId){
        mModel.getVideoPlayAuth(contentId).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()){
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s",response.getMessage());
                            mRootView.getVideoPlayAuthResult(response.getResult());
                        }else{
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s",response.getMessage());
                            // Replies with code "050301" are logged but never shown to the user;
                            // each method here that shows server messages makes the same check.
                            if(!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Posts a like; a successful reply carries no payload the view needs, so it only learns that
     * the like worked.
     */
    public void saveLike(String newsId, int contentType, String userId){
        mModel.saveLike(newsId, contentType, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if(response.isSuccess()) {
                            Timber.tag(TAG).d("点赞成功");
                            mRootView.saveLikeResult();
                        } else {
                            Timber.tag(TAG).e("点赞失败：%s",response.getMessage());
                            if(!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as saveLike, with no content type sent.
     */
    public void saveCollect(String newsId, String userId){
        mModel.saveCollect(newsId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if(response.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult();
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s",response.getMessage());
                            if(!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    public void addComment(int newsType, int contentType, String userId, String newsId,
                           String commentContent, String checkImageUrl, String newsTitle) {
        // The model takes userId first, then newsId, the comment text and the image URL; on
        // success the returned comment object goes to addCommentResult.
        mModel.addComment(userId, newsId, commentContent, checkImageUrl).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if(response.isSuccess()) {
                            Timber.tag(TAG).d("评论成功");
                            mRootView.addCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论失败：%s",response.getMessage());
                            if(!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Sends an error text to the server; success is only logged and calls nothing on the view,
     * while a failed reply is shown like the other requests.
     */
    public void LogsUpload(String userId, String error){
        mModel.logsUpload(userId, error).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if(response.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功","日志上传成功");
                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s",response.getMessage());
                            if(!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegating keeps transport errors with the injected error handler; the
                        // override adds nothing else.
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the points task list for a user and hands it to the view.
     */
    public void getlistPointsTask(String userId) {
        mModel.listPointsTask(userId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if(response.isSuccess()){
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJiFenTaskListResult(response.getResult());
                        }else{
                            Timber.tag(TAG).e("获取积分任务失败：%s",response.getMessage());
                            // A failed reply passes null, so the view hears back on both outcomes
                            // of a server reply and must handle a null list.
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
     * 积分入账接口
     * @param userId
     * @param productID
     */
    public void setPointsEntry(String userId, String productID) {
        mModel.pointsEntry(userId, productID).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if(response.isSuccess()){
                            Timber.tag(TAG).d("积分获取成功");
                            // The view gets the result before the toast check, so it receives it
                            // even when it is null.
                            mRootView.getPointEntityResult(response.getResult());
                            final JiFenTaskListBean.SignTasksBean signTasks = response.getResult();
                            // The toast shows the product description together with the rule's
                            // integral amount, so it needs both the task and its rule; if either
                            // is missing, only the view callback happens.
                            if (signTasks != null && signTasks.getTaskRule() != null){
                                ToastForTask.show(signTasks.getProductDesc(), signTasks.getTaskRule().getIntegral());
                            }
                        } else {
                            Timber.tag(TAG).e("积分获取失败：%s",response.getMessage());
                            mRootView.getPointEntityResult(null);
                        }
                    }
                });
    }
    /**
     * 获取评论列表
     * @param contentId
     * @param userId
     * @param newsType
     * @param lastCommentId
     */
    public void listContentComment(String contentId, String userId, String newsType, Integer lastCommentId){
        // The page counter restarts at 1 on every fresh load, so the next listMoreContentComment
        // call with loadMode 1 asks for page 2. lastCommentId is passed to the model and is not
        // used for paging here.
        setmPageNum(1);
        mPageNum = 1;
        mModel.listContentComment(contentId,userId,newsType,lastCommentId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(()->{
                    // doFinally runs after success, error or disposal, and the null check covers a
                    // view that is already gone by then. The load-more path passes (false, true)
                    // here instead of (true, false).
                    if (mRootView != null) mRootView.endRefreshOrLoadMore(true, false);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if(response.isSuccess()){
                            Timber.tag(TAG).d("评论列表请求成功");
                            mRootView.listContentCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s",response.getMessage());
                            if(!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取更多评论列表
     * @param contentId
     * @param userId
     * @param newsType
     * @param loadMode  为1时先翻到下一页
     */
    public void listMoreContentComment(String contentId, String userId, String newsType, int loadMode){
        // Only loadMode 1 advances the page, and it does so before the request. Any other value
        // asks for the current page again. The counter is stepped back on failure, so sending
        // loadMode 1 again asks for the same page.
        if (loadMode == 1) {
            // Worked example: after listContentComment sets mPageNum to 1, loadMode 1 makes this
            // call request page "2" with size "10"; on failure mPageNum is 1 again and the next
            // loadMode 1 call asks for page 2 once more.
            mPageNum += 1;
        }
        mModel.listMoreContentComment(contentId,userId,newsType, String.valueOf(mPageNum), "10")
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .doFinally(()->{
                    // doFinally fires after the subscriber's onNext or onError has returned, so
                    // any page rollback is already done when the view is told loading ended.
                    if (mRootView != null) mRootView.endRefreshOrLoadMore(false, true);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if(response.isSuccess()){
                            Timber.tag(TAG).d("评论列表请求成功");
                            mRootView.listMoreContentCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s",response.getMessage());
                            if (loadMode == 1) {
                                mPageNum -= 1;
                            }
                            if(!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport errors never reach onNext, so the rollback is repeated here
                        // before the error handler takes over.
                        if (loadMode == 1) {
                            mPageNum -= 1;
                        }
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; after it, the four injected fields are set to null and cannot
        // be used.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
