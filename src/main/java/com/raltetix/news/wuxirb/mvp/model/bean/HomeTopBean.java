/*
 * Carries a channel's top section: the id in channerId, a list of HourContent entries and two
 * lists of CommonNewContentBean for carousels and top news.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTopBean implements Serializable {
    /**
     * The name is used as it stands in getChannerId and setChannerId, so any code binding by
     * property name must use the same spelling.
     */
    private String channerId;
    private List<HourContent> list24hNews;
    private List<CommonNewContentBean> listCarousels,listTopNews;

    public String getChannerId() {
        return channerId;
    }

    public List<HourContent> getList24hNews() {
        return list24hNews;
    }

    public List<CommonNewContentBean> getListCarousels() {
        return listCarousels;
    }

    public List<CommonNewContentBean> getListTopNews() {
        return listTopNews;
    }

    public void setChannerId(String channerId) {
        this.channerId = channerId;
    }

    public void setList24hNews(List<HourContent> list24hNews) {
        this.list24hNews = list24hNews;
    }

    public void setListCarousels(List<CommonNewContentBean> listCarousels) {
        this.listCarousels = listCarousels;
    }

    public void setListTopNews(List<CommonNewContentBean> listTopNews) {
        this.listTopNews = listTopNews;
    }
}
