/*
 * Declares a Model for the points task list and for posting a task entry, while its View adds
 * nothing to IView.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GlobalTaskContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Same signatures as the points calls in the login, main and invitation contracts.
         */
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId,String taskId);

    }
}
