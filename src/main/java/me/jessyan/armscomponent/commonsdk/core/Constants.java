/*
 * Holds app-wide compile-time constants shared across modules. Most are string keys; the rest are
 * permission group names, third-party login codes, push message type codes, a phone-number pattern
 * and a few int values. As interface fields they are implicitly public static final, and each
 * class that reads a literal value gets it inlined at compile time. A changed value therefore
 * takes effect only after the dependent modules are recompiled. Some constants share a value, such
 * as "02" or "umeng", so code that compares by value cannot tell them apart.
 */
package me.jessyan.armscomponent.commonsdk.core;

public interface Constants {
    int TEXT_TYPE = 0;

    /**
     * intent activityJS userId
     */
    String activityJsUserId = "activityJsUserId";

    /**
     * intent activityJS con
     */
    String activityJS = "activityJS";
    /**
     * intent 专题列表
     */
    String contentList="contentList";
    /**
     * intent activityJsSignSuccess
     */
    String activityJsSignSuccess = "activityJsSignSuccess";
    /**
     * intent isShowComment
     */
    String isShowComment = "isShowComment";

    /**
     * intent device type ID
     */
    String deviceType = "02";

    /**
     * Same value "02" as deviceType just above, so a check against either constant matches the
     * same string.
     */
    String devicetype = "02";

    /**
     * intent news read ID
     */
    String news_read = "news_read";

    String news_collection = "news_collection";

    String publicnamearticle_read = "publicnamearticle_read";

    String numbernewspaper_read = "numbernewspaper_read";

    String open_service = "open_service";


    String clickedService = "clicked_service";


    String modify_info = "modify_info";


    /**
     * intent news_share ID
     */
    String news_share = "news_share";


    String search = "search";
    String user_login = "user_login";

    String app_launch = "app_launch";

    String privacy_agreement = "privacy_agreement";
/**
     * intent web share url
     */
    String imgShareCardPic = "imgShareCardPic";
    String titleShareCard = "titleShareCard";
    String urlShareCard = "urlShareCard";
    String imgShareCardUrl = "imgShareCardUrl";
/**
     * intent webviewUrl
     */
    String webviewUrl = "webviewUrl";
    /**
     * Unlike the key names around them, these two hold slash-led path fragments meant to be joined
     * to a host, not used as lookup keys.
     */
    String webviewUrlYHXY = "/wxgc-agreement/userAgreement.html";
    String webviewUrlYSZC = "/wxgc-agreement/privacyAgreement.html";
    String phone = "phone";
    String intoMain = "intoMain";
    String thirdunionid = "thirdunionid";
    String thirdphoto = "thirdphoto";
    String thirdnickname = "thirdnickname";
    String leaderId = "leaderId";
    String isShield = "isShield";
    String noNetWork = "noNetWork";
    String jifenTask = "jifenTask";
    String invitationCode = "invitationCode";
    String picMore = "picMore";
    String groupId = "groupId";
    String groupName = "groupName";
    String adId = "adId";

    String rongmeiId = "rongmeiId";
    String rongmeiTitle = "rongmeiTitle";

    String topTitle = "topTitle";

    String maccId = "maccId";
    String reporterId = "reporter_id";

    /**
     * Same value "umeng" as umengPushKey further down, so the two names are interchangeable
     * wherever the value is compared.
     */
    String umengFirst = "umeng";

    String modifyInfoDetailContent = "modifyInfoDetailContent";

    String modifyInfoDetailTitle = "modifyInfoDetailTitle";

    String verificationCode = "verificationCode";

    String thirdtype = "thirdtype";
    /**
     * Each platform here has two separate strings: a two-digit code and a short letter code below.
     * WX is "01" and "wx", QQ is "02" and "qq", WB is "03" and "wb", and YKT is "06" and "ykt".
     * Code that switches on one set will not match values from the other.
     */
    String thirdQQ = "02";
    String thirdWB = "03";
    String thirdWX = "01";
    String thirdYKT = "06";
    String umWX = "wx";
    String umQQ = "qq";
    String umWB = "wb";
    String umYKT = "ykt";
    String contentType = "contentType";
    String contentId = "contentId";
    String contentTitle = "contentTitle";
    String channelId = "channelId";
    String activityId = "activityId";
    String siteId = "siteId";
    String isCollect = "is_collect";
    String isLike = "is_like";

