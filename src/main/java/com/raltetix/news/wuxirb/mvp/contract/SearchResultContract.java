/*
 * Declares a search View and Model. appSearch yields a SearchAnalyticBean while appSearchResult
 * takes a List of SearchBean, so the View's list differs in type from the Model's payload.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchAnalyticBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link SearchResultContract} 的契约类
 * <p>
 * ================================================
 */
public interface SearchResultContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void appSearchResult(List<SearchBean> searchList);

        void associationResult(List<HotSearchBean> searchList);
    }

    interface Model extends IModel {

        /**
         * Takes the same seven String arguments, in the same order, as the appSearch of
         * SearchCommonResultContract.
         */
        Observable<BaseResponse<SearchAnalyticBean>> appSearch(String keyword, String type,String accessToken, String sortType, String timeRange, String pubNum,String pageId);

        /**
         * Takes only the keyword and returns HotSearchBean items, which is the type
         * associationResult takes.
         */
        Observable<BaseResponse<List<HotSearchBean>>> association(String keyword);

        Observable<BaseResponse<String>> logsUpload(String userId, String logsInfo);
    }

}
