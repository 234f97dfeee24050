/*
 * A fragment-scoped presenter that sends the model's network requests and routes each reply to a
 * view callback. Every method follows one pattern: call a model method, apply RxUtils schedulers
 * bound to the view, and subscribe an ErrorHandleSubscriber that checks isSuccess. On success the
 * result goes to a matching view method. On failure it is logged, and the server message is shown
 * unless the code equals the string 050301. Thrown errors go to the injected RxErrorHandler. Items
 * loaded into the list build up in the base class's mDatas.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.CommonContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTopBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@FragmentScope
public class CommonPresenter extends PresentForList<CommonContract.Model, CommonContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Field injection runs after this constructor, so mErrorHandler is null here; the subscribers
     * below read it only when a request is made.
     */
    @Inject
    public CommonPresenter(CommonContract.Model model, CommonContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared, so any requests it cancels no
        // longer reach these helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pageIndex is sent along with the base class's mPageNum and type; the view receives only a
     * non-null result.
     */
    public void getHomeHeadListContent(String pageIndex, String type) {
        mModel.getHeadListContent("YOUR_APP_ID", pageIndex, mPageNum,
                0, 10, type)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeTopBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeTopBean> bean) {
                        if (bean.isSuccess()) {
                            // A success reply with no result shows a toast and stops, so the view
                            // callback never receives null from this path.
                            if (bean.getResult() == null) {
                                ToastUtils.show(mRootView.getmContext(), "文章为空");
                                return;
                            }
                            Timber.tag(TAG).d("首页顶部内容请求成功");
                            mRootView.getHomeHeadListContent(bean.getResult());
                        } else {
                            Timber.tag(TAG).e("标签内容请求失败：%s", bean.getMessage());
                            // Calling equals on the code means the comparison is case-sensitive
                            // and exact; any other code, including an empty one, shows the server
                            // message.
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler runs, an empty list goes to the base class's
                        // handleResult, but only when the network type reads 0.
                        if (DeviceUtils.getNetworkType(mRootView.getViewContext()) == 0) {
                            handleResult(new ArrayList<CommonNewContentBean>());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the header template with no parameters; it follows the same rules as the head content
     * load except that a null result is dropped without a toast.
     */
    public void getHeadTemplate() {
        mModel.getHeadTemplate()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HeaderTemplate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HeaderTemplate> bean) {
                        if (bean.isSuccess()) {
                            if (bean.getResult() == null) {
                                return;
                            }
                            mRootView.getHeadTemplateResult(bean.getResult());
                        } else {
                            Timber.tag(TAG).e("标签内容请求失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (DeviceUtils.getNetworkType(mRootView.getViewContext()) == 0) {
                            handleResult(new ArrayList<CommonNewContentBean>());
                        }
                    }
                });
    }

    /**
     * Only tagId, pageSize and type reach the request; upLoad and downLoad are not passed to the
     * model.
     */
    public void getListContent(String tagId, String type, boolean upLoad, boolean downLoad, int pageSize) {
        mModel.getListContent("YOUR_APP_ID", tagId,
                pageSize, 0, 10, type)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommonNewContentBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommonNewContentBean>> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).d("标签内容请求成功");
                            // The result is forwarded without a null check, so
                            // getUpdateContentResult must accept null.
                            mRootView.getUpdateContentResult(bean.getResult());
                        } else {
                            Timber.tag(TAG).e("标签内容请求失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (DeviceUtils.getNetworkType(mRootView.getViewContext()) == 0) {
                            handleResult(new ArrayList<CommonNewContentBean>());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On failure this request only logs and never calls showMessage; thrown errors still go to the
     * error handler.
     */
    public void getVideoPlayAuth(String videoId) {
        mModel.getVideoPlayAuth(videoId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())     //请求与回调线程
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LiveVideoBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<LiveVideoBean> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", bean.getMessage());
                            mRootView.getVideoPlayAuthResult(bean.getResult());
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Appends rather than replaces: with 10 items in mDatas and a list of 5, the view is shown all
     * 15. A null list leaves mDatas and the view unchanged.
     */
    @Override
    public void finalShowResult(List list) {
        if (list != null) {
            // mDatas is never cleared here, so a refresh must reset it elsewhere before new items
            // arrive.
            mDatas.addAll(list);
            mRootView.showData(mDatas);
        }
    }

    /**
     * Only userId and id go to the server; type and position are handed back to the view so it can
     * update the right item.
     */
    public void saveCollect(String userId, String id, int type, int position) {
        mModel.saveCollect(userId, id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).d("收藏成功");
                            mRootView.saveCollectResult(type, position);
                        } else {
                            Timber.tag(TAG).e("收藏失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * position is not sent; it is returned to toOrderLookResult so the view knows which row
     * succeeded.
     */
    public void toOrderLook(String userId, String id, int position) {
        mModel.toOrderLook(userId, id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).d("预约成功");
                            mRootView.toOrderLookResult(position);
                        } else {
                            Timber.tag(TAG).e("预约失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Success only writes a log line; nothing reaches the view unless the server reports a
     * failure.
     */
    public void LogsUpload(String userId, String content) {
        mModel.logsUpload(userId, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).d("日志上传成功: %s", "日志上传成功");
                        } else {
                            Timber.tag(TAG).e("日志上传失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * type is sent to the server and also returned to subAccountResult, so the view can tell which
     * action completed.
     */
    public void getSubAccount(String userId, String subAccount, String type) {
        mModel.subAccount(userId, subAccount, type)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .observeOn(AndroidSchedulers.mainThread())     //请求与回调线程
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).d("订阅无锡号请求成功：%s", bean.getMessage());
                            mRootView.subAccountResult(type);
                        } else {
                            Timber.tag(TAG).e("获取视频播放凭证请求失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * position goes back to the view with the result so the view can update that row.
     */
    public void getReservationLive(String userId, String id, int position) {
        mModel.getReservationLive(userId, id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).d("直播请求成功");
                            // A success reply whose result is null or an empty string is logged
                            // and then dropped without notifying the view.
                            if (bean.getResult() == null || bean.getResult().isEmpty() || bean.getResult() == null) {
                                return;
                            }
                            mRootView.getReservationLiveResult(bean.getResult(), position);
                        } else {
                            Timber.tag(TAG).e("直播预约请求失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * On success the SignTasksBean result goes to getSignResult as is, with no null check.
     */
    public void toSign(String userId, String accountId) {
        mModel.toSign(userId, accountId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> bean) {
                        if (bean.isSuccess()) {
                            Timber.tag(TAG).d("上传观看视频任务成功");
                            mRootView.getSignResult(bean.getResult());
                        } else {
                            Timber.tag(TAG).e("上传观看视频任务失败：%s", bean.getMessage());
                            if (!bean.getCode().equals("050301"))
                                mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }
}
