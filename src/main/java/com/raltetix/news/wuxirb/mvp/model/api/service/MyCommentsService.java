/*
 * Fetches a user's own comments and the questions that user asked reporters, each through a form
 * POST.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我的评论接口
  */

public interface MyCommentsService {
    /**
     * The paging values are strings here, so the caller must format pageNo and pageSize itself.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/comment/listUserCommentList")
    Observable<BaseResponse<List<MyCommentsBean>>> listUserCommentList(@Field("userId") String userId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);
    /**
     * Keyed by questionerId, and pages by page and length instead of pageNo and pageSize.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/dialog/listUserDialog")
    Observable<BaseResponse<List<MyCommentsAskedReporterBean>>> listUserDialog(@Field("questionerId") String questionerId, @Field("page") int page, @Field("length") int length);
}
