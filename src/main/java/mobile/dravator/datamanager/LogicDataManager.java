package mobile.dravator.datamanager;

import android.content.Context;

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
 * 逻辑层
 * 部分接口在网络请求成功时缓存结果，失败时取缓存数据
 * 
 * */

public final class LogicDataManager extends BaseDataManager{

	/**
	 * One shared instance, assigned once inside getInstance.
	 */
	private static volatile LogicDataManager instance;
	
	private LocalDataManager localDataManager;

	private RemoteDataManager remoteDataManager;
	
	/**
	 * Both managers are built from the same context. This class keeps no cached data of its own
	 * and only chooses between them.
	 */
	private LogicDataManager(Context context) {
		super(context);
		localDataManager = new LocalDataManager(context);
		remoteDataManager = new RemoteDataManager(context);
	}
	
	/**
	 * Only the context passed on the first call is used. Contexts passed later are ignored once
	 * the instance exists. The outer null check skips locking after creation. The inner recheck
	 * stops two threads that both saw null from building two instances.
	 */
	public static LogicDataManager getInstance(Context context){
		if(instance == null){
			synchronized (LogicDataManager.class) {
				if(instance == null){
					instance = new LogicDataManager(context);
				}
			}
		}
		return instance;
	}
	
	/**
     * 获取启动页
     * @param versionCode 版本
     * @return GetSplashResult
     */
	public GetSplashResult getSplash(int versionCode) {
		// Remote only. No cached splash is returned when the request fails.
		return remoteDataManager.getSplash(versionCode);
    }
	
	/**
	 * 获取栏目列表（底部栏）
	 * @param deviceId 设备号
	 * @return GetChannelListResult
	 */
	public GetChannelListResult getChannelList(String deviceId){
		GetChannelListResult result = null;
		result = remoteDataManager.getChannelList(deviceId);
		// A remote result is cached only when it is non-null and isSucc() is true. Otherwise the
		// last list cached for the same deviceId is returned instead, so the caller cannot tell
		// fresh data from cached data.
		if(result != null && result.isSucc()) {
			localDataManager.cacheChannelList(deviceId,result);
		} else {
			result = localDataManager.getChannelList(deviceId);
		}
		return result;
	}
	
	/**
	 * 获取栏目
	 * */
	public GetAllChannelResult getAllChannel() {
		GetAllChannelResult result = null;
		result = remoteDataManager.getAllChannel();
		if(result != null && result.isSucc()) {
			localDataManager.cacheAllChannel(result);
		} else {
			// No key is passed when caching, so the lookup below takes no arguments either. Every
			// successful call overwrites the same entry.
			result = localDataManager.getAllChannel();
		}
		return result;
	}
	
	/**
	 * 获取轮播图列表
	 * @param channelCode 栏目编码
	 * @return GetCarouselListResult
	 */
	public GetCarouselListResult getCarouselList(String channelCode){
		GetCarouselListResult result = null;
		result = remoteDataManager.getCarouselList(channelCode);
		if(result != null && result.isSucc()) {
			// Cached per channelCode. A failed request returns the carousel last cached for that
			// code.
			localDataManager.cacheCarouselList(channelCode,result);
		} else {
			result = localDataManager.getCarouselList(channelCode);
		}
		return result;
	}
	
	/**
     * 获取滚动新闻列表
     * @param categoryCode  栏目Code
     * @param pageNO 请求页码
     * @param pageSize 每页数量
     * @param isChild 是否获取子级栏目(0否 1是)
     * @return GetContentListResult
     */
	public GetContentListResult getContentList(String categoryCode, int pageNO, int pageSize, int isChild){
		GetContentListResult result = null;
		result = remoteDataManager.getContentList(categoryCode, pageNO, pageSize, isChild);
		if(result != null && result.isSucc()) {
			// The cache entry is keyed by all four arguments. Page 2 with pageSize 20 and page 2
			// with pageSize 10 are stored and looked up separately. The lookup below must pass the
			// same values in the same order as the write.
			localDataManager.cacheContentList(categoryCode, pageNO, pageSize, isChild, result);
		} else {
			result = localDataManager.getContentList(categoryCode, pageNO, pageSize, isChild);
		}
		return result;
	}
	
	/**
     * 搜索接口
     * @param keyWord 关键字
     * @param scope  搜索范围 1 全部 2 新闻 3 直播 4 专题 5 APP 6 H5页面 
     * @param pageNO 请求页码
     * @return SearchResult
     */
	public SearchResult search(String keyWord, String scope, int pageNO){
		// Search results are never cached. Whatever the remote layer returns, including a failure,
		// reaches the caller unchanged.
		return remoteDataManager.search(keyWord, scope, pageNO);
	}
	
	/**
     * 详情页增加阅读数
     * @param id 详情ID
     * @return AddReadResult
     */
	public AddReadResult addReadCount(String id) {
		// Read counting is a write and goes only to the remote layer. It is never cached or
		// retried here.
		return remoteDataManager.addReadCount(id);
	}
	
