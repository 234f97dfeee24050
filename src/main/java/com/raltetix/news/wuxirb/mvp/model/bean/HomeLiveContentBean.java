/*
 * Groups live content items into three lists, finished, ongoing and preview, each of
 * HomeLiveContentDetailBean and each with its own getter and setter.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeLiveContentBean implements Serializable {
    /**
     * All three lists share one declaration and stay null until their setters run, so callers must
     * check before iterating.
     */
    private List<HomeLiveContentDetailBean> finishedList,ongoingList,previewList;

    public List<HomeLiveContentDetailBean> getFinishedList() {
        return finishedList;
    }

    public List<HomeLiveContentDetailBean> getOngoingList() {
        return ongoingList;
    }

    public List<HomeLiveContentDetailBean> getPreviewList() {
        return previewList;
    }

    public void setFinishedList(List<HomeLiveContentDetailBean> finishedList) {
        this.finishedList = finishedList;
    }

    public void setOngoingList(List<HomeLiveContentDetailBean> ongoingList) {
        this.ongoingList = ongoingList;
    }

    public void setPreviewList(List<HomeLiveContentDetailBean> previewList) {
        this.previewList = previewList;
    }
}
