/*
 * Requests the service catalog list: the service base address plus a resource path, a parameter
 * map carrying the fixed channel id, and executorNet with the callback.
 */
package com.weltano.sdk.wxview.net;

import android.content.Context;

import com.weltano.sdk.wxview.R;
import com.yunzhou.libcommon.net.http.callback.Callback;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.Map;

public class ServiceNetWork extends NetWork {

    private static String getServiceServer() {
        String server = getServer();
        return server + "/service/bus";
    }

    public static void requestServiceList(Context context, Callback callback) {
        String url = getServiceServer() + StringUtils.getStringById(context, R.string.txws_listServiceCatalog);
        Map<String, String> params = getParams();
        // This is added before getHeaders is called, so the headers are built from the complete
        // map.
        params.put("channelid", "ADMIN-0510-001");
        executorNet(url, getHeaders(context, params), params, callback);
    }
}
