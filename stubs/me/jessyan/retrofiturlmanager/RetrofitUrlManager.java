// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served): an OkHttp interceptor that
// sends requests to another host, the global domain, when one is set at run time.
package me.jessyan.retrofiturlmanager;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl mGlobalDomain;
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the switching interceptor to the builder; the client must be built after this.
     */
    public OkHttpClient.Builder with(@NonNull OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * Requests go to this domain instead of Retrofit's base URL.
     */
    public void setGlobalDomain(@NonNull String globalDomain) {
        mGlobalDomain = HttpUrl.get(globalDomain);
    }

    /**
     * Only scheme, host and port are replaced; the services name absolute paths.
     */
    private Request processRequest(Request request) {
        HttpUrl domain = mGlobalDomain;
        if (domain == null) {
            return request;
        }
        return request.newBuilder().url(request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build()).build();
    }
}
