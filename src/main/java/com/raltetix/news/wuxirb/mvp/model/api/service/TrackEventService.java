/*
 * Reports analytics events to the server. Four POSTs send the same TrackEventBody as a serialized
 * body for video, live, topic and image-text content, and a form POST records a content share
 * using the URL, user and uuid.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.requestBody.TrackEventBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method yields an Observable of BaseResponse<Object>, so callers get only the envelope back;
 * with Retrofit's RxJava adapter nothing is sent until the Observable is subscribed.
 */
public interface TrackEventService {
    //埋点-点播上报
    @POST("/wxgc/track/mb_api/track/event/video")
    Observable<BaseResponse<Object>> eventVideo(@Body TrackEventBody body);

    //直播
    @POST("/wxgc/track/mb_api/track/event/live")
    Observable<BaseResponse<Object>> eventLive(@Body TrackEventBody body);

    //专题
    @POST("/wxgc/track/mb_api/track/event/topic")
    Observable<BaseResponse<Object>> eventTopic(@Body TrackEventBody body);

    //图文
    @POST("/wxgc/track/mb_api/track/event/imageTextLive")
    Observable<BaseResponse<Object>> eventImageTextLive(@Body TrackEventBody body);

    //分享
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/share/shareContent")
    Observable<BaseResponse<Object>> eventShareContent(@Field("shareUrl") String shareUrl, @Field("userId") String userId, @Field("uuid") String uuid);
}
