/*
 * Describes one live report in the shape of the sample in the class comment: ids, cover images,
 * texts and status ints. Lombok adds accessors for every field.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 报道详情bean
 */
@Getter
@Setter
public class LiveReportBean implements Serializable {
    /**
     * alive : 0
     * contentId : d3837a83479640c298801fcc940ff35a
     * coverImg2 :
     * coverImg3 :
     * createTime : 2021-01-08 00:00:00
     * examine : 0
     * onlineUserCount : 10
     * reportDesc : 直播测试
     * reportId : 12
     * reportTitle :
     * reportType : 0
     * videoId : test0708
     */

    private int alive;
    private String author;
    private String contentId;
    private String coverImg;
    private String coverImg1;
    private String coverImg2;
    private String coverImg3;
    private String createTime;
    /**
     * alive, examine and reportType are plain ints that default to 0, the same value the sample
     * shows, so an unset flag reads like a real 0.
     */
    private int examine;
    private String livePullUrl;
    private int onlineUserCount;
    private String reportDesc;
    private int reportId;
    private String reportTitle;
    private int reportType;
    private String videoId;
}
