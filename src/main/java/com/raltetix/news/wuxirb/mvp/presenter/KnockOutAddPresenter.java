/*
 * Uploads a batch of pictures, creates a tip-off and edits an existing one, as three independent
 * requests to the injected model. Each returns its outcome through its own view callback and shows
 * the server's message on any failing response, with no code held back. The presenter does not
 * chain the upload to the other two: multiUpload's list reaches the view, and nothing here turns
 * it into the path argument.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.KnockOutAddContract;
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

/**
 * Sends a new tip-off or changes one, after its pictures are uploaded.
 */
@ActivityScope
public class KnockOutAddPresenter extends BasePresenter<KnockOutAddContract.Model, KnockOutAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public KnockOutAddPresenter(KnockOutAddContract.Model model, KnockOutAddContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 发布爆料
     *
     * @param path 图片地址，以逗号分隔，可为 null
     */
    public void addBurst(String content, String title, String userId, String area, String path, String phone) {
        // The model gets a fixed string literal in the fifth position, between area and path, that
        // the caller cannot set; updateBurst passes no such value and no userId.
        mModel.addBurst(content, title, userId, area, "BDF761C7DFF141B486E34383312E1708", path, phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("爆料发布成功");
                            // The success callback takes no arguments, so the String result in the
                            // response is not used.
                            mRootView.addBurstResult();
                        } else {
                            Timber.tag(TAG).e("爆料发布失败：%s", response.getMessage());
                            // No code is filtered here: every failing response shows its message.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改爆料
     */
    public void updateBurst(String id, String content, String title, String area, String path, String phone) {
        // The tip-off is named by id alone; path and phone are forwarded exactly as given.
        mModel.updateBurst(id, content, title, area, path, phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("爆料修改成功");
                            mRootView.updateBurstResult();
                        } else {
                            Timber.tag(TAG).e("爆料修改失败：%s", response.getMessage());
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 图片上传；the map holds "image<i>" (Base64) and "typeimage<i>" (suffix) per picture.
     */
    public void multiUpload(HashMap<String, String> map) {
        // The map goes to the model as is. On success the result list of strings goes to the view
        // unchanged; on failure the view gets only the message, so it cannot rely on
        // multiUploadResult arriving.
        mModel.multiUpload(map)
                .compose(RxUtils.applySchedulers(mRootView))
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
