/*
 * Carries a template update answer: a nullable update flag, a source address, a version string and
 * a list of template entries, all stored and returned as given.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TplBean implements Serializable {

    /**
     * A boxed Boolean that is null until set, so unboxing it, as in if (getNeedUpdate()), throws
     * NullPointerException.
     */
    private Boolean needUpdate;
    private String sourceUrl;
    private String tplLastVersion;
    private List<TplListBean> tplList;

    public Boolean getNeedUpdate() {
        return needUpdate;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTplLastVersion() {
        return tplLastVersion;
    }

    public List<TplListBean> getTplList() {
        return tplList;
    }

    public void setNeedUpdate(Boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTplLastVersion(String tplLastVersion) {
        this.tplLastVersion = tplLastVersion;
    }

    public void setTplList(List<TplListBean> tplList) {
        this.tplList = tplList;
    }

}
