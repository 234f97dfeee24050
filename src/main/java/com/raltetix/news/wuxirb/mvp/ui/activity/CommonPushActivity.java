/*
 * Handles a tap on a push notification. It parses the message body into a UMessage kept in
 * App.umengTag, then opens the splash screen in a new task and closes itself.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPushActivity extends UmengNotifyClickActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        try {
            // A body that is not valid JSON leaves App.umengTag null instead of holding an older
            // message.
            App.umengTag = new UMessage(new JSONObject(body));
        } catch (JSONException e) {
            e.printStackTrace();
            App.umengTag = null;
        }finally {
            // The finally block runs on both paths, so the splash screen opens whether or not
            // parsing worked.
            ARouter.getInstance().build("/app/SplashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this);
            finish();
        }

    }
}
