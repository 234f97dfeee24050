/*
 * Defines the route path strings that name screens, fragments and services for ARouter, which is
 * initialized when the application is created. Each path joins a group prefix such as APP with a
 * slash-led page segment. Because both parts are compile-time constants, the joined string is
 * itself a constant and can appear in annotation values such as a route declaration. ARouter takes
 * the first path segment as the route group, so every APP_ path falls in the app group, and the
 * ZHIHU, GOLD and GANK paths form their own groups.
 */
package me.jessyan.armscomponent.commonsdk.core;

/**
 * Fields are implicitly public static final. Referring to the constant instead of retyping the
 * string keeps the sender and the route declaration in step after a path changes and dependents
 * are recompiled.
 */
public interface RouterHub {

    /**
     * 对于经常使用的关键性的字符串,请使用静态常量的方式组{拼装,
     * 如同下面的那样, 这样可以防止使用者因字符串粗心大意输错内容, 同时也有利于团队成员的分工协作
     * 对于完全没必要做组件化的项目,可直接无视此规范,如果你想写成 {"/app/MainActivity"}也是可以的
     */

    /**
     * 服务
     */
    String SERVICE = "/service";

    /*官网模块
    */
    String APP = "/app";
    /**
     * Resolves to "/app/MainActivity". Lookup is by this exact string, not by class name, so the
     * target's route declaration must carry the same path.
     */
    String APP_MAINACTIVITY = APP + "/MainActivity";

    String APP_SplashActivity = APP + "/SplashActivity";

    String APP_ShareCardActivity = APP + "/ShareCardActivity";

    /**
     * Resolves to "/app/CardReadingActivity", a different route from APP_CardReadActivity further
     * down, which resolves to "/app/CardReadActivity".
     */
    String APP_CardReading = APP + "/CardReadingActivity";

    String APP_SpecialGroupActivity = APP + "/SpecialGroupActivity";


    String APP_ModifyInfoDetailActivity = APP + "/ModifyInfoDetailActivity";

    String APP_PublicNumberListActivity = APP + "/PublicNumberListActivity";
    String APP_PublicNumberActivity = APP + "/PublicNumberActivity";

    String APP_SubscriptionNumberActivity = APP + "/SubscriptionNumberActivity";

    String APP_WebviewOnlyShowActivity = APP + "/WebviewOnlyShowActivity";

    String APP_WebviewShowActivity = APP + "/WebviewShowActivity";

    String APP_TalkArticleListActivity = APP+"/TalkArticleListActivity";

    /**
     * 页面路由
     */
    String APP_CommonFragment = APP + "/CommonFragment";

    /**
     * Fragments are registered by path in the same way as activities. Navigating to a fragment
     * path yields a fragment instance instead of starting a screen.
     */
    String APP_PoliticsFragment = APP + "/PoliticsFragment";

    String APP_WuxihaoFragment = APP + "/WuxihaoFragment";

    String APP_MessageFragment = APP + "/MessageFragment";

    String APP_RongMeiActivity = APP + "/RongMeiActivity";

    String APP_ArticleReportedActivity = APP + "/ArticleReportedActivity";

    String APP_LoginActivity = APP + "/LoginActivity";
    String APP_RegisterActivity = APP + "/RegisterActivity";
    String APP_MyFragment=APP + "/MyFragment";

    /*
     *问答板块
     */
    String APP_AskAnswerActivity = APP + "/AskAnswerActivityActivity";

    String APP_ChannelActivity = APP + "/ChannelActivity";

    /**
     * 新闻快报
     */
    String APP_NewsFlashActivity = APP + "/NewsFlashActivity";

    String APP_SpecialListActivity = APP + "/SpecialListActivity";

    //我的
    String APP_SetFontSizeActivity = APP + "/SetFontSizeActivity";

    String APP_FeedBackActivity = APP + "/FeedBackActivity";
    /**
     * The constant name and path differ: this resolves to "/app/SearchWXGCActivity", and only the
     * path is matched.
     */
    String APP_SearchActivity = APP + "/SearchWXGCActivity";
    String APP_AboutListActivity = APP + "/AboutListActivity";
    String APP_SettingActivity = APP + "/SettingActivity";
    String APP_AboutReportActivity = APP + "/AboutReportActivity";
    String APP_AboutActivity = APP + "/AboutActivity";

    String APP_CloudShowActivity = APP + "/CloudShowActivity";

    String APP_ItemLevelMenuActivity = APP + "/ItemLevelMenuActivity";

    String APP_NewsDetailActivity = APP + "/NewsDetailActivity";


    String APP_NewsPaperActivity = APP + "/NewsPaperActivity";

    String APP_LeaderDetailActivity = APP + "/LeaderDetailActivity";

    String APP_ModifyInfoActivity = APP + "/ModifyInfoActivity";


    String APP_SettingPasswordActivity = APP + "/SettingPasswordActivity";

    String APP_PicPreviewActivity = APP + "/PicPreviewActivity";

    String APP_PicMoreActivity = APP + "/PicMoreActivity";

    String APP_BindPhoneActivity = APP + "/BindPhoneActivity";

    String APP_ForgetPasswordActivity = APP + "/ForgetPasswordActivity";
    String APP_SocialCircleActivity = APP + "/SocialCircleActivity";

    String APP_TalkDetailActivity = APP + "/TalkDetailActivity";

    String APP_MyCommentsActivity = APP + "/MyCommentsActivity";
    String APP_CommentsReplyActivity = APP + "/CommentsReplyActivity";