	/**
	 * 获取热点文章列表
	 * @param categoryCode 栏目编码
	 * @param isroll 是否获取轮播热点内容：0否 1是
	 * @param isChild 是否获取子级栏目：0否 1是
	 * @return GetHotContentListResult
	 */
	public GetHotContentListResult getHotContentList(String categoryCode, int isroll, int isChild) {
		// Not cached. isroll and isChild are forwarded as given.
		return remoteDataManager.getHotContentList(categoryCode,isroll,isChild);
	}

	/**
	 * 获取相关阅读列表
	 * @param categoryCode 栏目编码
	 * @param pageSize 数量
	 * @return GetRelatedResult
	 */
	public GetRelatedResult getRelatedContent(String categoryCode, int pageSize) {
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getRelatedContent(categoryCode,pageSize);
	}
	
	/**
	 * 发表评论
	 * @param userId 用户id
	 * @param contentId 新闻ID
	 * @param anonymous 是否匿名,1：是，0：否
	 * @param phone 手机号
	 * @param parent 父级评论ID 默认为0 如果是楼中楼 请传递int 父级评论ID 如14
	 * @param content 评论内容
	 * @return
	 */
	public AddCommentResult addComment(String userId,String contentId, int anonymous, String phone, int parent, String content) {
		// Comments go straight to the remote layer and are never cached or retried here.
		return remoteDataManager.addComment(userId,contentId,anonymous,phone,parent,content);
	}
	
	/**
	 * 发表评论
	 * @param userId 用户id
	 * @param contentId 新闻ID
	 * @param anonymous 是否匿名,1：是，0：否
	 * @param phone 手机号
	 * @param parent 父级评论ID 默认为0 如果是楼中楼 请传递int 父级评论ID 如14
	 * @return
	 */
	public AddCommentResult addComment(String userId, String contentId, int anonymous, String phone, int parent) {
		// Differs from the six-argument form only in that no content argument is forwarded.
		return remoteDataManager.addComment(userId,contentId,anonymous,phone,parent);
	}
	
	/**
	 * 获取相关评论列表
	 * @param contentId 内容ID
	 * @param page 当前页面
	 * @return GetCommentListResult
	 */
	public GetCommentListResult getCommetList(String contentId, int page) {
		// Comment pages are not cached. Each page request goes to the remote layer.
		return remoteDataManager.getCommetList(contentId,page);
	}
	
	/**
	 *  获取图集(如投票)详情
	 * @param contentId 内容ID
	 * @param categoryCode 栏目编码
	 * @param userId 用户id
	 * @return GetPicDetailsResult
	 */
	public GetPicDetailsResult getPicDetails(String contentId, String categoryCode, String userId) {
		return remoteDataManager.getPicDetails(contentId,categoryCode, userId);
	}
	
	/**
	 * 获取文章详情
	 * @param contentId
	 * @param categoryCode
	 * @param userId
	 * @return
	 */
	public GetArticleDetailsResult getArticleDetails(String contentId, String categoryCode, String userId){
		return remoteDataManager.getArticleDetails(contentId,categoryCode, userId);
	}
	
	/**
	 * 获取专题详情
	 * @param userId 
	 * @param topicId 专题id
	 * @param topicCode 专题code
	 * @param page 评论页码 获取评论列表
	 * @return GetTopicInfoResult
	 */
	public GetTopicInfoResult getTopicInfo(String userId, String topicId, String topicCode,  int page){
		return remoteDataManager.getTopicInfo(userId, topicId,topicCode, page);
	}
	
	/**
	 * 获取专题频道内容列表及新闻数量
	 * @param topicId 专题ID
	 * @param count 请求数量
	 * @return GetTopicChannelContentResult
	 */
	public GetTopicChannelContentResult getTopicChannelConetent(String topicId,int count)
	{
		// Not cached. count is forwarded unchanged.
		return remoteDataManager.getTopicChannelConetent(topicId, count);
	}
	
	/**
	 * 获取专题内容列表及新闻数量（展开）
	 * @param topicId 专题ID
	 * @param pageNO 分页码
	 * @return GetTopicContentsResult
	 */
	public GetTopicContentsResult getTopicContents(String topicId,int pageNO)
	{
		return remoteDataManager.getTopicContents(topicId, pageNO);
	}
	
	/**
	 * 专题频道下内容
	 * @param topicId 专题ID
	 * @param topicCode 专题code
	 * @param pageSize 分页码
	 * @return GetTopicContentListResult
	 */
	public GetTopicContentListResult getTopicContentList(String topicId, String topicCode, int pageSize)
	{
		return remoteDataManager.getTopicContentList(topicId,topicCode, pageSize);
	}
	
	/**
	 * 获取直播列表
	 * @param categoryCode 栏目编码
	 * @param userId 用户id
	 * 
	 * @return GetLiveListResult
	 */
	public GetLiveListResult getLiveList(String categoryCode,String userId){
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getLiveList(categoryCode,userId);
	}
	
