/*
 * Pairs an id and a title with a list of ItemLabelBean entries. getList returns the stored list
 * itself, so edits made through it change this object, and the list stays null until setList runs.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class LabelListBean implements Serializable {

    private String id;
    private String title;

    public List<ItemLabelBean> getList() {
        return list;
    }

    public void setList(List<ItemLabelBean> list) {
        this.list = list;
    }

    private List<ItemLabelBean> list;


    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
