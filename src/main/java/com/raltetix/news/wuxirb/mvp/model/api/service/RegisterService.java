/*
 * Covers phone sign-up: sending a verification SMS, checking the code, and then registering with a
 * password or with a third-party account. Each step is a separate form POST that returns a cold
 * Observable. Nothing here enforces the order of the steps, so the caller must drive it.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 验证接口
  */

public interface RegisterService {
    /**
     * Returns only a Boolean; no code or token comes back.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/sendSingleSms")
    Observable<BaseResponse<Boolean>> sendSingleSms(@Field("mobile") String mobile);
    /**
     * Sends mobile and vercode and returns a VerCodeToken.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/checkSmsCode")
    Observable<BaseResponse<VerCodeToken>> checkSmsCode(@Field("mobile") String mobile, @Field("vercode") String vercode);
    /**
     * Both register calls send password and vercode as plain form fields, but their order in the
     * form differs from registerbythird.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/register")
    Observable<BaseResponse<UserBean>> regist(@Field("mobile") String mobile,
                                              @Field("password") String password,
                                              @Field("vercode") String vercode,
                                              @Field("devicetoken") String devicetoken,
                                              @Field("appversion") String appversion,
                                              @Field("devicetype") String devicetype);
    /**
     * Adds thirdtype, unionid, nickname and headphoto to the register fields, and any null value
     * is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/registerbythird")
    Observable<BaseResponse<UserBean>> registerbythird(@Field("mobile") String mobile,
                                                      @Field("vercode") String vercode,
                                                      @Field("password") String password,
                                                      @Field("devicetoken") String devicetoken,
                                                      @Field("appversion") String appversion,
                                                      @Field("devicetype") String devicetype,
                                                      @Field("thirdtype") String thirdtype,
                                                      @Field("unionid") String unionid,
                                                      @Field("nickname") String nickname,
                                                      @Field("headphoto") String headphoto);
}
