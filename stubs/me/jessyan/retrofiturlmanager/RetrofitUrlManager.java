// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served): an OkHttp interceptor that
// sends requests to another host at run time, by their "Domain-Name" header or to a global domain.
package me.jessyan.retrofiturlmanager;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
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
     * Requests with the header "Domain-Name: domainName" go to domainUrl.
     */
    public void putDomain(@NonNull String domainName, @NonNull String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    /**
     * Requests without a Domain-Name header go to this domain instead of Retrofit's base URL.
     */
    public void setGlobalDomain(@NonNull String globalDomain) {
        mGlobalDomain = HttpUrl.get(globalDomain);
    }

    /**
     * Only scheme, host and port are replaced; the services name absolute paths.
     */
    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain = domainName != null ? mDomainNameHub.get(domainName) : mGlobalDomain;
        Request.Builder builder = request.newBuilder();
        if (domainName != null) {
            builder.removeHeader(DOMAIN_NAME);
        }
        if (domain != null) {
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build());
        }
        return builder.build();
    }
}
