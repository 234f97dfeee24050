/*
 * Integer content-type codes for news items. LIVE and VERTICAL_VIDEO_LISTPATTERN both equal 7, so
 * a test for one matches the other. The negative codes stay apart from every positive one.
 */
package net.dravator.mobile.wxgc.comm;

public class NewsTypeEnum {
    public static final int ARTICLE = 1;
    public static final int IMAGES = 2;
    public static final int VIDEO = 4;
    public static final int TOPIC = 6;
    public static final int LIVE = 7;
    public static final int VERTICAL_VIDEO_LISTPATTERN = 7;
    public static final int OUTLINK = 8;
    public static final int OUTLINK2 = 9;

    public static final int CYCLE_BANNER = -99;
    public static final int TOPIC_BASE_INFO = -97;
    public static final int SEARCH_NEW_BTN = -96;
    public static final int NEWSDETAI_CIRCLE = -95;
    public static final int TOPIC_SUB_CLASS_GIRD = -98;
}
