/*
 * Lists and changes the accounts and reporters a user follows, each through a form-encoded POST
 * that returns a cold Observable. Account lists are paged by pageNo and pageSize, while reporters
 * come back as one unpaged list. Both subscription calls send a type string next to the ids.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonMaccBean;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonReporterBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 关注的账号
  */
public interface FocusonService {
    /**
     * pageNo and pageSize are primitive ints, so they are always sent, even when zero.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/listUserSubAccount")
    Observable<BaseResponse<List<FocusonMaccBean>>> listUserSubAccount(@Field("userId") String userId,
                                                                       @Field("pageNo") int pageNo,
                                                                       @Field("pageSize") int pageSize);

    /**
     * maccIds is a single string field, and its whole value is sent as the caller gives it.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/subAccount")
    Observable<BaseResponse<String>> attentionWxh(@Field("maccIds") String maccIds,
                                                  @Field("userId") String userId,
                                                  @Field("type") String type);

    /**
     * Takes only the user id and sends no paging fields.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/reporter/listUserSubReporter")
    Observable<BaseResponse<List<FocusonReporterBean>>> listUserSubReporter(@Field("userId") String userId);

    /**
     * Has the same shape as attentionWxh but takes one reporterId instead of maccIds.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/reporter/subReporter")
    Observable<BaseResponse<String>> attentionReporter(@Field("reporterId") String reporterId,
                                                       @Field("userId") String userId,
                                                       @Field("type") String type);
}
