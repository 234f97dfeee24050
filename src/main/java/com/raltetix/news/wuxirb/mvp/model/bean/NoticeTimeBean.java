/*
 * Serializable holder that pairs an id and a time string with a list of NoticeBean entries. The
 * getters and setters only read and replace these fields, with no copying or checks, so the list
 * stays null until a setter or deserializer fills it.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeTimeBean implements Serializable{

    private String id;
    private List<NoticeBean> list;
    private String time;

    public String getId() {
        return id;
    }

    public List<NoticeBean> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<NoticeBean> list) {
        this.list = list;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
