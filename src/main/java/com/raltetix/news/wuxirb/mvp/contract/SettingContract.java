/*
 * Declares a settings View and Model. operationUserStatus returns a BaseResponse of Object and its
 * callback takes nothing. toSign returns JiFenTaskListBean.SignTasksBean, which is the type
 * getSignResult takes.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link SettingContract} 的契约类
 * <p>
 * ================================================
 */
public interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void operationUserStatusResult();

        void getSignResult(JiFenTaskListBean.SignTasksBean data);
    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> operationUserStatus(String userId);

        /**
         * time is a String, and its format is left to the caller.
         */
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String userId, String time);
    }

}
