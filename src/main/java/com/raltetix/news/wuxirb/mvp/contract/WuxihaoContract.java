package com.raltetix.news.wuxirb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Description:WuxihaoFragment的契约
 * ================================================
 */
public interface WuxihaoContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，提供各种提示类型如: 提示语,碎片提示,弹窗提示;
    interface View extends IView {

    }

    //用来定义Model层的接口,外部不需要关心Model是如何实现的
    interface Model extends IModel {

    }
}
