/*
 * Routes the app's server requests through one object. Each wrapper method builds a new DAO for
 * its feature area from the base class's context and this manager, calls one DAO method, and
 * returns that result unchanged, without checking it for null or failure. Many wrappers add the
 * shared siteId field as an argument, so callers never pass it, while others forward only the
 * caller's values. The one stateful path is the paged channel list in implGetContentList. It
 * resolves a channel by code, serves pages from a static JSON list cached by path, and falls back
 * to the regular content list when that list runs out or cannot be loaded.
 */
package mobile.dravator.datamanager;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

import mobile.dravator.dao.AppDao;
import mobile.dravator.dao.AttentionDao;
import mobile.dravator.dao.BlockDao;
import mobile.dravator.dao.BurstDao;
import mobile.dravator.dao.ChannelDao;
import mobile.dravator.dao.ContentDao;
import mobile.dravator.dao.EntryListDao;
import mobile.dravator.dao.LeaderDao;
import mobile.dravator.dao.OADao;
import mobile.dravator.dao.PageDao;
import mobile.dravator.dao.ReplayDao;
import mobile.dravator.dao.SceneDao;
import mobile.dravator.dao.ServiceDao;
import mobile.dravator.dao.SubjectDao;
import mobile.dravator.dao.TopicDao;
import mobile.dravator.dao.UserDao;
import mobile.dravator.dao.WechatDao;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.app.GetSplashResult;
import mobile.dravator.model.app.SaveAppInfoResult;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.app.UpdateVersionResult;
import mobile.dravator.model.attention.FollowResult;
import mobile.dravator.model.attention.MyFansResult;
import mobile.dravator.model.attention.MyFollowResult;
import mobile.dravator.model.attention.UnFollowResult;
import mobile.dravator.model.block.BlockListResult;
import mobile.dravator.model.burst.AddBurstResult;
import mobile.dravator.model.burst.GetBurstDetailResult;
import mobile.dravator.model.burst.GetBurstListResult;
import mobile.dravator.model.channel.AddSubscribeResult;
import mobile.dravator.model.channel.AddSubscribeShowWxResult;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;
import mobile.dravator.model.channel.GetAllChannelResult;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.channel.SaveSubscribeResult;
import mobile.dravator.model.channel.SubscribeShowWxResult;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.AddReadResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetCollectionListResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetEntryDetailResult;
import mobile.dravator.model.content.GetHotContentListResult;
import mobile.dravator.model.content.GetListConChildResult;
import mobile.dravator.model.content.GetPicDetailsResult;
import mobile.dravator.model.content.GetReadCountResult;
import mobile.dravator.model.content.GetRelatedResult;
import mobile.dravator.model.content.GetSceneDetailResult;
import mobile.dravator.model.content.GetStaticContentListResult;
import mobile.dravator.model.content.GetVoteDetailResult;
import mobile.dravator.model.content.PraiseResult;
import mobile.dravator.model.entrysample.QueryEntryListResult;
import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListResult;
import mobile.dravator.model.oa.GetPermissionResult;
import mobile.dravator.model.oa.OAUserInfoResult;
import mobile.dravator.model.replay.MyReplayListResult;
import mobile.dravator.model.replay.ReplayListResult;
import mobile.dravator.model.replay.ReplayResult;
import mobile.dravator.model.scene.GetLiveListResult;
import mobile.dravator.model.scene.GetQuickCommentResult;
import mobile.dravator.model.scene.GetReportListResult;
import mobile.dravator.model.service.ServiceListResult;
import mobile.dravator.model.subject.AddSubjectReadCountResult;
import mobile.dravator.model.subject.AddSubjectResult;
import mobile.dravator.model.subject.CallEditorResult;
import mobile.dravator.model.subject.CollectSubjectResult;
import mobile.dravator.model.subject.GetSubjectInfoResult;
import mobile.dravator.model.subject.GetSubjectSceneResult;
import mobile.dravator.model.subject.MySubjectListResult;
import mobile.dravator.model.subject.MySubjectTopResult;
import mobile.dravator.model.subject.SearchSubjectResult;
import mobile.dravator.model.subject.SubjectCollectionListResult;
import mobile.dravator.model.subject.SubjectIndexResult;
import mobile.dravator.model.subject.SubjectIsCollectResult;
import mobile.dravator.model.topic.GetTopicChannelContentResult;
import mobile.dravator.model.topic.GetTopicContentListResult;
import mobile.dravator.model.topic.GetTopicContentsResult;
import mobile.dravator.model.topic.GetTopicInfoResult;
import mobile.dravator.model.user.BindPhoneResult;
import mobile.dravator.model.user.CarCardResult;
import mobile.dravator.model.user.ChangePasswordResult;
import mobile.dravator.model.user.DelSubjectCollectionResult;
import mobile.dravator.model.user.DoReadMsgResult;
import mobile.dravator.model.user.FeedbackResult;
import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.LoginResult;
import mobile.dravator.model.user.LogoutResult;
import mobile.dravator.model.user.MyCommentListResult;
import mobile.dravator.model.user.MyMessageListResult;
import mobile.dravator.model.user.RegisterResult;
import mobile.dravator.model.user.ResetPasswordResult;
import mobile.dravator.model.user.SendAuthorCodeResult;
import mobile.dravator.model.user.SetInviteCodeResult;
import mobile.dravator.model.user.SpaceInfoResult;
import mobile.dravator.model.user.ThirdPartLoginResult;
import mobile.dravator.model.user.UpdateUserInfoResult;
import mobile.dravator.model.user.UploadFileResult;
import mobile.dravator.model.user.VerifyCodeResult;
import mobile.dravator.model.user.VerifyPhoneResult;
import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetRecomListResult;
import mobile.dravator.model.wechat.GetWechatInfoResult;
import mobile.dravator.model.wechat.GetWechatListResult;
import mobile.dravator.model.wechat.GetWxClassListResult;
import mobile.dravator.model.wechat.WxContentListResult;
import mobile.dravator.model.wechat.WxSubContentListResult;

