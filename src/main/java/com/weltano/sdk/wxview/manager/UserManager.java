/*
 * Singleton front for the logged-in user record kept through SharedPreferencesHelper. Every read
 * goes back to storage via getUser, and every change is a load, edit and save cycle. setUser
 * writes a fresh record from the login result, replacing earlier fields, while updateUserInfo and
 * the flag setters edit the stored record in place. A separate wxgc user id lives only in memory
 * on the instance, and clear resets it together with the stored record.
 */
package com.weltano.sdk.wxview.manager;

import android.content.Context;
import android.text.TextUtils;

import com.weltano.sdk.cinema.utils.SharedPreferencesHelper;
import com.weltano.sdk.wxview.bean.LoginMobileResult;
import com.weltano.sdk.wxview.bean.UpdateUserInfo;
import com.weltano.sdk.wxview.bean.UserBean;

/**
 * Description: userInfo manager.
 */

public class UserManager {
    private static UserManager mInstance;
    /**
     * Held only in memory, unlike the user record, so it does not survive a new process.
     */
    private String wxgcUserId;

    /**
     * Creates the one instance lazily, taking the lock only while it may still be null.
     */
    public static UserManager getInstance() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    private UserManager() {
    }

    public void setUser(Context context, LoginMobileResult bean) {
        // Builds a new bean, so profile fields and card or pay-password flags from any earlier
        // record are not copied over.
        UserBean user = new UserBean();
        user.setUserId(bean.getUserId());
        user.setLogin(bean.getLogin());
        user.setMobile(bean.getMobile());
        user.setAccessToken(bean.getAccessToken());
        user.setRefreshToken(bean.getRefreshToken());
        SharedPreferencesHelper.save(context, user);
    }

    public void updateUserInfo(Context context, UpdateUserInfo updateUserInfo) {
        if (updateUserInfo == null) return;
        if (context == null) return;
        UserBean userBean = getUser(context);
        if (userBean == null) return;
        // Merges only when the stored id and the update's id match after trimming, for example "
        // 42" and "42 ". An empty stored id or a mismatch leaves storage untouched.
        if (TextUtils.isEmpty(userBean.getUserId()) || !userBean.getUserId().trim().equals(updateUserInfo.getUserId().trim())) {
            return;
        }
        userBean.setPaperType(updateUserInfo.getPaperType());
        userBean.setPaperCode(updateUserInfo.getPaperCode());
        userBean.setRealName(updateUserInfo.getRealName());
        userBean.setHeadPhoneUrl(updateUserInfo.getHeadPhotoUrl());
        userBean.setNickName(updateUserInfo.getNickName());
        userBean.setSex(updateUserInfo.getSex());
        userBean.setBirthday(updateUserInfo.getBirthday());
        refreshCache(context, userBean);
    }


    public void refreshCache(Context context, UserBean user) {
        SharedPreferencesHelper.save(context, user);
    }

    public UserBean getUser(Context context) {
        return SharedPreferencesHelper.loadFormSource(context, UserBean.class);
    }

    public String getUserAccessToken(Context context) {
        UserBean user = getUser(context);
        return user == null ? null : user.getAccessToken();
    }

    /**
     * 是否绑定小宝卡
     */
    public boolean isBindXbCard(Context context) {
        // Loads from storage twice, once for the null check and once for the flag.
        return getUser(context) != null && getUser(context).isBindXbCard();
    }

    /**
     * 绑定小宝卡后修改小宝卡绑定状态
     * @param isBindXb
     */
    public void setBindXbCard(Context context, boolean isBindXb) {
        // Read, modify and write of the stored user. Does nothing when no user is stored.
        UserBean user = getUser(context);
        if (user == null) return;
        user.setBindXbCard(isBindXb);
        refreshCache(context, user);
    }


    public boolean isBindScard(Context context){
        return getUser(context) != null && getUser(context).isBindScard();
    }

    /**
     * 修改Scard绑定状态
     * @param isBindScard
     */
    public void setBindScard(Context context, boolean isBindScard) {
        // Same read, modify and write as setBindXbCard; does nothing when no user is stored.
        UserBean user = getUser(context);
        if (user == null) return;
        user.setBindScard(isBindScard);
        refreshCache(context, user);
    }


    public boolean hasPayPwd(Context context){
        return getUser(context) != null && getUser(context).isHasPayPwd();
    }

    /**
     * 设置是否设置了支付密码
     * @param isHasPayPwd
     */
    public void setHasPayPwd(Context context, boolean isHasPayPwd) {
        UserBean user = getUser(context);
        user.setHasPayPwd(isHasPayPwd);
        refreshCache(context, user);
    }

    public void clear(Context context) {
        // Resets the in-memory id as well as removing the stored record, so both sources of user
        // identity are cleared together.
        setWxgcUserId(null);
        SharedPreferencesHelper.remove(context, UserBean.class);
    }


    public String getWxgcUserId() {
        return wxgcUserId;
    }

    public void setWxgcUserId(String wxgcUserId) {
        this.wxgcUserId = wxgcUserId;
    }
}
