package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home header template: its components by type (search bar, background...).
 */
public class HeaderTemplate implements Serializable {

    private List<Component> components;

    public List<Component> getComponents() {
        return components;
    }
}
