/*
 * Groups a list of PublicNumberBean records under an id. Unlike its elements, this class does not
 * implement Serializable.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

public class PublicNumberGroupBean {
    private String id;
    private List<PublicNumberBean> publicNumberBeans;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<PublicNumberBean> getPublicNumberBeans() {
        return publicNumberBeans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublicNumberBeans(List<PublicNumberBean> publicNumberBeans) {
        this.publicNumberBeans = publicNumberBeans;
    }
}
