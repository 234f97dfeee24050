/*
 * Listens for a broadcast, reads the current network type and posts a NoInternetEvent tagged
 * "noNetWork" on the EventBus, carrying false when the type is 0 and true otherwise. It also
 * updates the shared App.wifi flag. When the ShareKey.wifiloadImage preference is off, App.wifi is
 * always set to true. When it is on, which is the default, App.wifi is true only for network type
 * 1.
 */
package com.raltetix.news.wuxirb.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.NoInternetEvent;
import com.jess.arms.utils.DeviceUtils;

import org.simple.eventbus.EventBus;

public class NetStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        boolean wifi = SharePreferenceUtils.getBoolean(ShareKey.wifiloadImage, true);
        int state = DeviceUtils.getNetworkType(context);
        if (state == 0) {
            EventBus.getDefault().post(new NoInternetEvent(false), "noNetWork");
        } else {
            EventBus.getDefault().post(new NoInternetEvent(true), "noNetWork");
        }
        if (wifi) {
            if (state == 0) {
                App.wifi = false;
            } else if (1 == state) {
                App.wifi = true;
            } else {
                App.wifi = false;
            }
        } else {
            App.wifi = true;
        }
    }
}
