/*
 * Holds invitation data: the user's own invitation code, the invited code, name and time, share
 * texts and images, and a nested list of invited users with a count. It does not implement
 * Serializable, and neither do its nested classes, so passing one through Java serialization
 * throws NotSerializableException. All accessors store and return fields as given.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

public class UserInvitationBean {

    private String downloadImg;
    /**
     * May be null until set, so check it before reading its count or list.
     */
    private InvitationListDTO invitationList;
    private String invitedCode;
    private String invitedName;
    /**
     * invitedTime is kept as text, with no date parsing here.
     */
    private String invitedTime;
    /**
     * myInvitationCode is distinct from invitedCode. Each has its own setter, and the two are
     * never compared here.
     */
    private String myInvitationCode;
    private String shareDesc;
    private String shareImg;
    private String shareTitle;
    private String shareUrl;

    public String getDownloadImg() {
        return downloadImg;
    }

    public InvitationListDTO getInvitationList() {
        return invitationList;
    }

    public String getInvitedCode() {
        return invitedCode;
    }

    public String getInvitedName() {
        return invitedName;
    }

    public String getInvitedTime() {
        return invitedTime;
    }

    public String getMyInvitationCode() {
        return myInvitationCode;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setDownloadImg(String downloadImg) {
        this.downloadImg = downloadImg;
    }

    public void setInvitationList(InvitationListDTO invitationList) {
        this.invitationList = invitationList;
    }

    public void setInvitedCode(String invitedCode) {
        this.invitedCode = invitedCode;
    }

    public void setInvitedName(String invitedName) {
        this.invitedName = invitedName;
    }

    public void setInvitedTime(String invitedTime) {
        this.invitedTime = invitedTime;
    }

    public void setMyInvitationCode(String myInvitationCode) {
        this.myInvitationCode = myInvitationCode;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * invitationNum is a separate int, not the size of myInvitationListVOS. Nothing here keeps the
     * two equal, so they can differ.
     */
    public static class InvitationListDTO {

        private int invitationNum;
        private List<MyInvitationListVOSDTO> myInvitationListVOS;

        public int getInvitationNum() {
            return invitationNum;
        }

        public List<MyInvitationListVOSDTO> getMyInvitationListVOS() {
            return myInvitationListVOS;
        }

        public void setInvitationNum(int invitationNum) {
            this.invitationNum = invitationNum;
        }

        public void setMyInvitationListVOS(List<MyInvitationListVOSDTO> myInvitationListVOS) {
            this.myInvitationListVOS = myInvitationListVOS;
        }

        public static class MyInvitationListVOSDTO {

            /**
             * Typed Object, so callers must test its runtime type before casting. A direct cast to
             * String throws ClassCastException if another type was stored.
             */
            private Object headPhotoUrl;
            private String mobile;
            private String nickName;

            public Object getHeadPhotoUrl() {
                return headPhotoUrl;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public void setHeadPhotoUrl(Object headPhotoUrl) {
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
}
