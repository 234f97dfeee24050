/*
 * Shows a service catalog as an image carousel, reporting view type 1 and the banner layout to the
 * multi-type list adapter. Each service entry contributes its background image, Glide loads the
 * slides, and tapping a slide passes the matching entry to ServiceAdapter.callService.
 */
package com.weltano.sdk.wxview.app.service.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.service.ServiceAdapter;
import com.weltano.sdk.wxview.bean.ServiceCatalog;
import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.utils.GlideImageLoader4Banner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BannerItemProvider extends BaseItemProvider<ServiceCatalog, BaseViewHolder> {
    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.txws_travel_recycler_service_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, final ServiceCatalog data, int position) {
        Banner banner = helper.getView(R.id.banner_service);
        // With an empty service list the banner is not configured at all. The list is read without
        // a null check here, unlike the other providers.
        if(!data.getServiceList().isEmpty()) {
            List<String> Images = new ArrayList();
            // Images are added in the same order as the service list, so a slide position maps
            // straight back to the entry at that index.
            for (ServiceInfo serviceInfo : data.getServiceList()) {
                Images.add(serviceInfo.getBgImg());
            }
            banner.setImages(Images);
            banner.setImageLoader(new GlideImageLoader4Banner());
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Positions outside the current service list are ignored instead of causing an
                    // index error.
                    if (position < 0 || position >= data.getServiceList().size()) {
                        return;
                    }
                    ServiceAdapter.callService(mContext, data.getServiceList().get(position));
                }
            });
        }
    }
}
