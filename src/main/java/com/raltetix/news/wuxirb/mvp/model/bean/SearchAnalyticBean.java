/*
 * Serializable wrapper holding a list of SearchBean results, returned by reference and null until
 * set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchAnalyticBean implements Serializable{

    private List<SearchBean> resultList;

    public List<SearchBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<SearchBean> resultList) {
        this.resultList = resultList;
    }
}
