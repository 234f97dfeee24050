/*
 * Connects a live-video screen's LiveVideoContract.Model to its LiveVideoContract.View. Every
 * request method follows one pattern: it asks mModel for a stream of BaseResponse, composes
 * RxUtils scheduling bound to mRootView, and subscribes with an ErrorHandleSubscriber built from
 * mErrorHandler. On a successful response the result is passed to one view callback. On failure
 * the server message is logged and shown, except when the response code is "050301", which stays
 * silent. Paging cursors such as lastReport and lastCommentId are not stored here; they are echoed
 * back to the view with each page. The only state held is the injected fields, which onDestroy
 * clears.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideoContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveOnlineBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NlsTokenModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class LiveVideoPresenter extends BasePresenter<LiveVideoContract.Model, LiveVideoContract.View> {
    /**
     * Every request method builds its subscriber from this handler. It must therefore be set
     * before any request method is called, and after onDestroy any new request is built with null.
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
     * The model and view passed here become mModel and mRootView in BasePresenter. Every request
     * method reads those two fields.
     */
    @Inject
    public LiveVideoPresenter(LiveVideoContract.Model model, LiveVideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy(), so the base class tears down first.
        // The presenter then no longer holds the application or app manager while it waits for
        // collection.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 直播详情
     * @param id
     * @param userId
     */
    public void getLiveDetail(String id,String userId) {
        // This is the only request here whose failure path closes the screen. killMyself runs for
        // every unsuccessful response, including code 050301, where no message is shown first.
        mModel.getLiveDetail(id,userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoDetailBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("图文直播详情请求成功");
                            // getResult() is passed on unchecked. A successful response with a
                            // null result reaches the view as null.
                            mRootView.getLiveDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("图文直播详情请求失败：%s", response.getMessage());
                            // equals is called on the code, so on failure responses getCode() must
                            // be non-null or onNext throws. For example, code "050302" shows the
                            // message, while "050301" skips straight to killMyself.
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * 报道列表（图文直播）
     * @param id 直播ID
     * @param lastReport 报道序号
     */
    public void listLiveReportNew(String id, Integer lastReport) {
        // lastReport is sent to the model and also echoed unchanged to listLiveReportResult. This
        // lets the view tell which cursor the returned page answers.
        mModel.listLiveReportNew(id, lastReport)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveContentBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("报道列表（图文直播）请求成功");
                            mRootView.listLiveReportResult(response.getResult(),lastReport);
                        } else {
                            Timber.tag(TAG).e("报道列表（图文直播）请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }



    /**
     * 日志上传
     *
     * @param logType 日志类型
     * @param log     日志内容
     */
    public void LogsUpload(String logType, String log) {
        // No explicit observeOn is added here. The thread the callback runs on is whatever
        // RxUtils.applySchedulers sets up.
        mModel.logsUpload(logType, log)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功", "日志上传成功");
                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }

                    // The override only delegates to super, so errors get the same RxErrorHandler
                    // treatment as in the other methods.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
    }

    /**
     * 评论
     */
    public void addComment(int position,int type,String contentId,String userId,String txt,String targetId,String replyName) {
        // Only contentId, userId, txt and targetId go to the model. position, type and replyName
        // are captured by the callback and passed back to the view, so the view can place the new
        // comment.
        mModel.addComment(contentId,userId, txt, targetId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论成功");

                            // getResult() is read twice without a null check, so a successful
                            // response must carry a CommentSucessBean. Example: addComment(3, 1,
                            // "c9", "u1", "hi", "t2", "r") sends ("c9", "u1", "hi", "t2") to the
                            // model. On success it calls addCommentResult(3, 1, "hi", commentId,
                            // "r", ipAddress).
                            mRootView.addCommentResult(position,type,txt, response.getResult().getCommentId(),replyName,response.getResult().getIpAddress());
                        } else {
                            Timber.tag(TAG).e("评论失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 评论查询
     * @param id 内容ID
     * @param type 类型
     * @param lastCommentId 上一页最后一条的评论id
     * @param pageSize 分页大小
     */
    public void getCommentList(String id,String type, String lastCommentId, Integer pageSize) {
        // Unlike getCommentListNew, no cursor is echoed to the view. The view receives only the
        // list and must track paging itself.
        mModel.listContentComment(id,type, lastCommentId, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()) {

                            Timber.tag(TAG).d("评论列表请求成功");
                            mRootView.listContentCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 评论列表
     * @param id
     * @param lastCommentId 上一页最后一条的评论id
     */
    public void getCommentListNew(String id, String lastCommentId) {
        // lastCommentId is sent to the model and echoed to the view. The callback is
        // listContentCommentResultNew, the same one listContentLiveComment uses, so both requests
        // feed a single list handler.
        mModel.listContentCommentNew(id, lastCommentId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveCommentsBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论列表请求成功");
                            mRootView.listContentCommentResultNew(response.getResult(),lastCommentId);
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * 直播评论列表
     * @param liveId
     * @param lastCommentId 上一页最后一条的评论id
     * @param commentId
     */
    public void listContentLiveComment(String liveId, String lastCommentId, String commentId) {
        // The fourth model argument is always null from this method. commentId is sent to the
        // model but, unlike lastCommentId, is not passed back to the view.
        mModel.listContentLiveComment(liveId, lastCommentId, commentId,null)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LiveCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LiveCommentsBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论列表请求成功");

                            mRootView.listContentCommentResultNew(response.getResult(),lastCommentId);
                        } else {
                            Timber.tag(TAG).e("评论列表请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }

                        }
                    }
                });
    }


    /**
     * 评论回复列表
     */
    public void listReplyComment(String commentId,  String lastReplyId, Integer pageSize) {
        // There is no observeOn here, as in LogsUpload. The callback thread depends entirely on
        // RxUtils.applySchedulers.
        mModel.listReplyComment(commentId, lastReplyId, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsReplyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsReplyBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("评论回复列表请求成功");
                            mRootView.listReplyCommentResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("评论回复列表请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
    /**
     * 获取视频播放凭证
     */
    public void getVideoPlayAuth(String videoId) {
        // This is the only request here that uses applySchedulersNoLoading instead of
        // applySchedulers. An explicit main-thread observeOn follows it.
        mModel.getVideoPlayAuth(videoId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s",response.getMessage());
                            mRootView.getVideoPlayAuthResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 收藏
     */
    public void saveCollect(String contentId,String collectContentType) {
        // The view callback takes no arguments. The String result of a successful response is
        // never read.
        mModel.saveCollect(contentId,collectContentType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult();
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 点赞
     * @param contentId 点赞内容id
     * @param type 点赞类型
     */
    public void likeCount(String contentId,int type,String userId) {
        // Nothing is logged on either path. A successful response only triggers likeCountResult,
        // and its String result is ignored.
        mModel.likeCount(contentId,type,userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.likeCountResult();
                        } else {
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 直播在线信息
     * @param id
     */
    public void getLiveOnlineVo(String id) {
        // The LiveOnlineBean result is passed to the view without a null check.
        mModel.getLiveOnlineVO(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveOnlineBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveOnlineBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getLiveOnlineVOResult(response.getResult());
                        } else {
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 直播预约
     * @param liveId
     */
    public void getReservationLive(String liveId,String userId) {
        // Success alone does not notify the view; the result string must also be non-null and
        // non-empty. For example, success with result "ok" calls getReservationLiveResult. Success
        // with "" or null only logs and changes nothing on screen.
        mModel.getReservationLive(liveId,userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("直播预约请求成功");
                            if(response.getResult() != null && !response.getResult().isEmpty()){
                                mRootView.getReservationLiveResult();
                            }
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s", response.getMessage());
                            if(!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * 获取语音识别token
     */
    public void getNlsToken(){
        // Only successful responses are handled in onNext. An unsuccessful response produces no
        // log, message or callback.
        mModel.getNlsToken()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NlsTokenModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NlsTokenModel> response) {
                        if (response.isSuccess()) {
                            // A success that carries no NlsTokenModel shows the server message
                            // instead of calling getNlsTokenResult. The token itself is passed on
                            // without checking whether it is empty.
                            if(response.getResult() != null) {
                                mRootView.getNlsTokenResult(response.getResult().getToken());
                            }else{
                                mRootView.showMessage(response.getMessage());
                            }

                        }
                    }

                    // The override only calls super, so failures in the stream are handled exactly
                    // as the ErrorHandleSubscriber default does.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }
}
