/*
 * Presenter for the vertical video screen. Each public method starts one request on the injected
 * model and applies a scheduler transformer tied to the view. It then subscribes an
 * ErrorHandleSubscriber built from the current mErrorHandler. On a successful BaseResponse, the
 * result goes to the matching view callback, along with any caller values such as position or
 * contentId. On failure, the server message is shown unless the code is 050301. The four @Inject
 * fields are set after construction and cleared in onDestroy, so requests belong between injection
 * and destruction.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerticalVideoContentBean;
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

@ActivityScope
public class VerticalVideoPresenter extends BasePresenter<VerticalVideoContract.Model, VerticalVideoContract.View> {
    /**
     * Read once per request, when its subscriber is built. It is null before field injection and
     * again after onDestroy.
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
    public VerticalVideoPresenter(VerticalVideoContract.Model model, VerticalVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 这个只用写在BasePresenter里面的子类
     */
    @Override
    public void onDestroy() {
        // super runs first. Then the injected references are dropped, so the presenter no longer
        // holds the Application, AppManager or image loader after the screen goes away.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取竖版视频详情
     *
     * @param siteId
     * @param metaId
     * @param userId
     */
    public void listVerticalVideoDetail(String siteId, String metaId, String userId) {
        // The detail result is passed to the view exactly as the server returned it. A non-success
        // response never reaches listVerticalVideoDetailResult, so the view only hears of it
        // through showMessage, or not at all.
        mModel.listVerticalVideoDetail(siteId, metaId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerticalVideoContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerticalVideoContentBean> response) {
                        // isSuccess alone picks the branch; getResult is read only on the success
                        // path.
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("视频详情请求成功");
                            mRootView.listVerticalVideoDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("视频详情请求失败：%s", response.getMessage());
                            // Code 050301 is logged but not shown to the user. Every other failure
                            // code shows the server message as it is. The same filter repeats in
                            // each request below.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /***
     *
     * @param videoId 用于获取video播放连接、
     * @param contentId 原样回传给结果回调
     */
    public void getVideoPlayAuth(String videoId, String contentId) {

        // Only videoId goes to the model. contentId is captured by the subscriber and returned
        // with the play info, so the view can match each answer to the item that asked, even when
        // several requests overlap.
        mModel.getVideoPlayAuth(videoId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("视频链接请求成功");
                            mRootView.getVideoPlayAuthResult(response.getResult(), contentId);
                        } else {
                            Timber.tag(TAG).e("视频链接请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 收藏
     *
     * @param siteId    站点id
     * @param userId    用户名或者手机号
     * @param likeType  是否取消
     * @param position  列表位置，原样回传给结果回调
     */
    public void saveCollect(String siteId, String userId, int likeType, int position) {
        // position is not sent to the server. It is only echoed back, so a call with position 3
        // ends in saveCollectResult(3), and on failure there is no callback for that position.
        mModel.saveCollect(siteId, userId, likeType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveCollectResult(position);
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 订阅或取消订阅
     *
     * @param maccId 订阅号id
     * @param userId 用户名或者手机号
     * @param type   操作类型
     */
    public void maccSubAccount(String maccId, String userId, int type) {
        // type is sent as text, so 1 becomes "1". The callback, however, gets the original int
        // together with maccId, telling the view which account changed and by which operation.
        mModel.maccSubAccount(maccId, userId, String.valueOf(type))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.maccSubAccountResult(maccId, type);
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());

                            }
                        }
                    }
                });
    }

    /**
     * 获得新闻评论
     *
     * @param siteId
     * @param metaId
     * @param userId
     * @param startID
     */
    public void listContentComment(String siteId, String metaId, String userId, int startID) {
        // On success the whole list goes to listContentCommentResult. On failure the view gets no
        // list callback, only the message filter below.
        mModel.listContentComment(siteId, metaId, userId, startID)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.listContentCommentResult(listBaseResponse.getResult());
                        } else {
                            if (!listBaseResponse.getCode().equals("050301")) {
                                mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 请求更多评论
     *
     * @param siteId
     * @param metaId
     * @param getType
     * @param startID
     * @param number
     */
    public void listMoreContentComment(String siteId, String metaId, String getType, int startID, int number) {
        // startID and number are turned into strings before the call, so 20 and 10 are sent as
        // "20" and "10". The page that comes back goes to listMoreContentCommentResult, separate
        // from the first-page callback.
        mModel.listMoreContentComment(siteId, metaId, getType, String.valueOf(startID), String.valueOf(number))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.listMoreContentCommentResult(listBaseResponse.getResult());
                        } else {
                            if (!listBaseResponse.getCode().equals("050301")) {
                                mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }
                    }
                });
    }


    /***
     * 喜欢和取消喜欢
     * @param userId 用户名和手机号
     * @param likeType 操作类型
     * @param key 操作id
     */
    public void saveLike(String userId, int likeType, String key, final int pos, final boolean isLikeContent) {
        // Only userId, likeType and key reach the model. pos and isLikeContent stay local and are
        // returned with likeType on success, letting one callback tell which item and which kind
        // of like the answer belongs to.
        mModel.saveLike(userId, likeType, key)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveLikeResult(pos, isLikeContent, likeType);
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /***
     * 提交评论
     * @param siteId
     * @param metaId
     * @param userId
     * @param content
     */

    public void addComment(String siteId, String metaId, String userId, String content) {
        // The CommentSucessBean is handed over as returned. A failed submit produces no
        // addCommentResult call.
        mModel.addComment(siteId, metaId, userId, content)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentSucessBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommentSucessBean> response) {
                        if (response.isSuccess()) {
                            mRootView.addCommentResult(response.getResult());
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /***
     * 上传观看视频任务
     *
     * @param siteId
     * @param metaId
     */
    public void toSign(String siteId, String metaId) {
        // Reports the watch task for metaId on siteId. The returned task record goes to
        // getSignResult, under the same 050301 filter as the other requests.
        mModel.toSign(siteId, metaId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> myIntegral) {
                        if (myIntegral.isSuccess()) {
                            Timber.tag(TAG).d("上传观看视频任务成功");
                            mRootView.getSignResult(myIntegral.getResult());
                        } else {
                            Timber.tag(TAG).e("上传观看视频任务失败：%s", myIntegral.getMessage());
                            if (!myIntegral.getCode().equals("050301")) {
                                mRootView.showMessage(myIntegral.getMessage());
                            }
                        }
                    }
                });
    }
}
