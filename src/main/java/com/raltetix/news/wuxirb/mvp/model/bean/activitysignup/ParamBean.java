/*
 * Defines one extra field of a sign-up form: name, type, placeholder, default value, enable and
 * unique flags, its paramOrder position, and the activity and apply type it belongs to.
 * ApplyExtParamBean pairs it with the OptionBean list whose paramId matches this id.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

public class ParamBean implements Serializable {

    private int activityId;
    private String applyType;
    /**
     * defaultValue, placeholder and the flag fields are Strings that stay null when unset, and
     * nothing here falls back from one to another.
     */
    private String defaultValue;
    private String enable;
    private int id;
    private String name;
    /**
     * paramOrder is an int that reads 0 when unset, so several unset params compare equal when
     * sorted by it.
     */
    private int paramOrder;
    private String placeholder;
    private String type;
    private String uniqueFlag;

    public int getActivityId() {
        return activityId;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getEnable() {
        return enable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParamOrder() {
        return paramOrder;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getType() {
        return type;
    }

    public String getUniqueFlag() {
        return uniqueFlag;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamOrder(int paramOrder) {
        this.paramOrder = paramOrder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueFlag(String uniqueFlag) {
        this.uniqueFlag = uniqueFlag;
    }
}
