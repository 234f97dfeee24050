// Stand-in for Amap's location SDK (not served): a fix comes from the system properties
// amap.latitude, amap.longitude, amap.address and amap.city (default: Wuxi), on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    /** Time between fixes when the option does not ask for one fix only. */
    private static final long INTERVAL_MILLIS = 2000;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> mListeners = new ArrayList<>();
    private AMapLocationClientOption mOption = new AMapLocationClientOption();

    private final Runnable mLocate = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = new AMapLocation(
                    Double.parseDouble(System.getProperty("amap.latitude", "31.4912")),
                    Double.parseDouble(System.getProperty("amap.longitude", "120.3119")),
                    mOption.isNeedAddress() ? System.getProperty("amap.address", "江苏省无锡市梁溪区") : "",
                    mOption.isNeedAddress() ? System.getProperty("amap.city", "无锡市") : "");
            if (!mOption.isOnceLocation()) {
                mMainHandler.postDelayed(this, INTERVAL_MILLIS);
            }
            for (AMapLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** No key is checked here. */
    public static void setApiKey(String apiKey) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mMainHandler.removeCallbacks(mLocate);
        mMainHandler.post(mLocate);
    }

    public void stopLocation() {
        mMainHandler.removeCallbacks(mLocate);
    }

    public void onDestroy() {
        stopLocation();
        mListeners.clear();
    }
}
