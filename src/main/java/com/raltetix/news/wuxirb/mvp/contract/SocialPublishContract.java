/*
 * Declares a View that adds only getContext to IView, and a Model with no methods beyond IModel.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link SocialPublishContract} 的契约类
 * <p>
 * ================================================
 */
public interface SocialPublishContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getContext();
    }

    interface Model extends IModel {

    }
}
