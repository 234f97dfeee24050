/*
 * Declares the login screen: login by verification code, by password, by phone or through a third
 * party, plus SMS sending, client verification, user info and the points task calls. Every login
 * call yields a UserBean. The third-party View callback also takes the openId, name, avatar and
 * type, which the caller must keep from the request.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();
        void onLoginResult(UserBean userBean);
        void onloginbythirdResult(String openId,String name, UserBean userBean, String avatar,String type);
        void getVerifyResult(String phone, ServiceItemBean.Clients Verify);
        void sendSingleSmsResult();
        void getUserInfoResult(UserInfoBean userInfoBean);

        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);

        void getPointEntityResult(JiFenTaskListBean.SignTasksBean pointEntity);

        void showCustomMessage(String msg);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The verification-code login sends a uuID, the password login adds appVersion and os, and
         * the phone login takes neither.
         */
        Observable<BaseResponse<UserBean>> loginByVerCode(String phone, String verCode,String deviceToken,String type, String uuID);
        Observable<BaseResponse<UserBean>> loginByPassword(String phone, String password,String deviceToken,String type,String appVersion,String os);
        Observable<BaseResponse<UserBean>> loginByPhone(String phone, String password,String deviceToken,String type);
        /**
         * name, avatar and type are sent here and are also arguments of onloginbythirdResult.
         */
        Observable<BaseResponse<UserBean>> loginbythird(String openid,String name, String ClientType, String avatar, String type);
        /**
         * Takes a client id and secret; its String payload is not the ServiceItemBean.Clients that
         * getVerifyResult receives, and that method also needs the phone.
         */
        Observable<BaseResponse<String>> getVerify(String ClientId, String ClientSecret);
        /**
         * The parameter is named contentId, while the other contracts pass a user id to
         * getUserInfo.
         */
        Observable<BaseResponse<UserInfoBean>> getUserInfo(String contentId);
        Observable<BaseResponse<Boolean>> sendSingleSms(String phone);
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String taskId);
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);
    }
}
