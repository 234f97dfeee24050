/*
 * Holds one search response as two separate lists, content entries as PublicNumberListBean and
 * account entries as PublicNumberBean. Setters keep the caller's list reference without copying,
 * and getters return that same list.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class WXHSearchResultBean implements Serializable {
    /**
     * Both lists start null and stay null until their setter runs, so check for null before
     * iterating.
     */
    private List<PublicNumberListBean> weChatContentList;
    private List<PublicNumberBean> weChatInfoList;

    public List<PublicNumberListBean> getWeChatContentList() {
        return weChatContentList;
    }

    public List<PublicNumberBean> getWeChatInfoList() {
        return weChatInfoList;
    }

    public void setWeChatContentList(List<PublicNumberListBean> weChatContentList) {
        this.weChatContentList = weChatContentList;
    }

    public void setWeChatInfoList(List<PublicNumberBean> weChatInfoList) {
        this.weChatInfoList = weChatInfoList;
    }
}