	/**
	 * 获取现场列表
	 * @param categoryCode 栏目编码
	 * @param token 登录验证的标识
	 * @param pageNO 分页码
	 * @return GetReportListResult
	 */
	public GetReportListResult getReportList(String token, String categoryCode, int pageNO){
		// token comes first in the signature although the doc lists categoryCode first. The remote
		// call receives the same positional order.
		return remoteDataManager.getReportList(token,categoryCode, pageNO);
	}
	
	/**
	 * 获取快评列表
	 * @param categoryCode 栏目编码
	 * @return GetQuickCommentResult
	 */
	public GetQuickCommentResult getQuickComment(String categoryCode){
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getQuickComment(categoryCode);
	}
	
	/**
	 * 用户收藏
	 * @param userId 
	 * @param contentId 内容id
	 * @param token 
	 * @param operatorCode 0:收藏   1:取消收藏
	 * @return BaseResponse
	 */
	public BaseResponse collectNews(String userId,String contentId,String token,int operatorCode){
		// operatorCode is forwarded unchanged, so its 0 and 1 meanings are decided by the remote
		// layer.
		return remoteDataManager.collectNews(userId,contentId,token,operatorCode);
	}
	
	/**
	 * 点赞 踩 取消
	 * @return
	 */
	public PraiseResult praiseGesture(String userId, String contentId, String praiseCode, int operatorCode) {
		// Forwards all four arguments unchanged to doPraise on the remote layer.
		return remoteDataManager.doPraise(userId,contentId,praiseCode,operatorCode);
	}
	
	
	/**
	 * 在线人数
	 * @param categoryCode
	 * @return BaseResponse
	 */
	public BaseResponse getOnLineCount(String categoryCode){
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getOnLineCount(categoryCode);
	}
	
	/**
	 * 获取我的收藏列表
	 * @return GetCollectionListResult
	 */
	public GetCollectionListResult getCollectionList(String token,String userId,int page,int operatorCode){
		// Collection lists are not cached. Each page request goes to the remote layer.
		return remoteDataManager.getCollectionList(token,userId,page,operatorCode);
	}
	
	/**
	 * 取消内容收藏
	 * @return BaseResponse
	 */
	public BaseResponse  delCollection(String contentId,String signCode,String ifm){
		// Forwarded unchanged in the order contentId, signCode, ifm.
		return remoteDataManager.delCollection(contentId,signCode,ifm);
	}

	/**
	 * 发送验证码
	 * @return SendAuthorCodeResult
	 */
	public SendAuthorCodeResult sendAuthorCode(String phone){
		return remoteDataManager.sendAuthorCode(phone);
	}
	
	/**
	 * 注册
	 * @param mobile 手机号
	 * @param psw 密码
	 * @param replyId 验证码
	 * @param nickname 昵称
	 * @param inviteCode 邀请码 选填
	 * @return RegisterResult
	 */
	public RegisterResult register(String mobile,String psw,String replyId, String nickname, String inviteCode){
		// Registration is never cached. inviteCode is forwarded as given.
		return remoteDataManager.register(mobile,psw,replyId,nickname,inviteCode);
	}
	
	
	/**
	 * 登录
	 * @param mobile 手机号
	 * @param psw 密码
	 * @param deviceNo 设备编码
	 * @param wxopenId 微信openid（手机微信登录使用）
	 * @return LoginResult
	 */
	public LoginResult login(String mobile,String psw,String deviceNo,String wxopenId){
		return remoteDataManager.login(mobile,psw,deviceNo,wxopenId);
	}
	
	/**
	 * 车卡绑定登录
	 * @param mobile 手机号
	 * @param psw 密码
	 * @param deviceNo 设备编码
	 * @param wxopenId 微信openid（手机微信登录使用）
	 * @return CarCardResult
	 */
	public CarCardResult carCardLogin(String mobile,String psw,String deviceNo,String wxopenId){
		// Same argument order as login, but routed to the separate carCardLogin remote call.
		return remoteDataManager.carCardLogin(mobile,psw,deviceNo,wxopenId);
	}
	
	
	/**
	 * 获取用户信息
	 * @return GetUserInfoResult
	 */
	public GetUserInfoResult getUserInfo(String userId){
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getUserInfo(userId);
	}
	
	public UpdateUserInfoResult updateUserInfo(String token, String userId, String nickName, String profile, String gender, String birthday, String email,String mobile, int readDayTarget,String personalSign){
		// All ten arguments are forwarded in this exact order. readDayTarget is the only int among
		// them.
		return remoteDataManager.updateUserInfo(token,userId,nickName,profile,gender,birthday,email,mobile,readDayTarget,personalSign);
	}
	
	/**
	 * 获取专题收藏列表
	 * @param token 登录验证标识
	 * @param page 分页数
	 * @return SubjectCollectionListResult
	 */
	public SubjectCollectionListResult getSubjectCollectionList(String token,int page){
		// Not cached. Each page request goes to the remote layer.
		return remoteDataManager.getSubjectCollectionList(token,page);
	}
	
