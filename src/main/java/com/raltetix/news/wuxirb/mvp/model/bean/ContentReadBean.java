/*
 * Pairs a boxed Long id with a contentId string. It offers a full constructor, an empty
 * constructor whose fields are filled later through setters, and a toString that prints both
 * values.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

public class ContentReadBean {
    /**
     * Boxed Long, so id can be null; the no-arg constructor leaves both fields null.
     */
    private Long id;
    private String contentId;

    public ContentReadBean(Long id, String contentId) {
        this.id = id;
        this.contentId = contentId;
    }
    public ContentReadBean() {

    }

    @Override
    public String toString() {
        // With id 3 and contentId "a1" this yields ContentReadBean{id=3, contentId='a1'}. Null
        // fields print as the text null; a null contentId appears quoted as 'null'.
        return "ContentReadBean{" +
                "id=" + id +
                ", contentId='" + contentId + '\'' +
                '}';
    }

    public String getContentId() {
        return contentId;
    }

    public Long getId() {
        return id;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
