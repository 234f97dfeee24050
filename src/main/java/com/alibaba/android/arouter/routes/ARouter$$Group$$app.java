/*
 * Registers the routes of the "app" group with the ARouter library. When the router needs this
 * group, it calls loadInto with a map, and the method fills that map with one RouteMeta per path
 * string. Each RouteMeta links a path to an activity or fragment class, plus the extra names and
 * integer type codes that destination accepts. The class holds no fields, so every call rebuilds
 * all entries and creates new parameter maps. Entries are written in key order, and a later put
 * with the same key would replace the earlier one.
 */
package com.alibaba.android.arouter.routes;

import com.raltetix.news.wuxirb.mvp.ui.activity.AIHelpActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AIWebviewActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AboutActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AboutListActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AboutReportActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ActivitySignUpDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AddressSelectActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AdvertisementActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ArticleReportedActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.AskAnswerActivityActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.BindPhoneWXGCActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.CardReadActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ChannelActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.CloudShowActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.CommentsReplyActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.EnterInvitationCodeActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.FeedBackActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ForgetPasswordActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.H5WebviewActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.HourListActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ItemLevelMenuActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.JiFenCenterActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.JiFenRecordActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.KnockDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.KnockOutAddActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LeaderDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideo2Activity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideoActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveVideoBookingActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LiveWebviewActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.LoginActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ModifyInfoActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ModifyInfoDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyAdvCooperationActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyAttentionActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyCollectionActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyCommentsActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyInvitationCodeActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MyKnockOutActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.MySignUpListActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsCommentsActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsFlashActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.NewsPaperActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.NoticeActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.PicMoreActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.PicPreviewActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.PublicNumberActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.PublicNumberListActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.RegisterActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ReportActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ReporterMainActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.RongMeiActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SearchResultActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SearchWXGCActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SetFontSizeActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SettingActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SettingPasswordActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.ShareCardActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialCircleActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyCircleActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyFollowActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyInteractionActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialMyPublishActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialPersonDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SocialPublishActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SpecialGroupActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SplashActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SubscriptionNumberActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.TalkArticleListActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.TalkDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.VerticalVideoActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.VideoDetailActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.WXHSearchActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.WXHSearchResultMoreActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.WebViewShowActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.WebviewOnlyShowActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.WelcomeActivity;
import com.raltetix.news.wuxirb.mvp.ui.fragment.CommonFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeLiveFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.HomeWXGCFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MessageFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.MyFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.PoliticsFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SearchCommonResultFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SocialRecentFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SocialRecommendFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.VideoFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WXGCServiceFragment;
import com.raltetix.news.wuxirb.mvp.ui.fragment.WuxihaoFragment;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's route-group template, so the router can load this whole group of paths
 * in one call without knowing any destination class ahead of time.
 */
