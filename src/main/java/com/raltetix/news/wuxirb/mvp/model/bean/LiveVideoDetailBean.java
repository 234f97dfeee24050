/*
 * Full detail of a live room: anchor, covers, FLV, M3U8 and RTMP pull URLs plus a push URL,
 * timing, status codes, display switches and recommendation images. As the comments note, many
 * switches are String or int 1/0 flags rather than booleans.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LiveVideoDetailBean implements Serializable {
    //"backgroundImg": 直播间详情底部推荐图左边
    //"mcarouselImg": 直播间详情底部推荐图右边
    //"mcoverImg": 直播间详情底部推荐图
    //"delStatus": "0",
    //"description": "",
    //"endTime": "2020-09-16 15:32:12",
    //"ischeck": "1",  是否只对某个站点
    //"iscomment": "0", 1 false 0
    //"isshield": "0",
    //"liveDetailMode": "1",
    //"liveStatus": 3, //直播状态（0-未开始 1-直播中 2-暂停中 3-已结束）
    private String contentId;
    private String anchorLogo;
    private String coverImg;
    private String daguanyunUrl;
    private String delStatus;
    private String description;
    private String anchor;
    private String endTime;
    private String imgroupId;
    private String ischeck;
    private String iscomment;
    private String isshield;
    private String liveCoverImg;
    private String liveDetailMode;
    private int liveStatus;
    private int liveType;
    /**
     * onlineMemberNum is a String here but an int in LiveDetailBean, so copying between the two
     * needs a conversion.
     */
    private String onlineMemberNum;
    private int onlineUserCount;
    private String ossVid;
    private String publishTime;
    private String pullUrlFlv;
    private String pullUrlM3u8;
    private String pullUrlRtmp;
    private String pushUrl;
    private String siteId;
    // 1开启 0关闭
    private String islogin;
    private String shareUrl;
    private String startTime;
    private int recallState;
    private String shortTitle;
    private String msharePic;
    /**
     * Typed long here, while LiveDetailBean keeps videoDur as a String.
     */
    private long videoDur;
    private String title;
    //是否是默认数据
    private int resState;
    // 1开启 0关闭
    private int showOnline;
    private int signStatus;
    //是否是默认的h5来详情
    private int h5Detail;
    private String h5Link;
    private String backgroundImg;
    private String mcarouselImg;
    private String mcoverImg;
    //1 开启 0关闭
    private int mourningMode;
    /**
     * Lombok treats a boolean named isX specially: the getter is isLike() and the setter
     * setLike(), not isIsLike().
     */
    private boolean isLike;
    private boolean isCollect;
}