	/**
	 * 删除专题收藏
	 * @param token 登录验证标识
	 * @param assId assId
	 * return DelSubjectCollectionResult
	 */
	public DelSubjectCollectionResult removeCollect(String token,String assId){
		// Delegates to delSubjectCollection on the remote layer.
		return remoteDataManager.delSubjectCollection(token,assId);
	}
	
	/**
	 * 登出
	 * @param phone 手机号
	 * @param token 登录成功后的标识
	 * @return LogoutResult
	 */
	public LogoutResult logout(String token, String phone){
		return remoteDataManager.logout(token,phone);
	}

	/**
	 * 专题的收藏
	 * @param token 登录成功后的标识
	 * @param assid 内容ID
	 * @return CollectSubjectResult
	 */
	public CollectSubjectResult collectSubject(String token, String assid){
		return remoteDataManager.collectSubject(token,assid);
	}
	
	/**
	 * 关注TA
	 * @param token 登录成功后的标识
	 * @param userId  userId
	 * @return
	 */
	public FollowResult follow(String token, String userId) {
		return remoteDataManager.follow(token,userId);
	}
	
	/**
	 * 取消关注
	 * @param token 登录成功后的标识
	 * @param userId  userId
	 * @return
	 */
	public UnFollowResult unFollow(String token, String userId){
		// Delegates to the remote method spelled unfollow.
		return remoteDataManager.unfollow(token,userId);
	}
	
	/**
	 * 我的粉丝
	 * @param token 登录成功后的标识
	 * @param page 分页数
	 * @return
	 */
	public MyFansResult getMyFans(String token, int page) {
		return remoteDataManager.getMyFans(token,page);
	}
	
	/**
	 * 我的关注
	 * @param token 登录成功后的标识
	 * @param page 分页数
	 * @return
	 */
	public MyFollowResult getMyFollow(String token, int page) {
		return remoteDataManager.getMyFollow(token,page);
	}
	
	/**
	 * 个人空间-主页
	 * @param userId 用户id
	 * @param targetId 目标用户id
	 * @return
	 */
	public SpaceInfoResult getSpaceInfo(String userId, String targetId) {
		// Not cached. userId and targetId are forwarded in this order.
		return remoteDataManager.getSpaceInfo(userId,targetId);
	}
	
	/**
	 * 我的评论列表
	 * @param token 登录成功后的标识
	 * @param page 分页数
	 * @return
	 */
	public MyCommentListResult getMyCommentList(String token, int page){
		return remoteDataManager.getMyCommentList(token,page);
	}
	
	/**
	 * 绑定手机
	 * @param token
	 * @param mobile
	 * @param code
	 * @return
	 */
	public BindPhoneResult bindPhone(String token, String mobile, String code){
		// Forwarded unchanged in the order token, mobile, code.
		return remoteDataManager.bindPhone(token,mobile,code);
	}
	
	/**
	 * 校验手机号
	 * @param mobile
	 * @return
	 */
	public VerifyPhoneResult verifyPhone(String mobile){
		return remoteDataManager.verifyPhone(mobile);
	}
	
	/**
	 * 意见反馈
	 * @param mobile
	 * @param content
	 * @return
	 */
	public FeedbackResult feedback(String mobile,String content){
		return remoteDataManager.feedback(mobile,content);
	}
	
	/**
	 * 回复评论/回复回复
	 * @param token 登录成功后的标识
	 * @param mobile 手机号
	 * @param commentId 评论id
	 * @param content  回复内容
	 * @return
	 */
	public ReplayResult reply(String token, String mobile, String commentId, String content){
		return remoteDataManager.reply(token,mobile,commentId,content);
	}
	
	/**
	 * 我的回复列表
	 * @param mobile 手机号
	 * @param token 登录成功后的标识
	 * @return
	 */
	public MyReplayListResult myReplyList(String token,String mobile, int allcomment){
		// allcomment is forwarded unchanged as an int.
		return remoteDataManager.myReplyList(token,mobile,allcomment);
	}
	
	/**
	 * 我的专题列表
	 * @param token 登录成功后的标识
	 * @return
	 */
	public MySubjectListResult getMySubjectList(String token, int type){
		// type is forwarded unchanged as an int.
		return remoteDataManager.getMySubjectList(token,type);
	}
	
	/**
	 * 上传文件
	 * @param token 登录成功后的标识
	 * @param filePath 文件路径
	 * @param category 文件类型（1：图片，2：音频）
	 * @return
	 */
	public UploadFileResult uploadFile(String token, String filePath,int category,String urlSuffix){
		// Uploads are not cached. urlSuffix is forwarded unchanged alongside the file path and
		// category.
		return remoteDataManager.uploadFile(token,filePath,category,urlSuffix);
	}
	
