/*
 * Base presenter for paged lists: it keeps a page number starting at 1 and a data list, and turns
 * each fetched page into view calls. handleResult treats an empty page, or one with fewer than 10
 * items, as the last page: it turns off load-more and adds the footer before passing the page to
 * the subclass's finalShowResult. reset returns to page 1 and clears both the data and the view.
 */
package com.weltano.sdk.wxview.app.base.mvp;

import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 列表/分页列表基类 Present
 */

public abstract class PresentForList<T extends ViewForList> implements BasePresent {

    protected T mView;
    protected List mDatas = null;
    protected int mPageNum;

    public PresentForList(T mView) {
        this.mView = mView;
        this.mPageNum = 1;
        mDatas = new ArrayList();
    }

    protected void handleResult(List list) {
        mPageNum ++;
        if (CommonUtils.isListEmpty(list)) {
            // When nothing was fetched and nothing is stored, the view gets the empty list and
            // finalShowResult is skipped.
            if(CommonUtils.isListEmpty(mDatas)) {
                mView.showData(mDatas);
            } else {
                mView.enableLoadMore(false);
                handleLastPage(list);
                mView.addFooterDecoration();
                finalShowResult(list);
            }
        } else {
            // 不足一页视为最后一页
            if(list.size() < 10) {
                mView.enableLoadMore(false);
                handleLastPage(list);
                mView.addFooterDecoration();
            }
            finalShowResult(list);
        }
    }

    protected void handleLastPage(List<?> list) {
    }

    public void reset() {
        mPageNum = 1;
        if(mDatas != null) {
            mDatas.clear();
        }
        if(mView != null) {
            mView.reset();
        }
    }

    public abstract void finalShowResult(List list);

    public List<?> getDataSource() {
        return mDatas;
    }

}
