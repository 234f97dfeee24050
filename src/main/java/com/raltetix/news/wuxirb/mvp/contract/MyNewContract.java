/*
 * Feeds the personal page with points tasks, user details, message count, unanswered reporter
 * questions and sign-in. Each of the five Model requests has one matching View callback.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void getJifenTaskList(JiFenTaskListBean jiFenTaskListBean);
        void getUserInfoResult(UserInfoBean userInfoBean);
        void getusermessagenumberResult(int result);
        /**
         * The count arrives as a String, so any numeric use needs parsing first.
         */
        void getNoAnswerDialogNumResult(String num);
        /**
         * Receives the SignTasksBean from toSign. toSign takes pointsTaskId and then userId, the
         * reverse of the order used by pointsEntry in the profile contract.
         */
        void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //积分消息列表
        Observable<BaseResponse<JiFenTaskListBean>> getJifenTaskList(String userId);
        //我的个人详情
        Observable<BaseResponse<UserInfoBean>> getUserInfo(String userId);
        //消息条数
        Observable<BaseResponse<Integer>> getusermessagenumber(String userId);
        //记者有未回答记者个数
        Observable<BaseResponse<String>> getNoAnswerDialogNum(String userId);
        //提交积分
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String pointsTaskId, String userId);
    }
}
