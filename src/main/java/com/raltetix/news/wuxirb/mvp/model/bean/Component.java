/*
 * Pairs a type string with a TemplateConfig. Neither is checked against the other, and both stay
 * null until their setters run.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class Component implements Serializable {
    private TemplateConfig config;
    private String type;

    public TemplateConfig getConfig() {
        return config;
    }

    public String getType() {
        return type;
    }

    public void setConfig(TemplateConfig config) {
        this.config = config;
    }

    public void setType(String type) {
        this.type = type;
    }
}
