/*
 * Request payload for a collect action on one content item by one user; the constructor fills only
 * those two ids, while type and appId stay at their defaults (0 and null) unless set afterwards.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

public class CollectBody extends BaseRequst {
    private String contentId;
    /**
     * Stays 0 when setType is never called.
     */
    private int type;
    private String userId;
    private String appId;

    public CollectBody(String contentId, String userId) {
        this.contentId = contentId;
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
