/*
 * Retrofit declarations for the activity sign-up screens: activity info, the user's sign-up and
 * vote state, share info and the user's sign-up list. Every call is a POST that returns an
 * Observable of the BaseResponse envelope. All but activityList are form-encoded, and their @Field
 * names become the form keys. activityList instead sends its request object as the body through
 * the configured converter.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.MySignUpListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VoteBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.ActivitySignUpBean;
import com.raltetix.news.wuxirb.mvp.model.bean.activitysignup.SignUpInfoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.MySignUpRequest;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动报名
 */
public interface ActivityService {
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/activity/info")
    Observable<BaseResponse<ActivitySignUpBean>> info(@Field("activityId") String activityId);

    /**
     * signUpInfo and voteInfo take the activity id first and the user id second.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/activity/signUpInfo")
    Observable<BaseResponse<SignUpInfoBean>> signUpInfo(@Field("activityId") String activityId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/activity/voteInfo")
    Observable<BaseResponse<VoteBean>> voteInfo(@Field("activityId") String activityId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/share/getShareInfo")
    Observable<BaseResponse<ShareBean>> getShareInfo(@Field("contentId") String contentId);

    @POST("/wxgc/content/mb_api/activity/listUserSignUp")
    Observable<BaseResponse<List<MySignUpListBean>>> activityList(@Body MySignUpRequest request);
}
