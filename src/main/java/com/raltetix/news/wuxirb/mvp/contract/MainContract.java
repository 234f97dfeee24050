/*
 * Declares the main screen: it looks up a user by device token, loads an advert picture and an
 * advert, refreshes the token, uploads logs and runs the points task calls.
 * getUserInfoByDeviceToken, logsUpload and refreshtoken return payloads that no View method takes.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.AdvertBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        Context getAcContext();
        /**
         * startFragment and umengPush take no data and have no matching Model call.
         */
        void startFragment();
        void getAdvPictureResult(String url);
        void getAdvertisementResult(AdvertBean advertBean);
        void umengPush();
        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);

        void getPointEntityResult(JiFenTaskListBean.SignTasksBean pointEntity);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<DeviceUserBean>> getUserInfoByDeviceToken(String uuID,String type,String deviceToken);
        Observable<BaseResponse<String>> getAdvPicture(String columnId);
        Observable<BaseResponse<AdvertBean>> getAdvertisement(String columnId);
        Observable<BaseResponse<String>> logsUpload(String dateTime,String info);
        /**
         * Takes a grant type and a refresh token and yields a UserBean, the same type the login
         * calls return.
         */
        Observable<BaseResponse<UserBean>> refreshtoken(String grantType, String refreshToken);
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String taskId);
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);
    }
}
