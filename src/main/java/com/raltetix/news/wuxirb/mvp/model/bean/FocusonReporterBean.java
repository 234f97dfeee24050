/*
 * Holds one followed reporter: id, name, head photo URL, authentication text, deletion marker, fan
 * count and content count, each with a plain getter and setter that store and return the value
 * unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class FocusonReporterBean implements Serializable {
    private String authentication;
    private int fansNum;
    private String headPhotoUrl;
    /**
     * Kept as a String, not a boolean or int, so callers compare its text; it is null until
     * setIsDel is called.
     */
    private String isDel;
    private int reporterContentNum;
    /**
     * The reporter id is a String while the two counters are ints that read 0 when never set.
     */
    private String reporterId;
    private String reporterName;

    public String getAuthentication() {
        return authentication;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getIsDel() {
        return isDel;
    }

    public int getReporterContentNum() {
        return reporterContentNum;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setReporterContentNum(int reporterContentNum) {
        this.reporterContentNum = reporterContentNum;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }
}
