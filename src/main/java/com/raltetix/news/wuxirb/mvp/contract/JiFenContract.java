/*
 * Declares the points screen: the account summary, the paged record history, the task list and
 * signing a task. Each Model call returns an Observable of BaseResponse whose payload type matches
 * the argument of one View method.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenAccountBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenRecordBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface JiFenContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getJifenAccount(JiFenAccountBean jiFenAccountBean);

        /**
         * Receives the page number alongside the records, while the Model call takes both pageNum
         * and pageSize.
         */
        void getJifenRecord(List<JiFenRecordBean> list, int pageNum);

        void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean);

        void getJifenTaskList(JiFenTaskListBean jiFenTaskListBean);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<JiFenAccountBean>> getJifenAccount(String userId);

        Observable<BaseResponse<List<JiFenRecordBean>>> getJifenRecord(String userId, int pageNum, int pageSize);

        Observable<BaseResponse<JiFenTaskListBean>> getJifenTaskList(String userId);

        /**
         * Takes a task id, and its SignTasksBean payload is the type getSignResult receives.
         */
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String userId, String taskId);
    }
}
