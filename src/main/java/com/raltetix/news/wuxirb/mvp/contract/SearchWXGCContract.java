/*
 * Declares a search entry View and Model. Hot search and keyword association both return Lists of
 * HotSearchBean, matching getListHotSearchResult and associationResult, and logsUpload sends one
 * log string.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link SearchWXGCContract} 的契约类
 * <p>
 * ================================================
 */
public interface SearchWXGCContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void getListHotSearchResult(List<HotSearchBean> hotSearchList);

        void associationResult(List<HotSearchBean> hotSearchList);

        /**
         * Takes no arguments, so the search history reaches the View by another path than this
         * interface.
         */
        void getSearchHistoryResult();

        void appSearchFailResult();

        Context getmContext();
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<HotSearchBean>>> getListHotSearch();

        Observable<BaseResponse<List<HotSearchBean>>> association(String keyword);

        Observable<BaseResponse<String>> logsUpload(String userId, String logsInfo);
    }

}
