/*
 * Holds the sign-up status for one activity: apply type, batch flag, the signed-up flag, and
 * personal and total counts, all with pass-through accessors.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

public class ApplyInfoBean implements Serializable {

    private int activityId;
    private String applyType;
    private String batchFlag;
    /**
     * The field is named isSignUp, but its accessors are isSignUp() and setSignUp(). By JavaBeans
     * naming the property is therefore signUp, while tools that map fields directly see isSignUp,
     * so keep both names in step when renaming.
     */
    private boolean isSignUp;
    private int personalCount;
    private int totalCount;

    public int getActivityId() {
        return activityId;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getBatchFlag() {
        return batchFlag;
    }

    public int getPersonalCount() {
        return personalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isSignUp() {
        return isSignUp;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setBatchFlag(String batchFlag) {
        this.batchFlag = batchFlag;
    }

    public void setPersonalCount(int personalCount) {
        this.personalCount = personalCount;
    }

    public void setSignUp(boolean signUp) {
        isSignUp = signUp;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
