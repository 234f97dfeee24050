/*
 * Carries a user id and a product id that are set once in the constructor and have no accessors.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

public class JifenSignBody extends BaseRequst {
    private String userId;
    private String productId;

    public JifenSignBody(String userId, String productId) {
        this.userId = userId;
        this.productId = productId;
    }
}
