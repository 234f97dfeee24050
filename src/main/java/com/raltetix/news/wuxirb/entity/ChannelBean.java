/*
 * Pairs a ChildrenBean and an OtherChannelBean from ChannelLabelBean with an int viewType. Nothing
 * here checks which of the two is set, so either, both or neither may be present.
 */
package com.raltetix.news.wuxirb.entity;

public class ChannelBean {
    private ChannelLabelBean.ChildrenBean channelLabelBean;
    private ChannelLabelBean.OtherChannelBean channelLevelLabelBean;
    /**
     * Reads 1 until setViewType is called; this class defines no other value.
     */
    private int viewType = 1;

    public ChannelLabelBean.ChildrenBean getChannelLabelBean() {
        return channelLabelBean;
    }

    public ChannelLabelBean.OtherChannelBean getChannelLevelLabelBean() {
        return channelLevelLabelBean;
    }

    public int getViewType() {
        return viewType;
    }

    public void setChannelLabelBean(ChannelLabelBean.ChildrenBean channelLabelBean) {
        this.channelLabelBean = channelLabelBean;
    }

    public void setChannelLevelLabelBean(ChannelLabelBean.OtherChannelBean channelLevelLabelBean) {
        this.channelLevelLabelBean = channelLevelLabelBean;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
