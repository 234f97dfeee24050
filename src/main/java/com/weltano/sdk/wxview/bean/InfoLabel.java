/*
 * Holds the name of one information label, filled and read through its getter and setter.
 */
package com.weltano.sdk.wxview.bean;

/**
 * 资讯标签
 */
public class InfoLabel {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
