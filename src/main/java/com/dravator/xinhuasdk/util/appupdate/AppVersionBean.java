package com.dravator.xinhuasdk.util.appupdate;

/**
 * A new version to install: where to download it, where to save it, the update note, and the
 * update type (1 forces the update, 0 lets the user choose).
 */
public class AppVersionBean {

    private int versionCode;
    private String downloadUrl;
    private String saveFileName;
    private String updateMemo;
    private int updateType;

    public AppVersionBean(int versionCode, String downloadUrl) {
        this.versionCode = versionCode;
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    public String getUpdateMemo() {
        return updateMemo;
    }

    public void setUpdateMemo(String updateMemo) {
        this.updateMemo = updateMemo;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }
}