	/**
	 * 搜索专题 
	 * @param token 登录成功后的标识
	 */
	public SearchSubjectResult searchSubject(String token, String title, int pagesize){
		SearchSubjectResult result = null;
		result = remoteDataManager.searchSubject(token,title,pagesize);
		if(result != null && result.isSucc()){
			// token is part of the cache key. A result cached under one login is only found again
			// with the same token, title and pagesize.
			localDataManager.cacheSearchSubject(token,title,pagesize,result);
		}else{
			result = localDataManager.searchSubject(token,title,pagesize);
		}
		return result;
	}
	
	/**
     * 首页版块
     * @param categoryCode  栏目Code
     * @return BlockListResult
     */
	public BlockListResult getBlockList(String categoryCode){
		BlockListResult result = null;
		result = remoteDataManager.getBlockList(categoryCode);
		if(result != null && result.isSucc()) {
			// Cached per categoryCode. A failed request returns the block list last cached for
			// that code.
			localDataManager.cacheBlockList(categoryCode,result);
		} else {
			result = localDataManager.getBlockList(categoryCode);
		}
		return result;
	}
	
	/**
	 * 修改密码
	 * @param token 登录成功后的标识
	 *        mobile 手机号
	 *        oldPsw 旧密码
	 *        psw 新密码
	 */
	public ChangePasswordResult changePassword(String token, String mobile, String oldPsw, String psw){
		// Forwarded unchanged in the order token, mobile, oldPsw, psw.
		return remoteDataManager.changePassword(token,mobile,oldPsw,psw);
	}
	
	/**
	 * 校验验证码
	 * @param mobile 手机号
	 * @param code 验证码
	 */
	public VerifyCodeResult verifyCode(String mobile, String code){
		// Not cached. Each check goes to the remote layer.
		return remoteDataManager.verifyCode(mobile,code);
	}
	
	/**
	 * 发表专题
	 * @param token 登录成功后的标识
	 * @param cls 栏目code
	 * @param title 专题标题
	 * @param content 专题内容
	 * @param mobile 手机号码
	 */
	public AddSubjectResult addSubject(String token, String cls, String title, String content, String mobile){
		// Not cached. All five arguments are forwarded in the same order.
		return remoteDataManager.addSubject(token,cls,title,content,mobile);
	}
	
	/**
	 * OA获取权限列表
	 * @param mobile 手机号码
	 */
	public GetPermissionResult getPermission(String mobile) {
		// Not cached. A failure reaches the caller as returned.
		return remoteDataManager.getPermission(mobile);
	}
	
	/**
	 * OA用户信息
	 * @param sso_id 账号ID
	 */
	public OAUserInfoResult getOAUserInfor(String sso_id) {
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getOAUserInfor(sso_id);
	}
	
	/**
	 * 重置密码
	 * @param mobile 手机号
	 * @param psw 新密码
	 */
	public ResetPasswordResult resetPassword(String mobile, String psw) {
		// Forwarded unchanged with mobile first and psw second.
		return remoteDataManager.resetPassword(mobile,psw);
	}
	
	/**
	 * 检测更新
	 * @param device 平台类型（1:ios 2:android）
	 * @param version 当前版本
	 */
	public UpdateVersionResult checkUpdate(String device, int version) {
		UpdateVersionResult result = null;
		result = remoteDataManager.checkUpdate(device,version);
		if(result != null && result.isSucc()) {
			// Update information is cached per device and version pair. After a failed check, the
			// answer cached for that same pair is returned.
			localDataManager.cacheUpdateVersion(device,version,result);
		} else {
			result = localDataManager.checkUpdate(device,version);
		}
		return result;
	}
	
	/**
	 * 第三方登录
	 * @deviceNo 设备号
	 * @ifm 标识（1:新浪微博  2:qq 3:微信）
	 * @loginType 登录类型（1: android，2: IOS）
	 */
	public ThirdPartLoginResult thirdPartLogin(String deviceNo, String ifm, String loginType, int pagesize, String mobile, String headImg,String sex, String token) {
		// All eight arguments are forwarded in this exact order, with pagesize as the only int.
		return remoteDataManager.thirdPartLogin(deviceNo,ifm,loginType,pagesize,mobile,headImg,sex,token);
	}
	
	/**
	 * 发表专题后 -> 增加阅读数
	 * @param assid 专题id
	 */
	public AddSubjectReadCountResult addSubjectReadCountResult(String assid) {
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.addSubjectReadCountResult(assid);
	}
	
	/**
	 * 获取舆论推荐
	 * @param userId 用户id
	 * @param categoryCode 栏目编码
	 * @param page 分页数
	 */
	public SubjectIndexResult subjectIndex(String userId, String categoryCode, int page) {
		SubjectIndexResult result = null;
		result = remoteDataManager.subjectIndex(userId,categoryCode,page);
		if(result != null && result.isSucc()) {
			// The cache key includes userId. A page cached for one user is only returned when the
			// same userId, categoryCode and page are passed again.
			localDataManager.cacheSubjectIndex(userId,categoryCode,page,result);
		} else {
			result = localDataManager.getSubjectIndex(userId,categoryCode,page);
		}
		return result;
	}
	
