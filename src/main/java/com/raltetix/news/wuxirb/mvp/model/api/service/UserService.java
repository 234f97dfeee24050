/*
 * Declares the account endpoints the app calls through Retrofit: several login routes, third-party
 * registration, profile reads and writes, uploads, token refresh, password and mobile changes,
 * SMS, invitations, points tasks, ad requests and a pending-dialog count. Most methods send form
 * fields; getJifenTaskList and uploadAvertising post a serialized object body instead, and getCity
 * sends none. Each returns an RxJava Observable of a BaseResponse envelope. Form field names must
 * match the server exactly, including the lowercase userid on some endpoints and camel-case userId
 * on others.
 */
package com.raltetix.news.wuxirb.mvp.model.api.service;

import com.raltetix.news.wuxirb.mvp.model.bean.AddInvitationBean;
import com.raltetix.news.wuxirb.mvp.model.bean.AvertisingBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.DeviceUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyInvitationUserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBeanRequest;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInvitationBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserService {
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("/wxgc/user/bus/user/getCity")
    Observable<BaseResponse<String>> getCity();

    /**
     * Sends both password and saltpasword together with devicetoken, appversion and devicetype;
     * field names are kept exactly as spelled here.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/loginByPassword")
    Observable<BaseResponse<UserBean>> loginByPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("saltpasword") String saltpasword, @Field("devicetoken") String devicetoken, @Field("appversion") String appversion, @Field("devicetype") String devicetype);

    /**
     * The accessToken argument goes out under the form field token.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/loginByPhone")
    Observable<BaseResponse<UserBean>> loginByPhone(@Field("token") String accessToken,
                                                    @Field("devicetype") String devicetype, @Field("devicetoken") String devicetoken, @Field("appversion") String appversion );

    /**
     * Here appversion comes before devicetype and devicetoken, an order different from
     * loginByPassword, so positional callers must follow this signature.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/loginbyvercode")
    Observable<BaseResponse<UserBean>> loginByVerCode(@Field("mobile") String mobile, @Field("vercode") String vercode,
                                                    @Field("appversion") String appversion, @Field("devicetype") String devicetype, @Field("devicetoken") String devicetoken );
    /**
     * thirdType is sent as the lowercase field thirdtype alongside unionid and the three device
     * fields.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/loginbythird")
    Observable<BaseResponse<UserBean>> loginbythird(@Field("thirdtype") String thirdType,
                                                    @Field("unionid") String unionid, @Field("devicetoken") String devicetoken, @Field("appversion") String appversion,@Field("devicetype") String devicetype );

    /**
     * Ten positional String fields combine account data (mobile, vercode, password) with
     * third-party data (thirdtype, unionid, nickname, headphoto); swapping two arguments still
     * compiles.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/registerbythird")
    Observable<BaseResponse<UserBean>> registerByThird(@Field("mobile") String mobile, @Field("vercode") String vercode,
                                                       @Field("password") String password, @Field("devicetoken") String devicetoken,
                                                       @Field("appversion") String appversion, @Field("devicetype") String devicetype,
                                                       @Field("thirdtype") String thirdType, @Field("unionid") String unionid,
                                                       @Field("nickname") String nickname, @Field("headphoto") String headphoto
    );
    /**
     * Keyed by lowercase userid; Retrofit omits any field whose value is null, so passing null
     * leaves that attribute out of the request.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/updateUserDetail")
    Observable<BaseResponse<Boolean>> updateUserDetail(@Field("userid") String userid, @Field("nickname") String nickname, @Field("headphoto") String headphoto, @Field("gender") String gender, @Field("birthday") String birthday, @Field("usersign") String usersign, @Field("marry") String marry, @Field("hometown") String hometown);

    /**
     * Uses the lowercase field userid, unlike the invitation endpoints below, which send userId.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/getUserInfo")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Field("userid") String userid);

    /**
     * The file travels as a single String form field, fileContent, plus its suffix; the reply
     * carries a String result.
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/img/upload")
    Observable<BaseResponse<String>> upload(@Field("fileContent") String fileContent,
                                            @Field("suffix") String suffix);

    /**
     * Looks a user up by device token, app version and device type, returning a DeviceUserBean
     * rather than the UserBean the login calls return.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/getUserInfoByDeviceToken")
    Observable<BaseResponse<DeviceUserBean>> getUserInfoByDeviceToken(@Field("devicetoken") String devicetoken,@Field("appversion") String appversion,@Field("devicetype") String devicetype);

    /**
     * Exchanges userid and refreshtoken for a UserBean, the same type the login calls return.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/refreshtoken")
    Observable<BaseResponse<UserBean>> refreshtoken(@Field("userid") String userid, @Field("refreshtoken") String refreshtoken);

    /**
     * newpassword comes before oldpassword in the signature; both are Strings, so a swapped call
     * still compiles.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/modifyPassword")
    Observable<BaseResponse<Boolean>> modifyPassword(@Field("userid") String userid, @Field("newpassword") String newpassword, @Field("oldpassword") String oldpassword);

    /**
     * Resets by mobile plus vercodetoken, not the plain vercode that modifyMobile sends.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/resetPassword")
    Observable<BaseResponse<Boolean>> resetPassword(@Field("mobile") String mobile, @Field("vercodetoken") String vercodetoken, @Field("newpassword") String newpassword);

    /**
     * Sends userid, the new mobile and its vercode; the outcome arrives as a Boolean inside the
     * envelope.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/modifyMobile")
    Observable<BaseResponse<Boolean>> modifyMobile(@Field("userid") String userid, @Field("mobile") String mobile, @Field("vercode") String vercode);
    /**
     * Only the mobile is sent; a Boolean result comes back in the envelope.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/sendSingleSms")
    Observable<BaseResponse<Boolean>> sendSingleSms(@Field("mobile") String mobile);

    /**
     * Sends invitationCode with the camel-case field userId and returns an AddInvitationBean.
     */
    @FormUrlEncoded
    @POST("/wxgc/user/bus/user/addInvitationCode")
    Observable<BaseResponse<AddInvitationBean>> addInvitationCode(@Field("invitationCode") String invitationCode, @Field("userId") String userId);


    /**
     * Posts userId to the operationUserForbid path and returns an untyped Object payload.
     */
    @POST("/wxgc/user/bus/user/operationUserForbid")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> operationUserStatus(@Field("userId") String userId);

    /**
     * 获取用户邀请码
     */
    @POST("/wxgc/user/bus/user/getUserInvitationCode")
    @FormUrlEncoded
    Observable<BaseResponse<UserInvitationBean>> getUserInvitationCode(@Field("userId") String userId);

    /**
     * 我的邀请列表
     */
    @POST("/wxgc/user/bus/user/getMyInvitationList")
    @FormUrlEncoded
    Observable<BaseResponse<MyInvitationUserBean>> getMyInvitationList(@Field("userId") String userId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 积分任务列表
     */
    @POST("/wxgc/integral/bus/integral/account/listPointsTask")
    Observable<BaseResponse<JiFenTaskListBean>> getJifenTaskList(@Body UserBeanRequest request);


    /**
     * 上传广告申请
     */
    @POST("/wxgc/app/bus/app/adCooperation")
    Observable<BaseResponse> uploadAvertising(@Body AvertisingBean advertising);

    /**
     * 观察点 获取待回复的问题数量
     */
    @FormUrlEncoded
    @POST("/wxgc/content/mb_api/dialog/getNoAnswerDialogNum")
    Observable<BaseResponse<String>> getNoAnswerDialogNum(@Field("reporterId") String reporterId);

}
