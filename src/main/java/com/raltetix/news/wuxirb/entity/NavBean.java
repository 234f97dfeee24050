/*
 * Holds navigation fields: a page string, contentId, an int contentType, tplId and activityId,
 * each with a getter and setter, plus a toString that prints them all.
 */
package com.raltetix.news.wuxirb.entity;

public class NavBean {
    private String page;
    private String contentId;
    /**
     * An int here, while PushActionBean keeps its contentType as a String, so a value moved
     * between the two must be converted.
     */
    private int contentType;
    private String tplId;
    private String activityId;

    @Override
    public String toString() {
        // Prints contentType inside quotes like the string fields, for example contentType='3',
        // and an unset string field shows as 'null' in quotes.
        return "NavBean{" +
                "page='" + page + '\'' +
                ", contentId='" + contentId + '\'' +
                ", contentType='" + contentType + '\'' +
                ", tplId='" + tplId + '\'' +
                ", activityId='" + activityId + '\'' +
                '}';
    }

    public String getActivityId() {
        return activityId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getPage() {
        return page;
    }

    public String getTplId() {
        return tplId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }


}
