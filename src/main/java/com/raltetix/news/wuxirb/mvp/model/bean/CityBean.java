package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * One city of an initial group in the city list (assets city.json).
 */
public class CityBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
