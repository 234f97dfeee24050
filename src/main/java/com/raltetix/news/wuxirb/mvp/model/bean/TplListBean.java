package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * A local page template: id and file under tpl/dist.
 */
public class TplListBean implements Serializable {

    private String id;
    private String filename;

    public String getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }
}
