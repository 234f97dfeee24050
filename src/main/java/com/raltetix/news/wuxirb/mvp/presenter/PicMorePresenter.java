/*
 * Drives a content detail screen. It loads a content item and its details, pages through its
 * comments, and sends like, collect and comment actions, each as one request whose outcome goes to
 * a matching callback on the view. Every method follows the same path: the model call is scheduled
 * with applySchedulers bound to the view and subscribed with an ErrorHandleSubscriber that routes
 * thrown errors to the injected RxErrorHandler. onNext then checks isSuccess. A success hands the
 * result, or for like and collect only an acknowledgement, to the view; a failure shows the server
 * message unless the code is "050301". No request state is kept between calls, so overlapping
 * calls each report on their own.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LikeCollectBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PicMoreBean;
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
 * Activity-scoped. It extends the plain BasePresenter, and the caller passes paging values in on
 * each comment request.
 */
@ActivityScope
public class PicMorePresenter extends BasePresenter<PicMoreContract.Model, PicMoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PicMorePresenter(PicMoreContract.Model model, PicMoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown before clearing the four injected references.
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
     * The only request here that takes a URL instead of a key code and id, and the only one that
     * logs both outcomes. The result list is passed to the view unchanged, including when it is
     * null.
     */
    public void getContentDetail(String contentUrl) {
        mModel.getContentDetail(contentUrl)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PicMoreBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PicMoreBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("文章详情请求成功");
                            mRootView.getContentDetailResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("文章详情请求失败：%s", response.getMessage());
                            // The "050301" failure is logged but not shown. Every method below
                            // makes the same exception.
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * pageIndex goes to the model as an int, while listMoreContentComment turns its paging values
     * into strings. The two methods report to separate view callbacks.
     */
    public void listContentComment(String keyCode, String contentId, String userId, int pageIndex) {
        mModel.listContentComment(keyCode, contentId, userId, pageIndex)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.listContentCommentResult(response.getResult());
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * String.valueOf turns the paging ints into the strings the model takes; for example,
     * pageIndex 2 and pageSize 20 become "2" and "20".
     */
    public void listMoreContentComment(String keyCode, String contentId, String userId, int pageIndex, int pageSize) {
        mModel.listMoreContentComment(keyCode, contentId, userId, String.valueOf(pageIndex), String.valueOf(pageSize))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsCommentsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsCommentsBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.listMoreContentCommentResult(response.getResult());
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * position and isLikeContent never reach the model. The subscriber captures them and returns
     * them with likeType on success, so the view can update the item the like started from. The
     * response body is not read.
     */
    public void saveLike(String keyCode, int likeType, String infoId, int position, boolean isLikeContent) {
        mModel.saveLike(keyCode, likeType, infoId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveLikeResult(position, isLikeContent, likeType);
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * On success the view receives only a callback with no arguments. Nothing from the response
     * body reaches it, so the view must already know which item was collected.
     */
    public void saveCollect(String keyCode, String infoId, int type) {
        mModel.saveCollect(keyCode, infoId, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.saveCollectResult();
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * On success the returned CommentSucessBean goes to the view as-is. This method adds nothing
     * to any comment list itself.
     */
    public void addComment(String keyCode, String userId, String kindId, String content) {
        mModel.addComment(keyCode, userId, kindId, content)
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

    /**
     * Fetches the like and collect state for one content id as a LikeCollectBean.
     */
    public void queryLikeAndCollect(String keyCode, String contentId) {
        mModel.queryLikeAndCollect(keyCode, contentId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LikeCollectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LikeCollectBean> response) {
                        if (response.isSuccess()) {
                            mRootView.queryLikeAndCollectResult(response.getResult());
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Fetches one content item's details by key code and id as a CommonNewContentBean.
     * getContentDetail instead takes a URL and returns a list.
     */
    public void queryContentDetail(String keyCode, String contentId) {
        mModel.queryContentDetail(keyCode, contentId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommonNewContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommonNewContentBean> response) {
                        if (response.isSuccess()) {
                            mRootView.queryContentDetailResult(response.getResult());
                        } else {
                            if (!response.getCode().equals("050301")) {
                                mRootView.showMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
}
