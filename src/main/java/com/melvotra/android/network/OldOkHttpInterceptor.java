package com.melvotra.android.network;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Reports each OkHttp 2 call to NetworkHookManager: the request before it goes out, then the
 * response or the failure.
 */
public class OldOkHttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String identifier = "okhttp2@" + System.identityHashCode(chain.request()) + "@" + System.nanoTime();
        NetworkHookManager.getInstance().trackOkHttp2Chain(chain, identifier);
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            NetworkHookManager.getInstance().trackOkHttp2Response(chain, null, identifier, e);
            throw e;
        }
        NetworkHookManager.getInstance().trackOkHttp2Response(chain, response, identifier, null);
        return response;
    }
}
