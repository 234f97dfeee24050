/*
 * Holds a title and two int values, resouce and count. All three are supplied through the only
 * constructor and can be changed afterwards through setters.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class MyNewSettingBean implements Serializable {
    private String title;
    private int resouce;
    private int count;

    /**
     * Because this is the only constructor, the implicit no-argument constructor does not exist,
     * and every instance needs all three values when it is created.
     */
    public MyNewSettingBean(String title, int resouce, int count) {
        this.title = title;
        this.resouce = resouce;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public int getResouce() {
        return resouce;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResouce(int resouce) {
        this.resouce = resouce;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
