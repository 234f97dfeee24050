/*
 * Serializable wrapper that puts one comment record together with a title and two int type codes,
 * both of which read 0 when not set.
 */
package com.raltetix.news.wuxirb.mvp.model.viewmodel;

import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;

import java.io.Serializable;

public class NewsCommentsViewModel implements Serializable{

    private int modelType;
    private int contentType;
    private String commentTitle;
    /**
     * Java serialization of this class also requires NewsCommentsBean to be serializable whenever
     * this field is non-null, or writing the object throws NotSerializableException.
     */
    private NewsCommentsBean newsCommentsBean;

    public String getCommentTitle() {
        return commentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public int getModelType() {
        return modelType;
    }

    public NewsCommentsBean getNewsCommentsBean() {
        return newsCommentsBean;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setNewsCommentsBean(NewsCommentsBean newsCommentsBean) {
        this.newsCommentsBean = newsCommentsBean;
    }
}
