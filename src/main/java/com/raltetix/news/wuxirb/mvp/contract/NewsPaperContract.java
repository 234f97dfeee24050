/*
 * Gives the e-paper home screen a View that only exposes an Android Context, paired with an empty
 * Model.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 电子报首页
 */

public interface NewsPaperContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        Context getContext();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
    }
}
