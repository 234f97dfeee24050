/*
 * Reads reporter Q&A threads for a content item or for a reporter, and posts an answer.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 记者问答相关接口
  */

public interface ReporterQAService {
    /**
     * Returns all dialogs for the content, with no paging.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/dialog/listContentDialog")
    Observable<BaseResponse<List<ContentQADetailBean>>> listContentDialog(@Field("contentId") String contentId, @Field("userId") String userId);
    /**
     * Pages by page and length and returns the same bean type as listUserDialog in
     * MyCommentsService.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/dialog/listReporterDialog")
    Observable<BaseResponse<List<MyCommentsAskedReporterBean>>> listReporterDialog(@Field("reporterId") String reporterId,@Field("page") int page,@Field("length") int length);
    /**
     * Sends the answer text for one dialogId on behalf of userId.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/dialog/answerQuestion")
    Observable<BaseResponse<String>> answerQuestion(@Field("dialogId") String dialogId,@Field("userId") String userId,@Field("answer") String answer);
}
