/*
 * Holds the rules for one sign-up activity, matched by activityId: sharing, channel, SMS notice,
 * user limit and verification settings. ActivitySignUpBean embeds it as activityRule.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

public class ActivityRuleBean implements Serializable {

    private int activityId;
    /**
     * Every rule setting, userLimit included, is a String. A numeric limit must be parsed by the
     * caller, and null means the value was never set.
     */
    private String allowShare;
    private String channel;
    private String smsNotify;
    private String userLimit;
    private String verify;

    public int getActivityId() {
        return activityId;
    }

    public String getAllowShare() {
        return allowShare;
    }

    public String getChannel() {
        return channel;
    }

    public String getSmsNotify() {
        return smsNotify;
    }

    public String getUserLimit() {
        return userLimit;
    }

    public String getVerify() {
        return verify;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setAllowShare(String allowShare) {
        this.allowShare = allowShare;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSmsNotify(String smsNotify) {
        this.smsNotify = smsNotify;
    }

    public void setUserLimit(String userLimit) {
        this.userLimit = userLimit;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