    String goToParent = "goToParent";
/**
     * intent 稿件数据
     */
    String contentBeanStr = "content_bean";

    String oldPath = "oldPath";

    /**
     * Four permission group names with upper-case values, while only three sp_*_denied keys follow
     * them.
     */
    String permission_locate = "LOCATION_PERMISSIONS";
    String permission_camera = "CAMERA_PERMISSIONS";
    String permission_storage = "FILE_PERMISSIONS";
    String permission_device = "DEVICE_PERMISSIONS";

    String sp_locate_denied = "sp_locate_denied";
    String sp_device_denied = "sp_device_denied";
    String sp_storage_denied = "sp_storage_denied";


    String getReporterDetail = "get_reporter_detail";
    String getTalkList = "get_talk_list";

    /**
     * 微信号码 id
     */
    String weChatId = "weChatId";
    String onScreenChange = "onScreenChange";
    String onbackVideo = "onbackVideo";
    String noteBean = "noteBean";
    String politicsPersonnelBean = "politicsPersonnelBean";
    String commonContentBeanId = "commonContentBeanId";
    String commonContentBean = "commonContentBean";
    String homeTitleBean = "homeTitleBean";

    String listPattern = "listPattern";

    String commentId = "commentId";
    String topicId = "topicId";
    String eventId = "eventId";
    String talkId = "talkId";
    String commentEvent = "commentEvent";
    String user_comment = "user_comment";

    String notification_msg = "Notification_Msg";

    String onlineMember = "onlineMember";
    String handleQuestionPanel = "handle_question_panel";

    String userJoin = "userJoin";
    String userMsg = "userMsg";
    String goods = "goods";

    String showId = "showId";
    String tplId = "tplId";

    String shareSummary = "shareSummary";

    String allowComment="allowComment";


    int searchRecordCount = 10;


    String searchOne = "searchOne";
    String searchContent = "searchContent";
    String searchType = "searchType";

    String wxhSearchContent="wxhSearchContent";
    String wxhSearchType="wxhSearchType";

    String user_praise="user_praise";

    int imsdkkey = 1400471483;
    String sp_push_dialog_closed_time = "sp_push_dialog_closed_time";
    String sp_push_dialog_closed_duration = "sp_push_dialog_closed_duration";

    String sp_adv_dialog_closed_time = "sp_push_dialog_closed_time";
    String sp_adv_dialog_closed_duration = "sp_adv_dialog_closed_duration";


    //友盟消息推送集成常量
    String umengPushKey = "umeng";
    String msgTypeKey = "msgType";//消息类型，用以判断是IM消息,商品讲解消息等
    String msgType_goods = "MALL_GOODS";//商品讲解消息
    String msgType_msg = "USER_MSG";//用户聊天消息
    String msgType_join = "USER_JOIN";//用户加入直播间
    String msgType_mute = "USER_MUTE";//用户被禁言
    String msgType_number = "ONLINE_USER_NUM";//当前在线用户数


    String activityType = "activityType";
    String saltPassword = "YOUR_PASSWORD_SALT";
    String mourningMode="mourningMode";
    String loginBackCode="loginBackCode";
    //友盟推送常量
    String channel ="channel";

    String isCheck = "isCheck";

    String userId = "userId";

    /**
     * An int rather than a string key. Because it is a compile-time constant, it can be used
     * directly as a case label in a switch.
     */
    int needLogin = 9999;
    int MEMBER_ENTER = 1;//普通成员进入
    /**
     * Anchored at both ends, so the whole input must be exactly eleven digits: a 1, then a digit
     * from 3 to 9, then nine more digits. For example, 13812345678 matches, while 12812345678
     * fails on its second digit and 1381234567 fails with only ten digits. The backslash is
     * doubled only because of Java string escaping.
     */
    String PHONE_REGULAR = "^1[3-9]\\d{9}$";//验证手机号


    String subscribe_publicname = "subscribe_publicname";


    String kncokId="kncokId";


    String knockOutBean = "knockOutBean";
}
