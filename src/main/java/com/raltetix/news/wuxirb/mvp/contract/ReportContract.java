/*
 * Declares a View that adds getContext to ViewForList, giving code that holds only the View a
 * Context, and a Model with no methods beyond IModel.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link ReportContract} 的契约类
 * <p>
 * ================================================
 */
public interface ReportContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {
        Context getContext();
    }

    interface Model extends IModel {

    }

}