/**
 * Extends BaseDataManager, which supplies the mContext field that each wrapper hands to its DAO
 * together with this manager.
 */
public class RemoteDataManager extends BaseDataManager {

    /**
     * Public and mutable, and read at call time by the wrappers that forward it, so reassigning it
     * changes the site for every later request made through those wrappers.
     */
    public String siteId = "BDF761C7DFF141B486E34383312E1708";

    /**
     * Maps a channel's jsonPath to its loaded static content list. A null value, whether put there
     * on purpose or simply absent, means the list must be fetched again. The map lives as long as
     * this manager.
     */
    private HashMap<String, GetStaticContentListResult>  staticMap = new HashMap<>();

    /**
     * Defaults to true and is never reassigned in the shown code. When false, implGetContentList
     * skips the static cache and always requests the regular content list.
     */
    private boolean STATIC_FLAG = true;

    /**
     * The context goes to the base class and later reaches each DAO through mContext.
     */
    public RemoteDataManager(Context context) {
        super(context);
    }

    public GetSplashResult getSplash(int adType){
        // The DAO takes siteId first and the advertising type second.
        AppDao dao = new AppDao(mContext,this);
        return dao.getSplash(siteId,adType);
    }

    public GetChannelListResult getChannelList(String parentCode){
        // Here siteId goes after the parent code, whereas many other DAO calls take it first.
        // Check each DAO signature before reordering arguments.
        ChannelDao dao = new ChannelDao(mContext,this);
        return dao.getChannelList(parentCode,siteId);
    }

    public GetAllChannelResult getAllChannel(){
        // siteId is the only argument, so the result covers the whole configured site.
        ChannelDao dao = new ChannelDao(mContext,this);
        return dao.getAllChannel(siteId);
    }

    public GetCarouselListResult getCarouselList(String channelCode){
        // Delegates to the DAO method spelled getCarouseList, with the site added after the
        // channel code.
        ContentDao dao = new ContentDao(mContext,this);
        return dao.getCarouseList(channelCode,siteId);
    }

    public GetContentListResult getContentList(String channelCode, int contentSortType, int pageIndex, int pageSize){
        // Arguments are forwarded in the caller's order, with siteId inserted after the channel
        // code. The pageIndex/pageSize pair keeps that order into the DAO.
        ContentDao contentDao = new ContentDao(mContext,this);
        return contentDao.getContentList(channelCode,siteId,contentSortType, pageIndex, pageSize);
    }

    public SearchResult search(String content,String labelName,int pageNo){
        // siteId comes first, followed by the search text, the label name and the page number.
        AppDao dao = new AppDao(mContext,this);
        return dao.search(siteId,content,labelName,pageNo);
    }

    public AddReadResult addReadCount(String contentId){
        // Only the content id is sent, with no siteId.
        ContentDao dao = new ContentDao(mContext,this);
        return dao.addReadCount(contentId);
    }

    /**
     * Package-private, and it takes pageSize before pageIndex, the reverse of getContentList. Two
     * int parameters in either order compile, so swapped arguments would go unnoticed.
     */
    GetHotContentListResult getHotContentList(String channelCode,int pageSize, int pageIndex){
        ContentDao dao = new ContentDao(mContext,this);
        return dao.getHotContentList(channelCode,siteId,pageSize,pageIndex);
    }

    /**
     * 单条新闻
     * @param contentType
     * @param pageIndex
     * @return
     */
    public GetRelatedResult getRelatedContent(String contentType,int pageIndex){
        // No siteId is added; the content type and page index go to the DAO as given.
        ContentDao dao = new ContentDao(mContext,this);
        return dao.getRelatedContent(contentType, pageIndex);
    }

    public GetArticleDetailsResult getArticleDetails(String contentId, String from, String location){
        // The from and location strings are forwarded unchanged alongside the content id.
        ContentDao dao = new ContentDao(mContext,this);
        return dao.getArticleDetails(contentId,from,location);
    }


