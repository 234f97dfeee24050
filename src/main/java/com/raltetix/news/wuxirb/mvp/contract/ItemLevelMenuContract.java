/*
 * Declares a menu item contract whose View only adds a Context getter and whose Model adds nothing
 * to IModel.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ItemLevelMenuContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {


    }
}
