/*
 * Supplies the app-wide setup the Arms framework collects through its ConfigModule hooks. It
 * covers network, image loading, JSON and cache options, plus callbacks for the application,
 * activity and fragment lifecycles. applyOptions fills the shared GlobalConfigModule builder. The
 * three inject methods each append one callback to a list that is passed in.
 */
package me.jessyan.armscomponent.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;


import me.jessyan.armscomponent.commonsdk.imgaEngine.Strategy.CommonGlideImageLoaderStrategy;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * 展示 {@link ConfigModule} 的用法
 */
public class GlobalConfiguration implements ConfigModule {

    /**
     * Sets every option through one builder chain. The Gson, OkHttp and RxCache entries are
     * callbacks handed to the builder, run when those objects are built rather than here.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // Level.NONE turns off the request interceptor's log output, so no HTTP traffic is
        // printed.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        builder.baseurl("https://api.github.com")
                .imageLoaderStrategy(new CommonGlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    // serializeNulls writes null fields as JSON null instead of dropping them, so
                    // serialized bodies keep every key.
                    gsonBuilder
                            .serializeNulls()//支持序列化null的参数
                            .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map
                })
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    // RetrofitUrlManager.with adds an interceptor to this OkHttp builder that can
                    // swap a request's host at run time, so calls are not bound to the base URL
                    // set above.
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        //使用builder可以为OkHttp设置一些配置,如️ 使用builder.sslSocketFactory(sslSocketFactory)为OkHttp设置Ssl
                        //使用 RetrofitUrlManager 动态改变 retrofit baseUrl
                        RetrofitUrlManager.getInstance().with(builder);
                    }
                })
                .rxCacheConfiguration((context2, rxCacheBuilder) -> {
                    // When a cached entry has expired and the loader cannot supply fresh data,
                    // RxCache returns the stale entry instead of failing.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);

                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

            //ARouter  路由 初始化
            lifecycles.add(new AppLifecycles() {
                @Override
                public void attachBaseContext(Context base) {

                }

                @Override
                public void onCreate(Application application) {
                    // ARouter must be initialized before any route navigation, so it runs in
                    // Application.onCreate ahead of screens that use RouterHub paths.
                    ARouter.init(application);
                }

                @Override
                public void onTerminate(Application application) {

                }
            });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Adds to the provided list instead of replacing it, so callbacks already in the list
        // still receive events.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

}
