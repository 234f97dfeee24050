/*
 * Wraps a single list of CommonContentBean entries. The list is null until set and is stored by
 * reference, not copied.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

public class CommonBean {

    private List<CommonContentBean> listContent;

    public List<CommonContentBean> getListContent() {
        return listContent;
    }

    public void setListContent(List<CommonContentBean> listContent) {
        this.listContent = listContent;
    }
}
