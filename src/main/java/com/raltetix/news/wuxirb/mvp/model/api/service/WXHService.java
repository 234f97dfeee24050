/*
 * Declares Retrofit form POSTs for two kinds of subscribable accounts plus a video play-URL
 * lookup. The MAcc calls cover recommended accounts, all accounts, details, subscriptions and
 * content feeds. The WeChat calls cover kinds, subscribed lists, content, search, info,
 * subscribing and recommendations. Each call returns an RxJava Observable of a BaseResponse
 * envelope. MAcc paging uses primitive int pageNo, which is always sent, while WeChat paging uses
 * a boxed Integer that Retrofit drops from the form when it is null.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.raltetix.news.wuxirb.mvp.model.bean.AllWxhBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberLeftBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WxhDetailNewBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WXHService {
    /**
     * Sends only size; the response is a list of WxhRandomBean, the same type getWxhList returns.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/listRecommendAccount")
    Observable<BaseResponse<List<WxhRandomBean>>> getRandomWxh(@Field("size") int size);

    /**
     * The Java parameter userid is sent as camel-case userId, alongside maccIds and type.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/subAccount")
    Observable<BaseResponse<String>> attentionRandomWxh(@Field("maccIds") String maccIds, @Field("userId") String userid, @Field("type") String type);

    /**
     * Returns one AllWxhBean object, not a list, for the given user.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/listAllAccount")
    Observable<BaseResponse<AllWxhBean>> getAllWxh(@Field("userId") String userId);

    /**
     * userId comes before maccId in the signature; the result is a single WxhDetailNewBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/getMaccDetail")
    Observable<BaseResponse<WxhDetailNewBean>> wxhDetail(@Field("userId") String userId, @Field("maccId") String maccId);

    /**
     * Pages through the user's subscribed accounts; pageNo and pageSize are ints, so each request
     * always sends both.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/listUserSubAccount")
    Observable<BaseResponse<List<WxhRandomBean>>> getWxhList(@Field("userId") String userId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same userId, pageNo and pageSize shape as getWxhList, but returns CommonNewContentBean items
     * instead of accounts.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/listSubMaccContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> getWxhNewsList(@Field("userId") String userId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Adds maccId between userId and the paging ints, which scopes the feed to a single account.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/listMaccContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> wxhNewsList(@Field("userId") String userId, @Field("maccId") String maccId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Same arguments and result type as getWxhNewsList, posted to listRecommendContent.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/MAcc/listRecommendContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> getWxhRecommendList(@Field("userId") String userId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //查询用户已关注的农村服务平台号
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/listSubWeChat")
    Observable<BaseResponse<List<PublicNumberBean>>> listSubWeChat(@Field("weChatKindId") String weChatKindId, @Field("userId") String userId, @Field("pageNo") Integer pageNo);

    /**
     * pageNo is a boxed Integer, so passing null omits the field, whereas the int paging in the
     * MAcc calls always sends a value.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/listWeChatContentInfo")
    Observable<BaseResponse<List<PublicNumberListBean>>> listWeChatContentInfo(@Field("weChatId") String weChatId, @Field("siteId") String siteId, @Field("pageNo") Integer pageNo);

    /**
     * Only siteId is sent; the result is a list of PublicNumberLeftBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/listWeChatKind")
    Observable<BaseResponse<List<PublicNumberLeftBean>>> listWeChatKind(@Field("siteId") String siteId);

    //订阅农村服务平台号
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/subscribeWeChat")
    Observable<BaseResponse<String>> subscribeWeChat(@Field("userId") String userId, @Field("weChatId") String weChatId);

    /**
     * Despite the method name, this posts videoId to getVideoPlayUrl and returns a LiveVideoBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/video/getVideoPlayUrl")
    Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(@Field("videoId") String videoId);

    /**
     * pageSize and both isSearch flags are Strings passed through as given; only pageNo is an
     * Integer, and a null pageNo is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/weChatSearch")
    Observable<BaseResponse<WXHSearchResultBean>> weChatSearch(@Field("siteId") String siteId,
                                                               @Field("userId") String userId,
                                                               @Field("searchString") String searchString,
                                                               @Field("pageSize") String pageSize,
                                                               @Field("isSearchWeChatInfo") String isSearchWeChatInfo,
                                                               @Field("isSearchWeChatContent") String isSearchWeChatContent,
                                                               @Field("pageNo") Integer pageNo);

    /**
     * Arguments run siteId, pageNo, userId, unlike listSubWeChat, which puts pageNo last.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/listWeChatContent")
    Observable<BaseResponse<List<WXHListBean>>> listWeChatContent(@Field("siteId") String siteId, @Field("pageNo") Integer pageNo, @Field("userId") String userId);

    /**
     * weChatId comes before userId; the result is one PublicNumberBean, the type listSubWeChat
     * returns in a list.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/getWeChatInfo")
    Observable<BaseResponse<PublicNumberBean>> getWeChatInfo(@Field("weChatId") String weChatId,@Field("userId") String userId);

    //取消订阅农村服务平台号
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/unSubscribeWeChat")
    Observable<BaseResponse<String>> unSubscribeWeChat(@Field("userId") String userId, @Field("weChatId") String weChatId);

    //获取推荐账号
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/wechat/listRecommendWeChat")
    Observable<BaseResponse<List<PublicNumberBean>>> listRecommendWeChat(@Field("siteId") String siteId);
}
