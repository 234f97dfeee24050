/*
 * Carries a channel list of HomeTitleBean items together with a channel version string and an
 * update flag; the list's element type is Serializable as well.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeLabelBean implements Serializable {

    /**
     * Read through isUpdate, the boolean getter form, and false until set.
     */
    private boolean update;

    private List<HomeTitleBean> channelList;
    private String channelVersion;

    public List<HomeTitleBean> getChannelList() {
        return channelList;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setChannelList(List<HomeTitleBean> channelList) {
        this.channelList = channelList;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
