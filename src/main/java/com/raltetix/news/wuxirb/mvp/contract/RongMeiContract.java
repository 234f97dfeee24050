/*
 * Declares a channel content list View, with getmContext for a Context, and a Model that fetches
 * video play auth and paged channel content as RxJava Observables of BaseResponse.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link RongMeiContract} 的契约类
 * <p>
 * ================================================
 */
public interface RongMeiContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void noInterNet();

        void getVideoPlayAuthResult(LiveVideoBean videoById);

        Context getmContext();
    }

    interface Model extends IModel {
        /**
         * Takes a filePath where the other contracts' getVideoPlayAuth takes a videoId; both
         * return LiveVideoBean.
         */
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String filePath);

        //频道内容列表
        Observable<BaseResponse<List<CommonContentBean>>> getListContent(String siteId, String channelId, int pageNo, int pageSize);
    }

}
