/*
 * Groups the three parts of one activity, content, info and rules, each held in its own bean.
 * ActivityContentBean and ActivityRuleBean each carry an activityId and ActivityInfoBean an id,
 * and nothing here checks that they agree. Any part may be null if its setter never ran.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

/**
 * 报名信息
 */
public class ActivitySignUpBean implements Serializable {


    private ActivityContentBean activityContent;
    private ActivityInfoBean activityInfo;
    private ActivityRuleBean activityRule;

    public ActivityContentBean getActivityContent() {
        return activityContent;
    }

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public ActivityRuleBean getActivityRule() {
        return activityRule;
    }

    public void setActivityContent(ActivityContentBean activityContent) {
        this.activityContent = activityContent;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setActivityRule(ActivityRuleBean activityRule) {
        this.activityRule = activityRule;
    }
}
