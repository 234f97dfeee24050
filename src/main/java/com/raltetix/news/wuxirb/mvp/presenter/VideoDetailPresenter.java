/*
 * Drives the video detail screen by sending one request per public method through the injected
 * model and handing each answer back to the view through a matching callback. Every request goes
 * through a scheduler transformer bound to mRootView and is subscribed with an
 * ErrorHandleSubscriber built on the shared mErrorHandler. Caller context that the server never
 * sees, such as a list position, a subscribe flag or a like type, is captured by the subscriber
 * and returned with the result. Every handler keeps the same rule: on success the result goes to
 * the view, and on failure the server message is shown unless the code is "050301". Each request
 * reads mErrorHandler when it is made, and onDestroy clears that field.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.utils.RxUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * One instance per activity-scoped component; the model and view arrive through the constructor,
 * while the four annotated fields below are filled by member injection after construction.
 */
@ActivityScope
public class VideoDetailPresenter extends BasePresenter<VideoDetailContract.Model, VideoDetailContract.View> {
    /**
     * Given to every ErrorHandleSubscriber in this class, so a stream that ends in an error is
     * routed to this handler and onNext is never called for it.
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
     * Only the model and view come through here; the annotated fields are set after this
     * constructor returns, so they are still null while it runs.
     */
    @Inject
    public VideoDetailPresenter(VideoDetailContract.Model model, VideoDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the four injected references are cleared; requests should
     * not be started after this, because each one passes mErrorHandler to its subscriber.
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
     * 视频推荐列表
     * @param columnId
     * @param videoId
     * @param size
     */
    public void listVideoRecommendContent(String columnId,String videoId,String size){
        // The three arguments are passed to the model as strings unchanged, and on success the
        // result list is forwarded to the view without a null or empty check.
        mModel.listVideoRecommendContent(columnId,videoId,size).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonNewContentBean>> response) {
                        // onNext runs only for a response the server actually returned;
                        // isSuccess() then picks between delivering the result and reporting the
                        // failure.
                        if (response.isSuccess()){
                            Timber.tag(TAG).d("视频详情请求成功");
                            mRootView.listVideoRecommendContentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("视频详情请求失败：%s",response.getMessage());
                            // A failure with code "050301" is only logged, and any other code
                            // shows the server message; getCode() is called directly, so every
                            // failed response is expected to carry a code.
                            if (!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取视频播放地址
     * @param videoId
     * @param position
     */
    public void getVideoPlayAuth(String videoId,int position){
        // position is never sent to the server; the subscriber keeps it and returns it with the
        // result, so a request made with position 3 ends in getVideoPlayAuthResult(result, 3) and
        // the view can tell which item asked.
        mModel.getVideoPlayAuth(videoId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()){
                            Timber.tag(TAG).d("视频链接请求成功");
                            mRootView.getVideoPlayAuthResult(response.getResult(),position);
                        } else {
                            Timber.tag(TAG).e("视频链接请求失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 收藏
     * @param contentId
     * @param columnId
     * @param isCollect
     * @param pos
     */
    public void saveCollect(String contentId, String columnId, int isCollect, final int pos) {
        // On success the view receives only pos and not the server's string result, so the view
        // has to update the collect state at that position itself, based on the isCollect it sent.
        mModel.saveCollect(contentId, columnId, isCollect).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveCollectResult(pos);
                        }else if (!response.getCode().equals("050301")){
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * isSubscribe is sent as a string through String.valueOf, so 1 becomes "1", while the original
     * int and maccId are returned to the view on success; this and the following requests use
     * RxUtil from commonsdk rather than the app's RxUtils.
     */
    public void maccSubAccount(final String maccId, String subscribeId, final int isSubscribe) {
        mModel.maccSubAccount(maccId, subscribeId, String.valueOf(isSubscribe))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.maccSubAccountResult(maccId, isSubscribe);
                        }else if (!response.getCode().equals("050301")){
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 视频评论
     * @param contentId
     * @param colId
     * @param lastId
     * @param pageSize
     */
    public void listContentComment(final String contentId,String colId,String lastId,int pageSize){
        // lastId marks where the list continues and pageSize is passed as an int;
        // listMoreContentComment instead also sends a page number and converts both numbers to
        // strings.
        mModel.listContentComment(contentId, colId, lastId,pageSize)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()){
                            mRootView.listContentCommentResult(response.getResult());
                        } else {
                            if (!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 评论更多
     * @param contentId
     * @param colId
     * @param lastId
     * @param page
     * @param size
     */
    public void listMoreContentComment(String contentId,String colId,String lastId,int page,int size){
        // page and size are sent as decimal strings, so page 2 and size 10 become "2" and "10",
        // and the result goes to a separate view callback from the one listContentComment uses.
        mModel.listMoreContentComment(contentId,colId,lastId,String.valueOf(page),String.valueOf(size))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()){
                            mRootView.listMoreContentCommentResult(response.getResult());
                        } else {
                            if (!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 点赞
     * @param contentId
     * @param likeType
     * @param columnId
     * @param pos
     * @param isLikeContent
     */
    public void saveLike(String contentId, final int likeType, String columnId, int pos, final boolean isLikeContent) {
        // likeType is sent to the server and also returned, while pos and isLikeContent never
        // leave the device and come back only on success through saveLikeResult.
        mModel.saveLike(contentId,likeType,columnId).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveLikeResult(pos, isLikeContent, likeType);
                        }else if (!response.getCode().equals("050301")){
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 评论
     * @param contentId
     * @param columnId
     * @param content
     * @param replyUserId
     */
    public void addComment(String contentId,String columnId,String content,String replyUserId) {
        // replyUserId is passed through unchanged, and on success the view receives the
        // CommentSucessBean taken from the response.
        mModel.addComment(contentId,columnId,content,replyUserId).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if (response.isSuccess()) {
                            mRootView.addCommentResult(response.getResult());
                        }else if (!response.getCode().equals("050301")){
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传观看视频任务
     * @param uid
     * @param vestUid
     */
    public void toSign(final String uid,String vestUid){
        // Both ids are sent as given, and on success the returned SignTasksBean goes to
        // getSignResult; logging follows the same success and failure pattern as the other video
        // requests.
        mModel.toSign(uid,vestUid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()){
                            Timber.tag(TAG).d("上传观看视频任务成功");
                            mRootView.getSignResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("上传观看视频任务失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")){
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
