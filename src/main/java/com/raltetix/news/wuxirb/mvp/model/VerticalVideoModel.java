/*
 * Supplies the vertical-video screen's data layer. Each method forwards its arguments to one of
 * three Retrofit service interfaces and returns that service's Observable, with two calls first
 * wrapping their ids in a request body, so no request runs until the caller subscribes. The
 * services are fetched once in the constructor from the repository manager kept by BaseModel, and
 * every later call on the instance shares them. Gson and Application arrive by field injection
 * only after construction, and onDestroy clears them, so neither is usable inside the constructor
 * or after teardown.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.VerticalVideoContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.FocusonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerticalVideoContentBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so within one component the same instance, and with it the
 * same service references, is handed to every consumer.
 */
@ActivityScope
public class VerticalVideoModel extends BaseModel implements VerticalVideoContract.Model {
    /**
     * Set by field injection after the constructor has returned, and set back to null in
     * onDestroy, the same as mApplication below.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Assigned once in the constructor and never reassigned, so every request method below reads
     * the same three service instances.
     */
    private CommonService commonService;
    private FocusonService focusonService;
    private JifenService jifenService;

    @Inject
    public VerticalVideoModel(IRepositoryManager repositoryManager) {
        // The super call must come first: it stores the repository manager in mRepositoryManager,
        // which the next three lines read to obtain the services.
        super(repositoryManager);
        commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        focusonService = mRepositoryManager.obtainRetrofitService(FocusonService.class);
        jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected references, so after this call mGson
        // and mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<VerticalVideoContentBean>> listVerticalVideoDetail(String userId, String siteId, String uuid) {
        return commonService.listVerticalVideoDetail(userId, siteId, uuid);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String neteaseId) {
        return commonService.getVideoPlayAuth(neteaseId);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String siteId, String uuid, int collectionType) {
        // The constructor takes only the site and content ids, so the collection type is set on
        // the body afterwards and sent inside it, not as a separate parameter.
        CollectBody body = new CollectBody(siteId, uuid);
        body.setType(collectionType);
        return commonService.saveCollect(body);
    }

    @Override
    public Observable<BaseResponse<String>> maccSubAccount(String siteId, String macID, String userId) {
        // The follow action goes through FocusonService's attentionWxh endpoint, not
        // CommonService, with the three ids passed in the same order.
        return focusonService.attentionWxh(siteId, macID, userId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String userId, String siteId, String contentId, Integer pageIndex) {
        // pageIndex is a boxed Integer here, while listMoreContentComment below takes both page
        // index and page size as Strings, so callers must pass the matching type to each.
        return commonService.listContentComment(userId, siteId,  contentId, pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String userId, String siteId, String contentId, String pageIndex, String pageSize) {
        return commonService.listMoreContentComment(userId, siteId, contentId, pageIndex, pageSize);
    }

    /**
     * The type int is passed through unchanged; the meaning of its values is defined by the
     * service, not here.
     */
    @Override
    public Observable<BaseResponse<String>> saveLike(String userId, int type, String contentId) {
        return commonService.saveLike(userId, type, contentId);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String userId, String siteId, String contentId, String pid) {
        // pid is passed straight through alongside the content id; the response carries a
        // CommentSucessBean rather than a plain String.
        return commonService.addComment(userId, siteId, contentId, pid);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String siteId, String userId) {
        // The site and user ids are wrapped in a JifenSignBody for the points service, and the
        // response carries a single SignTasksBean.
        return jifenService.toSign(new JifenSignBody(siteId,userId));
    }
}
