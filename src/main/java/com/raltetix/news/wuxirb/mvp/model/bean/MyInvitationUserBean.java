/*
 * Holds an invitation count and a list of invited users. Each user is a nested InvitationUserBean
 * with headPhotoUrl, mobile and nickName strings, and every accessor stores and returns values
 * unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyInvitationUserBean implements Serializable{
    /**
     * invitationNum is set independently of myInvitationListVOS, so it need not equal the list's
     * size. The list stays null until its setter runs.
     */
    private int invitationNum;
    private List<InvitationUserBean> myInvitationListVOS;

    public int getInvitationNum() {
        return invitationNum;
    }

    public List<InvitationUserBean> getMyInvitationListVOS() {
        return myInvitationListVOS;
    }

    public void setInvitationNum(int invitationNum) {
        this.invitationNum = invitationNum;
    }

    public void setMyInvitationListVOS(List<InvitationUserBean> myInvitationListVOS) {
        this.myInvitationListVOS = myInvitationListVOS;
    }

    public static class InvitationUserBean implements Serializable {
        private String headPhotoUrl;
        private String mobile;
        private String nickName;

        public String getHeadPhotoUrl() {
            return headPhotoUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setHeadPhotoUrl(String headPhotoUrl) {
            this.headPhotoUrl = headPhotoUrl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
