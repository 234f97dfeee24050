/*
 * Defines the callbacks and Model requests for the profile editing screen: user details, avatar
 * upload, city lookup and points tasks. Each Model call returns an Observable of BaseResponse, and
 * the View methods take the matching payloads. The one exception is the update outcome, which
 * reaches the View as an int status with a message rather than the Boolean payload that
 * updateUserDetail declares.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ModifyInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void getUserInfoResult(UserInfoBean userInfoBean);
        void updateUserDetailResult(int requestResult,String msg);//0 失败 1 成功
        /**
         * Receives the String payload of upload. updateUserDetail takes the avatar location as its
         * headAddress string, so an uploaded url can be sent there.
         */
        void uploadResult(String url);
        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);
        void getCityResult(String city);
        void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //我的个人详情
        Observable<BaseResponse<UserInfoBean>> getUserInfo(String userId);
        //更新个人信息
        Observable<BaseResponse<Boolean>> updateUserDetail(String userId, String nickName, String headAddress, String gender, String birthdy, String proCode, String cityCode, String regionCode);
        //提交头像
        Observable<BaseResponse<String>> upload(String fileType, String headAddress);
        //获取积分任务
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);
        //获取城市
        Observable<BaseResponse<String>> getCity();
        //获取积分实体
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String pointsTaskId);
    }
}
