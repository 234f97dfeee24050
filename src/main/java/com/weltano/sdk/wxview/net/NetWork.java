/*
 * Builds request headers and sends POSTs, either as a form through Http.post or as a JSON body
 * through one shared OkHttp client. The headers carry fixed channel values, a sign computed over
 * the params and, when known, the user's access token. executorJasonNet hands its outcome to
 * deliver, which moves to the main thread before calling the Callback.
 */
package com.weltano.sdk.wxview.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.SignUtil;
import com.yunzhou.libcommon.net.http.Http;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.net.http.callback.Callback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求基类: the section's services post their parameters to the server, as a form through
 * Http or as JSON, signed with the request key; the callback gets the reply on the main thread.
 * The server is read from the system property "wxview.server".
 */
public class NetWork {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Bound to the main looper, so deliver runs callbacks on the UI thread whatever thread OkHttp
     * answers on.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    public static String getServer() {
        // When the property is unset, requests go to the local address.
        return System.getProperty("wxview.server", "http://127.0.0.1:8090");
    }

    protected static Map<String, String> getParams() {
        return new HashMap<>();
    }

    /**
     * A null value is sent as an empty string.
     */
    protected static void addStringParams(Map<String, String> params, String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    protected static Map<String, String> getHeaders(Context context, Map<String, String> params) {
        Map<String, String> headers = new HashMap<>();
        headers.put("channelId", Constants.NetWork.CHANNEL_ID);
        headers.put("clientType", Constants.NetWork.CLIENT_TYPE);
        headers.put("requestId", Constants.NetWork.REQUEST_ID);
        // The sign covers params as passed in, so build the headers only after every parameter is
        // added; a parameter added later is not covered by the sign.
        headers.put("sign", SignUtil.getSign(params, Constants.NetWork.KEY));
        // A null context skips the user lookup, and an empty token leaves the header out instead
        // of sending it blank.
        String accessToken = context == null ? null : UserManager.getInstance().getUserAccessToken(context);
        if (!TextUtils.isEmpty(accessToken)) {
            headers.put("accessToken", accessToken);
        }
        return headers;
    }

    /**
     * 表单提交
     */
    protected static void executorNet(String url, Map<String, String> headers, Map<String, String> params, Callback callback) {
        Http.post(url, headers, params, callback);
    }

    /**
     * JSON提交
     */
    protected static void executorJasonNet(String url, Map<String, String> headers, Map<String, String> params, final Callback callback) {
        Request.Builder request = new Request.Builder().url(url)
                .post(RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONString(params)));
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.header(entry.getKey(), entry.getValue());
        }
        getClient().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts included, reach the callback as code -1 with the
                // exception's message.
                deliver(callback, -1, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read here before the status is checked.
                String text = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    deliver(callback, response.code(), text, null);
                } else {
                    // A status outside 2xx passes the HTTP code and status text, so a 404 arrives
                    // as HttpError(404, message) and its body is not passed on.
                    deliver(callback, response.code(), null, response.message());
                }
            }
        });
    }

    private static void deliver(final Callback callback, final int code, final String body, final String error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A successful but empty body is "" rather than null, so it still goes to
                // handleResponse.
                if (body != null) {
                    callback.handleResponse(code, body);
                } else {
                    callback.handleFailure(new HttpError(code, error));
                }
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls build a single client, which every later JSON
     * request reuses with 15-second connect and read timeouts.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
