package com.melvotra.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;

import org.json.JSONObject;

/**
 * The channel that the app was distributed through, read from the manifest meta-data
 * "com.melvotra.Channel", and the tracked events handed between the SDK's parts.
 */
public class ChannelInfo {
    private static ChannelInfo instance;
    private String channel;

    public static synchronized ChannelInfo getInstance() {
        if (instance == null) {
            instance = new ChannelInfo();
        }
        return instance;
    }

    public String getChannel() {
        if (channel == null) {
            channel = readChannel();
        }
        return channel;
    }

    private static String readChannel() {
        Context context = ReflectionUtils.getCurrentApplication();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String value = appInfo.metaData == null ? null : appInfo.metaData.getString("com.melvotra.Channel");
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The channel does not change within a process; the end of a session is only logged.
     */
    public void onSessionEnd() {
        AppLog.debug("session end, channel: " + getChannel());
    }

    /**
     * An event as it was recorded: its name and its properties, with "$time".
     */
    public static class TrackedEvent {
        private final String name;
        private final JSONObject properties;

        public TrackedEvent(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties == null ? new JSONObject() : properties;
        }

        public String getName() {
            return name;
        }

        public JSONObject getProperties() {
            return properties;
        }
    }
}
