package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A new instance holds 0 in its int fields. For liveStatus that reads as not started, and for
 * showOnline it reads as hidden. The flags iscomment, isshield and ischeck are strings, so compare
 * them as text.
 */
@Getter
@Setter
public class LiveDetailBean implements Serializable {
    //"anchor": "主播",
    //"anchorLogo": "头像",
    //"coverImg": "图标",
    //"daguanyunUrl": "大观播放器链接",
    //"delStatus": "删除状态",
    //"description": "内容",
    //"endTime": "结束时间",
    //"imGroupId": "",
    //"ischeck": "是否验证码",
    //"iscomment": "是否评论",
    //"isshield": "是否拦截",
    //"liveCoverImg": "直播间封面",
    //"liveStatus": 10, //直播状态（0：直播未开始,1-直播中,2-直播暂停,3-结束直播）
    //"liveType": 1, // 0-视频直播 1-推拉流直播
    //"msharePic": "直播间分享图标",
    //"onlineMemberNum": "在线人数",
    //"onlineUserCount": 127,
    //"ossVid": "oss视频",
    //"publishTime": "发布时间",
    //"pullUrlFlv": "播放地址flv",
    //"pullUrlM3u8": "播放地址m3u8",
    //"pullUrlRtmp": "播放地址rtmp",
    //"pushUrl": "推流地址",
    //"shareUrl": "分享链接",
    //"shortTitle": "短描述",
    //"showOnline": 1, // 是否显示在线人数 true 1 false 0
    //"signStatus": 0, //报名（授权）状态（0代表未报名；1代表已签到；2代表已报名）
    //"siteId": "站点id",
    //"startTime": "开始时间",
    //"title": "标题",
    //"videoDur":"流视频播放地址"
    private String videoDur;
    private String title;
    private String startTime;
    private String anchorLogo;
    private String siteId;
    private int signStatus;
    //是否显示在线人数 true 1 false 0
    private int showOnline;
    private String shortTitle;
    private String contentId;
    private int onlineUserCount;
    private String ossVid;
    private String endTime;
    private String publishTime;
    private String iscomment;
    private String coverImg;
    private String daguanyunUrl;
    private String anchor;
    private int liveStatus;
    /**
     * Here onlineMemberNum is an int and videoDur a String. LiveVideoDetailBean holds them as
     * String and long, so values copied between the two need converting.
     */
    private int onlineMemberNum;
    private String msharePic;
    private String liveCoverImg;
    private String description;
    private String imGroupId;
    private String pullUrlRtmp;
    private String pullUrlFlv;
    private String pullUrlM3u8;
    private String pushUrl;
    private int liveType;
    private String isshield;
    private String ischeck;
    private String shareUrl;
    private String delStatus;
}
