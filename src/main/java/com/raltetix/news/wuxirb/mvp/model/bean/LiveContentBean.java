/*
 * Carries one live report entry: author, cover images, audience numbers, a stream URL, a nested
 * LiveVideoBean and a playing flag. Lombok adds accessors for every field, and serializing it also
 * serializes the nested bean, which is Serializable too.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LiveContentBean implements Serializable {
    //作者
    private String author;
    //作者的头像图片
    private String authorImg;
    //ossid
    private String contentId;
    //封面图
    private String coverImg;
    private String coverImg1;
    private String coverImg2;
    private String coverImg3;
    //创建的时间
    private String createTime;
    private int onlineUserCount;
    private int reportId;
    private int reportType;
    //视频集成播放器 这个是直播流地址
    private String livePullUrl;
    //视频播放器
    private LiveVideoBean liveVideoBean;
    //直播主题
    private String reprotTitle;
    //直播内容
    private String reportDesc;
    //视频id用来获取播放地址
    private String videoId;
    //是否播放
    private boolean playing;
}
