/*
 * Shows a service catalog as a paged grid (view type 2), with an optional title row holding the
 * catalog name. A GridViewPager splits the catalog's service list into pages. For each page it
 * asks for a fresh ServiceGvpAdapter built from that page's slice, and the catalog type is passed
 * on so the cells know whether to show icon or background images. Taps are looked up in the
 * catalog's full service list and passed to ServiceAdapter.callService.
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

public class MatrixItemProvider extends BaseItemProvider<ServiceCatalog, BaseViewHolder> {

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.txws_travel_recycler_service_matrix;
    }

    @Override
    public void convert(BaseViewHolder helper, final ServiceCatalog data, int position) {
        helper.setText(R.id.tv_service_catalog , data.getCagName()); //分组名称
        // setGone shows the whole title row when isShowTitle is true and hides it otherwise.
        helper.setGone(R.id.ll_service_title,data.isShowTitle());
        GridViewPager gridViewPager = helper.getView(R.id.gvp_content_matrix);
        // Both branches set visibility because row views are recycled. A holder hidden for an
        // empty catalog must be made visible again when it is rebound to a non-empty one.
        if(data.getServiceList() == null || data.getServiceList().isEmpty()){
            gridViewPager.setVisibility(View.GONE);
        }else{
            gridViewPager.setVisibility(View.VISIBLE);
            GridViewPagerDataAdapter<ServiceInfo> servicePagerDataAdapter =
                    new GridViewPagerDataAdapter<ServiceInfo>(data.getServiceList(), 10, 4) {
                        @Override
                        public BaseAdapter getGridViewAdapter(List<ServiceInfo> pageData, int pageIndex) {
                            // Each page gets its own adapter over only that page's entries, using
                            // the matrix cell layout.
                            return new ServiceGvpAdapter(mContext, R.layout.txws_travel_item_service_matrix,
                                    data.getType(), pageData);
                        }

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id,
                                                int pageIndex) {
                            // Here position indexes the catalog's full list, not the page slice
                            // handed to getGridViewAdapter.
                            ServiceAdapter.callService(mContext, data.getServiceList().get(position));
                        }
                    };
            // A new pager adapter is installed on every bind, replacing whatever the recycled view
            // held before.
            gridViewPager.setGridViewPagerDataAdapter(servicePagerDataAdapter);
        }
    }
}
