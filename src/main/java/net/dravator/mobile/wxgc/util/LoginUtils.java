/*
 * Treats a stored non-empty user id as logged in. Otherwise it shows a login prompt toast, opens
 * the login screen and returns false.
 */
package net.dravator.mobile.wxgc.util;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import net.dravator.mobile.wxgc.activity.user.LoginActivity;
import net.dravator.mobile.wxgc.view.ToastView;

public class LoginUtils {

    public static boolean isLogined(Context activity){
        SharedPreferencesBase shareUtil = SharedPreferencesBase.getInstance(activity);
        // The default "" makes a missing key count as logged out; by the time false returns, the
        // login screen has already been launched.
        String userId = shareUtil.getStrParams("user_id", "");
        if(TextUtils.isEmpty(userId)){
            ToastView.showToast("请先登录");
            HBaseActivity.launcher(activity, LoginActivity.class, null);
            return false;
        }else{
            return true;
        }
    }
}
