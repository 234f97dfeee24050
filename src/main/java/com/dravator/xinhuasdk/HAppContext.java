package com.dravator.xinhuasdk;

import android.app.Application;
import android.content.Context;

import com.dravator.xinhuasdk.fresco.HFresco;

/**
 * Application base of the SDK: the one instance for the helpers that need a context, image
 * loading set up at start, and the picture mode setting (true: pictures in lists are not loaded
 * on mobile data).
 */
public class HAppContext extends Application {

    private static final String PREFS = "h_app_context";
    private static final String KEY_PIC_MODE = "pic_mode";

    private static HAppContext instance;

    public static HAppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HFresco.init(this);
    }

    public boolean isPicMode() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PIC_MODE, false);
    }

    public void setPicMode(boolean picMode) {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PIC_MODE, picMode).apply();
    }
}
