package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 展示 {@link IModel} 和 View 的契约类
 */
public interface CommentsReplyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        /**
         * The only method added beyond ViewForList; the Model declares nothing.
         */
        Context getContext();
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {

    }
}
