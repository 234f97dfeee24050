// Stand-in for the MVP framework com.jess.arms (not served): OkHttp interceptor that passes requests and
// responses through the GlobalHttpHandler and logs them at the configured level.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

@Singleton
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler mHandler;
    private final Level mPrintLevel;

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.mPrintLevel = printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mPrintLevel == Level.ALL || mPrintLevel == Level.REQUEST) {
            Timber.tag(TAG).d("Request: %s %s\n%s", request.method(), request.url(), request.headers());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        boolean printResponse = mPrintLevel == Level.ALL || mPrintLevel == Level.RESPONSE;
        if (mHandler == null && !printResponse) {
            return response;
        }
        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isText(body.contentType())) {
            // The library's interceptor decompresses gzip- or zlib-encoded bodies before logging
            // them and handing them to the handler; this one reads the bytes as they come.
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printResponse) {
            Timber.tag(TAG).d("Response in %d ms: %d %s\n%s", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start),
                    response.code(), response.request().url(), bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static boolean isText(@Nullable MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }
}
