/*
 * Handles the user's message box: listing messages overall, by outline and by category, marking
 * them read, deleting one and counting them. Every call is a form POST keyed by userid that
 * returns a cold Observable. Outline lists return NotificationMessageBean items, and the nested
 * MsgUserMessageBean is the item type of the per-category list. listusermsg takes boxed Integer
 * paging, while the other list calls take their paging as strings. Field names here are lowercase,
 * unlike the camelCase used in the other services.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.NoticeBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 通知相关
  */

public interface NoticeService {
    /**
     * pagenum and pagesize are boxed Integers, so a null value is left out of the form rather than
     * sent.
     */
    @FormUrlEncoded
    @POST("/wxgc/sms/bus/msg/listusermsg")
    Observable<BaseResponse<List<NoticeBean>>> listusermsg(@Field("userid") String userid,
                                                           @Field("pagenum") Integer pagenum,
                                                           @Field("pagesize") Integer pagesize);
    /**
     * All five fields are strings, including the paging values.
     */
    @FormUrlEncoded
    @POST("/wxgc/sms/bus/msg/listusermsgoutline")
    Observable<BaseResponse<List<NotificationMessageBean>>> listusermsgoutline(@Field("userid") String userid,
                                                                               @Field("channelid") String channelid,
                                                                               @Field("listtype") String listtype,
                                                                               @Field("pagenum") String pagenum,
                                                                               @Field("pagesize") String pagesize);
    /**
     * Returns one page of one category, typed directly as the nested message bean.
     */
    @FormUrlEncoded
    @POST("/wxgc/sms/bus/msg/listusermsgbycategory")
    Observable<BaseResponse<List<NotificationMessageBean.MsgUserMessageBean>>> listusermsgbycategory(@Field("userid") String userid,
                                                                                                            @Field("categoryid") String categoryid,
                                                                                                            @Field("pagenum") String pagenum,
                                                                                                            @Field("pagesize") String pagesize);
    /**
     * Marks messages read by category and returns a string result, while the by-id version returns
     * a Boolean.
     */
    @FormUrlEncoded
    @POST("/wxgc/sms/bus/msg/readmessagebycategory")
    Observable<BaseResponse<String>> readmessagebycategory(@Field("userid") String userid,
                                                           @Field("categoryid") String categoryid);
    /**
     * Acts on one messageid for the given user.
     */
    @FormUrlEncoded
    @POST("/wxgc/sms/bus/msg/readmessagebyid")
    Observable<BaseResponse<Boolean>> readmessagebyid(@Field("userid") String userid,
                                                      @Field("messageid") String messageid);
    /**
     * Deletes one message by id and returns a Boolean.
     */
    @FormUrlEncoded
    @POST("/wxgc/sms/bus/msg/delmessagebyid")
    Observable<BaseResponse<Boolean>> delmessagebyid(@Field("userid") String userid,
                                                     @Field("messageid") String messageid);
    /**
     * Returns the count as a boxed Integer inside the response.
     */
    @FormUrlEncoded
    @POST("/wxgc/sms/bus/msg/getusermessagenumber")
    Observable<BaseResponse<Integer>> getusermessagenumber(@Field("userid") String userid);
}
