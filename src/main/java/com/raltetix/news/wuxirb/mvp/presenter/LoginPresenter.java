/*
 * Drives the login screen. Each public method starts one request through the model, applies
 * RxUtils.applySchedulers with the view, and reports the outcome to the view from an
 * ErrorHandleSubscriber. Responses arrive wrapped in BaseResponse. Most handlers check isSuccess,
 * pass the result to a view callback on success, and on failure show the server message unless the
 * code is "050301". Transport errors go to the injected RxErrorHandler through the subscriber,
 * except in sendSingleSms, which shows its own text.
 */
package com.raltetix.news.wuxirb.mvp.presenter;

import android.app.Application;

import com.raltetix.news.wuxirb.app.utils.RxUtils;
import com.raltetix.news.wuxirb.app.view.ToastForTask;
import com.raltetix.news.wuxirb.mvp.contract.LoginContract;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Set by LoginPresenter_MembersInjector after the constructor returns, and read each time a
     * subscriber is created below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a subscriber created after this point would receive a
        // null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 验证码/手机号码登录
     * @param mobile  手机号
     * @param vercode  验证码
     * @param areaCode  areaCode
     * @param shortenUrl  shortenUrl
     */
    public void loginByVerCode(String mobile, String vercode, String areaCode, String shortenUrl){
        // The fourth argument is always the literal "02" here, and mModel and mRootView come from
        // BasePresenter.
        mModel.loginByVerCode(mobile,vercode,areaCode,"02",shortenUrl)
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                @Override
                public void onNext(BaseResponse<UserBean> response) {
                    //先通过BaseResponse判断是否请求成功
                    if (response.isSuccess()) {
                        // A success flag is not enough on its own: the user reaches onLoginResult
                        // only if the returned mobile equals the one typed in. For example, typing
                        // A and getting back B shows 登录失败. This assumes a success response carries
                        // a non-null result.
                        if (mobile.equals(response.getResult().getMobile())){
                            Timber.tag(TAG).d("登录成功");
                            mRootView.onLoginResult(response.getResult());
                        }else{
                            mRootView.showCustomMessage("登录失败");
                        }

                    } else {
                        Timber.tag(TAG).e("登录失败：%s",response.getMessage());
                        // A failure with code "050301" is only logged and nothing is shown; any
                        // other code displays the server's message.
                        if (!response.getCode().equals("050301")) {
                            mRootView.showCustomMessage(response.getMessage());
                        }
                    }
                }

                // Overriding only to call super keeps the default RxErrorHandler handling for
                // transport errors.
                @Override
                public void onError(Throwable t) {
                    //因为大部分异常都是由ErrorHandleSubscriber统一处理了，只有个别需要自己处理
                    super.onError(t);

                }

            });

    }

    /**
     * 密码登录
     * @param name
     * @param password
     * @param mobile
     * @param vercode
     * @param shortenUrl
     */
    public void loginByPassword(String name, String password, String mobile, String vercode, String shortenUrl){
        // The argument order differs from loginByVerCode: the literal "02" goes last here.
        mModel.loginByPassword(name,password,mobile,vercode,shortenUrl,"02")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> response) {
                        if (response.isSuccess()) {
                            // The returned mobile is compared with name, not with the mobile
                            // parameter, so the entered name must equal the account's mobile for
                            // onLoginResult to fire.
                            if (name.equals(response.getResult().getMobile())){
                                Timber.tag(TAG).d("登录成功");
                                mRootView.onLoginResult(response.getResult());
                            }else{
                                mRootView.showCustomMessage("登录失败");
                            }

                        } else {
                            Timber.tag(TAG).e("登录失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showCustomMessage(response.getMessage());
                            }
                        }
                    }
                });

    }
    /**
     *  手机号登录
     * @param mobile  mobile
     * @param verCode verCode
     * @param areaCode areaCode
     */
    public void loginByPhone(String mobile,String verCode,String areaCode){
        // Here the literal "02" is the second argument.
        mModel.loginByPhone(mobile,"02",verCode,areaCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> response) {
                        // Unlike the two methods above, there is no identity check, so any
                        // successful result goes straight to the view.
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("登录成功");
                            mRootView.onLoginResult(response.getResult());

                        } else {
                            Timber.tag(TAG).e("登录失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showCustomMessage(response.getMessage());
                            }
                        }
                    }
                });
    }
    /**
     * 第三方登录
     * @param loginType  loginType
     * @param openId openId
     * @param nickName nickName
     * @param headImage headImage
     */
    public void loginbythird(String loginType,String openId,String nickName,String headImage){
        mModel.loginbythird(loginType,openId,nickName,headImage,"02")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> response) {
                        // There is no isSuccess check: every response, whether success or failure,
                        // is handed to onloginbythirdResult with its code, message and result plus
                        // the loginType and openId passed in, and 登录成功 is logged either way.
                        Timber.tag(TAG).d("登录成功");
                        mRootView.onloginbythirdResult(response.getCode(),response.getMessage(),response.getResult(),loginType,openId);

                    }
                });
    }

    /**
     * 发送单条信息
     * @param mobile  mobile
     */
    public void sendSingleSms(String mobile){
        // Asks the model to send a verification SMS; on success the view is only notified and
        // receives no payload.
        mModel.sendSingleSms(mobile)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("验证码发送成功");
                            mRootView.sendSingleSmsResult();

                        } else {
                            Timber.tag(TAG).e("验证码发送失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                // Code "000099" shows a fixed 获取验证码失败 text instead of the server
                                // message, while "050301" shows nothing at all.
                                if (response.getCode().equals("000099")) {
                                    mRootView.showCustomMessage("获取验证码失败");
                                }else {
                                    mRootView.showCustomMessage(response.getMessage());
                                }
                            }
                        }
                    }

                    // Because super is not called, RxErrorHandler never sees errors from this
                    // request; the user always gets the same retry prompt through showMessage.
                    @Override
                    public void onError(Throwable t) {
                        //因为大部分异常都是由ErrorHandleSubscriber统一处理了，只有个别需要自己处理
                        mRootView.showMessage("获取验证码失败，请重试");


                    }
                });
    }

    /**
     * 用户信息查询
     * @param userid  用户ID
     */
    public void getUserInfo(String userid){
        mModel.getUserInfo(userid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            // The result is accepted only if its userId equals the requested
                            // userid; otherwise 查询用户信息失败 is shown.
                            if (userid.equals(response.getResult().getUserId())){
                                Timber.tag(TAG).d("查询用户信息成功");
                                mRootView.getUserInfoResult(response.getResult());
                            }else{
                                mRootView.showCustomMessage("查询用户信息失败");
                            }

                        } else {
                            Timber.tag(TAG).e("查询用户信息失败：%s",response.getMessage());
                            if (!response.getCode().equals("050301")) {
                                mRootView.showCustomMessage(response.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取积分任务列表
     * @param uid uid
     */
    public void getlistPointsTask(String uid){
        mModel.listPointsTask(uid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("获取积分任务成功");
                            mRootView.getJiFenTaskListResult(response.getResult());

                        } else {
                            Timber.tag(TAG).e("获取积分任务失败：%s",response.getMessage());
                            // Both branches pass null, so on any failure the view receives null
                            // whatever the code is, and it must treat null as "no task list".
                            if (response.getCode().equals("050301")) {
                                mRootView.getJiFenTaskListResult(null);
                            }else {
                                mRootView.getJiFenTaskListResult(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        //因为大部分异常都是由ErrorHandleSubscriber统一处理了，只有个别需要自己处理
                        super.onError(t);
                    }
                });
    }

    /**
     * On success the result goes to the view first. A task toast then shows productDesc and the
     * rule's integral, but only when the result and its taskRule are both non-null. On failure the
     * view gets null. With no onError override, transport errors use the default handler.
     */
    public void setPointsEntry(String tokenId,String taskID){
        mModel.pointsEntry(tokenId,taskID)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JiFenTaskListBean.SignTasksBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JiFenTaskListBean.SignTasksBean> response) {
                        if (response.isSuccess()) {
                            Timber.tag(TAG).d("积分获取成功");
                            mRootView.getPointEntityResult(response.getResult());
                            JiFenTaskListBean.SignTasksBean result = response.getResult();
                            if (result != null && result.getTaskRule() != null){
                                ToastForTask.show(result.getProductDesc(), result.getTaskRule().getIntegral());
                            }
                        } else {
                            Timber.tag(TAG).e("积分获取失败：%s",response.getMessage());
                            mRootView.getPointEntityResult(null);
                        }
                    }

                });
    }

    /**
     * The caller's data is not used in the request and is handed back unchanged alongside the
     * result.
     */
    public void getVerify(String mobile, String shortenUrl, ServiceItemBean.Clients data){
        mModel.getVerify(mobile,shortenUrl)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Only code "000000" is acted on, and isSuccess is not consulted. Any
                        // other code is silently ignored. Putting the literal first avoids a
                        // NullPointerException when the code is null.
                        if ("000000".equals(response.getCode())) {
                            mRootView.getVerifyResult(response.getResult(), data);
                        }
                    }
                });
    }

}
