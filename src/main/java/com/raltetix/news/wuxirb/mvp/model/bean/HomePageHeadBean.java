/*
 * Bundles three CommonContentBean lists for a page header: fast news, carousel and top news.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomePageHeadBean implements Serializable {
    /**
     * Both private lists are null until set.
     */
    private List<CommonContentBean> listFastNews, listCarousel;
    /**
     * Unlike the other two lists, this one is public, so code can assign it directly without going
     * through setListTopNews.
     */
    public List<CommonContentBean> listTopNews;

    public List<CommonContentBean> getListCarousel() {
        return listCarousel;
    }

    public List<CommonContentBean> getListFastNews() {
        return listFastNews;
    }

    public List<CommonContentBean> getListTopNews() {
        return listTopNews;
    }

    public void setListCarousel(List<CommonContentBean> listCarousel) {
        this.listCarousel = listCarousel;
    }

    public void setListFastNews(List<CommonContentBean> listFastNews) {
        this.listFastNews = listFastNews;
    }

    public void setListTopNews(List<CommonContentBean> listTopNews) {
        this.listTopNews = listTopNews;
    }
}
