/*
 * ARouter interceptor that checks each postcard's flags before navigation. With the
 * Constants.needLogin flag and no UserBean in shared preferences, it opens the login route with
 * the original path as oldPath and stops the original navigation. With the second numeric flag it
 * stops navigation without opening login. A stored user, or any other flag, lets navigation
 * continue, and each branch calls exactly one callback.
 */
package com.raltetix.news.wuxirb.app;

import android.content.Context;
import android.content.Intent;

import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import me.jessyan.armscomponent.commonsdk.core.Constants;

public class LoginInterceptor implements IInterceptor {

    private Context mContext;

    //9999 需要登录：
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The flags are compared for exact equality, so a postcard that carries this flag together
        // with other bits falls through to onContinue.
        if(Constants.needLogin==postcard.getFlags()){
            UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            if (userBean == null) {
                // FLAG_ACTIVITY_NEW_TASK is added because the context saved in init need not be an
                // Activity, and Android requires that flag when an activity is started from a
                // non-Activity context.
                ARouter.getInstance().build("/app/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("oldPath",postcard.getPath())
                        .navigation(mContext);
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
            return;
        }else if(268445455==postcard.getFlags()){
            UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
            if (userBean == null) {
                // With this flag and no stored user, the postcard gets a tag and the navigation is
                // interrupted.
                postcard.setTag(new Object());
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
            return;
        }else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

}
