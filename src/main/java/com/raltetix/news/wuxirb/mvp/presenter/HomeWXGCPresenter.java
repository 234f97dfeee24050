/*
 * Fragment-scoped presenter for the home tab, with five independent requests, each passing its
 * result to a matching view callback. Four run through the NoLoading variant of
 * RxUtils.applySchedulers; getNewspaperUrl alone uses the loading one. Only the channel and
 * newspaper calls put a server message on screen, unless the code is 050301; the header template,
 * template update and 24-hour calls just log failures and return quietly on a null result, so the
 * view is not called and keeps whatever it had.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.HomeWXGCContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Home tab: the channel tabs, the header template, the 24-hour strip, the newspaper link and the
 * page template update.
 */
@FragmentScope
public class HomeWXGCPresenter extends BasePresenter<HomeWXGCContract.Model, HomeWXGCContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomeWXGCPresenter(HomeWXGCContract.Model model, HomeWXGCContract.View rootView) {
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
     * 首页频道
     *
     * @param version 频道版本，可为 null
     * @param userId  未登录时为空串
     */
    public void getlistTopChannel(String version, String userId) {
        // version and userId are passed straight to the model; nothing here substitutes a default
        // for null or empty values.
        mModel.getlistTopChannel(version, userId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeLabelBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeLabelBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("首页频道请求成功");
                            mRootView.getlistTopChannelResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("首页频道请求失败：%s", response.getMessage());
                            // 050301 failures are logged only; other codes also show the server
                            // message.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * A null template is dropped; the stored one stays in use.
     */
    public void getHeadTemplate() {
        mModel.getHeadTemplate()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HeaderTemplate>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HeaderTemplate> response) {
                        if (response.isSuccess()) {
                            // Even a success is ignored when the result is null, and no log line
                            // is written for that case.
                            if (response.getResult() == null) {
                                return;
                            }
                            mRootView.getHeadTemplateResult(response.getResult());
                        } else {
                            // No showMessage on failure, whatever the code.
                            Timber.tag(TAG).e("头部模板请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 模板更新；a null answer means nothing to update.
     */
    public void getUpdateInfo(String tplVersion) {
        // tplVersion goes to the model unchanged; this presenter keeps no template version of its
        // own.
        mModel.getUpdateInfo(tplVersion)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TplBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TplBean> response) {
                        if (response.isSuccess()) {
                            // Checked before the success log, so a null update is neither logged
                            // nor forwarded.
                            if (response.getResult() == null) {
                                return;
                            }
                            Timber.tag(TAG).d("模板更新信息请求成功");
                            mRootView.getUpdateInfoResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("模板更新信息请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    public void getList24h() {
        mModel.getList24h()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HourContentModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HourContentModel> response) {
                        if (response.isSuccess()) {
                            // Both the model and its list must be present; e.g. a result whose
                            // getList() is null is dropped just like a null result, so the view
                            // never receives a 24-hour model without a list.
                            if (response.getResult() == null || response.getResult().getList() == null) {
                                return;
                            }
                            mRootView.getList24hResult(response.getResult());
                        } else {
                            // Failure is only logged; the 24-hour strip gets no message or
                            // callback.
                            Timber.tag(TAG).e("24小时请求失败：%s", response.getMessage());
                        }
                    }
                });
    }

    /**
     * 电子报地址
     */
    public void getNewspaperUrl() {
        // The URL string is handed to the view as returned, with no null check, unlike the
        // template calls above.
        mModel.getNewspaperUrl()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("电子报地址请求成功");
                            mRootView.getNewspaperUrlResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("电子报地址请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
