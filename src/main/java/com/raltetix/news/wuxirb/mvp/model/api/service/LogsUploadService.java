/*
 * Uploads collected log text for a user in one form POST.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 日志上传
  */
public interface LogsUploadService {
    /**
     * logs is sent as a single form field, so Retrofit URL-encodes the whole text into the request
     * body.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/log/uploadLog")
    Observable<BaseResponse<String>> uploadLogs(@Field("userId") String userId,
                                                @Field("logs") String logs);
}
