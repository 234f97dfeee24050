/*
 * Serializable container for two channel lists: otherChannel, whose OtherChannelBean entries each
 * hold their own list of ChildrenBean children, and userChannel, a flat list of ChildrenBean. The
 * nested classes are plain get/set holders, and only ChildrenBean adds state beyond the id, name
 * and type strings: a delete position and an added flag, each with a default.
 */
package com.raltetix.news.wuxirb.entity;

import java.io.Serializable;
import java.util.List;

public class ChannelLabelBean implements Serializable {
    /**
     * Both lists stay null until their setters run, and the getters return the stored list itself,
     * so a caller that edits it changes this object's contents.
     */
    private List<OtherChannelBean> otherChannel;
    private List<ChildrenBean> userChannel;

    public List<OtherChannelBean> getOtherChannel() {
        return otherChannel;
    }

    public List<ChildrenBean> getUserChannel() {
        return userChannel;
    }

    public void setOtherChannel(List<OtherChannelBean> otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setUserChannel(List<ChildrenBean> userChannel) {
        this.userChannel = userChannel;
    }

    /**
     * Channel entry used both directly in userChannel and as the children of an OtherChannelBean;
     * channelMode is an int while the id, name and type are strings.
     */
    public static class ChildrenBean {
        private String channelId;
        private int channelMode;
        private String channelName;
        private String channelType;
        /**
         * Starts at -1, below any list index, so an entry whose setDelPoition was never called
         * does not read as position 0.
         */
        private int delPoition = -1;
        /**
         * Starts false; the accessors are named isAdded() and setAdded(boolean), following boolean
         * bean naming instead of the field name.
         */
        private boolean isAdded = false;

        public String getChannelId() {
            return channelId;
        }

        public int getChannelMode() {
            return channelMode;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelType() {
            return channelType;
        }

        public int getDelPoition() {
            return delPoition;
        }

        public boolean isAdded() {
            return isAdded;
        }

        public void setAdded(boolean added) {
            isAdded = added;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelMode(int channelMode) {
            this.channelMode = channelMode;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setDelPoition(int delPoition) {
            this.delPoition = delPoition;
        }
    }

    /**
     * Carries the same id, name and type strings as ChildrenBean but no mode, position or added
     * flag, and nests its own children list, which is null until setChildren is called.
     */
    public static class OtherChannelBean {
        private String channelId;
        private String channelName;
        private String channelType;
        private List<ChildrenBean> children;

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelType() {
            return channelType;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }
    }

}
