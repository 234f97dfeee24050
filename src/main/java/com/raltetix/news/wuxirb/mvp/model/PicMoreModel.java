/*
 * Data layer for the picture-story content page. It fetches picture lists, comments, like and
 * collect state and content details, and it posts comments, likes and collects. Each method passes
 * its arguments to a CommonService fetched from the repository manager when the model is built. It
 * returns that service's Observable without subscribing, so the caller chooses the threads and
 * when the request fires. Gson and Application are injected into fields after construction and set
 * to null in onDestroy. No method here reads either of them.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.PicMoreContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LikeCollectBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PicMoreBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 图说内容页
 * ================================================
 */
@ActivityScope
public class PicMoreModel extends BaseModel implements PicMoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Serves every request in this class. It is obtained once in the constructor and is not
     * cleared in onDestroy, so the request methods still return Observables after destruction.
     */
    private CommonService commonService;

    /**
     * Reads mRepositoryManager, which the super constructor has just assigned. The injected mGson
     * and mApplication cannot be used here because they are set only after this constructor
     * returns.
     */
    @Inject
    public PicMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<PicMoreBean>>> getContentDetail(String contentId) {
        return commonService.getPicMoreContentList(contentId);
    }

    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String layoutId, String id, String userId, Integer page) {
        return commonService.listContentComment(layoutId, id, userId, page);
    }

    /**
     * Pages by giving the last comment id and a count, unlike listContentComment, which takes a
     * page number.
     */
    @Override
    public Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String layoutId, String id, String userId, String lastId, String count) {
        return commonService.listMoreContentComment(layoutId, id, userId, lastId, count);
    }

    @Override
    public Observable<BaseResponse<CommentSucessBean>> addComment(String id, String userId, String content, String parentId) {
        return commonService.addComment(id, userId, content, parentId);
    }

    /**
     * 获取文章喜欢和收藏状态
     * @param contentId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<LikeCollectBean>> queryLikeAndCollect(String contentId, String userId) {
        return commonService.queryLikeAndCollect(contentId, userId);
    }

    /**
     * 点赞
     * @param contentId
     * @param userId
     * @param typeId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> saveLike(String contentId, int typeId, String userId) {
        return commonService.saveLike(contentId, typeId, userId);
    }
    /**
     * 收藏/关注/订阅
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> saveCollect(String userId, String contentId, int type) {
        // The two-argument CollectBody is built from userId and contentId, and type is set
        // afterwards on the same body. One request therefore covers every kind of collect, and
        // type alone tells them apart.
        CollectBody body = new CollectBody(userId, contentId);
        body.setType(type);
        return commonService.saveCollect(body);
    }

    /**
     * Sends userId with the content id, so the returned detail can depend on the user as well as
     * the content.
     */
    @Override
    public Observable<BaseResponse<CommonNewContentBean>> queryContentDetail(String contentId,String userId) {
        return commonService.queryContentDetail(contentId,userId);
    }
}
