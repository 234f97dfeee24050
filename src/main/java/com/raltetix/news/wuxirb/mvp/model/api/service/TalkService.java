/*
 * Declares two Retrofit form POSTs for interview topics: one fetches a single topic's detail for a
 * user, the other lists that topic's content items.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TalkDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The two methods take their ids in opposite orders, and getTalkDetail sends its talkId argument
 * under the form field contentId, so callers must follow position, not parameter names.
 */
public interface TalkService {


    /**
     * 获取访谈详情页
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/talkTopic/getTalkDetail")
    Observable<BaseResponse<TalkDetailBean>> getTalkDetail(@Field("userId") String userId, @Field("contentId") String talkId);

    /**
     * 访谈列表
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/talkTopic/listTalkContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> listTalkContent(@Field("talkId") String talkId, @Field("userId") String userId);
}
