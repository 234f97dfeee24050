// Stand-in for Stonesun's MAgent analytics SDK (not served): keeps the user id and type, and logs
// events instead of sending them.
package com.stonesun.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class MAgent {
    private static final String TAG = "MAgent";
    private static String sUserId;
    private static String sUserIdType;

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static String getUserid() {
        return sUserId;
    }

    public static void setUserIdType(String userIdType) {
        sUserIdType = userIdType;
    }

    public static void onEvent(Context context, String eventId, JSONObject params) {
        Log.i(TAG, eventId + " " + params + " user " + sUserId + "/" + sUserIdType);
    }

    public static void onEvent(Context context, String eventId, JSONObject params, String url, String id, String title) {
        Log.i(TAG, eventId + " " + params + " " + url + " " + id + " " + title + " user " + sUserId + "/" + sUserIdType);
    }
}
