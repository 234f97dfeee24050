/*
 * Maps a one-byte push channel code to its channel name string; codes 1 to 6 and 8 have fixed
 * names, and any other value returns the default set first.
 */
package com.melvotra.android.push;

public class PushChannel {
    public static String getChannelName(byte channel) {
        // Default for unlisted codes, such as 0, 7 or a negative byte.
        String channelName = "Jpush";
        switch (channel) {
            case 1:
                channelName = "Xiaomi";
                break;
            case 2:
                channelName = "HUAWEI";
                break;
            case 4:
                channelName = "OPPO";
                break;
            case 8:
                channelName = "fcm";
                break;
            case 3:
                channelName = "Meizu";
                break;
            case 5:
                channelName = "vivo";
                break;
            case 6:
                channelName = "Asus";
                break;
        }
        return channelName;
    }
}