    public AddCommentResult addComment(String contentId, String content, int isPublic, String location, int type, String userName){
        ContentDao dao = new ContentDao(mContext,this);
        // Java picks this overload by its six parameters. It forwards the user name as the final
        // argument to the matching six-argument DAO method.
        return dao.addComment(contentId,content,isPublic,location,type,userName);
    }

    public AddCommentResult addComment(String userId, String content, int isPublic, String location, int type){
        ContentDao dao = new ContentDao(mContext,this);
        // The five-parameter overload starts with a value named userId in the position where the
        // other overload takes contentId. It maps onto the DAO's own five-argument overload.
        return dao.addComment(userId,content,isPublic,location,type);
    }

    public GetCommentListResult getCommetList(String contentId, int pageIndex){
        ContentDao dao = new ContentDao(mContext,this);
        // Delegates to the DAO method of the same spelling, paging only by index, with no page
        // size and no siteId.
        return dao.getCommetList(contentId,pageIndex);
    }

    public GetPicDetailsResult getPicDetails(String contentId,String location, String name){
        ContentDao dao = new ContentDao(mContext,this);
        // The location and name strings are forwarded as given, without siteId.
        return dao.getPicDetails(contentId,location,name);
    }

    public GetTopicInfoResult getTopicInfo(String topicId, String sortType, String sortMode, int type) {
        TopicDao dao = new TopicDao(mContext,this);
        // Topic wrappers use TopicDao and never add siteId. Sort type and mode are passed as
        // strings, and the type as an int.
        return dao.getTopicInfo(topicId,sortType,sortMode,type);
    }

    public GetTopicChannelContentResult getTopicChannelConetent(String topicId, int listType) {
        TopicDao dao = new TopicDao(mContext,this);
        // The list type selects which channel content the topic DAO returns.
        return dao.getTopicChannelConetent(topicId,listType);
    }

    public GetTopicContentsResult getTopicContents(String topicId, int type) {
        TopicDao dao = new TopicDao(mContext,this);
        // Forwards the topic id and type only.
        return dao.getTopicContents(topicId,type);
    }

    public GetTopicContentListResult getTopicContentList(String topicId, String content, int orderType) {
        TopicDao dao = new TopicDao(mContext,this);
        // The orderType int is forwarded as given.
        return dao.getTopicContentList(topicId,content,orderType);
    }

    public GetLiveListResult getLiveList(String content ,String sortType) {
        SceneDao dao = new SceneDao(mContext,this);
        // siteId is prepended, followed by the search content and the sort type string.
        return dao.getLiveList(siteId,content,sortType);
    }

    public GetReportListResult getReportList(String contentType,String content,int orderType) {
        SceneDao dao = new SceneDao(mContext,this);
        // Same pattern as getLiveList, with siteId first, then content type, content and order
        // type.
        return dao.getReportList(siteId,contentType,content,orderType);
    }
    public GetQuickCommentResult getQuickComment(String contentId){
        SceneDao dao = new SceneDao(mContext,this);
        // Quick comments are fetched by content id alone.
        return dao.getQuickComment(contentId);
    }

    public BaseResponse collectNews(String userId, String contentId, String content, int type){
        ContentDao  dao = new ContentDao(mContext,this);
        // Returns the generic BaseResponse, so callers get only the fields that base type exposes.
        return dao.collectNews(userId,contentId,content,type);
    }

    public PraiseResult doPraise(String userId, String keyId, String content, int type){
        ContentDao dao = new ContentDao(mContext,this);
        // Maps onto the DAO method praiseGesture. The keyId argument identifies the praised item.
        return dao.praiseGesture(userId,keyId,content,type);
    }

    public BaseResponse getOnLineCount(String contentId){
        ContentDao dao = new ContentDao(mContext,this);
        return dao.addReadCount(contentId);
    }

    public GetCollectionListResult getCollectionList(String userId, String orderNum, int pageSize, int pageIndex){
        ContentDao dao = new ContentDao(mContext,this);
        // siteId is prepended. Note pageSize comes before pageIndex here, as in getHotContentList.
        return dao.getCollectionList(siteId,userId,orderNum,pageSize,pageIndex);
    }


    public BaseResponse delCollection(String userId, String collectType, String contentId){
        ContentDao dao = new ContentDao(mContext,this);
        // Collections are removed by user, collect type and content id, without siteId.
        return dao.delCollection(userId,collectType,contentId);
    }

    public SendAuthorCodeResult sendAuthorCode(String mobile) {
        UserDao dao = new UserDao(mContext, this);
        // Only the mobile number is sent.
        return dao.sendAuthorCode(mobile);
    }

    public RegisterResult register(String username, String password, String mobile, String verifyCode,
                                   String verifyKey){
        UserDao userDao = new UserDao(mContext,this);
        // The five registration values are forwarded positionally in the same order the DAO
        // expects.
        return userDao.register(username,password,mobile,verifyCode,verifyKey);

    }

