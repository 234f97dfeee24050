/*
 * Backs the main screen's contract by handing each request straight to a Retrofit service
 * interface and returning its Observable unchanged, with no caching or mapping here. The
 * constructor obtains five service proxies from the repository manager once, and every later call
 * reuses them. Gson and Application arrive by field injection after construction and are cleared
 * in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.MainContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.AdvertService;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.LogsUploadService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.AdvertBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    private AdvertService advertService;
    private UserService userService;
    private LogsUploadService logsUploadService;
    private JifenService jifenService;
    private CommonService commonService;
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // mRepositoryManager is the field set by the super call above. mGson and mApplication are
        // still null at this point, so the constructor must not use them.
        advertService=mRepositoryManager.obtainRetrofitService(AdvertService.class);
        userService=mRepositoryManager.obtainRetrofitService(UserService.class);
        logsUploadService=mRepositoryManager.obtainRetrofitService(LogsUploadService.class);
        jifenService=mRepositoryManager.obtainRetrofitService(JifenService.class);
        commonService=mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the model is torn down, so anything reading these
        // fields afterwards gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The returned Observable is cold: with Retrofit's RxJava adapter the request is only sent
     * when a caller subscribes, so calling this method alone does nothing on the network.
     */
    @Override
    public Observable<BaseResponse<AdvertBean>> getAdvertisement(String date) {
        return advertService.getStartPage(date);
    }

    @Override
    public Observable<BaseResponse<UserBean>> refreshtoken(String grant_type,String refresh_token) {
        return userService.refreshtoken(grant_type,refresh_token);
    }

    @Override
    public Observable<BaseResponse<DeviceUserBean>> getUserInfoByDeviceToken(String deviceToken, String appId, String user) {
        return userService.getUserInfoByDeviceToken(deviceToken,appId,user);
    }

    @Override
    public Observable<BaseResponse<String>> logsUpload(String parm, String tag) {
        return logsUploadService.uploadLogs(parm,tag);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String targetId) {
        // The target id is wrapped in a request body object rather than sent as a bare parameter;
        // pointsEntry below does the same with both of its arguments in a JifenSignBody.
        UserBeanRequest userBeanRequest=new UserBeanRequest(targetId);
        return jifenService.getJifenTaskList(userBeanRequest);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String targetId, String status) {
        JifenSignBody param=new JifenSignBody(targetId,status);
        return jifenService.toSign(param);
    }

    @Override
    public Observable<BaseResponse<String>> getAdvPicture(String dictionaryValue) {
        return commonService.queryDictionaryValue(dictionaryValue);
    }
}
