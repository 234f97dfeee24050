/*
 * Search screen calls: full search, hot terms and suggestions. appSearch sends every parameter as
 * a string form field, paging included. The hot list has no parameters and so sets the form
 * content type by header. Hot terms and suggestions share the HotSearchBean type.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchAnalyticBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 搜索界面相关接口
  */

public interface SearchService {
    /**
     * 搜索结果接口
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/EsSearch/appSearch")
    Observable<BaseResponse<SearchAnalyticBean>> appSearch(@Field("channel") String channel,
                                                           @Field("page") String page,
                                                           @Field("size") String size,
                                                           @Field("condition") String condition,
                                                           @Field("searchType") String searchType,
                                                           @Field("eventId") String eventId,
                                                           @Field("userId") String userId);

    /**
     * 热搜接口
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/wxgc/content/mb_api/EsSearch/getListHotSearch")
    Observable<BaseResponse<List<HotSearchBean>>> getListHotSearch();

    /**
     * Sends only the condition text and returns HotSearchBean suggestions, the same type the hot
     * list uses.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/EsSearch/association")
    Observable<BaseResponse<List<HotSearchBean>>> association(@Field("condition") String condition);
}
