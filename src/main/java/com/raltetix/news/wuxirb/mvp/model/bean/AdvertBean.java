/*
 * Carries one page entry: link, name, title, type, status, sort order, display duration,
 * start-page value, upload type, and start and expiry date strings, all through plain getters and
 * setters. Dates and times stay raw strings and are never parsed or compared here, so any format
 * checks belong to callers. Nothing is validated, and unset String fields return null.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class AdvertBean implements Serializable {

    /**
     * expireDate : 过期日期
     * pageId : 页面id
     * pageLink : 页面链接
     * pageName : 页面名称
     * pageSort : 页面排序
     * pageStatus : 页面状态
     * pageTitle : 页面标题
     * pageType : 页面类别
     * residenceTime : 停留时长
     * startPage : 启动页
     * startTime : 开始时间
     * uploadType : 上传类别
     */

    private String expireDate;
    /**
     * pageId, pageSort and residenceTime are primitive ints, so they read 0 when never set, and
     * callers cannot tell that apart from an explicit zero.
     */
    private int pageId;
    private String pageLink;
    private String pageName;
    /**
     * No ordering is applied in this class; sorting entries by this value is left to whoever holds
     * a list of them.
     */
    private int pageSort;
    private String pageStatus;
    private String pageTitle;
    private String pageType;
    /**
     * Stored exactly as given, with no unit conversion; the unit is whatever the caller passes to
     * setResidenceTime.
     */
    private int residenceTime;
    private String startPage;
    private String startTime;
    private String uploadType;

    public String getExpireDate() {
        return expireDate;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getPageName() {
        return pageName;
    }

    public int getPageSort() {
        return pageSort;
    }

    public String getPageStatus() {
        return pageStatus;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageType() {
        return pageType;
    }

    public int getResidenceTime() {
        return residenceTime;
    }

    public String getStartPage() {
        return startPage;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageSort(int pageSort) {
        this.pageSort = pageSort;
    }

    public void setPageStatus(String pageStatus) {
        this.pageStatus = pageStatus;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setResidenceTime(int residenceTime) {
        this.residenceTime = residenceTime;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }
}
