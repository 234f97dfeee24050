/*
 * Extends BaseRequst with a user id that only the constructor sets and no accessor exposes.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import com.raltetix.news.wuxirb.mvp.model.requestBody.BaseRequst;

public class UserBeanRequest extends BaseRequst {
    public UserBeanRequest(String userId ){
        this.userId = userId;
    }
    private String userId;
}
