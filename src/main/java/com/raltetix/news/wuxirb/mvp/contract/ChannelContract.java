/*
 * Declares the view and model sides of channel selection: loading the channel list as a
 * ChannelLabelBean and saving the user's channels from a content string, whose String result goes
 * to getUpdateChannelResult.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.entity.ChannelLabelBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 */
public interface ChannelContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getlistChannelResult(ChannelLabelBean channelLabelBean);

        Context getContext();

        void getUpdateChannelResult(String content);
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {
        /**
         * Takes siteId before userId, the reverse of updateUserChannel. All are Strings, so a swap
         * still compiles.
         */
        Observable<BaseResponse<ChannelLabelBean>> getlistChannel(String siteId, String userId);
        //用户订阅频道
        Observable<BaseResponse<String>> updateUserChannel(String userId, String siteId, String content);
    }
}
