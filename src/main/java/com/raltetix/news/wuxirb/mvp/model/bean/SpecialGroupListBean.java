/*
 * Serializable pairing of a CommonContentBean with a SpecialGroupTabBean, so one list item can
 * carry either or both; both start null.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class SpecialGroupListBean implements Serializable {
    /**
     * Under standard Java serialization, these referenced objects are written too, so their types
     * must be Serializable whenever the fields are non-null.
     */
    private CommonContentBean commonContentBean;
    private SpecialGroupTabBean specialGroupTabBean;

    public CommonContentBean getCommonContentBean() {
        return commonContentBean;
    }

    public SpecialGroupTabBean getSpecialGroupTabBean() {
        return specialGroupTabBean;
    }

    public void setCommonContentBean(CommonContentBean commonContentBean) {
        this.commonContentBean = commonContentBean;
    }

    public void setSpecialGroupTabBean(SpecialGroupTabBean specialGroupTabBean) {
        this.specialGroupTabBean = specialGroupTabBean;
    }
}