	/**
	 * 获取舆论场
	 * @param userId 登录该token
	 * @param sceneId 场景id
	 * @param page 分页数
	 */
	public GetSceneDetailResult getSceneDetail(String userId, String sceneId, String page) {
		// page is a String here, while most paged calls in this class take an int. It is forwarded
		// as given.
		return remoteDataManager.getSceneDetail(userId,sceneId,page);
	}
	
	/**
	 * 获取我的消息列表
	 * @param token 登录成功后的标识
	 * @param page 分页数
	 * @param pagesize 分页大小
	 */
	public MyMessageListResult getMyMessageList(String token, int page, int pagesize) {
		// Not cached. Each page request goes to the remote layer.
		return remoteDataManager.getMyMessageList(token,page,pagesize);
	}
	
	/**
	 * 获取舆论是否收藏
	 * @param subjectId 专题id
	 * @param mobile 手机号
	 */
	public SubjectIsCollectResult subjectIsCollect(String subjectId, String mobile) {
		// Not cached. Each call asks the remote layer.
		return remoteDataManager.subjectIsCollect(subjectId,mobile);
	}

	/**
	 * 我的发表排行
	 * @param mobile 手机号
	 */
	public MySubjectTopResult getMySubjectTop(String mobile, int number) {
		// Not cached. number is forwarded unchanged.
		return remoteDataManager.getMySubjectTop(mobile,number);
	}
	
	/**
	 * 召唤编辑
	 * @param assId 文章ID
	 * @param userId 手机号
	 */
	public CallEditorResult callEditor(String assId,String userId) {
		// Forwarded unchanged with assId first and userId second.
		return remoteDataManager.callEditor(assId,userId);
	}
	
	/**
	 * 获取回复列表
	 * @param commentId 评论id
	 * @param page 分页数
	 */
	public ReplayListResult getReplayList(String commentId, int page) {
		// Reply lists are not cached. Each page request goes to the remote layer.
		return remoteDataManager.getReplayList(commentId,page);
	}
	
	/**
	 * 设置已读
	 * @param messageId 消息id
	 */
	public DoReadMsgResult doReadMsg(String messageId) {
		// Marking a message read is a write. It is sent to the remote layer only.
		return remoteDataManager.doReadMsg(messageId);
	}
	
	
	/**
     * 微信栏目(GETRECAATION) 栏目
     * @return GetRecomListResult
     */
	public GetRecomListResult getRecomList() {
		GetRecomListResult result = null;
		result = remoteDataManager.getRecomList();
		// The fallback is taken only when the remote call returns null. A non-null response the
		// server marked as failed still replaces the cached recommendation list.
		if(result != null) {
			localDataManager.cacheGetRecomList(result);
		} else {
			result = localDataManager.getRecomList();
		}
		return result;
	}
	
	/**
     * 按分类获取微信（SELECECE / 搜索）
     * @return GetWechatListResult
     */
	public GetWechatListResult getWechatList(String categoryCode, String wcmCode, String pagesize, String keyword) {
		GetWechatListResult result = null;
		// Not cached. A failed or null response reaches the caller as returned.
		result = remoteDataManager.getWechatList(categoryCode,wcmCode,pagesize,keyword);
		return result;
	}
	
	
	/**
     * 获取微信分类 (WXTYPE) 栏目
     * @return GetWxClassListResult
     */
	public GetWxClassListResult getWxClassList(String categoryCode, String pagesize) {
		GetWxClassListResult result = null;
		result = remoteDataManager.getWxClassList(categoryCode, pagesize);
		// Only a null result falls back to the cache here. Any non-null response is cached and
		// returned whether or not the server reported success, unlike the isSucc() check in
		// getChannelList.
		if(result != null) {
			localDataManager.cacheWxClassList(categoryCode, pagesize,result);
		} else {
			result = localDataManager.getWxClassList(categoryCode, pagesize);
		}
		return result;
	}
	
	
	/**
     * 微信订阅 （SELECECE / 订阅微信
     * @return DoWxSubscribeResult
     */
	public DoWxSubscribeResult doWxSubscibe(String categoryCode, String userId, int followNum, String wcmCode) {
		DoWxSubscribeResult result = null;
		// Subscribing is a write and is never cached.
		result = remoteDataManager.doWxSubscibe(categoryCode, userId, followNum,wcmCode);
		return result;
	}
	
	/**
     * 获取微信文章（微信首页）／(wechatdetail)
     * @return WxContentListResult
     */
	public WxContentListResult getWxContentList(String categoryCode, int page, int pagesize) {
		WxContentListResult result = null;
		result = remoteDataManager.getWxContentList(categoryCode,page,pagesize);
		// As in getWxClassList, only null triggers the fallback. Any non-null response is cached
		// under categoryCode, page and pagesize.
		if(result != null) {
			localDataManager.cacheWxContentList(categoryCode,page, pagesize, result);
		} else {
			result = localDataManager.getWxContentList(categoryCode,page,pagesize);
		}
		return result;
	}
	
