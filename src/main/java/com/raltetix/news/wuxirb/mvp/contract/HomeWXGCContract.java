/*
 * Declares the home screen contract: the View exposes a Context and a FragmentManager and receives
 * the header template, the top channels, the 24-hour list, hot searches, the newspaper link and
 * two update results. Its Model has one Observable of BaseResponse for each of these seven
 * results, each typed to the parameter of the matching View method.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.raltetix.news.wuxirb.mvp.model.bean.AppUpdateBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.TplBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeWXGCContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();
        FragmentManager getFragmentManager();
        void getHeadTemplateResult(HeaderTemplate headerTemplate);
        void getlistTopChannelResult(HomeLabelBean homeLabelBean);
        void getList24hResult(HourContentModel hourContentModel);
        void getListHotSearchResult(List<HotSearchBean> list);
        void getNewspaperUrlResult(String url);

        void getUpdateContentResult(AppUpdateBean appUpdateBean);
        void getUpdateInfoResult(TplBean tplBean);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<HeaderTemplate>> getHeadTemplate();
        /**
         * isCache is passed as a String, not a boolean.
         */
        Observable<BaseResponse<HomeLabelBean>> getlistTopChannel(String columnId, String isCache);
        Observable<BaseResponse<HourContentModel>> getList24h();
        Observable<BaseResponse<List<HotSearchBean>>> getListHotSearch();
        Observable<BaseResponse<String>> getNewspaperUrl();
        /**
         * getUpdateContent is keyed by a user id and getUpdateInfo by a client type, and their
         * results go to separate View methods.
         */
        Observable<BaseResponse<AppUpdateBean>> getUpdateContent(String userId);
        Observable<BaseResponse<TplBean>> getUpdateInfo(String clientType);
    }
}
