/*
 * Presenter for the feedback screen, with three requests through the model: send feedback, load
 * the feedback types, and upload images. Each request goes through RxUtils.applySchedulers with
 * the root view and is subscribed with an ErrorHandleSubscriber tied to mErrorHandler, so failed
 * calls go to its onError. A response that arrives but has isSuccess() false is handled in onNext,
 * where the server message is shown to the user.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.FeedBackContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {

    /**
     * Set after construction by field injection, so these are null inside the constructor.
     * onDestroy clears them again.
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
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then clears the injected references so the presenter holds
     * none of them after it is destroyed.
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
     * 意见反馈
     * @param contactMethod
     * @param content
     * @param type
     * @param userId
     * @param appname
     * @param appversion
     * @param deviceVersion
     */
    public void feedBack(String type, String content, String contactMethod,  String userId, String appname, String appversion, String deviceVersion) {
        mModel.feedback( type, content,  contactMethod,  userId,  appname,  appversion,  deviceVersion)
                .compose(RxUtils.<BaseResponse<Boolean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("意见反馈请求成功");
                            // The Boolean result is not read; a successful response alone triggers
                            // feedBackResult, which takes no arguments.
                            mRootView.feedBackResult();
                        } else {
                            Timber.tag(TAG).e("意见反馈请求失败：%s", response.getMessage());
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });

    }

    /**
     * 获取反馈类型
     */
    public void getFeedBackType() {
        mModel.getFeedBackType()
                .compose(RxUtils.<BaseResponse<String>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // The feedback types arrive as one String and are handed to the view
                            // unchanged; any splitting or parsing happens there.
                            mRootView.getFeedBackTypeResult(response.getResult());
                        } else {
                             mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }


    /**
     * 图片上传
     * @param map
     */
    public void multiUpload(HashMap<String, String> map) {
        // The map is passed to the model as given; on success the view receives the returned list
        // of strings, and on failure it receives only the server message.
        mModel.multiUpload(map)
                .compose(RxUtils.<BaseResponse<List<String>>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("图片上传请求成功");
                            mRootView.multiUploadResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("图片上传请求失败：%s", response.getMessage());
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
