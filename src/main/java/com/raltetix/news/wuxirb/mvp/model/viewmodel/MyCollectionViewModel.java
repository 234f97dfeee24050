/*
 * Pairs one saved content entry with a checked flag that starts false, so each entry in a list of
 * these can be marked on its own.
 */
package com.raltetix.news.wuxirb.mvp.model.viewmodel;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;

public class MyCollectionViewModel {

    private boolean isChecked;
    private CommonNewContentBean commonNewContentBean;

    public CommonNewContentBean getCommonNewContentBean() {
        return commonNewContentBean;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCommonNewContentBean(CommonNewContentBean commonNewContentBean) {
        this.commonNewContentBean = commonNewContentBean;
    }
}