	/**
     * 获取微信公众号下文章(WXCONTENTLIST)/ 微信公众号
     * @return WxSubContentListResult
     */
	public WxSubContentListResult getSubContentList(String wcmCode, String offset, int firstLoad, int pagesize) {
		WxSubContentListResult result = null;
		result = remoteDataManager.getSubContentList(wcmCode,offset,firstLoad,pagesize);
		// Only null triggers the fallback. Every non-null response is cached under all four
		// arguments. For example, offset "0" with firstLoad 1 and offset "0" with firstLoad 0 are
		// separate entries.
		if(result != null) {
			localDataManager.cacheSubContentList(wcmCode,offset,firstLoad, pagesize, result);
		} else {
			result = localDataManager.getSubContentList(wcmCode,offset,firstLoad,pagesize);
		}
		return result;
	}
	
	/**
     * 记录使用者使用情况
     */
	public SaveAppInfoResult saveAppInfo(String cid, String deviceType, String lastLoginTime, String deviceCode) {
		// Usage data is only sent. Nothing is cached or read back here.
		return remoteDataManager.saveAppInfo(cid,deviceType,lastLoginTime,deviceCode);
	}

	/**
	 * 获取公众号信息 userId 用户id
	 * cType 1:获取浏览人数 2:微信点击次数 3:邀请人数
	 */
	public GetWechatInfoResult getWechatInfo(String userId, String token, String cType) {
		// cType is forwarded as a String unchanged. Nothing is cached.
		return remoteDataManager.getWechatInfo(userId,token,cType);
	}

	/**
	 * Not cached. A failed request reaches the caller as the remote layer returns it.
	 */
	public QueryEntryListResult queryEntryList(String channelCode, int page, int pageSize) {
		return remoteDataManager.queryEntryList(channelCode,page,pageSize);
	}
	
	/**
     * 作品详情接口
     * @return GetVoteDetailResult
     */
	public GetVoteDetailResult getVoteDetail(String sampleId, String userId, String token) {
		// Not cached. All three arguments are forwarded in the same order.
		return remoteDataManager.getVoteDetail(sampleId,userId,token);
	}
	
	/**
     * 样本详情接口
     * @return GetEntryDetailResult
     */
	public GetEntryDetailResult getEntryDetail(String sampleId, String userId, String token, String channelCode) {
		// Not cached. All four arguments are forwarded in the same order.
		return remoteDataManager.getEntryDetail(sampleId,userId,token,channelCode);
	}
	
	/**
     * 获取列表对应栏目
     * @return GetDetailByCodeResult
     */
	public GetDetailByCodeResult getDetailByCode(String code) {
		GetDetailByCodeResult result = null;
		result = remoteDataManager.getDetailByCode(code);
		if(result != null && result.isSucc()) {
			// Cached per code. Only a non-null result with isSucc() true is written.
			localDataManager.cacheGetDetailByCode(code,result);
		} else {
			result = localDataManager.getDetailByCode(code);
		}
		return result;
	}
	
	/**
	 * 获取全部栏目
	 * */
	public GetAllChannelByCodeResult getAllChannelByCode(String code) {
		GetAllChannelByCodeResult result = null;
		result = remoteDataManager.getAllChannelByCode(code);
		if(result != null && result.isSucc()) {
			// This cache call takes the result before the code, the reverse of the lookup below
			// and of most other cache calls in this class.
			localDataManager.cacheAllChannelByCode(result,code);
		} else {
			result = localDataManager.getAllChannelByCode(code);
		}
		return result;
	}
	
	/**
	 * 根据栏目编码获取下一级栏目
	 * 
	 */
	public GetChildChannelByCodeResult getChildChannelByCode(String code) {
		GetChildChannelByCodeResult result = null;
		result = remoteDataManager.getChildChannelByCode(code);
		if(result != null && result.isSucc()) {
			// As in getAllChannelByCode, the cache call takes the result first and the code
			// second, while the lookup takes only the code.
			localDataManager.cacheChildChannelByCode(result,code);
		} else {
			result = localDataManager.getChildChannelByCode(code);
		}
		return result;
	}
	
	/**
	 * 获取场景对应的专题接口
	 * */
	public GetSubjectSceneResult getSubjectScene(String sceneid) {
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getSubjectScene(sceneid);
	}
	
	/**
	 * 获取专题详情
	 * */
	public GetSubjectInfoResult getSubjectInfo(String assId) {
		// Not cached. Each call goes to the remote layer.
		return remoteDataManager.getSubjectInfo(assId);
	}
	
	public GetReadCountResult getReadCount(String contentId){
		// Read counts are not cached. Each call goes to the remote layer.
		return remoteDataManager.getReadCount(contentId);
	}
	
