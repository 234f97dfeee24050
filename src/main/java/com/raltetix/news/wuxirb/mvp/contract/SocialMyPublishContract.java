/*
 * Declares an empty View on ViewForList and an empty Model on IModel, so this screen adds no
 * methods beyond those bases.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.jess.arms.mvp.IModel;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link SocialMyPublishContract} 的契约类
 * <p>
 * ================================================
 */
public interface SocialMyPublishContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

    }

    interface Model extends IModel {

    }
}
