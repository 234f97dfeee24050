/*
 * Holds the fixed credentials and the channel name that PushHelper hands to the ACCS client, the
 * Umeng push SDK and the Xiaomi and OPPO channel registrations. Nothing here is computed at run
 * time, so changing a value here changes what every initialization call sends.
 */
package com.raltetix.news.wuxirb.app.push;

/**
 * Description: 推送相关常量
 */
public class PushConstants {
    /** 魅族AppId */
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    /** 魅族AppKey */
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    /** 小米AppId */
    public static final String MI_ID = "YOUR_MI_APP_ID";
    /** 小米AppKey */
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
    /** OPPO推送key */
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    /** OPPO推送secret */
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";

    /** 第三方服务密钥 */
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String APP_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET";
    /** 友盟推送应用key */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    /** 渠道 */
    public static final String CHANNEL = "xiaomi";
}
