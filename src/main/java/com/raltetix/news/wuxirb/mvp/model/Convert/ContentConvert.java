package com.raltetix.news.wuxirb.mvp.model.Convert;

import com.google.gson.Gson;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;

/**
 * Turns the content carried inside a Wuxihao (macc) item into a list item of its own.
 */
public class ContentConvert {

    /**
     * The macc content has the same fields as a list item, under its own MAcc nested classes, so
     * it is copied field by field through its JSON form, and marked as macc content.
     */
    public static CommonNewContentBean getContent(CommonNewContentBean.MaccBean.ContentBean content) {
        Gson gson = new Gson();
        CommonNewContentBean bean = gson.fromJson(gson.toJson(content), CommonNewContentBean.class);
        bean.setIsMaccContent(true);
        return bean;
    }
}
