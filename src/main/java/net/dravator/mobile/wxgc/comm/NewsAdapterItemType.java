/*
 * Integer view types for news list rows, from plain text through banners, topics, live items and
 * the search box. Codes run from 1 to 17 with none repeated, though 15 is declared after 16.
 */
package net.dravator.mobile.wxgc.comm;

public class NewsAdapterItemType {
    //纯文字
    public static final int ITEM_TXT = 1;
    //小图
    public static final int ITEM_IMG_TXT = 2;
    //图片 轮播图
    public static final int ITEM_IMG_THREE = 3;
    //图集
    public static final int ITEM_IMG_GALLERY = 4;
    //视频 大图
    public static final int ITEM_IMG_BIG_VIDEO = 5;
    //专题
    public static final int ITEM_TOPIC = 6;
    //直播
    public static final int ITEM_LIVE_ONLINE = 7;
    //banner
    public static final int ITEM_BANNER = 8;
    //大图
    public static final int ITEM_IMG_BIG = 9;
    //cycleBanner
    public static final int ITEM_CYCLE_BANNER = 10;
    //内容互动
    public static final int ITEM_LIVE_INTER_ACTIVE = 11;
    //专题概述
    public static final int ITEM_TOPIC_SUMMARY = 12;
    //专题功能分类，赛事
    public static final int ITEM_TOPIC_CLASSFY_GRID = 13;
    //搜索框
    public static final int ITEM_SEARCH = 14;
    //跳转外链
    public static final int ITEM_OUT_LINK = 16;
    /**
     * 图片 大图  出7（1+3）
     */
    public static final int ITEM_IMG_BIG_3_1 = 15;

    /**
     * Takes 17, the next free code after ITEM_OUT_LINK's 16; a new type should likewise take an
     * unused number.
     */
    public static final int ITEM_VIDEO_LIST = 17;
}
