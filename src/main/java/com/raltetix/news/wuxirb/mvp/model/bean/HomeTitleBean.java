/*
 * Describes one channel by id, name, type string and an int mode.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class HomeTitleBean implements Serializable{
   /**
    * The field is named channelMode while its accessors are getChannelModel and setChannelModel,
    * so bean-property code sees channelModel and field-based code sees channelMode; renaming
    * either side changes which name those see.
    */
   private int channelMode;
   private String channelId;
   private String channelName;
   private String channelType;

    public String getChannelId() {
        return channelId;
    }

    public int getChannelModel() {
        return channelMode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelModel(int channelModel) {
        this.channelMode = channelModel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