    public LoginResult login(String appID, String username, String password, String captcha) {
        UserDao userDao = new UserDao(mContext,this);
        // The app id comes first, ahead of the credentials and captcha.
        return  userDao.login(appID,username,password,captcha);
    }

    public CarCardResult carCardLogin(String username,String password,String appId,String phone){
        UserDao dao = new UserDao(mContext,this);
        // Argument order is username, password, appId, phone, which differs from login, where the
        // app id leads.
        return dao.carCardLogin(username,password,appId,phone);
    }

    public GetUserInfoResult getUserInfo(String userId) {
        UserDao userDao = new UserDao(mContext, this);
        // Fetches the profile for the given user id.
        return userDao.getUserInfo(userId);
    }

    public UpdateUserInfoResult updateUserInfo(String userId, String userName, String email, String phone, String address, String birthday, String nickName, String Id, int sex, String description) {
        UserDao userDao = new UserDao(mContext, this);
        // Ten arguments, eight of them Strings, are forwarded positionally. Any two adjacent
        // String parameters swapped at a call site would still compile and send wrong fields.
        return userDao.updateUserInfo(userId, userName, email, phone, address, birthday, nickName, Id, sex, description);
    }

    public SubjectCollectionListResult getSubjectCollectionList(String userId, int pageIndex) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // siteId leads, then user id and page index.
        return dao.getSubjectCollectionList(siteId, userId, pageIndex);
    }
    public DelSubjectCollectionResult delSubjectCollection(String username, String subjectId) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // Delegates to removeSubjectCollection, passing the username where the DAO expects its
        // first argument.
        return dao.removeSubjectCollection(username, subjectId);
    }

    public LogoutResult logout(String appId, String userId) {
        UserDao userDao = new UserDao(mContext, this);
        // App id precedes user id, matching the order used by login.
        return userDao.logout(appId, userId);
    }
    public CollectSubjectResult collectSubject(String subjectId, String userId) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // Takes subjectId before userId, the opposite of delSubjectCollection's user-then-subject
        // order.
        return dao.collectSubject(subjectId, userId);
    }
    //     关注
    public FollowResult follow(String mFollowId, String userId){
        AttentionDao attentionDao = new AttentionDao(mContext,this);
        // The followed id comes first and the current user second.
        return attentionDao.follow(mFollowId, userId);
    }

    public UnFollowResult unfollow(String mFollowId, String followId){
        AttentionDao attentionDao = new AttentionDao(mContext,this);
        // Delegates to unFollow with both ids in the caller's order.
        return attentionDao.unFollow(mFollowId,followId);
    }

    public MyFansResult getMyFans(String userId, int pageIndex){
        AttentionDao attentionDao = new AttentionDao(mContext,this);
        // Fans are paged by index only, without a page size.
        return attentionDao.getMyFans(userId,pageIndex);
    }

    public MyFollowResult getMyFollow(String userId, int pageIndex){
        AttentionDao attentionDao = new AttentionDao(mContext,this);
        // Same paging as getMyFans, returning the accounts the user follows.
        return attentionDao.getMyFollow(userId,pageIndex);
    }

    public SpaceInfoResult getSpaceInfo(String userId, String mUserId){
        UserDao userDao = new UserDao(mContext,this);
        // Two user ids are forwarded as given, in the caller's order.
        return userDao.getSpaceInfo(userId,mUserId);
    }
    public MyCommentListResult getMyCommentList(String userId, int pageIndex){
        UserDao userDao = new UserDao(mContext,this);
        // siteId is inserted between the user id and the page index.
        return userDao.getMyCommentList(userId,siteId,pageIndex);
    }

    public BindPhoneResult bindPhone(String userId, String phone, String randomStr) {
        Log.e("RemoteDataManager", "onViewClicked: 已走了4");
        // Forwards the user id, phone and random string unchanged.
        UserDao dao = new UserDao(mContext, this);
        return dao.bindPhone(userId, phone, randomStr);
    }

    public VerifyPhoneResult verifyPhone(String keycode) {
        UserDao dao = new UserDao(mContext, this);
        // Only the key code is sent.
        return dao.verifyPhone(keycode);
    }

    public FeedbackResult feedback(String userId, String content) {
        UserDao dao = new UserDao(mContext, this);
        // Feedback text is forwarded together with the user id.
        return dao.feedback(userId, content);
    }

    public ReplayResult reply(String commentDataId, String content, String userId, String fromRiLevel) {
        ReplayDao dao = new ReplayDao(mContext, this);
        // The reply level string is forwarded as the last argument.
        return dao.reply(commentDataId, content, userId, fromRiLevel);
    }

    public MyReplayListResult myReplyList(String commentDataId,String userId,int pageNo) {
        ReplayDao dao = new ReplayDao(mContext, this);
        // siteId is prepended to the comment data id, user id and page number.
        return dao.myReplyList(siteId,commentDataId,userId,pageNo);
    }

    public MySubjectListResult getMySubjectList(String userId, int pageIndex) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // siteId leads, then user id and page index.
        return dao.getMySubjectList(siteId, userId, pageIndex);
    }

    public UploadFileResult uploadFile(String fileStr, String resourceType, int fileType, String fileName) {
        UserDao dao = new UserDao(mContext, this);
        // The file is passed as a String together with its resource type, numeric file type and
        // name.
        return dao.uploadFile(fileStr, resourceType, fileType, fileName);
    }

    public SearchSubjectResult searchSubject(String keyWords, String userId, int pageNo) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // siteId first, then keywords, user id and page number.
        return dao.searchSubject(siteId, keyWords, userId, pageNo);
    }

    public BlockListResult getBlockList(String userId) {
        BlockDao dao = new BlockDao(mContext, this);
        // Block list is scoped by siteId and user id.
        return dao.getBlockList(siteId, userId);
    }

    public ChangePasswordResult changePassword(String newPass, String oldPass, String userId, String type) {
        UserDao dao = new UserDao(mContext, this);
        // The type string is forwarded last, after the new password, old password and user id in
        // that order.
        return dao.changePassword(newPass, oldPass, userId, type);
    }

    public VerifyCodeResult verifyCode(String phoneNum, String verifyCode) {
        UserDao dao = new UserDao(mContext, this);
        // Checks the verification code against the phone number.
        return dao.verifyCode(phoneNum, verifyCode);
    }

    public AddSubjectResult addSubject(String blogName, String blogContent, String userId, String publicType, String blogTypeId) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // The site key is written here as a literal equal to siteId's initial value, so
        // reassigning siteId does not affect this call.
        return dao.addSubject("BDF761C7DFF141B486E34383312E1708", blogName, blogContent, userId, publicType, blogTypeId);
    }

    public GetPermissionResult getPermission(String userId) {
        OADao dao = new OADao(mContext, this);
        // OA permission lookup by user id alone.
        return dao.getPermission(userId);
    }

    public OAUserInfoResult getOAUserInfor(String userId) {
        OADao dao = new OADao(mContext, this);
        // Maps onto the DAO method getOAUserInfo.
        return dao.getOAUserInfo(userId);
    }

    public ResetPasswordResult resetPassword(String mobile, String password) {
        UserDao dao = new UserDao(mContext, this);
        // Resets the password by mobile number.
        return dao.resetPassword(mobile, password);
    }

    public UpdateVersionResult checkUpdate(String platformName, int versionNumber) {
        AppDao dao = new AppDao(mContext, this);
        // siteId is prepended to the platform name and the numeric version.
        return dao.checkUpdate(siteId, platformName, versionNumber);
    }

    public ThirdPartLoginResult thirdPartLogin(String appId, String terminalId, String type,int captcha,
                                               String nickName, String sex, String headImg,
                                               String openId) {
        UserDao dao = new UserDao(mContext, this);
        // Eight arguments are forwarded positionally. The captcha is an int here, unlike the
        // String captcha used by login.
        return dao.thirdPartLogin(appId, terminalId, type, captcha, nickName, sex, headImg, openId);
    }

    public AddSubjectReadCountResult addSubjectReadCountResult(String mBlogId) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // The method name ends in Result on both this class and the DAO. It sends only the blog
        // id.
        return dao.addSubjectReadCountResult(mBlogId);
    }

    public SubjectIndexResult subjectIndex(String type, String key, int pageNo) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // siteId leads, followed by type, key and page number.
        return dao.subjectIndex(siteId, type, key, pageNo);
    }

    public GetSceneDetailResult getSceneDetail(String sceneId, String pageNo, String pageSize) {
        ContentDao dao = new ContentDao(mContext, this);
        // Page number and size arrive as Strings here, unlike the int paging used elsewhere, and
        // are passed on unconverted.
        return dao.getSceneDetail(sceneId, pageNo, pageSize);
    }

    public MyMessageListResult getMyMessageList(String userId, int pageIndex, int type) {
        UserDao dao = new UserDao(mContext, this);
        // siteId first, then user id, page index and message type.
        return dao.getMyMessageList(siteId, userId, pageIndex, type);
    }

    public SubjectIsCollectResult subjectIsCollect(String mBlogId, String mUserId) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // Checks collection state for a blog and user pair.
        return dao.subjectIsCollect(mBlogId, mUserId);
    }

    public MySubjectTopResult getMySubjectTop(String mUserId, int pageIndex) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // siteId sits between the user id and the page index.
        return dao.getMySubjectTop(mUserId, siteId, pageIndex);
    }

    public CallEditorResult callEditor(String mUserId, String mContent) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // siteId is appended last, after the user id and content.
        return dao.callEditor(mUserId, mContent, siteId);
    }

    public ReplayListResult getReplayList(String mDataId, int pageIndex) {
        ReplayDao dao = new ReplayDao(mContext, this);
        // Paged by index only.
        return dao.getReplayList(mDataId, pageIndex);
    }

    public DoReadMsgResult doReadMsg(String mMsgId) {
        UserDao dao = new UserDao(mContext, this);
        // Marks one message by its id.
        return  dao.doReadMsg(mMsgId);
    }

    public GetDetailByCodeResult getDetailByCode(String code) {
        ChannelDao dao = new ChannelDao(mContext, this);
        // Used by implGetContentList to resolve a channel code into the channel's id and jsonPath.
        // siteId is appended after the code.
        return dao.getDetailByCode(code,siteId);
    }

    public GetSubjectSceneResult getSubjectScene(String blogId) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // siteId follows the blog id.
        return dao.getSubjectScene(blogId,siteId);
    }
    //千帆竞游新闻详情
    public GetSubjectInfoResult getSubjectInfo(String blogId) {
        SubjectDao dao = new SubjectDao(mContext, this);
        // Same argument shape as getSubjectScene.
        return dao.getSubjectInfo(blogId,siteId);
    }

    public GetReadCountResult getReadCount(String contentId) {
        ContentDao dao = new ContentDao(mContext, this);
        // Fetches the read count by content id.
        return dao.getReadCount(contentId);
    }

    public GetStaticContentListResult getStaticContentList(String jsonPath){
        PageDao dao = new PageDao(mContext, this);
        // Loads a static content list from the given JSON path. implGetContentList treats a null
        // return as a signal to fall back to the regular list.
        return dao.getStaticContentList(jsonPath);
    }

    /**
     * Builds one page, where pageIndex counts from 1. Page 1 always reloads the static list. Later
     * pages reuse the cached list until it is exhausted, then request the regular list for the
     * same pageIndex. Example: with 25 static items and pageSize 10, page 3 returns items 20 to 24
     * from the cache, and page 4 calls getContentList for page 4. Returns null when the code
     * lookup fails or has no channel.
     */
    private GetContentListResult implGetContentList(String channleCode,int contentSortType,
                    int pageIndex, int pageSize) {
        // Every page first resolves the channel code over the network, because both the cache key
        // and the fallback channel id come from this result.
        GetDetailByCodeResult codeResult = getDetailByCode(channleCode);
        GetContentListResult contentListResult = null;
        // A null result, a failed result, or a missing channel all leave contentListResult as
        // null.
        if (codeResult != null && codeResult.isSucc()) {
            if (codeResult.channel != null) {
                String jsonPath = codeResult.channel.jsonPath;
                String channelId = codeResult.channel.id;
                // The paths below write to and read from staticMap, so results for a jsonPath
                // depend on the pages requested earlier.
                if (STATIC_FLAG) {
                    // the first page drops the cached static list so it is fetched again
                    if (pageIndex == 1) {
                        staticMap.put(jsonPath, null);
                    }
                    // On pages after 1, this finds the list cached by an earlier page 1 if that
                    // load succeeded. Otherwise it is null and the static list is fetched again
                    // below.
                    GetStaticContentListResult staticContentList = staticMap.get(jsonPath);
                    if (staticContentList != null) {
                        List<GetContentListData> datas = staticContentList.contents;
                        int sz = (datas.size() / pageSize) + 1;
                        // True once the requested page starts at or past the end of the static
                        // list. Example: 20 items, pageSize 10, page 3 gives start 20, and 20 <=
                        // 20 switches to the regular list.
                        if (datas.size() <= (pageIndex - 1) * pageSize) {
                            contentListResult = getContentList(channelId, contentSortType, pageIndex, pageSize);
                        } else {
                            contentListResult = transfer2ContentList(staticContentList, pageIndex, pageSize);
                        }
                    } else {
                        // Reached on page 1 after the reset, or on a later page with nothing
                        // cached.
                        GetStaticContentListResult staticContentListResult = getStaticContentList
                                (jsonPath);
                        // A failed static load falls back to the regular list without caching
                        // anything, so the next call tries the static path again.
                        if (staticContentListResult == null) {
                            contentListResult = getContentList(channelId, contentSortType,
                                    pageIndex, pageSize);
                        } else {
                            // Caches the list before slicing, so later pages for this jsonPath
                            // skip the static request.
                            staticMap.put(jsonPath, staticContentListResult);
                            contentListResult = transfer2ContentList(staticContentListResult,
                                    pageIndex, pageSize);
                        }
                    }
                } else {
                    // With the flag off, the regular list is requested on every call and the cache
                    // is never touched.
                    contentListResult = getContentList(channelId, contentSortType, pageIndex, pageSize);
                }
            }
        }
        // Null here means the channel could not be resolved; a page from the DAO may carry its own
        // failure status.
        return contentListResult;
    }

    /**
     * Slices one page out of the whole static list into a new GetContentListResult. It relies on
     * the new result having a list ready to add to.
     */
    private GetContentListResult transfer2ContentList(GetStaticContentListResult
            staticContentListResult, int pageIndex, int pageSize) {
        GetContentListResult contentListResult = new GetContentListResult();
        // The status is set by hand because the page is built locally and never came from a server
        // response.
        contentListResult.status = "200";
        // pageIndex is 1-based; page 0 gives a negative start, and the first get call then throws
        // IndexOutOfBoundsException.
        int startIndex = (pageIndex-1) * pageSize;
        int endIndex = pageIndex *  pageSize;
        // Clamps the last page. With 25 items and pageSize 10, page 3 gives end 30, which is cut
        // to 25, so the page has 5 items.
        if (endIndex > staticContentListResult.contents.size()) {
            endIndex = staticContentListResult.contents.size();
        }
        // If startIndex is at or past the end, the loop does not run and the page is returned
        // empty with status 200.
        for (int i = startIndex; i < endIndex; i++) {
            contentListResult.list.add(staticContentListResult.contents.get(i));
        }
        return contentListResult;
    }
    //智慧河南订阅
    public AddSubscribeResult addSubscribe(String channelName, String channelCode, String userId){
        // Subscribes a user to a channel by name and code, without siteId.
        ChannelDao dao = new ChannelDao(mContext,this);
        return dao.addSubscribe(channelName, channelCode, userId);
    }
    //智慧公众号接口
    public SubscribeShowWxResult subscibeShowWx(String channelName, String channelCode, String userId){
        // Same three arguments as addSubscribe, sent to the DAO method subscibeShowWx.
        ChannelDao dao = new ChannelDao(mContext,this);
        return dao.subscibeShowWx(channelName, channelCode, userId);
    }
    //智慧自定义栏目接口
    public AddSubscribeShowWxResult addSubscribeShowWx(String channelName, String channelCode, String userId){
        // Same argument shape again, delegating to addSubscribeShowWx.
        ChannelDao dao = new ChannelDao(mContext,this);
        return dao.addSubscribeShowWx(channelName, channelCode, userId);
    }
    //自定义栏目保存接口
    public SaveSubscribeResult saveSubscribe(String channelCodes, String channelCodeLast, String userId){
        // channelCodes is one String, so any list of codes must already be joined by the caller.
        // The last channel code is sent separately.
        ChannelDao dao = new ChannelDao(mContext,this);
        return dao.saveSubscribe(channelCodes, channelCodeLast, userId);
    }
    //智慧聚合 调接口用
    public GetListConChildResult getListConChild(String channelCode, String topic, int isRecommend, int isHeadLine,
                                                 String key, int pageNo, int pageSize){
        // Seven arguments pass through in order. The two int flags sit between the topic and the
        // key, so swapping isRecommend and isHeadLine would still compile.
        ContentDao contentDao = new ContentDao(mContext,this);
        return contentDao.getListConChild(channelCode, topic,  isRecommend,  isHeadLine,key ,  pageNo, pageSize);
    }

    public SetInviteCodeResult setInviteCode(String invitecode, String userId){
        UserDao dao = new UserDao(mContext, this);
        // The invite code precedes the user id.
        return dao.setInviteCode(invitecode, userId);
    }

    public LeaderListResult getLeaderList(int pageNo, int pageSize){
        LeaderDao dao = new LeaderDao(mContext,this);
        // siteId first, then page number and size.
        return dao.getLeaderList(siteId,pageNo,pageSize);
    }

    public LeaderDetailResult getLeaderDetail(String leaderId){
        LeaderDao dao = new LeaderDao(mContext,this);
        // Leader detail is fetched by id only.
        return dao.getLeaderDetail(leaderId);
    }

    public LeaderContentResult getLeaderContent(String leaderId, int pageNo, int pageSize){
        ContentDao dao = new ContentDao(mContext,this);
        // Leader content comes from ContentDao rather than LeaderDao, with siteId first.
        return dao.getLeaderContent(siteId,leaderId,pageNo,pageSize);
    }

    public ServiceListResult getServiceList(){
        ServiceDao dao = new ServiceDao(mContext,this);
        // Takes no arguments, so the service list is not scoped by siteId here.
        return dao.getServiceList();
    }

    /**
     * 发布资源
     * @param addres
     * @param introduce
     * @param releaseType
     * @param telPhone
     */
    public AddBurstResult addBurst(String addres, String introduce, String realName, String releaseType,
                                   String telPhone, String title){
        // siteId is inserted between releaseType and telPhone in the DAO call, not at either end.
        BurstDao dao = new BurstDao(mContext,this);
        return dao.addBurst(addres,introduce,realName,releaseType,siteId,telPhone,title);
    }

    /**
     * 爆料列表
     * @param pageNo
     * @param pageSize
     */
    public GetBurstListResult getBurstList(String userId, int pageNo, int pageSize){
        // siteId sits between the user id and the paging values.
        BurstDao dao = new BurstDao(mContext,this);
        return dao.getBurstList(userId,siteId,pageNo,pageSize);
    }

    /**
     * 爆料详情
     * @param contentId
     */
    public GetBurstDetailResult getBurstDetail(String contentId){
        BurstDao dao = new BurstDao(mContext,this);
        // Fetches one item's detail by content id alone.
        return dao.getBurstDetail(contentId);
    }
    //新智媒公众号 首页
    public GetRecomListResult getRecomList(){
        WechatDao dao = new WechatDao(mContext,this);
        // siteId is the only argument.
        return dao.getRecomList(siteId);
    }
    //新智媒公众号 所有公众号

    /**
     * @param typeId 可为空
     * @param userIds
     * @return
     */
    public GetWxClassListResult getWxClassList(String typeId,String userIds){
        // siteId leads, then the type id and user ids string.
        WechatDao dao = new WechatDao(mContext,this);
        return dao.getWxClassList(siteId,typeId,userIds);
    }
    //新智媒公众号 公众号列表
    public GetWechatListResult getWechatList(String typeId,String userId,String ifUserSelf,String wxType){
        WechatDao dao = new WechatDao(mContext,this);
        // siteId first, then four String filters in the caller's order.
        return dao.getWechatList(siteId,typeId,userId,ifUserSelf,wxType);
    }
    //新智媒公众号 公众号详情
    public GetWechatInfoResult getWechatInfo(String wxId,String userForcode,String type){
        WechatDao dao = new WechatDao(mContext,this);
        // siteId is appended last here, unlike the other WechatDao calls, which put it first.
        return dao.getWechatInfo(wxId,userForcode,type,siteId);
    }
    //新智媒公众号 关注/取消关注
    public DoWxSubscribeResult doWxSubscibe(String wxId,String userId,int state,String type){
        WechatDao dao = new WechatDao(mContext,this);
        // The int state is forwarded as given; the comment above pairs it with follow and
        // unfollow.
        return dao.doWxSubscibe(siteId,wxId,userId,state,type);
    }
    //新智媒公众号 栏目列表(微信公众号首页和列表页用这个)
    public WxContentListResult getWxContentList(String wxId,int pageNo,int pageSize){
        WechatDao dao = new WechatDao(mContext,this);
        // siteId leads, then the account id and paging.
        return dao.getWxContentList(siteId,wxId,pageNo,pageSize);
    }
    //新智媒公众号 栏目详情(微信公众号列表详情用这个)
    public WxSubContentListResult getSubContentList(String wxId,String subId,int pageNo,int pageSize){
        WechatDao dao = new WechatDao(mContext,this);
        // Adds the sub id between the account id and the paging values.
        return dao.getSubContentList(siteId,wxId,subId,pageNo,pageSize);
    }
    //添加用户应用信息
    public SaveAppInfoResult saveAppInfo(String appId,String token,String userId,String openId){
        AppDao dao = new AppDao(mContext,this);
        // siteId is appended after the app id, token, user id and open id.
        return dao.saveAppInfo(appId,token,userId,openId,siteId);
    }

    /**
     * 查询诉求列表
     * @param keyWord
     * @param pageNo
     * @param pageSize
     */
    public QueryEntryListResult queryEntryList(String keyWord,int pageNo,int pageSize){
        EntryListDao dao = new EntryListDao(mContext,this);
        // siteId leads, then keyword and paging.
        return dao.queryEntryList(siteId,keyWord,pageNo,pageSize);
    }

    /**
     * 投票详情
     * @param votierId
     * @param userId
     */
    public GetVoteDetailResult getVoteDetail(String votierId,String userId,String channelCode){
        ContentDao dao = new ContentDao(mContext,this);
        // No siteId; the channel code is forwarded last.
        return dao.getVoteDetail(votierId,userId,channelCode);
    }

    /**
     * 事件: 1推荐事件，2热点事件
     * @param entryId
     * @param topic
     * @param sType
     * @param contentSize
     */
    public GetEntryDetailResult getEntryDetail(String entryId,String topic,String sType,String contentSize){
        ContentDao dao = new ContentDao(mContext,this);
        // All four values are Strings, including the content size, and are forwarded unconverted.
        return dao.getEntryDetail(entryId,topic,sType,contentSize);
    }

    /**
     * 获取频道和子频道详情
     * @param channelCode
     */
    public GetAllChannelByCodeResult getAllChannelByCode(String channelCode){
        ChannelDao dao = new ChannelDao(mContext,this);
        // siteId comes first here, the opposite of getDetailByCode, where it follows the code.
        return dao.getAllChannelByCode(siteId,channelCode);
    }

    /**
     * 获取频道的子频道详情
     * @param channelCode
     */
    public GetChildChannelByCodeResult getChildChannelByCode(String channelCode){
        ChannelDao dao = new ChannelDao(mContext,this);
        // Same argument order as getAllChannelByCode.
        return dao.getChildChannelByCode(siteId,channelCode);
    }
}
