package net.dravator.mobile.wxgc.comm;

/**
 * Live display codes. SHOW_IMG_N is 5, not 3.
 */
public class NewsLiveShowTypeEnum {
    public static final int SHOW_TXT = 1;//文字
    public static final int SHOW_IMG_ONE = 2;//一张图 直播图
    public static final int SHOW_IMG_N = 5;//纯图 三张
}
