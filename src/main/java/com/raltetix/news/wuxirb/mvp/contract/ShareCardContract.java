/*
 * Declares an empty View and Model pair on the MVPArms IView and IModel bases, so this screen adds
 * no methods beyond those bases.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link ShareCardContract} 的契约类
 * <p>
 * ================================================
 */
public interface ShareCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
