/*
 * Request body whose constructor sets the user id and paging; pageIndex and pageSize are Integer
 * objects, so unlike JifenRecordBody either may be null.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

/**
 * Page of the user's activity sign-ups.
 */
public class MySignUpRequest extends BaseRequst {
    private String userId;
    private Integer pageIndex;
    private Integer pageSize;

    public MySignUpRequest(String userId, Integer pageIndex, Integer pageSize) {
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
