/*
 * Defines the comment screen's view and presenter on top of the generic list contracts. The view
 * adds a local insert and an empty-input notice. The presenter adds paged loads for information
 * and goods comments, submission and a login check.
 */
package com.weltano.sdk.wxview.app.comment;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

/**
 * @Description 评论
 */
public class CommentContract {

    interface View extends ViewForList {
        // 增加评论
        void insertUserComment(String content);

        // 显示评论为空
        void showEmptyComment();
    }

    abstract static class Present extends PresentForList<View> {

        public Present(View view) {
            super(view);
        }

        // 加载资讯评论
        public abstract void loadInfoComments(String infoId, boolean isLoadMore);

        // 加载商品评论
        public abstract void loadGoodsComments(int goodsId, boolean isLoadMore);

        // 提交评论
        public abstract void updateInfoComments(String infoId, String comment);

        /**
         * Guards both opening the input dialog and submitting a draft.
         */
        public abstract boolean isUserLogin();
    }
}
