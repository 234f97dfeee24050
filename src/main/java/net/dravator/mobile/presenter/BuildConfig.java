package net.dravator.mobile.presenter;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "net.dravator.mobile.presenter";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    /**Cookie存储**/
    public static final String SP_CONFIG_SESSION_TOKEN = "SP_CONFIG_SESSION_TOKEN";
    public static final String SESSION_TOKEN = "SESSION_TOKEN";

    /**Phone存储**/
    public static final String SP_USER_PHONE = "SP_USER_PHONE";

    /**SP密码**/
    public static final String SP_USER_PWD = "SP_USER_PWD";


    /**用户信息存储**/
    public static final String USER_INFO_NAME = "USER_INFO";

    /**用户角色**/
    public static final String SP_USER_ROLE = "SP_USER_ROLE";

    public static final String APP_CONFIG_NAME = "APP_CONFIG";
    public static final String SP_CONFIG_API_URL = "SP_CONFIG_API_URL";
    public static final String SP_CONFIG_ALIKEYID = "SP_CONFIG_ALIKEYID";
    public static final String SP_CONFIG_ALISECRETNAME = "SP_CONFIG_ALISECRETNAME";
    public static final String SP_CONFIG_IMAGEBUCKET = "SP_CONFIG_IMAGEBUCKET";
    public static final String SP_CONFIG_VIDEOBUCKET = "SP_CONFIG_VIDEOBUCKET";


    /**RESULT CODE**/
    public static final String KEY_RET_CODE = "ret";

    //------------------接口开始---------------------
    public static final String INTERFACE_UPDATEUSERINFO = "UPDATEUSERINFO";
    public static final String INTERFACE_GETVERSIONUPDATE = "GETVERSIONUPDATE";
    public static final String INTERFACE_FEEDBACK = "FEEDBACK";
    public static final String INTERFACE_MYCOMMENTLIST = "MYCOMMENTLIST";
    public static final String INTERFACE_MYREPLYLIST = "MYREPLYLIST";
    public static final String INTERFACE_MYFANS = "MYFANS";
    public static final String INTERFACE_MYFOLLOW = "MYFOLLOW";
    public static final String INTERFACE_ADDSUBJECTREADCOUNT = "ADDSUBJECTREADCOUNT";

    public static final String INTERFACE_MYSUBJECTTOP= "MYSUBJECTTOP";
    public static final String INTERFACE_GETALLCHANNEL= "GETALLCHANNEL";
    public static final String INTERFACE_SEARCHSUBJECT= "SEARCHSUBJECT";
    public static final String INTERFACE_SUBJECTINDEX= "SUBJECTINDEX";
    public static final String INTERFACE_MYSUBJECTCOLLECTIONLIST= "MYSUBJECTCOLLECTIONLIST";
    public static final String INTERFACE_GETSUBJECTINFO= "GETSUBJECTINFO";
    public static final String INTERFACE_INSERTSUBJECT= "INSERTSUBJECT";
    public static final String INTERFACE_MYSUBJECTLIST= "MYSUBJECTLIST";
    public static final String INTERFACE_GETCOMMENTLIST= "GETCOMMENTLIST";
    public static final String INTERFACE_DOCOMMENT= "DOCOMMENT";
    public static final String INTERFACE_PRAISED= "PRAISED";
    public static final String INTERFACE_UNPRAISED= "UNPRAISED";
    public static final String INTERFACE_DELSUBJECTCOLLECTION= "DELSUBJECTCOLLECTION";
    public static final String INTERFACE_ISSUBJECTCOLLECTED= "ISSUBJECTCOLLECTED";
    public static final String INTERFACE_COLLECTSUBJECT= "COLLECTSUBJECT";

    public static final String INTERFACE_VERIFYPHONE = "VERIFYPHONE";
    public static final String INTERFACE_GETSPLASH = "GETSPLASH";
    public static final String INTERFACE_GETSUBJECTSCENE = "GETSUBJECTSCENE";
    public static final String INTERFACE_GETLISTCONCHILD = "GETLISTCONCHILD";
    public static final String INTERFACE_GETSCENEDETAIL = "GETSCENEDETAIL";
    public static final String INTERFACE_GETALLCHANNELBYCODE = "GETALLCHANNELBYCODE";
    public static final String INTERFACE_GETLIVELIST = "GETLIVELIST";
    public static final String INTERFACE_WXGETENTRYDETAIL = "WXGETENTRYDETAIL";
    public static final String INTERFACE_WXGETRECOMLIST = "WXGETRECOMLIST";
    public static final String INTERFACE_WXGETSUBCONTENTLIST = "WXGETSUBCONTENTLIST";
    public static final String INTERFACE_WXGETCONTENTLIST = "WXGETCONTENTLIST";
    public static final String INTERFACE_WXGETVOTEDETAIL = "WXGETVOTEDETAIL";

    public static final String INTERFACE_SENDAUTHORCODE = "SENDAUTHORCODE";
    public static final String INTERFACE_RESETPASSWORD = "RESETPASSWORD";
    public static final String INTERFACE_ONLINECOUNT = "ONLINECOUNT";
    public static final String INTERFACE_DOREADNEWS = "DOREADNEWS";
    public static final String INTERFACE_GETREADCOUNT = "GETREADCOUNT";
    public static final String INTERFACE_MYMESSAGELIST = "MYMESSAGELIST";
    public static final String INTERFACE_THIRDLOGIN = "THIRDLOGIN";
    public static final String INTERFACE_BINDPHONE = "BINDPHONE";
    public static final String INTERFACE_VERIFYPHONES = "VERIFYPHONES";
    public static final String INTERFACE_GETPERMISSION = "GETPERMISSION";
    public static final String INTERFACE_REPLYQUESTION = "REPLYQUESTION";
    public static final String INTERFACE_GETWECHATARTICLELIST ="GETWECHATARTICLELIST";
    public static final String INTERFACE_ADDSUBSCRIBE = "ADDSUBSCRIBE";
    public static final String INTERFACE_SENDINVITECODE = "SENDINVITECODE";
    public static final String INTERFACE_UPLOADFILE = "UPLOADFILE";
    public static final String INTERFACE_GETOAUSERINFO= "GETOAUSERINFO";
    public static final String INTERFACE_GETQUICKCOMMENT= "GETQUICKCOMMENT";
    //订阅
    public static final String INTERFACE_WXGETCLASSLIST = "WXGETCLASSLIST";
    public static final String INTERFACE_WXGETWECHATLIST = "WXGETWECHATLIST";
    public static final String INTERFACE_WXGETWECHATINFO = "WXGETWECHATINFO";
    public static final String INTERFACE_WXDOSUBSCRIBE = "WXDOSUBSCRIBE";
    public static final String INTERFACE_WXQUERYENTRYLIST = "WXQUERYENTRYLIST";
    public static final String INTERFACE_SUBSCRIBESHOWWX = "SUBSCRIBESHOWWX";
    public static final String INTERFACE_SAVESUBSCRIBE = "SAVESUBSCRIBE";
    public static final String INTERFACE_ADDSUBSCRIBESHOWWX = "ADDSUBSCRIBESHOWWX";

    public static final String INTERFACE_USERINFO = "USERINFO";
    public static final String INTERFACE_CHANGEPASSWORD = "CHANGEPASSWORD";
    public static final String INTERFACE_LOGOUT = "LOGOUT";
    public static final String INTERFACE_SPACEINFO = "SPACEINFO";
    public static final String INTERFACE_SAVEAPPINFO = "SAVEAPPINFO";
    public static final String INTERFACE_ADDREADCOUNT = "ADDREADCOUNT";
    public static final String INTERFACE_DOCOLLECT = "DOCOLLECT";
    public static final String INTERFACE_LOGIN = "LOGIN";
    public static final String INTERFACE_FOLLOW = "FOLLOW";
    public static final String INTERFACE_REMOVEFOLLOW = "REMOVEFOLLOW";
    public static final String INTERFACE_GETCONTENTLIST = "GETCONTENTLIST";
    public static final String INTERFACE_DELCOLLECT = "DELCOLLECT";
    public static final String INTERFACE_GETCOLLECTLIST = "GETCOLLECTLIST";


    public static final String INTERFACE_GETHOTCONTENTLIST = "GETHOTCONTENTLIST";
    public static final String INTERFACE_GETSTATICCONTENTLIST = "GETSTATICCONTENTLIST";
    public static final String INTERFACE_GETSERVICELIST = "GETSERVICELIST";
    public static final String INTERFACE_GETREPORTLIST = "GETREPORTLIST";
    public static final String INTERFACE_GETTOPICCONTENTLIST = "GETTOPICCONTENTLIST";
    public static final String INTERFACE_GETLEADERLIST = "GETLEADERLIST";
    public static final String INTERFACE_GETTOPICCONTENTS = "GETTOPICCONTENTS";
    public static final String INTERFACE_GETTOPICINFO = "GETTOPICINFO";
    public static final String INTERFACE_GETTOPICCHANNELCONTENT = "GETTOPICCHANNELCONTENT";
    public static final String INTERFACE_SEARCH = "SEARCH";
    public static final String INTERFACE_GETCHANNELLIST = "GETCHANNELLIST";
    public static final String INTERFACE_GETBURSTLIST = "GETBURSTLIST";
    public static final String INTERFACE_BURSTDETAIL = "BURSTDETAIL";
    public static final String INTERFACE_BLOCKLIST = "BLOCKLIST";
    public static final String INTERFACE_GETCHILDCHANNELBYCODE = "GETCHILDCHANNELBYCODE";
    public static final String INTERFACE_GETCAROUSELIST = "GETCAROUSELIST";
    public static final String INTERFACE_GETPICDETALS = "GETPICDETALS";
    public static final String INTERFACE_GETARTICALDETAIL = "GETARTICALDETAIL";
    public static final String INTERFACE_ADDBURST = "ADDBURST";
    public static final String INTERFACE_GETDETAILBYCODE = "GETDETAILBYCODE";
    public static final String INTERFACE_GETRELATED= "GETRELATED";
    public static final String INTERFACE_REGISTER="REGISTER";
    public static final String INTERFACE_LEADERCONTENT = "LEADERCONTENT";
    public static final String INTERFACE_LEADERINFO = "LEADERINFO";
    public static final String INTERFACE_CALLEDITOR = "CALLEDITOR";
    public static final String INTERFACE_REPLAYLIST = "REPLAYLIST";


    public static final String INTERFACE_CARCARDLOGIN = "CARCARDLOGIN";
    //------------------接口结束----------------------

    /**oss message codes**/
    public static final int MSG_OSS_PROCESS = 131;
    public static final int MSG_OSS_FAIELD = 132;
    public static final int MSG_OSS_SUCCESS = 133;
    /**oss process key**/
    public static final String KEY_OSS_TOTALSIZE = "totalSize";
    public static final String KEY_OSS_CURRENTSIZE = "currentSize";
    public static final String KEY_OSS_OBJECTKEY = "objectKey";

    public static final int MSG_REQUEST_FROM_APP = 129;
    /**
     * 服务端回复
     **/
    public static final int MSG_REPLY_FROM_SERVER = 130;

    /**
     * 下载进度
     **/
    public static final int MSG_DOWNLOAD_PROCESS = 134;
    /**
     * 下载文件OBJECT
     **/
    public static final String KEY_DOWNLOAD_OBJECTKEY = "download_objectKey";
    /**
     * 下载文件的总大小
     **/
    public static final String KEY_DOWNLOAD_TOTALSIZE = "download_totalSize";
    /**
     * 下载当前大小
     **/
    public static final String KEY_DOWNLOAD_CURRENTSIZE = "download_currentSize";

    public static final String KEY_REQUEST_CODE = "requestCode";
}
