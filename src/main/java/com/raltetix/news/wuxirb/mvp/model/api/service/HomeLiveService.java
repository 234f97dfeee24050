/*
 * Loads live-stream lists and reports and books a live item, each through a form POST that returns
 * a cold Observable. The three list calls page by pageNo and pageSize, while the report call pages
 * by the last report id it is given. getListLive wraps its results in one HomeLiveContentBean, but
 * the finished and preview lists return HomeLiveContentDetailBean lists directly.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveReportBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 直播相关接口
  */
public interface HomeLiveService {
    /**
     * Sends siteId and userId with the page values; the ints are always sent, so a zero page
     * number reaches the server as 0.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listLive")
    Observable<BaseResponse<HomeLiveContentBean>> getListLive(
            @Field("siteId") String siteId,
            @Field("userId") String userId,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * Unlike the other two list calls, this one sends no userId.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listFinishedLive")
    Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListFinishedLive(
            @Field("siteId") String siteId,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );
    /**
     * Sends the same fields as getListLive but returns a bare list of detail beans.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listPreviewLive")
    Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListPreviewLive(
            @Field("siteId") String siteId,
            @Field("userId") String userId,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );
    /**
     * 获取直播报道内容
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listLiveReport")
    Observable<BaseResponse<List<LiveReportBean>>> getLiveReport(@Field("contentId") String contentId,
                                                                 @Field("lastReportId") int lastReportId);
    /**
     * 预约直播
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/reservationLive")
    Observable<BaseResponse<String>> getReservationLive(@Field("userId") String userId,
                                                        @Field("contentId") String contentId);
}
