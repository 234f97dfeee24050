/*
 * Supplies the video detail screen's data layer. Each method passes its arguments to one of three
 * Retrofit services and returns the service's Observable, so the request starts only on
 * subscription. The collect and sign-in calls first build a request body. The services are
 * obtained once in the constructor through the inherited repository manager and are shared by
 * every call. Gson and Application are injected into fields after construction and nulled in
 * onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.VideoDetailContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.FocusonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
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
 * Activity-scoped, so one component reuses this instance and its three service references for
 * every consumer it serves.
 */
@ActivityScope
public class VideoDetailModel extends BaseModel implements VideoDetailContract.Model {
    /**
     * Field-injected after construction and cleared in onDestroy, the same as mApplication below;
     * it is null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Filled once in the constructor and not changed afterwards, so all request methods share
     * these three instances.
     */
    private CommonService commonService;
    private FocusonService focusonService;
    private JifenService jifenService;
    @Inject
    public VideoDetailModel(IRepositoryManager repositoryManager) {
        // Must run before the service lookups, because it is what sets mRepositoryManager.
        super(repositoryManager);
        commonService = mRepositoryManager.obtainRetrofitService(CommonService.class) ;
        focusonService = mRepositoryManager.obtainRetrofitService(FocusonService.class) ;
        jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class) ;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then both injected fields are released and left null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CommonNewContentBean>>> listVideoRecommendContent(String userId,String contentId,String siteId) {
        // The arguments go in the order user, content, site, unlike the comment methods below,
        // which take user, site, content.
        return commonService.listVideoRecommendContent(userId,contentId,siteId);
    }

    @Override
    public Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String neteaseId) {
        return commonService.getVideoPlayAuth(neteaseId);
    }

    @Override
    public Observable<BaseResponse<String>> saveCollect(String siteId, String uuid, int collectionType) {
        // The collection type is not a constructor argument, so it is set on the body after
        // creation and travels inside the body.
        CollectBody body = new CollectBody(siteId, uuid);
        body.setType(collectionType);
        return commonService.saveCollect(body);
    }

    @Override
    public Observable<BaseResponse<String>> maccSubAccount(String siteId, String macID, String userId) {
        // Follows go through FocusonService's attentionWxh with site, account id and user id in
        // that order.
        return focusonService.attentionWxh(siteId, macID, userId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String userId, String siteId, String contentId, Integer pageIndex) {
        // The first comment page is requested with a boxed Integer index, while
        // listMoreContentComment takes its paging values as Strings.
        return commonService.listContentComment(userId, siteId,  contentId, pageIndex);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String userId, String siteId, String contentId, String pageIndex, String pageSize) {
        return commonService.listMoreContentComment(userId, siteId, contentId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> saveLike(String userId, int type, String contentId) {
        // type is forwarded unchanged; its values are interpreted by the service.
        return commonService.saveLike(userId, type, contentId);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String userId, String siteId, String contentId, String pid) {
        // pid is forwarded together with the content id, and the reply is a CommentSucessBean
        // instead of a String.
        return commonService.addComment(userId, siteId, contentId, pid);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String siteId, String userId) {
        // The two ids are packed into a JifenSignBody for the points service, and the result is a
        // single SignTasksBean.
        return jifenService.toSign(new JifenSignBody(siteId,userId));
    }
}
