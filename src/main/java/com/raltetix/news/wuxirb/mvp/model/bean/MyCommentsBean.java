/*
 * Holds one of the user's own comments together with the content it belongs to and a list of
 * replies, each reply being a nested ReplyListBean. Apart from getIpAddress, which builds display
 * text, every accessor returns or stores its field unchanged. The reply count and the reply list
 * are separate fields, and nothing here keeps replyNum equal to the list's size, so code that
 * changes one must update the other itself. isExpand defaults to false and, like every other
 * field, changes only when its setter is called.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object succeeds only if every referenced object can also be
 * serialized. That covers content and each element of replyList; ReplyListBean itself implements
 * Serializable.
 */
public class MyCommentsBean implements Serializable {
     private String comment;
     /**
      * commentId is an int while contentId and userId are Strings, so matching this comment
      * against ids held as text needs a conversion.
      */
     private int commentId;
    private CommonNewContentBean content;
     private String contentId;
     private String createTime;
    /**
     * replyList stays null until setReplyList is called, so callers that iterate it must handle
     * null as well as an empty list.
     */
    private List<ReplyListBean> replyList;
     private int replyNum;
     private String userHead;
     private String userId;
     private String userName;
     private boolean isExpand;
     private String ipAddress;

    public String getIpAddress() {
        // Prepends four spaces, the text 来自 and a space. There is no empty check, so the prefix is
        // added whatever ipAddress holds, null included, and string concatenation writes a null
        // field as the word null.
        return "    来自 "+ ipAddress;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentId() {
        return commentId;
    }

    public CommonNewContentBean getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The accessors isExpand() and setExpand() follow JavaBeans boolean naming for a property
     * called expand. Anything that maps properties by accessor name therefore sees expand, not
     * isExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(CommonNewContentBean content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One reply under the comment, with its own ids, text, author and several int state fields.
     * The state fields default to 0, and nothing here checks their range.
     */
    public static class ReplyListBean implements Serializable {
        private int auditState;
        private String auditTime;
        /**
         * commentId and replyId are both int and hold separate values; nothing in this class
         * relates one to the other.
         */
        private int commentId;
        private String commentTxt;
        private int commentType;
        private String contentId;
        private String createTime;
        private int hotState;
        private int pushState;
        private int replyId;
        private int shieldState;
        private String userHeadPhoto;
        private String userId;
        private String userName;

        public int getAuditState() {
            return auditState;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getCommentTxt() {
            return commentTxt;
        }

        public int getCommentType() {
            return commentType;
        }

        public String getContentId() {
            return contentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getHotState() {
            return hotState;
        }

        public int getPushState() {
            return pushState;
        }

        public int getReplyId() {
            return replyId;
        }

        public int getShieldState() {
            return shieldState;
        }

        public String getUserHeadPhoto() {
            return userHeadPhoto;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCommentTxt(String commentTxt) {
            this.commentTxt = commentTxt;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHotState(int hotState) {
            this.hotState = hotState;
        }

        public void setPushState(int pushState) {
            this.pushState = pushState;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public void setShieldState(int shieldState) {
            this.shieldState = shieldState;
        }

        public void setUserHeadPhoto(String userHeadPhoto) {
            this.userHeadPhoto = userHeadPhoto;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