    String APP_NewsCommentsActivity = APP + "/NewsCommentsActivity";

    String APP_H5WebviewActivity = APP + "/H5WebviewActivity";
    String APP_LiveWebviewActivity = APP + "/LiveWebviewActivity";
    String APP_AIWebviewActivity = APP + "/AIWebviewActivity";

    String APP_WelcomeActivity = APP + "/WelcomeActivity";

    String APP_KnockOutAddActivity = APP + "/KnockOutAddActivity";

    String APP_KnockDetailActivity = APP + "/KnockDetailActivity";

    String APP_AdvertisementActivity = APP + "/AdvertisementActivity";

    String APP_AdvertisementCooperationActivity = APP + "/AdvertisementCooperationActivity";
    String APP_HourListActivity = APP + "/HourListActivity";

    String APP_VerticalVideoActivity = APP + "/VerticalVideoActivity";

    String APP_ReporterMainActivity = APP + "/ReporterMainActivity";

    String APP_CardReadActivity=APP + "/CardReadActivity";

    String APP_VideoFragment = APP + "/VideoFragment";

    String APP_JiFenRecordActivity = APP + "/JiFenRecordActivity";
    String APP_JiFenCenterActivity = APP + "/JiFenCenterActivity";

    String APP_EnterInvitationCodeActivity = APP + "/EnterInvitationCodeActivity";

    String APP_MyInvitationCodeActivity = APP + "/MyInvitationCodeActivity";

    String APP_VideoDetailActivity = APP + "/VideoDetailActivity";

    String APP_AddressSelectActivity = APP + "/AddressSelectActivity";

    String APP_ReportActivity = APP + "/ReportActivity";

    String APP_AIHelpActivity = APP + "/AIHelpActivity";

    String APP_LiveVideoBookingActivity = APP + "/LiveVideoBookingActivity";

    String APP_MyAttentionActivity = APP + "/MyAttentionActivity";

    String APP_MyCollectionActivity = APP + "/MyCollectionActivity";
    /**
     * This path and APP_LiveVideo2Activity further down are distinct routes,
     * "/app/LiveVideoActivity" and "/app/LiveVideo2Activity", each needing its own target.
     */
    String APP_LiveVideoActivity = APP + "/LiveVideoActivity";

    String APP_MyKnockOutActivity = APP + "/MyKnockOutActivity";

    String APP_MyAdvCooperationActivity = APP + "/MyAdvCooperationActivity";

    String APP_HomeLiveFragment = APP + "/HomeLiveFragment";

    String APP_MySignUpListActivity = APP + "/MySignUpListActivity";

    String APP_NoticeActivity = APP + "/NoticeActivity";

    String APP_SearchCommonResultFragment = APP + "/SearchCommonResultFragment";

    String APP_LiveVideo2Activity = APP + "/LiveVideo2Activity";

    String APP_HomeFragment = APP + "/HomeFragment";

    String APP_ServiceFragment = APP + "/ServiceFragment";
    String APP_SearchResultActivity = APP + "/SearchResultActivity";
    /**
     * Resolves to "/app/WXHSearchActivity", separate from the general search route above, so each
     * search screen is reached only by its own path.
     */
    String APP_WXHSearchActivity = APP + "/WXHSearchActivity";
    String APP_WXHSearchResultMoreActivity = APP + "/WXHSearchResultMoreActivity";

    String APP_ActivitySignUpDetailActivity = APP + "/ActivitySignUpDetailActivity";

    String APP_SocialMyCircleActivity = APP + "/SocialMyCircleActivity";
    String APP_SocialMyFollowActivity = APP + "/SocialMyFollowActivity";

    String APP_SocialRecommendFragment = APP + "/SocialRecommendFragment";
    String APP_SocialRecentFragment = APP + "/SocialRecentFragment";
    String APP_SocialPersonDetailActivity = APP + "/SocialPersonDetailActivity";

    String APP_SocialPublishActivity = APP + "/SocialPublishActivity";
    String APP_SocialMyPublishActivity = APP + "/SocialMyPublishActivity";



    /*
    知乎
    */
    String ZHIHU = "/zhihu";
    String ZHIHU_HOMEACTIVITY = ZHIHU + "/HomeActivity";
    String ZHIHU_DETAILACTIVITY = ZHIHU + "/DetailActivity";
    /**
     * Resolves to "/zhihu/service/ZhihuInfoService". Its group is still zhihu, the first segment,
     * so this service route shares its module's group rather than the SERVICE prefix at the top.
     */
    String ZHIHU_SERVICE_ZHIHUINFOSERVICE = ZHIHU + "/service" + "/ZhihuInfoService";

    /*
    金价
     */
    String GOLD = "/gold";
    /**
     * These resolve to "/gold/HomeActivity" and "/gold/DetailActivity". Reusing the last segments
     * of the ZHIHU paths works because the full paths differ in their group segment.
     */
    String GOLD_HOMEACTIVITY = GOLD + "/HomeActivity";
    String GOLD_DETAILACTIVITY = GOLD + "/DetailActivity";
    String GOLD_SERVICE_GOLDINFOSERVICE = GOLD + "/service" + "/GoldInfoService";
    /*
    gank.io 干货
     */
    String GANK = "/gank";
    String GANK_HOMEACTIVITY = GANK + "/HomeActivity";
    /**
     * Resolves to "/gank/service/GankInfoService", following the same module-then-service layout
     * as the other two service paths.
     */
    String GANK_SERVICE_GANKINFOSERVICE = GANK + "/service" + "/GankInfoService";

}
