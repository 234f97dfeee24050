// Stand-in for the MVP framework com.jess.arms (not served): lets the app see every request before it
// is sent and every response before it is parsed (RequestInterceptor calls it).
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /**
     * @param httpResult the response body as text, or null when it is not text
     * @return the response to hand on (the given one, or a new one)
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /**
     * @return the request to send (the given one, or a new one, e.g. with added headers)
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
