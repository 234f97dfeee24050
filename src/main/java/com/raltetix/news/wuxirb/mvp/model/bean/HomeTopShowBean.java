/*
 * Holds one display entry that can carry a single CommonNewContentBean, a carousel list, a fast
 * news list, an id string and an int showType, all set and read through plain accessors.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

/**
 * Unlike the other beans here it does not implement Serializable, so it cannot be passed where a
 * Serializable is required.
 */
public class HomeTopShowBean{
    private String changeId;
    private CommonNewContentBean commonNewContentBean;
    /**
     * Nothing here ties showType to which other fields are filled; any of them may be null.
     */
    private int showType;
    private List<CommonNewContentBean> listCarousels;
    private List<CommonNewContentBean> listFastNews;

    public String getChangeId() {
        return changeId;
    }

    public CommonNewContentBean getCommonNewContentBean() {
        return commonNewContentBean;
    }

    public List<CommonNewContentBean> getListCarousels() {
        return listCarousels;
    }

    public List<CommonNewContentBean> getListFastNews() {
        return listFastNews;
    }

    public int getShowType() {
        return showType;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public void setCommonNewContentBean(CommonNewContentBean commonNewContentBean) {
        this.commonNewContentBean = commonNewContentBean;
    }

    public void setListCarousels(List<CommonNewContentBean> listCarousels) {
        this.listCarousels = listCarousels;
    }

    public void setListFastNews(List<CommonNewContentBean> listFastNews) {
        this.listFastNews = listFastNews;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
