/*
 * Records an app version string with a timestamp. The timestamp is a primitive long, so it reads 0
 * until setNextPromptTimestamp is called, while appVersion stays null until its setter runs.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * 稍后更新
 */
public class LaterUpdateBean {
    private String appVersion;
    private long nextPromptTimestamp; //时间戳

    public String getAppVersion() {
        return appVersion;
    }

    public long getNextPromptTimestamp() {
        return nextPromptTimestamp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setNextPromptTimestamp(long nextPromptTimestamp) {
        this.nextPromptTimestamp = nextPromptTimestamp;
    }
}
