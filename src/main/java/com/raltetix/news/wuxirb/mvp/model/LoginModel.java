/*
 * Provides the login screen's network calls. These are sign-in by verification code, by password,
 * by phone and by third-party account, SMS and verification-code requests, a user-info lookup, and
 * two points calls that list tasks and submit a task entry. Each method returns the Observable of
 * one of three Retrofit services taken from the repository manager during construction. Most pass
 * their arguments through unchanged, while the two points calls first wrap theirs in request-body
 * objects. Gson and Application are field-injected after construction and released in onDestroy.
 */
package com.raltetix.news.wuxirb.mvp.model;

import android.app.Application;

import com.raltetix.news.wuxirb.mvp.contract.LoginContract;
import com.raltetix.news.wuxirb.mvp.model.api.service.JifenService;
import com.raltetix.news.wuxirb.mvp.model.api.service.ServeService;
import com.raltetix.news.wuxirb.mvp.model.api.service.UserService;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.JifenSignBody;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * These initializers run right after super(repositoryManager), so the services exist before
     * any login call. The injected fields are not yet set here.
     */
    private UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
    private JifenService jifenService = mRepositoryManager.obtainRetrofitService(JifenService.class);
    private ServeService serveService = mRepositoryManager.obtainRetrofitService(ServeService.class);

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The five strings are forwarded in this exact order. The uri, device and devicetoken values
     * travel with the code-based login just as they do with loginByPhone.
     */
    @Override
    public Observable<BaseResponse<UserBean>> loginByVerCode(String phone, String code, String uri, String device, String devicetoken) {
        return userService.loginByVerCode(phone, code, uri, device, devicetoken);
    }

    /**
     * Unlike the code and phone logins, this takes type, client_id and nonce and no device
     * argument, only devicetoken.
     */
    @Override
    public Observable<BaseResponse<UserBean>> loginByPassword(String username, String pwd, String type, String client_id, String nonce, String devicetoken) {
        return userService.loginByPassword(username, pwd, type, client_id, nonce, devicetoken);
    }

    /**
     * 手机快捷关联登录
     *
     * @param username
     * @param uri
     * @param device
     * @param devicetoken
     * @return
     */

    @Override
    public Observable<BaseResponse<UserBean>> loginByPhone(String username, String uri, String device, String devicetoken) {
        return userService.loginByPhone(username, uri, device, devicetoken);

    }

    /**
     * Sends the third-party uid and token along with a type and the device details, in the order
     * given.
     */
    @Override
    public Observable<BaseResponse<UserBean>> loginbythird(String uid, String token, String type, String device, String devicetoken) {
        return userService.loginbythird(uid, token, type, device, devicetoken);

    }

    @Override
    public Observable<BaseResponse<Boolean>> sendSingleSms(String cellphone) {
        return userService.sendSingleSms(cellphone);
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(String cellphone) {
        return userService.getUserInfo(cellphone);
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String id) {
        // Wraps the user id in a UserBeanRequest and sends it as a request body rather than as a
        // loose argument.
        return jifenService.getJifenTaskList(new UserBeanRequest(id));
    }

    @Override
    public Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String id, String taskCode) {
        // Packs the user id and taskCode into a JifenSignBody. The response is a single
        // SignTasksBean instead of the whole task list.
        return jifenService.toSign(new JifenSignBody(id, taskCode));
    }

    /**
     * 手机快捷登录获取验证码
     *
     * @param phone
     * @param appId
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> getVerify(String phone, String appId) {
        // This goes through ServeService, not the UserService that sendSingleSms uses, and it also
        // sends an appId alongside the phone.
        return serveService.getVerify(phone, appId);
    }

    /**
     * The parent's cleanup runs first, and then the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
