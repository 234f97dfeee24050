/*
 * Declares a wide request-and-callback contract covering splash, search, registration and login,
 * subjects, content, comments, collections, topics, follows, messages, file upload and more.
 * Presenter lists the requests and ViewModel the callbacks that receive the parsed result models.
 * Several requests and callbacks also appear, with the same or different parameters, in
 * ActionWrapper, GetSplashWrapper and VersionUpdateWrapper. ViewModel extends IBaseView typed with
 * this Presenter, and Presenter extends IBasePresenter, the same base interfaces the other
 * wrappers use.
 */
package net.dravator.mobile.presenter.test;

import java.util.ArrayList;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.app.GetSplashResult;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.app.UpdateVersionResult;
import mobile.dravator.model.attention.FollowResult;
import mobile.dravator.model.attention.MyFansResult;
import mobile.dravator.model.attention.MyFollowResult;
import mobile.dravator.model.attention.UnFollowResult;
import mobile.dravator.model.block.BlockListResult;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.AddReadResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetCollectionListResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetHotContentListResult;
import mobile.dravator.model.content.GetPicDetailsResult;
import mobile.dravator.model.content.GetRelatedResult;
import mobile.dravator.model.content.GetSceneDetailResult;
import mobile.dravator.model.content.GetStaticContentListResult;
import mobile.dravator.model.oa.GetPermissionResult;
import mobile.dravator.model.oa.OAUserInfoResult;
import mobile.dravator.model.replay.MyReplayListResult;
import mobile.dravator.model.replay.ReplayListResult;
import mobile.dravator.model.scene.GetLiveListResult;
import mobile.dravator.model.scene.GetQuickCommentResult;
import mobile.dravator.model.scene.GetReportListResult;
import mobile.dravator.model.subject.AddSubjectReadCountResult;
import mobile.dravator.model.subject.AddSubjectResult;
import mobile.dravator.model.subject.CallEditorResult;
import mobile.dravator.model.subject.CollectSubjectResult;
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
import mobile.dravator.model.user.SpaceInfoResult;
import mobile.dravator.model.user.ThirdPartLoginResult;
import mobile.dravator.model.user.UploadFileResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface TestWrapper {

	/**
	 * Callbacks are keyed by result type, not by request. Where two callbacks share a type, only
	 * the method name tells which request a result came from.
	 */
	interface ViewModel extends IBaseView<Presenter> {

		void handleSearchResult(SearchResult response);

		/**
		 * This has the same name and parameter type as
		 * GetSplashWrapper.ViewModel.handleSplashResult, so a class implementing both interfaces
		 * satisfies both with one method.
		 */
		void handleSplashResult(GetSplashResult response);

		/**
		 * This matches VersionUpdateWrapper's callback apart from the parameter name, which Java
		 * ignores when matching signatures.
		 */
		void handleCheckUpdateResult(UpdateVersionResult result);

		void handleRegisterResult(RegisterResult response);

		void handleSendAuthorCode(SendAuthorCodeResult response);

		void handleLoginResult(LoginResult response);

		void handleLogoutResult(LogoutResult response);

		void handleSubjectIndexResult(SubjectIndexResult response);

		void handleMySubjectList(MySubjectListResult response);

		void handleCollectSubjectResult(CollectSubjectResult response);

		void handleSubjectSceneResult(GetSubjectSceneResult response);

		void handleThirdPartLoginResult(ThirdPartLoginResult response);

		void handleBlockListResult(BlockListResult response);

		void handleGetContentListResult(GetContentListResult response);

		void handleStaticContentListResult(GetStaticContentListResult response);

		void handleGetCarouseListResult(GetCarouselListResult response);

		/**
		 * Collect and remove-collection results both arrive as a plain BaseResponse, with no
		 * request-specific model.
		 */
		void handleCollectResult(BaseResponse response);

		void handleRemoveCollectionResult(BaseResponse response);

		void handleDoComment(AddCommentResult result);

		void handleSearchSubjectResult(SearchSubjectResult response);

		void handleSubjectCollectionListResult(SubjectCollectionListResult response);

		void handleSubjectIsCollectResult(SubjectIsCollectResult response);

		void handleRemoveCollectedSubjectes(DelSubjectCollectionResult response);

		void handleSubjectTopResult(MySubjectTopResult response);

		void handleCallEditorResult(CallEditorResult response);

		void handleGetUserInfo(GetUserInfoResult response);

		void handleAddSubjectResult(AddSubjectResult response);

		void handleGetPermissionResult(GetPermissionResult response);

		void handleGetHotContentList(GetHotContentListResult response);

		/**
		 * handleCollectionListResult and handleCollectListResult both take
		 * GetCollectionListResult. Presenter likewise has getCollectList and getCollectionList,
		 * and the latter adds a typeId.
		 */
		void handleCollectionListResult(GetCollectionListResult response);

		void handleCommentList(GetCommentListResult response);

		void handleBindPhoneResult(BindPhoneResult response);

		void handleResetPasswordResult(ResetPasswordResult response);

		void handleChannelListResult(GetChannelListResult response);

		void handleReplayListResult(ReplayListResult response);

		void handleOAUserInfoResult(OAUserInfoResult response);

		void handleFollowResult(FollowResult response);

		void handleUnFollowResult(UnFollowResult response);

		void handleAddReadCount(AddReadResult response);

		void handleGetTopicInfo(GetTopicInfoResult response);

		void handleGetTopicChannelConetent(GetTopicChannelContentResult response);

		void handleUploadFileResult(UploadFileResult response);

		void handleDoReadNews(DoReadMsgResult response);

		void handleGetMessageListResult(MyMessageListResult response);

		void handleGetTopicContents(GetTopicContentsResult response);

		void handleGetTopicContentList(GetTopicContentListResult response);

		void handleAddSubjectReadCount(AddSubjectReadCountResult response);

		void handleGetLiveList(GetLiveListResult response);

		void handleGetReportList(GetReportListResult response);

		void handleGetQuickComment(GetQuickCommentResult response);

		void handleCollectListResult(GetCollectionListResult response);

		void handleGetSceneDetailResult(GetSceneDetailResult response);

		void handleGetRelated(GetRelatedResult response);

		/**
		 * handleGetArticalDetails and handleGetDetailByCode have the same signatures as in
		 * ActionWrapper.ViewModel, so one implementation serves both interfaces.
		 */
		void handleGetArticalDetails(GetArticleDetailsResult response);

		void handleGetDetailByCode(GetDetailByCodeResult response);

		void handleFeedbackResult(FeedbackResult response);

		void handleGetSpaceInfo(SpaceInfoResult response);

		void handleGetMyCommentList(MyCommentListResult response);

		void handleMyFansResult(MyFansResult response);

		void handleMyFollowResult(MyFollowResult response);

		void handleGetPicDetails(GetPicDetailsResult response);

		void handleMyReplyList(MyReplayListResult response);

		/**
		 * This callback starts with "handler" rather than the "handle" every other callback uses,
		 * and implementers must match that spelling.
		 */
		void handlerCarCardLoginResult(CarCardResult result);

	}

	/**
	 * Every request returns void, so any result has to reach the caller another way, such as the
	 * ViewModel callbacks.
	 */
	interface Presenter extends IBasePresenter {

		void getSplash();

		void getBlockList(String appId);

		/**
		 * This has the same signature as ActionWrapper.Presenter.getContentList, and
		 * getHotContentList below takes the same four parameters in the same order.
		 */
		void getContentList(String channelId, int contentType, int pageSize, int pageNo);

		void getQuickComment(String sceneId);

		void getReportList(String sceneId, int pageSize, int pageNo);

		void getLiveList(String sceneId);

		void getStaticContentList(String channelId);

		void register(String mobile, String password, String authorCode);

		void sendAuthorCode(String phoneNum);

		void login(String userName, String password);

		/**
		 * Seven positional arguments, with loginType the only int. The compiler cannot catch
		 * swapped String arguments, so keep this order exactly.
		 */
		void thirdPartLogin(String openId, String accessToken, String nickName, int loginType, String headPicUrl, String city, String province);

		void logout(String userId);

		/**
		 * Paged requests put pageSize before pageNo, for example getSubjectIndex(subjectId,
		 * userId, 20, 1). Some, such as getSubjectCollectionList and getCommentList, take only
		 * pageNo.
		 */
		void getSubjectIndex(String subjectId, String userId, int pageSize, int pageNo);

		void checkUpdate(String version);

		void getMySubjectList(String userId, int pageSize, int pageNo);

		void collectSubject(String subjectId, String userId);

		void getSubjectScene(String subjectId);

		void getCarouseList(String appId);

		/**
		 * contentId is a String but parentCommentId is an int, and there is no user id parameter.
		 */
		void doComment(String contentId, int contentType, String commentText, int parentCommentId);

		/**
		 * doCollect takes contentId then userId, while removeCollection takes userId, appId, then
		 * contentId. Mixing up these same-typed strings compiles but passes swapped values.
		 */
		void doCollect(String contentId, String userId);

		void removeCollection(String userId, String appId, String contentId);

		void search(String key, int pageSize, int pageNo);

		void searchSubject(String key, String userId, int pageSize, int pageNo);

		void getSubjectCollectionList(String userId, int pageNo);

		void subjectIsCollect(String subjectId, String userId);

		/**
		 * Like mySubjectTop, this request takes userId first, while collectSubject,
		 * subjectIsCollect and callEditor take subjectId first.
		 */
		void removeCollectedSubject(String userId, String subjectId);

		void mySubjectTop(String userId, String subjectId);

		void callEditor(String subjectId, String userId);

		void getUserInfo(String userId);

		void addSubject(String userId, String title, String content, String channelId, String sceneId);

		void getPermission(String userId);

		void getHotContentList(String channelId, int contentType, int pageSize, int pageNo);

		/**
		 * This matches ActionWrapper.Presenter.getDetailByCode except for the parameter name, so
		 * one method satisfies both interfaces.
		 */
		void getDetailByCode(String code);

		void getCollectList(String userId, int pageNo);

		void getCollectionList(String userId, int typeId, int pageNo);

		void getCommentList(String contentId, int pageNo);

		void getRelated(String contentId, int parentCommentId, int pageNo);

		void bindPhone(String userId, String phoneNum, String authorCode);

		/**
		 * newPassword comes before mobile, the reverse of register, which takes mobile first.
		 */
		void resetPassword(String newPassword, String mobile);

		void getChannelList(String appId);

		void getReplayList(String questionId, int pageNo);

		void getOAUserInfo(String userId);

		/**
		 * follow and unFollow share the parameter order followUserId then userId.
		 */
		void follow(String followUserId, String userId);

		void unFollow(String followUserId, String userId);

		void addReadCount(String contentId);

		void feedback(String content, String contact);

		/**
		 * terminalType is a String here, whereas VersionUpdatePresenter puts an int terminalType
		 * into its request.
		 */
		void getSceneDetail(String contentId, String userId, String terminalType);

		/**
		 * This takes only contentId, while ActionWrapper.Presenter.getArticalDetails also takes
		 * appId and userId. They are overloads, so a class implementing both interfaces needs both
		 * methods.
		 */
		void getArticalDetails(String contentId);

		void getTopicInfo(String topicId);

		/**
		 * channelId is an int here and in getTopicContents, while the other requests pass
		 * channelId as a String.
		 */
		void getTopicChannelConetent(String topicId, int channelId);

		/**
		 * This is the only request taking a list: an ArrayList of path strings, sent with a userId
		 * and an int type.
		 */
		void uploadFile(ArrayList<String> filePaths, String userId, int type);

		void getMessageList(String userId, int pageSize, int pageNo);

		/**
		 * msgIds is passed as one String rather than a list.
		 */
		void doReadNews(String msgIds);

		void getTopicContents(String topicId, int channelId, int pageNo);

		void getTopicContentList(String topicId, int pageSize, int pageNo);

		void addSubjectReadCount(String subjectId);

		void getSpaceInfo(String userId);

		/**
		 * This request is keyed by channelId alone, with no user or paging arguments.
		 */
		void getMyCommentList(String channelId);

		/**
		 * getMyFans takes a followId and getMyFollow takes a fansId, each followed by pageSize
		 * then pageNo.
		 */
		void getMyFans(String followId, int pageSize, int pageNo);

		void getMyFollow(String fansId, int pageSize, int pageNo);

		void getPicDetails(String contentId);

		/**
		 * loadType is an int placed between channelId and pageNo, and this request has no
		 * pageSize.
		 */
		void getMyReplyList(String atAccountId, String channelId, int loadType, int pageNo);

		/**
		 * The name starts with an upper-case letter, unlike the other requests. It takes four
		 * Strings in the order cardId, cardPassword, authorCode, mobile.
		 */
		void CarCardLogin(String cardId, String cardPassword, String authorCode, String mobile);

	}

}
