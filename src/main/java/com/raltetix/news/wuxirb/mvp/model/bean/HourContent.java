/*
 * Describes one entry in a list of recent content: id, title, macc name and several date and time
 * strings, plus a showDivider flag. All values are plain Strings passed through unchanged; nothing
 * here parses or derives one date field from another.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class HourContent  implements Serializable {
    private String contentId;
    private String maccName;
    /**
     * monthDay, time, weekday and publishTime are separate Strings, so a caller that changes one
     * must update the others itself to keep them consistent.
     */
    private String monthDay;
    private String publishTime;
    private String time;
    private String title;
    private String weekday;

    /**
     * Defaults to false until setShowDivider(true) is called; read it through getShowDivider,
     * since there is no isShowDivider accessor.
     */
    private boolean showDivider;
    public String getContentId() {
        return contentId;
    }

    public String getMaccName() {
        return maccName;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
