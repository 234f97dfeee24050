package com.melvotra.android;

/**
 * Called with the Apdex thresholds once ApdexConfig.load has finished, fetched or not.
 */
public interface ApdexCallback {
    void onLoaded(ApdexConfig config);
}
