/*
 * Describes one storage request by action code and key. value and defValue are set afterwards, as
 * the action needs them.
 */
package com.weltano.sdk.cinema.event;

/**
 * 本地存储事件
 */

public class NativeStorageEvent {
    /**
     * 1 存储, 2 读取, 3 清除
     */
    private int action;
    private String key;
    private String value;
    /**
     * The value meant to be returned when a read finds nothing under key.
     */
    private String defValue;

    /**
     * Action and key are fixed here; value and defValue start as null.
     */
    public NativeStorageEvent(int action, String key) {
        this.action = action;
        this.key = key;
    }

    public int getAction() {
        return action;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefValue() {
        return defValue;
    }

    public void setDefValue(String defValue) {
        this.defValue = defValue;
    }
}
