/*
 * Activity-scoped presenter for channel management with two requests. getlistTopChannel calls the
 * model's getlistChannel with a fixed id string and the user id and hands the ChannelLabelBean to
 * the view; updateUserChanner sends the user's channel ids with the same fixed string and returns
 * the server's result string. Failing responses are logged and their message shown unless the code
 * is 050301.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.entity.ChannelLabelBean;
import com.raltetix.news.wuxirb.mvp.contract.ChannelContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Channel management: loads the user's channels with all the others, and uploads the user's
 * ordered channel list.
 */
@ActivityScope
public class ChannelPresenter extends BasePresenter<ChannelContract.Model, ChannelContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChannelPresenter(ChannelContract.Model model, ChannelContract.View rootView) {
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
     * 获取频道列表（我的频道和其他频道）
     *
     * @param userId 未登录时为空串
     */
    public void getlistTopChannel(String userId) {
        // The loading variant of applySchedulers is used here, while the upload below uses the
        // NoLoading one.
        mModel.getlistChannel("BDF761C7DFF141B486E34383312E1708", userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChannelLabelBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChannelLabelBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("频道列表请求成功");
                            mRootView.getlistChannelResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("频道列表请求失败：%s", response.getMessage());
                            // Code 050301 is logged but not shown.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 频道管理整体上传
     *
     * @param channelIds 我的频道id，按显示顺序以逗号分隔
     */
    public void updateUserChanner(String userId, String channelIds) {
        // Argument order differs from the list call: the user id comes before the fixed string
        // here. The ids travel as one comma-joined string, e.g. "3,1,2" for three channels shown
        // in that order.
        mModel.updateUserChannel(userId, "BDF761C7DFF141B486E34383312E1708", channelIds)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("频道上传成功");
                            // Only reached on success; the result string goes to the view
                            // unchecked, null included.
                            mRootView.getUpdateChannelResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("频道上传失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
