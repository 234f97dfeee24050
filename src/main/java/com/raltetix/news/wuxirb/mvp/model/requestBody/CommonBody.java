/*
 * Paging request payload naming a site, a channel and a user, with three paging numbers; every
 * field is set by the constructor and can be replaced through its setter.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

public class CommonBody extends BaseRequst {

    private String channelId;
    private String  siteId;
    private int pageNo;
    private int pageSize;
    private int pageStart;
    private String userId;

    /**
     * Parameter order differs from the field order: siteId comes first and pageStart sits between
     * pageNo and pageSize, so two ints in the wrong slot silently swap start and size; for example
     * (site, ch, 1, 0, 20, uid) gives pageNo 1, pageStart 0, pageSize 20.
     */
    public CommonBody(String siteId ,String channelId, int pageNo, int pageStart,int pageSize,String userId) {
        this.siteId = siteId;
        this.channelId = channelId;
        this.pageNo = pageNo;
        this.pageStart = pageStart;
        this.pageSize = pageSize;
        this.userId = userId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageStart() {
        return pageStart;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
