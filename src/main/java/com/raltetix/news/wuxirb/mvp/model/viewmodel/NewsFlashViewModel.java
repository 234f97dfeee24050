/*
 * Serializable row for a flash-news list that keeps a day-of-week label and a date string next to
 * a channel id, one content entry and a position code.
 */
package com.raltetix.news.wuxirb.mvp.model.viewmodel;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;

import java.io.Serializable;

public class NewsFlashViewModel implements Serializable {

    /**
     * Fields are public as well as having getters and setters, so code can change them directly
     * and bypass the setters.
     */
    public String dayOfWeek;
    public String date;
    public String channelId;
    /**
     * Must itself be serializable whenever non-null for this object to be written out.
     */
    public CommonNewContentBean commonNewContentBean;
    public int positionType;

    public String getChannelId() {
        return channelId;
    }

    public CommonNewContentBean getCommonNewContentBean() {
        return commonNewContentBean;
    }

    public String getDate() {
        return date;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCommonNewContentBean(CommonNewContentBean commonNewContentBean) {
        this.commonNewContentBean = commonNewContentBean;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

}
