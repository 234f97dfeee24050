/*
 * Turns calls from a view into request bundles for the base presenter, and sends each reply back
 * to the matching view-model handler. Every request method builds a fresh Bundle, stores a
 * "requestCode" string and the call's arguments under fixed keys, and passes it to requestData.
 * Replies come back through handleReply. That method compares the reply's "requestCode" with the
 * same strings and unpacks the Parcelable stored under "ret" into the expected result type.
 * Callers must call start before making requests and stop when done, because start wires the view
 * model to this presenter and runs the base start hook.
 */
package net.dravator.mobile.presenter.test;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.UUID;

import mobile.xinhuamm.common.util.MD5;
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

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * Implements the presenter side of TestWrapper, one request method per remote operation. Lifecycle
 * hooks, requestData and the context field come from BasePresenter. To add an operation, write a
 * request method with a new requestCode, then add a matching branch in handleReply, or its reply
 * is dropped.
 */
public class TestPresenter extends BasePresenter implements TestWrapper.Presenter {

    /**
     * Random UUID string, created once per presenter instance and reused for its lifetime. It is
     * sent as "appid" by doCollect, getCollectList, register, login, logout and getCollectionList,
     * so each new presenter sends a different appid value.
     */
    private String uuid = String.valueOf(UUID.randomUUID());
    /**
     * Receiver of every parsed reply; handleReply calls one of its handle methods per reply. It is
     * set once in the constructor and never replaced.
     */
    private TestWrapper.ViewModel viewModel;

    /**
     * Stores the view model only; the view model learns about this presenter in start, not here.
     */
    public TestPresenter(Context context,TestWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        // The view model gets its presenter reference before the base start hook runs, so it holds
        // this presenter before any work the base hook starts.
        viewModel.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        // Only forwards to the base stop hook; the view model reference is kept, so replies
        // arriving after stop are still passed to it.
        onStop(context);
    }

    @Override
    public void getSplash(){
        Bundle data = new Bundle();
        data.putString("requestCode", "GETSPLASH");
        requestData(data);
    }

    @Override
    public void getChannelList(String pid){
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCHANNELLIST");
        data.putString("pid",pid);
        requestData(data);
    }

    @Override
    public void getCarouseList(String channelId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCAROUSELIST");
        data.putString("channelId",channelId);
        requestData(data);
    }

