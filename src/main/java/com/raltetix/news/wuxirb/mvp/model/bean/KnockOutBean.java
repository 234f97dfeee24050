/*
 * Holds one user tip-off and has no setters or constructor, so its fields are set only through
 * reflection, such as a JSON parser. Being Serializable lets it be passed between screens inside
 * an Intent or Bundle.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tip-off (burst) of the user: text, place, phone, pictures and review state.
 */
public class KnockOutBean implements Serializable {

    private String id;
    private String title;
    private String content;
    private String area;
    private String phone;
    /**
     * path holds the picture urls; as an object field it stays null when nothing sets it, so check
     * it before iterating.
     */
    private List<String> path;
    private String createTime;
    /**
     * state is a primitive int, so it reads 0 when the data leaves it out.
     */
    private int state;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getArea() {
        return area;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getPath() {
        return path;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }
}
