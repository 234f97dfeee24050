/*
 * Loads the list of leader categories and, for a given category id, the leaders in it. Each
 * successful result goes to the view unchanged. Both requests use applySchedulersNoLoading and an
 * ErrorHandleSubscriber, so stream errors go only to the injected RxErrorHandler; neither request
 * has a no-network callback. A failed response is logged, and its message is shown unless the code
 * is 050301.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.mvp.contract.PoliticsContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderByCategoryBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderListCateGoryBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.PresentForList;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Politics tab: the leader categories, and the leaders of one category.
 */
@FragmentScope
public class PoliticsPresenter extends PresentForList<PoliticsContract.Model, PoliticsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PoliticsPresenter(PoliticsContract.Model model, PoliticsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected helper references are cleared.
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
     * Empty: both result callbacks feed the view directly instead of a list held by
     * PresentForList.
     */
    @Override
    public void finalShowResult(List list) {

    }

    /**
     * 领导分类
     */
    public void leaderListCategory() {
        mModel.leaderListCategory()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaderListCateGoryBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LeaderListCateGoryBean>> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("领导分类请求成功");
                            // The result goes to the view as it is, null included; nothing checks
                            // it here.
                            mRootView.leaderListCategoryResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("领导分类请求失败：%s", response.getMessage());
                            // Code 050301 is only logged. Other failure codes show the server
                            // message.
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 按分类查询领导
     */
    public void leaderListLeaderByCategory(String categoryId) {
        // categoryId goes to the model unchanged. Whether an empty or unknown id is valid is left
        // to the server's answer.
        mModel.leaderListLeaderByCategory(categoryId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LeaderByCategoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LeaderByCategoryBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("分类领导请求成功");
                            // As with the categories, a null result still reaches the view.
                            mRootView.leaderListLeaderByCategoryResult(response.getResult());
                        } else {
                            Timber.tag(TAG).e("分类领导请求失败：%s", response.getMessage());
                            if (!response.getCode().equals("050301"))
                                mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
