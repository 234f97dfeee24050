/*
 * Drives a live-video screen. Each public method asks the contract Model for one server call,
 * applies a shared scheduler transformer bound to the view, and subscribes with an
 * ErrorHandleSubscriber built on the injected mErrorHandler. Each reply is a BaseResponse: when
 * isSuccess is true the result goes to a matching view callback, and otherwise the server message
 * is usually shown, though most methods stay silent when the code is "050301". The calls do not
 * depend on one another and can be made in any order, but they belong before onDestroy, which
 * clears the injected fields that each new subscription reads.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.LiveVideo2Contract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TencentImBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.utils.RxUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Besides the model and view from the constructor, four dependencies are set as fields after
 * construction, so they are still null while the constructor runs.
 */
@ActivityScope
public class LiveVideo2Presenter extends BasePresenter<LiveVideo2Contract.Model, LiveVideo2Contract.View> {
    /**
     * Passed to every subscriber created below; errors that never reach onNext are handed to it by
     * ErrorHandleSubscriber.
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
     * The model and view are stored by BasePresenter as mModel and mRootView, which every request
     * method reads.
     */
    @Inject
    public LiveVideo2Presenter(LiveVideo2Contract.Model model, LiveVideo2Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after super.onDestroy() has run; a request started after
        // this point would build its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the detail for contentId as seen by userId and passes the whole result to
     * getLiveDetailResult. The observeOn(mainThread) after compose puts onNext on the main thread
     * whatever thread the transformer leaves in place.
     */
    public void getLiveDetail(String contentId, String userId) {
        mModel.getLiveDetail(contentId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoDetailBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("图文直播详情请求成功");
                            mRootView.getLiveDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("图文直播详情请求失败：%s", response.getMessage());
                            // A failing reply with code "050301" is only logged; any other failing
                            // code shows the server's message to the user.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取凭证
     *
     * @param userId
     * @param channelId
     */
    public void getTencentUserSig(String userId, String channelId) {
        // The third argument is always the literal "activityType", so only userId and channelId
        // change from one call to the next.
        mModel.getTencentUserSig(userId, channelId,"activityType")
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TencentImBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TencentImBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取凭证请求成功");
                            mRootView.getTencentUserSigResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("获取凭证请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 查询点播视频
     *
     * @param videoId
     */
    public void getVideoPlayAuth(String videoId) {
        // Uses applySchedulersNoLoading, where the other requests in this class use
        // applySchedulers or RxUtil.applySchedulers.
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
                            // getVideoPlayAuthFail is called on every failing reply, before any
                            // message is shown. After it, code "000099" shows a fixed text in
                            // place of the server message, and any other code shows the server
                            // message; no code is silent here.
                            mRootView.getVideoPlayAuthFail();
                            if (response.getCode().equals("000099")) {
                                mRootView.showMessage("暂无回放");
                            } else {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * No observeOn follows compose here, so the thread that onNext runs on depends only on
     * RxUtils.applySchedulers.
     */
    public void getLiveOnlineCount(String liveId) {
        mModel.getLiveOnlineCount(liveId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getLiveOnlineCountResult(baseResponse.getResult());
                        } else if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 日志上传接口
     *
     * @param userId
     * @param fileName
     */
    public void LogsUpload(String userId, String fileName) {
        // A successful reply only writes a log line and never calls the view. A failing reply
        // shows the server message whatever its code.
        mModel.logsUpload(userId, fileName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功", "日志上传成功");
                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", response.getMessage());
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    // Only calls super, so errors keep the default ErrorHandleSubscriber handling
                    // through mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询评论列表
     *
     * @param parentId
     * @param contentId
     * @param channelId
     * @param pageNo
     */
    public void listContentComment(String parentId, String contentId, String channelId, int pageNo) {
        // pageNo is passed to the model as an int. The list goes to listContentCommentResult,
        // which is a separate callback from the one used by listMoreContentComment.
        mModel.listContentComment(parentId, contentId, channelId, pageNo)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.listContentCommentResult(response.getResult());
                        } else if (!response.getCode().equals("050301")) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询更多评论列表
     *
     * @param parentId
     * @param contentId
     * @param channelId
     * @param pageNo
     * @param pageSize
     */
    public void listMoreContentComment(String parentId, String contentId, String channelId, int pageNo, int pageSize) {
        // pageNo and pageSize are turned into strings before the model call; for example pageNo 2
        // and pageSize 20 are sent as "2" and "20".
        mModel.listMoreContentComment(parentId, contentId, channelId, String.valueOf(pageNo), String.valueOf(pageSize))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.listMoreContentCommentResult(response.getResult());
                        } else if (!response.getCode().equals("050301")) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 保存用户的点赞信息
     *
     * @param targetId 目标ID
     * @param cardType 卡片类型
     * @param userId   用户id
     */
    public void saveLike(String targetId, int cardType, String userId) {
        // saveLikeResult takes no argument, so the String result of a successful reply is dropped.
        mModel.saveLike(targetId, cardType, userId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveLikeResult();
                        } else if (!response.getCode().equals("050301")) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 保存用户的收藏信息
     *
     * @param targetId 目标ID
     * @param userId   用户Id
     * @param cardType 卡片类型
     */
    public void saveCollect(String targetId, String userId, int cardType) {
        // The parameter order is targetId, userId, cardType, which differs from saveLike's
        // targetId, cardType, userId. Callers must match it, because userId and targetId are both
        // Strings and the compiler will not catch them being swapped.
        mModel.saveCollect(targetId, userId, cardType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveCollectResult();
                        } else if (!response.getCode().equals("050301")) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 发表评论
     *
     * @param contentId
     * @param channelId
     * @param userId
     * @param content
     */
    public void addComment(String contentId, String channelId, String userId, String content) {
        // The CommentSucessBean from a successful reply is handed to the view exactly as received.
        mModel.addComment(contentId, channelId, userId, content)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if (response.isSuccess()) {
                            mRootView.addCommentResult(response.getResult());
                        } else if (!response.getCode().equals("050301")) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
