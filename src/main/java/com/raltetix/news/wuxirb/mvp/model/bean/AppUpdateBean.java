/*
 * Describes one app release record: download link, id, platform type, release time, title, update
 * type, version string, version notes and an update flag. Every field is a String, including
 * isUpdate and appVersion. No version comparison or flag parsing happens here, so callers must
 * interpret these text values themselves. Unset fields return null.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {

    private String appDownloadLink;
    private String appId;
    private String appPlatformType;
    private String appReleaseTime;
    private String appTitle;
    private String appUpdateType;
    /**
     * Kept as text, so a plain string comparison orders "1.10" before "1.9". A numeric comparison
     * has to split and compare the dotted parts.
     */
    private String appVersion;
    private String appVersionSpecification;
    /**
     * A String rather than a boolean, so the value is null when absent, and any true/false meaning
     * comes from comparing its text.
     */
    private String isUpdate;

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPlatformType() {
        return appPlatformType;
    }

    public String getAppReleaseTime() {
        return appReleaseTime;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppUpdateType() {
        return appUpdateType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionSpecification() {
        return appVersionSpecification;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppPlatformType(String appPlatformType) {
        this.appPlatformType = appPlatformType;
    }

    public void setAppReleaseTime(String appReleaseTime) {
        this.appReleaseTime = appReleaseTime;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setAppUpdateType(String appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionSpecification(String appVersionSpecification) {
        this.appVersionSpecification = appVersionSpecification;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }
}
