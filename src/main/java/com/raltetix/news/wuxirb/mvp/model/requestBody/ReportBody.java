/*
 * Report payload pointing at a content item and a comment, with a reason, an extra reason text and
 * the reporting user's id; all five fields are set by the constructor and can be replaced by
 * setters.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

public class ReportBody extends BaseRequst {

    private String contentId;
    private String commentId;
    private String reason;
    private String otherReason;
    private String reportUserId;

    /**
     * All five parameters are strings taken in field order, so the call site must keep contentId
     * before commentId; a null argument is stored as is.
     */
    public ReportBody(String contentId, String commentId, String reason, String otherReason, String reportUserId) {
        this.contentId = contentId;
        this.commentId = commentId;
        this.reason = reason;
        this.otherReason = otherReason;
        this.reportUserId = reportUserId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public String getReason() {
        return reason;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReportUserId(String reportUserId) {
        this.reportUserId = reportUserId;
    }
}
