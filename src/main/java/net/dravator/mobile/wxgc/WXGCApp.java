package net.dravator.mobile.wxgc;

import com.amap.api.location.AMapLocation;
import com.dravator.xinhuasdk.HAppContext;

import mobile.dravator.model.channel.GetAllChannelResult;

/**
 * Application of the older version: keeps the login token, the last location fix, the full
 * channel list and whether the main screen was opened in this run.
 */
public class WXGCApp extends HAppContext {

    /** token of the one-card login, handed to the service section */
    public static String token = "";

    private boolean hasOpenApp;
    private AMapLocation location;
    private GetAllChannelResult allChannelData;

    public static WXGCApp getInstance() {
        return (WXGCApp) HAppContext.getInstance();
    }

    public void setHasOpenApp(boolean hasOpenApp) {
        this.hasOpenApp = hasOpenApp;
    }

    /**
     * Keeps the latest location fix.
     */
    public void setResult(AMapLocation location) {
        this.location = location;
    }

    public AMapLocation getLocation() {
        return location;
    }

    public void setAllChannelData(GetAllChannelResult allChannelData) {
        this.allChannelData = allChannelData;
    }
}
