/*
 * Downloads a file from any given URL as a raw, streamed response body.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TplService {
    @Streaming
    @GET
    Observable<ResponseBody> downTpl(@Url String downloadUrl);
}
