/*
 * Groups the home screen's calls: the user's channel bar, channel management, app and template
 * update checks, the 24-hour feed, the newspaper link and the header template. Each method returns
 * a cold Observable, so nothing is sent until it is subscribed. Most methods are form POSTs. The
 * parameterless ones set headers by annotation instead, and getHeadTemplate is the only GET.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.entity.ChannelLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.AppUpdateBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 首页相关
  */

public interface HomeFragmentService {
    /**
     * Sends siteId, version and userId as form fields; if userId is null, Retrofit leaves it out
     * of the body.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/channel/listUserChannel")
    Observable<BaseResponse<HomeLabelBean>> getlistTopChannel(
            @Field("siteId") String siteId,
            @Field("version") String version,
            @Field("userId") String userId
    );
    /**
     * All channels, grouped, with the user's own ones (channel management).
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/channel/listChannel")
    Observable<BaseResponse<ChannelLabelBean>> getlistChannel(@Field("siteId") String siteId, @Field("userId") String userId);

    /**
     * channelIds is the user's channel list in its new order, comma separated.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/channel/updateUserChannel")
    Observable<BaseResponse<String>> updateUserChannel(@Field("userId") String userId, @Field("siteId") String siteId, @Field("channelIds") String channelIds);
    /**
     * All three values are strings, so the caller must format any numeric version before making
     * the call.
     */
    @FormUrlEncoded
    @POST("/wxgc/app/bus/app/getUpdateContent")
    Observable<BaseResponse<AppUpdateBean>> getUpdateContent(
            @Field("siteId") String siteId,
            @Field("version") String version,
            @Field("terminalType") String terminalType
    );
    /**
     * Sends only tplversion and returns a single TplBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/tpl/getUpdateInfo")
    Observable<BaseResponse<TplBean>> getUpdateInfo(@Field("tplversion") String tplversion);
    /**
     * Sends no body parameters, and the requester header is added to every call to this endpoint.
     */
    @POST("/wxgc/content/mb_api/channel/list24hContent")
    @Headers("requester: wxgc-app-android")
    Observable<BaseResponse<HourContentModel>> getList24h();
    @POST("wxgc/content/mb_api/channel/getNewspaperUrl")
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse<String>> getNewspaperUrl();

    /**
     * A GET that carries no query parameters and sends the same requester header as getList24h.
     */
    @GET("/wxgc/content/mb_api/client_template/head")
    @Headers("requester: wxgc-app-android")
    Observable<BaseResponse<HeaderTemplate>> getHeadTemplate();
}
