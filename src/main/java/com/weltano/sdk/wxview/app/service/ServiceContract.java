/*
 * Pairs the service view, a list view that adds nothing of its own, with a list presenter whose
 * subclasses must load the catalogs and refresh them.
 */
package com.weltano.sdk.wxview.app.service;

import com.weltano.sdk.wxview.app.base.mvp.PresentForList;
import com.weltano.sdk.wxview.app.base.mvp.ViewForList;

/**
 * 服务页面 Contract
 */
public interface ServiceContract {

    interface View extends ViewForList {

    }

    abstract class Present extends PresentForList<View> {

        public Present(View view) {
            super(view);
        }

        /**
         * 请求服务列表信息
         *
         * @param isRefresh 是否为刷新
         */
        protected abstract void getServiceList(boolean isRefresh);

        /**
         * 刷新服务列表信息
         */
        protected abstract void refresh();

    }

}
