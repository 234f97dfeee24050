/*
 * Gates ARouter navigation. Before a route opens, it reads a ServiceInfo from the postcard extras
 * and checks the stored user against that service's needs. Checks run in a fixed order: login,
 * bound mobile, Scard, then XbCard. The first unmet need either sends a broadcast or routes to a
 * bind page, and the original navigation is interrupted. Routes without a ServiceInfo, and the two
 * bind pages themselves, pass straight through. init stores the context that every later process
 * call uses for user lookup, broadcasts and navigation.
 */
package com.weltano.sdk.wxview.interceptor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.BroadUtils;

public class ServiceInterceptor implements IInterceptor {
    private static final String TAG = "ServiceInterceptor";
    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        ServiceInfo serviceInfo = (ServiceInfo) postcard.getExtras().getSerializable("service_info");
        // Letting the bind pages pass prevents a loop. They are opened by routes this method
        // builds with the same service_info, and would otherwise be checked and redirected again.
        if (serviceInfo == null || postcard.getPath().equals("/user/bindXbCard")
                || postcard.getPath().equals("/user/bindScard")) {
            callback.onContinue(postcard);
        } else {
            // Falls back to an empty UserBean when none is stored, so the getters below can be
            // called without a null check.
            UserBean bean = ObjectUtils.getOrDefault(UserManager.getInstance().getUser(mContext), new UserBean());
            long time = System.currentTimeMillis();
            Log.i(TAG, "判断是否需要登录：" + time);
            if (serviceInfo.needLogin() && TextUtils.isEmpty(bean.getUserId())) {
                long sendTime = System.currentTimeMillis();
                Log.i(TAG, "需要登录，发送广播开始：" + sendTime + "，耗时：" + (sendTime - time));
                BroadUtils.broadLogin(mContext);
                long finishTime = System.currentTimeMillis();
                Log.i(TAG, "需要登录，发送广播完毕：" + finishTime + "，耗时：" + (finishTime - sendTime));
                // Stops the navigation with a null cause once the login broadcast has been sent;
                // nothing opens the requested route afterwards.
                callback.onInterrupt(null);
            } else if (serviceInfo.needBindMobile() && TextUtils.isEmpty(bean.getMobile())) {
                BroadUtils.broadBindPhone(mContext);
                callback.onInterrupt(null);
            } else if (serviceInfo.needScard() && !bean.isBindScard()) {
                // Hands the bind page the blocked path as target_router and the same ServiceInfo,
                // so that page receives the destination and its requirements.
                ARouter.getInstance()
                        .build("/user/bindScard")
                        .withString("target_router", postcard.getPath())
                        .withSerializable("service_info", serviceInfo)
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(mContext);
                callback.onInterrupt(null);
            } else if (serviceInfo.needXbCard() && !bean.isBindXbCard()) {
                ARouter.getInstance()
                        .build("/user/bindXbCard")
                        .withString("target_router", postcard.getPath())
                        .withSerializable("service_info", serviceInfo)
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(mContext);
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
