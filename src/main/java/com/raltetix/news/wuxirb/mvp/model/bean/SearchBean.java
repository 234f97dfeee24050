/*
 * Serializable group of search results labeled with a channel and a service name, with the
 * matching content items kept in a list.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable{
    private String channel;
    private String serviceName;
    /**
     * Result items for this group; null until set and returned by reference.
     */
    private List<CommonNewContentBean> searchResultList;

    public String getChannel() {
        return channel;
    }

    public List<CommonNewContentBean> getSearchResultList() {
        return searchResultList;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSearchResultList(List<CommonNewContentBean> searchResultList) {
        this.searchResultList = searchResultList;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