public class ARouter$$Group$$app implements IRouteGroup  {
  /**
   * Writes every route of the group into the atlas that the caller passes in. The atlas must be
   * non-null, because each step calls put on it directly. Any value already stored under one of
   * these keys is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes the same seven arguments in the same order: the route type, the
    // destination class, the path in lower case, the group "app", a parameter map or null, the
    // priority -1 and the extra Integer.MIN_VALUE. Each entry uses the same priority and extra
    // values. Callers navigate by the mixed-case key given to put, while the RouteMeta keeps the
    // lower-cased form of the same path.
    atlas.put("/app/AIHelpActivity", RouteMeta.build(RouteType.ACTIVITY, AIHelpActivity.class, "/app/aihelpactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AIWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, AIWebviewActivity.class, "/app/aiwebviewactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/aboutactivity", "app", null, -1, Integer.MIN_VALUE));
    // A null parameter map, as here, means the route declares no typed extras. Opening it still
    // works, but the router has no type information for any query parameter it receives.
    atlas.put("/app/AboutListActivity", RouteMeta.build(RouteType.ACTIVITY, AboutListActivity.class, "/app/aboutlistactivity", "app", null, -1, Integer.MIN_VALUE));
    // The double-brace form creates an anonymous HashMap subclass and fills it in an instance
    // initializer. Each loadInto call therefore builds a new map for this route alone. Keys are
    // extra names and values are the library's type codes. For example, leaderId carries code 8,
    // the same code that contentId carries on most routes here.
    atlas.put("/app/AboutReportActivity", RouteMeta.build(RouteType.ACTIVITY, AboutReportActivity.class, "/app/aboutreportactivity", "app", new HashMap<String, Integer>() {{put("leaderId", 8); }}, -1, Integer.MIN_VALUE));
    // All four extras use code 8. When this route is opened from a URI, the router looks up query
    // parameters by these exact names and converts each one according to its code. A name that
    // differs in case or spelling from what the destination reads will arrive under a different
    // key.
    atlas.put("/app/ActivitySignUpDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ActivitySignUpDetailActivity.class, "/app/activitysignupdetailactivity", "app", new HashMap<String, Integer>() {{put("activityId", 8); put("contentId", 8); put("topTitle", 8); put("tplId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AddressSelectActivity", RouteMeta.build(RouteType.ACTIVITY, AddressSelectActivity.class, "/app/addressselectactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AdvertisementActivity", RouteMeta.build(RouteType.ACTIVITY, AdvertisementActivity.class, "/app/advertisementactivity", "app", null, -1, Integer.MIN_VALUE));
    // Parameter order inside the map does not matter because HashMap keeps no order. Here
    // contentId and commentId are declared with the same code.
    atlas.put("/app/ArticleReportedActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleReportedActivity.class, "/app/articlereportedactivity", "app", new HashMap<String, Integer>() {{put("contentId", 8); put("commentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/AskAnswerActivityActivity", RouteMeta.build(RouteType.ACTIVITY, AskAnswerActivityActivity.class, "/app/askansweractivityactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key names BindPhoneActivity, but the destination is BindPhoneWXGCActivity. Callers must
    // use the key string, and the stored lower-case path comes from the key rather than from the
    // class name.
    atlas.put("/app/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneWXGCActivity.class, "/app/bindphoneactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CardReadActivity", RouteMeta.build(RouteType.ACTIVITY, CardReadActivity.class, "/app/cardreadactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChannelActivity", RouteMeta.build(RouteType.ACTIVITY, ChannelActivity.class, "/app/channelactivity", "app", null, -1, Integer.MIN_VALUE));
    // This uses the same contentId, topTitle and tplId set as the sign-up detail route above, plus
    // showId. All four use code 8.
    atlas.put("/app/CloudShowActivity", RouteMeta.build(RouteType.ACTIVITY, CloudShowActivity.class, "/app/cloudshowactivity", "app", new HashMap<String, Integer>() {{put("showId", 8); put("contentId", 8); put("topTitle", 8); put("tplId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/CommentsReplyActivity", RouteMeta.build(RouteType.ACTIVITY, CommentsReplyActivity.class, "/app/commentsreplyactivity", "app", null, -1, Integer.MIN_VALUE));
    // This is the first FRAGMENT entry. Fragment routes register the class with no parameter map.
    // The router's handling of a fragment route differs from that of an activity route, so the
    // RouteType value must match what the class actually is.
    atlas.put("/app/CommonFragment", RouteMeta.build(RouteType.FRAGMENT, CommonFragment.class, "/app/commonfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/EnterInvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, EnterInvitationCodeActivity.class, "/app/enterinvitationcodeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/feedbackactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/forgetpasswordactivity", "app", null, -1, Integer.MIN_VALUE));
    // mourningMode carries code 3 while the other three names carry code 8. Values for this route
    // are therefore converted differently depending on the name, even when they all come from one
    // URI query string.
    atlas.put("/app/H5WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, H5WebviewActivity.class, "/app/h5webviewactivity", "app", new HashMap<String, Integer>() {{put("contentId", 8); put("contentTitle", 8); put("mourningMode", 3); put("webviewUrl", 8); }}, -1, Integer.MIN_VALUE));
    // The key HomeFragment resolves to HomeWXGCFragment. Renaming the class leaves the route path
    // unchanged, but renaming the key breaks any caller using the old path.
    atlas.put("/app/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeWXGCFragment.class, "/app/homefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/HomeLiveFragment", RouteMeta.build(RouteType.FRAGMENT, HomeLiveFragment.class, "/app/homelivefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/HourListActivity", RouteMeta.build(RouteType.ACTIVITY, HourListActivity.class, "/app/hourlistactivity", "app", null, -1, Integer.MIN_VALUE));
    // ItemLevelMenuActivity declares no extras, so only the path is needed to reach it.
    atlas.put("/app/ItemLevelMenuActivity", RouteMeta.build(RouteType.ACTIVITY, ItemLevelMenuActivity.class, "/app/itemlevelmenuactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/JiFenCenterActivity", RouteMeta.build(RouteType.ACTIVITY, JiFenCenterActivity.class, "/app/jifencenteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/JiFenRecordActivity", RouteMeta.build(RouteType.ACTIVITY, JiFenRecordActivity.class, "/app/jifenrecordactivity", "app", null, -1, Integer.MIN_VALUE));
    // The extra name kncokId is matched character for character. Changing it here without changing
    // the name the destination reads, or the reverse, makes the value stop arriving.
    atlas.put("/app/KnockDetailActivity", RouteMeta.build(RouteType.ACTIVITY, KnockDetailActivity.class, "/app/knockdetailactivity", "app", new HashMap<String, Integer>() {{put("kncokId", 8); }}, -1, Integer.MIN_VALUE));
    // Code 9 appears in this file only on knockOutBean, politicsPersonnelBean and picMore. The
    // code tells the router to treat these values differently from the code-8 names.
    atlas.put("/app/KnockOutAddActivity", RouteMeta.build(RouteType.ACTIVITY, KnockOutAddActivity.class, "/app/knockoutaddactivity", "app", new HashMap<String, Integer>() {{put("knockOutBean", 9); }}, -1, Integer.MIN_VALUE));
    // This is the only extra for LeaderDetailActivity, and it uses code 9 like knockOutBean above.
    atlas.put("/app/LeaderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LeaderDetailActivity.class, "/app/leaderdetailactivity", "app", new HashMap<String, Integer>() {{put("politicsPersonnelBean", 9); }}, -1, Integer.MIN_VALUE));
    // LiveVideo2Activity and LiveVideoActivity declare the same single extra, commonContentBeanId
    // with code 8. A caller can switch between the two paths without changing the extras it
    // supplies.
    atlas.put("/app/LiveVideo2Activity", RouteMeta.build(RouteType.ACTIVITY, LiveVideo2Activity.class, "/app/livevideo2activity", "app", new HashMap<String, Integer>() {{put("commonContentBeanId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/LiveVideoActivity", RouteMeta.build(RouteType.ACTIVITY, LiveVideoActivity.class, "/app/livevideoactivity", "app", new HashMap<String, Integer>() {{put("commonContentBeanId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/LiveVideoBookingActivity", RouteMeta.build(RouteType.ACTIVITY, LiveVideoBookingActivity.class, "/app/livevideobookingactivity", "app", null, -1, Integer.MIN_VALUE));
    // This declares the contentId and contentTitle pair with code 8. H5WebviewActivity and
    // PicMoreActivity declare the same pair.
    atlas.put("/app/LiveWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, LiveWebviewActivity.class, "/app/livewebviewactivity", "app", new HashMap<String, Integer>() {{put("contentId", 8); put("contentTitle", 8); }}, -1, Integer.MIN_VALUE));
    // The login route accepts clicked_service, written with an underscore, and contentId. Both use
    // code 8, so a URI can carry both names as plain query parameters.
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", new HashMap<String, Integer>() {{put("clicked_service", 8); put("contentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    // MessageFragment is registered as a FRAGMENT with no declared extras.
    atlas.put("/app/MessageFragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/app/messagefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ModifyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyInfoActivity.class, "/app/modifyinfoactivity", "app", null, -1, Integer.MIN_VALUE));
    // modifyInfoDetailTitle is the only extra here, with code 8.
    atlas.put("/app/ModifyInfoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyInfoDetailActivity.class, "/app/modifyinfodetailactivity", "app", new HashMap<String, Integer>() {{put("modifyInfoDetailTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyAdvCooperationActivity", RouteMeta.build(RouteType.ACTIVITY, MyAdvCooperationActivity.class, "/app/myadvcooperationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyAttentionActivity", RouteMeta.build(RouteType.ACTIVITY, MyAttentionActivity.class, "/app/myattentionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/app/mycollectionactivity", "app", null, -1, Integer.MIN_VALUE));
    // interActionType uses code 8 and is the only declared extra for this route.
    atlas.put("/app/MyCommentsActivity", RouteMeta.build(RouteType.ACTIVITY, MyCommentsActivity.class, "/app/mycommentsactivity", "app", new HashMap<String, Integer>() {{put("interActionType", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/app/myfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyInvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyInvitationCodeActivity.class, "/app/myinvitationcodeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyKnockOutActivity", RouteMeta.build(RouteType.ACTIVITY, MyKnockOutActivity.class, "/app/myknockoutactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MySignUpListActivity", RouteMeta.build(RouteType.ACTIVITY, MySignUpListActivity.class, "/app/mysignuplistactivity", "app", null, -1, Integer.MIN_VALUE));
    // This route has the most code-3 names in the file: isCheck, isShield, allowComment and
    // contentType. contentId alone uses code 8. A URI opening this route gets each of those four
    // values converted under code 3.
    atlas.put("/app/NewsCommentsActivity", RouteMeta.build(RouteType.ACTIVITY, NewsCommentsActivity.class, "/app/newscommentsactivity", "app", new HashMap<String, Integer>() {{put("isCheck", 3); put("isShield", 3); put("contentId", 8); put("allowComment", 3); put("contentType", 3); }}, -1, Integer.MIN_VALUE));
    // Here contentType uses code 3 while contentId and tplId use code 8. A name's code belongs to
    // its route, not to the name, as the WebviewShowActivity entry shows.
    atlas.put("/app/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/app/newsdetailactivity", "app", new HashMap<String, Integer>() {{put("contentId", 8); put("tplId", 8); put("contentType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/NewsFlashActivity", RouteMeta.build(RouteType.ACTIVITY, NewsFlashActivity.class, "/app/newsflashactivity", "app", new HashMap<String, Integer>() {{put("channelId", 8); }}, -1, Integer.MIN_VALUE));
    // The extra is named url, not webviewUrl as on the web-view routes. A caller reusing extras
    // from a web-view route would not fill it.
    atlas.put("/app/NewsPaperActivity", RouteMeta.build(RouteType.ACTIVITY, NewsPaperActivity.class, "/app/newspaperactivity", "app", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/NoticeActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/app/noticeactivity", "app", null, -1, Integer.MIN_VALUE));
    // picMore uses code 9 alongside two code-8 names. PicPreviewActivity below declares the same
    // picMore and contentId but not contentTitle.
    atlas.put("/app/PicMoreActivity", RouteMeta.build(RouteType.ACTIVITY, PicMoreActivity.class, "/app/picmoreactivity", "app", new HashMap<String, Integer>() {{put("picMore", 9); put("contentId", 8); put("contentTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PicPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PicPreviewActivity.class, "/app/picpreviewactivity", "app", new HashMap<String, Integer>() {{put("picMore", 9); put("contentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PoliticsFragment", RouteMeta.build(RouteType.FRAGMENT, PoliticsFragment.class, "/app/politicsfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PublicNumberActivity", RouteMeta.build(RouteType.ACTIVITY, PublicNumberActivity.class, "/app/publicnumberactivity", "app", null, -1, Integer.MIN_VALUE));
    // maccId uses code 3 and is the only extra of this route.
    atlas.put("/app/PublicNumberListActivity", RouteMeta.build(RouteType.ACTIVITY, PublicNumberListActivity.class, "/app/publicnumberlistactivity", "app", new HashMap<String, Integer>() {{put("maccId", 3); }}, -1, Integer.MIN_VALUE));
    // The four third-prefixed names use code 8. thirdtype and thirdunionid also appear on
    // SettingPasswordActivity, so one set of those two values fits both routes.
    atlas.put("/app/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/registeractivity", "app", new HashMap<String, Integer>() {{put("thirdnickname", 8); put("thirdtype", 8); put("thirdunionid", 8); put("thirdphoto", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/app/reportactivity", "app", null, -1, Integer.MIN_VALUE));
    // reporter_id uses an underscore. Query parameters must use that exact form to be picked up.
    atlas.put("/app/ReporterMainActivity", RouteMeta.build(RouteType.ACTIVITY, ReporterMainActivity.class, "/app/reportermainactivity", "app", new HashMap<String, Integer>() {{put("reporter_id", 8); }}, -1, Integer.MIN_VALUE));
    // rongmeiTitle and rongmeiId are declared with the same code, 8.
    atlas.put("/app/RongMeiActivity", RouteMeta.build(RouteType.ACTIVITY, RongMeiActivity.class, "/app/rongmeiactivity", "app", new HashMap<String, Integer>() {{put("rongmeiTitle", 8); put("rongmeiId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchCommonResultFragment", RouteMeta.build(RouteType.FRAGMENT, SearchCommonResultFragment.class, "/app/searchcommonresultfragment", "app", null, -1, Integer.MIN_VALUE));
    // The four search extras all use code 8. The key for this route is unique, while the search
    // fragment below uses its own path.
    atlas.put("/app/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/searchresultactivity", "app", new HashMap<String, Integer>() {{put("eventId", 8); put("search", 8); put("searchType", 8); put("channel", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchWXGCActivity", RouteMeta.build(RouteType.ACTIVITY, SearchWXGCActivity.class, "/app/searchwxgcactivity", "app", new HashMap<String, Integer>() {{put("hot", 8); }}, -1, Integer.MIN_VALUE));
    // The key ServiceFragment resolves to WXGCServiceFragment, one more case where the path does
    // not follow the class name.
    atlas.put("/app/ServiceFragment", RouteMeta.build(RouteType.FRAGMENT, WXGCServiceFragment.class, "/app/servicefragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SetFontSizeActivity", RouteMeta.build(RouteType.ACTIVITY, SetFontSizeActivity.class, "/app/setfontsizeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, Integer.MIN_VALUE));
    // The password-setting route takes phone and verificationCode along with thirdtype and
    // thirdunionid, all with code 8.
    atlas.put("/app/SettingPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPasswordActivity.class, "/app/settingpasswordactivity", "app", new HashMap<String, Integer>() {{put("phone", 8); put("thirdtype", 8); put("thirdunionid", 8); put("verificationCode", 8); }}, -1, Integer.MIN_VALUE));
    // urlShareCard, imgShareCardUrl and titleShareCard use code 8. imgShareCardUrl and
    // titleShareCard reappear on TalkDetailActivity.
    atlas.put("/app/ShareCardActivity", RouteMeta.build(RouteType.ACTIVITY, ShareCardActivity.class, "/app/sharecardactivity", "app", new HashMap<String, Integer>() {{put("urlShareCard", 8); put("imgShareCardUrl", 8); put("titleShareCard", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialCircleActivity", RouteMeta.build(RouteType.ACTIVITY, SocialCircleActivity.class, "/app/socialcircleactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialMyCircleActivity", RouteMeta.build(RouteType.ACTIVITY, SocialMyCircleActivity.class, "/app/socialmycircleactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialMyFollowActivity", RouteMeta.build(RouteType.ACTIVITY, SocialMyFollowActivity.class, "/app/socialmyfollowactivity", "app", null, -1, Integer.MIN_VALUE));
    // SocialMyInteractionActivity is registered with no parameter map, like the other social
    // activities around it.
    atlas.put("/app/SocialMyInteractionActivity", RouteMeta.build(RouteType.ACTIVITY, SocialMyInteractionActivity.class, "/app/socialmyinteractionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialMyPublishActivity", RouteMeta.build(RouteType.ACTIVITY, SocialMyPublishActivity.class, "/app/socialmypublishactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialPersonDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SocialPersonDetailActivity.class, "/app/socialpersondetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialPublishActivity", RouteMeta.build(RouteType.ACTIVITY, SocialPublishActivity.class, "/app/socialpublishactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialRecentFragment", RouteMeta.build(RouteType.FRAGMENT, SocialRecentFragment.class, "/app/socialrecentfragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SocialRecommendFragment", RouteMeta.build(RouteType.FRAGMENT, SocialRecommendFragment.class, "/app/socialrecommendfragment", "app", null, -1, Integer.MIN_VALUE));
    // commonContentBeanId with code 8 is paired with mourningMode with code 3, the same code
    // mourningMode carries on H5WebviewActivity.
    atlas.put("/app/SpecialGroupActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialGroupActivity.class, "/app/specialgroupactivity", "app", new HashMap<String, Integer>() {{put("commonContentBeanId", 8); put("mourningMode", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SubscriptionNumberActivity", RouteMeta.build(RouteType.ACTIVITY, SubscriptionNumberActivity.class, "/app/subscriptionnumberactivity", "app", null, -1, Integer.MIN_VALUE));
    // On this route talkId uses code 8, but on TalkDetailActivity it uses code 3. A URI value for
    // talkId is converted differently depending on which of the two paths is opened.
    atlas.put("/app/TalkArticleListActivity", RouteMeta.build(RouteType.ACTIVITY, TalkArticleListActivity.class, "/app/talkarticlelistactivity", "app", new HashMap<String, Integer>() {{put("topTitle", 8); put("talkId", 8); }}, -1, Integer.MIN_VALUE));
    // This route declares the most extras in the file, nine in all. talkId and contentType use
    // code 3 and the other seven use code 8. Adding a name to the destination without adding it
    // here leaves that name untyped when the route is opened from a URI.
    atlas.put("/app/TalkDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TalkDetailActivity.class, "/app/talkdetailactivity", "app", new HashMap<String, Integer>() {{put("imgShareCardUrl", 8); put("contentId", 8); put("topTitle", 8); put("titleShareCard", 8); put("imgShareCardPic", 8); put("tplId", 8); put("talkId", 3); put("contentType", 3); put("shareSummary", 8); }}, -1, Integer.MIN_VALUE));
    // VerticalVideoActivity declares only contentId.
    atlas.put("/app/VerticalVideoActivity", RouteMeta.build(RouteType.ACTIVITY, VerticalVideoActivity.class, "/app/verticalvideoactivity", "app", new HashMap<String, Integer>() {{put("contentId", 8); }}, -1, Integer.MIN_VALUE));
    // isShowComment carries code 0, the only use of that code in this file. contentId keeps code
    // 8.
    atlas.put("/app/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/app/videodetailactivity", "app", new HashMap<String, Integer>() {{put("isShowComment", 0); put("contentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/VideoFragment", RouteMeta.build(RouteType.FRAGMENT, VideoFragment.class, "/app/videofragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WXHSearchActivity", RouteMeta.build(RouteType.ACTIVITY, WXHSearchActivity.class, "/app/wxhsearchactivity", "app", null, -1, Integer.MIN_VALUE));
    // wxhSearchType and wxhSearchContent both use code 8.
    atlas.put("/app/WXHSearchResultMoreActivity", RouteMeta.build(RouteType.ACTIVITY, WXHSearchResultMoreActivity.class, "/app/wxhsearchresultmoreactivity", "app", new HashMap<String, Integer>() {{put("wxhSearchType", 8); put("wxhSearchContent", 8); }}, -1, Integer.MIN_VALUE));
    // intoMain and webviewUrl both use code 8. The key sorts before WebviewShowActivity below,
    // keeping the put order alphabetical.
    atlas.put("/app/WebviewOnlyShowActivity", RouteMeta.build(RouteType.ACTIVITY, WebviewOnlyShowActivity.class, "/app/webviewonlyshowactivity", "app", new HashMap<String, Integer>() {{put("intoMain", 8); put("webviewUrl", 8); }}, -1, Integer.MIN_VALUE));
    // The key spells Webview with a lower-case v, while the class is WebViewShowActivity.
    // contentType uses code 8 on this route, unlike the code 3 it carries on NewsDetailActivity,
    // NewsCommentsActivity and TalkDetailActivity.
    atlas.put("/app/WebviewShowActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewShowActivity.class, "/app/webviewshowactivity", "app", new HashMap<String, Integer>() {{put("topTitle", 8); put("commonContentBeanId", 8); put("contentType", 8); put("webviewUrl", 8); }}, -1, Integer.MIN_VALUE));
    // WelcomeActivity declares no extras.
    atlas.put("/app/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcomeactivity", "app", null, -1, Integer.MIN_VALUE));
    // This is the last entry. When the method returns, the atlas holds every path of the "app"
    // group alongside whatever it held before under other keys.
    atlas.put("/app/WuxihaoFragment", RouteMeta.build(RouteType.FRAGMENT, WuxihaoFragment.class, "/app/wuxihaofragment", "app", null, -1, Integer.MIN_VALUE));
  }
}
