/*
 * Getter-only leader record; being Serializable lets it be put into an Intent extra and read back
 * on the detail screen.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * A leader of the politics list, handed on to LeaderDetailActivity.
 */
public class PoliticsPersonnelBean implements Serializable {

    private String id;
    private String name;
    private String position;
    /**
     * headImg holds the url of the leader's picture.
     */
    private String headImg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getHeadImg() {
        return headImg;
    }
}
