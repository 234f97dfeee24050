/*
 * Shows service catalogs as a multi-type list and opens a service when one is chosen. Each
 * catalog's type string is mapped to one of three view types, and the base adapter draws each row
 * with the item providers registered here. callService routes a service by its type to a native
 * page, a built-in web page or an external H5 page, and informationId pulls an id from a native
 * page's uri.
 */
package com.weltano.sdk.wxview.app.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.WxViewSdk;
import com.weltano.sdk.wxview.app.service.provider.BannerItemProvider;
import com.weltano.sdk.wxview.app.service.provider.MatrixItemProvider;
import com.weltano.sdk.wxview.app.service.provider.ParallelItemProvider;
import com.weltano.sdk.wxview.bean.ServiceCatalog;
import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.manager.UserManager;

import java.util.List;

/**
 * 服务栏目适配器，按不同 viewType 加载不同栏目类型
 */
public class ServiceAdapter extends MultipleItemRvAdapter<ServiceCatalog, BaseViewHolder> {

    private static final String TAG = "ServiceAdapter";

    public static final int VIEW_TYPE_BANNER = 1;
    public static final int VIEW_TYPE_MATRIX = 2;
    public static final int VIEW_TYPE_PARALLEL = 3;

    public ServiceAdapter(@Nullable List<ServiceCatalog> data) {
        super(data);
        // finishInitialize makes the base adapter create its provider delegate and call
        // registerItemProvider, so providers can only be registered once the constructor reaches
        // this call.
        finishInitialize();
    }

    @Override
    protected int getViewType(ServiceCatalog catalog) {
        int viewType = 0;
        // The catalog type is a digit string compared with each constant, e.g. type "2" gives
        // VIEW_TYPE_MATRIX; any other string leaves 0, and a null type throws
        // NullPointerException.
        if (catalog.getType().equals(String.valueOf(VIEW_TYPE_BANNER))) {
            viewType = VIEW_TYPE_BANNER;
        } else if (catalog.getType().equals(String.valueOf(VIEW_TYPE_MATRIX))) {
            viewType = VIEW_TYPE_MATRIX;
        } else if (catalog.getType().equals(String.valueOf(VIEW_TYPE_PARALLEL))) {
            viewType = VIEW_TYPE_PARALLEL;
        }
        return viewType;
    }

    @Override
    public void registerItemProvider() {
        // Registration goes through mProviderDelegate, which exists only after finishInitialize
        // has run.
        mProviderDelegate.registerProvider(new BannerItemProvider());
        mProviderDelegate.registerProvider(new MatrixItemProvider());
        mProviderDelegate.registerProvider(new ParallelItemProvider());
    }

    /**
     * The id of a native page's uri: the text after the first "id=", up to any following "&". A
     * missing "id=" or an empty value gives -1, and non-digit text makes parseInt throw.
     */
    public static int informationId(String uri) {
        // Example: "news:detail?id=42&from=home" gives "42&from=home", cut at "&" to "42", so 42.
        // The match is the first "id=" anywhere in the uri, so a key such as "uid=" also matches.
        int idIndex = uri.indexOf("id=");
        String str = idIndex < 0 ? "" : uri.substring(idIndex + 3);
        if (str.contains("&")) {
            str = str.substring(0, str.indexOf("&"));
        }
        return StringUtils.isEmpty(str) ? -1 : Integer.parseInt(str);
    }

    /**
     * 唤起服务
     *
     * @param data 服务信息
     */
    public static void callService(Context context, ServiceInfo data) {
        if (data == null) {
            Log.d(TAG, "服务信息为空，无法唤起");
            return;
        }

        // Types other than "1", "2" and "3" fall through the switch and open nothing.
        switch (data.getType()) {
            case "1": // 原生页面
                // Colons become path separators, e.g. "news:detail?id=42" becomes
                // "/news/detail?id=42"; with a query the route is cut to "/news/detail" and the id
                // travels as information_id.
                String path = "/" + data.getUri().replaceAll(":", "/");
                if (path.contains("?")) {
                    int id = informationId(data.getUri());
                    String fixPath = path.substring(0, path.indexOf("?"));

                    ARouter.getInstance().build(fixPath)
                            .withSerializable("service_info", data)
                            .withInt("information_id", id)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                } else {
                    ARouter.getInstance().build(path)
                            .withSerializable("service_info", data)
                            .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            .navigation(context);
                }
                break;

            case "2": // 内置网页页面
                // Built-in web pages share one route, which gets the service name as the title and
                // its uri as the address to load.
                ARouter.getInstance().build("/user/instructions")
                        .withSerializable("service_info", data)
                        .withString("title", data.getServiceName())
                        .withString("webview_url", data.getUri())
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(context);
                break;
            case "3": //  外链
                // startH5 receives the current Wxgc user id, an empty string, the service uri as
                // the page and the service info.
                String externalUrl = UserManager.getInstance().getWxgcUserId();

                WxViewSdk.startH5(context, externalUrl, "", data.getUri(), data);
                break;
        }
    }

}
