/*
 * Activity-scoped data layer for submitting a content report. It holds one CommonService obtained
 * from the repository manager and hands each ReportBody straight to it, returning the service's
 * Observable unchanged. Gson and Application are field-injected after construction and cleared
 * again in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.ArticleReportedContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.requestBody.ReportBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ArticleReportedModel extends BaseModel implements ArticleReportedContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Instance initializers run after super(repositoryManager) returns, so this lookup uses the
     * manager given to the constructor. The injected fields are still null at this point.
     */
    private CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);

    @Inject
    public ArticleReportedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 内容举报
     *
     * @param body
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> contentReport(ReportBody body) {
        return commonService.contentReport(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
