/*
 * Declares Retrofit endpoints for the service module, each returning an RxJava Observable of a
 * BaseResponse envelope. They cover the category list, several client lists (banner, hot, latest,
 * more latest) and a verification check that pairs a user with a client id. List results arrive as
 * ServiceItemBean or its nested Clients type.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServeService {

    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/wxgc/user-auth/mb_api/client/getListAllCategoryClient")
    Observable<BaseResponse<List<ServiceItemBean>>> getListAllCategoryClient();


    //获取应用banner
    @FormUrlEncoded
    @POST("/wxgc/user-auth/mb_api/client/getListBanner")
    Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListBanner(@Field("userId") String userId);



    //获取热门应用
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/wxgc/user-auth/mb_api/client/getListHotClient")
    Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListHotClient();
    //获取最新应用
    @FormUrlEncoded
    @POST("/wxgc/user-auth/mb_api/client/getListLastClient")
    Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListLastClient(@Field("userId") String userId);

    //获取更多最新应用
    @FormUrlEncoded
    @POST("/wxgc/user-auth/mb_api/client/getListLastClientMore")
    Observable<BaseResponse<List<ServiceItemBean.Clients>>> getListLastClientMore(@Field("userId") String userId);


    /**
     * 服务模块 检查是否认证
     */
    @FormUrlEncoded
    @POST("/wxgc/user-auth/mb_api/oauth/user/getVerify")
    Observable<BaseResponse<String>> getVerify(@Field("userId") String userId, @Field("clientId") String clientId);
}
