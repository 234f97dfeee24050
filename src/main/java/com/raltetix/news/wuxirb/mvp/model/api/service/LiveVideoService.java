/*
 * Backs the live video screen with report loading, live detail and chat sign-in data.
 * listLiveReport and listLiveReportNew call the same path, but the first pages by pageNo and
 * pageSize and the second by lastReportId. All four calls are form POSTs that return cold
 * Observables.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TencentImBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 直播视频界面相关的接口服务
  */

public interface LiveVideoService {
    /**
     * 获取直播报道内容
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listLiveReport")
    Observable<BaseResponse<List<LiveContentBean>>> listLiveReport(@Field("contentId") String contentId,
                                                                   @Field("pageNo") Integer pageNo,
                                                                   @Field("pageSize") Integer pageSize);

    /**
     * Calls the same path as listLiveReport but sends lastReportId instead of paging values.
     * lastReportId is a boxed Integer, so a null value is left out of the form by Retrofit rather
     * than sent.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listLiveReport")
    Observable<BaseResponse<List<LiveContentBean>>> listLiveReportNew(@Field("contentId") String contentId,
                                                                      @Field("lastReportId") Integer lastReportId);

    /**
     * Sends contentId and userId, and a null userId is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/getLiveDetail")
    Observable<BaseResponse<LiveVideoDetailBean>> getLiveDetail(@Field("contentId") String contentId,
                                                                @Field("userId") String userId);

    /**
     * 获取聊天需要的UserSig
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/getTencentUserSig")
    Observable<BaseResponse<TencentImBean>> getTencentUserSig(@Field("userid") String userid,
                                                              @Field("devicetoken") String devicetoken,
                                                              @Field("devicetype") String devicetype);
}
