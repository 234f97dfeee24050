/*
 * Shows a service catalog as a paged grid (view type 3) that uses the parallel row and cell
 * layouts. Otherwise it follows the same flow as the matrix provider. The pager slices the service
 * list into pages, builds a ServiceGvpAdapter per page with the catalog type, and sends taps to
 * ServiceAdapter.callService. It differs in two ways: it passes different page-geometry arguments,
 * and the title toggle applies only to the catalog-name text view.
 */
package com.weltano.sdk.wxview.app.service.provider;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.service.ServiceAdapter;
import com.weltano.sdk.wxview.bean.ServiceCatalog;
import com.weltano.sdk.wxview.bean.ServiceInfo;

import java.util.List;

import net.masonliu.gridviewpager.GridViewPager;
import net.masonliu.gridviewpager.GridViewPagerDataAdapter;

public class ParallelItemProvider extends BaseItemProvider<ServiceCatalog, BaseViewHolder> {

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.txws_travel_recycler_service_parallel;
    }

    @Override
    public void convert(BaseViewHolder helper, final ServiceCatalog data, int position) {
        helper.setText(R.id.tv_service_catalog , data.getCagName()); //分组名称
        // Unlike the matrix layout, only the name text view is toggled, so any other title
        // decoration in this layout stays visible.
        helper.setGone(R.id.tv_service_catalog,data.isShowTitle());
        GridViewPager gridViewPager = helper.getView(R.id.gvp_content_parallel);
        // Visibility is reset in both branches so a recycled holder never keeps the hidden state
        // from an earlier empty catalog.
        if(data.getServiceList() == null || data.getServiceList().isEmpty()){
            gridViewPager.setVisibility(View.GONE);
        }else{
            gridViewPager.setVisibility(View.VISIBLE);
            GridViewPagerDataAdapter<ServiceInfo> servicePagerDataAdapter =
                    new GridViewPagerDataAdapter<ServiceInfo>(data.getServiceList(), 1, 2) {
                        @Override
                        public BaseAdapter getGridViewAdapter(List<ServiceInfo> pageData, int pageIndex) {
                            // Page adapters use the parallel cell layout. Because the type is
                            // forwarded, type "2" shows icons and any other type shows background
                            // images.
                            return new ServiceGvpAdapter(mContext, R.layout.txws_travel_item_service_parallel,
                                    data.getType(), pageData);
                        }

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id,
                                                int pageIndex) {
                            // The tapped entry is looked up in the catalog's full service list by
                            // position.
                            ServiceAdapter.callService(mContext, data.getServiceList().get(position));
                        }
                    };
            gridViewPager.setGridViewPagerDataAdapter(servicePagerDataAdapter);
        }
    }
}
