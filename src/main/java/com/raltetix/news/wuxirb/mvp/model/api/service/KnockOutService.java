/*
 * Lists, reads, creates and edits a user's burst submissions, and fetches the replies to one of
 * them. The read calls are form POSTs keyed by userId or burstId. Add and update send a
 * KnockOutBody as the serialized request body and return a string.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockReplyBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.KnockOutBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * “敲静”接口
  */

public interface KnockOutService {
    /**
     * 敲静列表
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/burst/listUserBurst")
    Observable<BaseResponse<List<KnockOutBean>>> getmyBurstList(@Field("userId") String userId,
                                                                @Field("pageNo") int pageNo);

    /**
     * Fetches one KnockOutBean by burstId.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/burst/getBurstInfo")
    Observable<BaseResponse<KnockOutBean>> getBurstInfo(@Field("burstId") String burstId);

    /**
     * Returns every reply for the burst in one list, since it takes no page field.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/burst/myBurstReplyList")
    Observable<BaseResponse<List<KnockReplyBean>>> myBurstReplyList(@Field("burstId") String burstId);

    /**
     * Uses the same body type as updateBurst; only the path differs.
     */
    @POST("/wxgc/content/mb_api/burst/addBurst")
    Observable<BaseResponse<String>> addBurst(@Body KnockOutBody body);
    @POST("/wxgc/content/mb_api/burst/updateBurst")
    Observable<BaseResponse<String>> updateBurst(@Body KnockOutBody body);
}
