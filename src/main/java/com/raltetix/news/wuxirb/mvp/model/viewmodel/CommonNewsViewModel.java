/*
 * Row model for a news list that tags each item with its channel, site and position kind, and can
 * carry a single list entry, a carousel list and a top-news list; no field has an initializer, so
 * the lists are null rather than empty until assigned.
 */
package com.raltetix.news.wuxirb.mvp.model.viewmodel;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;

import java.util.List;

public class CommonNewsViewModel {

    //频道id
    private String channelId;
    //siteid
    private String siteId;
    //是否是顶部推荐
    private boolean isTop;
    //列表数据
    private CommonNewContentBean commonNewContentBean;
    //轮播图数据
    private List<CommonNewContentBean> topCarouselList;
    /**
     * Second list of top entries kept apart from the carousel list; the getters return the stored
     * list reference itself, so changes made through it affect this model.
     */
    private List<CommonNewContentBean> topNewList;
    /**
     * Plain int that reads 0 when never set.
     */
    private int positionType;

    public String getChannelId() {
        return channelId;
    }

    public CommonNewContentBean getCommonNewContentBean() {
        return commonNewContentBean;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getSiteId() {
        return siteId;
    }

    public List<CommonNewContentBean> getTopCarouselList() {
        return topCarouselList;
    }

    public List<CommonNewContentBean> getTopNewList() {
        return topNewList;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCommonNewContentBean(CommonNewContentBean commonNewContentBean) {
        this.commonNewContentBean = commonNewContentBean;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setTopCarouselList(List<CommonNewContentBean> topCarouselList) {
        this.topCarouselList = topCarouselList;
    }

    public void setTopNewList(List<CommonNewContentBean> topNewList) {
        this.topNewList = topNewList;
    }
}
