/*
 * Request body whose constructor sets the user id, page index and page size; the paging fields are
 * primitive ints, so they can never be null.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

/**
 * Page of the user's points records (listPointsDetails).
 */
public class JifenRecordBody extends BaseRequst {
    private String userId;
    private int pageIndex;
    private int pageSize;

    public JifenRecordBody(String userId, int pageIndex, int pageSize) {
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
