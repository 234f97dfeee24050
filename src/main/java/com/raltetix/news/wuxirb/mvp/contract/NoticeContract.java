/*
 * Handles a notice list. The Model fetches message outlines paged by strings and marks a whole
 * category as read, and the View reports the result of marking it read.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

public interface NoticeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        /**
         * Receives the String payload of readmessagebycategory, which takes the same category
         * strings as the per-category list in MessageContract.
         */
        void readmessagebycategoryResult(String s);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //消息列表 type 消息类型(0:系统消息，1：评论消息)
        Observable<BaseResponse<List<NotificationMessageBean>>> listusermsgoutline(String userId, String type, String pageNum, String pageSize, String category);

        //一键阅读

        Observable<BaseResponse<String>> readmessagebycategory(String userId,String category);
    }
}
