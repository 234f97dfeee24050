/*
 * Drives the news flash screen with a 24-hour summary object, a list of flash items and video play
 * credentials, each requested by an id string.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsFlashBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 快讯
 */

public interface NewsFlashContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {

        /**
         * Takes a single HourContentModel rather than a list.
         */
        void get24HourListResult(HourContentModel hourContentModels);

        void getNewsFlashContentListResult(List<NewsFlashBean> newsFlashBeans);

        void getVideoPlayAuthResult(LiveVideoBean newsFlashBeans);

        /**
         * Exposes an Android Context to whatever holds the View.
         */
        Context getmContext();

        /**
         * Spelled noInterNet here, unlike noInternet in other contracts, so implementations must
         * use this exact name.
         */
        void noInterNet();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //24小时内容列表
        Observable<BaseResponse<HourContentModel>> get24HourList(String contentId);

        Observable<BaseResponse<List<NewsFlashBean>>> getNewsFlashContentList(String contentId);

        //获取视频播放凭证
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

    }
}
