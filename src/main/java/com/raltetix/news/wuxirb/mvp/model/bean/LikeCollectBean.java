package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * Whether the user likes and collects a content.
 */
public class LikeCollectBean {

    private boolean like;
    private boolean collect;

    public boolean isLike() {
        return like;
    }

    public boolean isCollect() {
        return collect;
    }
}
