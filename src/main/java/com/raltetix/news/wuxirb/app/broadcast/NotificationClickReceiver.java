/*
 * Handles notification clicks whose Intent carries the push payload as JSON in the "msg" extra.
 * That payload is parsed into a UMessage and stored in App.umengTag. If MainActivity is not in the
 * activity stack, only DownClick starts a screen, chosen by after_open: "go_app" opens
 * SplashActivity and "go_custom" goes through ARouter. CloseClick does nothing. If MainActivity is
 * already in the stack, it is started directly whatever the action is.
 */
package com.raltetix.news.wuxirb.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.ui.activity.MainActivity;
import com.raltetix.news.wuxirb.mvp.ui.activity.SplashActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String CLOSE_ACTION = "CloseClick";
    public static final String DOWN_ACTION = "DownClick";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            final String action = intent.getAction();
            final String msg = intent.getStringExtra("msg");
            try {
                UMessage umessage = new UMessage(new JSONObject(msg));
                // The message is stored before the action is checked, so even a CloseClick leaves
                // App.umengTag set to this payload.
                App.umengTag = umessage;


                switch (action) {
                    case CLOSE_ACTION:
                        break;
                    case DOWN_ACTION:
                        if ("go_app".equals(umessage.after_open)) {
                            //到首页
                            Intent data = new Intent(intent);
                            data.setClass(context, SplashActivity.class);
                            // NEW_TASK is needed because a receiver's Context is not an Activity.
                            data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(data);
                        } else if ("go_custom".equals(umessage.after_open)) {
                            // Unlike the go_app branch, this route passes none of the incoming
                            // intent's extras. Any other after_open value starts nothing.
                            ARouter.getInstance().build("/app/SplashActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final String action = intent.getAction();
            final String msg = intent.getStringExtra("msg");
            try {
                // A parse failure here is only logged. MainActivity is still started, and
                // App.umengTag keeps its previous value.
                App.umengTag = new UMessage(new JSONObject(msg));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent data = new Intent(intent);
            data.setClass(context, MainActivity.class);
            data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(data);
        }

    }


}
