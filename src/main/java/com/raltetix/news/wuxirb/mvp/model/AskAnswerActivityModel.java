/*
 * Activity-scoped data layer for a question's reporter dialog. It pages through the dialog entries
 * and posts an answer with text and an audio path. Every argument goes unchanged to a
 * ReporterQAService, and the service's Observable is returned as is. Gson and Application are
 * injected into fields after construction and released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.AskAnswerActivityContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.ReporterQAService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AskAnswerActivityModel extends BaseModel implements AskAnswerActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * This runs after the super constructor, so the lookup sees the repository manager handed to
     * super. It happens once per model instance.
     */
    private ReporterQAService reporterQAService = mRepositoryManager.obtainRetrofitService(ReporterQAService.class);

    @Inject
    public AskAnswerActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MyCommentsAskedReporterBean>>> listReporterDialog(String questionId, int pageIndex, int pageSize) {
        return reporterQAService.listReporterDialog(questionId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> answerQuestion(String questionId, String contentText, String audioPath) {
        return reporterQAService.answerQuestion(questionId, contentText, audioPath);
    }
}
