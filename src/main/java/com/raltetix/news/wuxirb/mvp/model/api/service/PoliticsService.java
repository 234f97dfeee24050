/*
 * Reads leader lists, categories, details and related content. The parameterless calls set the
 * form content type by header, because Retrofit rejects @FormUrlEncoded without an @Field; the
 * other calls are form POSTs.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderByCategoryBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderListCateGoryBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 政务相关接口
  */
public interface PoliticsService {
    /**
     * Sends no fields, and the whole list comes back in one response.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/wxgc/content/mb_api/leader/listLeader")
    Observable<BaseResponse<List<PoliticsPersonnelBean>>> listLeader();

    /**
     * pageNo is a boxed Integer, so if it is null Retrofit leaves it out of the form.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/leader/listLeaderContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> listLeaderContent(@Field("siteId") String siteId,
                                                                           @Field("leaderId") String leaderId,
                                                                           @Field("pageNo") Integer pageNo);

    /**
     * The field here is named id, not leaderId as in listLeaderContent.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/leader/getLeaderInfo")
    Observable<BaseResponse<PoliticsPersonnelDetailBean>> getLeaderInfo(@Field("id") String id);

    /**
     * Uses the same header pattern as listLeader.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/wxgc/content/mb_api/leader/listCategory")
    Observable<BaseResponse<List<LeaderListCateGoryBean>>> leaderListCateGory();

    /**
     * Returns one LeaderByCategoryBean rather than a list.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/leader/listLeaderByCategory")
    Observable<BaseResponse<LeaderByCategoryBean>> leaderListLeaderByCategory(@Field("categoryId") String categoryId);
}
