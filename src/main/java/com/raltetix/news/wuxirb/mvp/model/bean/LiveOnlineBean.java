/*
 * Holds real-time counters for a live room (comments, collects, likes, online viewers, reports)
 * and the showOnline 1/0 flag; unlike the other live beans, it is not Serializable.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 实时数据
 */
@Getter
@Setter
public class LiveOnlineBean {
    //LiveCommentCount: 1,
    //collectCount: 4,
    //likeCount: 0,
    //liveOnlineCount: 6,
    //liveReportCount: 0,
    //showOnline: 1
    private int LiveCommentCount;
    private int collectCount;
    private int likeCount;
    private int liveOnlineCount;
    private int liveReportCount;
    //true 1 false 0
    private int showOnline;
}
