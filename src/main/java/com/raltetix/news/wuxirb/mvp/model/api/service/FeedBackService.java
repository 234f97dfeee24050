/*
 * Declares the feedback endpoints as a Retrofit interface; each call returns a cold Observable, so
 * a request goes out only when it is subscribed. Image upload is its own call, and feedbackImg on
 * the feedback post is a plain string field.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 意见反馈
  */

public interface FeedBackService {
    /**
     * Sends all seven values as form fields; Retrofit leaves out any field whose value is null
     * rather than sending it.
     */
    @FormUrlEncoded
    @POST("/wxgc/app/bus/app/feedback")
    Observable<BaseResponse<Boolean>> feedback(@Field("userid") String userid,
                                               @Field("appversion") String appversion,
                                               @Field("devicetype") String devicetype,
                                               @Field("feedback") String feedback,
                                               @Field("usercontact") String usercontact,
                                               @Field("feedbackType") String feedbackType,
                                               @Field("feedbackImg") String feedbackImg);
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/wxgc/app/bus/app/getFeedbackType")
    Observable<BaseResponse<String>> getFeedbackType();
    /**
     * The map goes out as the request body through the Retrofit instance's converter, not as form
     * fields, and the reply is a list of strings.
     */
    @POST("/wxgc/content/mb_api/img/imageMapUpload")
    Observable<BaseResponse<List<String>>> multiUpload(@Body Map<String,String> map);
}
