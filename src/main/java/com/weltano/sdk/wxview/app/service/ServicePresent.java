/*
 * Loads service catalogs over the network and pushes them to the view. Results are appended to the
 * inherited mDatas and the whole list is handed to showData; refresh calls reset first and then
 * loads again with isRefresh true.
 */
package com.weltano.sdk.wxview.app.service;

import com.weltano.sdk.wxview.bean.ServiceCatalog;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.ServiceNetWork;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

/**
 * 服务页面 Present
 */
public class ServicePresent extends ServiceContract.Present {

    public ServicePresent(ServiceContract.View view) {
        super(view);
    }

    @Override
    public void start() {
    }

    /**
     * 将结果追加到数据源并显示到视图层
     *
     * @param result 从网络上加载到的数据
     */
    @Override
    public void finalShowResult(List result) {
        // Appends to what is already held rather than replacing it.
        mDatas.addAll(result);
        mView.showData(mDatas);
    }

    /**
     * 请求服务列表信息
     *
     * @param isRefresh 是否为刷新
     */
    @Override
    protected void getServiceList(boolean isRefresh) {
        ServiceNetWork.requestServiceList(mView.getViewContext(), new ParseJsonCallback<List<ServiceCatalog>>(mView.getViewContext()) {
            @Override
            protected void onSuccess(long code, List<ServiceCatalog> catalogs) {
                // The refresh or load state ends before the list is touched; an empty result
                // leaves the shown catalogs as they are.
                mView.endRefreshOrLoadMore(isRefresh, false);
                if (!CommonUtils.isListEmpty(catalogs)) {
                    mDatas.addAll(catalogs);
                    mView.showData(mDatas);
                }
            }

            @Override
            protected void onFailed(HttpError error) {
                // After the base callback handles the error, the refresh or load state still has
                // to be ended here.
                super.onFailed(error);
                mView.endRefreshOrLoadMore(isRefresh, false);
            }
        });
    }

    /**
     * 刷新服务列表信息
     */
    @Override
    protected void refresh() {
        reset();
        getServiceList(true);
    }

    @Override
    public void destroy() {
        mView = null;
    }

}
