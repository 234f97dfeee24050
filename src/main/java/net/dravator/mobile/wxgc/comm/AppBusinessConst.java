/*
 * Holds app-wide constants as plain static ints and strings: version-update modes, stored and
 * praised flags, legal and service page addresses, the list page size and comment kinds. Callers
 * compare raw values rather than enum types.
 */
package net.dravator.mobile.wxgc.comm;

/**
 * 业务常量定义类
 */
public class AppBusinessConst {

  
    // 版本更新类型，无更新
   public final static int VERSION_UPDATE_NONE = 1;

    // 版本更新类型，选择更新
    public final static int VERSION_UPDATE_CHOISE_SELF = 2;

    // 版本更新类型，强制更新
    public final static int VERSION_UPDATE_FORCE = 3;

    public static final int STORE_STATUS_YES = 1;
    public static final int STORE_STATUS_NO = 0;

    public static final int PRAISED_STATUS_YES = 1;
    public static final int PRAISED_STATUS_NO = 0;

    // 服务条款
    public static final String TERMS_URL = "http://wap.news.example/html/agreement.html";
    // 隐私声明
    public static final String PRIVACY_SUMMARY_URL = "http://wap.news.example/html/serviceSummary.html";
    // 隐私协议
    public static final String PRIVACY_URL = "http://wap.news.example/html/privacyStatement.html";

    public static final String SERVICE_URL = "https://api.vendor.example/App/Content/Media/media-weixin.html?modilarId=111826&appId=YOUR_APP_ID&projectId=3&appKey=YOUR_APP_KEY";

    /**
     * Rows asked for per page; BurstNewsListFragment sends it with every page number it requests.
     */
    public final static int PAGE_SIZE_4_LIST = 10;


    //comment type
    public static final int comment_type_4_artices = 1;
    public static final int comment_type_4_live = 2;
}