    @Override
    public void getContentList(String channelId, int contentType, int pageSize, int pageNo) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCONTENTLIST");
        data.putString("channelId",channelId);
        data.putInt("contentType",contentType);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void addReadCount(String contentId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "ADDREADCOUNT");
        data.putString("contentId",contentId);
        requestData(data);
    }

    @Override
    public void getHotContentList(String channelId, int contentType, int pageSize, int pageNo) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETHOTCONTENTLIST");
        data.putString("channelId",channelId);
        data.putInt("contentType",contentType);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void getRelated(String contentId, int pageSize, int pageNo) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETRELATED");
        data.putString("contentId",contentId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void doComment(String contentId, int type, String comment,int isVerif) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DOCOMMENT");
        data.putString("contentId",contentId);
        data.putInt("type",type);
        data.putString("comment",comment);
        data.putInt("isVerif",isVerif);
        requestData(data);
    }

    @Override
    public void getCommentList(String contentId, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCOMMENTLIST");
        data.putString("contentId",contentId);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void getArticalDetails(String contentId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETARTICALDETAIL");
        data.putString("contentId",contentId);
        requestData(data);
    }

    @Override
    public void getPicDetails(String contentId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETPICDETALS");
        data.putString("contentId",contentId);
        requestData(data);
    }

    @Override
    public void getTopicInfo(String contentId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICINFO");
        data.putString("contentId",contentId);
        requestData(data);
    }

    @Override
    public void getTopicChannelConetent(String contentId, int count) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICCHANNELCONTENT");
        data.putString("contentId",contentId);
        data.putInt("count",count);
        requestData(data);
    }

    @Override
    public void getTopicContents(String contentId, int pageSize, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICCONTENTS");
        data.putString("contentId",contentId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void getTopicContentList(String groupId, int pageSize, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICCONTENTLIST");
        data.putString("groupId",groupId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void getLiveList(String sceneId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETLIVELIST");
        data.putString("sceneId",sceneId);
        requestData(data);
    }

    @Override
    public void getReportList(String sceneId, int pageSize, int pageNo) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETREPORTLIST");
        data.putString("sceneId",sceneId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void getQuickComment(String sceneId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETQUICKCOMMENT");
        data.putString("sceneId",sceneId);
        requestData(data);
    }

    @Override
    public void doCollect(String contentId, String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DOCOLLECT");
        data.putString("contentId",contentId);
        data.putString("userId",userId);
        data.putString("appid",uuid);
        requestData(data);
    }

    @Override
    public void getCollectList( String userId, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCOLLECTLIST");
        data.putString("userId",userId);
        data.putString("appid",uuid);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void search(String keyword, int pageSize, int pageNo){
        Bundle data = new Bundle();
        data.putString("requestCode", "SEARCH");
        data.putString("keyword",keyword);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void sendAuthorCode(String phone) {
        Bundle data = new Bundle();
        data.putString("requestCode", "SENDAUTHORCODE");
        data.putString("phone",phone);
        requestData(data);
    }

    @Override
    public void register(String phone, String nonce, String password) {
        Bundle data = new Bundle();
        data.putString("requestCode", "REGISTER");
        data.putString("phone",phone);
        data.putString("password",password);
        data.putString("nonce",nonce);
        data.putString("appid",uuid);
        requestData(data);
    }

    @Override
    public void login(String phone, String password) {
        Bundle data = new Bundle();
        data.putString("requestCode", "LOGIN");
        data.putString("phone",phone);
        data.putString("password",password);
        data.putString("appid",uuid);
        requestData(data);
    }

    @Override
    public void getUserInfo(String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "USERINFO");
        data.putString("userId",userId);
        requestData(data);
    }

    @Override
    public void getSpaceInfo(String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "SPACEINFO");
        data.putString("userId",userId);
        requestData(data);
    }

    @Override
    public void getMyCommentList(String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYCOMMENTLIST");
        data.putString("userId",userId);
        requestData(data);
    }

    @Override
    public void logout(String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "LOGOUT");
        data.putString("userId",userId);
        data.putString("appid",uuid);
        requestData(data);
    }

    @Override
    public void bindPhone(String userId, String phone, String nonce) {
        Bundle data = new Bundle();
        data.putString("requestCode", "BINDPHONE");
        data.putString("userId",userId);
        data.putString("phone",phone);
        data.putString("nonce",nonce);
        requestData(data);
    }

    @Override
    public void feedback(String txt, String contactWay) {
        Bundle data = new Bundle();
        data.putString("requestCode", "FEEDBACK");
        data.putString("txt",txt);
        data.putString("contactWay",contactWay);
        requestData(data);
    }

    @Override
    public void getCollectionList(String userId, int type, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCOLLECTLIST");
        data.putString("userId",userId);
        data.putString("appid",uuid);
        data.putInt("type",type);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void getSubjectCollectionList(String userId, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYSUBJECTCOLLECTIONLIST");
        data.putString("userId",userId);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void removeCollection(String contentId, String userId, String appid) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DELCOLLECT");
        data.putString("userId",userId);
        data.putString("contentId",contentId);
        data.putString("appid",appid);
        requestData(data);
    }

    @Override
    public void getMySubjectList(String userId, int pageSize, int pageNo) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYSUBJECTLIST");
        data.putString("userId",userId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void getMyReplyList(String userId,String subjectId, int pageSize, int pageNo) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYREPLYLIST");
        data.putString("userId",userId);
        data.putString("subjectId",subjectId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void getMyFollow(String userId, int pageNo, int pageSize) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYFOLLOW");
        data.putString("userId",userId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void getMyFans(String userId, int pageNo, int pageSize) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYFANS");
        data.putString("userId",userId);
        data.putInt("pageSize",pageSize);
        data.putInt("pageNo",pageNo);
        requestData(data);
    }

    @Override
    public void follow(String userId, String beFollow) {
        Bundle data = new Bundle();
        data.putString("requestCode", "FOLLOW");
        data.putString("userId",userId);
        data.putString("beFollow",beFollow);
        requestData(data);
    }

    @Override
    public void unFollow(String userId, String beFollow) {
        Bundle data = new Bundle();
        data.putString("requestCode", "REMOVEFOLLOW");
        data.putString("userId",userId);
        data.putString("beFollow",beFollow);
        requestData(data);
    }

    @Override
    public void uploadFile(ArrayList<String> list, String userId, int type) {
        Bundle data = new Bundle();
        data.putString("requestCode", "UPLOADFILE");
        data.putStringArrayList("path",list);
        data.putString("userId",userId);
        data.putInt("type",type);
        requestData(data);
    }

    @Override
    public void checkUpdate(String version) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETVERSIONUPDATE");
        data.putString("version",version);
        data.putInt("terminalType",1);
        requestData(data);
    }

    @Override
    public void searchSubject(String blockId, String keyword, int pageNum, int pageSize) {
        Bundle data = new Bundle();
        data.putString("requestCode", "SEARCHSUBJECT");
        data.putString("blockId",blockId);
        data.putString("keyword",keyword);
        data.putInt("pageNum",pageNum);
        data.putInt("pageSize",pageSize);
        requestData(data);
    }

    @Override
    public void getBlockList(String pid) {
        Bundle data = new Bundle();
        data.putString("requestCode", "BLOCKLIST");
        data.putString("pid",pid);
        requestData(data);
    }

    @Override
    public void addSubject(String id,String title, String content, String userId, String blockId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "INSERTSUBJECT");
        data.putString("id",id);
        data.putString("title",title);
        data.putString("content",content);
        data.putString("userId",userId);
        data.putString("blockId",blockId);
        requestData(data);
    }

    @Override
    public void addSubjectReadCount(String subjectId) {
    }

    @Override
    public void collectSubject(String userId, String subjectId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "COLLECTSUBJECT");
        data.putString("userId",userId);
        data.putString("subjectId",subjectId);
        requestData(data);
    }

    @Override
    public void getPermission(String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETPERMISSION");
        data.putString("userId",userId);
        requestData(data);
    }

    @Override
    public void getOAUserInfo(String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETOAUSERINFO");
        data.putString("userId",userId);
        requestData(data);
    }

    @Override
    public void getSubjectIndex(String code, String keyword, int pageNum, int pageSize) {
        Bundle data = new Bundle();
        data.putString("requestCode", "SUBJECTINDEX");
        data.putString("code",code);
        data.putString("keyword",keyword);
        data.putInt("pageNum",pageNum);
        data.putInt("pageSize",pageSize);
        requestData(data);
    }

    @Override
    public void thirdPartLogin(String openid, String type, String username, int sex, String appid, String headimg, String comment) {
        Bundle data = new Bundle();
        data.putString("requestCode", "THIRDLOGIN");
        data.putString("openid",openid);
        data.putString("type",type);
        data.putString("username",username);
        data.putInt("sex",sex);
        data.putString("appid",appid);
        data.putString("headimg",headimg);
        data.putString("comment",comment);
        requestData(data);
    }

    @Override
    public void getSceneDetail(String appid, String userId, String contentId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETSCENEDETAIL");
        data.putString("appid",appid);
        data.putString("userId",userId);
        data.putString("contentId",contentId);
        requestData(data);
    }

    @Override
    public void removeCollectedSubject(String userId, String subjectIds) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DELSUBJECTCOLLECTION");
        data.putString("userId",userId);
        data.putString("subjectIds",subjectIds);
        requestData(data);
    }

    @Override
    public void resetPassword(String userId, String password) {
        Bundle data = new Bundle();
        data.putString("requestCode", "RESETPASSWORD");
        data.putString("userId",userId);
        data.putString("password",password);
        requestData(data);
    }

    @Override
    public void getMessageList(String userId, int state, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYMESSAGELIST");
        data.putString("userId",userId);
        data.putInt("state",state);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void subjectIsCollect(String userId, String subjectId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "ISSUBJECTCOLLECTED");
        data.putString("userId",userId);
        data.putString("subjectId",subjectId);
        requestData(data);
    }

    @Override
    public void mySubjectTop(String userId, String subjectId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYSUBJECTTOP");
        data.putString("userId",userId);
        data.putString("subjectId",subjectId);
        requestData(data);
    }

    @Override
    public void callEditor(String userId, String subjectId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "CALLEDITOR");
        data.putString("userId",userId);
        data.putString("subjectId",subjectId);
        requestData(data);
    }

    @Override
    public void getReplayList(String subjectId, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "REPLAYLIST");
        data.putString("subjectId",subjectId);
        data.putInt("pageNum",pageNum);
        requestData(data);
    }

    @Override
    public void doReadNews(String id) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DOREADNEWS");
        data.putString("id",id);
        requestData(data);
    }

    @Override
    public void getDetailByCode(String alias) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETDETAILBYCODE");
        data.putString("alias",alias);
        requestData(data);
    }

    @Override
    public void getSubjectScene(String subjectId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETSUBJECTSCENE");
        data.putString("subjectId",subjectId);
        requestData(data);
    }

    @Override
    public void getStaticContentList(String url) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETSTATICCONTENTLIST");
        data.putString("url",url);
        requestData(data);
    }

    @Override
    public void CarCardLogin(String requester, String signSource, String token, String nonce){
        Bundle data = new Bundle();
        data.putString("requestCode", "CARCARDLOGIN");
        data.putString("requester",requester);
        // The value sent as "sign" is MD5.getMD5 of signSource, converted to upper case, so the
        // receiver must compare against an upper-case digest.
        data.putString("sign", MD5.getMD5(signSource).toUpperCase());
        data.putString("token",token);
        data.putString("nonce",nonce);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Without the app's class loader, getParcelable cannot find the model classes that the
            // result objects belong to.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            // Each branch reads the Parcelable under "ret" straight into the branch's declared
            // type. If a reply of another class arrived under the same code, the assignment would
            // throw ClassCastException.
            if (requestCode.equals("GETSPLASH")) {
                GetSplashResult result = data.getParcelable("ret");
                viewModel.handleSplashResult(result);
            } else if (requestCode.equals("GETCHANNELLIST")) {
                GetChannelListResult result = data.getParcelable("ret");
                viewModel.handleChannelListResult(result);
            } else if (requestCode.equals("GETCAROUSELIST")) {
                GetCarouselListResult result = data.getParcelable("ret");
                viewModel.handleGetCarouseListResult(result);
            }else if(requestCode.equals("ADDREADCOUNT")) {
                AddReadResult result = data.getParcelable("ret");
                viewModel.handleAddReadCount(result);
            }else if(requestCode.equals("GETHOTCONTENTLIST")) {
                GetHotContentListResult result = data.getParcelable("ret");
                viewModel.handleGetHotContentList(result);
            }else if(requestCode.equals("GETRELATED")) {
                GetRelatedResult result = data.getParcelable("ret");
                viewModel.handleGetRelated(result);
            }else if(requestCode.equals("DOCOMMENT")) {
                AddCommentResult result = data.getParcelable("ret");
                viewModel.handleDoComment(result);
            }else if(requestCode.equals("GETCOMMENTLIST")) {
                GetCommentListResult result = data.getParcelable("ret");
                viewModel.handleCommentList(result);
            }else if(requestCode.equals("GETARTICALDETAIL")) {
                GetArticleDetailsResult result = data.getParcelable("ret");
                viewModel.handleGetArticalDetails(result);
            }else if(requestCode.equals("GETPICDETALS")) {
                GetPicDetailsResult result = data.getParcelable("ret");
                viewModel.handleGetPicDetails(result);
            }else if(requestCode.equals("GETTOPICINFO")) {
                GetTopicInfoResult result = data.getParcelable("ret");
                viewModel.handleGetTopicInfo(result);
            }else if(requestCode.equals("GETTOPICCHANNELCONTENT")) {
                GetTopicChannelContentResult result = data.getParcelable("ret");
                viewModel.handleGetTopicChannelConetent(result);
            }else if(requestCode.equals("GETTOPICCONTENTS")) {
                GetTopicContentsResult result = data.getParcelable("ret");
                viewModel.handleGetTopicContents(result);
            }else if(requestCode.equals("GETTOPICCONTENTLIST")) {
                GetTopicContentListResult result = data.getParcelable("ret");
                viewModel.handleGetTopicContentList(result);
            }else if(requestCode.equals("GETLIVELIST")) {
                GetLiveListResult result = data.getParcelable("ret");
                viewModel.handleGetLiveList(result);
            }else if(requestCode.equals("GETREPORTLIST")) {
                GetReportListResult result = data.getParcelable("ret");
                viewModel.handleGetReportList(result);
            }else if(requestCode.equals("GETQUICKCOMMENT")) {
                GetQuickCommentResult result = data.getParcelable("ret");
                viewModel.handleGetQuickComment(result);
            }else if (requestCode.equals("DOCOLLECT")) {
                BaseResponse result = data.getParcelable("ret");
                viewModel.handleCollectResult(result);
            }else if (requestCode.equals("GETCOLLECTLIST")) {
                GetCollectionListResult result = data.getParcelable("ret");
                viewModel.handleCollectListResult(result);
            }else if (requestCode.equals("SEARCH")) {
                SearchResult result = data.getParcelable("ret");
                viewModel.handleSearchResult(result);
            }else if (requestCode.equals("REGISTER")) {
                RegisterResult result = data.getParcelable("ret");
                viewModel.handleRegisterResult(result);
            }else if (requestCode.equals("LOGIN")) {
                LoginResult result = data.getParcelable("ret");
                viewModel.handleLoginResult(result);
            }else if (requestCode.equals("CARCARDLOGIN")) {
                CarCardResult result = data.getParcelable("ret");
                viewModel.handlerCarCardLoginResult(result);
            }else if (requestCode.equals("SENDAUTHORCODE")) {
                SendAuthorCodeResult result = data.getParcelable("ret");
                viewModel.handleSendAuthorCode(result);
            }else if (requestCode.equals("SPACEINFO")) {
                SpaceInfoResult result = data.getParcelable("ret");
                viewModel.handleGetSpaceInfo(result);
            }else if (requestCode.equals("MYCOMMENTLIST")) {
                MyCommentListResult result = data.getParcelable("ret");
                viewModel.handleGetMyCommentList(result);
            }else if (requestCode.equals("LOGOUT")) {
                LogoutResult result = data.getParcelable("ret");
                viewModel.handleLogoutResult(result);
            }else if (requestCode.equals("BINDPHONE")) {
                BindPhoneResult result = data.getParcelable("ret");
                viewModel.handleBindPhoneResult(result);
            }else if (requestCode.equals("FEEDBACK")) {
                FeedbackResult result = data.getParcelable("ret");
                viewModel.handleFeedbackResult(result);
            }else if (requestCode.equals("GETCOLLECTLIST")) {
                GetCollectionListResult result = data.getParcelable("ret");
                viewModel.handleCollectionListResult(result);
            }else if (requestCode.equals("USERINFO")) {
                GetUserInfoResult result = data.getParcelable("ret");
                viewModel.handleGetUserInfo(result);
            }else if (requestCode.equals("MYSUBJECTCOLLECTIONLIST")) {
                SubjectCollectionListResult result = data.getParcelable("ret");
                viewModel.handleSubjectCollectionListResult(result);
            }else if (requestCode.equals("DELCOLLECT")) {
                BaseResponse result = data.getParcelable("ret");
                viewModel.handleRemoveCollectionResult(result);
            }else if (requestCode.equals("MYSUBJECTLIST")) {
                MySubjectListResult result = data.getParcelable("ret");
                viewModel.handleMySubjectList(result);
            }else if (requestCode.equals("MYREPLYLIST")) {
                MyReplayListResult result = data.getParcelable("ret");
                viewModel.handleMyReplyList(result);
            }else if (requestCode.equals("MYFOLLOW")) {
                MyFollowResult result = data.getParcelable("ret");
                viewModel.handleMyFollowResult(result);
            }else if (requestCode.equals("MYFANS")) {
                MyFansResult result = data.getParcelable("ret");
                viewModel.handleMyFansResult(result);
            }else if (requestCode.equals("FOLLOW")) {
                FollowResult result = data.getParcelable("ret");
                viewModel.handleFollowResult(result);
            }else if (requestCode.equals("REMOVEFOLLOW")) {
                UnFollowResult result = data.getParcelable("ret");
                viewModel.handleUnFollowResult(result);
            }else if (requestCode.equals("UPLOADFILE")) {
                UploadFileResult result = data.getParcelable("ret");
                viewModel.handleUploadFileResult(result);
            }else if (requestCode.equals("GETCONTENTLIST")) {
                GetContentListResult result = data.getParcelable("ret");
                viewModel.handleGetContentListResult(result);
            }else if (requestCode.equals("GETVERSIONUPDATE")) {
                UpdateVersionResult result = data.getParcelable("ret");
                viewModel.handleCheckUpdateResult(result);
            }else if (requestCode.equals("GETPERMISSION")) {
                GetPermissionResult result = data.getParcelable("ret");
                viewModel.handleGetPermissionResult(result);
            }else if (requestCode.equals("GETOAUSERINFO")) {
                OAUserInfoResult result = data.getParcelable("ret");
                viewModel.handleOAUserInfoResult(result);
            }else if (requestCode.equals("THIRDLOGIN")) {
                ThirdPartLoginResult result = data.getParcelable("ret");
                viewModel.handleThirdPartLoginResult(result);
            }else if(requestCode.equals("GETSCENEDETAIL")){
                GetSceneDetailResult result = data.getParcelable("ret");
                viewModel.handleGetSceneDetailResult(result);
            }else if(requestCode.equals("COLLECTSUBJECT")){
                CollectSubjectResult result = data.getParcelable("ret");
                viewModel.handleCollectSubjectResult(result);
            }else if(requestCode.equals("ISSUBJECTCOLLECTED")){
                SubjectIsCollectResult result = data.getParcelable("ret");
                viewModel.handleSubjectIsCollectResult(result);
            }else if(requestCode.equals("DELSUBJECTCOLLECTION")){
                DelSubjectCollectionResult result = data.getParcelable("ret");
                viewModel.handleRemoveCollectedSubjectes(result);
            }else if(requestCode.equals("RESETPASSWORD")){
                ResetPasswordResult result = data.getParcelable("ret");
                viewModel.handleResetPasswordResult(result);
            }else if(requestCode.equals("MYMESSAGELIST")){
                MyMessageListResult result = data.getParcelable("ret");
                viewModel.handleGetMessageListResult(result);
            }else if(requestCode.equals("REPLAYLIST")){
                ReplayListResult result = data.getParcelable("ret");
                viewModel.handleReplayListResult(result);
            }else if(requestCode.equals("MYSUBJECTTOP")){
                MySubjectTopResult result = data.getParcelable("ret");
                viewModel.handleSubjectTopResult(result);
            }else if(requestCode.equals("GETDETAILBYCODE")){
                GetDetailByCodeResult result = data.getParcelable("ret");
                viewModel.handleGetDetailByCode(result);
            }else if(requestCode.equals("GETSUBJECTSCENE")){
                GetSubjectSceneResult result = data.getParcelable("ret");
                viewModel.handleSubjectSceneResult(result);
            }else if(requestCode.equals("GETSTATICCONTENTLIST")){
                GetStaticContentListResult result = data.getParcelable("ret");
                viewModel.handleStaticContentListResult(result);
            }else if(requestCode.equals("SEARCHSUBJECT")){
                SearchSubjectResult result = data.getParcelable("ret");
                viewModel.handleSearchSubjectResult(result);
            }else if(requestCode.equals("BLOCKLIST")){
                BlockListResult result = data.getParcelable("ret");
                viewModel.handleBlockListResult(result);
            }else if(requestCode.equals("INSERTSUBJECT")){
                AddSubjectResult result = data.getParcelable("ret");
                viewModel.handleAddSubjectResult(result);
            }else if(requestCode.equals("SUBJECTINDEX")){
                SubjectIndexResult result = data.getParcelable("ret");
                viewModel.handleSubjectIndexResult(result);
            }else if(requestCode.equals("CALLEDITOR")){
                CallEditorResult result = data.getParcelable("ret");
                viewModel.handleCallEditorResult(result);
            }else if(requestCode.equals("DOREADNEWS")){
                DoReadMsgResult result = data.getParcelable("ret");
                viewModel.handleDoReadNews(result);
            }
        }
    }
}
