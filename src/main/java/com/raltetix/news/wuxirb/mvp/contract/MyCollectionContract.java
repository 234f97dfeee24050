/*
 * Supports a saved items list. The Model pages through collections, removes several at once,
 * reserves live broadcasts and fetches video play credentials, and the View receives each payload
 * or a bare completion signal.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 我的收藏
 */

public interface MyCollectionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        void getmultipList(List<CommonNewContentBean> newContentBeans);
        /**
         * Takes no arguments, while the Model's multipleUnCollect yields a String that this signal
         * does not carry.
         */
        void multipleUnCollect();
        void getVideoPlayAuthResult(LiveVideoBean liveVideoBean);
        void getReservationLiveResult(String msg,int position);
        void noInternet();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<CommonNewContentBean>>> listUserCollect(String userId, String pageNo);
        Observable<BaseResponse<String>> getReservationLive(String contentId, String userId);
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);
        /**
         * Every id to remove travels in the single collectIds string.
         */
        Observable<BaseResponse<String>> multipleUnCollect(String userId, String collectIds);
    }
}
