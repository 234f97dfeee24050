package com.melvotra.android.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Reports each OkHttp 3 call to NetworkHookManager: the request before it goes out, then the
 * response or the failure.
 */
public class OkHttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String identifier = "okhttp3@" + System.identityHashCode(chain.call()) + "@" + System.nanoTime();
        NetworkHookManager.getInstance().trackOkHttp3Chain(chain, identifier);
        Response response;
        try {
            response = chain.proceed(chain.request());
        } catch (IOException e) {
            NetworkHookManager.getInstance().trackOkHttp3Response(chain, null, identifier, e);
            throw e;
        }
        NetworkHookManager.getInstance().trackOkHttp3Response(chain, response, identifier, null);
        return response;
    }
}