	public GetStaticContentListResult getStaticContentList(String categoryCode){
		GetStaticContentListResult result = null;
		result = remoteDataManager.getStaticContentList(categoryCode);
		// Only null triggers the fallback. A non-null response is cached under categoryCode even
		// if the server did not report success.
		if(result != null) {
			localDataManager.cacheStaticContentList(categoryCode,result);
		} else {
			result = localDataManager.getStaticContentList(categoryCode);
		}
		return result;
	}
	
	/**
	 * 添加订阅
	 * */
	public AddSubscribeResult addSubscribe(String userId, String category, String categoryCode) {
		// Subscription changes go only to the remote layer and are not cached.
		return remoteDataManager.addSubscribe(userId,category,categoryCode);
	}
	
	/**
	 * 获取订阅栏目，官号
	 * @param type 1:自媒体栏目 2:自媒体官号
	 * */
	public SubscribeShowWxResult subscibeShowWx(String type, String userId, String categoryCode) {
		// type is forwarded as a String unchanged. Nothing is cached.
		return remoteDataManager.subscibeShowWx(type,userId,categoryCode);
	}
	
	/**
	 * 新增订阅 自媒体官号
	 * */
	public AddSubscribeShowWxResult addSubscribeShowWx(String type, String userId, String categoryCode) {
		// Forwarded unchanged in the order type, userId, categoryCode.
		return remoteDataManager.addSubscribeShowWx(type,userId,categoryCode);
	}
	
	/**
	 * 保存订阅
	 * */
	public SaveSubscribeResult saveSubscribe(String type, String userId, String categoryCode) {
		// Saving goes only to the remote layer.
		return remoteDataManager.saveSubscribe(type,userId,categoryCode);
	}
	
	// 第二个参数固定传入该编码
	public GetListConChildResult getListConChild(String token, int page, int pagesize, String subjectcode, int offset, int num) {
		// The second argument is fixed, so callers cannot choose it. All other arguments pass
		// through in the same relative order.
		return remoteDataManager.getListConChild(token, "BDF761C7DFF141B486E34383312E1708", page, pagesize, subjectcode, offset, num);
	}
	
	public SetInviteCodeResult setInviteCode(String fmcode, String userId) {
		// Forwarded unchanged with fmcode first and userId second.
		return remoteDataManager.setInviteCode(fmcode,userId);
	}
	
	/**
	 * 微博领袖列表
	 * @return LeaderListResult
	 */
	public LeaderListResult getLeaderList(int typeId, int count) {
		LeaderListResult result = null;
		result = remoteDataManager.getLeaderList(typeId,count);
		// Only null triggers the fallback. Any non-null response is cached under the typeId and
		// count pair.
		if(result != null) {
			localDataManager.cacheLeaderList(typeId,count,result);
		} else {
			result = localDataManager.getLeaderList(typeId,count);
		}
		return result;
	}
	
	/**
     * 领袖详情
     * @return LeaderDetailResult
     */
	public LeaderDetailResult getLeaderDetail(String userId) {
		// Leader details are not cached, unlike getLeaderList and getLeaderContent.
		return remoteDataManager.getLeaderDetail(userId);
	}
	
	/**
     * 领袖详情内容
     * @return LeaderContentResult
     */
	public LeaderContentResult getLeaderContent(String userId, int page, int pageSize) {
		LeaderContentResult result = null;
		result = remoteDataManager.getLeaderContent(userId,page,pageSize);
		// Only null triggers the fallback. Any non-null response is cached under userId, page and
		// pageSize.
		if(result != null) {
			localDataManager.cacheLeaderContent(userId,page,pageSize,result);
		} else {
			result = localDataManager.getLeaderContent(userId,page,pageSize);
		}
		return result;
	}
	
	
	/**
	 * 生活服务
	 * */
	public ServiceListResult getServiceList() {
		ServiceListResult result = null;
		result = remoteDataManager.getServiceList();
		// Only null triggers the fallback. No key is passed, so the cache write and the lookup
		// below both take no arguments beyond the result.
		if(result != null) {
			localDataManager.cacheServiceList(result);
		} else {
			result = localDataManager.getServiceList();
		}
		return result;
	}
	
//*************************************** 帖子相关  *************************************************

	public AddBurstResult addBurst(String userId, String title, String username, String content, String image, String tegcode){
		// Posting goes only to the remote layer. All six arguments are forwarded in the same
		// order.
		return remoteDataManager.addBurst(userId,title,username,content,image,tegcode);
	}
	
	public GetBurstListResult getBurstList(String tegcode, int startRec, int queryRecs) {
    	// startRec and queryRecs are forwarded unchanged. There is no caching or fallback for this
    	// list.
    	return remoteDataManager.getBurstList(tegcode,startRec,queryRecs);
    }
	
	public GetBurstDetailResult getBurstDetail(String id) {
    	// Not cached. Each call goes to the remote layer.
    	return remoteDataManager.getBurstDetail(id);
	}
	
}
