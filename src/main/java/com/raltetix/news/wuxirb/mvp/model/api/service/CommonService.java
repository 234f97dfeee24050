/*
 * Retrofit declarations grouped by server path: content detail and recommendations, channel lists,
 * topics, reporters, comments, live data, likes, collections, reports, uploads and app dictionary
 * values. Most methods are form-encoded POSTs whose @Field names fix the form keys.
 * getHeadListContent, getListContent, saveCollect, contentReport and multiUpload take a @Body
 * instead, send a serialized object and carry no @FormUrlEncoded. Every call answers with the
 * BaseResponse envelope, so the payload sits in its result.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTopBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.LikeCollectBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveOnlineBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsFlashBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NlsTokenModel;
import com.raltetix.news.wuxirb.mvp.model.bean.PicMoreBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PictorialShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ReporterMainBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialGroupBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerticalVideoContentBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CollectBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.CommonBody;
import com.raltetix.news.wuxirb.mvp.model.requestBody.ReportBody;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Calls shared by many screens: content detail, comments, likes, collections, video play urls,
 * uploads and dictionary values. Each screen's model passes its values in the order written here.
 */
public interface CommonService {
    /**
     * Answers the full detail bean; queryContentDetail below answers the list-item bean for a
     * content id instead.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/content/getContentDetail")
    Observable<BaseResponse<NewsDetailBean>> getContentDetail(@Field("siteId") String siteId, @Field("contentId") String contentId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/content/queryContentDetail")
    Observable<BaseResponse<CommonNewContentBean>> queryContentDetail(@Field("contentId") String contentId, @Field("userId") String userId);

    /**
     * Answers the pictures of one picture news, each with its url and text, keyed only by the
     * content id.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/content/listPicContent")
    Observable<BaseResponse<List<PicMoreBean>>> getPicMoreContentList(@Field("contentId") String contentId);

    /**
     * size is how many related contents come back.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/content/listRecommendContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> getRecommendContent(@Field("contentId") String contentId, @Field("size") String size);

    /**
     * Unlike getRecommendContent, this video variant also sends userId; size is sent as a string
     * form value.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/video/listVideoRecommendContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> listVideoRecommendContent(@Field("contentId") String contentId, @Field("userId") String userId, @Field("size") String size);

    /**
     * Sends the same three fields as listVideoRecommendContent but answers one
     * VerticalVideoContentBean instead of a list.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/video/listVerticalVideoDetail")
    Observable<BaseResponse<VerticalVideoContentBean>> listVerticalVideoDetail(@Field("contentId") String contentId, @Field("userId") String userId, @Field("size") String size);

    /**
     * Only videoId is sent, with no user or site id, and the answer is a LiveVideoBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/video/getVideoPlayUrl")
    Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(@Field("videoId") String videoId);

    /**
     * The top of a channel page (carousel and top news); the body holds siteId, channelId,
     * pageNo, pageStart, pageSize and userId.
     */
    @POST("/wxgc/content/mb_api/channel/listHeadContent")
    Observable<BaseResponse<HomeTopBean>> getHeadListContent(@Body CommonBody body);

