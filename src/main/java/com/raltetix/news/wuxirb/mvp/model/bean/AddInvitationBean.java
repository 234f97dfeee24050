/*
 * Holds one invitation record as three strings: the invited name, time and user id. Plain getters
 * and setters with no checks, so each field stays null until its setter runs.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

public class AddInvitationBean {

    private String invitedName;
    private String invitedTime;
    private String invitedUserId;

    public String getInvitedName() {
        return invitedName;
    }

    public String getInvitedTime() {
        return invitedTime;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedName(String invitedName) {
        this.invitedName = invitedName;
    }

    public void setInvitedTime(String invitedTime) {
        this.invitedTime = invitedTime;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }
}
