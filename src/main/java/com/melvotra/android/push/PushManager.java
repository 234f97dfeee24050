package com.melvotra.android.push;

import android.app.Activity;
import android.content.Intent;

import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records that the app was opened from a push message: the activity's intent carries the
 * message id under "melvotra_push_id" and its channel code under "melvotra_push_channel".
 */
public class PushManager {
    public static final String EXTRA_PUSH_ID = "melvotra_push_id";
    public static final String EXTRA_PUSH_CHANNEL = "melvotra_push_channel";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void handleIntent(Activity activity, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PUSH_ID)) {
            return;
        }
        AppInsightImpl impl = AppInsightImpl.getInstance();
        if (impl == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("$push_id", intent.getStringExtra(EXTRA_PUSH_ID));
            properties.put("$push_channel", PushChannel.getChannelName(intent.getByteExtra(EXTRA_PUSH_CHANNEL, (byte) 0)));
            properties.put("$screen_name", activity.getClass().getCanonicalName());
            impl.trackEvent("$push_open", properties);
            // Recorded once; the activity may be started again with the same intent.
            intent.removeExtra(EXTRA_PUSH_ID);
        } catch (JSONException e) {
            AppLog.logThrowable(e);
        }
    }
}
