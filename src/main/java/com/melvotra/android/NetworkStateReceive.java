/*
 * On each broadcast, reads the current carrier and network type and compares them with the pair
 * seen last. The first reading only records a baseline. Each later change is reported as a
 * $network_change event holding both the previous and the new values, and the new pair then
 * becomes the baseline. The pair lives in the receiver instance, so a new receiver starts over.
 */
package com.melvotra.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class NetworkStateReceive extends BroadcastReceiver {
    private final String previousNetworkKey = "$previous_network_type";
    private final String previousCarrierKey = "$previous_carrier_type";
    private final String nextNetworkKey = "$next_network_type";
    private final String nextCarrierKey = "$next_carrier_type";

    /**
     * Both fields empty means no baseline has been recorded yet.
     */
    private String previousNetworkType = "";
    private String previousCarrierType = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            AppLog.debug("NetworkStateReceive received");
            String carrier = NetworkUtils.getCarrier(context);
            if (carrier == null) {
                // A null carrier becomes "unknown" and a null type becomes "", so the equals
                // checks below never see null.
                carrier = "unknown";
            }
            String networktype = NetworkUtils.getNetworkType(context);
            if (networktype == null) {
                networktype = "";
            }

            AppLog.debug("preCarrier:" + previousCarrierType + ", carrier:" + carrier + ", prevNetworkType:" + previousNetworkType + ", networktype:" + networktype);
            if (!previousCarrierType.equals(carrier) || !previousNetworkType.equals(networktype)) {
                // An empty baseline is filled silently; e.g. a first reading of carrier C and type
                // X is only stored, and a later reading of C and Y emits previous X, next Y.
                if (previousCarrierType.isEmpty() && previousNetworkType.isEmpty()) {
                    previousCarrierType = carrier;
                    previousNetworkType = networktype;
                } else {
                    AppLog.debug("begin add networkchange event");
                    Map<String, Object> properties = new HashMap<>();
                    properties.put(previousNetworkKey, previousNetworkType);
                    properties.put(previousCarrierKey, previousCarrierType);
                    properties.put(nextNetworkKey, networktype);
                    properties.put(nextCarrierKey, carrier);
                    AppInsight.addEvent("$network_change", properties);
                    previousCarrierType = carrier;
                    previousNetworkType = networktype;
                }
            }
        } catch (Throwable t) {
            // Catching Throwable keeps any failure from leaving onReceive; it is only logged.
            AppLog.warn("error onReceive", t);
        }
    }
}
