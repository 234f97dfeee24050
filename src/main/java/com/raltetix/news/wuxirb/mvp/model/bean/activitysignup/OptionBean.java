/*
 * Describes one selectable value for an extra sign-up parameter. It holds the value text, an
 * enable flag, its optionOrder position and the paramId of the ParamBean it belongs to.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

public class OptionBean implements Serializable {

    private String enable;
    private int id;
    /**
     * optionOrder is only stored and nothing here sorts options, so a caller wanting them in order
     * must sort the list by this value.
     */
    private int optionOrder;
    private int paramId;
    private String value;

    public String getEnable() {
        return enable;
    }

    public int getId() {
        return id;
    }

    public int getOptionOrder() {
        return optionOrder;
    }

    public int getParamId() {
        return paramId;
    }

    public String getValue() {
        return value;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionOrder(int optionOrder) {
        this.optionOrder = optionOrder;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
