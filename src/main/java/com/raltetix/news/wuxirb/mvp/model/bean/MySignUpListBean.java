/*
 * Getter-only row of the activityList answer, filled through reflection.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * One activity sign-up of the user; verifyStatus "0" pending, "1" passed, "2" refused.
 */
public class MySignUpListBean {

    private String activityName;
    private String applyTime;
    private String realName;
    /**
     * Compare verifyStatus as a string with the literal first, for example "1".equals(status),
     * since the field can be null.
     */
    private String verifyStatus;

    public String getActivityName() {
        return activityName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }
}
