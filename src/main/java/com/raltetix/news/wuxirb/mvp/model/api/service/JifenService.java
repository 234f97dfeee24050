/*
 * Points-account calls: three of them send a typed request object as the body, and one sends a
 * form field. Body objects are serialized by the converter set on the Retrofit instance, and the
 * form call sends userId as a field.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenAccountBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenRecordBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenRecordBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 积分相关接口
  */

public interface JifenService {
    /**
     * Posts the JifenSignBody and returns one SignTasksBean, the type nested inside
     * JiFenTaskListBean.
     */
    @POST("/wxgc/integral/bus/integral/account/pointsEntry")
    Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(@Body JifenSignBody jifenSignBody);
    /**
     * Returns a JiFenRecordBean list for the given JifenRecordBody.
     */
    @POST("/wxgc/integral/bus/integral/account/listPointsDetails")
    Observable<BaseResponse<List<JiFenRecordBean>>> getJiFenRecord(@Body JifenRecordBody jifenRecordBody);
    /**
     * Takes a UserBeanRequest body instead of a bare userId field.
     */
    @POST("/wxgc/integral/bus/integral/account/listPointsTask")
    Observable<BaseResponse<JiFenTaskListBean>> getJifenTaskList(@Body UserBeanRequest userBeanRequest);
    /**
     * The only form-encoded call in this interface; it sends just userId.
     */
    @FormUrlEncoded
    @POST("/wxgc/integral/bus/integral/account/getAccountDetail")
    Observable<BaseResponse<JiFenAccountBean>> getJiFenAccount(@Field("userId") String userId);
}
