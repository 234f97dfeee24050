/*
 * Base presenter for paged lists, starting at page 1. handleResult takes each fetched page, moves
 * the page counter forward, and works out from the page size whether this is the last page. It
 * then tells the view to show an empty state, add the "no more" footer, or show the page through
 * the subclass's finalShowResult. reset returns to page 1 and resets the view.
 */
package me.jessyan.armscomponent.commonres.base;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.CommonUtils;

/**
 * 列表P
 * 都是分页加载
 */
public abstract class PresentForList<M extends IModel, V extends ViewForList> extends BasePresenter<M, V> {
    protected List mDatas = null;
    protected int mPageNum = 1;
    /**
     * Page size of 10: any non-empty result with fewer than 10 items is treated as the last page.
     */
    private int PAGE_SIZE = 10;
    protected int mPagestart = 0;


    public PresentForList(M model, V rootView) {
        super(model, rootView);
        mDatas = new ArrayList<>();
    }

    /**
     * reset restarts at page 1, empties the held data and resets the view, but skips the view
     * reset when no view is attached.
     */
    public void reset() {
        mPageNum = 1;
        if (mDatas != null)
            mDatas.clear();
        if (null != mRootView)
            mRootView.reset();
    }

    /**
     * 当前的数据源
     *
     * @return 数据列表
     */
    public List getDataSource() {
        return mDatas;
    }


    protected void handleResult(List result) {
        // The counter moves forward even for an empty page, e.g. an empty page 3 leaves mPageNum
        // at 4.
        mPageNum++;
        // The empty branch is chosen by mDatas, which handleResult never appends to, so it tells
        // "nothing at all" from "no more" only if finalShowResult or a subclass fills mDatas.
        if (CommonUtils.isListEmpty(result)) {
            if (CommonUtils.isListEmpty(mDatas)) {
                //空数据
                mRootView.showData(mDatas);//空布局
            } else {
                //没有更多了
                mRootView.enableLoadMore(false);
                handleLastPage(result);
                mRootView.addFooterDecoration();
                finalShowResult(result);
            }
        } else {
            // Example: 7 items is below 10, so load-more is switched off and the footer is added
            // before the items are shown; 10 items leave load-more on.
            if (result.size() < PAGE_SIZE) {
                //没有更多了
                mRootView.enableLoadMore(false);
                handleLastPage(result);
                mRootView.addFooterDecoration();
            }
            finalShowResult(result);
        }


    }

    protected void handleLastPage(List<?> result) {

    }

    public abstract void finalShowResult(List result);

    public void setmPageNum(int mPageNum) {
        this.mPageNum = mPageNum;
    }
}
