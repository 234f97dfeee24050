/*
 * Connects a notification message list View to a Model of network calls. Every Model method
 * returns an RxJava Observable wrapping a BaseResponse, and the View receives the unwrapped
 * payloads through result callbacks. The list requests take paging as strings, so page 2 of size
 * 20 is passed as "2" and "20".
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 通知里面消息列表（评论消息，系统消息
 */
public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        /**
         * Takes MsgUserMessageBean items, which is the element type that listusermsgbycategory
         * returns, not the NotificationMessageBean list that listusermsgoutline returns.
         */
        void getlistusermsgoutlineResult(List<NotificationMessageBean.MsgUserMessageBean> msgUserMessageBeans);

        /**
         * Receives the LiveVideoBean that getVideoPlayAuth returns for a videoId.
         */
        void getVideoPlayAuthResult(LiveVideoBean liveVideoBean);

        Context getmContext();

    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //消息列表 type 消息类型(0:系统消息，1：评论消息)
        Observable<BaseResponse<List<NotificationMessageBean>>> listusermsgoutline(String userId, String type, String pageNum, String pageSize, String category);

        //更进消息分类列表  category  消息分类(1:评论提醒、2:系统消息、3:订阅账号)）
        Observable<BaseResponse<List<NotificationMessageBean.MsgUserMessageBean>>> listusermsgbycategory(String userId, String category, String pageNum, String pageSize);

        //获取视频播放凭证
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        Observable<BaseResponse<String>> logsUpload(String type, String content);
    }
}