    /**
     * A page of a channel's news, with the same body as getHeadListContent.
     */
    @POST("/wxgc/content/mb_api/channel/listChannelContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> getListContent(@Body CommonBody body);

    /**
     * pageNo and pageSize are ints here, while other channel calls send paging as strings or
     * inside CommonBody; the answer holds CommonContentBean rather than CommonNewContentBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/channel/listContent")
    Observable<BaseResponse<List<CommonContentBean>>> listChannelContent(@Field("siteId") String siteId, @Field("channelId") String channelId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Only the page number is sent, and the answer is one HourContentModel wrapper rather than a
     * bare list.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/channel/list24hContent")
    Observable<BaseResponse<HourContentModel>> get24HourList(@Field("pageNo") String pageNo);

    /**
     * Answers one NewsFlashBean per day, each holding that day's fast news for the channel.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/channel/listFastNews")
    Observable<BaseResponse<List<NewsFlashBean>>> getNewsFlashContentList(@Field("channelId") String channelId);

    /**
     * Paging values travel as strings, for example pageNo "2" with pageSize "10".
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/channel/listCardContent")
    Observable<BaseResponse<List<CommonNewContentBean>>> getListCardNews(@Field("channelId") String channelId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * type is an int here while getTopicContentList sends its type as a String; both reach the
     * server as text in the form.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/topic/getTopicInfo")
    Observable<BaseResponse<SpecialInfoBean>> getTopicInfo(@Field("contentId") String contentId, @Field("siteId") String siteId, @Field("userId") String userId, @Field("type") int type);

    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/topic/listTopicContent")
    Observable<BaseResponse<List<SpecialGroupBean>>> getTopicContentList(@Field("siteId") String siteId, @Field("topicId") String topicId, @Field("type") String type, @Field("pageNo") Integer pageNo);

    /**
     * Sends the user id together with the reporter id and answers the reporter's main-page bean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/reporter/getReporterDetail")
    Observable<BaseResponse<ReporterMainBean>> getReporterDetail(@Field("reporterId") String reporterId, @Field("userId") String userId);

    /**
     * Same form as FocusonService.attentionReporter.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/reporter/subReporter")
    Observable<BaseResponse<String>> attentionReporter(@Field("reporterId") String reporterId, @Field("userId") String userId, @Field("type") String type);

    /**
     * Sends the question text with the content, user and reporter ids, and answers a
     * ContentQADetailBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/dialog/askQuestion")
    Observable<BaseResponse<ContentQADetailBean>> askQuestion(@Field("contentId") String contentId, @Field("userId") String userId, @Field("reporterId") String reporterId, @Field("question") String question);

    /**
     * parentId is the comment replied to, empty for a comment on the content itself.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/comment/addComment")
    Observable<BaseResponse<CommentSucessBean>> addComment(@Field("contentId") String contentId, @Field("userId") String userId, @Field("content") String content, @Field("parentId") String parentId);

    /**
     * Takes no pageNo, only a boxed pageSize, which is left out of the form when null;
     * listMoreContentComment adds pageNo and sends both as strings.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/comment/listContentComment")
    Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(@Field("contentId") String contentId, @Field("siteId") String siteId, @Field("userId") String userId, @Field("pageSize") Integer pageSize);

    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/comment/listMoreContentComment")
    Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(@Field("contentId") String contentId, @Field("siteId") String siteId, @Field("userId") String userId, @Field("pageNo") String pageNo, @Field("pageSize") String pageSize);

    /**
     * Lists the replies to one comment, with the content id sent alongside; the boxed pageNo is
     * left out of the form when null.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/comment/listReplyComment")
    Observable<BaseResponse<List<NewsCommentsReplyBean>>> listReplyComment(@Field("commentId") String commentId, @Field("contentId") String contentId, @Field("pageNo") Integer pageNo);

    /**
     * Pages by the last comment id already held rather than by a page number; commentId is a
     * separate form key from lastCommentId.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listLiveComment")
    Observable<BaseResponse<List<LiveCommentsBean>>> listContentLiveComment(@Field("contentId") String contentId, @Field("lastCommentId") String lastCommentId, @Field("userId") String userId, @Field("commentId") String commentId);

    /**
     * Uses the same lastCommentId paging as listContentLiveComment but sends only the content id
     * with it.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/listNewLiveComment")
    Observable<BaseResponse<List<LiveCommentsBean>>> listContentCommentNew(@Field("contentId") String contentId, @Field("lastCommentId") String lastCommentId);

    /**
     * The result is a boxed Integer, so reading a missing result into an int throws a
     * NullPointerException on unboxing.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/getLiveOnlineCount")
    Observable<BaseResponse<Integer>> getLiveOnlineCount(@Field("liveId") String liveId);

    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/getLiveOnlineVO")
    Observable<BaseResponse<LiveOnlineBean>> getLiveOnlineVO(@Field("liveId") String liveId);

    /**
     * type is sent as an int form value with the content and user ids, and the answer comes back
     * as a string.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/live/likeCount")
    Observable<BaseResponse<String>> likeCount(@Field("contentId") String contentId, @Field("type") int type, @Field("userId") String userId);

    /**
     * type 1 likes a content, 2 a comment, 3 and 4 a question and its answer; targetId is that
     * object's id.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/like/saveLike")
    Observable<BaseResponse<String>> saveLike(@Field("userId") String userId, @Field("type") int type, @Field("targetId") String targetId);

    /**
     * Answers both the like flag and the collect flag for one content and user in a single call.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/like/queryLikeAndCollect")
    Observable<BaseResponse<LikeCollectBean>> queryLikeAndCollect(@Field("contentId") String contentId, @Field("userId") String userId);

    /**
     * Like contentReport and multiUpload, this is body-based, so there is no form encoding and the
     * CollectBody is serialized whole.
     */
    @POST("/wxgc/content/mb_api/collect/saveCollect")
    Observable<BaseResponse<String>> saveCollect(@Body CollectBody body);

    /**
     * pageNo is sent as a string form value next to the user id.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/collect/listUserCollect")
    Observable<BaseResponse<List<CommonNewContentBean>>> listUserCollect(@Field("userId") String userId, @Field("pageNo") String pageNo);

    /**
     * contentIds holds the ids to remove, comma separated.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/collect/multipleUnCollect")
    Observable<BaseResponse<String>> multipleUnCollect(@Field("contentIds") String contentIds, @Field("userId") String userId);

    /**
     * Books a visit of an exhibition (云展) for the user.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/show/orderLook")
    Observable<BaseResponse<String>> toOrderLook(@Field("exhibitId") String exhibitId, @Field("userId") String userId);

    /**
     * The ReportBody is sent as the request body, and the answer is a plain string result.
     */
    @POST("/wxgc/content/mb_api/report/contentReport")
    Observable<BaseResponse<String>> contentReport(@Body ReportBody body);

    /**
     * Answers the list of poster images that can be shared for the content, keyed by content, site
     * and user ids.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/share/getShareImage")
    Observable<BaseResponse<List<PictorialShareBean>>> getShareImage(@Field("contentId") String contentId, @Field("siteId") String siteId, @Field("userId") String userId);

    /**
     * Same call as UserService.upload: the file as one form string and its suffix.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/img/upload")
    Observable<BaseResponse<String>> upload(@Field("fileContent") String fileContent, @Field("suffix") String suffix);

    /**
     * Same call as FeedBackService.multiUpload.
     */
    @POST("/wxgc/content/mb_api/img/imageMapUpload")
    Observable<BaseResponse<List<String>>> multiUpload(@Body Map<String, String> map);

    /**
     * The text the server keeps under a dictionary key (a permission's description, the advert
     * picture...).
     */
    @FormUrlEncoded
    @POST("/wxgc/app/bus/app/queryDictionaryValue")
    Observable<BaseResponse<String>> queryDictionaryValue(@Field("dictionaryKey") String dictionaryKey);

    /**
     * Asks for a token for the given app key; the answer is an NlsTokenModel wrapped in the
     * envelope.
     */
    @FormUrlEncoded
    @POST("/wxgc/app/bus/app/getNlsToken")
    Observable<BaseResponse<NlsTokenModel>> getNlsToken(@Field("appKey") String appKey);
}
