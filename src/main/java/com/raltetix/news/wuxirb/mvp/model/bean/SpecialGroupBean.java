package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A content group of a special topic (name and contents, as in SpecialInfoBean), shown as a tab
 * that can be the selected one.
 */
public class SpecialGroupBean extends SpecialInfoBean.TopicGroupBean {

    private boolean select;

    public boolean isSelect() {
        return select;
    }
}
