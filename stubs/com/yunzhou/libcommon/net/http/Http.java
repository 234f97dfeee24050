// Stand-in for the yunzhou libcommon library (not served): form requests over OkHttp, answered on
// the main thread.
package com.yunzhou.libcommon.net.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.yunzhou.libcommon.net.http.callback.Callback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Http {
    private static OkHttpClient sClient;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        client();
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /** Posts the params as a form with the headers; the callback gets the answer. */
    public static void post(String url, Map<String, String> headers, Map<String, String> params, final Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    body.add(param.getKey(), param.getValue());
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    request.header(header.getKey(), header.getValue());
                }
            }
        }
        client().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliver(callback, -1, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    deliver(callback, response.code(), text, null);
                } else {
                    deliver(callback, response.code(), null, response.message());
                }
            }
        });
    }

    private static void deliver(final Callback callback, final int code, final String body, final String error) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (body != null) {
                    callback.handleResponse(code, body);
                } else {
                    callback.handleFailure(new HttpError(code, error));
                }
            }
        });
    }
}
