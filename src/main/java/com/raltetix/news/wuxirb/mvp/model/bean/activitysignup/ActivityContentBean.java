/*
 * Holds the body of one sign-up activity, its content and notice text plus a background string,
 * keyed by activityId. ActivitySignUpBean embeds it as activityContent.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

public class ActivityContentBean implements Serializable {

    /**
     * activityId is an int, so an unset value reads as 0.
     */
    private int activityId;
    private String backgroud;
    private String content;
    private String notice;

    public int getActivityId() {
        return activityId;
    }

    public String getBackgroud() {
        return backgroud;
    }

    public String getContent() {
        return content;
    }

    public String getNotice() {
        return notice;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setBackgroud(String backgroud) {
        this.backgroud = backgroud;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
