package com.weltano.sdk.wxview.event;

/**
 * 评论输入的event: the text typed in the comment dialog, and whether it was sent or the dialog
 * only closed with a draft.
 */
public class CommentEvent {

    private String comment;
    private boolean commit;

    public CommentEvent(String comment, boolean commit) {
        this.comment = comment;
        this.commit = commit;
    }

    public String getComment() {
        return comment;
    }

    public boolean isCommit() {
        return commit;
    }
}
