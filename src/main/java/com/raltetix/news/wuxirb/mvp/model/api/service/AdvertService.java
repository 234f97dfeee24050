/*
 * Declares the one form-encoded POST that fetches a site's start-page advert, returned as an
 * Observable of the BaseResponse envelope.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.AdvertBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 启动页广告
 */
public interface AdvertService {
    @FormUrlEncoded
    @POST("/wxgc/app/bus/app/getStartPage")
    Observable<BaseResponse<AdvertBean>> getStartPage(@Field("siteId") String siteId);
}
