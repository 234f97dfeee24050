/*
 * Integer codes for live report entries: text or voice, picture, video.
 */
package net.dravator.mobile.wxgc.comm;

public class LiveReportItemType {
    //图文、语音
    public static final int TYPE_TXT_VOICE = 0;
    //图片
    public static final int TYPE_PICTURE = 1;
    //视频
    public static final int TYPE_VIDEO = 2;
}
