package net.dravator.mobile.wxgc.comm;

/**
 * Image layout codes. Values 5 and 6 are not used here, and BIG_IMG_3_1 takes 7.
 */
public class NewsImgShowEnum {
    public static final int TXT_IMG = 1;//图+文字 右边 一张 缩略图
    public static final int BIG_IMG = 2;//仅 上方 大图 无文字
    public static final int THREE_IMG = 3;//纯图 三张
    public static final int TXT = 4;//仅文字
    public static final int BIG_IMG_3_1 = 7;//仅 上方 大图 无文字
}
