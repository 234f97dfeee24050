/*
 * Profile data for one reporter: identity, head photo, authentication, follower and content
 * counts, subscription and delete flags, a share link, and two lists, one of asked-question
 * dialogs and one of published content. It does not implement Serializable. The accessors only
 * read and replace fields.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

public class ReporterMainBean {

    private String authentication;
    /**
     * Follower count as a boxed Integer, so it can be null when the source omits it; unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer fansNum;
    private String headPhotoUrl;
    /**
     * Delete flag kept as a String, compared by callers against whatever text the source sends.
     */
    private String isDel;
    /**
     * Subscription flag as a primitive int, which defaults to 0 when never set.
     */
    private int isSubReporter;
    private String reporterId;
    private String reporterName;
    /**
     * Content count as a boxed Integer; like fansNum, it may be null, and it is not derived from
     * the size of listReporterContent.
     */
    private Integer reporterContentNum;
    private String shareUrl;
    /**
     * Both lists may be null, and their getters return the stored references rather than copies.
     */
    private List<MyCommentsAskedReporterBean> listReporterDialog;
    private List<CommonNewContentBean> listReporterContent;

    public String getAuthentication() {
        return authentication;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getIsDel() {
        return isDel;
    }

    public int getIsSubReporter() {
        return isSubReporter;
    }

    public List<CommonNewContentBean> getListReporterContent() {
        return listReporterContent;
    }

    public List<MyCommentsAskedReporterBean> getListReporterDialog() {
        return listReporterDialog;
    }

    public Integer getReporterContentNum() {
        return reporterContentNum;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    /**
     * Stores any int; no check limits it to 0 or 1.
     */
    public void setIsSubReporter(int isSubReporter) {
        this.isSubReporter = isSubReporter;
    }

    public void setListReporterContent(List<CommonNewContentBean> listReporterContent) {
        this.listReporterContent = listReporterContent;
    }

    public void setListReporterDialog(List<MyCommentsAskedReporterBean> listReporterDialog) {
        this.listReporterDialog = listReporterDialog;
    }

    public void setReporterContentNum(Integer reporterContentNum) {
        this.reporterContentNum = reporterContentNum;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
