/*
 * Declares the view and model interfaces for entering an invitation code, with user info and
 * points-task calls alongside. Each Model method returns an RxJava Observable of a BaseResponse,
 * and the View has a result method whose parameter is that same payload type.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EnterInvitationCodeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        void onInvitationStateResult(AddInvitationBean addInvitationBean);

        /**
         * The only failure callback here; the other calls have no matching fail method in this
         * View.
         */
        void onInvitationStateFail(String message);

        void getUserInfoResult(UserInfoBean userInfoBean);

        void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean);

        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);



    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<AddInvitationBean>> addInvitationCode(String platform, String invitationCode);

        Observable<BaseResponse<UserInfoBean>> getUserInfo(String userId);


        /**
         * Takes both a user id and a task id; yields the SignTasksBean that getPointEntityResult
         * receives.
         */
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId,String taskId);


        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);
    }
}
